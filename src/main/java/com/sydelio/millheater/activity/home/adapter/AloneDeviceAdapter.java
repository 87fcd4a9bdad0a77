/*
 * Supplies the rows of a device list from a list of Device items, each shown either as a banner
 * row or as a device row. getItemViewType picks the row type from the item, getLayoutId returns
 * the layout for that type, and getHolder builds the matching holder, so all three must agree on
 * the type constants. Banner rows show a category image and text chosen from the device's
 * sub-domain name, and their button opens a matching link. The adapter also keeps two string-keyed
 * maps: canRefreshCkBtn reads recorded times from one to hold off refreshes for five seconds, and
 * resetMap empties both.
 */
package com.sydelio.millheater.activity.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.view.ColorProgressTimeView;
import com.sydelio.millheater.view.ColorProgressView;

import java.util.HashMap;
import java.util.List;

/**
 * 各个设备的适配器
 */
@Deprecated
public class AloneDeviceAdapter extends BaseRecyclerAdapter<Device> {

    /**
     * The list is passed to the base class and read back as mInfos for item positions and size.
     */
    public AloneDeviceAdapter(List<Device> mInfos, Context context) {
        super(mInfos, context);
    }

    /**
     * Row types returned by getItemViewType and read by getLayoutId and getHolder; these three
     * methods must agree on the values.
     */
    private static final int VIEW_TYPE_DEVICE = 0;
    private static final int VIEW_TYPE_BANNER = 1;
    private static final int VIEW_TYPE_AIR_PURIFIER = 2;

    /**
     * Milliseconds after a recorded time during which canRefreshCkBtn answers false: 5000 ms, or
     * five seconds.
     */
    private static final long NEED_NOT_REFRESH_CK_BTN = 5000;
    /**
     * Time in milliseconds, keyed by room name, that canRefreshCkBtn compares with the current
     * time; resetMap clears it.
     */
    private HashMap<String, Long> recordMap = new HashMap<>();
    /**
     * Boolean state keyed by string, cleared together with recordMap by resetMap.
     */
    private HashMap<String, Boolean> checkedMap = new HashMap<>();

    /**
     * Returns true when no time is recorded for the room, or when the recorded time is at least
     * 5000 ms old. Example: recorded at 10000 and checked at 13000 gives 3000, under the limit, so
     * false; checked at 15500 gives 5500, so true. A recorded time in the future gives a negative
     * difference and also returns false.
     */
    boolean canRefreshCkBtn(String roomName) {
        boolean refresh = true;
        if (recordMap.containsKey(roomName)) {
            // The stored Long is unboxed here, so the map must hold no null values or this line
            // throws NullPointerException.
            long outTime = System.currentTimeMillis() - recordMap.get(roomName);
            ILog.p("!!!! time " + outTime + "" + NEED_NOT_REFRESH_CK_BTN + " " + (outTime >= NEED_NOT_REFRESH_CK_BTN));
            if (outTime < NEED_NOT_REFRESH_CK_BTN) {
                refresh = false;
            }
        }
        return refresh;
    }

    /**
     * Banner and purifier types get their own layouts. Every other type falls back to a device
     * layout, compact or full, depending on what AccountData.getCompact reports for the context at
     * the time of the call.
     */
    @Override
    public int getLayoutId(int viewType) {
        if (viewType == VIEW_TYPE_AIR_PURIFIER) {
            return R.layout.item_independent_air;
        } else if (viewType == VIEW_TYPE_BANNER) {
            return R.layout.adapter_device_banner;
        }
        // The same fallback type gets a MyHolder in getHolder, so a view from either device layout
        // ends up in a MyHolder.
        return (AccountData.getCompact(context)) ? R.layout.adapter_device_compact : R.layout.adapter_device;
    }

    /**
     * Mirrors getLayoutId branch for branch. Purifier rows get an AloneAirHolder that also
     * receives the full list, banner rows get a MyHolderBanner, and every other type gets a
     * MyHolder.
     */
    @Override
    public BaseHolder getHolder(View v, int viewType) {
        if (viewType == VIEW_TYPE_AIR_PURIFIER) {
            return new AloneAirHolder(v, context, mInfos);
        } else if (viewType == VIEW_TYPE_BANNER) {
            return new AloneDeviceAdapter.MyHolderBanner(v, context);
        }
        return new AloneDeviceAdapter.MyHolder(v, context);
    }

    /**
     * Decides the type from the item itself: isBanner gives the banner type and anything else the
     * device type. position must lie inside mInfos, or get throws.
     */
    @Override
    public int getItemViewType(int position) {
        if (mInfos.get(position).isBanner()) {
            return VIEW_TYPE_BANNER;
        }

        return VIEW_TYPE_DEVICE;
    }

    /**
     * Replaces the list reference rather than copying it, so later changes to newInfos show up on
     * the next bind. Every row is then rebound, because no per-item change is reported.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void refreshData(List<Device> newInfos) {
        this.mInfos = newInfos;
        // 刷新数据
        notifyDataSetChanged();
    }

    /**
     * Empties both maps so canRefreshCkBtn answers true for every room again; if recordMap is
     * null, both maps are first recreated.
     */
    public void resetMap() {
        if (recordMap == null) {
            recordMap = new HashMap<>();
            checkedMap = new HashMap<>();
        }
        recordMap.clear();
        checkedMap.clear();
    }

    public class MyHolder extends BaseHolder<Device> {
        @BindView(R.id.line)
        View line;
        @BindView(R.id.ck_btn)
        ToggleButton ck_btn;
        @BindView(R.id.img_heater)
        ImageView imgHeater;
        @BindView(R.id.img_online_status)
        ImageView imgOnLineStatus;
        @BindView(R.id.tv_device_name)
        TextView tvDeviceName;
        @BindView(R.id.tv_temperature)
        TextView tvTemperature;
        @BindView(R.id.tv_power)
        TextView tvPower;
        @BindView(R.id.ln_humidity)
        LinearLayout lnHumidity;
        @BindView(R.id.ln_eco2)
        LinearLayout lnEco2;
        @BindView(R.id.ln_tvoc)
        LinearLayout lnTvoc;

        @BindView(R.id.tv_humidity)
        TextView tvHumidity;
        @BindView(R.id.tv_tvoc_new)
        TextView tvTvocNew;
        @BindView(R.id.tv_eco2_new)
        TextView tvEco2New;
        @BindView(R.id.tv_temperature_unit)
        TextView tvTemperatureUnit;
        @BindView(R.id.ln_coolingmode)
        LinearLayout ln_coolingmode;
        @BindView(R.id.img_tibber)
        ImageView img_tibber;

        @BindView(R.id.img_idc)
        ImageView img_idc;
        @BindView(R.id.ln_timer)
        LinearLayout ln_timer;
        @BindView(R.id.tv_timer)
        TextView tv_timer;
        @BindView(R.id.ln_power)
        LinearLayout ln_power;
        @BindView(R.id.v_leftpadding_humidity)
        View v_leftpadding_humidity;

        @BindView(R.id.rl_icons)
        RelativeLayout rl_icons;

        @BindView(R.id.tv_unit_humidity)
        TextView tv_unit_humidity;
        @BindView(R.id.tv_unit_tvoc_new)
        TextView tv_unit_tvoc_new;
        @BindView(R.id.tv_unit_eco2_new)
        TextView tv_unit_eco2_new;

        @BindView(R.id.rl_sensor_charging)
        RelativeLayout rl_sensor_charging;

        @BindView(R.id.iv_sensor_charging)
        ImageView iv_sensor_charging;

        @BindView(R.id.tv_sensor_charging_number)
        TextView tv_sensor_charging_number;

        @BindView(R.id.tv_calibrating)
        TextView tv_calibrating;

        @BindView(R.id.iv_sensor_timer)
        ImageView iv_sensor_timer;

        @BindView(R.id.ll_device)
        ViewGroup ll_device;
        @BindView(R.id.ll_device_sensor)
        ViewGroup ll_device_sensor;

        @BindView(R.id.progress_view_humidity)
        ColorProgressView progress_view_humidity;
        @BindView(R.id.rl_round_time_humidity)
        RelativeLayout rl_round_time_humidity;
        @BindView(R.id.progress_view_time_humidity)
        ColorProgressTimeView progress_view_time_humidity;
        @BindView(R.id.tv_data_humidity)
        TextView tv_data_humidity;
        @BindView(R.id.tv_humidity_unit)
        TextView tv_humidity_unit;
        @BindView(R.id.rl_round_humidity)
        RelativeLayout rl_round_humidity;

        @BindView(R.id.progress_view_eco2)
        ColorProgressView progress_view_eco2;
        @BindView(R.id.rl_round_time_eco2)
        RelativeLayout rl_round_time_eco2;
        @BindView(R.id.progress_view_time_eco2)
        ColorProgressTimeView progress_view_time_eco2;
        @BindView(R.id.tv_data_eco2)
        TextView tv_data_eco2;
        @BindView(R.id.tv_eco2_unit)
        TextView tv_eco2_unit;
        @BindView(R.id.rl_round_eco2)
        RelativeLayout rl_round_eco2;

        @BindView(R.id.progress_view_tvoc)
        ColorProgressView progress_view_tvoc;
        @BindView(R.id.rl_round_time_tvoc)
        RelativeLayout rl_round_time_tvoc;
        @BindView(R.id.progress_view_time_tvoc)
        ColorProgressTimeView progress_view_time_tvoc;
        @BindView(R.id.tv_data_tvoc)
        TextView tv_data_tvoc;
        @BindView(R.id.tv_tvoc_unit)
        TextView tv_tvoc_unit;
        @BindView(R.id.rl_round_tvoc)
        RelativeLayout rl_round_tvoc;

        @BindView(R.id.item_icon_commercial_lock)
        View item_icon_commercial_lock;
        @BindView(R.id.item_icon_predictive_heating)
        View item_icon_predictive_heating;
        @BindView(R.id.item_icon_child_clock)
        View item_icon_child_clock;
        @BindView(R.id.item_icon_open_window)
        View item_icon_open_window;

        public MyHolder(View itemView, Context context) {
            super(itemView, context);
        }

        @Override
        public void setData(Device device, int position) {

        }


        private void setIonStatus(Device device) {

        }


        private boolean isDevice3(String deviceType) {
            return DeviceManger.is3Device(deviceType);
        }

        /**
         * Applies the three readings in a fixed order, TVOC, then eCO2, then humidity, all from
         * the same device.
         */
        private void setSensorData(Device device) {
            setSensorTvocData(device);
            setSensorEco2Data(device);
            setSensorHumidityData(device);
        }

        private void setSensorHumidityData(Device device) {

        }

        private void setSensorEco2Data(Device device) {

        }

        private void setSensorTvocData(Device device) {

        }


    }


    /**
     * Banner row holder; its fields are filled by AloneDeviceAdapter$MyHolderBanner_ViewBinding.
     */
    public class MyHolderBanner extends BaseHolder<Device> {

        @BindView(R.id.tv_set_show)
        TextView tvSetShow;
        @BindView(R.id.img_banner)
        ImageView img_banner;
        @BindView(R.id.tv_device_name)
        TextView tv_deviceName;
        @BindView(R.id.tv_device_msg)
        TextView tv_deviceMsg;
        @BindView(R.id.bt_read)
        Button bt_read;
        @BindView(R.id.line)
        View line;


        public MyHolderBanner(View itemView, Context context) {
            super(itemView, context);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void setData(Device data, int position) {
            // Hides the divider only under the last item. With five items, position 4 hides it and
            // positions 0 to 3 show it. The visible branch is needed because a reused holder may
            // have hidden the divider for an earlier item.
            if (position == mInfos.size() - 1) {
                line.setVisibility(View.GONE);
            } else {
                line.setVisibility(View.VISIBLE);
            }

            // setFlags replaces all paint flags with the underline flag alone, which also drops
            // anti-aliasing, so the next line must come after it to turn smoothing back on.
            tvSetShow.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tvSetShow.getPaint().setAntiAlias(true);
            tv_deviceName.setText(data.getCustomName());

            // The sub-domain name decides the banner image, the text here and the link the button
            // opens. equals is called on it, so the lookup must not return null. If no listed name
            // matches, the image and message keep whatever they showed before.
            String subDomainId = DeviceManger.gainInstance().gainSubDomainName(data.getDeviceType());
            if (subDomainId.equals("GL-Oil Heater G2")) {
                img_banner.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.banner_device_oil));
                tv_deviceMsg.setText(context.getString(R.string.roompage_devices_heaters_oil_category));
            } else if (subDomainId.equals("GL-Panel Heater G1") ||
                    subDomainId.equals("GL-Panel Heater G2")) {
                img_banner.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.banner_device_panel));
                tv_deviceMsg.setText(context.getString(R.string.roompage_devices_heaters_steelglass_category));
            } else if (subDomainId.equals("GL-Convection Heater G2")) {
                img_banner.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.banner_device_convection));
                tv_deviceMsg.setText(context.getString(R.string.roompage_devices_heaters_convection_category));
            } else if (subDomainId.equals("GL-Sense")) {
                img_banner.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.banner_device_se));
                tv_deviceMsg.setText(context.getString(R.string.roompage_devices_sensor_category));
            } else if (subDomainId.equals("GL-WIFI Socket G2")) {
                img_banner.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.banner_device_sockets));
                tv_deviceMsg.setText(context.getString(R.string.roompage_devices_sockets_category));
            }

            // A new listener is set on every bind, replacing the one from the holder's previous
            // item; it captures this bind's subDomainId.
            bt_read.setVisibility(View.VISIBLE);
            bt_read.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same name-to-category mapping as above, with each branch opening its own
                    // string resource; an unmatched name makes the click do nothing.
                    if (subDomainId.equals("GL-Oil Heater G2")) {
                        gotoReadMore(context.getString(R.string.read_more_oil));
                    } else if (subDomainId.equals("GL-Panel Heater G1") ||
                            subDomainId.equals("GL-Panel Heater G2")) {
                        gotoReadMore(context.getString(R.string.read_more_panel));
                    } else if (subDomainId.equals("GL-Convection Heater G2")) {
                        gotoReadMore(context.getString(R.string.read_more_convector));
                    } else if (subDomainId.equals("GL-Sense")) {
                        gotoReadMore(context.getString(R.string.read_more_sensor));
                    } else if (subDomainId.equals("GL-WIFI Socket G2")) {
                        gotoReadMore(context.getString(R.string.read_more_socket));
                    }
                }
            });


        }

        /**
         * Opens the given string as a URI through an ACTION_VIEW intent started from the holder's
         * context. If no installed app can handle it, startActivity throws
         * ActivityNotFoundException.
         */
        private void gotoReadMore(String more) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.locale.getLanguage();
            intent.setData(Uri.parse(more));
            context.startActivity(intent);
        }
    }


}
