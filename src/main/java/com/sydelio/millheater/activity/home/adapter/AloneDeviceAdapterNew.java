/*
 * Binds a mixed list of home-screen devices to RecyclerView rows, picking one of five row kinds
 * per item. getItemViewType classifies each Device, getLayoutId and getHolder turn that kind into
 * a layout and a holder, and each holder's setData fills its views from Device and
 * BaseDevicePresent queries. MyHolder's on/off toggle sends a control request through deviceImpl
 * and shares recordMap and checkedMap with canRefreshCkBtn, so a fresh tap is not overwritten by a
 * server refresh. Row taps go through assemblyData, which builds the device list for
 * DeviceActivity on a worker thread and launches it on the main thread. Air-condition rows call
 * back into toggleCondition through GreeHolder.Callback.
 */
package com.sydelio.millheater.activity.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.DeviceActivity;
import com.sydelio.millheater.activity.device.data.FragmentData;
import com.sydelio.millheater.activity.device.fragment.BaseDevicePresent;
import com.sydelio.millheater.activity.home.HomeActivity;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.NearestTimer;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.http.impl.DeviceImpl;
import com.sydelio.millheater.http.impl.GreeImpl;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.Pub;
import com.sydelio.millheater.utils.StringUtils;
import com.sydelio.millheater.utils.TemperatureUnitUtils;
import com.sydelio.millheater.utils.ToastHelper;
import com.sydelio.millheater.view.ColorProgressTimeView;
import com.sydelio.millheater.view.ColorProgressView;
import com.sydelio.millheater.view.moveRecycleView.ItemMoveUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AloneDeviceAdapterNew extends BaseRecyclerAdapter<Device> implements GreeHolder.Callback {


    /**
     * View-type ids returned by getItemViewType and read by getLayoutId and getHolder; the banner
     * id is public while the others are private.
     */
    public static final int VIEW_TYPE_BANNER = -1;
    private final static int VIEW_TYPE_DEVICE = 0;
    private final static int VIEW_TYPE_AIR_PURIFIER = 2;
    private final static int VIEW_TYPE_G1_PANEL= 3;
    private final static int VIEW_TYPE_AIR_CONDITION = 4;

    /**
     * Device id mapped to the System.currentTimeMillis() of the user's last toggle tap;
     * canRefreshCkBtn reads it, and a failed request removes the entry.
     */
    private HashMap<String, Long> recordMap = new HashMap<>();
    /**
     * Device id mapped to the checked state the user last asked for (or its reverse after a
     * failure); setData uses it while canRefreshCkBtn returns false.
     */
    private HashMap<String, Boolean> checkedMap = new HashMap<>();

    private DeviceImpl deviceImpl = new DeviceImpl();
    private Callback callback;
    private ItemMoveUtil itemMoveUtil;
    private GreeImpl greeImpl = new GreeImpl();

    /**
     * The callback is used only by toggleCondition; the MyHolder toggle reaches loading UI through
     * a HomeActivity cast of the context instead.
     */
    public AloneDeviceAdapterNew(List<Device> mInfos, Context mContext, Callback callback) {
        super(mInfos, mContext);
        this.callback = callback;
        itemMoveUtil = new ItemMoveUtil();
    }

    /**
     * Length of the window in milliseconds (5000) during which a tapped toggle keeps the user's
     * state rather than the server's.
     */
    private final static long NEED_NOT_REFRESH_CK_BTN = 5 * 1000;

    // The toggle state is not refreshed from server data for a short while after the user taps it.
    boolean canRefreshCkBtn(String deviceId) {
        // Example: a tap recorded at t and a rebind at t+3000 gives 3000 < 5000, so false; a
        // rebind at t+6000 gives true, as does any device never tapped.
        boolean needRefresh = true;
        if (recordMap.containsKey(deviceId)) {
            long time = System.currentTimeMillis() - recordMap.get(deviceId);
            ILog.p("!!!! time " + time + "" + NEED_NOT_REFRESH_CK_BTN + " " + (time >= NEED_NOT_REFRESH_CK_BTN));
            if (time < NEED_NOT_REFRESH_CK_BTN) {
                needRefresh = false;
            }
        }
        return needRefresh;
    }

    @Override
    public BaseHolder getHolder(View itemView, int viewType) {
        // Each kind gets its own holder; VIEW_TYPE_DEVICE and any id not matched here fall to
        // MyHolder.
        if (viewType == VIEW_TYPE_AIR_CONDITION) {
            return new GreeHolder(itemView, context,this);
        } else if (viewType == VIEW_TYPE_AIR_PURIFIER) {
            return new AloneAirHolder(itemView, context, mInfos);
        } else if (viewType == VIEW_TYPE_BANNER) {
            return new MyHolderBanner(itemView, context);
        } else if (viewType == VIEW_TYPE_G1_PANEL) {
            return new G1Holder(itemView, context);
        }else{
            return new MyHolder(itemView, context);
        }
    }


    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }

    @Override
    public int getItemViewType(int position) {
        // The order of checks decides the kind: the air-condition and air-purifier tests run
        // before the banner test, so a banner row whose child type matches either gets that kind.
        // Every branch reads getDeviceType().getChildType(), so those must be non-null even for
        // banner items.
        Device bean = mInfos.get(position);
        if (DeviceManger.gainInstance().isAirCondition(bean.getDeviceType().getChildType().getName())) {
            return VIEW_TYPE_AIR_CONDITION;
        } else if (DeviceManger.isAir(bean.getDeviceType().getChildType().getName())) {
            return VIEW_TYPE_AIR_PURIFIER;
        } else if (DeviceManger.is1Device(bean.getDeviceType().getChildType().getName())&&!bean.isBanner()) {
            return VIEW_TYPE_G1_PANEL;
        } else if (bean.isBanner()) {
            return VIEW_TYPE_BANNER;
        }
        return VIEW_TYPE_DEVICE;
    }

    @Override
    public int getLayoutId(int viewType) {
        ILog.p("viewType " + viewType);
        // The compact-setting check comes before the G1 check, so when compact mode is on, G1 rows
        // and plain device rows both get the compact layout; banner, air-purifier and
        // air-condition rows ignore the setting.
        if (viewType == VIEW_TYPE_AIR_CONDITION) {
            return R.layout.adapter_device_air_condition;
        } else if (viewType == VIEW_TYPE_AIR_PURIFIER) {
            return R.layout.item_independent_air;
        } else if (viewType == VIEW_TYPE_BANNER) {
            return R.layout.adapter_device_banner;
        }else if (AccountData.getCompact(context)) {
            return R.layout.adapter_device_compact;
        } else if (viewType == VIEW_TYPE_G1_PANEL) {
            return R.layout.adapter_device_g1;
        }
        return R.layout.adapter_device;
    }

    /**
     * Row holder for G1 panels, showing name, online icon, ambient temperature and heater light.
     */
    public class G1Holder extends BaseHolder<Device> {

        @BindView(R.id.img_heater)
        ImageView img_heater;
        @BindView(R.id.img_online_status)
        ImageView imgOnLineStatus;
        @BindView(R.id.tv_device_name)
        TextView tvDeviceName;
        @BindView(R.id.tv_temperature)

        TextView tvTemperature;
        @BindView(R.id.tv_temperature_unit)
        TextView tvTemperatureUnit;

        public G1Holder(View view, Context context) {
            super(view, context);
        }

        @Override
        public void setData(Device bean, int position) {
            ILog.p("panel1" + " setData "+bean.getCustomName());
            tvDeviceName.setText(bean.getCustomName());
            tvTemperatureUnit.setTypeface(FontUtils.fontB());
            tvTemperatureUnit.setText(TemperatureUnitUtils.getTemperatureUnit(context));
            imgOnLineStatus.setVisibility(View.VISIBLE);
            // When connected, the ambient value is shown if present and "--.-" if null; the heater
            // light follows isInHeater. When offline, the light is forced off and the temperature
            // becomes "--.-".
            if (bean.isConnected()) {
                imgOnLineStatus.setImageResource(R.drawable.haswifi);
                if (BaseDevicePresent.getInstance().gainTempAmbientDevice(bean) == null) {
                    tvTemperature.setText("--.-");
                } else {
                    double temp = BaseDevicePresent.getInstance().gainTempAmbientDevice(bean);
                    tvTemperature.setText(TemperatureUnitUtils.CToF_StrD(temp));
                }
                boolean isOn = BaseDevicePresent.getInstance().isInHeater(bean);
                img_heater.setImageResource(isOn ? R.drawable.ic_on_light
                        : R.drawable.ic_off_light);
            } else {
                img_heater.setImageResource(R.drawable.ic_off_light);
                imgOnLineStatus.setImageResource(R.drawable.nowifi);
                tvTemperature.setText("--.-");
            }
            // Tapping the row opens the device screen through assemblyData, with this device
            // preselected.
            setOnItemClickListener((view, position1) -> assemblyData(bean));
        }
    }

    /**
     * Holder for ordinary devices and sensors; one layout holds both a device block and a sensor
     * block, and setData shows one of them.
     */
    public class MyHolder extends BaseHolder<Device> {

        @BindView(R.id.ll_device)
        ViewGroup ll_device;
        @BindView(R.id.ll_device_sensor)
        ViewGroup ll_device_sensor;

        @BindView(R.id.tv_device_name)
        TextView tvDeviceName;

        @BindView(R.id.img_heater)
        ImageView imgHeater;
        @BindView(R.id.img_online_status)
        ImageView imgOnLineStatus;
        @BindView(R.id.ck_btn)
        ToggleButton ck_btn;
        @BindView(R.id.img_idc)
        ImageView img_idc;
        @BindView(R.id.img_tibber)
        ImageView img_tibber;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.tv_temperature)
        TextView tvTemperature;
        @BindView(R.id.tv_temperature_unit)
        TextView tvTemperatureUnit;
        @BindView(R.id.ln_power)
        LinearLayout ln_power;
        @BindView(R.id.tv_power)
        TextView tvPower;
        @BindView(R.id.tv_power_unit)
        TextView tv_power_unit;

        @BindView(R.id.tv_data_humidity)
        TextView tv_data_humidity;
        @BindView(R.id.tv_humidity_unit)
        TextView tv_humidity_unit;
        @BindView(R.id.progress_view_humidity)
        ColorProgressView progress_view_humidity;
        @BindView(R.id.progress_view_time_humidity)
        ColorProgressTimeView progress_view_time_humidity;
        @BindView(R.id.rl_round_humidity)
        RelativeLayout rl_round_humidity;
        @BindView(R.id.rl_round_time_humidity)
        RelativeLayout rl_round_time_humidity;

        @BindView(R.id.tv_data_tvoc)
        TextView tv_data_tvoc;
        @BindView(R.id.tv_tvoc_unit)
        TextView tv_tvoc_unit;
        @BindView(R.id.progress_view_tvoc)
        ColorProgressView progress_view_tvoc;
        @BindView(R.id.progress_view_time_tvoc)
        ColorProgressTimeView progress_view_time_tvoc;
        @BindView(R.id.rl_round_tvoc)
        RelativeLayout rl_round_tvoc;
        @BindView(R.id.rl_round_time_tvoc)
        RelativeLayout rl_round_time_tvoc;

        @BindView(R.id.tv_data_eco2)
        TextView tv_data_eco2;
        @BindView(R.id.tv_eco2_unit)
        TextView tv_eco2_unit;
        @BindView(R.id.progress_view_eco2)
        ColorProgressView progress_view_eco2;
        @BindView(R.id.progress_view_time_eco2)
        ColorProgressTimeView progress_view_time_eco2;
        @BindView(R.id.rl_round_eco2)
        RelativeLayout rl_round_eco2;
        @BindView(R.id.rl_round_time_eco2)
        RelativeLayout rl_round_time_eco2;

        @BindView(R.id.rl_sensor_charging)
        RelativeLayout rl_sensor_charging;
        @BindView(R.id.iv_sensor_timer)
        ImageView iv_sensor_timer;
        @BindView(R.id.iv_sensor_charging)
        ImageView iv_sensor_charging;
        @BindView(R.id.tv_sensor_charging_number)
        TextView tv_sensor_charging_number;

        @BindView(R.id.tv_calibrating)
        TextView tv_calibrating;

        @BindView(R.id.tv_tvoc_new)
        TextView tvTvocNew;
        @BindView(R.id.tv_unit_tvoc_new)
        TextView tv_unit_tvoc_new;
        @BindView(R.id.tv_eco2_new)
        TextView tvEco2New;
        @BindView(R.id.tv_unit_eco2_new)
        TextView tv_unit_eco2_new;
        @BindView(R.id.tv_humidity)
        TextView tvHumidity;
        @BindView(R.id.tv_unit_humidity)
        TextView tv_unit_humidity;
        @BindView(R.id.v_leftpadding_humidity)
        View v_leftpadding_humidity;

        @BindView(R.id.ln_humidity)
        LinearLayout lnHumidity;
        @BindView(R.id.ln_eco2)
        LinearLayout lnEco2;
        @BindView(R.id.ln_tvoc)
        LinearLayout lnTvoc;
        @BindView(R.id.item_icon_child_clock)
        View item_icon_child_clock;
        @BindView(R.id.item_icon_commercial_lock)
        View item_icon_commercial_lock;
        @BindView(R.id.item_icon_predictive_heating)
        View item_icon_predictive_heating;
        @BindView(R.id.item_icon_open_window)
        View item_icon_open_window;
        @BindView(R.id.rl_icons)
        RelativeLayout rl_icons;
        @BindView(R.id.ln_timer)
        LinearLayout ln_timer;

        @BindView(R.id.tv_timer)
        TextView tv_timer;
        @BindView(R.id.ln_coolingmode)
        LinearLayout ln_coolingmode;
        public MyHolder(View view, Context context) {
            super(view, context);
        }

        /**
         * Sets the status icons; a lock value equal to none of the three lock constants leaves
         * both lock icons as the recycled view had them.
         */
        private void setIonStatus(Device mDevice) {
            int lock = BaseDevicePresent.getInstance().gainLock(mDevice);
            if (lock == BaseDevicePresent.getLOCK_CHILD()) {
                item_icon_child_clock.setVisibility(View.VISIBLE);
                item_icon_commercial_lock.setVisibility(View.GONE);
            } else if (lock == BaseDevicePresent.getLOCK_COM()) {
                item_icon_child_clock.setVisibility(View.GONE);
                item_icon_commercial_lock.setVisibility(View.VISIBLE);
            } else if (lock == BaseDevicePresent.getLOCK_NONE()) {
                item_icon_child_clock.setVisibility(View.GONE);
                item_icon_commercial_lock.setVisibility(View.GONE);
            }

            int inPreheat = BaseDevicePresent.getInstance().isInPreHeat(mDevice);
            // Any non-zero preheat value shows the predictive-heating icon.
            item_icon_predictive_heating.setVisibility(inPreheat == 0 ? View.GONE : View.VISIBLE);

            int open = BaseDevicePresent.getInstance().gainWindowStatus(mDevice);
            item_icon_open_window.setVisibility(open == BaseDevicePresent.getWINDOW_STATUS_OPEN_ON() ? View.VISIBLE : View.GONE);
        }

        @Override
        public void setData(Device bean, int position) {
            tvDeviceName.setText(bean.getCustomName());

            // Sensors hide the icon row, power block and humidity padding and fill the sensor
            // block through setSensorData; other devices show the device block instead.
            if (BaseDevicePresent.getInstance().isSensor(bean)) {
                rl_icons.setVisibility(View.GONE);
                ln_power.setVisibility(View.GONE);
                v_leftpadding_humidity.setVisibility(View.GONE);
                ll_device_sensor.setVisibility(View.VISIBLE);
                ll_device.setVisibility(View.GONE);
                setSensorData(bean);
            } else {
                rl_icons.setVisibility(View.VISIBLE);
                ln_power.setVisibility(View.VISIBLE);
                v_leftpadding_humidity.setVisibility(View.VISIBLE);
                ll_device_sensor.setVisibility(View.GONE);
                ll_device.setVisibility(View.VISIBLE);
            }
            setIonStatus(bean);
            NearestTimer nearestTimerBean = BaseDevicePresent.getInstance().gainNearestTime(bean);
            if (nearestTimerBean != null) {
                ln_timer.setVisibility(View.VISIBLE);
                // The timer value is treated as minutes. A negative value wraps by one day: -90
                // becomes 1440 - 90 = 1350, giving 22 hours and 30 minutes; 135 gives 2 hours and
                // 15 minutes.
                int time = Pub.parseInt(nearestTimerBean.getTime());
                if (time < 0) {
                    time = 24 * 60 + time;
                }
                int hours = time / 60;
                int minutes = time - hours * 60;
                int timerStringRes = R.string.frontpage_independent_timer_on;
                // Only the setting "normal" picks the timer-on string; any other setting picks
                // timer-off.
                if (nearestTimerBean.getSetting().equals("normal")) {
                    timerStringRes = R.string.frontpage_independent_timer_on;
                } else {
                    timerStringRes = R.string.frontpage_independent_timer_off;
                }
                String[] timerStringArgs = {String.valueOf(hours), String.valueOf(minutes)};

                StringUtils.formatTextViewForTimer(tv_timer, timerStringRes, timerStringArgs[0], timerStringArgs[1]);
            } else {
                ln_timer.setVisibility(View.GONE);
            }

            // Hides the divider on the last row only, keeping its space with INVISIBLE.
            line.setVisibility(position == mInfos.size() - 1 ? View.INVISIBLE : View.VISIBLE);
            ILog.p("!!!!!!!!!!!!!!!!!!!!!!!!!!!");
            ck_btn.setEnabled(bean.isConnected());
            // The tag records which device this recycled toggle shows now, so the failure callback
            // can tell whether the holder was rebound to another device.
            ck_btn.setTag(bean.getDeviceId());
            // Within five seconds of a tap the toggle shows the state from checkedMap rather than
            // isDeviceOpen, so a refresh carrying older server data does not flip it back.
            if (canRefreshCkBtn(bean.getDeviceId())) {
                ILog.p("!!!!!!!!!!!!!!!!!!!!!!!!!!!~~~~~~~~~~~~" + BaseDevicePresent.getInstance().isDeviceOpen(bean) + " " + bean.getDeviceId());
                if (BaseDevicePresent.getInstance().isDeviceOpen(bean)) {
                    ck_btn.setChecked(true);
                } else {
                    ck_btn.setChecked(false);
                }
            } else {
                ck_btn.setChecked(checkedMap.get(bean.getDeviceId()));
            }
            img_tibber.setVisibility(View.GONE);
            img_idc.setVisibility(View.GONE);
            imgOnLineStatus.setVisibility(View.VISIBLE);
            if (bean.isConnected()) {
                imgOnLineStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.haswifi));
            } else {
                imgOnLineStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.nowifi));
            }
            // The ambient temperature is shown only when gainTemperature(bean, true) is non-null;
            // otherwise the text stays as it was. Sensor rows overwrite this further down.
            if (bean.getIsConnected()) {
                if (BaseDevicePresent.getInstance().gainTemperature(bean, true) != null) {
                    if (BaseDevicePresent.getInstance().gainTempAmbientDevice(bean) == null) {
                        tvTemperature.setText("--.-");
                    } else {
                        double temp = BaseDevicePresent.getInstance().gainTempAmbientDevice(bean);
                        tvTemperature.setText(TemperatureUnitUtils.CToF_StrD(temp));
                    }
                }
            } else {
                tvTemperature.setText("--.-");
            }
            tvTemperatureUnit.setTypeface(FontUtils.fontB());
            tvTemperatureUnit.setText(TemperatureUnitUtils.getTemperatureUnit(context));

            imgHeater.setImageDrawable(
                    ContextCompat.getDrawable(context, BaseDevicePresent.getInstance().isInHeater(bean) ?
                            R.drawable.ic_on_light
                            : R.drawable.ic_off_light));

            // Sensors hide the heater light with INVISIBLE, keeping its space.
            imgHeater.setVisibility(BaseDevicePresent.getInstance().isSensor(bean) ? View.INVISIBLE : View.VISIBLE);
            tvPower.setText(BaseDevicePresent.getInstance().gainElectricity(bean));
            rl_sensor_charging.setVisibility(BaseDevicePresent.getInstance().isSensor(bean) ? View.VISIBLE : View.GONE);
            if (BaseDevicePresent.getInstance().isSensor(bean)) {
                lnHumidity.setVisibility(View.VISIBLE);
                lnEco2.setVisibility(View.VISIBLE);
                lnTvoc.setVisibility(View.VISIBLE);
                // Sensor reading status: 1 shows the last metric (or "--.-" when there are no
                // metrics), 2 shows "--.-", and 3 shows a countdown string with its unit. Any
                // other value leaves the previous text.
                switch (BaseDevicePresent.getInstance().gainSensorTemperatureStatus(bean)) {
                    case 1:
                        if (bean.getLastMetrics() == null) {
                            tvTemperature.setText("--.-");
                        } else {
                            tvTemperature.setText(TemperatureUnitUtils.CToF_StrD(bean.getLastMetrics().getTemperature()));
                        }
                        tvTemperatureUnit.setText(TemperatureUnitUtils.getTemperatureUnit(context));
                        break;
                    case 2:
                        tvTemperature.setText("--.-");
                        tvTemperatureUnit.setText(TemperatureUnitUtils.getTemperatureUnit(context));
                        break;
                    case 3:
                        // The countdown seconds are formatted by secondSToString, and the unit
                        // label is derived from that formatted string.
                        String time = BaseDevicePresent.getInstance().secondSToString(
                                BaseDevicePresent.getInstance().gainSensorTemperatureCountDownTime(bean));
                        tvTemperature.setText(time);
                        tvTemperatureUnit.setText(Pub.getTransCoundDownUnit(time, true, true));
                        break;
                }

                switch (BaseDevicePresent.getInstance().gainSensorHumidityStatus(bean)) {
                    case 1:
                        if (bean.getLastMetrics() == null) {
                            tvHumidity.setText("--.-");
                        } else {
                            tvHumidity.setText(bean.getLastMetrics().getHumidity());
                        }
                        tv_unit_humidity.setText("%");
                        break;
                    case 2:
                        tvHumidity.setText("--.-");
                        tv_unit_humidity.setText("%");
                        break;
                    case 3:
                        String time = BaseDevicePresent.getInstance().secondSToString(
                                BaseDevicePresent.getInstance().gainSensorHumidityCountdownTotalTime(bean));
                        tvHumidity.setText(time);
                        tv_unit_humidity.setText(Pub.getTransCoundDownUnit(time, true, true));
                        break;
                }

                switch (BaseDevicePresent.getInstance().gainSensorEco2Status(bean)) {
                    case 1:
                        if (bean.getLastMetrics() == null) {
                            tvEco2New.setText("--.-");
                        } else {
                            tvEco2New.setText(String.valueOf(
                                    bean.getLastMetrics().getEco2()));
                        }
                        tv_unit_eco2_new.setText("ppm");
                        break;
                    case 2:
                        tvEco2New.setText("--.-");
                        tv_unit_eco2_new.setText("ppm");
                        break;
                    case 3:
                        String time = BaseDevicePresent.getInstance().secondSToString(
                                BaseDevicePresent.getInstance().gainSensorEco2CountdownTotalTime(bean));
                        tvEco2New.setText(time);
                        tv_unit_eco2_new.setText(Pub.getTransCoundDownUnit(time, true, true));
                        break;
                }

                switch (BaseDevicePresent.getInstance().gainSensorTvocStatus(bean)) {
                    case 1:
                        if (bean.getLastMetrics() == null) {
                            tvTvocNew.setText("--.-");
                        } else {
                            tvTvocNew.setText(String.valueOf(
                                    bean.getLastMetrics().getTvoc()));
                        }
                        tv_unit_tvoc_new.setText("ppb");
                        break;
                    case 2:
                        tvTvocNew.setText("--.-");
                        tv_unit_tvoc_new.setText("ppb");
                        break;
                    case 3:
                        String time = BaseDevicePresent.getInstance().secondSToString(
                                BaseDevicePresent.getInstance().gainSensorTvocCountdownTotalTime(bean));
                        tvTvocNew.setText(time);
                        tv_unit_tvoc_new.setText(Pub.getTransCoundDownUnit(time, true, true));
                        break;
                }

                // Without last metrics, sensorTime stays 0 and calibration counts as false; the
                // calibration status check below still runs on its own.
                long sensorTime = 0;
                boolean isCalibrating = false;
                if (bean.getLastMetrics() != null) {
                    sensorTime = bean.getLastMetrics().getTime();
                    // Calibrating is true when the metrics carry a non-zero time or the sensor's
                    // calibration status is non-zero.
                    isCalibrating = sensorTime != 0 || BaseDevicePresent.getInstance().gainSensorCalibrationStatus(bean) != 0;
                }
                // Overrides the visibility set earlier from isSensor alone: the charging area
                // appears only for a sensor that is also calibrating.
                rl_sensor_charging.setVisibility(BaseDevicePresent.getInstance().isSensor(bean) && isCalibrating ? View.VISIBLE : View.GONE);
                iv_sensor_charging.setVisibility(sensorTime == 0 ? View.INVISIBLE : View.VISIBLE);
                tv_sensor_charging_number.setVisibility(sensorTime == 0 ? View.INVISIBLE : View.VISIBLE);
                if (bean.getLastMetrics() != null) {
                    // A non-zero charging status shows the charging indicator and mark; otherwise
                    // the battery percentage is shown and the timer mark is hidden.
                    if (bean.getLastMetrics().getChargingStatus() != 0) {
                        Pub.setCharging(context, iv_sensor_charging, tv_sensor_charging_number);
                        iv_sensor_timer.setVisibility(View.VISIBLE);
                        iv_sensor_timer.setImageDrawable(ContextCompat.getDrawable(
                                context, R.drawable.ic_charging_mark));
                    } else {
                        Pub.setChargedNumber(context, iv_sensor_charging, tv_sensor_charging_number,
                                bean.getLastMetrics().getBatteryPercentage());
                        iv_sensor_timer.setVisibility(View.INVISIBLE);
                    }
                }
                // A non-zero calibration status shows the timer mark. The calibrating text appears
                // only when the sensor is not charging; while charging, the charging mark is kept
                // and the text is hidden.
                if (BaseDevicePresent.getInstance().gainSensorCalibrationStatus(bean) != 0) {
                    iv_sensor_timer.setVisibility(View.VISIBLE);
                    if (bean.getLastMetrics() == null || bean.getLastMetrics().getChargingStatus() == 0) {
                        tv_calibrating.setVisibility(View.VISIBLE);
                        iv_sensor_timer.setImageDrawable(ContextCompat.getDrawable(
                                context, R.drawable.timer));
                    } else {
                        ILog.p("error  gainSensorCalibrationStatus  in charging " + bean.getLastMetrics().getChargingStatus() + " and gainSensorCalibrationStatus is " + BaseDevicePresent.getInstance().gainSensorCalibrationStatus(bean));
                        tv_calibrating.setVisibility(View.INVISIBLE);
                        iv_sensor_timer.setImageDrawable(ContextCompat.getDrawable(
                                context, R.drawable.ic_charging_mark));
                    }


                    // Calibration status 1 selects the sensor-calibrating text, and any other
                    // non-zero status selects the eCO2/TVOC-calibrating text.
                    if (BaseDevicePresent.getInstance().gainSensorCalibrationStatus(bean) == 1) {
                        tv_calibrating.setText(context.getString(R.string.sensor_charging_mode_Calibrating_sensors));
                    } else {
                        tv_calibrating.setText(context.getString(R.string.sensor_eco2_tvoc_calibrating));
                    }
                } else {
                    tv_calibrating.setVisibility(View.INVISIBLE);
                }
            } else {
                lnHumidity.setVisibility(View.GONE);
                lnEco2.setVisibility(View.GONE);
                lnTvoc.setVisibility(View.GONE);
            }
            // The cooling-mode banner shows only for a connected socket whose addition mode is
            // "cooling"; a null mode hides it.
            if(BaseDevicePresent.getInstance().isSocket(bean)){
                ln_coolingmode.setVisibility(BaseDevicePresent.getInstance().gainAdditionSocketMode(bean)!=null&&BaseDevicePresent.getInstance().gainAdditionSocketMode(bean).equals("cooling") &&bean.isConnected()? View.VISIBLE : View.GONE);
            }else{
                ln_coolingmode.setVisibility(View.GONE);
            }


            // The listener is replaced on every bind, so it always captures the device and toggle
            // of the current binding.
            ck_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((HomeActivity) context).showLoading();
                    // The tap time and the requested state are stored before the request is sent,
                    // so a rebind during the request already keeps the user's choice.
                    recordMap.put(bean.getDeviceId(), System.currentTimeMillis());
                    checkedMap.put(bean.getDeviceId(), ck_btn.isChecked());
                    final boolean requested = ck_btn.isChecked();
                    // The request body holds the parent type name, the requested enabled flag and
                    // an empty settings object. A JSONException is only printed, and the request
                    // is still sent with whatever was put.
                    JSONObject jb = new JSONObject();
                    try {
                        jb.put("deviceType", bean.getDeviceType().getParentType().getName());
                        jb.put("enabled", ck_btn.isChecked());
                        JSONObject settings = new JSONObject();
                        jb.put("settings", settings);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    deviceImpl.deviceControlGen3ForApp(bean.getDeviceId(), jb.toString(), new DeviceImpl.CommonCallback() {
                        @Override
                        public void onSuccess(String errno, String errmsg) {
                            ((HomeActivity) context).hideLoading();
                        }

                        @Override
                        public void onFailure(String errno, String errmsg) {
                            ILog.p("deviceControlGen3 error = " + errno);
                            ((HomeActivity) context).hideLoading();
                            // The offline toast appears only when the device object already
                            // reports it as disconnected.
                            if (!bean.isConnected()) {
                                ToastHelper.showToast(context.getString(R.string.mill_device_offline),false);
                            }
                            // The toggle is reverted only if this holder still shows the same
                            // device; a recycled holder bound to another device is left alone.
                            if (bean.getDeviceId() != null && bean.getDeviceId().equals(ck_btn.getTag())) {
                                ck_btn.setChecked(!requested);
                            }
                            // Dropping the tap record lets the next bind read the server state
                            // again; checkedMap holds the reverted value meanwhile.
                            if (recordMap.containsKey(bean.getDeviceId())) {
                                recordMap.remove(bean.getDeviceId());
                            }
                            checkedMap.put(bean.getDeviceId(), !requested);
                        }
                    });
                }
            });
            setOnItemClickListener((view, position1) -> assemblyData(bean));
        }

        /**
         * Fills the TVOC, eCO2 and humidity rings of the sensor block, each using the same three
         * status cases as setData.
         */
        private void setSensorData(Device bean) {
            setSensorTvocData(bean);
            setSensorEco2Data(bean);
            setSensorHumidityData(bean);
        }

        /**
         * The TVOC ring's maximum comes from the sensor's extra items when present; otherwise the
         * ring keeps its earlier maximum.
         */
        private void setSensorTvocData(Device bean) {
            if (bean != null && bean.getAirSensorAdditionalItems() != null) {
                progress_view_tvoc.setMaxCount(
                        bean.getAirSensorAdditionalItems().getMaxTvoc());
            }
            progress_view_tvoc.setSizeType(3);
            progress_view_time_tvoc.setIsSmall(true);
            progress_view_time_tvoc.setColors(new int[]{
                    0xffafdcea, 0xffafdcea, 0xffafdcea
            });
            // Status 1 shows the value ring, with the colour taken from the extra items and passed
            // to setCurrentCount through the text view's tag. Status 2 shows an empty ring with
            // colour 0. Status 3 swaps in the time ring.
            switch (BaseDevicePresent.getInstance().gainSensorTvocStatus(bean)) {
                case 1:
                    if (bean.getLastMetrics() != null) {
                        tv_data_tvoc.setText(String.valueOf(
                                bean.getLastMetrics().getTvoc()));
                    } else {
                        tv_data_tvoc.setText("--.-");
                    }
                    tv_tvoc_unit.setText("ppb");
                    if (bean != null && bean.getAirSensorAdditionalItems() != null) {
                        tv_data_tvoc.setTag(bean.getAirSensorAdditionalItems().getTvocColor());
                    }
                    rl_round_tvoc.setVisibility(View.VISIBLE);
                    rl_round_time_tvoc.setVisibility(View.INVISIBLE);
                    if (bean.getLastMetrics() != null) {
                        progress_view_tvoc.setCurrentCount(
                                bean.getLastMetrics().getTvoc(), (Integer) tv_data_tvoc.getTag());
                    } else {
                        progress_view_tvoc.setCurrentCount(
                                0, (Integer) tv_data_tvoc.getTag());
                    }
                    break;
                case 2:
                    tv_data_tvoc.setText("--.-");
                    tv_tvoc_unit.setText("ppb");
                    tv_data_tvoc.setTag(0);
                    rl_round_tvoc.setVisibility(View.VISIBLE);
                    rl_round_time_tvoc.setVisibility(View.INVISIBLE);
                    progress_view_tvoc.setCurrentCount(
                            0, (Integer) tv_data_tvoc.getTag());
                    break;
                case 3:
                    // The current countdown and the total countdown are each formatted by
                    // secondSToString, then turned into minutes for the time ring's current and
                    // maximum counts.
                    long dayTvoc = BaseDevicePresent.getInstance().gainSensorTvocCountdownTotalTime(bean);
                    long hourTvoc = BaseDevicePresent.getInstance().gainSensorTvocCountdownTime(bean);
                    String dataTvoc = BaseDevicePresent.getInstance().secondSToString(hourTvoc);
                    tv_data_tvoc.setText(dataTvoc);
                    tv_tvoc_unit.setText(Pub.getTransCoundDownUnit_SmallRound(dataTvoc));
                    rl_round_tvoc.setVisibility(View.INVISIBLE);
                    rl_round_time_tvoc.setVisibility(View.VISIBLE);
                    String dataTotalTvoc = BaseDevicePresent.getInstance().secondSToString(dayTvoc);
                    progress_view_time_tvoc.setMaxCount(Pub.transTimeToMinutes(dataTotalTvoc));
                    progress_view_time_tvoc.setCurrentCount(Pub.transTimeToMinutes(dataTvoc));
                    break;

            }
            tv_tvoc_unit.setTypeface(FontUtils.fontB());
        }

        /**
         * eCO2 uses a fixed ring maximum of 6000; the cases mirror the TVOC ones.
         */
        private void setSensorEco2Data(Device bean) {
            progress_view_eco2.setMaxCount(6000);
            progress_view_eco2.setSizeType(3);
            progress_view_time_eco2.setIsSmall(true);
            progress_view_time_eco2.setColors(new int[]{
                    0xffafdcea, 0xffafdcea, 0xffafdcea
            });
            switch (BaseDevicePresent.getInstance().gainSensorEco2Status(bean)) {
                case 1:
                    if (bean.getLastMetrics() != null) {
                        tv_data_eco2.setText(String.valueOf(
                                bean.getLastMetrics().getEco2()));
                    } else {
                        tv_data_eco2.setText("--.-");
                    }
                    tv_eco2_unit.setText("ppm");
                    if (bean != null && bean.getAirSensorAdditionalItems() != null) {
                        tv_data_eco2.setTag(bean.getAirSensorAdditionalItems().getEco2Color());
                    }
                    rl_round_eco2.setVisibility(View.VISIBLE);
                    rl_round_time_eco2.setVisibility(View.INVISIBLE);
                    if (bean.getLastMetrics() != null) {
                        // The colour is carried through the tag as in the TVOC ring; metrics
                        // missing give a count of 0.
                        progress_view_eco2.setCurrentCount(bean.getLastMetrics().getEco2(), (Integer) tv_data_eco2.getTag());
                    } else {
                        progress_view_eco2.setCurrentCount(
                                0, (Integer) tv_data_eco2.getTag());
                    }
                    break;
                case 2:
                    tv_data_eco2.setText("--.-");
                    tv_eco2_unit.setText("ppm");
                    tv_data_eco2.setTag(0);
                    rl_round_eco2.setVisibility(View.VISIBLE);
                    rl_round_time_eco2.setVisibility(View.INVISIBLE);
                    progress_view_eco2.setCurrentCount(
                            0, (Integer) tv_data_eco2.getTag());
                    break;
                case 3:
                    long dayEco2 = BaseDevicePresent.getInstance().gainSensorEco2CountdownTotalTime(bean);
                    long hourEco2 = BaseDevicePresent.getInstance().gainSensorEco2CountdownTime(bean);
                    String dataEco2 = BaseDevicePresent.getInstance().secondSToString(hourEco2);
                    tv_data_eco2.setText(dataEco2);
                    tv_eco2_unit.setText(Pub.getTransCoundDownUnit_SmallRound(dataEco2));
                    rl_round_eco2.setVisibility(View.INVISIBLE);
                    rl_round_time_eco2.setVisibility(View.VISIBLE);
                    String dataTotalEco2 = BaseDevicePresent.getInstance().secondSToString(dayEco2);
                    progress_view_time_eco2.setMaxCount(Pub.transTimeToMinutes(dataTotalEco2));
                    progress_view_time_eco2.setCurrentCount(Pub.transTimeToMinutes(dataEco2));
                    break;
            }
            tv_eco2_unit.setTypeface(FontUtils.fontB());
        }

        /**
         * Humidity uses a fixed ring maximum of 100, read as a percentage.
         */
        private void setSensorHumidityData(Device bean) {
            int status = BaseDevicePresent.getInstance().gainSensorHumidityStatus(bean);
            progress_view_humidity.setMaxCount(100);
            progress_view_humidity.setSizeType(3);
            progress_view_time_humidity.setIsSmall(true);
            progress_view_time_humidity.setColors(new int[]{
                    0xffafdcea, 0xffafdcea, 0xffafdcea
            });
            switch (status) {
                case 1:
                    if (bean.getLastMetrics() != null) {
                        tv_data_humidity.setText(String.valueOf(
                                bean.getLastMetrics().getHumidity()));
                    } else {
                        tv_data_humidity.setText("--.-");
                    }
                    tv_humidity_unit.setText("%");
                    if (bean != null && bean.getAirSensorAdditionalItems() != null) {
                        tv_data_humidity.setTag(bean.getAirSensorAdditionalItems()
                                .getHumidityColor());
                    }
                    rl_round_humidity.setVisibility(View.VISIBLE);
                    rl_round_time_humidity.setVisibility(View.INVISIBLE);
                    // Humidity arrives as a string, so it is parsed only when non-empty; null
                    // metrics or an empty string give 0.
                    if (bean.getLastMetrics() != null && !StringUtils.isEmpty(bean.getLastMetrics().getHumidity())) {
                        progress_view_humidity.setCurrentCount(
                                Float.parseFloat(bean.getLastMetrics().getHumidity()),
                                (Integer) tv_data_humidity.getTag());
                    } else {
                        progress_view_humidity.setCurrentCount(
                                0, (Integer) tv_data_humidity.getTag());
                    }
                    break;
                case 2:
                    tv_data_humidity.setText("--.-");
                    tv_humidity_unit.setText("%");
                    tv_data_humidity.setTag(0);
                    rl_round_humidity.setVisibility(View.VISIBLE);
                    rl_round_time_humidity.setVisibility(View.INVISIBLE);
                    progress_view_humidity.setCurrentCount(
                            0, (Integer) tv_data_humidity.getTag());
                    break;
                case 3:
                    // The countdown values are converted to minutes as in the other two rings.
                    long dayHumidity = BaseDevicePresent.getInstance()
                            .gainSensorHumidityCountdownTotalTime(bean);
                    long hourHumidity = BaseDevicePresent.getInstance().gainSensorHumidityCountdownTime(bean);
                    String dataHumidity = BaseDevicePresent.getInstance().secondSToString(hourHumidity);
                    tv_data_humidity.setText(dataHumidity);
                    tv_humidity_unit.setText(Pub.getTransCoundDownUnit_SmallRound(dataHumidity));
                    rl_round_humidity.setVisibility(View.INVISIBLE);
                    rl_round_time_humidity.setVisibility(View.VISIBLE);
                    String dataTotalHumidity = BaseDevicePresent.getInstance().secondSToString(dayHumidity);
                    progress_view_time_humidity.setMaxCount(Pub.transTimeToMinutes(dataTotalHumidity));
                    progress_view_time_humidity.setCurrentCount(Pub.transTimeToMinutes(dataHumidity));
                    break;
            }
            tv_humidity_unit.setTypeface(FontUtils.fontB());
        }

    }


    /**
     * Holder for banner rows, which show an image, a category text and a read-more button chosen
     * from the device's sub-domain name.
     */
    public class MyHolderBanner extends BaseHolder<Device> {

        @BindView(R.id.tv_device_name)
        TextView tv_deviceName;
        @BindView(R.id.img_banner)
        ImageView img_banner;
        @BindView(R.id.tv_device_msg)
        TextView tv_deviceMsg;
        @BindView(R.id.bt_read)
        Button bt_read;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.tv_set_show)
        TextView tvSetShow;

        public MyHolderBanner(View view, Context context) {
            super(view, context);
        }

        @Override
        public void setData(Device bean, int position) {
            // The divider is hidden on the last row.
            if (position == mInfos.size() - 1) {
                line.setVisibility(View.GONE);
            } else {
                line.setVisibility(View.VISIBLE);
            }
            // The underline flag is set on the text's Paint rather than through a styled string.
            tvSetShow.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tvSetShow.getPaint().setAntiAlias(true);
            tv_deviceName.setText(bean.getCustomName());
            // The sub-domain name is compared with five fixed names. An unmatched name leaves the
            // image and text from the previous binding, and a null name would throw on equals.
            String subDomainId = DeviceManger.gainInstance().gainSubDomainName(bean.getDeviceType());
            if (subDomainId.equals("GL-Oil Heater G2")) {
                img_banner.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.banner_device_oil));
                tv_deviceMsg.setText(context.getString(R.string.roompage_devices_heaters_oil_category));
            } else if (subDomainId.equals("GL-Panel Heater G1") || subDomainId.equals("GL-Panel Heater G2")) {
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
            bt_read.setVisibility(
                    View.VISIBLE
            );
            // The button opens the read-more link matched to the same sub-domain name; an
            // unmatched name makes the tap do nothing.
            bt_read.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (subDomainId.equals("GL-Oil Heater G2")) {
                        gotoReadMore(context.getString(R.string.read_more_oil));
                    } else if (subDomainId.equals("GL-Panel Heater G1") || subDomainId.equals("GL-Panel Heater G2")) {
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
         * Opens the URL with an ACTION_VIEW intent through the holder's context.
         */
        private void gotoReadMore(String url) {
            Intent intent = new Intent("android.intent.action.VIEW");
            String language = context.getResources().getConfiguration().locale.getLanguage();
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        }
    }

    /**
     * Replaces the contents of mInfos in place, keeping the same list object that holders were
     * given, then redraws every row with notifyDataSetChanged.
     */
    public void refreshData(List<Device> newDataList) {
        List<Device> tempData = new ArrayList<>();
        tempData.addAll(mInfos);
        List<Device> tempData2 = new ArrayList<>();
        tempData2.addAll(newDataList);
        mInfos.clear();
        mInfos.addAll(newDataList);
        notifyDataSetChanged();
    }

    /**
     * Takes a copy of mInfos on the calling thread so the worker thread reads a list that later
     * refreshData calls cannot change.
     */
    private void assemblyData(Device mDevice) {
        FragmentData fragmentData = new FragmentData();
        fragmentData.setSelectedDeviceId(mDevice.getDeviceId());
        final List<Device> snapshot = new ArrayList<>(mInfos);
        // The handler is bound to the main looper, so DeviceActivity is launched on the UI thread
        // once the worker posts its list.
        Handler mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                List<FragmentData.Data> list = (List<FragmentData.Data>) msg.obj;
                fragmentData.setList(list);
                DeviceActivity.launch(context, 2, fragmentData);
            }
        };
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Banners, heat pumps and air devices are skipped; each other device becomes a
                // FragmentData.Data entry in list order.
                List<FragmentData.Data> list = new ArrayList<>();
                for (int i = 0; i < snapshot.size(); i++) {
                    Device bean = snapshot.get(i);
                    if (bean.isBanner()) {
                        continue;
                    }
                    if (BaseDevicePresent.getInstance().isHeatPump(bean)) {
                        continue;
                    }
                    if (BaseDevicePresent.getInstance().isAir(bean)) {
                        continue;
                    }
                    FragmentData.Data data = new FragmentData.Data();
                    data.setDeviceId(bean.getDeviceId());
                    data.setAbleDeviceId(bean.getAbleDeviceId());
                    data.setSubDomainId(DeviceManger.gainInstance().gainSubDomainName(bean.getDeviceType()));
                    data.setDeviceName(bean.getCustomName());
                    data.setHomeId(bean.getHouseId());
                    data.setRoomId(bean.getRoomId());
                    ILog.p("list add " + data.getDeviceId() + " DeviceName=" + bean.getCustomName() + ",homeId=" + data.getHomeId() + ",roomId=" + data.getRoomId());
                    list.add(data);
                }
                // If every item was skipped, no message is sent and no screen opens.
                if (list.size() > 0) {
                    Message message = mHandler.obtainMessage();
                    message.obj = list;
                    message.sendToTarget();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * Host operations used by toggleCondition for air-condition rows.
     */
    public interface Callback {
        void refreshDeviceListData();

        void resetTimer();

        void showLoading();

        void hideLoading();
    }










    /**
     * Called by GreeHolder rows. It sends a single-device control with powControl set to "on" or
     * "off" and an empty third argument. Success and failure both hide loading and reload the
     * list, and failure also shows the returned message.
     */
    @Override
    public void toggleCondition(boolean isOn,String deviceId) {
        callback.resetTimer();
        callback.showLoading();
        List<String> ids =new ArrayList<>();
        ids.add(deviceId);
        HashMap<String,String> values =new HashMap<>();
        values.put("powControl",isOn?"on":"off");
        greeImpl.controlDevice(ids, values, "", new GreeImpl.CommonCallback() {
            @Override
            public void onSuccess(String s, String errno) {
                callback.hideLoading();
                callback.refreshDeviceListData();
            }

            @Override
            public void onFailure(String s, String errno) {
                callback.hideLoading();
                ToastHelper.showTipError(s);
                callback.refreshDeviceListData();

            }
        });
    }
}
