/*
 * Fills a room's device list, picking a row type for each Device and handling the actions those
 * rows report back. getItemViewType maps each entry to a view type, and getLayoutId and getHolder
 * then build the matching row. The holders call back into the adapter to open device pages or to
 * toggle power. Power toggles go through DeviceImpl or GreeImpl, update the row at the given
 * position and ask the host Callback to reload. The host supplies the room and home IDs, the
 * Activity and the polling pause, and mInfos is shared with the base adapter and with
 * AloneAirHolder.
 */
package com.sydelio.millheater.activity.room;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.DeviceActivity;
import com.sydelio.millheater.activity.device.ShowDeviceHelper;
import com.sydelio.millheater.activity.device.aircondition.AirCondtionConstant;
import com.sydelio.millheater.activity.device.aircondition.HeatPumpActivity;
import com.sydelio.millheater.activity.device.data.FragmentData;
import com.sydelio.millheater.activity.home.adapter.AloneAirHolder;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.http.impl.DeviceImpl;
import com.sydelio.millheater.http.impl.GreeImpl;
import com.sydelio.millheater.segment.SegmentHelper;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.DeviceTypeUtil;
import com.sydelio.millheater.utils.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RoomDevicesAdapter extends BaseRecyclerAdapter<Device>
        implements
        BaseDeviceHolder.BaseDeviceCallback,
        HeatPumpDeviceHolder.HeatPumpCallback,
        SensorDeviceHolder.SensorDeviceCallBack,
        HeaterDeviceHolder.HeaterCallback,
        FloorHeaterHolder.FloorHeaterHolderCallback {
    /**
     * The negative IDs keep the banner and footer apart from the positive device types 1 to 5
     * below.
     */
    public final static int VIEW_TYPE_BANNER = -1;
    private final static int VIEW_TYPE_FOOTER = -2;
    /**
     * These are the device row types returned by getItemViewType; typeHeater (3) is also the
     * fallback for any device that no other check claims.
     */
    private int typeSensor = 1;
    private int typeHeatPump = 2;
    private int typeHeater = 3;
    private int typeAirPurifier = 4;
    private int typeFloorHeater = 5;
    private Callback callback;
    private DeviceImpl deviceImpl;
    private GreeImpl greeImpl;

    public RoomDevicesAdapter(List<Device> mInfos, Context context, Callback callback) {
        super(mInfos, context);
        this.callback = callback;
        this.deviceImpl = new DeviceImpl();
        this.greeImpl = new GreeImpl();
    }

    /**
     * The list is changed in place rather than replaced, so the base adapter and any
     * AloneAirHolder holding the same list see the new entries. A full notifyDataSetChanged
     * follows because rows may have been added, removed or reordered.
     */
    public void refreshData(List<Device> infos) {
        mInfos.clear();
        mInfos.addAll(infos);
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder<Device> getHolder(View view, int viewType) {
        // Any view type not matched here, typeHeater included, gets a HeaterDeviceHolder; the
        // device holders receive the adapter itself for their callbacks.
        if (viewType == VIEW_TYPE_BANNER) {
            return new MyHolderBanner(view, context);
        } else if (viewType == typeSensor) {
            return new SensorDeviceHolder(view, view.getContext(), this, this);
        } else if (viewType == typeHeatPump) {
            return new HeatPumpDeviceHolder(view, view.getContext(), this, this);
        } else if (viewType == typeAirPurifier) {
            return new AloneAirHolder(view, view.getContext(), mInfos);
        } else if (viewType == typeFloorHeater){
            return new FloorHeaterHolder(view, view.getContext(), this, this);
        } else if (viewType == VIEW_TYPE_FOOTER){
            return new FooterHolder(view);
        }
        return new HeaterDeviceHolder(view, view.getContext(), this, this);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Only the banner, air purifier and footer have their own layouts. Sensor, heat pump,
        // heater and floor heater rows all inflate layout_item_heater_device and differ only in
        // their holder.
        if (viewType == VIEW_TYPE_BANNER) {
            return R.layout.adapter_device_banner;
        } else if (viewType == typeAirPurifier) {
            return R.layout.item_independent_air_in_room;
        } else if (viewType == VIEW_TYPE_FOOTER){
            return R.layout.item_footer;
        }
        return R.layout.layout_item_heater_device;
    }

    @Override
    public int getItemViewType(int position) {
        Device device = mInfos.get(position);

        // A null entry marks the footer slot, so the list may hold nulls and any loop over mInfos
        // has to skip them.
        if (device == null){
            return VIEW_TYPE_FOOTER;
        }

        // The checks run in this order and the first match wins; for example, a device that is
        // both a heat pump and an air device is shown as a heat pump.
        if (device.isBanner()) {
            return VIEW_TYPE_BANNER;
        } else if (DeviceTypeUtil.INSTANCE.isHeatPump(device)) {
            return typeHeatPump;
        } else if (DeviceTypeUtil.INSTANCE.isAir(device)) {
            return typeAirPurifier;
        } else if (DeviceTypeUtil.INSTANCE.isSensor(device)) {
            return typeSensor;
        } else if (DeviceTypeUtil.INSTANCE.isFloor(device)){
            return typeFloorHeater;
        }
        return typeHeater;

    }

    @Override
    public void toSensorDevice(Device device, int position) {
        toDevice(device, position);
    }

    @Override
    public void toHeaterDevice(Device device, int position) {
        toDevice(device, position);
    }

    /**
     * Sensors, heaters and floor heaters open through ShowDeviceHelper, Gen1 panels through
     * DeviceActivity with the sibling list. gainRoomId must not
     * return null because equals is called on it. An empty room id passes 2 and any other passes
     * 1.
     */
    private void toDevice(Device device, int position){
        // The list handed to the device page holds the room's sensors, heaters and floor heaters.
        // It skips the footer, banner, heat pump and air entries, and the tapped device is marked
        // as selected.
        FragmentData fragmentData = new FragmentData();
        fragmentData.setSelectedDeviceId(device.getDeviceId());
        List<FragmentData.Data> list = new ArrayList<>();
        for (Device device1 : mInfos) {
            FragmentData.Data data = new FragmentData.Data();
            if (device1 == null || DeviceTypeUtil.INSTANCE.isBanner(device1)
                    || DeviceTypeUtil.INSTANCE.isHeatPump(device1)
                    || DeviceTypeUtil.INSTANCE.isAir(device1)) {
                continue;
            }
            data.setDeviceId(device1.getDeviceId());
            data.setAbleDeviceId(device1.getAbleDeviceId());
            data.setSubDomainId(DeviceManger.gainInstance().gainSubDomainName(device1.getDeviceType()));
            data.setDeviceName(device1.getCustomName());
            // The room and home IDs are read from the host for each entry, so all entries carry
            // the same values.
            data.setRoomId(callback.gainRoomId());
            data.setHomeId(callback.gainSelectHomeId());
            list.add(data);
        }
        fragmentData.setList(list);
        String subDomainId = DeviceManger.gainInstance().gainSubDomainName(device.getDeviceType());
        // Gen1 devices live on the old cloud: only DeviceActivity's Gen1 page controls them.
        if (DeviceManger.is1Device(subDomainId)) {
            DeviceActivity.launch(context, callback.gainRoomId().equals("") ? 2 : 1, fragmentData);
            return;
        }

        ShowDeviceHelper.INSTANCE.showDevice(
                context, callback.gainRoomId().equals("") ? 2 : 1,
                device.getDeviceId(), subDomainId);
    }

    @Override
    public void toFloorHeaterDevice(Device device, int position) {
        toDevice(device, position);
    }

    /**
     * Polling is paused before the request is sent. On failure the row's enabled flag is set back
     * to !checked and the host is asked to refresh. On success the row keeps checked and the
     * host is asked to refresh too, which restarts polling.
     */
    @Override
    public void heaterDeviceTogglePower(boolean checked, Device device, int position) {
        callback.pauseQueryTimer();

        // The parent type's name is sent as the deviceType field, and the empty state string makes
        // the request carry an empty settings object.
        deviceControlGen3New(device.getDeviceId(), device.getDeviceType().getParentType().getName(),
                checked, "", new DeviceImpl.CommonCallback() {
                    @Override
                    public void onFailure(String msgId, String des) {
                        // For example, a failed switch-on (checked true) sets enabled to false and
                        // reports power off to SegmentHelper before the row is redrawn.
                        mInfos.get(position).setEnabled(!checked);
                        SegmentHelper.INSTANCE.toggleDevicePower(!checked);
                        notifyItemChanged(position);
                        callback.refreshData(false);
                    }

                    @Override
                    public void onSuccess(String msgId, String des) {
                        mInfos.get(position).setEnabled(checked);
                        SegmentHelper.INSTANCE.toggleDevicePower(checked);
                        notifyItemChanged(position);
                        callback.refreshData(false);
                    }
                });
    }

    /**
     * Builds a body with deviceType, enabled and settings and sends it through deviceImpl. An
     * empty or null state sends an empty settings object. Any other state must be JSON object
     * text: a parse failure lands in the catch, where nothing is sent and neither commonCallback
     * method runs.
     */
    protected void deviceControlGen3New(String deviceId, String deviceType, boolean enable, String state,
                                        DeviceImpl.CommonCallback commonCallback) {
        JSONObject reqJsonObj = new JSONObject();
        try {
            reqJsonObj.put("deviceType", deviceType);
            reqJsonObj.put("enabled", enable);
            if (TextUtils.isEmpty(state)) {
                reqJsonObj.put("settings", new JSONObject());
            } else {
                reqJsonObj.put("settings", new JSONObject(state));
            }

            deviceImpl.deviceControlGen3ForApp(deviceId, reqJsonObj.toString(), commonCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void heaterPumpTogglePower(boolean checked, Device device, int position) {
        // Heat pumps are switched through GreeImpl by their Gree device ID, not the cloud device
        // ID, with powControl set to on or off.
        callback.pauseQueryTimer();
        HashMap<String, String> map = new HashMap<>();
        map.put("powControl", checked ? "on" : "off");
        List<String> deviceIds = new ArrayList<>();
        deviceIds.add(device.getPumpAdditionalItems().getGreeDeviceId());

        greeImpl.controlDevice(deviceIds, map, callback.gainRoomId(), new GreeImpl.CommonCallback() {
            @Override
            public void onFailure(String msgId, String des) {
                ToastHelper.showTipError(msgId);
                // The stored pow state is set to the opposite of the request, so a failed
                // switch-on (checked true) leaves the row showing off.
                mInfos.get(position).getPumpAdditionalItems().getState().setPow(checked ? "off" : "on");
                notifyItemChanged(position);
                callback.refreshData(false);
            }

            @Override
            public void onSuccess(String msgId, String des) {
                // Unlike the heater toggle, both outcomes here show a toast.
                ToastHelper.showTipSuccess(R.string.mill_success);
                mInfos.get(position).getPumpAdditionalItems().getState().setPow(checked ? "on" : "off");
                notifyItemChanged(position);
                callback.refreshData(false);
            }
        });
    }

    @Override
    public void toHeapPumpPage(Device device, int position) {
        // The heat pump page gets its IDs as extras, with the subdomain fixed to GL-Heat Pump.
        // House, room and device names go into static AirCondtionConstant fields, which are set
        // before the activity starts.
        Intent intent = new Intent(callback.getActivity(), HeatPumpActivity.class);
        intent.putExtra("deviceId", device.getDeviceId());
        intent.putExtra("greeDeviceId", device.getPumpAdditionalItems().getGreeDeviceId());
        intent.putExtra("subDomainId", "GL-Heat Pump");
        intent.putExtra("roomId", callback.gainRoomId());
        intent.putExtra("physicalDeviceId", device.getMacAddress());
        // Without a home bean, the house name keeps whatever an earlier call stored.
        if (AppConstant.homeBean != null) {
            AirCondtionConstant.setCurrentHouseName(AppConstant.homeBean.getName());
        }
        AirCondtionConstant.setCurrentHouseId(callback.gainSelectHomeId());
        AirCondtionConstant.setDeviceName(device.getCustomName());
        AirCondtionConstant.setCurrentRoomId(callback.gainRoomId());
        AirCondtionConstant.setCurrentRoomName(callback.gainRoomName());

        callback.getActivity().startActivity(intent);
    }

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
        View bt_read;


        public MyHolderBanner(View itemView, Context context) {
            super(itemView, context);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void setData(final Device homeDevice, int position) {
            // setFlags replaces every paint flag with the underline flag, which also clears
            // anti-aliasing. setAntiAlias must therefore come after it to turn smoothing back on.
            tvSetShow.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tvSetShow.getPaint().setAntiAlias(true);//抗锯齿
            tv_deviceName.setText(homeDevice.getCustomName());

            // The banner's image and category text are chosen by the device's subdomain name. A
            // name that no branch matches leaves both views as an earlier binding of this recycled
            // row set them.
            String subDomainId = DeviceManger.gainInstance().gainSubDomainName(homeDevice.getDeviceType());
            if (subDomainId.equals("GL-Oil Heater G2")) {
                img_banner.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.banner_device_oil));
                tv_deviceMsg.setText(context.getString(R.string.roompage_devices_heaters_oil_category));
            } else if (subDomainId.equals("GL-Panel Heater G1")
                    || subDomainId.equals("GL-Panel Heater G2")) {
                img_banner.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.banner_device_panel));
                tv_deviceMsg.setText(context.getString(R.string.roompage_devices_heaters_steelglass_category));
            }

            else if (subDomainId.equals("GL-Convection Heater G2")){
                img_banner.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.banner_device_convection));
                tv_deviceMsg.setText(context.getString(R.string.roompage_devices_heaters_convection_category));
            } else if (subDomainId.equals("GL-Sense")){
                img_banner.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.banner_device_se));
                tv_deviceMsg.setText(context.getString(R.string.roompage_devices_sensor_category));

            } else if (subDomainId.equals("GL-WIFI Socket G2")
                    || subDomainId.equals("GL-WIFI Socket G3")) {
                img_banner.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.banner_device_sockets));
                tv_deviceMsg.setText(context.getString(R.string.roompage_devices_sockets_category));
            } else if (subDomainId.equals("GL-WIFI Socket G4")) {
                img_banner.setImageDrawable(
                        ContextCompat.getDrawable(context,R.drawable.ic_smart_plug_gen_4));
                tv_deviceMsg.setText(context.getString(R.string.smart_plug_no_translated));
            } else if (subDomainId.equals("GL-Air Purifier M") ||
                    subDomainId.equals("GL-Air Purifier L")) {
                img_banner.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.add_device_air));
                tv_deviceMsg.setText(context.getString(R.string.mill_air_purifiers));
            } else if (subDomainId.equals("GL-Heat Pump")){
                img_banner.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.add_device_green_air));
                tv_deviceMsg.setText(context.getString(R.string.mill_heat_pumps));
            } else if (subDomainId.equals("GL-WIFI Floor G4")){
                img_banner.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_floor_heater));
                tv_deviceMsg.setText(context.getString(R.string.floor_heater));
            }
            // The button is shown on every banner, but the click opens a page only for the
            // subdomains listed below. GL-WIFI Socket G3, GL-WIFI Socket G4 and unmatched names do
            // nothing when clicked.
            bt_read.setVisibility(View.VISIBLE);
            bt_read.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (subDomainId.equals("GL-Oil Heater G2")) {
                        gotoReadMore(context.getString(R.string.read_more_oil));
                    } else if (subDomainId.equals("GL-Panel Heater G1")
                            || subDomainId.equals("GL-Panel Heater G2")) {
                        gotoReadMore(context.getString(R.string.read_more_panel));
                    } else if (subDomainId.equals("GL-Convection Heater G2")) {
                        gotoReadMore(context.getString(R.string.read_more_convector));
                    } else if (subDomainId.equals("GL-Sense")) {
                        gotoReadMore(context.getString(R.string.read_more_sensor));
                    } else if (subDomainId.equals("GL-WIFI Socket G2")) {
                        gotoReadMore(context.getString(R.string.read_more_socket));
                    } else if (subDomainId.equals("GL-Air Purifier M") ||
                            subDomainId.equals("GL-Air Purifier L")) {
                        gotoReadMore(context.getString(R.string.read_more_air_purifier));
                    } else if (subDomainId.equals("GL-Heat Pump")) {
                        gotoReadMore(context.getString(R.string.read_more_heat_pumps));
                    } else if (subDomainId.equals("GL-WIFI Floor G4")){
                        gotoReadMore(context.getString(R.string.read_more_floor_heater));
                    }
                }
            });
        }

        private void gotoReadMore(String url) {
            // The URL comes straight from a string resource and is opened by whatever app handles
            // ACTION_VIEW for it.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            String language = context.getResources().getConfiguration().locale.getLanguage();
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        }
    }

    public class FooterHolder extends BaseHolder<Device>{

        public FooterHolder(View itemView) {
            super(itemView, itemView.getContext());
        }

        /**
         * There is nothing to bind because the footer's entry in mInfos is null; the row shows
         * only its layout.
         */
        @Override
        public void setData(Device data, int position) {

        }
    }

    /**
     * Supplies what the adapter cannot know by itself: the current room and home, the hosting
     * Activity and control of the host's polling.
     */
    public interface Callback {

        /**
         * Called at the start of each power toggle, before the request is sent.
         */
        void pauseQueryTimer();

        /**
         * Must not return null. An empty string makes device pages open with mode 2 instead of 1.
         */
        String gainRoomId();

        String gainRoomName();

        /**
         * The adapter calls this with false after each power toggle, whether it succeeds or fails.
         */
        void refreshData(boolean isSegment);

        Activity getActivity();

        String gainSelectHomeId();
    }

}
