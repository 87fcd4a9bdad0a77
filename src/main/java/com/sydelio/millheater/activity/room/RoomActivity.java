/*
 * Shows one heated room and lets the user change its mode, comfort, sleep and away temperatures,
 * weekly program and devices. onCreate builds the adapters and lists. onResume fetches the room
 * through RoomImpl, subscribes to push changes for the room and starts a periodic refresh; onPause
 * undoes the last two. Each successful fetch goes to getSelectDevicebyRoom2020Success, which
 * parses a Room into wrapper and repaints the mode tiles, temperature rows, sensor readings,
 * counters and the tab-filtered device list. User actions call the server and then refetch, and
 * actions on the whole room first pass through IndividuallyDialog when the room has individually
 * controlled devices.
 */
package com.sydelio.millheater.activity.room;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradalin.cloudservice.VoidCallback;
import com.bradalin.service.ACException;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.github.sablasvegas.shadout.Shadout;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.normal.SelectDeviceTypeActivity;
import com.sydelio.millheater.activity.device.fragment.BaseDevicePresent;
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.activity.home.adapter.ModeAdapter;
import com.sydelio.millheater.activity.home.adapter.mode.ModeBean;
import com.sydelio.millheater.activity.program.editProgram.Day_Night_ProgramActivity;
import com.sydelio.millheater.activity.rightSetting.RoomSettingAdapter;
import com.sydelio.millheater.activity.room.adapter.DeviceAdapter;
import com.sydelio.millheater.activity.room.adapter.TemperatureAdapter;
import com.sydelio.millheater.activity.statistic.BaseStatisticActivity;
import com.sydelio.millheater.activity.statistic.StatisticRoomActivity;
import com.sydelio.millheater.activity.statistic.StatisticRoomPresenter;
import com.sydelio.millheater.activity.statistic.bean.StatisticRoomNewCloud;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.AcResponseData.listProgram.ListProgramItem;
import com.sydelio.millheater.data.AcResponseData.listProgram.ListProgramWrapperNew;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.http.impl.CustomerImpl;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.http.impl.RoomImpl;
import com.sydelio.millheater.mpchart.view.LineChartStatistics;
import com.sydelio.millheater.service.ServiceUtils;
import com.sydelio.millheater.utils.ACSubscribeUtil;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.BannerUtils;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.MeasureUtils;
import com.sydelio.millheater.utils.Permissions;
import com.sydelio.millheater.utils.Pub;
import com.sydelio.millheater.utils.SetModeUtils;
import com.sydelio.millheater.utils.StringUtils;
import com.sydelio.millheater.utils.TemperatureUnitUtils;
import com.sydelio.millheater.utils.ToastHelper;
import com.sydelio.millheater.view.PickTimeView;
import com.sydelio.millheater.view.TextViewRightIcon;
import com.sydelio.millheater.view.individually.IndividuallyDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Activity for a single room, driven by the layout from getLayoutId and bound views. It also
 * serves as callback for the settings list (room deletion), the statistics presenter (energy
 * chart) and the temperature rows (temperature edits and room/device lookups).
 */
@Deprecated
public class RoomActivity extends BaseActivity implements RoomSettingAdapter.ListenerDialog, StatisticRoomPresenter.CallBack, TemperatureAdapter.Callback {

    /**
     * Tab indices for the four device tabs; they match the cases handled by selectTab and
     * updataDeviceListByTab.
     */
    static final int TAB_0 = 0;
    static final int TAB_1 = 1;
    static final int TAB_2 = 2;
    static final int TAB_3 = 3;

    private static final String Tag = "RoomActivity";
    /**
     * Static, so it outlives this instance and is readable from outside the class. onCreate sets
     * it from the "roomId" intent extra and onRestoreInstanceState may replace it.
     * getSelectDevicebyRoom2020Success drops any response whose room id differs from it.
     */
    public static String roomId = "";
    private static String homeId = "";
    /**
     * These statics are written to the Bundle in onSaveInstanceState and read back in
     * onRestoreInstanceState, so a recreated process gets the last values.
     */
    private static int modeInto = 0;
    private static int[] countDown;
    private static int always = 0;
    /**
     * Each of these four flags is 1 or 0. They are copied from the lock, predictive-heat and
     * open-window booleans of the latest Room response, and setIonStatus turns them into icon
     * visibility.
     */
    private static int showOpen = 0;
    private static int showChildLock = 0;
    private static int showBusinessLock = 0;
    private static int showPreHeat = 0;

    /**
     * Holds every device of the room from the latest response. initDeviceTitle clears and refills
     * it. getDeviceList reads it for the dialog checks, and the tabs filter it into
     * usedDeviceList.
     */
    public static List<Device> deviceList = new ArrayList<>();
    /**
     * Raw JSON of the last response passed to the success handler. It is stored before the room-id
     * check, so it can hold a response that was then dropped.
     */
    public static String getSelectDevicebyRoom2020Success_acMsg = null;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_cancel_override)
    TextView tv_cancel_override;
    @BindView(R.id.room_icon_child_clock)
    View room_icon_child_clock;
    @BindView(R.id.room_icon_commercial_lock)
    View room_icon_commercial_lock;
    @BindView(R.id.room_icon_open_window)
    View room_icon_open_window;
    @BindView(R.id.room_icon_predictive_heating)
    View room_icon_predictive_heating;

    @BindView(R.id.tab_isel0)
    View tab_isel0;
    @BindView(R.id.tab_isel1)
    View tab_isel1;
    @BindView(R.id.tab_isel2)
    View tab_isel2;
    @BindView(R.id.tab_isel3)
    View tab_isel3;
    @BindView(R.id.tv_tab_name0)
    TextView tv_tab_name0;
    @BindView(R.id.tv_tab_name1)
    TextView tv_tab_name1;
    @BindView(R.id.tv_tab_name2)
    TextView tv_tab_name2;
    @BindView(R.id.tv_tab_name3)
    TextView tv_tab_name3;
    @BindView(R.id.rl_tab2)
    RelativeLayout rl_tab2;
    @BindView(R.id.rl_tab_out)
    ViewGroup rl_tab_out;
    @BindView(R.id.iv_humidity)
    ImageView iv_humidity;
    @BindView(R.id.tv_humidity)
    TextView tv_humidity;
    @BindView(R.id.tv_unit_humidity)
    TextView tv_unit_humidity;
    @BindView(R.id.ln_humidity)
    LinearLayout ln_humidity;
    @BindView(R.id.iv_tvoc)
    ImageView iv_tvoc;
    @BindView(R.id.tv_tvoc_new)
    TextView tv_tvoc_new;
    @BindView(R.id.tv_unit_tvoc_new)
    TextView tv_unit_tvoc_new;
    @BindView(R.id.ln_tvoc)
    LinearLayout ln_tvoc;
    @BindView(R.id.iv_eco2)
    ImageView iv_eco2;
    @BindView(R.id.tv_eco2_new)
    TextView tv_eco2_new;
    @BindView(R.id.tv_unit_eco2_new)
    TextView tv_unit_eco2_new;
    @BindView(R.id.ln_eco2)
    LinearLayout ln_eco2;
    @BindView(R.id.iv_mode)
    ImageView iv_mode;
    @BindView(R.id.iv_tibber)
    ImageView iv_tibber;
    @BindView(R.id.tv_tibber)
    TextView tv_tibber;
    @BindView(R.id.img_idc)
    ImageView img_idc;
    @BindView(R.id.tv_idc)
    TextView tv_idc;
    @BindView(R.id.iv_is_working)
    ImageView iv_is_working;
    @BindView(R.id.iv_edit_programer)
    ImageView iv_edit_programer;
    @BindView(R.id.rv_mode)
    RecyclerView rvMode;
    @BindView(R.id.img_left)
    ImageView img_left;
    @BindView(R.id.img_wifi)
    ImageView img_wifi;
    @BindView(R.id.tv_online)
    TextView tv_offline;
    @BindView(R.id.tv_notification1)
    TextView tv_notification1;
    @BindView(R.id.tv_notification2)
    TextView tv_notification2;
    @BindView(R.id.rv_devices)
    RecyclerView rvDevice;
    @BindView(R.id.tv_program)
    TextView tv_program;
    /**
     * The program label shows arrowDown normally and arrowUp while the program picker is open. The
     * picker's confirm and cancel callbacks restore arrowDown.
     */
    Drawable arrowDown;
    Drawable arrowUp;
    @BindView(R.id.tv_power)
    TextView tv_power;
    @BindView(R.id.ln_power)
    LinearLayout ln_power;

    @BindView(R.id.ll_icons)
    ViewGroup ll_icons;
    @BindView(R.id.ln_notification)
    LinearLayout ln_notification;
    @BindView(R.id.rv_setting)
    RecyclerView rvSetting;
    @BindView(R.id.rv_temperature)
    RecyclerView rvTemperature;
    @BindView(R.id.ln_continue_countdown)
    RelativeLayout ln_continue_countdown;
    @BindView(R.id.ln_confirm)
    LinearLayout ln_confirm;//Continuous / Countdown / Cancel
    @BindView(R.id.tv_current_mode_1)
    TextView tv_current_mode_1;
    @BindView(R.id.tv_current_mode_2)
    TextView tv_current_mode_2;
    @BindView(R.id.tv_temperature)
    TextView tv_temperature;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.new_lineChart)
    LineChartStatistics new_lineChart;

    RoomSettingAdapter settingAdapter;
    DeviceAdapter deviceAdapter;
    ModeAdapter modeAdapter;
    TemperatureAdapter temperatureAdapter;
    @BindView(R.id.cd_no_device)
    Shadout cdNoDevice;
    @BindView(R.id.cd_device)
    Shadout cdDevice;
    @BindView(R.id.cd_change_mode)
    RelativeLayout cdChangeMode;
    private HouseImpl houseImpl;
    private StatisticRoomPresenter statisticRoomPresenter;
    private RoomImpl roomImpl;
    /**
     * Last parsed room. It is null until the first successful fetch, which is why changTimeMode
     * and upDateDeviceList test it before use.
     */
    private Room wrapper;

    /**
     * Exactly three rows for the temperature list. Index 0 is comfort, 1 is sleep and 2 is away or
     * vacation. The success handler writes into these indices directly.
     */
    ArrayList<TempBean> dataTempList;
    List<ModeBean> modeBeanList = new ArrayList<>();

    /**
     * The subset of deviceList that the selected tab shows. It is rebuilt on each tab change or
     * refresh and handed to a new DeviceAdapter.
     */
    List<Device> usedDeviceList = new ArrayList<>();
    List<String> deviceBannerList = new ArrayList<>();
    /**
     * Programs offered by the picker. They are replaced only when a program list response contains
     * at least one item.
     */
    List<ListProgramItem> programList = new ArrayList<>();

    /**
     * Device counts from the latest response. When both are above zero, the mode, program, edit
     * and individually actions go through IndividuallyDialog first.
     */
    public int independent_total;
    public int total;


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Android calls this after onStart, so the saved values overwrite the roomId and homeId
        // that onCreate took from the intent and account data.
        super.onRestoreInstanceState(savedInstanceState);
        roomId = savedInstanceState.getString("roomId");
        homeId = savedInstanceState.getString("homeId");
        modeInto = savedInstanceState.getInt("modeInto");
        countDown = savedInstanceState.getIntArray("countDown");
        always = savedInstanceState.getInt("always");
        showOpen = savedInstanceState.getInt("showOpen");
        showChildLock = savedInstanceState.getInt("showChildLock");
        showBusinessLock = savedInstanceState.getInt("showBusinessLock");
        showPreHeat = savedInstanceState.getInt("showPreHeat");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The values are put into outState before calling super, so they are part of the saved
        // Bundle.
        outState.putString("roomId", roomId);
        outState.putString("homeId", homeId);
        outState.putInt("modeInto", modeInto);
        outState.putIntArray("countDown", countDown);
        outState.putInt("always", always);
        outState.putInt("showOpen", showOpen);
        outState.putInt("showChildLock", showChildLock);
        outState.putInt("showBusinessLock", showBusinessLock);
        outState.putInt("showPreHeat", showPreHeat);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        // Tears down the push subscription and the periodic refresh while the screen is hidden.
        // onResume sets both up again, so the pair stays balanced across pause and resume.
        super.onPause();
        releaseSubscribeUtil();
        ServiceUtils.stop();
    }

    /**
     * Runs only when no subscriber exists. After releaseSubscribeUtil nulls the field, each
     * onResume creates a fresh subscriber. Pushes are registered under the "RoomActivity" key and
     * the room id, and each push triggers a full room fetch.
     */
    private void initAcSubscribeUtil(String roomId) {
        if (acSubscribeUtil == null) {
            acSubscribeUtil = new ACSubscribeUtil();
            acSubscribeUtil.registerDataReceiver("RoomActivity", String.valueOf(roomId), new ACSubscribeUtil.ReceiverCallBack() {
                @Override
                public void onReceive(String subId, int msgCategory, String msgType, String data) {
                    //接收用于刷新的推送
                    selectDevicebyRoom2020(false, data, false, "acSubscribeUtil");
                }
            });

            // The server subscription targets the "deviceChange" topic for this room id.
            HashMap<String, Object> params = new HashMap<>();
            params.put("id", roomId);
            acSubscribeUtil.subscribe("RoomActivity", "deviceChange", params, new VoidCallback() {
                @Override
                public void success() {
                    ILog.p("subscribe success");
                    // Recorded so releaseSubscribeUtil unsubscribes only what was actually
                    // subscribed.
                    subscribeSuccess = true;
                }

                @Override
                public void error(ACException exception) {
                    ILog.p("subscribe error " + exception.getMessage() + " " + exception.getDescription());
                }
            });
        }
    }

    private ACSubscribeUtil acSubscribeUtil;
    private boolean subscribeSuccess = false;

    /**
     * Unregisters and unsubscribes only after a confirmed subscribe, and resets the flag first so
     * a second call does nothing. The reference is cleared in every case, so the next onResume
     * starts over.
     */
    public void releaseSubscribeUtil() {
        if (acSubscribeUtil != null) {
            if (subscribeSuccess) {
                subscribeSuccess = false;
                acSubscribeUtil.unregisterDataReceiver("RoomActivity", String.valueOf(roomId));
                HashMap<String, Object> params = new HashMap<>();
                params.put("id", roomId);
                acSubscribeUtil.unSubscribe("RoomActivity", "deviceChange", params, new VoidCallback() {
                    @Override
                    public void success() {
                        ILog.p("unSubscribe success");
                    }

                    @Override
                    public void error(ACException exception) {
                        ILog.p("unSubscribe error " + exception.getMessage() + " " + exception.getDescription());
                    }
                });
            }
        }
        acSubscribeUtil = null;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The room id comes from the intent extra, while the home id comes from the account's
        // selected home.
        roomId = String.valueOf(gainIntentValue("roomId"));
        homeId = AccountData.getSelectHome(this);
        roomImpl = new RoomImpl();
        houseImpl = new HouseImpl();
        statisticRoomPresenter = new StatisticRoomPresenter(this);
        // Starts the page at the top when the activity is created.
        scrollView.scrollTo(0, 0);

        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        // The label starts with the down arrow; selectProgram switches it to up while the picker
        // is open.
        arrowDown = TextViewRightIcon.getArrowDownRed(this);

        arrowUp = TextViewRightIcon.getArrowUpGray(this);
        tv_program.setCompoundDrawablePadding(MeasureUtils.dip2px(this, 8f));
        tv_program.setCompoundDrawables(null, null, arrowDown, null);

        img_left.setVisibility(View.VISIBLE);
        rvDevice.setLayoutManager(new LinearLayoutManager(this));
        // Order matters. initSettingData passes roomId, so roomId must already be set.
        // initTemperature must build dataTempList and initMode must build modeAdapter before any
        // fetch result arrives, because the success handler indexes both.
        initViews();
        initSettingData();
        initTemperature();
        cdChangeMode.setVisibility(View.VISIBLE);
        initMode();

        tv_unit.setText(TemperatureUnitUtils.getTemperatureUnit());
        tv_unit.setTypeface(FontUtils.fontB());
        // Humidity, TVOC and eCO2 icons stay grayed until a response reports a bound sensor
        // device.
        Pub.setIconGrayAlpha(iv_humidity);
        Pub.setIconGrayAlpha(iv_tvoc);
        Pub.setIconGrayAlpha(iv_eco2);

        tv_unit_tvoc_new.setTextColor(ContextCompat.getColor(this, R.color.text_tvoc_gray));
        tv_unit_humidity.setTextColor(ContextCompat.getColor(this, R.color.text_tvoc_gray));
        tv_unit_eco2_new.setTextColor(ContextCompat.getColor(this, R.color.text_tvoc_gray));

        // The energy chart is requested once per creation, not on every resume.
        reqRoomStatistics();
    }

    /**
     * Applies the four 0/1 flags to the lock, predictive-heating and open-window icons.
     */
    private void setIonStatus() {
        room_icon_commercial_lock.setVisibility(showBusinessLock == 1 ? View.VISIBLE : View.GONE);
        room_icon_child_clock.setVisibility(showChildLock == 1 ? View.VISIBLE : View.GONE);
        room_icon_predictive_heating.setVisibility(showPreHeat == 1 ? View.VISIBLE : View.GONE);
        room_icon_open_window.setVisibility(showOpen == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The dialog is shown and the first call (isSetVisiable true) dismisses it without any
        // request. The second call (fromDb true) shows it again and starts the one network fetch.
        // The program list, push subscription and periodic refresh then start.
        progressDialog.show();
        selectDevicebyRoom2020(true, roomId, false, "onResume");
        selectDevicebyRoom2020(false, roomId, true, "onResume");
        listProgram();
        initAcSubscribeUtil(roomId);
        startIntervalReFreshData();
    }


    /**
     * Hands ServiceUtils a callback that refetches the room on each tick. onPause and
     * changeRoomModeTemp stop it with ServiceUtils.stop, and their counterpart restarts it.
     */
    private void startIntervalReFreshData() {
        ServiceUtils.setStart(this, new ServiceUtils.RefreshInterFace() {
            @Override
            public void refresh() {
                selectDevicebyRoom2020(false, roomId, false, "ServiceUtils_refresh");
            }
        });
    }

    private void initSettingData() {
        rvSetting.setLayoutManager(new LinearLayoutManager(this));
        // The settings list gets the room id and this activity as its dialog listener, which is
        // how onDialogOk reaches reqDelRoom.
        settingAdapter = new RoomSettingAdapter(null, rvSetting, RoomActivity.this, roomId + "", this);
        rvSetting.setAdapter(settingAdapter);
    }

    private void initTemperature() {
        dataTempList = new ArrayList<>();
        // Three placeholder rows at 5.0 degrees. The first successful fetch overwrites their
        // temperatures and mode fields.
        for (int i = 0; i < 3; i++) {
            TempBean bean = new TempBean(5.0f, "weekly_program", "weekly_program", "use_away_temperature");
            dataTempList.add(bean);
        }
        rvTemperature.setLayoutManager(new LinearLayoutManager(this));
        temperatureAdapter = new TemperatureAdapter(dataTempList, this, this);
        rvTemperature.setAdapter(temperatureAdapter);

    }

    private void initMode() {
        if (modeAdapter == null) {
            // Five columns for the mode tiles. The index positions 0 to 4 are what changeMode,
            // getModeByOverride and changTimeMode rely on.
            rvMode.setLayoutManager(new GridLayoutManager(this, 5));
            modeBeanList = SetModeUtils.setModeList(this);

            modeAdapter = new ModeAdapter(modeBeanList, this);
            rvMode.setAdapter(modeAdapter);
            modeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int type, Object object, int positon) {

                    // A tap is ignored without override permission. It is also ignored when
                    // Pub.enableOverride rejects the current room mode with the house vacation
                    // flag (1 when the house mode is vacation), and when the tapped tile is
                    // already checked.
                    if (!Permissions.canOverride(RoomActivity.this)) {
                        return;
                    }
                    if (!Pub.enableOverride(currentMode, ("vacation".equals(AppConstant.homeBean.getMode()) ? 1 : 0))) {
                        return;
                    }

                    if (modeBeanList.get(positon).isChecked()) {
                        return;
                    }

                    // All tiles are unchecked before doChangeModul. clickOverideMode then checks
                    // the chosen one, possibly only after a dialog.
                    for (int i = 0; i < modeBeanList.size(); i++) {
                        modeBeanList.get(i).setChecked(false);
                    }

                    doChangeModul(positon);
                }
            });

        }
    }


    /**
     * Central refresh entry used by resume, pushes, the timer and every action callback. It
     * returns early when the activity is finishing, and does nothing but dismiss the dialog when
     * isSetVisiable is true. fromDb only decides whether the progress dialog is shown.
     */
    public void selectDevicebyRoom2020(boolean isSetVisiable, String roomId, boolean fromDb, String TAG) {
        ILog.p("selectDevicebyRoom2020 " + TAG);
        if (isFinishing()) {
            return;
        }
        if (fromDb) {
            progressDialog.show();
        }
        if (isSetVisiable) {
            progressDialog.dismiss();
            return;
        }
        // The request always uses the room id from the launching intent. The roomId argument is
        // only passed to the success handler, which compares it with the static roomId.
        roomImpl.getRoomInfo(String.valueOf(gainIntentValue("roomId")), new CustomerImpl.CommonCallback() {
            @Override
            public void onFailure(String errMsg, String s1) {
                progressDialog.dismiss();
                if (isFinishing()) {
                    return;
                }
                ILog.p("loadFormNetFailure message=" + errMsg);
                ToastHelper.showTipError(errMsg);
                getSelectDevicebyRoom2020Fail();
            }

            @Override
            public void onSuccess(String response, String s1) {
                progressDialog.dismiss();
                // While a temperature edit is pending (changeTempTime set), responses that arrive
                // within 2000 ms of the edit are discarded so they do not repaint the old values.
                // For example, an edit at t=10000 ms drops a response at 11500 ms but applies one
                // at 12500 ms. When changeTempTime is 0, every response is applied.
                if (changeTempTime != 0) {
                    if (System.currentTimeMillis() - changeTempTime > 2000) {
                        ILog.p("~~~~~  000000");
                        getSelectDevicebyRoom2020Success(response, roomId, false, s1);
                    }
                } else {
                    ILog.p("~~~~~  111111");

                    getSelectDevicebyRoom2020Success(response, roomId, false, s1);
                }
            }
        });

    }

    /**
     * Syncs the mode tiles and the mode icon with the room's mode string. It does nothing for a
     * null mode, or while the confirm row is showing so a pending user choice is not overwritten.
     * Strings not in the switch leave all tiles unchecked.
     */
    private void changeMode(Room wrapper) {
        currentMode = wrapper.getMode();
        if (currentMode == null) {
            return;
        }
        if (ln_confirm.getVisibility() != View.GONE) {
            return;
        }
        for (int i = 0; i < modeBeanList.size(); i++) {
            modeBeanList.get(i).setChecked(false);
        }
        // Tile positions are 0 weekly_program, 1 comfort, 2 sleep, 3 away, 4 off, matching
        // getModeByOverride. Tile 3 is re-dressed as vacation only while the house mode is
        // vacation. Any other vacation state checks tile 4 instead.
        switch (currentMode) {
            case "weekly_program":
                modeBeanList.get(0).setChecked(true);
                modeBeanList.get(3).setDrawable(getDrawable(R.drawable.mode_out));
                modeBeanList.get(3).setStr(getString(R.string.frontpage_override_away_button));
                iv_mode.setImageDrawable(getDrawable(Pub.getDrawableIDByMode(wrapper.getMode())));
                setNotification(false, false, "", "");
                break;
            case "comfort":
                modeBeanList.get(1).setChecked(true);
                modeBeanList.get(3).setDrawable(getDrawable(R.drawable.mode_out));
                modeBeanList.get(3).setStr(getString(R.string.frontpage_override_away_button));
                iv_mode.setImageDrawable(getDrawable(Pub.getDrawableIDByMode(1)));

                setNotification(false, false, "", "");
                break;
            case "sleep":
                modeBeanList.get(2).setChecked(true);
                modeBeanList.get(3).setDrawable(getDrawable(R.drawable.mode_out));
                modeBeanList.get(3).setStr(getString(R.string.frontpage_override_away_button));
                iv_mode.setImageDrawable(getDrawable(Pub.getDrawableIDByMode(2)));

                setNotification(false, false, "", "");
                break;
            case "away":
                modeBeanList.get(3).setChecked(true);
                modeBeanList.get(3).setDrawable(getDrawable(R.drawable.mode_out));
                modeBeanList.get(3).setStr(getString(R.string.frontpage_override_away_button));
                iv_mode.setImageDrawable(getDrawable(Pub.getDrawableIDByMode(3)));
                setNotification(false, false, "", "");

                break;
            case "vacation":

                if (("vacation".equals(AppConstant.homeBean.getMode()) ? 1 : 0) == 1) {
                    modeBeanList.get(3).setChecked(true);
                    modeBeanList.get(3).setDrawable(getDrawable(R.drawable.mode_vacation));
                    modeBeanList.get(3).setStr(getString(R.string.vacationmode_vacation));
                    iv_mode.setImageDrawable(getDrawable(Pub.getDrawableIDByMode(3)));

                } else {//out
                    modeBeanList.get(4).setChecked(true);
                    modeBeanList.get(3).setDrawable(getDrawable(R.drawable.mode_out));
                    modeBeanList.get(3).setStr(getString(R.string.frontpage_override_away_button));
                    iv_mode.setImageDrawable(getDrawable(Pub.getDrawableIDByMode(4)));
                }

                // The notification text depends on the vacation type ("use_away_temperature" picks
                // the advanced wording). The end date is formatted by Pub.timeStamp2Date.
                String vacationString = getResources().getString(wrapper.getVacationModeType().equals("use_away_temperature") ?
                        R.string.frontpage_advancedvacationmode_activeuntil : R.string.frontpage_vacationmode_activeuntil);
                setNotification(true, false, vacationString, "" + Pub.timeStamp2Date("" + wrapper.getVacationEndDate(), this));
                break;
            case "off":
            case "null":
                modeBeanList.get(4).setChecked(true);
                iv_mode.setImageDrawable(getDrawable(Pub.getDrawableIDByMode(4)));
                modeBeanList.get(3).setDrawable(getDrawable(R.drawable.mode_out));
                modeBeanList.get(3).setStr(getString(R.string.frontpage_override_away_button));
                setNotification(false, false, "", "");
                break;

        }
        modeAdapter.notifyDataSetChanged();
    }

    /**
     * Room mode string from the latest response. The mode tile click handler reads it to decide
     * whether an override is allowed.
     */
    String currentMode = null;


    /**
     * On a failed fetch it falls back to the first device tab. If tab 0 is already selected,
     * selectTab returns at once.
     */
    private void getSelectDevicebyRoom2020Fail() {
        selectTab(0);
    }

    /**
     * Becomes true after the first room response has selected tab 0. Later responses refilter the
     * current tab instead, because selectTab ignores a repeat of the same tab.
     */
    private boolean hasInitTabLayout = false;


    /**
     * Repaints the whole screen from one room response. The steps are icons, mode tiles, title and
     * program, mode icon, notification, average temperature, counters, energy, temperature rows,
     * override line, sensors, and finally the device list.
     */
    private void getSelectDevicebyRoom2020Success(String acMsg, String roomId, boolean fromDb, String tag) {
        getSelectDevicebyRoom2020Success_acMsg = acMsg;
        ILog.p("XXXXXXX getSelectDevicebyRoom2020Success " + acMsg + " fromdb " + fromDb + " roomId " + roomId + " currentRoomId " + RoomActivity.roomId + " TAG " + tag + " contains " + acMsg.contains("_dou"));

        // A response for another room is ignored. This happens when the id argument, which the
        // push path fills with the push data, does not equal the current static roomId.
        if (!RoomActivity.roomId.equals(roomId)) {
            ILog.p("XXXXXXX getSelectDevicebyRoom2020Success return");
            return;
        }
        // If the JSON cannot be parsed into a Room, the method stops and the screen keeps its
        // previous state.
        wrapper = JsonUtils.fromJsonToO(getSelectDevicebyRoom2020Success_acMsg, Room.class);
        if (wrapper == null) {
            return;
        }
        showBusinessLock = wrapper.getRoomBusinessLockStatus() ? 1 : 0;
        showChildLock = wrapper.getRoomChildLockStatus() ? 1 : 0;
        showPreHeat = wrapper.getRoomPredictiveHeatStatus() ? 1 : 0;
        showOpen = wrapper.getRoomOpenWindowStatus() ? 1 : 0;
        setIonStatus();

        // changeMode already checks the tiles, and the block below checks them again. The block
        // uses Pub.gainCurrentModeInt, except that "off" is forced to tile 4. Vacation maps to
        // tile 3 only when the house itself is in vacation mode.
        changeMode(wrapper);
        currentMode = wrapper.getMode();
        if (ln_confirm.getVisibility() == View.GONE) {//如果【按钮confirm 】出现,不更新模式状态
            for (int i = 0; i < modeBeanList.size(); i++) {
                modeBeanList.get(i).setChecked(false);
            }
            if (currentMode != null) {
                if (currentMode.equals("vacation") && ("vacation".equals(AppConstant.homeBean.getMode()) ? 1 : 0) == 1) {
                    modeBeanList.get(3).setChecked(true);
                    modeBeanList.get(3).setDrawable(getDrawable(R.drawable.mode_vacation));
                    modeBeanList.get(3).setStr(getString(R.string.vacationmode_vacation));
                } else {
                    int modetemp = currentMode.equals("off") ? 4 : Pub.gainCurrentModeInt(currentMode);
                    modeBeanList.get(modetemp).setChecked(true);
                    modeBeanList.get(3).setDrawable(getDrawable(R.drawable.mode_out));
                    modeBeanList.get(3).setStr(getString(R.string.frontpage_override_away_button));
                }
            }
            modeAdapter.notifyDataSetChanged();
        }

        // The tag keeps the program id so showEditProgram and the picker flow can pass it on. The
        // text shows the program name.
        tv_program.setText(wrapper.getRoomProgramName());
        tv_program.setTag(wrapper.getRoomProgramId());

        tv_title.setText(wrapper.getName());

        // Under the weekly program (mode int 0), the icon shows the mode the program currently
        // selects, when that is known. Otherwise it shows the room mode itself.
        if (Pub.gainCurrentModeInt(wrapper.getMode()) == 0) {
            if (wrapper.getActiveModeFromWeeklyProgram() != null) {
                iv_mode.setImageDrawable(getDrawable(Pub.getDrawableIDByMode(wrapper.getActiveModeFromWeeklyProgram())));
            }
        } else {
            iv_mode.setImageDrawable(getDrawable(Pub.getDrawableIDByMode(wrapper.getMode())));
        }
        // Heating on or off icon, taken from getRoomHeatStatus.
        iv_is_working.setImageDrawable(ContextCompat.getDrawable(this, wrapper.getRoomHeatStatus() ? R.drawable.ic_on_light : R.drawable.ic_off_light));
        // For mode int 4, the vacation-until notification is shown with the end date. Every other
        // mode hides it.
        if (Pub.gainCurrentModeInt(wrapper.getMode()) == 4) {
            String vacationString = getResources().getString(wrapper.getVacationModeType().equals("use_away_temperature") ?
                    R.string.frontpage_advancedvacationmode_activeuntil : R.string.frontpage_vacationmode_activeuntil, "");
            setNotification(true, false, vacationString, Pub.timeStamp2Date("" + wrapper.getVacationEndDate(), this));
        } else {
            setNotification(false, false, "", "");
        }

        // Shows "--.-" when there is no average or no device is online. A numeric average is
        // converted through TemperatureUnitUtils.CToF_Str, and a non-numeric one is shown as it
        // is. The tag keeps the raw value.
        if (wrapper.getAverageTemperature() == null||wrapper.getRoomOnlineDevicesNumber() == 0) {
            tv_temperature.setText("--.-");
        }else {
            tv_temperature.setText(StringUtils.isNumber(wrapper.getAverageTemperature()) ? ("" + TemperatureUnitUtils.CToF_Str(wrapper.getAverageTemperature())) : wrapper.getAverageTemperature());
        }
        tv_temperature.setTag(wrapper.getAverageTemperature());
        // Counters are updated only when control-source data is present. Otherwise the
        // individually and tibber indicators keep their last state.
        if (wrapper.getControlSource() != null) {
            int mobile_api = wrapper.getControlSource().getMobile_api();
            int open_api = wrapper.getControlSource().getOpen_api();
            int tibber = wrapper.getControlSource().getTibber();

            setTibber(tibber, wrapper.getRoomTotalDevicesNumber());
            // Individually controlled devices minus the tibber count. For example, 3 individual
            // devices with 1 from tibber gives 2, shown as "2/total". Zero or less hides it.
            int IDC = wrapper.getRoomTotalIndividualControlledDevices() - tibber;
            setIDC(IDC, wrapper.getRoomTotalDevicesNumber());
        }
        setOffline(wrapper.getRoomOfflineDevicesNumber(), wrapper.getRoomTotalDevicesNumber());

        // These counts gate the IndividuallyDialog flows and are returned by
        // gainDeviceIndependent_total and gainDeviceTotal.
        total = wrapper.getRoomTotalDevicesNumber();
        independent_total = wrapper.getRoomTotalIndividualControlledDevices();
        ILog.p("!!!!!!! independent_total " + independent_total);

        // The energy string goes through Double.parseDouble, so it must be numeric. A null or
        // non-numeric value throws here and stops the rest of the repaint.
        tv_power.setText(String.valueOf(AppUtils.gainKwh(Double.parseDouble(wrapper.getRoomEnergyUsage()), "RoomActivity getSelectDevicebyRoom2020Success")));
        // Rows 0 and 1 take comfort and sleep. Row 2 takes away, or for mode int 4 either away or
        // the vacation temperature depending on the vacation type.
        float temperature = wrapper.getRoomComfortTemperature();
        dataTempList.get(0).temp = temperature;
        temperature = wrapper.getRoomSleepTemperature();
        dataTempList.get(1).temp = temperature;
        temperature = wrapper.getRoomAwayTemperature();
        if (Pub.gainCurrentModeInt(wrapper.getMode()) == 4) {
            temperature = wrapper.getVacationModeType().equals("use_away_temperature") ? wrapper.getRoomAwayTemperature() : wrapper.getVacationTemperature();

        }

        dataTempList.get(2).temp = temperature;
        // Each row also gets the room mode, the program's active mode and the vacation type, which
        // TemperatureAdapter uses when drawing.
        for (int i = 0; i < 3; i++) {
            dataTempList.get(i).setCurrentMode(wrapper.getMode());
            dataTempList.get(i).setProgramMode(wrapper.getActiveModeFromWeeklyProgram());
            dataTempList.get(i).vacationModeType = String.valueOf(wrapper.getVacationModeType());
        }
        temperatureAdapter.notifyDataSetChanged();

        String overrideModeType = wrapper.getOverrideModeType();
        int[] overTime = Pub.gainOverTime(wrapper.getOverrideEndDate());
        // Mode int 0 or 4 hides the override line. Ints 1, 2, 3 and 5 show "continuous" when the
        // override type is "continuous", or else the remaining time that Pub.gainOverTime derives
        // from the end date.
        refreshContinueOrDown(Pub.gainCurrentModeInt(wrapper.getMode()), (overrideModeType != null && overrideModeType.equals("continuous")) ? 1 : 0, overTime);//切换模式数据显示

        // A bound sensor device enables the sensor readings. Without one, the icons are grayed and
        // the values are blanked, but the units stay.
        boolean hasSensorDevice =wrapper!=null? wrapper.getBindFlag():false;
        if (hasSensorDevice) {
            Pub.setIconOriginal(iv_humidity);
            Pub.setIconOriginal(iv_tvoc);
            Pub.setIconOriginal(iv_eco2);
            //Temp
            int temperatureStatus = BaseDevicePresent.getInstance().gainSensorTemperatureStatus(wrapper);
            // For temperature and each sensor below, status 1 shows the value, 2 shows "--.-" and
            // 3 shows a countdown. The countdown uses BaseDevicePresent.secondSToString with a
            // unit from Pub.getTransCoundDownUnit. Other status values leave the field as it was.
            switch (temperatureStatus) {
                case 1:
                    tv_temperature.setText(StringUtils.isNumber(wrapper.getAverageTemperature()) ? ("" + TemperatureUnitUtils.CToF_Str(wrapper.getAverageTemperature())) : wrapper.getAverageTemperature());

                    tv_unit.setText(TemperatureUnitUtils.getTemperatureUnit());
                    break;
                case 2:
                    tv_temperature.setText("--.-");
                    tv_unit.setText(TemperatureUnitUtils.getTemperatureUnit());
                    break;
                case 3:
                    tv_temperature.setText(BaseDevicePresent.getInstance().secondSToString(BaseDevicePresent.getInstance().gainSensorTemperatureCountdownTime(wrapper)));
                    tv_unit.setText(Pub.getTransCoundDownUnit(BaseDevicePresent.getInstance().secondSToString(BaseDevicePresent.getInstance().gainSensorTemperatureCountdownTime(wrapper)), true, true));
                    break;
            }
            //Humidity
            int humidityStatus = BaseDevicePresent.getInstance().gainSensorHumidityStatus(wrapper);
            switch (humidityStatus) {
                case 1:
                    tv_humidity.setText(wrapper.getRoomHumidity());
                    tv_unit_humidity.setText("%");
                    break;
                case 2:
                    tv_humidity.setText("--.-");
                    tv_unit_humidity.setText("%");
                    break;
                case 3:
                    tv_humidity.setText(BaseDevicePresent.getInstance().secondSToString(BaseDevicePresent.getInstance().gainSensorHumidityCountdownTime(wrapper)));
                    tv_unit_humidity.setText(Pub.getTransCoundDownUnit(BaseDevicePresent.getInstance().secondSToString(BaseDevicePresent.getInstance().gainSensorHumidityCountdownTime(wrapper)), true, true));
                    break;
            }

            //Eco2
            int eco2Status = BaseDevicePresent.getInstance().gainSensorEco2Status(wrapper);
            switch (eco2Status) {
                case 1:
                    tv_eco2_new.setText(wrapper.getRoomEco2());
                    tv_unit_eco2_new.setText("ppm");
                    break;
                case 2:
                    tv_eco2_new.setText("--.-");
                    tv_unit_eco2_new.setText("ppm");
                    break;
                case 3:
                    tv_eco2_new.setText(BaseDevicePresent.getInstance().secondSToString(BaseDevicePresent.getInstance().gainSensorEco2CountdownTime(wrapper)));
                    tv_unit_eco2_new.setText(Pub.getTransCoundDownUnit(BaseDevicePresent.getInstance().secondSToString(BaseDevicePresent.getInstance().gainSensorEco2CountdownTime(wrapper)), true, true));
                    break;
            }

            //Tvoc
            int tvocStatus = BaseDevicePresent.getInstance().gainSensorTvocStatus(wrapper);
            switch (tvocStatus) {
                case 1:
                    tv_tvoc_new.setText(wrapper.getRoomTvoc());
                    tv_unit_tvoc_new.setText("ppb");
                    break;
                case 2:
                    tv_tvoc_new.setText("--.-");
                    tv_unit_tvoc_new.setText("ppb");
                    break;
                case 3:
                    tv_tvoc_new.setText(BaseDevicePresent.getInstance().secondSToString(BaseDevicePresent.getInstance().gainSensorTvocCountdownTime(wrapper)));
                    tv_unit_tvoc_new.setText(Pub.getTransCoundDownUnit(BaseDevicePresent.getInstance().secondSToString(BaseDevicePresent.getInstance().gainSensorTvocCountdownTime(wrapper)), true, true));
                    break;
            }
        } else {
            Pub.setIconGrayAlpha(iv_humidity);
            Pub.setIconGrayAlpha(iv_tvoc);
            Pub.setIconGrayAlpha(iv_eco2);
            tv_humidity.setText("");
            tv_tvoc_new.setText("");
            tv_eco2_new.setText("");
            tv_unit_humidity.setText("%");
            tv_unit_eco2_new.setText("ppm");
            tv_unit_tvoc_new.setText("ppb");
        }

        // Refreshes deviceList from the response and shows it under the current tab.
        initDeviceTitle(wrapper);
    }

    /**
     * Collects the ids of all devices in the room, not only the shown tab. IndividuallyDialog uses
     * them to compare and update the room's devices.
     */
    public List<String> getDeviceList() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < deviceList.size(); i++) {
            list.add(deviceList.get(i).getDeviceId());
        }
        return list;
    }

    /**
     * Loads the program list only for admins or users allowed to edit programs. Failures are
     * silent and the old list stays.
     */
    private void listProgram() {
        if (Permissions.isAdmin() || Permissions.isIscanEditProgram()) {
            houseImpl.listRoomPrograms(AccountData.getSelectHome(this), new HouseImpl.CommonCallback() {
                @Override
                public void onSuccess(String response, String s) {
                    upDateProgramList(response);
                }

                @Override
                public void onFailure(String errMsg, String s1) {
                }
            });
        }

    }

    /**
     * An empty or unparsable response leaves programList as it was, so the picker keeps the
     * previous programs.
     */
    private void upDateProgramList(String response) {
        ListProgramWrapperNew lpwn = JsonUtils.fromJsonToO(response, ListProgramWrapperNew.class);
        if (lpwn != null) {
            if (lpwn.getItems() != null) {
                if (lpwn.getItems().size() > 0) {
                    programList.clear();
                    programList.addAll(lpwn.getItems());
                }
            }
        }
    }

    /**
     * Opens the program picker with the current program preselected. The choice is sent to the
     * server and the label is updated at once. If there are no programs, the method returns after
     * switching the arrow to up.
     */
    private void selectProgram() {
        tv_program.setCompoundDrawables(null, null, arrowUp, null);

        if (programList.isEmpty()) {
            return;
        }
        OptionsPickerView view = PickTimeView.initProgramView(programList, this, new PickTimeView.ProgramInterFace() {
            @Override
            public void confirm(String id, String name) {
                tv_program.setCompoundDrawables(null, null, arrowDown, null);

                tv_program.setText(name);
                tv_program.setTag(id);
                reqRoomChooseProgram(id);
            }

            @Override
            public void cancel() {
                tv_program.setCompoundDrawables(null, null, arrowDown, null);
            }
        });
        view.show();
        //默认选中
        int selectedPos = 0;
        // Matches the label text to a program name, ignoring case. If nothing matches, the first
        // entry stays selected.
        for (int i = 0; i < programList.size(); i++) {
            ILog.p("tv_program.getText().toString()=" + tv_program.getText().toString());
            if (programList.get(i).getName().equalsIgnoreCase(tv_program.getText().toString())) {
                ILog.p("!!!!!! selectedIndex" + i);
                selectedPos = i;
                break;
            }
        }
        view.setSelectOptions(selectedPos);
    }

    /**
     * On success it refetches the room, and that fetch dismisses the dialog. On failure it
     * dismisses the dialog and shows the error.
     */
    private void reqRoomChooseProgram(String id) {
        progressDialog.show();
        houseImpl.changeRoomProgram(String.valueOf(roomId), id, new HouseImpl.CommonCallback() {
            @Override
            public void onFailure(String errMsg, String s1) {
                progressDialog.dismiss();
                ToastHelper.showTipError(errMsg);
            }

            @Override
            public void onSuccess(String response, String s1) {
                selectDevicebyRoom2020(false, roomId, false, "reqRoomChooseProgram");
            }
        });
    }

    /**
     * The confirm row (continuous, countdown, cancel) and the override status row replace each
     * other. When the page is within 50 px of the top, it scrolls down 200 px.
     */
    private void showConfirmChangeMode(boolean isShow) {
        if (isShow) {
            ln_confirm.setVisibility(View.VISIBLE);
            ln_continue_countdown.setVisibility(View.GONE);
            if (scrollView.getScrollY() <= 50) {
                scrollView.scrollBy(0, 200);
            }

        } else {
            ln_confirm.setVisibility(View.GONE);
            ln_continue_countdown.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Applies the override choice for the checked tile. typePi 1 sends continuous, typePi 2 sends
     * the two countdown values, and typePi 3 restores the tiles and override line from wrapper.
     * With no checked tile, types 1 and 2 only hide the confirm row.
     */
    private void changTimeMode(int typePi, int... countDownTime) {
        int posN = -1;
        for (int i = 0; i < modeBeanList.size(); i++) {
            if (modeBeanList.get(i).isChecked()) {
                posN = i;
                break;
            }
        }

        showConfirmChangeMode(false);
        if (typePi == 1) {//continuous
            if (posN != -1) {
                showContinueOrCountdown(true);
                // The server call is made with always=1 and zero times. The temperature rows
                // switch to the new mode before the refetch confirms it.
                reqChangeRoomMode(getModeByOverride(posN), 1, 0, 0);
                updateCurrent(getModeByOverride(posN));
            }
        } else if (typePi == 2) {
            if (posN != -1) {
                showContinueOrCountdown(false, countDownTime);
                // countDownTime holds the hour and minute from pickTime, passed as the last two
                // arguments of reqChangeRoomMode.
                reqChangeRoomMode(getModeByOverride(posN), 0, countDownTime[0], countDownTime[1]);

                updateCurrent(getModeByOverride(posN));
            }
        } else if (typePi == 3) {//cancel   rollback currentmode

            for (int i = 0; i < modeBeanList.size(); i++) {
                modeBeanList.get(i).setChecked(false);
            }
            // Cancel puts back the server state. If the room is in an override, the duration line
            // and tile are restored: mode ints 0 to 3 map to the same tile, 4 to tile 3 and 5 to
            // tile 4. Otherwise tile 0 is checked and the line is hidden.
            if (wrapper != null && wrapper.getMode() != null && Pub.isOverrideMode(wrapper.getMode(), ("vacation".equals(AppConstant.homeBean.getMode()) ? 1 : 0))) {
                String type = wrapper.getOverrideModeType();
                int[] overTime = Pub.gainOverTime(wrapper.getOverrideEndDate());
                showContinueOrCountdown("continuous".equals(type), overTime[0], overTime[1]);
                switch (Pub.gainCurrentModeInt(wrapper.getMode())) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        modeBeanList.get(Pub.gainCurrentModeInt(wrapper.getMode())).setChecked(true);
                        break;
                    case 4:
                        modeBeanList.get(3).setChecked(true);//vaction
                        break;
                    case 5:
                        modeBeanList.get(4).setChecked(true);
                        break;
                }
            } else {
                hideContinueOrCountdown();
                modeBeanList.get(0).setChecked(true);

            }
            modeAdapter.notifyDataSetChanged();
        }


    }

    //显示覆写模式
    private void showContinueOrCountdown(boolean isCountinous, int... countDownTime) {
        // Continuous shows two fixed strings. A countdown of 0 hours and 0 minutes hides the line
        // instead. Any other countdown formats both numbers into the override notification.
        if (isCountinous) {
            tv_current_mode_1.setText(getString(R.string.roompage_mode_is));
            tv_current_mode_1.setTextColor(ContextCompat.getColor(RoomActivity.this, R.color.text_nomal));

            tv_current_mode_2.setText(" " + getString(R.string.roompage_mode_continuous));
            tv_current_mode_2.setTextColor(ContextCompat.getColor(RoomActivity.this, R.color.text_nomal));

            tv_cancel_override.setVisibility(View.VISIBLE);
        } else {
            if (countDownTime[0] == 0 && countDownTime[1] == 0) {
                hideContinueOrCountdown();
                return;
            }
            tv_current_mode_2.setText("");
            tv_current_mode_1.setTextColor(ContextCompat.getColor(RoomActivity.this, R.color.text_nomal));
            StringUtils.formatTextViewForOverride(tv_current_mode_1, R.string.frontpage_override_countdown_notification, "" + countDownTime[0], "" + countDownTime[1]);
            tv_cancel_override.setVisibility(View.VISIBLE);

        }
    }

    //隐藏覆写模式
    private void hideContinueOrCountdown() {
        tv_current_mode_1.setText("");
        tv_current_mode_2.setText("");
        tv_cancel_override.setVisibility(View.GONE);
    }

    /**
     * Checks exactly one tile by position and refreshes the grid.
     */
    private void setModeSelected(int position) {
        for (int i = 0; i < modeBeanList.size(); i++) {
            modeBeanList.get(i).checked = (i == position);
        }
        modeAdapter.notifyDataSetChanged();
    }

    /**
     * An empty filtered list shows the "no device" card. Otherwise a new DeviceAdapter is
     * attached, which also receives the sensor bind flag from wrapper.
     */
    public void upDateDeviceList() {
        if (usedDeviceList == null || usedDeviceList.isEmpty()) {
            showList(1);
        } else {
            showList(2);
            deviceAdapter = new DeviceAdapter(usedDeviceList, this, wrapper != null ? wrapper.getBindFlag() : false);
            rvDevice.setAdapter(deviceAdapter);
        }
    }

    /**
     * 1 shows the empty card and 2 shows the device card. Other values change nothing.
     */
    private void showList(int i) {
        if (i == 1) {
            cdNoDevice.setVisibility(View.VISIBLE);
            cdDevice.setVisibility(View.GONE);
        } else if (i == 2) {
            cdNoDevice.setVisibility(View.GONE);
            cdDevice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The device list is cleared first, so a response without devices empties it.
     */
    private void initDeviceTitle(Room wrapper) {
        deviceList.clear();
        if (wrapper.getDevices() != null) {
            if (!wrapper.getDevices().isEmpty()) {
                deviceList.addAll(wrapper.getDevices());
            }
        }

        if (!hasInitTabLayout) {
            selectTab(0);
            hasInitTabLayout = true;
        }else {
            updataDeviceListByTab(iSelSelectTab);
        }
    }

    /**
     * Tab 0 shows all devices. Tabs 1, 2 and 3 use BannerUtils.getUsedDeviceList with filters 1, 3
     * and 2 respectively, so tab 2 and tab 3 pass swapped numbers.
     */
    private void updataDeviceListByTab(int tab) {
        switch (tab) {
            case 0:
                usedDeviceList.clear();
                usedDeviceList.addAll(deviceList);
                upDateDeviceList();
                break;
            case 1:
                usedDeviceList.clear();
                usedDeviceList.addAll(BannerUtils.getUsedDeviceList(deviceList, 1));
                upDateDeviceList();
                break;
            case 2:
                usedDeviceList.clear();
                usedDeviceList.addAll(BannerUtils.getUsedDeviceList(deviceList, 3));
                upDateDeviceList();
                break;
            case 3:
                usedDeviceList.clear();
                usedDeviceList.addAll(BannerUtils.getUsedDeviceList(deviceList, 2));
                upDateDeviceList();
                break;
        }
    }

    /**
     * A picked duration of 0:00 is ignored, so the confirm row stays open. Any other duration
     * starts the countdown override.
     */
    private void pickTime() {
        PickTimeView.initPickTimeView(this, new PickTimeView.OnClickInterFace() {
            @Override
            public void confirm(int countdownHour, int countdownMinute) {
                if (countdownHour == 0 && countdownMinute == 0) {
                    return;
                }
                int[] countDownTime = {countdownHour, countdownMinute};
                changTimeMode(2, countDownTime);
            }
        }).show();
    }

    private void initViews() {
        ln_humidity.setVisibility(View.VISIBLE);
        ln_eco2.setVisibility(View.VISIBLE);
        ln_tvoc.setVisibility(View.VISIBLE);
        rl_tab2.setVisibility(View.VISIBLE);


        // For example, a 1080 px wide screen where 32 dp is 96 px gives (1080 - 96) / 4 = 246 px
        // per tab. The width is set on each child's existing layout params.
        int width = MeasureUtils.getScreenWidth(this);
        // four equal tabs across the screen, minus 32dp of padding
        int tabWidth = (width - AppUtils.dip2px(getApplicationContext(), 32)) / 4;
        int childCount = rl_tab_out.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ViewGroup.LayoutParams layoutParams = rl_tab_out.getChildAt(i).getLayoutParams();
            layoutParams.width = tabWidth;
        }
    }

    /**
     * Shows or hides both notification lines. When shown, the separate ln_notification container
     * is hidden. Both branches anchor the icon row to the start of the individually button.
     */
    private void setNotification(boolean isVisiable, boolean until, String msg1, String msg2) {
        if (!isVisiable) {
            tv_notification1.setVisibility(View.GONE);
            tv_notification2.setVisibility(View.GONE);
            ((RelativeLayout.LayoutParams) ll_icons.getLayoutParams()).addRule(RelativeLayout.START_OF, R.id.ll_individually);
        } else {
            tv_notification1.setVisibility(View.VISIBLE);
            tv_notification2.setVisibility(View.VISIBLE);

            tv_notification1.setText(msg1);
            tv_notification2.setText(msg2);

            ln_notification.setVisibility(View.GONE);
            ((RelativeLayout.LayoutParams) ll_icons.getLayoutParams()).addRule(RelativeLayout.START_OF, R.id.ll_individually);
        }

    }

    /**
     * Hidden for zero or negative counts. Otherwise it shows "count/total", for example "2/5".
     */
    private void setIDC(int count, int total) {
        if (count <= 0) {
            tv_idc.setVisibility(View.GONE);
            img_idc.setVisibility(View.GONE);
        } else {
            tv_idc.setVisibility(View.VISIBLE);
            tv_idc.setText(count + "/" + total);
            img_idc.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same rule as setIDC for the tibber count: "1/5" when 1 of 5 devices, hidden at 0.
     */
    private void setTibber(int count, int total) {
        if (count <= 0) {
            tv_tibber.setVisibility(View.GONE);
            iv_tibber.setVisibility(View.GONE);
        } else {
            tv_tibber.setVisibility(View.VISIBLE);
            tv_tibber.setText(count + "/" + total);
            iv_tibber.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A room with no devices hides the indicator. With no offline devices it shows "total/total",
     * for example "5/5", with the connected icon. Otherwise it shows "offline/total", for example
     * "2/5", with the disconnected icon.
     */
    private void setOffline(int offline, int total) {
        if (total == 0) {
            tv_offline.setVisibility(View.GONE);
            img_wifi.setVisibility(View.GONE);
            return;
        }
        tv_offline.setVisibility(View.VISIBLE);
        img_wifi.setVisibility(View.VISIBLE);
        if (offline <= 0) {
            tv_offline.setText(total + "/" + total);
            img_wifi.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.haswifi));
        } else {
            tv_offline.setText(offline + "/" + total);
            img_wifi.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.nowifi));

        }
    }

    /**
     * Temperature rows switch to the new mode at once. "off" and "weekly_program" are skipped, so
     * the rows keep their previous mode until the refetch.
     */
    private void updateCurrent(String type) {
        if (type.equals("off") || type.equals("weekly_program")) {
            return;
        }
        for (int i = 0; i < dataTempList.size(); i++) {
            dataTempList.get(i).setCurrentMode(type);
        }
        temperatureAdapter.notifyDataSetChanged();
    }

    /**
     * On success it refetches, and that fetch dismisses the dialog and repaints the tiles. On
     * failure it only dismisses the dialog and shows the error, so the local tile state stays as
     * the user left it.
     */
    private void reqChangeRoomMode(String mode, int always, int countdownDay, int countdownHour) {
        progressDialog.show();
        roomImpl.changeRoomMode(String.valueOf(roomId), mode, always, countdownDay, countdownHour, new CustomerImpl.CommonCallback() {
            @Override
            public void onFailure(String errMsg, String s1) {
                progressDialog.dismiss();
                ToastHelper.showTipError(errMsg);
            }

            @Override
            public void onSuccess(String response, String s1) {
                selectDevicebyRoom2020(false, roomId, false, "reqChangeRoomMode");
            }
        });
    }

    /**
     * Mode ints outside 0 to 5 leave the override line unchanged.
     */
    private void refreshContinueOrDown(int currentMode, int always, int[] time) {
        switch (currentMode) {
            case 0:
                hideContinueOrCountdown();
                break;

            case 1:
            case 2:
            case 3:
            case 5:
                if (always == 1) {
                    showContinueOrCountdown(true);
                } else {
                    showContinueOrCountdown(false, time[0], time[1]);
                }
                break;
            case 4:
                hideContinueOrCountdown();
                break;
        }
    }

    /**
     * Called by the settings list's confirmation dialog and deletes this room.
     */
    @Override
    public void onDialogOk() {
        reqDelRoom();
    }

    /**
     * On success it shows a toast and closes the screen. On failure the screen stays open with an
     * error.
     */
    private void reqDelRoom() {
        progressDialog.show();
        roomImpl.deleteRoom(String.valueOf(roomId), new CustomerImpl.CommonCallback() {
            @Override
            public void onFailure(String errMsg, String s1) {
                progressDialog.dismiss();
                ToastHelper.showTipError(errMsg);
            }

            @Override
            public void onSuccess(String response, String s1) {
                progressDialog.dismiss();
                ToastHelper.showTipSuccess(R.string.mill_success);
                RoomActivity.this.finish();
            }
        });
    }

    /**
     * Cancelling an override is the same as tapping tile 0. It passes through the individually
     * check and then sends "weekly_program" with no confirm step.
     */
    private void clickCancel_override() {
        doChangeModul(0);
    }

    @OnClick({R.id.img_left, R.id.img_right, R.id.iv_edit_programer, R.id.tv_cancel_override, R.id.tv_program, R.id.bt_add_device, R.id.ll_add_device, R.id.rl_statistics, R.id.tv_continious, R.id.ll_individually, R.id.tv_countdown, R.id.tv_cancel, R.id.rl_tab0, R.id.rl_tab1, R.id.rl_tab2, R.id.rl_tab3})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_override:
                clickCancel_override();
                break;
            case R.id.bt_add_device:
            case R.id.ll_add_device:
                if (!Permissions.canAddDevice(this)) {
                    return;
                }
                SelectDeviceTypeActivity.launch(this);
                break;
            case R.id.tv_program:
                clickSelectProgram();
                break;
            case R.id.img_left:
                finish();
                break;
            case R.id.ll_individually:
                clickIndividually();
                break;
            case R.id.img_right:
                // The settings list opens and closes from the right icon. Opening scrolls to the
                // top, where the list is placed.
                if (rvSetting.getVisibility() == View.GONE) {
                    rvSetting.setVisibility(View.VISIBLE);
                    scrollView.smoothScrollTo(0, 0);
                } else {
                    rvSetting.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_edit_programer://Day_Night_ProgramActivity
                clickEditProgram();
                break;
            case R.id.rl_statistics://statistic
                // Statistics need a room id. An empty one shows a generic error instead of opening
                // the screen.
                if (roomId.isEmpty()) {
                    ILog.p("tipError error roomId == 0 ");
                    ToastHelper.showTipError();
                    return;
                }
                Intent intent = new Intent().setClass(this, StatisticRoomActivity.class);
                intent.putExtra("statisticsId", roomId);
                startActivity(intent);
                break;

            case R.id.rl_tab0:
                selectTab(0);
                break;
            case R.id.rl_tab1:
                selectTab(1);
                break;
            case R.id.rl_tab2:
                selectTab(2);
                break;
            case R.id.rl_tab3:
                selectTab(3);
                break;
            case R.id.tv_cancel:
                changTimeMode(3);
                break;
            case R.id.tv_countdown:
                pickTime();
                break;
            case R.id.tv_continious:
                changTimeMode(1);
                break;
        }
    }


    /**
     * Checks the chosen tile. Tile 0 is sent straight to the server as "weekly_program". Any other
     * tile shows the confirm row, so the user picks continuous, countdown or cancel before
     * anything is sent.
     */
    private void clickOverideMode(int position) {
        for (int i = 0; i < modeBeanList.size(); i++) {
            modeBeanList.get(i).setChecked(false);
        }
        modeBeanList.get(position).setChecked(true);
        modeAdapter.notifyDataSetChanged();

        if (position != 0) {
            showConfirmChangeMode(true);
        } else {//auto模式直接切换
            reqChangeRoomMode("weekly_program", 0, 0, 0);
            hideContinueOrCountdown();
            showConfirmChangeMode(false);
        }
    }

    /**
     * For rooms with individually controlled devices, the dialog is shown unless "don't ask again"
     * is set. If it is set and the device set is unchanged (isSame), the dialog updates the state
     * silently and then switches the mode on the UI thread. A changed device set shows the dialog
     * again. Rooms without such devices switch at once.
     */
    private void doChangeModul(int position) {
        if (independent_total > 0 && total > 0) {//有独立设备
            if (!IndividuallyDialog.getDontAskAgain(this, roomId)) {//独立会弹窗
                showInviduallyForChangeModul(position);
            } else if (IndividuallyDialog.isSame(this, roomId, getDeviceList())) {
                IndividuallyDialog dialog = new IndividuallyDialog(this, roomId, getDeviceList());
                dialog.setOutNetWork(new IndividuallyDialog.DoForOutNetWork() {
                    @Override
                    public void success() {
                        RoomActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                clickOverideMode(position);
                            }
                        });

                    }
                });
                dialog.upDateState();
            } else {
                showInviduallyForChangeModul(position);
            }
        } else {
            clickOverideMode(position);
        }
    }

    /**
     * Both answers in the dialog lead to the mode change. refreshData refetches the room.
     */
    private void showInviduallyForChangeModul(int position) {
        IndividuallyDialog dialog = new IndividuallyDialog(this, roomId, getDeviceList());
        dialog.setClicklistener(new IndividuallyDialog.ClickListenerInterface() {
            @Override
            public void refreshData() {
                RoomActivity.this.refreshData();
            }

            @Override
            public void doDontAsk() {//change modul
                clickOverideMode(position);
            }

            @Override
            public void doNo() {//change modul
                clickOverideMode(position);
            }
        });
        dialog.show();
    }

    /**
     * Same decision chain as doChangeModul, after the program-edit permission check. It ends in
     * selectProgram.
     */
    private void clickSelectProgram() {
        if (!Permissions.canEditProgram(this)) {
            return;
        }
        if (independent_total > 0 && total > 0) {//有独立设备
            if (!IndividuallyDialog.getDontAskAgain(this, roomId)) {//独立会弹窗
                showInviduallyForSelectProgram();
            } else if (IndividuallyDialog.isSame(this, roomId, getDeviceList())) {
                IndividuallyDialog dialog = new IndividuallyDialog(this, roomId, getDeviceList());
                dialog.setOutNetWork(new IndividuallyDialog.DoForOutNetWork() {
                    @Override
                    public void success() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                selectProgram();
                            }
                        });

                    }
                });
                dialog.upDateState();
            } else {
                showInviduallyForSelectProgram();
            }
        } else {
            selectProgram();
        }
    }


    /**
     * Same chain, but it ends in a room refetch. It does nothing when the room has no individually
     * controlled devices.
     */
    private void clickIndividually() {
        if (independent_total > 0 && total > 0) {//有独立设备
            if (!IndividuallyDialog.getDontAskAgain(this, roomId)) {//独立会弹窗
                showInviduallyForNotSingleControl();
            } else if (IndividuallyDialog.isSame(this, roomId, getDeviceList())) {
                IndividuallyDialog dialog = new IndividuallyDialog(this, roomId, getDeviceList());
                dialog.setOutNetWork(new IndividuallyDialog.DoForOutNetWork() {
                    @Override
                    public void success() {
                        selectDevicebyRoom2020(false, roomId, false, "clickIndividually");
                    }
                });
                dialog.upDateState();
            } else {
                showInviduallyForNotSingleControl();
            }

        }
    }

    /**
     * Every dialog answer refetches the room.
     */
    private void showInviduallyForNotSingleControl() {
        IndividuallyDialog dialog = new IndividuallyDialog(this, roomId, getDeviceList());
        dialog.setClicklistener(new IndividuallyDialog.ClickListenerInterface() {
            @Override
            public void refreshData() {
                selectDevicebyRoom2020(false, roomId, false, "showInviduallyForNotSingleControl");
            }

            @Override
            public void doDontAsk() {
                selectDevicebyRoom2020(false, roomId, false, "showInviduallyForNotSingleControl");
            }

            @Override
            public void doNo() {
                selectDevicebyRoom2020(false, roomId, false, "showInviduallyForNotSingleControl");
            }
        });
        dialog.show();
    }

    /**
     * Same chain as clickSelectProgram. It ends by opening the program editor.
     */
    private void clickEditProgram() {
        if (!Permissions.canEditProgram(this)) {
            return;
        }
        if (independent_total > 0 && total > 0) {//有独立设备
            if (!IndividuallyDialog.getDontAskAgain(this, roomId)) {//独立会弹窗
                showInviduallyForEditProgram();
            } else if (IndividuallyDialog.isSame(this, roomId, getDeviceList())) {
                IndividuallyDialog dialog = new IndividuallyDialog(this, roomId, getDeviceList());
                dialog.setOutNetWork(new IndividuallyDialog.DoForOutNetWork() {
                    @Override
                    public void success() {
                        showEditProgram();
                    }
                });
                dialog.upDateState();
            } else {
                showInviduallyForEditProgram();
            }

        } else {
            showEditProgram();
        }
    }

    /**
     * Both answers open the program editor, and refreshData refetches the room.
     */
    private void showInviduallyForEditProgram() {
        IndividuallyDialog dialog = new IndividuallyDialog(this, roomId, getDeviceList());
        dialog.setClicklistener(new IndividuallyDialog.ClickListenerInterface() {

            @Override
            public void refreshData() {
                RoomActivity.this.refreshData();
            }

            @Override
            public void doDontAsk() {
                showEditProgram();

            }

            @Override
            public void doNo() {
                showEditProgram();
            }
        });
        dialog.show();
    }

    /**
     * Both answers open the program picker, and refreshData refetches the room.
     */
    private void showInviduallyForSelectProgram() {
        IndividuallyDialog dialog = new IndividuallyDialog(this, roomId, getDeviceList());
        dialog.setClicklistener(new IndividuallyDialog.ClickListenerInterface() {
            @Override
            public void refreshData() {
                RoomActivity.this.refreshData();
            }

            @Override
            public void doDontAsk() {
                selectProgram();
            }

            @Override
            public void doNo() {
                selectProgram();
            }
        });
        dialog.show();

    }

    /**
     * Passes the program name from the label. The "listItem" extra carries the program id from the
     * label's tag and is added only when the tag is set.
     */
    private void showEditProgram() {
        Intent programIntent = new Intent(this, Day_Night_ProgramActivity.class);
        programIntent.putExtra("title", tv_program.getText().toString());
        if (tv_program.getTag() != null) {
            programIntent.putExtra("listItem", tv_program.getTag().toString());
        }
        startActivity(programIntent);

    }


    /**
     * -1 until the first selection, so the first selectTab call always runs.
     */
    public int iSelSelectTab = -1;

    /**
     * Ignores a repeat of the current tab. Otherwise it styles all four tabs as unselected, then
     * selects one, and that tab refilters the device list.
     */
    void selectTab(int tabId) {
        if (iSelSelectTab == tabId) {
            return;
        }
        iSelSelectTab = tabId;
        setSelectedTab0(false);
        setSelectedTab1(false);
        setSelectedTab2(false);
        setSelectedTab3(false);
        switch (iSelSelectTab) {
            case 0:
                setSelectedTab0(true);
                break;
            case 1:
                setSelectedTab1(true);
                break;
            case 2:
                setSelectedTab2(true);
                break;
            case 3:
                setSelectedTab3(true);
                break;
        }
    }

    /**
     * A tab is highlighted by black text and a visible indicator. Only selection triggers
     * refiltering.
     */
    void setSelectedTab0(boolean bSelected) {
        tv_tab_name0.setTextColor(ContextCompat.getColor(RoomActivity.this, bSelected ? R.color.text_black : R.color.text_gray));
        tab_isel0.setVisibility(bSelected ? View.VISIBLE : View.GONE);
        if (!bSelected) {
            return;
        }
        updataDeviceListByTab(0);
    }

    void setSelectedTab1(boolean bSelected) {
        tv_tab_name1.setTextColor(ContextCompat.getColor(RoomActivity.this, bSelected ? R.color.text_black : R.color.text_gray));
        tab_isel1.setVisibility(bSelected ? View.VISIBLE : View.GONE);
        if (!bSelected) {
            return;
        }
        updataDeviceListByTab(1);

    }

    void setSelectedTab2(boolean bSelected) {
        tv_tab_name2.setTextColor(ContextCompat.getColor(RoomActivity.this, bSelected ? R.color.text_black : R.color.text_gray));
        tab_isel2.setVisibility(bSelected ? View.VISIBLE : View.GONE);
        if (!bSelected) {
            return;
        }
        updataDeviceListByTab(2);

    }

    void setSelectedTab3(boolean bSelected) {
        tv_tab_name3.setTextColor(ContextCompat.getColor(RoomActivity.this, bSelected ? R.color.text_black : R.color.text_gray));
        tab_isel3.setVisibility(bSelected ? View.VISIBLE : View.GONE);
        if (!bSelected) {
            return;
        }
        updataDeviceListByTab(3);
    }


    /**
     * Requests the room's statistics using the current time converted by Pub.date2TimeStamp with
     * the "yyyy-MM-dd" pattern.
     */
    private void reqRoomStatistics() {
        long currentTimeMillis = System.currentTimeMillis();
        String date_short = "" + currentTimeMillis;
        String timeStamp = Pub.date2TimeStamp(date_short, "yyyy-MM-dd");
        statisticRoomPresenter.reqRoom(timeStamp, 0, roomId, 0);
    }

    /**
     * The chart is updated on the UI thread. It is drawn only when the response contains
     * "energyUsage" data, using the timezone from the parsed response.
     */
    @Override
    public void reqRoomSuccess(String acMsg, String jsonStr) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StatisticRoomNewCloud wrapper = JsonUtils.fromJsonToO(acMsg, StatisticRoomNewCloud.class);
                String energyUsageStr = BaseStatisticActivity.loadChart(acMsg, "energyUsage");
                if (energyUsageStr != null) {
                    new_lineChart.updateLinehart(energyUsageStr, 0, 0, true, wrapper.getTimezone(), "energyUsage");
                }
            }
        });

    }

    /**
     * Failures leave the chart as it was.
     */
    @Override
    public void reqRoomFailure(String errMsg, String s1) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room;
    }

    /**
     * Called by the temperature adapter and IndividuallyDialog to refetch the room.
     */
    @Override
    public void refreshData() {
        selectDevicebyRoom2020(false, roomId, false, "refreshData");
    }

    /**
     * Time of the last temperature edit, or 0 when none is pending. selectDevicebyRoom2020 reads
     * it to discard stale responses.
     */
    private long changeTempTime = 0;

    /**
     * The periodic refresh stops during the request so it cannot repaint old temperatures. It
     * restarts on both outcomes. Failure reverts the adapter's slider, and success confirms it and
     * refetches. Note the argument order: endSleepTemp comes first in the server call.
     */
    @Override
    public void changeRoomModeTemp(float comfortTemp, float sleepTemp, float endSleepTemp) {
        changeTempTime = System.currentTimeMillis();
        ServiceUtils.stop();
        progressDialog.show();
        roomImpl.changeRoomModeTempInfoAway(String.valueOf(roomId), endSleepTemp, comfortTemp, sleepTemp, new CustomerImpl.CommonCallback() {
            @Override
            public void onFailure(String errMsg, String s1) {
                RoomActivity.this.progressDialog.dismiss();
                changeTempTime = 0;
                temperatureAdapter.revertSeekBar();
                ToastHelper.showTipError(errMsg);
                startIntervalReFreshData();
            }

            @Override
            public void onSuccess(String response, String s1) {
                changeTempTime = 0;
                temperatureAdapter.changeTempoK();
                selectDevicebyRoom2020(false, roomId, false, "reqChangeRoomModeTempInfoAway");
                startIntervalReFreshData();
            }
        });
    }

    /**
     * Room and device lookups for the temperature adapter, backed by the static roomId, deviceList
     * and the counts from the latest response.
     */
    @Override
    public String gainRoomId() {
        return roomId;
    }

    @Override
    public List<String> gainDeviceIdList() {
        return getDeviceList();
    }

    @Override
    public int gainDeviceIndependent_total() {
        return independent_total;
    }

    @Override
    public int gainDeviceTotal() {
        return total;
    }

    /**
     * Converts a mode tile position to the server mode string: 0 to 4 give weekly_program,
     * comfort, sleep, away and off. Any other position gives "normal".
     */
    public static String getModeByOverride(int position) {
        switch (position) {
            case 0:
                return "weekly_program";
            case 1:
                return "comfort";
            case 2:
                return "sleep";
            case 3:
                return "away";
            case 4:
                return "off";
            default:
                return "normal";
        }
    }

    /**
     * Gives the temperature adapter this activity as its context.
     */
    @Override
    public Activity gainActivity() {
        return this;
    }
}
