/*
 * Binds a plain heater Device into a room list row. All display work is left to
 * BaseDeviceHolder.setData; this class only adds a row tap handler that forwards the device and
 * the listener's position to HeaterCallback.toHeaterDevice.
 */
package com.sydelio.millheater.activity.room;

import android.content.Context;
import android.view.View;

import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;

public class HeaterDeviceHolder extends BaseDeviceHolder {

    private HeaterCallback heaterCallback;

    public HeaterDeviceHolder(View view, Context context, HeaterCallback heaterCallback, BaseDeviceCallback baseDeviceCallback) {
        super(view, context, baseDeviceCallback);
        this.heaterCallback = heaterCallback;
    }


    public void setData(Device data, int position) {
        super.setData(data, position);
        // Replaced on each bind so that a reused holder reports its current device.
        setOnItemClickListener(new BaseHolder.OnViewClickListener() {
            @Override
            public void onViewClick(View itemView, int position) {
                heaterCallback.toHeaterDevice(data, position);
            }
        });


    }


    public interface HeaterCallback {
        void toHeaterDevice(Device data, int position);
    }

}
