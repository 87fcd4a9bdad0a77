/*
 * Shows a list of WiFi networks as selectable rows and lets the user pick one or open manual
 * entry. The holder's setData shows each row's SSID and checked state, adds an add-network entry
 * under the last row, and sets the click handlers. A row click rewrites the checked flag on every
 * item in the shared mInfos list, enables parentBTN, rebinds all rows, and reports the picked SSID
 * through listenerCheckWifi. The add entry opens AddWiFiActivity with deviceType and panelType.
 */
package com.sydelio.millheater.activity.addDevice.ap.wifi;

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
import com.sydelio.millheater.activity.addDevice.ap.wifi.data.WiFiBeanForList;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;

import java.util.List;

public class WifiListAdapter extends BaseRecyclerAdapter<WiFiBeanForList> {

    public interface ListenerCheckWifi {
        void onChange(String wifiName);
    }

    Button parentBTN;
    private String deviceType;
    ListenerCheckWifi listenerCheckWifi;
    /**
     * -1 means no panel type, matching the default AddWiFiActivity reads when the extra is
     * missing.
     */
    private int panelType = -1;

    public WifiListAdapter(List<WiFiBeanForList> results, Button parentBTN, Context mContext, ListenerCheckWifi listenerCheckWifi, String deviceType, int panelType) {
        super(results, mContext);
        this.mInfos = results;
        this.parentBTN = parentBTN;
        this.listenerCheckWifi = listenerCheckWifi;
        this.deviceType = deviceType;
        this.panelType = panelType;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_wifi;
    }

    @Override
    public BaseHolder<WiFiBeanForList> getHolder(View v, int viewType) {
        return new MyHolder(v, context);
    }


    class MyHolder extends BaseHolder<WiFiBeanForList> {
        @BindView(R.id.ln_wifi)
        LinearLayout lnWIfi;
        @BindView(R.id.ln_add_wifi)
        LinearLayout lnAddWifi;
        @BindView(R.id.tv_wifi_name)
        TextView tvWifiName;
        @BindView(R.id.img_wifi)
        ImageView imgWifi;
        @BindView(R.id.checkbox)
        CheckBox checkbox;

        public MyHolder(View itemView, Context context) {
            super(itemView, context);

        }

        @Override
        public void setData(final WiFiBeanForList data, int position) {
            // When the list is empty, only the add-network entry is shown.
            if (mInfos.size() == 0) {
                lnWIfi.setVisibility(View.GONE);
                lnAddWifi.setVisibility(View.VISIBLE);
            } else {
                // Only the last row also shows the add entry. With three networks, positions 0 and
                // 1 show the name alone, and position 2 shows the name plus the add entry.
                if (position == mInfos.size() - 1) {
                    lnWIfi.setVisibility(View.VISIBLE);
                    tvWifiName.setText(data.getSsid());
                    lnAddWifi.setVisibility(View.VISIBLE);
                } else {
                    lnWIfi.setVisibility(View.VISIBLE);
                    lnAddWifi.setVisibility(View.GONE);
                    tvWifiName.setText(data.getSsid());
                }
            }


            // The checked flag sets both the icon colour and the checkbox, so the two agree after
            // every rebind.
            if (data.isWifiChecked()) {
                imgWifi.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_wifi_blue));
                checkbox.setChecked(true);
            } else {
                imgWifi.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_wifi_gray));
                checkbox.setChecked(false);
            }

            lnAddWifi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both branches give AddWiFiActivity the same panelType: -1 is either passed
                    // explicitly or absent and read back as -1.
                    if (panelType != -1) {
                        AddWiFiActivity.launch(context, deviceType, panelType);
                    } else {
                        AddWiFiActivity.launch(context, deviceType);

                    }
                }
            });

            lnWIfi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing every flag first keeps at most one item checked.
                    for (int i = 0; i < mInfos.size(); i++) {
                        (mInfos.get(i)).setWifiChecked(false);
                    }
                    // The position was captured at bind time; the guard skips marking when the
                    // list has since shrunk below it.
                    if (position < mInfos.size()) {
                        (mInfos.get(position)).setWifiChecked(true);
                    }
                    parentBTN.setEnabled(true);
                    // Rebinding all rows is needed so the previously checked row's icon turns gray
                    // again.
                    notifyDataSetChanged();
                    if (listenerCheckWifi != null) {
                        listenerCheckWifi.onChange(data.getSsid());
                    }
                }
            });
        }
    }
}
