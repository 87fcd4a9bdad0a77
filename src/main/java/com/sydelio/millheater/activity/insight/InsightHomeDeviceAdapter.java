/*
 * Shows devices as read-only rows. For each InsightDeviceParent the row gets the wrapped device's
 * custom name and a banner image chosen from its device type string. No click handling or callback
 * is attached, so the adapter only displays the list it was given.
 */
package com.sydelio.millheater.activity.insight;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.bean.insight.InsightDeviceParent;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;

import java.util.List;

public class InsightHomeDeviceAdapter extends BaseRecyclerAdapter<InsightDeviceParent> {

    public InsightHomeDeviceAdapter(List<InsightDeviceParent> infos, Context context) {
        super(infos, context);
    }

    @Override
    public BaseHolder<InsightDeviceParent> getHolder(View view, int viewType) {
        return new DeviceHolder(view, view.getContext());
    }

    class DeviceHolder extends BaseHolder<InsightDeviceParent> {
        @BindView(R.id.img_insight_device)
        ImageView img_insight_device;

        @BindView(R.id.insight_device_name)
        TextView insight_device_name;

        @BindView(R.id.insight_device_wattage)
        TextView insight_device_wattage;
        public DeviceHolder(View view, Context context) {
            super(view, context);
        }

        /**
         * The wattage view is not written here; only the name and the image are set.
         */
        @Override
        public void setData(InsightDeviceParent data, int position) {
            insight_device_name.setText(data.getDevice().getCustomName());
            String deviceType = data.getDevice().getDeviceType();
            // Matching uses exact, case-sensitive String.equals, and the first match wins. A null
            // type string throws here, since equals is called on it. A type matching none of the
            // strings sets no image in this bind. Several strings share a drawable: both panel
            // heater generations map to the panel banner, and both air purifier sizes map to the
            // same air image.
            if(deviceType.equals("GL-Oil Heater G2")){
                img_insight_device.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.banner_device_oil));
            }else if(deviceType.equals("GL-Panel Heater G1") || deviceType.equals("GL-Panel Heater G2")){
                img_insight_device.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.banner_device_panel));
            }else if(deviceType.equals("GL-Convection Heater G2")){
                img_insight_device.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.banner_device_convection));
            }else if(deviceType.equals("GL-Sense")){
                img_insight_device.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.banner_device_se));
            }else if(deviceType.equals("GL-WIFI Socket G2")){
                img_insight_device.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.banner_device_sockets));
            }else if(deviceType.equals("GL-Air Purifier L") || deviceType.equals("GL-Air Purifier M")){
                img_insight_device.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.add_device_air));
            }else if(deviceType.equals("GL-Heat Pump")){
                img_insight_device.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.add_device_green_air));
            }
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_insight_device;
    }
}
