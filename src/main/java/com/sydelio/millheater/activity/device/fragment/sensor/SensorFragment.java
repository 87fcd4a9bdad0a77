/*
 * Shows one air sensor's readings inside the device pager: four small rings for temperature,
 * humidity, eCO2 and TVOC, a large detail ring for the selected sensor tab, a settings tab, and a
 * min/max/now summary with a line chart for a day, month or year range. onShow loads the device
 * record twice, first from the local store for a quick display and then from the network, and each
 * result passes through selectDevice2020Success, which fills the small rings and then re-runs
 * selectTabSensor so the detail ring copies their text. Statistic requests all go through
 * reqDeviceStatistics, which keeps one query in flight and remembers one pending request to replay
 * when the answer arrives. The charging LED toggle is read and written through
 * SensorControlPresenter, with a timestamp keeping late server replies from undoing a user click.
 * The range tab rows are built once per view and their flags are reset in onDestroyView.
 */
package com.sydelio.millheater.activity.device.fragment.sensor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradalin.service.ACMsg;
import com.google.android.material.tabs.TabLayout;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.DeviceActivity;
import com.sydelio.millheater.activity.device.fragment.BaseDeviceFragment;
import com.sydelio.millheater.activity.device.fragment.BaseDevicePresent;
import com.sydelio.millheater.activity.device.fragment.sensor.bean.BeanSensorDetail;
import com.sydelio.millheater.activity.device.fragment.sensor.bean.BeanSensorSetting;
import com.sydelio.millheater.activity.device.fragment.sensor.options.Opt1Activity;
import com.sydelio.millheater.activity.device.fragment.sensor.options.Opt2Activity;
import com.sydelio.millheater.activity.device.fragment.sensor.options.Opt3Activity;
import com.sydelio.millheater.activity.statistic.BaseStatisticActivity;
import com.sydelio.millheater.activity.statistic.StatisticDevicePresenter;
import com.sydelio.millheater.activity.statistic.bean.StatisticDeviceNewCloud;
import com.sydelio.millheater.activity.statistic.bean.StatisticItem;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.base.BaseFragment;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.http.impl.DeviceImpl;
import com.sydelio.millheater.mpchart.view.LineChartStatistics;
import com.sydelio.millheater.service.ServiceUtils;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.MeasureUtils;
import com.sydelio.millheater.utils.Pub;
import com.sydelio.millheater.utils.StringUtils;
import com.sydelio.millheater.utils.TemperatureUnitUtils;
import com.sydelio.millheater.utils.ToastHelper;
import com.sydelio.millheater.view.ColorProgressTimeView;
import com.sydelio.millheater.view.ColorProgressView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements both presenter callbacks, so statistics answers and sensor control answers all return
 * to this fragment; most of them do nothing unless the fragment is currently shown.
 */
public class SensorFragment extends BaseFragment implements StatisticDevicePresenter.CallBack, SensorControlPresenter.Callback {
    private final String TAG_CLASS = "SensorFragment";
    /**
     * The values TIME_DAY, TIME_MONTH and TIME_YEAR are the possible values of iSelSelectTabTime;
     * they pick which history date string is sent and which sort type the statistics request uses.
     */
    static final int TIME_DAY = 0;
    static final int TIME_MONTH = 1;
    static final int TIME_YEAR = 2;
    /**
     * Container of the three range tabs; initData gives each of its children an equal third of the
     * usable screen width.
     */
    @BindView(R.id.statistic_tab_out)
    ViewGroup statistic_tab_out;
    @BindView(R.id.tv_tab_name0)
    TextView tv_tab_name0;
    @BindView(R.id.tv_tab_name1)
    TextView tv_tab_name1;
    @BindView(R.id.tv_tab_name2)
    TextView tv_tab_name2;
    @BindView(R.id.tab_isel0)
    View tab_isel0;
    @BindView(R.id.tab_isel1)
    View tab_isel1;
    @BindView(R.id.tab_isel2)
    View tab_isel2;
    @BindView(R.id.new_lineChart)
    LineChartStatistics new_lineChart;

    @BindView(R.id.ll_history_tab)
    LinearLayout ll_history_tab;
    @BindView(R.id.tab_history_day)
    TabLayout tab_history_day;
    @BindView(R.id.tab_history_month)
    TabLayout tab_history_month;
    @BindView(R.id.tab_history_year)
    TabLayout tab_history_year;

    @BindView(R.id.chart_label_x_month)
    LinearLayout chart_label_x_month;
    @BindView(R.id.chart_label_x_year)
    LinearLayout chart_label_x_year;
    @BindView(R.id.tv_month_first)
    TextView tv_month_first;
    @BindView(R.id.tv_month_last)
    TextView tv_month_last;

    @BindView(R.id.chart_label_x_day)
    LinearLayout chart_label_x_day;


    @BindView(R.id.rl_round)
    RelativeLayout rl_round;
    @BindView(R.id.tv_data_value)
    TextView tv_data_value;//数值
    @BindView(R.id.tv_data_temp)
    TextView tv_data_temp;
    @BindView(R.id.tv_data_humidity)
    TextView tv_data_humidity;
    @BindView(R.id.tv_data_eco2)
    TextView tv_data_eco2;
    @BindView(R.id.tv_data_tvoc)
    TextView tv_data_tvoc;
    @BindView(R.id.tv_time_value)
    TextView tv_time_value;
    @BindView(R.id.tv_time_total)
    TextView tv_time_total;
    @BindView(R.id.rl_round_time)
    RelativeLayout rl_round_time;
    @BindView(R.id.tv_data_name)
    TextView tv_data_name;
    @BindView(R.id.tv_data_unit)
    TextView tv_data_unit;
    @BindView(R.id.iv_data_icon)
    ImageView iv_data_icon;
    @BindView(R.id.tv_min_num)
    TextView tv_min_num;
    @BindView(R.id.tv_max_num)
    TextView tv_max_num;
    @BindView(R.id.tv_now_num)
    TextView tv_now_num;
    @BindView(R.id.iv_min_icon)
    ImageView iv_min_icon;
    @BindView(R.id.iv_max_icon)
    ImageView iv_max_icon;
    @BindView(R.id.iv_now_icon)
    ImageView iv_now_icon;
    @BindView(R.id.tv_min_unit)
    TextView tv_min_unit;
    @BindView(R.id.tv_max_unit)
    TextView tv_max_unit;
    @BindView(R.id.tv_now_unit)
    TextView tv_now_unit;
    @BindView(R.id.tv_temp_unit)
    TextView tv_temp_unit;
    @BindView(R.id.tv_humidity_unit)
    TextView tv_humidity_unit;
    @BindView(R.id.tv_eco2_unit)
    TextView tv_eco2_unit;
    @BindView(R.id.tv_tvoc_unit)
    TextView tv_tvoc_unit;
    @BindView(R.id.tv_charging_title)
    TextView tv_charging_title;

    @BindView(R.id.progress_view)
    ColorProgressView progress_view;
    @BindView(R.id.progress_view_temp)
    ColorProgressView progress_view_temp;
    @BindView(R.id.progress_view_humidity)
    ColorProgressView progress_view_humidity;
    @BindView(R.id.progress_view_eco2)
    ColorProgressView progress_view_eco2;
    @BindView(R.id.progress_view_tvoc)
    ColorProgressView progress_view_tvoc;

    @BindView(R.id.progress_view_time)
    ColorProgressTimeView progress_view_time;
    @BindView(R.id.progress_view_time_temp)
    ColorProgressTimeView progress_view_time_temp;
    @BindView(R.id.progress_view_time_humidity)
    ColorProgressTimeView progress_view_time_humidity;
    @BindView(R.id.progress_view_time_eco2)
    ColorProgressTimeView progress_view_time_eco2;
    @BindView(R.id.progress_view_time_tvoc)
    ColorProgressTimeView progress_view_time_tvoc;
    @BindView(R.id.rl_round_temp)
    RelativeLayout rl_round_temp;
    @BindView(R.id.rl_round_humidity)
    RelativeLayout rl_round_humidity;
    @BindView(R.id.rl_round_eco2)
    RelativeLayout rl_round_eco2;
    @BindView(R.id.rl_round_tvoc)
    RelativeLayout rl_round_tvoc;
    @BindView(R.id.rl_round_time_temp)
    RelativeLayout rl_round_time_temp;
    @BindView(R.id.rl_round_time_humidity)
    RelativeLayout rl_round_time_humidity;
    @BindView(R.id.rl_round_time_eco2)
    RelativeLayout rl_round_time_eco2;
    @BindView(R.id.rl_round_time_tvoc)
    RelativeLayout rl_round_time_tvoc;


    /**
     * ll_sensor_content and ll_sensor_elc are swapped by the charging state in
     * selectDevice2020Success: while charging, only the charging panel is visible and the readings
     * are hidden.
     */
    @BindView(R.id.ll_sensor_content)
    LinearLayout ll_sensor_content;
    @BindView(R.id.ll_sensor_elc)
    LinearLayout ll_sensor_elc;
    /**
     * rl_detail and ll_options share one slot; whichever tab setter runs last decides which of the
     * two is visible, so the selected tab's setter must run after the deselect calls.
     */
    @BindView(R.id.ll_options)
    LinearLayout ll_options;
    @BindView(R.id.tv_calibrating)
    TextView tv_calibrating;
    @BindView(R.id.rl_detail)
    RelativeLayout rl_detail;
    @BindView(R.id.rl_tab_sensor0)
    RelativeLayout rl_tab_sensor0;
    @BindView(R.id.rl_tab_sensor1)
    RelativeLayout rl_tab_sensor1;
    @BindView(R.id.rl_tab_sensor2)
    RelativeLayout rl_tab_sensor2;
    @BindView(R.id.rl_tab_sensor3)
    RelativeLayout rl_tab_sensor3;
    @BindView(R.id.rl_tab_sensor4)
    RelativeLayout rl_tab_sensor4;
    @BindView(R.id.tv_tab_name_sensor0)
    TextView tv_tab_name_sensor0;
    @BindView(R.id.tv_tab_name_sensor1)
    TextView tv_tab_name_sensor1;
    @BindView(R.id.tv_tab_name_sensor2)
    TextView tv_tab_name_sensor2;
    @BindView(R.id.tv_tab_name_sensor3)
    TextView tv_tab_name_sensor3;
    @BindView(R.id.iv_tab_name_sensor4)
    ImageView iv_tab_name_sensor4;
    /**
     * The fourth option row and its divider are hidden in initData and never shown again in this
     * fragment.
     */
    @BindView(R.id.rl_opt4)
    ViewGroup rl_opt4;
    @BindView(R.id.line_rl_opt4)
    View line_rl_opt4;
    /**
     * Checked means an LED value of 0: a server reply of 0 checks it, and a click that leaves it
     * checked sends 0.
     */
    @BindView(R.id.charging_led_toggle)
    ToggleButton charging_led_toggle;

    /**
     * Both presenters are created in onCreate, so they live as long as the fragment instance and
     * survive view recreation.
     */
    private StatisticDevicePresenter statisticDevicePresenter;
    private SensorControlPresenter sensorControlPresenter;
    /**
     * homeId and roomId are only set by setValue and carried through saved instance state here.
     */
    private String homeId, roomId;
    String subDomainId;
    /**
     * Static, so the last getInstance call sets it for every instance of this fragment.
     */
    static int getIncomeType = 1;
    String deviceId;
    /**
     * Set from each device response; before the first response it is false, so onShow first
     * reports the offline status value 1 and the LED toggle is disabled.
     */
    boolean isOnline;
    /**
     * Set only in selectDevice2020Success; it defaults to true when the record has no last
     * metrics.
     */
    boolean isCharging;
    /**
     * Chart data pulled from the last statistics answer for the selected sensor key;
     * reqDeviceStatistics clears it before every request, so an old chart is never drawn with a
     * new answer.
     */
    String chart;

    BeanSensorDetail beanSensorDetail;

    /**
     * The argument goes into a static field before the new instance is created, so the value is
     * shared rather than stored per instance.
     */
    public static SensorFragment getInstance(int _getIncomeType) {
        getIncomeType = _getIncomeType;
        return new SensorFragment();
    }

    /**
     * Last device record applied to the views; the TVOC max reads it, and onDestroyView clears it.
     */
    private Device tempWrapper;

    /**
     * Sets up the view in a fixed order: placeholders first, then the temperature detail tab, ring
     * scales and colors, the day range, and finally the service refresh hook.
     */
    @Override
    protected void initView(View contentView) {
        initData();
        // Tab 0's setter parses the small temperature ring's text, so initData must have set "0"
        // first; fromDb is true here, so no statistics request is sent for tab 0 at this point.
        selectTabSensor(0, "initView", true);
        tv_temp_unit.setText(TemperatureUnitUtils.getTemperatureUnit());
        tv_temp_unit.setTypeface(FontUtils.fontB());
        tv_humidity_unit.setTypeface(FontUtils.fontB());
        tv_eco2_unit.setTypeface(FontUtils.fontB());
        tv_tvoc_unit.setTypeface(FontUtils.fontB());

        // The temperature scale tops out at 40 passed through TemperatureUnitUtils.CToF, so its
        // end follows the chosen temperature unit like the shown readings; humidity uses 100, eCO2
        // uses 6000, and the TVOC scale comes from the device record instead.
        progress_view_temp.setMaxCount((float) TemperatureUnitUtils.CToF(40));
        progress_view_humidity.setMaxCount(100);
        progress_view_eco2.setMaxCount(6000);
        // The four small countdown rings are drawn in small mode, and each gets one color repeated
        // three times, so no gradient appears along the arc.
        progress_view_time_temp.setIsSmall(true);
        progress_view_time_temp.setColors(new int[]{0xFFE36950, 0xFFE36950, 0xFFE36950});
        progress_view_time_humidity.setIsSmall(true);
        progress_view_time_humidity.setColors(new int[]{0xFFE7A43D, 0xFFE7A43D, 0xFFE7A43D});
        progress_view_time_eco2.setIsSmall(true);
        progress_view_time_eco2.setColors(new int[]{0xFFAFDCEA, 0xFFAFDCEA, 0xFFAFDCEA});
        progress_view_time_tvoc.setIsSmall(true);
        progress_view_time_tvoc.setColors(new int[]{0xFF58B58D, 0xFF58B58D, 0xFF58B58D});
        // Size type 2 is applied to the four small value rings only; the large detail ring keeps
        // its own setting.
        progress_view_temp.setSizeType(2);
        progress_view_humidity.setSizeType(2);
        progress_view_eco2.setSizeType(2);
        progress_view_tvoc.setSizeType(2);
        tv_charging_title.setTypeface(FontUtils.fontB());
        // Selects the day range with fromDb false: the day tab row is built and the dialog closed,
        // but no statistics request is sent here; the day tab's delayed selection sends the first
        // one.
        selectTabStatistics(0, false);
        // Whenever the service triggers a refresh, the device record is fetched again from the
        // network only, not from the local store.
        ServiceUtils.setFragmentStart(this, new ServiceUtils.FragmentRefreshInterFace() {
            @Override
            public void refresh() {
                selectDevice2020(false, deviceId, "refresh");
            }
        });
    }

    /**
     * Splits the width evenly among the range tabs: for a 1080 px screen at density 3, dip2px(32)
     * is 96, so each tab gets (1080 - 96) / 3 = 328 px, and integer division drops any remainder.
     */
    private void initData() {
        int tab_len = (MeasureUtils.getScreenWidth(getContext()) - AppUtils.dip2px(getContext(), 32)) / 3;
        for (int i = 0; i < statistic_tab_out.getChildCount(); i++) {
            statistic_tab_out.getChildAt(i).getLayoutParams().width = tab_len;
        }
        // Every small ring starts at "0", so the detail setters can parse these texts before any
        // device data has arrived.
        tv_data_temp.setText("0");
        tv_data_humidity.setText("0");
        tv_data_eco2.setText("0");
        tv_data_tvoc.setText("0");

        rl_opt4.setVisibility(View.GONE);
        line_rl_opt4.setVisibility(View.GONE);
    }

    /**
     * Only the five identity strings are saved; readings, online state and tab indexes are rebuilt
     * from the next load.
     */
    @Override
    protected void saveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putString("deviceId", deviceId);
        savedInstanceState.putString("deviceName", deviceName);
        savedInstanceState.putString("subDomainId", subDomainId);
        savedInstanceState.putString("homeId", homeId);
        savedInstanceState.putString("roomId", roomId);
    }

    /**
     * Reads back the same five keys written in saveInstanceState; a missing key leaves the field
     * null.
     */
    @Override
    protected void restoreInstance(Bundle savedInstanceState) {
        deviceId = savedInstanceState.getString("deviceId");
        subDomainId = savedInstanceState.getString("subDomainId");
        homeId = savedInstanceState.getString("homeId");
        roomId = savedInstanceState.getString("roomId");
        deviceName = savedInstanceState.getString("deviceName");
    }

    /**
     * Resets the per-view state so the next initView rebuilds the range tab rows and their
     * listeners, selectTabStatistics does not stop early on an unchanged index, and the first day
     * tab selection is not taken as a duplicate.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        tempWrapper = null;
        hasInitHistoryTabDay = hasInitHistoryTabMonth = hasInitHistoryTabYear = false;
        iSelSelectTabTime = -1;
        tempDaySelect = "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statisticDevicePresenter = new StatisticDevicePresenter(this);
        sensorControlPresenter = new SensorControlPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sensor;
    }

    String deviceName = "";

    /**
     * Must run before onShow: selectDevice2020 calls equals on the device id, and the title and
     * activity device id come from these fields.
     */
    public void setValue(String _deviceId, String _subDomainId, String _deviceName, String _homeId, String _roomId) {
        deviceId = _deviceId;
        deviceName = _deviceName;
        subDomainId = _subDomainId;
        homeId = _homeId;
        roomId = _roomId;
    }

    /**
     * Each time the page is shown, it pushes title and device id to the host activity, shows the
     * dialog, and starts both device loads.
     */
    @Override
    public void onShow() {
        super.onShow();
        ((DeviceActivity) getContext()).setTitle(deviceName);
        ((DeviceActivity) getContext()).setDeviceId(deviceId, 0, subDomainId);
        // setOnlineStatus takes 0 for connected and 1 otherwise, the same mapping
        // selectDevice2020Success uses with the device's connection flag.
        getDeviceActivity().setOnlineStatus(!isOnline ? 1 : 0);
        showProgressDialog();
        // The local store answer, if any, is applied at once; the network answer that follows
        // overwrites it and refreshes the store.
        selectDevice2020(true, deviceId, "onShow");
        selectDevice2020(false, deviceId, "onShow_no_db");
        // The charging LED state is kept on the old cloud; its answer sets the toggle.
        sensorControlPresenter.reqQuerySensorSetting(deviceId);
    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
    }

    /**
     * One handler for every clickable row: range tabs, sensor tabs, the three option pages and the
     * LED toggle.
     */
    @OnClick({R.id.rl_tab0, R.id.rl_tab1, R.id.rl_tab2, R.id.rl_opt2, R.id.rl_opt3,
            R.id.rl_tab_sensor0, R.id.rl_tab_sensor1, R.id.rl_tab_sensor2, R.id.rl_tab_sensor3, R.id.rl_tab_sensor4, R.id.rl_opt1,
            R.id.charging_led_toggle})
    public void onViewClicked(View view) {
        Intent optIntent = null;
        switch (view.getId()) {
            case R.id.rl_tab0:
                // Range tab clicks pass fromDb true, which only the day tab setter reads; clicking
                // the range that is already selected does nothing.
                selectTabStatistics(0, true);
                break;
            case R.id.rl_tab1:
                selectTabStatistics(1, true);
                break;
            case R.id.rl_tab2:
                selectTabStatistics(2, true);
                break;
            case R.id.rl_tab_sensor0:
                // Sensor tab clicks pass fromDb false; for tab 0 that sends a statistics request,
                // while tabs 1 to 3 get true from selectTabSensor and request statistics anyway.
                selectTabSensor(0, "rl_tab_sensor0", false);
                break;
            case R.id.rl_tab_sensor1:
                selectTabSensor(1, "rl_tab_sensor1", false);
                break;
            case R.id.rl_tab_sensor2:
                selectTabSensor(2, "rl_tab_sensor2", false);
                break;
            case R.id.rl_tab_sensor3:
                selectTabSensor(3, "rl_tab_sensor3", false);
                break;
            case R.id.rl_tab_sensor4:
                selectTabSensor(4, "rl_tab_sensor4", false);
                break;
            case R.id.rl_opt1:
                // The first option page gets no extras, unlike the second and third.
                optIntent = new Intent(getContext(), Opt1Activity.class);
                startActivity(optIntent);
                break;
            case R.id.rl_opt2:
                optIntent = new Intent(getContext(), Opt2Activity.class);
                optIntent.putExtra("isAddDevice",false);
                // tempAcMsg is the last raw device JSON from either the store or the network, or
                // "" before any load.
                optIntent.putExtra("deviceDataStr",tempAcMsg);
                startActivity(optIntent);
                break;
            case R.id.rl_opt3:
                optIntent = new Intent(getContext(), Opt3Activity.class);
                optIntent.putExtra("deviceDataStr",tempAcMsg);
                startActivity(optIntent);
                break;
            case R.id.charging_led_toggle:
                // Stamping the click time first makes gainSensorSettingBean ignore any settings
                // reply that arrives in the next 3000 ms.
                controlLedToggleTs = System.currentTimeMillis();
                // By the time the click listener runs, the toggle has already flipped, so a newly
                // checked toggle sends 0 and a newly unchecked one sends 1, matching the read side
                // where 0 shows as checked.
                sensorControlPresenter.sendSensorLED(!charging_led_toggle.isChecked() ? 1 : 0, new SensorControlPresenter.LDECallback() {
                    @Override
                    public void controlSensorLedSuccess() {

                    }

                    @Override
                    public void controlSensorLedFail() {
                        // On failure the toggle is flipped back to the state it had before the
                        // click; success leaves the new state as is.
                        charging_led_toggle.setChecked(!charging_led_toggle.isChecked());
                    }
                });
                break;
        }
    }

    /**
     * Returns null once the fragment is detached, so callers that skip the null check rely on
     * being attached.
     */
    public DeviceActivity getDeviceActivity() {
        return ((DeviceActivity) getActivity());
    }

    /**
     * Shows the host's dialog only when it is not already showing, so repeated calls during one
     * load do not show it twice.
     */
    @Override
    public void showProgressDialog() {
        if (!getDeviceActivity().progressDialog.isShowing()) {
            getDeviceActivity().progressDialog.show();
        }
    }

    @Override
    public void dismissDialog() {
        // Answers can come after the user left the pager.
        dismissProgressDialog();
    }

    /**
     * Starts at 0, so the first settings reply is always accepted, because any current time minus
     * 0 is far above 3000.
     */
    private long controlLedToggleTs;

    /**
     * Takes the LED state from the server only when more than 3000 ms have passed since the last
     * user toggle or the last accepted value. This keeps a reply that arrives mid-change from
     * undoing the user's click. The toggle is enabled only while the device is online. An answer
     * that comes after the page was left is dropped.
     */
    @Override
    public void gainSensorSettingBean(BeanSensorSetting.DataBean _resp) {
        if (!currentFragmentShow) {
            return;
        }
        int val = _resp.getChargeLed();
        long curTs = System.currentTimeMillis();
        // Example: a click at 10000 ms and a reply at 11500 ms give 1500, which is not above 3000,
        // so the reply is ignored; a reply at 13500 ms gives 3500 and is applied.
        if (curTs - controlLedToggleTs > 3000) {
            charging_led_toggle.setChecked(val == 0);
            controlLedToggleTs = curTs;
        }
        // The enabled state follows isOnline even when the reply's value was ignored.
        charging_led_toggle.setEnabled(isOnline);
    }

    /**
     * Both null checks let late answers call this after the fragment has detached without failing.
     */
    public void dismissProgressDialog() {
        if (getDeviceActivity() != null) {
            if (getDeviceActivity().progressDialog != null) {
                getDeviceActivity().progressDialog.dismiss();
            }
        }
    }

    /**
     * Loads the device record from the local store when fromDb is true, otherwise from the
     * network, and passes the parsed record on; nothing happens while the fragment is hidden or
     * not shown.
     */
    public void selectDevice2020(final boolean fromDb, final String _deviceId, final String TAG) {
        if (isHidden()) {
            return;
        }
        if (!currentFragmentShow) {
            return;
        }
        // A device id of "-1" loads nothing, and the dialog shown by onShow is left for another
        // call to close.
        if (_deviceId.equals("-1")) {
            return;
        }
        if (fromDb) {
            // Reads the field deviceId; every caller here passes that same field as _deviceId. An
            // empty cache does nothing, so the dialog stays until the network answer arrives.
            String acMsg = BaseDeviceFragment.getDeviceInfo(deviceId + "");
            if (!StringUtils.isEmpty(acMsg)) {
                dismissProgressDialog();
                tempAcMsg = acMsg;
                selectDevice2020Success(JsonUtils.fromJsonToO(acMsg, Device.class), fromDb, TAG);
            }
        } else {
            sensorControlPresenter.selectDevice2020(deviceId, TAG, new DeviceImpl.CommonCallback() {
                @Override
                public void onSuccess(String objectJson, String TAG) {
                    dismissProgressDialog();
                    // The raw JSON is stored before parsing, so the next local load shows this
                    // answer even if applying it fails.
                    BaseDeviceFragment.saveDeviceInfo(_deviceId + "", objectJson);
                    tempAcMsg = objectJson;
                    // This local variable shadows the field; the field itself is set inside
                    // selectDevice2020Success.
                    Device tempWrapper = JsonUtils.fromJsonToO(objectJson, Device.class);
                    selectDevice2020Success(tempWrapper, fromDb, TAG);
                }

                @Override
                public void onFailure(String errorMsg, String TAG) {
                    dismissProgressDialog();
                    selectDevice2020Error(errorMsg);
                }
            });
        }
    }

    /**
     * Countdown texts, totals and status codes start with these initial values and are replaced by
     * the first device record that reaches the countdown readers; the detail setters read the same
     * fields.
     */
    String countDownTemp = "23:21", countDownTempMAX = "72:00";
    int statusTemp = 1;//1、普通；3、倒计时。
    String countDownHumidity = "23:21", countDownHumidityMAX = "72:00";
    int statusHumidity = 1;//1、普通；3、倒计时。
    String countDownTvoc = "00:12", countDownTvocMAX = "00:15";
    int statusTvoc = 1;//1、普通；3、倒计时。
    String countDownEco2 = "00:12", countDownEco2MAX = "00:15";
    int statusEco2 = 1;//1、普通；3、倒计时。

    /**
     * Applies one device response to the four small rings and then rebuilds the selected detail
     * tab. Any exception is logged and ends the update, leaving whatever views were already updated
     * as they are.
     */
    private void selectDevice2020Success(Device _tempWrapper, boolean fromDb, String TAG) {
        if (isHidden()) {
            return;
        }
        if (!currentFragmentShow) {
            return;
        }
        try {
            tempWrapper = _tempWrapper;
            isOnline = _tempWrapper.getIsConnected();
            // Example: chargingStatus 2 makes isCharging true, and 0 makes it false; with no last
            // metrics it stays true and the charging panel is shown.
            isCharging = true;
            if (tempWrapper.getLastMetrics() != null) {
                isCharging = tempWrapper.getLastMetrics().getChargingStatus() != 0;
            }
            if (isCharging) {
                ll_sensor_content.setVisibility(View.GONE);
                ll_sensor_elc.setVisibility(View.VISIBLE);
                // While charging, the rest of the update is skipped: online status, all rings, the
                // MAC text and the detail tab keep their earlier state.
                return;
            } else {
                ll_sensor_content.setVisibility(View.VISIBLE);
                ll_sensor_elc.setVisibility(View.GONE);
            }
            getDeviceActivity().setOnlineStatus(_tempWrapper.isConnected() ? 0 : 1);
            // Each countdown and total is turned into text by secondSToString;
            // Pub.transTimeToMinutes later turns those texts back into minutes for the countdown
            // rings.
            countDownTemp = BaseDevicePresent.getInstance().secondSToString(BaseDevicePresent.getInstance().gainSensorTemperatureCountDownTime(_tempWrapper));
            countDownTempMAX = BaseDevicePresent.getInstance().secondSToString(BaseDevicePresent.getInstance().gainSensorTemperatureTotalTime(_tempWrapper));
            statusTemp = BaseDevicePresent.getInstance().gainSensorTemperatureStatus(_tempWrapper);//1、普通；3、倒计时。
            countDownHumidity = BaseDevicePresent.getInstance().secondSToString(BaseDevicePresent.getInstance().gainSensorHumidityCountdownTime(_tempWrapper));
            countDownHumidityMAX = BaseDevicePresent.getInstance().secondSToString(BaseDevicePresent.getInstance().gainSensorHumidityCountdownTotalTime(_tempWrapper));
            statusHumidity = BaseDevicePresent.getInstance().gainSensorHumidityStatus(_tempWrapper);//1、普通；3、倒计时。
            countDownTvoc = BaseDevicePresent.getInstance().secondSToString(BaseDevicePresent.getInstance().gainSensorTvocCountdownTime(_tempWrapper));
            countDownTvocMAX = BaseDevicePresent.getInstance().secondSToString(BaseDevicePresent.getInstance().gainSensorTvocCountdownTotalTime(_tempWrapper));
            statusTvoc = BaseDevicePresent.getInstance().gainSensorTvocStatus(_tempWrapper);//1、普通；3、倒计时。
            countDownEco2 = BaseDevicePresent.getInstance().secondSToString(BaseDevicePresent.getInstance().gainSensorEco2CountdownTime(_tempWrapper));
            countDownEco2MAX = BaseDevicePresent.getInstance().secondSToString(BaseDevicePresent.getInstance().gainSensorEco2CountdownTotalTime(_tempWrapper));
            statusEco2 = BaseDevicePresent.getInstance().gainSensorEco2Status(_tempWrapper);//1、普通；3、倒计时。
            // Calibration status 0 hides the banner, 1 shows the sensor calibration message, and
            // any other nonzero value shows the eCO2 and TVOC calibration message.
            if (BaseDevicePresent.getInstance().gainSensorCalibrationStatus(_tempWrapper) != 0) {
                tv_calibrating.setVisibility(View.VISIBLE);
                if (BaseDevicePresent.getInstance().gainSensorCalibrationStatus(_tempWrapper) == 1) {
                    tv_calibrating.setText(getContext().getString(R.string.sensor_charging_mode_Calibrating_sensors));
                } else {
                    tv_calibrating.setText(getContext().getString(R.string.sensor_eco2_tvoc_calibrating));
                }
            } else {
                tv_calibrating.setVisibility(View.GONE);
            }

            // Each sensor follows the same split: status 1 shows the value ring, status 3 shows
            // the countdown ring, and any other code leaves that sensor's views as they were.
            if (statusTemp == 1) {
                if (_tempWrapper.getLastMetrics() == null) {
                    tv_data_temp.setText("--.-");
                } else {
                    // The temperature is converted with TemperatureUnitUtils.CToF_StrD, the same
                    // unit choice as the unit label set below.
                    tv_data_temp.setText(TemperatureUnitUtils.CToF_StrD(_tempWrapper.getLastMetrics().getTemperature()) + "");
                }
                tv_temp_unit.setText(TemperatureUnitUtils.getTemperatureUnit());
                if (_tempWrapper != null) {
                    if (_tempWrapper.getAirSensorAdditionalItems() != null) {
                        // The tag holds the ring color from the record; the matching detail tab
                        // setter reads it back with getTag. Without additional items the previous
                        // tag is kept.
                        tv_data_temp.setTag(_tempWrapper.getAirSensorAdditionalItems().getTempColor());
                    }
                }
                rl_round_temp.setVisibility(View.VISIBLE);
                rl_round_time_temp.setVisibility(View.INVISIBLE);
                if (_tempWrapper.getLastMetrics() == null) {
                    // With no metrics the text shows "--.-" but the ring is drawn at 0.
                    progress_view_temp.setCurrentCount(0, (Integer) tv_data_temp.getTag());
                } else {
                    progress_view_temp.setCurrentCount((float) _tempWrapper.getLastMetrics().getTemperature(), (Integer) tv_data_temp.getTag());
                }
            } else if (statusTemp == 3) {//3、倒计时。
                tv_data_temp.setText(countDownTemp);
                // In countdown mode the unit label comes from the countdown text itself rather
                // than the sensor's unit.
                tv_temp_unit.setText(Pub.getTransCoundDownUnit_SmallRound(countDownTemp));
                rl_round_temp.setVisibility(View.INVISIBLE);
                rl_round_time_temp.setVisibility(View.VISIBLE);
                // The countdown ring's max is the total time and its position the remaining time,
                // both in minutes.
                progress_view_time_temp.setMaxCount(Pub.transTimeToMinutes(countDownTempMAX));
                progress_view_time_temp.setCurrentCount(Pub.transTimeToMinutes(countDownTemp));
            }
            if (statusHumidity == 1) {//1、普通；3、倒计时。
                // Humidity arrives as a string, so an empty string is treated the same as missing
                // metrics and shows "--.-".
                if (_tempWrapper.getLastMetrics() == null || TextUtils.isEmpty(_tempWrapper.getLastMetrics().getHumidity())) {
                    tv_data_humidity.setText("--.-");
                } else {
                    tv_data_humidity.setText(_tempWrapper.getLastMetrics().getHumidity() + "");
                }
                tv_humidity_unit.setText("%");
                if (_tempWrapper != null) {
                    if (_tempWrapper.getAirSensorAdditionalItems() != null) {
                        tv_data_humidity.setTag(_tempWrapper.getAirSensorAdditionalItems().getHumidityColor());
                    }
                }
                rl_round_humidity.setVisibility(View.VISIBLE);
                rl_round_time_humidity.setVisibility(View.INVISIBLE);
                if (_tempWrapper.getLastMetrics() == null || TextUtils.isEmpty(_tempWrapper.getLastMetrics().getHumidity())) {
                    progress_view_humidity.setCurrentCount(0, (Integer) tv_data_humidity.getTag());
                } else {
                    // A humidity string that is not a number throws here; the catch below then
                    // ends the update, leaving eCO2, TVOC and the detail tab unchanged.
                    progress_view_humidity.setCurrentCount(Float.parseFloat(_tempWrapper.getLastMetrics().getHumidity()), (Integer) tv_data_humidity.getTag());

                }
            } else if (statusHumidity == 3) {//3、倒计时。
                tv_data_humidity.setText(countDownHumidity);
                tv_humidity_unit.setText(Pub.getTransCoundDownUnit_SmallRound(countDownHumidity));
                rl_round_humidity.setVisibility(View.INVISIBLE);
                rl_round_time_humidity.setVisibility(View.VISIBLE);
                progress_view_time_humidity.setMaxCount(Pub.transTimeToMinutes(countDownHumidityMAX));
                progress_view_time_humidity.setCurrentCount(Pub.transTimeToMinutes(countDownHumidity));
            }
            if (statusEco2 == 1) {//1、普通；3、倒计时。
                if (_tempWrapper.getLastMetrics() == null) {
                    tv_data_eco2.setText("--.-");
                } else {
                    // The cast drops the fraction without rounding: an eCO2 of 812.7 shows as
                    // "812".
                    tv_data_eco2.setText((int) (float) _tempWrapper.getLastMetrics().getEco2() + "");
                }
                tv_eco2_unit.setText("ppm");
                if (_tempWrapper != null) {
                    if (_tempWrapper.getAirSensorAdditionalItems() != null) {
                        tv_data_eco2.setTag(_tempWrapper.getAirSensorAdditionalItems().getEco2Color());
                    }
                }
                rl_round_eco2.setVisibility(View.VISIBLE);
                rl_round_time_eco2.setVisibility(View.INVISIBLE);
                if (_tempWrapper.getLastMetrics() == null) {
                    progress_view_eco2.setCurrentCount(0, (Integer) tv_data_eco2.getTag());
                } else {
                    progress_view_eco2.setCurrentCount(_tempWrapper.getLastMetrics().getEco2(), (Integer) tv_data_eco2.getTag());
                }
            } else if (statusEco2 == 3) {//3、倒计时。
                tv_data_eco2.setText(countDownEco2);
                tv_eco2_unit.setText(Pub.getTransCoundDownUnit_SmallRound(countDownEco2));
                rl_round_eco2.setVisibility(View.INVISIBLE);
                rl_round_time_eco2.setVisibility(View.VISIBLE);
                progress_view_time_eco2.setMaxCount(Pub.transTimeToMinutes(countDownEco2MAX));
                progress_view_time_eco2.setCurrentCount(Pub.transTimeToMinutes(countDownEco2));
            }
            if (statusTvoc == 1) {//1、普通；3、倒计时。
                if (_tempWrapper.getLastMetrics() == null) {
                    tv_data_tvoc.setText("--.-");
                } else {
                    // TVOC is shown the same way, truncated to a whole number.
                    tv_data_tvoc.setText((int) (float) _tempWrapper.getLastMetrics().getTvoc() + "");
                }
                tv_tvoc_unit.setText("ppb");

                if (_tempWrapper != null) {
                    if (_tempWrapper.getAirSensorAdditionalItems() != null) {
                        tv_data_tvoc.setTag(_tempWrapper.getAirSensorAdditionalItems().getTvocColor());
                    }
                }
                rl_round_tvoc.setVisibility(View.VISIBLE);
                rl_round_time_tvoc.setVisibility(View.INVISIBLE);
                // The field tempWrapper was set to _tempWrapper at the start of this method, so
                // both names refer to the same record here.
                if (tempWrapper != null) {
                    if (_tempWrapper != null) {
                        if (_tempWrapper.getAirSensorAdditionalItems() != null) {
                            // The TVOC scale comes from the device record on each update, so it
                            // can change between responses.
                            progress_view_tvoc.setMaxCount(tempWrapper.getAirSensorAdditionalItems().getMaxTvoc());
                        }
                    }
                    if (_tempWrapper.getLastMetrics() == null) {
                        progress_view_tvoc.setCurrentCount(0, (Integer) tv_data_tvoc.getTag());
                    } else {
                        progress_view_tvoc.setCurrentCount(_tempWrapper.getLastMetrics().getTvoc(), (Integer) tv_data_tvoc.getTag());
                    }
                }
            } else if (statusTvoc == 3) {//3、倒计时。
                tv_data_tvoc.setText(countDownTvoc);
                tv_tvoc_unit.setText(Pub.getTransCoundDownUnit_SmallRound(countDownTvoc));
                rl_round_tvoc.setVisibility(View.INVISIBLE);
                rl_round_time_tvoc.setVisibility(View.VISIBLE);
                progress_view_time_tvoc.setMaxCount(Pub.transTimeToMinutes(countDownTvocMAX));
                progress_view_time_tvoc.setCurrentCount(Pub.transTimeToMinutes(countDownTvoc));
            }

            // The MAC address is written only on the non-charging path, after all four rings.
            tv_mac_addr.setText(_tempWrapper.getMacAddress());
            // Re-runs the selected tab so the detail ring copies the new small-ring text; with the
            // same tab, no deselect happens and the selected setter simply runs again.
            selectTabSensor(iSelTab, "selectDevice2020Success " + TAG, fromDb);
        } catch (Exception e) {
            ILog.p(TAG_CLASS + " selectDevice2020Success " + TAG + " " + e);
        }
    }

    /**
     * The error is logged even when hidden, but the dialog and the error toast are only handled
     * while the fragment is visible.
     */
    private void selectDevice2020Error(String _errorMsg) {
        ILog.p("ACException " + _errorMsg);
        if (isHidden()) {
            return;
        }
        dismissProgressDialog();
        ToastHelper.showTipError(R.string.mill_failed_tryagain);
    }

    @BindView(R.id.iv_elc)
    ImageView iv_elc;
    @BindView(R.id.tv_elc)
    TextView tv_elc;

    /**
     * -1 until initView selects tab 0; 0 to 3 are temperature, humidity, eCO2 and TVOC, and 4 is
     * the settings tab.
     */
    private int iSelTab = -1;

    /**
     * Deselects all five tabs only when the index changes, then selects the new one; running it
     * again with the same index just refreshes that tab's content.
     */
    void selectTabSensor(int i, String TAGINFO, boolean fromDb) {
        ILog.p(TAG_CLASS + " selectTabSensor " + i + " TAG " + TAGINFO + " isDB " + fromDb);
        if (i != iSelTab) {
            // The deselect calls must come before the selected setter, since every setter writes
            // the shared rl_detail and ll_options visibility.
            setSelectedTabSensor0(false, fromDb, "selectTabSensor");
            setSelectedTabSensor1(false, false);
            setSelectedTabSensor2(false, false);
            setSelectedTabSensor3(false, false);
            setSelectedTabSensor4(false);
        }
        iSelTab = i;
        switch (i) {
            case 0:
                setSelectedTabSensor0(true, fromDb, "selectTabSensor    " + i);
                break;
            case 1:
                setSelectedTabSensor1(true, true);
                break;
            case 2:
                setSelectedTabSensor2(true, true);
                break;
            case 3:
                setSelectedTabSensor3(true, true);
                break;
            case 4:
                setSelectedTabSensor4(true);
                break;
        }
    }

    /**
     * The label and indicator are updated for both selected and deselected states; the detail
     * content is only filled when flag is true.
     */
    void setSelectedTabSensor0(boolean flag, boolean fromDb, String TAGINFO) {
        // The temperature tab's label is the current temperature unit rather than a fixed name.
        tv_tab_name_sensor0.setText(TemperatureUnitUtils.getTemperatureUnit());
        tv_tab_name_sensor0.setTextColor(ContextCompat.getColor(MyApplication.Companion.getContext(), flag ? R.color.text_black : R.color.text_gray));
        tab_isel_sensor0.setVisibility(flag ? View.VISIBLE : View.GONE);
        rl_detail.setVisibility(flag ? View.VISIBLE : View.GONE);
        ll_options.setVisibility(flag ? View.GONE : View.VISIBLE);
        if (!flag) {
            return;
        }
        tv_data_name.setText(getText(R.string.sensor_temperature));//温度
        iv_data_icon.setImageDrawable(getDrawable(R.drawable.ic_temp));
        tv_data_unit.setText(TemperatureUnitUtils.getTemperatureUnit());

        if (statusTemp == 1) {//1、普通；3、倒计时。
            rl_round_time.setVisibility(View.INVISIBLE);
            rl_round.setVisibility(View.VISIBLE);
            tv_data_value.setText(AppUtils.getTextTrim(tv_data_temp));
            progress_view.setMaxCount((float) TemperatureUnitUtils.CToF(40));
            // The detail ring reads the number back from the small ring's text, so both rings show
            // the same value, and it takes the small ring's color tag.
            progress_view.setCurrentCount(Float.parseFloat(AppUtils.getTextTrim(tv_data_temp)), (Integer) tv_data_temp.getTag());
        } else if (statusTemp == 3) {//3、倒计时。
            rl_round_time.setVisibility(View.VISIBLE);
            rl_round.setVisibility(View.INVISIBLE);
            tv_time_value.setText(countDownTemp);
            tv_time_total.setText(Pub.getTransCoundDownMax(countDownTempMAX));
            // In countdown mode the large ring always uses one fixed color, whichever sensor is
            // selected.
            progress_view_time.setColors(new int[]{0xFFAFDCEA, 0xFFAFDCEA, 0xFFAFDCEA});
            progress_view_time.setMaxCount(Pub.transTimeToMinutes(countDownTempMAX));
            progress_view_time.setCurrentCount(Pub.transTimeToMinutes(countDownTemp));
        }
        setDrawableAndIconByType(R.drawable.ic_temp, TemperatureUnitUtils.getTemperatureUnit());


        // For temperature, a network-driven or user-driven selection requests statistics, while a
        // refresh from the local store only closes the dialog.
        if (!fromDb) {
            reqDeviceStatistics(false, "setSelectedTabSensor0 not db " + TAGINFO + " deviceId " + deviceId + " currentFragmentShow " + currentFragmentShow);
        } else {
            dismissProgressDialog();
        }
    }

    /**
     * Unlike tab 0, this requests statistics when fromDb is true; selectTabSensor passes true for
     * tabs 1 to 3, so selecting them always asks for statistics.
     */
    void setSelectedTabSensor1(boolean flag, boolean fromDb) {
        tv_tab_name_sensor1.setTextColor(ContextCompat.getColor(MyApplication.Companion.getContext(), flag ? R.color.text_black : R.color.text_gray));
        tab_isel_sensor1.setVisibility(flag ? View.VISIBLE : View.GONE);
        rl_detail.setVisibility(flag ? View.VISIBLE : View.GONE);
        ll_options.setVisibility(flag ? View.GONE : View.VISIBLE);
        if (!flag) {
            return;
        }
        tv_data_name.setText(getText(R.string.statisticpage_humidity_label));
        iv_data_icon.setImageDrawable(getDrawable(R.drawable.percent));//%
        tv_data_unit.setText("%");
        if (statusHumidity == 1) {//1、普通；3、倒计时。
            rl_round_time.setVisibility(View.INVISIBLE);
            rl_round.setVisibility(View.VISIBLE);
            tv_data_value.setText(AppUtils.getTextTrim(tv_data_humidity));
            progress_view.setMaxCount(100);
            String humidityText = AppUtils.getTextTrim(tv_data_humidity);
            // Example: a humidity text of "--.-" draws the ring at 0, while "45.5" draws it at
            // 45.5 of the 100 maximum.
            progress_view.setCurrentCount("--.-".equals(humidityText) ? 0 : Float.parseFloat(humidityText), (Integer) tv_data_humidity.getTag());
        } else if (statusHumidity == 3) {//3、倒计时。
            rl_round_time.setVisibility(View.VISIBLE);
            rl_round.setVisibility(View.INVISIBLE);
            tv_time_value.setText(countDownHumidity);
            tv_time_total.setText(Pub.getTransCoundDownMax(countDownHumidityMAX));
            progress_view_time.setColors(new int[]{0xFFAFDCEA, 0xFFAFDCEA, 0xFFAFDCEA});
            progress_view_time.setMaxCount(Pub.transTimeToMinutes(countDownHumidityMAX));
            progress_view_time.setCurrentCount(Pub.transTimeToMinutes(countDownHumidity));
        }
        setDrawableAndIconByType(R.drawable.percent, "%");

        if (fromDb) {
            reqDeviceStatistics(false, "setSelectedTabSensor1");

        } else {
            dismissProgressDialog();
        }
    }

    void setSelectedTabSensor2(boolean flag, boolean fromDb) {
        tv_tab_name_sensor2.setTextColor(ContextCompat.getColor(MyApplication.Companion.getContext(), flag ? R.color.text_black : R.color.text_gray));
        tab_isel_sensor2.setVisibility(flag ? View.VISIBLE : View.GONE);
        rl_detail.setVisibility(flag ? View.VISIBLE : View.GONE);
        ll_options.setVisibility(flag ? View.GONE : View.VISIBLE);
        if (!flag) {
            return;
        }
        tv_data_name.setText("eCO2");
        iv_data_icon.setImageDrawable(getDrawable(R.drawable.mg));
        tv_data_unit.setText(getString(R.string.ppm));//ppm

        if (statusEco2 == 1) {//1、普通；3、倒计时。
            rl_round_time.setVisibility(View.INVISIBLE);
            rl_round.setVisibility(View.VISIBLE);
            tv_data_value.setText(AppUtils.getTextTrim(tv_data_eco2));
            // The eCO2 detail scale matches the 6000 maximum of the small eCO2 ring.
            progress_view.setMaxCount(6000);
            progress_view.setCurrentCount(Float.parseFloat(AppUtils.getTextTrim(tv_data_eco2)), (Integer) tv_data_eco2.getTag());
        } else if (statusEco2 == 3) {//3、倒计时。
            rl_round_time.setVisibility(View.VISIBLE);
            rl_round.setVisibility(View.INVISIBLE);
            tv_time_value.setText(countDownEco2);
            tv_time_total.setText(Pub.getTransCoundDownMax(countDownEco2MAX));
            progress_view_time.setColors(new int[]{0xFFAFDCEA, 0xFFAFDCEA, 0xFFAFDCEA});
            progress_view_time.setMaxCount(Pub.transTimeToMinutes(countDownEco2MAX));
            progress_view_time.setCurrentCount(Pub.transTimeToMinutes(countDownEco2));
        }
        setDrawableAndIconByType(R.drawable.mg, "ppm");
        if (fromDb) {
            reqDeviceStatistics(false, "setSelectedTabSensor2");
        } else {
            dismissProgressDialog();
        }
    }

    void setSelectedTabSensor3(boolean flag, boolean fromDb) {
        tv_tab_name_sensor3.setTextColor(ContextCompat.getColor(MyApplication.Companion.getContext(), flag ? R.color.text_black : R.color.text_gray));
        tab_isel_sensor3.setVisibility(flag ? View.VISIBLE : View.GONE);
        rl_detail.setVisibility(flag ? View.VISIBLE : View.GONE);
        ll_options.setVisibility(flag ? View.GONE : View.VISIBLE);
        if (!flag) {
            return;
        }
        tv_data_name.setText("TVOC");
        iv_data_icon.setImageDrawable(getDrawable(R.drawable.ppm));
        tv_data_unit.setText(getString(R.string.ppb));//ppb

        if (statusTvoc == 1) {//1、普通；3、倒计时。
            rl_round_time.setVisibility(View.INVISIBLE);
            rl_round.setVisibility(View.VISIBLE);
            tv_data_value.setText(AppUtils.getTextTrim(tv_data_tvoc));
            // The TVOC detail ring is only updated once a device record exists, and its scale
            // comes from that record.
            if (tempWrapper != null) {
                if (tempWrapper.getAirSensorAdditionalItems() != null) {
                    progress_view.setMaxCount(tempWrapper.getAirSensorAdditionalItems().getMaxTvoc());
                }
                progress_view.setCurrentCount(Float.parseFloat(AppUtils.getTextTrim(tv_data_tvoc)), (Integer) tv_data_tvoc.getTag());
            }
        } else if (statusTvoc == 3) {//3、倒计时。
            rl_round_time.setVisibility(View.VISIBLE);
            rl_round.setVisibility(View.INVISIBLE);
            tv_time_value.setText(countDownTvoc);
            tv_time_total.setText(Pub.getTransCoundDownMax(countDownTvocMAX));
            progress_view_time.setColors(new int[]{0xFFAFDCEA, 0xFFAFDCEA, 0xFFAFDCEA});
            progress_view_time.setMaxCount(Pub.transTimeToMinutes(countDownTvocMAX));
            progress_view_time.setCurrentCount(Pub.transTimeToMinutes(countDownTvoc));
        }

        setDrawableAndIconByType(R.drawable.ppm, "ppb");
        if (fromDb) {
            reqDeviceStatistics(false, "setSelectedTabSensor3");
        } else {
            dismissProgressDialog();
        }
    }

    /**
     * Settings tab: it shows the options list instead of the detail area and sends no statistics
     * request.
     */
    void setSelectedTabSensor4(boolean flag) {
        iv_tab_name_sensor4.setImageDrawable(MyApplication.Companion.getContext().getDrawable(flag ? R.drawable.icon_settings_red : R.drawable.icon_settings_gray));
        tab_isel_sensor4.setVisibility(flag ? View.VISIBLE : View.GONE);
        ll_options.setVisibility(flag ? View.VISIBLE : View.GONE);
        rl_detail.setVisibility(flag ? View.GONE : View.VISIBLE);
    }

    /**
     * Selection indicators under each sensor tab, shown only for the selected tab.
     */
    @BindView(R.id.tab_isel_sensor0)
    View tab_isel_sensor0;
    @BindView(R.id.tab_isel_sensor1)
    View tab_isel_sensor1;
    @BindView(R.id.tab_isel_sensor2)
    View tab_isel_sensor2;
    @BindView(R.id.tab_isel_sensor3)
    View tab_isel_sensor3;
    @BindView(R.id.tab_isel_sensor4)
    View tab_isel_sensor4;

    @BindView(R.id.tv_mac_addr)
    TextView tv_mac_addr;


    int countRoundTest = 0;
    int countRoundTimeTest = 100;
    HandlerRoundTest handlerRoundTest = new HandlerRoundTest((DeviceActivity) getActivity());
    /**
     * Raw JSON of the last device record, handed to the second and third option pages.
     */
    private String tempAcMsg = "";


    /**
     * Test animation handler: what 1 and 2 repost themselves every 100 ms with the count plus one
     * and have no stop condition; what 3 counts down by one every 100 ms and stops at 0.
     */
    private class HandlerRoundTest extends Handler {
        WeakReference<DeviceActivity> activityWeakReference;

        public HandlerRoundTest(DeviceActivity deviceActivity) {
            activityWeakReference = new WeakReference<DeviceActivity>(deviceActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            // msg.obj must be an Integer; every repost passes the updated count this way.
            Integer countRoundTest = (Integer) msg.obj;
            switch (msg.what) {
                case 1://设置round的大小。
                    sendMessageDelayed(obtainMessage(msg.what, countRoundTest + 1), 100);
                    progress_view.setCurrentCount(countRoundTest, 1);
                    break;
                case 2://设置充电进度的Number。
                    sendMessageDelayed(obtainMessage(msg.what, countRoundTest + 1), 100);
                    ILog.p(" setChargedNumber = " + countRoundTest);
                    break;
                case 3://设置时间。
                    // Example: starting at 3 shows 3, 2 and 1 at 100 ms steps; at 0 nothing is
                    // posted and the countdown ends.
                    if (countRoundTest > 0) {
                        sendMessageDelayed(obtainMessage(msg.what, countRoundTest - 1), 100);
                        progress_view_time.setCurrentCount(countRoundTest);
                    }
                    break;
            }
        }
    }

    /*统计*/
    private boolean isInStatisticsQuery;
    /**
     * Several requests made while a query is in flight collapse into one pending flag; the replay
     * uses the range, date and tab selected at replay time, not the values of the requests that
     * set it.
     */
    private boolean hasPendingStatisticsQuery;
    /**
     * Each flag stops its tab row from being built and its listener from being added twice for the
     * same view.
     */
    private boolean hasInitHistoryTabDay, hasInitHistoryTabMonth, hasInitHistoryTabYear;

    /**
     * -1 means no range chosen yet, and reqDeviceStatistics then sends nothing.
     */
    public int iSelSelectTabTime = -1;

    /**
     * Clears the in-flight mark before replaying, otherwise the replayed request would only set
     * the pending flag again.
     */
    @Override
    public void reqDeviceFailure(String acException) {
        dismissProgressDialog();
        isInStatisticsQuery = false;
        ToastHelper.showTipError(acException);
        if (hasPendingStatisticsQuery) {
            hasPendingStatisticsQuery = false;
            reqDeviceStatistics(true, "reqDeviceFailure pending");
        }
    }

    /**
     * Shows min, max and now only when all three parts are present; otherwise all three show 0. A
     * value that is not a number makes parseDouble throw.
     */
    private void setMaxMin(StatisticItem item) {
        if (item != null && item.getMin() != null && item.getMax() != null && item.getNow() != null) {
            setMin_Max_Now(Double.parseDouble(item.getMin().getValue()), Double.parseDouble(item.getMax().getValue()), Double.parseDouble(item.getNow().getValue()));
        } else {
            setMin_Max_Now(0, 0, 0);
        }
    }

    /**
     * When a request is pending, this answer is dropped and a new request sent, since it belongs
     * to an older range, date or tab.
     */
    @Override
    public void reqDeviceSuccess(String acMsg, String deviceId) {
        dismissProgressDialog();
        isInStatisticsQuery = false;
        if (hasPendingStatisticsQuery) {
            hasPendingStatisticsQuery = false;
            reqDeviceStatistics(true, "reqDeviceSuccess pending");
            return;
        }

        StatisticDeviceNewCloud statisticDeviceNewCloud = null;
        // An answer that lands after the user moved to the settings tab is dropped.
        if (iSelTab == 4) {
            return;
        }
        String TAG = "";
        // The sensor tab index picks the key read from the answer; "energyUsage" is only reached
        // while iSelTab is still -1.
        switch (iSelTab) {
            case 0:
                TAG = "temperature";
                break;
            case 1:
                TAG = "humidity";
                break;
            case 2:
                TAG = "eco2";
                break;
            case 3:
                TAG = "tvoc";
                break;
            default:
                TAG = "energyUsage";
                break;
        }
        ILog.p(TAG_CLASS + " acMsg " + acMsg);
        if (!TextUtils.isEmpty(acMsg)) {
            // The whole answer is parsed for the min, max and now values, while loadChart pulls
            // out only the series for this key.
            statisticDeviceNewCloud = JsonUtils.fromJsonToO(acMsg, StatisticDeviceNewCloud.class);
            chart = BaseStatisticActivity.loadChart(acMsg, TAG);
        }
        StatisticItem temperature = statisticDeviceNewCloud != null ? statisticDeviceNewCloud.getTemperature() : null;
        StatisticItem eco2 = statisticDeviceNewCloud != null ? statisticDeviceNewCloud.getEco2() : null;
        StatisticItem humidity = statisticDeviceNewCloud != null ? statisticDeviceNewCloud.getHumidity() : null;
        StatisticItem tvoc = statisticDeviceNewCloud != null ? statisticDeviceNewCloud.getTvoc() : null;
        if (TAG.equals("temperature")) {
            setMaxMin(temperature);
        } else if (TAG.equals("humidity")) {
            setMaxMin(humidity);
        } else if (TAG.equals("eco2")) {
            setMaxMin(eco2);
        } else if (TAG.equals("tvoc")) {
            setMaxMin(tvoc);
        }
        new_lineChart.setVisibility(View.VISIBLE);
        // The chart is only redrawn when both chart data and a parsed answer exist.
        if (chart != null && statisticDeviceNewCloud != null) {
            // The chart gets the range index and the sensor tab plus one, so temperature is passed
            // as 1 and TVOC as 4.
            new_lineChart.updateLinehart(chart, iSelSelectTabTime, iSelTab + 1, false, statisticDeviceNewCloud.getTimezone(), TAG);
        }
    }

    /**
     * The three values are formatted by Pub.formatDouble; units and icons are set separately by
     * setDrawableAndIconByType.
     */
    void setMin_Max_Now(double min, double max, double now) {
        tv_min_num.setText(Pub.formatDouble(min));
        tv_max_num.setText(Pub.formatDouble(max));
        tv_now_num.setText(Pub.formatDouble(now));
    }

    /**
     * Stores a statistics answer in the table for the current range with the type constant 3; with
     * no range chosen it stores nothing.
     */
    void saveStatisticsDb(ACMsg acMsg) {
        switch (iSelSelectTabTime) {
            case TIME_DAY:
                BaseStatisticActivity.addStatisticsDbDay(deviceId, 3, acMsg);
                break;
            case TIME_MONTH:
                BaseStatisticActivity.addStatisticsDbMonth(deviceId, 3, acMsg);
                break;
            case TIME_YEAR:
                BaseStatisticActivity.addStatisticsDbYear(deviceId, 3, acMsg);
                break;
        }
    }

    /**
     * Stops early when the range is unchanged; otherwise the index is set before the setters,
     * because they and the tab listeners read iSelSelectTabTime.
     */
    void selectTabStatistics(int i, boolean fromDb) {
        if (iSelSelectTabTime == i) {
            return;
        }
        iSelSelectTabTime = i;
        // All three ranges are deselected first so only the selected one ends up with its
        // indicator and x-axis labels shown.
        setSelectedTabStatistics0(false, fromDb);
        setSelectedTabStatistics1(false);
        setSelectedTabStatistics2(false);
        switch (i) {
            case 0:
                setSelectedTabStatistics0(true, fromDb);
                break;
            case 1:
                setSelectedTabStatistics1(true);
                break;
            case 2:
                setSelectedTabStatistics2(true);
                break;
        }
    }

    /**
     * fromDb true, from a click, sends a request at once; false, from initView, only closes the
     * dialog and leaves the first request to the day tab's delayed selection.
     */
    void setSelectedTabStatistics0(boolean flag, boolean fromDb) {
        tv_tab_name0.setTextColor(ContextCompat.getColor(MyApplication.Companion.getContext(), flag ? R.color.text_black : R.color.text_gray));
        tab_isel0.setVisibility(flag ? View.VISIBLE : View.GONE);
        chart_label_x_day.setVisibility(flag ? View.VISIBLE : View.GONE);
        if (!flag) {
            return;
        }
        // The first call builds the day tab row, and its delayed selection then fires the
        // listener, which requests the latest day.
        onSelectedDayTab();
        if (fromDb) {
            reqDeviceStatistics(true, "setSelectedTabStatistics0");
        } else {
            dismissDialog();
        }
    }

    /**
     * Always requests statistics; the month row's delayed selection requests again on first build,
     * and the in-flight check turns the second request into a pending replay.
     */
    void setSelectedTabStatistics1(boolean flag) {
        tv_tab_name1.setTextColor(ContextCompat.getColor(MyApplication.Companion.getContext(), flag ? R.color.text_black : R.color.text_gray));
        tab_isel1.setVisibility(flag ? View.VISIBLE : View.GONE);
        chart_label_x_month.setVisibility(flag ? View.VISIBLE : View.GONE);
        if (!flag) {
            return;
        }
        onSelectedMonthTab();
        reqDeviceStatistics(true, "setSelectedTabStatistics1");
    }

    /**
     * The x-axis end labels show "1" and the month length, each followed by Pub.getMonthOfYear's
     * text for the given timestamp.
     */
    private void changeStatisticsShow(String timeStamp) {
        tv_month_first.setText("1" + Pub.getMonthOfYear(timeStamp));
        tv_month_last.setText(Pub.getTotalDaysInMonth(timeStamp) + Pub.getMonthOfYear(timeStamp));
    }

    void setSelectedTabStatistics2(boolean flag) {
        tv_tab_name2.setTextColor(ContextCompat.getColor(MyApplication.Companion.getContext(), flag ? R.color.text_black : R.color.text_gray));
        tab_isel2.setVisibility(flag ? View.VISIBLE : View.GONE);
        chart_label_x_year.setVisibility(flag ? View.VISIBLE : View.GONE);
        // This runs before the flag check, so every range switch resets the month labels to the
        // selected month, or the current month before one is selected. A month tab selection
        // later recalculates them.
        changeStatisticsShow(StringUtils.isEmpty(historyDateMonth) ? System.currentTimeMillis() + "" : Pub.gainTs(historyDateMonth, "yyyy-MM-dd") + "");
        if (!flag) {
            return;
        }
        // Builds the year row on first use; the year listener then stores the selected year tag.
        onSelectedYearTab();
        reqDeviceStatistics(true, "setSelectedTabStatistics2");
    }

    /**
     * Gives the min, max and now rows the same icon and unit as the selected sensor.
     */
    void setDrawableAndIconByType(int _icon, String _unit) {
        iv_min_icon.setImageDrawable(ContextCompat.getDrawable(MyApplication.Companion.getContext(), _icon));
        iv_max_icon.setImageDrawable(ContextCompat.getDrawable(MyApplication.Companion.getContext(), _icon));
        iv_now_icon.setImageDrawable(ContextCompat.getDrawable(MyApplication.Companion.getContext(), _icon));
        tv_min_unit.setText(_unit);
        tv_max_unit.setText(_unit);
        tv_now_unit.setText(_unit);
    }

    //Day
    String historyDateDay;
    /**
     * Date of the last day request, so selecting the same day again does not send a new request.
     */
    private String tempDaySelect = "";

    /**
     * Only the day row is visible while the day range is active; the month and year setters do the
     * same for their rows.
     */
    private void onSelectedDayTab() {
        tab_history_day.setVisibility(View.VISIBLE);
        tab_history_month.setVisibility(View.GONE);
        tab_history_year.setVisibility(View.GONE);
        initHistoryTabDay();
    }

    private void onSelectedMonthTab() {
        tab_history_day.setVisibility(View.GONE);
        tab_history_month.setVisibility(View.VISIBLE);
        tab_history_year.setVisibility(View.GONE);
        initHistoryTabMonth();
    }

    private void onSelectedYearTab() {
        tab_history_day.setVisibility(View.GONE);
        tab_history_month.setVisibility(View.GONE);
        tab_history_year.setVisibility(View.VISIBLE);
        initHistoryTabYear();
    }

    /**
     * Builds 181 day tabs, today and the 180 days before, oldest first, so the rightmost tab is
     * today and is selected after 100 ms.
     */
    private void initHistoryTabDay() {
        if (hasInitHistoryTabDay) {
            return;
        }
        hasInitHistoryTabDay = true;
        List<String> listTab = new ArrayList<>();
        listTab.add(Pub.date2TimeStamp(System.currentTimeMillis() + "", "yyyy-MM-dd"));
        Calendar calendar = Calendar.getInstance();
        for (int k = 0; k < 180; k++) {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            listTab.add(Pub.date2TimeStamp(calendar.getTimeInMillis() + "", "yyyy-MM-dd"));
        }
        for (int i = listTab.size() - 1; i >= 0; i--) {
            String month = Pub.getMonthOfYear_HistroyDayTab(listTab.get(i));
            // In a "yyyy-MM-dd" string, the characters from index 8 on are the two day digits.
            String day = listTab.get(i).substring(8, listTab.get(i).length());
            TabLayout.Tab tab = tab_history_day.newTab().setTag(listTab.get(i)).setText(day + " " + month);
            tab_history_day.addTab(tab);
        }
        // The listener is added after this is posted but before it runs, so the delayed selection
        // reaches the listener and sends the first day request.
        tab_history_day.postDelayed(new Runnable() {
            @Override
            public void run() {
                tab_history_day.getTabAt(tab_history_day.getTabCount() - 1).select();
            }
        }, 100);
        setSelectedStyle_Day();
    }

    /**
     * Builds seven month tabs, the current month and the six before it, oldest first, and selects
     * the newest after 100 ms.
     */
    private void initHistoryTabMonth() {
        if (hasInitHistoryTabMonth) {
            return;
        }
        hasInitHistoryTabMonth = true;
        List<String> listTab = new ArrayList<>();
        listTab.add(Pub.date2TimeStamp(System.currentTimeMillis() + "", "yyyy-MM-dd"));
        Calendar calendar = Calendar.getInstance();
        for (int k = 0; k < 6; k++) {
            // Calendar clamps the day of month: stepping back from the 31st into a 30-day month
            // lands on the 30th, so each tag stays a valid date.
            calendar.add(Calendar.MONTH, -1);
            listTab.add(Pub.date2TimeStamp(calendar.getTimeInMillis() + "", "yyyy-MM-dd"));
        }
        for (int i = listTab.size() - 1; i >= 0; i--) {
            String month = Pub.getMonthOfYear_HistroyMonthTab(listTab.get(i));
            // The first four characters of the tag are the year shown next to the month name.
            String year = listTab.get(i).substring(0, 4);
            TabLayout.Tab tab = tab_history_month.newTab().setTag(listTab.get(i)).setText(month + " " + year);
            tab_history_month.addTab(tab);
        }
        tab_history_month.postDelayed(new Runnable() {
            @Override
            public void run() {
                tab_history_month.getTabAt(tab_history_month.getTabCount() - 1).select();
            }
        }, 100);
        setSelectedStyle_Month();
    }

    /**
     * Builds four year tabs, the current year and the three before it, oldest first, and selects
     * the newest after 100 ms.
     */
    private void initHistoryTabYear() {
        if (hasInitHistoryTabYear) {
            return;
        }
        hasInitHistoryTabYear = true;
        List<String> listTab = new ArrayList<>();
        listTab.add(Pub.date2TimeStamp(System.currentTimeMillis() + "", "yyyy-MM-dd"));
        Calendar calendar = Calendar.getInstance();
        for (int k = 0; k < 3; k++) {
            calendar.add(Calendar.YEAR, -1);
            listTab.add(Pub.date2TimeStamp(calendar.getTimeInMillis() + "", "yyyy-MM-dd"));
        }
        for (int i = listTab.size() - 1; i >= 0; i--) {
            String year = listTab.get(i).substring(0, 4);
            TabLayout.Tab tab = tab_history_year.newTab().setTag(listTab.get(i)).setText(year);
            tab_history_year.addTab(tab);
        }
        tab_history_year.postDelayed(new Runnable() {
            @Override
            public void run() {
                tab_history_year.getTabAt(tab_history_year.getTabCount() - 1).select();
            }
        }, 100);
        setSelectedStyle_Year();
    }

    /**
     * Selections made while another range is active are ignored, so the delayed selection of a
     * hidden row sends no request.
     */
    private void setSelectedStyle_Day() {
        tab_history_day.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (iSelSelectTabTime != TIME_DAY) {
                    return;
                }
                ILog.p("onTabSelected@ " + tab.getTag().toString());
                historyDateDay = tab.getTag().toString();
                // Selecting a day equal to the last requested one sends nothing; onDestroyView
                // clears tempDaySelect so a rebuilt row requests again.
                if (tempDaySelect.equals(historyDateDay)) {
                    return;
                }
                tempDaySelect = historyDateDay;
                reqDeviceStatistics(true, "setSelectedStyle_Day");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Unlike the day listener, every month selection requests again, and it also updates the
     * x-axis labels to the chosen month.
     */
    private void setSelectedStyle_Month() {
        tab_history_month.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (iSelSelectTabTime != TIME_MONTH) {
                    return;
                }
                ILog.p("onTabSelected￥ " + tab.getTag().toString());
                historyDateMonth = tab.getTag().toString();
                long currentTimeMillis = Pub.gainTs(historyDateMonth, "yyyy-MM-dd");
                changeStatisticsShow(currentTimeMillis + "");
                reqDeviceStatistics(true, "setSelectedStyle_Month");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Stores the year tag and requests; like the month listener, it does not skip a repeated
     * selection.
     */
    private void setSelectedStyle_Year() {
        tab_history_year.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (iSelSelectTabTime != TIME_YEAR) {
                    return;
                }
                ILog.p("onTabSelected* " + tab.getTag().toString());
                historyDateYear = tab.getTag().toString();
                reqDeviceStatistics(true, "setSelectedStyle_Year");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Tags of the selected month and year tabs, in the same "yyyy-MM-dd" form as the day tag.
     */
    String historyDateMonth;
    String historyDateYear;

    /**
     * Sends one statistics request for the selected sensor, range and date; the presenter answers
     * through reqDeviceSuccess or reqDeviceFailure.
     */
    private void reqDeviceStatistics(boolean fromDb, String TAGINFO) {
        ILog.p(TAG_CLASS + " reqDeviceStatistics " + TAGINFO + " isInStatisticsQuery " + isInStatisticsQuery + " deviceId " + deviceId + " isShow " + currentFragmentShow + " iSelSelectTabTime " + iSelSelectTabTime);
        // While a query is in flight, the request is only marked pending and replayed from the
        // answer callback.
        if (isInStatisticsQuery) {
            hasPendingStatisticsQuery = true;
            return;
        }
        if (!currentFragmentShow) {
            return;
        }
        showProgressDialog();
        if (iSelTab == 4) {
            return;
        }

        if (iSelSelectTabTime == -1) {
            return;
        }
        String timestamp = null;
        // The date sent comes from the tab of the active range only; the other ranges' selections
        // are not used.
        switch (iSelSelectTabTime) {
            case TIME_DAY:
                timestamp = historyDateDay;
                break;
            case TIME_MONTH:
                timestamp = historyDateMonth;
                break;
            case TIME_YEAR:
                timestamp = historyDateYear;
                break;
        }
        chart = null;
        // With no tab selected yet, today's date in "yyyy-MM-dd" form is sent.
        if (StringUtils.isEmpty(timestamp)) {
            timestamp = Pub.date2TimeStamp(System.currentTimeMillis() + "", "yyyy-MM-dd");
        }
        // Sort type per range: day sends 0, month sends 2, and the default branch, reached for the
        // year range, sends 3.
        int sortType = 2;
        switch (iSelSelectTabTime) {
            case TIME_DAY:
                sortType = 0;
                break;
            case TIME_MONTH:
                sortType = 2;
                break;
            default:
                sortType = 3;
                break;
        }
        // Marked before the call and cleared in both answer callbacks, so no second query starts
        // until this one returns.
        isInStatisticsQuery = true;
        ILog.p("SensorFragment final see this reqDeviceStatistics reqDevice");
        statisticDevicePresenter.reqDevice(timestamp, sortType, deviceId, false);
    }
}
