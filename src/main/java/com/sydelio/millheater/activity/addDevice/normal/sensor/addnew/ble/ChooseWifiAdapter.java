/*
 * Shows each network name from the given list as a row and reports the tapped name to the
 * registered Callback, which ChooseNetWorkActivity implements. This class supplies
 * BaseRecyclerAdapter with the row layout and a WifiHolder for each row view.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;

import java.util.List;

public class ChooseWifiAdapter extends BaseRecyclerAdapter<String> {
    private Callback callback;

    public ChooseWifiAdapter(List<String> mList, Context ctx) {
        super(mList, ctx);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_layout_choose_ble;
    }

    @Override
    public BaseHolder<String> getHolder(View v, int viewType) {
        return new WifiHolder(v, v.getContext());
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void ChoiceWifi(String wifiName);
    }


    class WifiHolder extends BaseHolder<String> {

        @BindView(R.id.tv_wifi_name)
        TextView tv_wifi_name;

        public WifiHolder(View v, Context ctx) {
            super(v, ctx);
        }

        @Override
        public void setData(String item, int position) {
            // A fresh listener capturing this row's name is set on every bind, so a recycled row
            // reports the network it currently shows. callback is read only at click time, so
            // setCallback must be called before the user taps.
            final String data = item;
            tv_wifi_name.setText(data);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.ChoiceWifi(data);
                }
            });
        }

    }
}
