/*
 * Lists WiFi networks for device setup, where the entry at the last position is always drawn as an
 * add-other-network row instead of an SSID. Tapping a network row clears the checked flag on every
 * entry, sets it on the tapped one, redraws the whole list and reports that SSID to the optional
 * listener. Tapping the add row opens AddWiFiActivity with the stored device type, adding the
 * panel type only when it is not -1. The entry list in mInfos is shared by the adapter and every
 * holder's click handlers, which change it in place.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.stepwifi;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.ap.wifi.AddWiFiActivity;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.utils.FontUtils;

import java.util.List;

public class WifiListAdapter extends BaseRecyclerAdapter<WiFiBeanForList> {

    private String deviceType;
    /**
     * -1 means no panel type, and then the add row uses the launch overload without one.
     */
    private int panelType = -1;

    Button parentBTN;


    public WifiListAdapter(List<WiFiBeanForList> mInfos, Button parentBTN,Context context, ListenerCheckWifi listenerCheckWifi, String deviceType, int panelType) {
        super(mInfos, context);
        this.deviceType = deviceType;
        this.panelType = panelType;
        this.mInfos = mInfos;
        this.parentBTN = parentBTN;
        this.listenerCheckWifi = listenerCheckWifi;
    }

    @Override
    public BaseHolder<WiFiBeanForList> getHolder(View view, int viewType) {
        return new MyHolder(view, context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_wifi;
    }

    /**
     * Holder for one row: fields are filled by the view binding, and setData reconfigures the row
     * each time it is bound, since rows are reused for other positions.
     */
    class MyHolder extends BaseHolder<WiFiBeanForList> {

        @BindView(R.id.tv_wifi_name)
        TextView tvWifiName;

        @BindView(R.id.img_wifi)
        ImageView imgWifi;

        @BindView(R.id.checkbox)
        CheckBox checkbox;

        @BindView(R.id.ln_add_wifi)
        LinearLayout lnAddWifi;

        @BindView(R.id.ln_wifi)
        LinearLayout lnWIfi;

        @BindView(R.id.tv_other_wifi)
        TextView tv_other_wifi;

        public MyHolder(View view, Context context) {
            super(view, context);
        }

        @Override
        public void setData(WiFiBeanForList data, int position) {
            // The last entry never shows its SSID; with 4 entries, positions 0 to 2 show networks
            // and position 3 shows the add row. An empty list has no positions to bind, so this
            // never sees size() - 1 == -1.
            if (position == mInfos.size() - 1) {
                lnWIfi.setVisibility(View.GONE);
                lnAddWifi.setVisibility(View.VISIBLE);
                tv_other_wifi.setTypeface(FontUtils.fontB());
            } else {
                lnWIfi.setVisibility(View.VISIBLE);
                lnAddWifi.setVisibility(View.GONE);
                tvWifiName.setText(data.getSsid());
            }

            // Check state is applied in both branches, so a reused row never keeps the icon or
            // checkbox of the entry it showed before.
            if (data.isWifiChecked()) {
                imgWifi.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_wifi_blue));
                checkbox.setChecked(true);
            } else {
                imgWifi.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_wifi_gray));
                checkbox.setChecked(false);
            }


            // Listeners are set on every bind, replacing those from the row's previous position.
            lnAddWifi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (panelType == -1) {
                        AddWiFiActivity.launch(context, deviceType);
                    } else {
                        AddWiFiActivity.launch(context, deviceType, panelType);
                    }
                }
            });

            lnWIfi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing every entry first keeps at most one entry checked after a tap.
                    for (int i = 0; i < mInfos.size(); i++) {
                        mInfos.get(i).setWifiChecked(false);
                    }
                    // position was captured when the row was bound; the bound check skips marking
                    // if the list has shrunk since then.
                    if (position < mInfos.size()) {
                        mInfos.get(position).setWifiChecked(true);
                    }

                    // A full refresh is needed because the previously checked row, wherever it is,
                    // must be redrawn unchecked.
                    notifyDataSetChanged();
                    if (listenerCheckWifi != null) {
                        // Reports the SSID of the entry captured at bind time, the same one marked
                        // above.
                        listenerCheckWifi.onChange(data.getSsid());
                    }

                }
            });
        }
    }

    /**
     * Set through the constructor; may be null, which the click handler checks.
     */
    ListenerCheckWifi listenerCheckWifi;

    public interface ListenerCheckWifi {
        void onChange(String ssid);
    }
}
