/*
 * Shows one room's live status screen and reacts to the controls embedded in it. initData reads
 * the room id from the intent and builds one helper object per panel. onResume loads the home's
 * program list and starts polling the room through RoomPresenter. Each reply goes to
 * getRoomInfoSuccess, which stores it in wrapper and redraws the panel for the selected tab: mode,
 * statistic or devices. Panel callbacks come back here as room, program or heat-pump requests, and
 * most of them end by requesting fresh room data. onPause stops the poll, and only a resumed page
 * may start it again.
 */
package com.sydelio.millheater.activity.room;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.normal.SelectDeviceTypeActivity;
import com.sydelio.millheater.activity.device.fragment.BaseDevicePresent;
import com.sydelio.millheater.activity.program.editProgram.EditProgramNameOrCreateActivity;
import com.sydelio.millheater.activity.program.editProgram.WeeklyProgramActivity;
import com.sydelio.millheater.activity.settings.VacationModeActivity;
import com.sydelio.millheater.activity.statistic.StatisticRoomActivity;
import com.sydelio.millheater.activity.statistic.StatisticRoomPresenter;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.data.AcResponseData.listProgram.ListProgramItem;
import com.sydelio.millheater.data.AcResponseData.listProgram.ListProgramWrapperNew;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room;
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.http.impl.CustomerImpl;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.http.impl.RoomImpl;
import com.sydelio.millheater.segment.SegmentHelper;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.Permissions;
import com.sydelio.millheater.utils.Pub;
import com.sydelio.millheater.utils.RxTimerUtil;
import com.sydelio.millheater.utils.StringUtils;
import com.sydelio.millheater.utils.TemperatureUnitUtils;
import com.sydelio.millheater.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class RoomActivityNew extends BaseActivity implements StatisticRoomPresenter.CallBack, RoomPresenter.Callback, RoomModeProgramUIControl.Callback, DialogOverrideSet.Callback,
        RoomModeVacationNormalControl.Callback, RoomEmptyControl.Callback, DialogChangeProgram.Callback,
        RoomModeVacationAdvancedControl.Callback, RoomPumpModeControl.Callback, RoomStatisticLayout.Callback,
        RoomModeOtherControl.Callback, RoomDevicesLayout.Callback, RdControl.Callback {
    /**
     * Static, so every instance shares it. initData overwrites it from the intent, and the value
     * goes into every room request, intent extra and poll tick. toStatistic refuses to open when
     * it is empty.
     */
    public static String roomId = "";
    @BindView(R.id.img_sensor_humidity_state)
    ImageView img_sensor_humidity_state;
    @BindView(R.id.img_sensor_tvoc_state)
    ImageView img_sensor_tvoc_state;
    @BindView(R.id.img_sensor_eco2_state)
    ImageView img_sensor_eco2_state;
    @BindView(R.id.tv_common_back)
    TextView tv_common_back;
    @BindView(R.id.tv_temperature)
    TextView tv_temperature;
    @BindView(R.id.tv_power)
    TextView tv_power;
    @BindView(R.id.room_icon_commercial_lock)
    ImageView room_icon_commercial_lock;
    @BindView(R.id.room_icon_child_clock)
    ImageView room_icon_child_clock;
    @BindView(R.id.room_icon_predictive_heating)
    ImageView room_icon_predictive_heating;
    @BindView(R.id.room_icon_open_window)
    ImageView room_icon_open_window;
    @BindView(R.id.room_icon_cooling)
    ImageView room_icon_cooling;
    @BindView(R.id.img_idc)
    ImageView img_idc;
    @BindView(R.id.room_icon_tibber)
    ImageView room_icon_tibber;
    @BindView(R.id.room_tv_idc)
    TextView room_tv_idc;
    @BindView(R.id.room_tv_tibber)
    TextView room_tv_tibber;
    @BindView(R.id.iv_mode)
    ImageView iv_mode;
    @BindView(R.id.room_mode_vacation_normal)
    ViewGroup room_mode_vacation_normal;
    @BindView(R.id.room_mode_vacation_advanced)
    ViewGroup room_mode_vacation_advanced;
    @BindView(R.id.layout_room_empty_tip)
    ViewGroup layout_room_empty_tip;
    @BindView(R.id.roomIcons)
    View roomIcons;
    @BindView(R.id.v_mode)
    View v_mode;
    @BindView(R.id.v_device)
    View v_device;
    @BindView(R.id.cl_room_temp)
    View cl_room_temp;
    @BindView(R.id.tv_room_name)
    TextView tv_room_name;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.tv_room_edit)
    TextView tv_room_edit;
    @BindView(R.id.roomHasTip)
    ImageView roomHasTip;
    @BindView(R.id.ln_room_mode)
    View ln_room_mode;
    @BindView(R.id.tv_c_mode)
    TextView tv_c_mode;

    @BindView(R.id.ln_room_statistic)
    View ln_room_statistic;
    @BindView(R.id.tv_room_statistic)
    TextView tv_room_statistic;

    @BindView(R.id.ln_room_devices)
    View ln_room_devices;
    @BindView(R.id.tv_room_devices)
    TextView tv_room_devices;
    @BindView(R.id.iv_is_working)
    ImageView iv_is_working;
    @BindView(R.id.tv_connect_devices_num)
    TextView tv_connect_devices_num;
    @BindView(R.id.ln_power_use)
    View ln_power_use;
    @BindView(R.id.room_mode_other)
    ViewGroup room_mode_other;

    @BindView(R.id.ln_sensor_status)
    View ln_sensor_status;

    @BindView(R.id.tv_unit_humidity)
    TextView tv_unit_humidity;
    @BindView(R.id.tv_sensor_humidity_value)
    TextView tv_sensor_humidity_value;

    @BindView(R.id.tv_unit_tvoc)
    TextView tv_unit_tvoc;
    @BindView(R.id.tv_sensor_tvoc_value)
    TextView tv_sensor_tvoc_value;

    @BindView(R.id.tv_unit_eco2)
    TextView tv_unit_eco2;
    @BindView(R.id.tv_senosr_eco2_value)
    TextView tv_senosr_eco2_value;

    private RoomModeProgramUIControl roomModeProgramUIControl;
    private RoomModeVacationNormalControl roomModeVacationNormalControl;
    private RoomModeVacationAdvancedControl roomModeVacationAdvancedControl;
    private RoomEmptyControl roomEmptyControl;
    private RoomModePresenter roomModePresenter;
    private RoomModeOtherControl roomModeOtherControl;
    private RoomDevicesLayout roomDevicesLayout;
    private RoomStatisticLayout roomStatisticLayout;
    private StatisticRoomPresenter statisticRoomPresenter;
    private RoomPresenter roomPresenter;
    private RoomImpl roomImpl;
    private RxTimerUtil rxTimerUtil;
    /**
     * Set true in onResume and false in onPause. startIntervalReFreshData reads it to decide
     * whether it may start the repeating poll.
     */
    private boolean pageResumed = false;
    private DialogOverrideSet dialogOverrideSet;
    /**
     * The last Room delivered by getRoomInfoSuccess, or null before the first reply.
     * showEmptyRoomUi, gainRoomTemp, toChangeProgram, closeHumpMode and the pump calls dereference
     * it, so they assume a reply has already arrived.
     */
    private Room wrapper;
    private DialogChangeProgram dialogChangeProgram;
    private HouseImpl houseImpl;
    private String homeId = "";
    /**
     * Filled only by upDateProgramList, which keeps at most one default program. It is passed to
     * the change-program dialog, and stays empty for users who fail the permission check in
     * listProgram.
     */
    private List<ListProgramItem> programList = new ArrayList<>();
    /**
     * Period handed to rxTimerUtil.interval for the repeating room poll.
     */
    private final long INTERVAL = 60 * 1000;
    /**
     * Request code for EditRoomActivity. onActivityResult finishes this page when that activity
     * returns RESULT_OK.
     */
    int requestCodeDeleteRoom = 1001;

    @BindView(R.id.room_statistic_content)
    ViewGroup room_statistic_content;

    @BindView(R.id.room_heatpump_static_tip)
    View room_heatpump_static_tip;

    /**
     * Starts as none so that the setHomeSelect(mode) call in initData sees a change and styles the
     * mode tab as selected.
     */
    private HomeSelect currentHomeSelect = HomeSelect.none;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setPageStatusBarColor(Color.TRANSPARENT, true);
        super.onCreate(savedInstanceState);
        // initData reads @BindView fields such as room_title and the panel containers, so it must
        // run after super.onCreate has set up the layout.
        initData();
        hideTop();
        hideBottom();
        // Created here so that onResume, which runs after onCreate, can cancel and restart the
        // poll on it.
        rxTimerUtil = new RxTimerUtil();
        setBottomSelected(1);
        setFontFace(FontUtils.fontB(), tv_unit);


    }


    @Override
    protected void onResume() {
        super.onResume();
        pageResumed = true;

        // Refreshes the program list on every resume, so programs created in other screens appear
        // in the change-program dialog.
        listProgram();
        // The first call passes loadDb true. It shows the progress dialog and requests the room
        // once, but returns before touching the poll.
        startIntervalReFreshData(true, true, true, "onResume");
        // The second call requests again with loadDb false. Because pageResumed is now true, it
        // also cancels any old timer and starts the repeating poll. The dialog is not shown twice,
        // thanks to the isShowing check.
        startIntervalReFreshData(true, false, true, "onResume");
    }

    @BindView(R.id.room_title)
    View room_title;


    /**
     * The selected tab. none is only the initial value. setRoomInfo treats it like mode, and
     * showEmptyRoomUi turns it into mode.
     */
    public enum HomeSelect {
        none, mode, statistic, devices
    }


    private void listProgram() {
        // Program lists are fetched only for admins or users allowed to edit programs. Everyone
        // else keeps an empty programList.
        if (!Permissions.isAdmin() && !Permissions.isIscanEditProgram())
            return;

        // Reads the selected home from AccountData at call time rather than from the homeId field
        // captured in initData.
        houseImpl.listRoomPrograms(AccountData.getSelectHome(this), new HouseImpl.CommonCallback() {
            @Override
            public void onSuccess(String response, String code) {
                upDateProgramList(response);
            }

            // A failed request leaves programList as it was, so the dialog keeps whatever list it
            // had.
            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    /**
     * Parses the response and keeps only the first item flagged as default. A null or empty item
     * list skips the clear, so the previous list survives. Either way, an open change-program
     * dialog is handed the list again.
     */
    private void upDateProgramList(String response) {
        ListProgramWrapperNew listProgramWrapper = JsonUtils.fromJsonToO(response, ListProgramWrapperNew.class);
        if (listProgramWrapper != null && listProgramWrapper.getItems() != null && listProgramWrapper.getItems().size() > 0) {
            programList.clear();
            boolean hasDefault = false;
            // Decrementing i after a removal re-checks the item that slid into that index. For
            // items [A*, B, C*, D*] (* = default), i=0 marks A, i=2 removes C, and D moves to
            // index 2 and is removed next. The result is [A, B].
            for (int i = 0; i < listProgramWrapper.getItems().size(); i++) {
                if (listProgramWrapper.getItems().get(i).isDefault()) {
                    if (!hasDefault) {
                        hasDefault = true;
                    } else {
                        // 只保留第一个默认程序
                        ILog.p("remove program");
                        listProgramWrapper.getItems().remove(i);
                        i--;
                    }
                }
            }
            programList.addAll(listProgramWrapper.getItems());
        }
        if (dialogChangeProgram != null && dialogChangeProgram.isShowing()) {
            // Uses currentProgramId, recorded by toChangeProgram, so the refreshed list keeps
            // marking the room's program from when the dialog opened.
            dialogChangeProgram.setList(programList, currentProgramId);
        }
    }

    /**
     * Shows the progress dialog if asked and sends an immediate request if asked. Unless loadDb is
     * set or the page is paused, it also (re)starts the periodic room poll. Every call site except onResume passes
     * loadDb false.
     */
    private void startIntervalReFreshData(boolean showDialog, boolean loadDb, boolean immediatelyRequest, String from) {

        ILog.p(from + "ServiceUtils  startIntervalReFreshData loadDb " + loadDb + " immediatelyRequest " + immediatelyRequest);
        // The dialog opened here is closed by getRoomInfoSuccess or getRoomInfoFail when the room
        // request answers.
        if (showDialog && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        if (immediatelyRequest)
            roomPresenter.selectDeviceByRoom(roomId, loadDb);
        // A loadDb call, or any call while the page is paused, leaves the poll untouched: it
        // neither cancels it nor starts a new one.
        if (loadDb || !pageResumed)
            return;

        // Cancelling first keeps a single timer running. Tab clicks and refreshes that arrive
        // while resumed restart the period from zero.
        rxTimerUtil.cancel();
        rxTimerUtil.interval(INTERVAL, number -> {
            // Timer ticks request without loadDb and without the progress dialog, so background
            // polling never blocks the screen.
            roomPresenter.selectDeviceByRoom(roomId, false);
        });
    }

    private void initData() {
        ((ConstraintLayout.LayoutParams) room_title.getLayoutParams()).topMargin = AppUtils.getStatusBarHeight() + AppUtils.dip2px(getApplicationContext(), 9);

        roomId = String.valueOf(gainIntentValue("roomId"));
        homeId = AccountData.getSelectHome(this);
        roomImpl = new RoomImpl();
        houseImpl = new HouseImpl();
        statisticRoomPresenter = new StatisticRoomPresenter(this);
        roomPresenter = new RoomPresenter(this);
        // Runs before the panel controls exist. This is harmless because wrapper is still null and
        // judgeThirdControlTip does nothing with null.
        setHomeSelect(HomeSelect.mode);

        // The activity is passed as each control's callback and context, so every control calls
        // back into the overridden methods of this class.
        roomModeProgramUIControl = new RoomModeProgramUIControl(layout_room_mode_program, this, this, this);
        roomModeOtherControl = new RoomModeOtherControl(room_mode_other, this, this, this, this);
        roomModeVacationNormalControl = new RoomModeVacationNormalControl(room_mode_vacation_normal, this, this, this);
        roomModeVacationAdvancedControl = new RoomModeVacationAdvancedControl(room_mode_vacation_advanced, this, this, this, this);
        roomEmptyControl = new RoomEmptyControl(layout_room_empty_tip, this);
        roomModePresenter = new RoomModePresenter();
        roomDevicesLayout = new RoomDevicesLayout(room_devices_content, this);
        roomStatisticLayout = new RoomStatisticLayout(room_statistic_content, this);

        // Hidden until a statistic-tab reply shows the room has only heat pumps.
        room_heatpump_static_tip.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_common_back, R.id.tv_room_edit,
            R.id.ln_room_statistic, R.id.ln_room_mode, R.id.ln_room_devices})
    void clickView(View view) {

        if (view.getId() == R.id.tv_common_back) {
            finish();
        } else if (view.getId() == R.id.tv_room_edit) {
            Intent intent = new Intent(this, EditRoomActivity.class);
            intent.putExtra("roomId", roomId);
            startActivityForResult(intent, requestCodeDeleteRoom);
        } else if (view.getId() == R.id.ln_room_statistic) {
            // A tab change only restyles the tab bar here. Its panel is drawn when the immediate
            // request below returns to setRoomInfo, and clicking the tab that is already selected
            // does nothing.
            if (currentHomeSelect != HomeSelect.statistic) {
                setHomeSelect(HomeSelect.statistic);
                startIntervalReFreshData(true, false, true, "click statistic");
            }
        } else if (view.getId() == R.id.ln_room_mode) {
            if (currentHomeSelect != HomeSelect.mode) {
                setHomeSelect(HomeSelect.mode);
                startIntervalReFreshData(true, false, true, "click mode");
            }
        } else if (view.getId() == R.id.ln_room_devices) {
            if (currentHomeSelect != HomeSelect.devices) {
                setHomeSelect(HomeSelect.devices);
                startIntervalReFreshData(true, false, true, "click device");
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK from the edit-room screen under this request code closes the room page as
        // well.
        if (resultCode == Activity.RESULT_OK && requestCode == requestCodeDeleteRoom) {
            finish();
        }

    }

    @Override
    public void getRoomInfoFail(String msg) {
        // On failure, only the dialog goes away. The screen keeps showing the previous reply's
        // data.
        progressDialog.dismiss();
    }

    @Override
    public void getRoomInfoSuccess(Room wrapper) {
        progressDialog.dismiss();
        setRoomInfo(wrapper);
    }

    /**
     * Used when roomIsEmpty reports the room has no devices. It zeroes power, shows "--.-" for
     * temperature and hides icons. The mode tab still shows the mode panel chosen from wrapper's
     * mode, and the other tabs show the empty-room tip instead.
     */
    private void showEmptyRoomUi() {
        tv_power.setText("0");
        cl_room_temp.setVisibility(View.VISIBLE);
        iv_mode.setVisibility(View.GONE);
        tv_temperature.setText("--.-");
        roomIcons.setVisibility(View.GONE);
        roomHasTip.setVisibility(View.GONE);

        room_heatpump_static_tip.setVisibility(View.GONE);

        if (currentHomeSelect == HomeSelect.none) {
            currentHomeSelect = HomeSelect.mode;
        }

        if (currentHomeSelect == HomeSelect.mode) {
            // currentHomeSelect already equals its argument here, so setHomeSelect skips the
            // restyling and only re-evaluates the third-party control tip.
            setHomeSelect(currentHomeSelect);
            roomDevicesLayout.hide();
            roomEmptyControl.hide();

            room_heatpump_static_tip.setVisibility(View.GONE);
            roomStatisticLayout.hide();
            // Mode dispatch, repeated in setRoomInfo. "weekly_program" shows the program panel.
            // "vacation" shows the advanced vacation panel when its type is "use_away_temperature"
            // and the normal one otherwise. Any other mode shows the other-mode panel.
            if (wrapper.getMode().equals("weekly_program")) {
                roomModeProgramUIControl.show(wrapper);
                roomModeOtherControl.hide();
                roomModeVacationNormalControl.hide();
                roomModeVacationAdvancedControl.hide();
            } else if (wrapper.getMode().equals("vacation")) {
                roomModeOtherControl.hide();
                roomModeProgramUIControl.hide();
                if (wrapper.getVacationModeType().equals("use_away_temperature")) {
                    roomModeVacationAdvancedControl.show(wrapper);
                    roomModeVacationNormalControl.hide();
                } else {
                    roomModeVacationNormalControl.show(wrapper);
                    roomModeVacationAdvancedControl.hide();
                }
            } else {
                roomModeOtherControl.show(wrapper);
                roomModeProgramUIControl.hide();
                roomModeVacationNormalControl.hide();
                roomModeVacationAdvancedControl.hide();
            }

        } else {
            roomEmptyControl.show(currentHomeSelect);
            roomModeProgramUIControl.hide();
            roomDevicesLayout.hide();
            roomModeOtherControl.hide();
            roomModeVacationNormalControl.hide();
            roomModeVacationAdvancedControl.hide();
            roomStatisticLayout.hide();
        }
    }

    private void setSelectUI(View view, TextView textView) {
        view.setBackgroundResource(R.drawable.shape_option_bg_item_select);
        view.setElevation(7.0f);
        view.setTranslationZ(7.0f);
        // The outline shadow colour setters exist only from API 28 (P), so older devices keep the
        // default shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.setOutlineSpotShadowColor(Color.parseColor("#000000"));
            view.setOutlineAmbientShadowColor(Color.parseColor("#000000"));
        }
        textView.setSelected(true);
        AppUtils.setFontFace(FontUtils.getTypeFaceMMedium(), textView);
    }

    private void setUnSelectUI(View view, TextView textView) {
        // Resource id 0 removes the selected-tab background.
        view.setBackgroundResource(0);
        textView.setSelected(false);
        AppUtils.setFontFace(FontUtils.getTypeFaceMMedium(), textView);
    }

    /**
     * Resets the two tabs other than the selected one to unselected and makes both divider views
     * visible. setHomeSelect then hides the dividers that belong to the new selection. For none,
     * all three tabs are reset.
     */
    private void hideModeUI(HomeSelect selected) {
        v_mode.setVisibility(View.VISIBLE);
        v_device.setVisibility(View.VISIBLE);
        if (selected == HomeSelect.mode) {
            setUnSelectUI(ln_room_statistic, tv_room_statistic);
            setUnSelectUI(ln_room_devices, tv_room_devices);
        } else if (selected == HomeSelect.devices) {
            setUnSelectUI(ln_room_mode, tv_c_mode);
            setUnSelectUI(ln_room_statistic, tv_room_statistic);
        } else if (selected == HomeSelect.statistic) {
            setUnSelectUI(ln_room_mode, tv_c_mode);
            setUnSelectUI(ln_room_devices, tv_room_devices);
        } else {
            setUnSelectUI(ln_room_mode, tv_c_mode);
            setUnSelectUI(ln_room_devices, tv_room_devices);
            setUnSelectUI(ln_room_statistic, tv_room_statistic);
        }
    }

    @BindView(R.id.room_devices_content)
    ViewGroup room_devices_content;
    @BindView(R.id.layout_room_mode_program)
    ViewGroup layout_room_mode_program;

    private void setHomeSelect(HomeSelect selected) {

        // Restyling happens only on a real change. The tip check below runs on every call, so the
        // tip icon follows the tab even when the selection did not change.
        if (currentHomeSelect != selected) {
            currentHomeSelect = selected;
            hideModeUI(selected);
            switch (selected) {
                case mode: {
                    v_mode.setVisibility(View.GONE);
                    setSelectUI(ln_room_mode, tv_c_mode);
                }
                break;
                case statistic: {
                    v_mode.setVisibility(View.GONE);
                    v_device.setVisibility(View.GONE);
                    setSelectUI(ln_room_statistic, tv_room_statistic);
                }
                break;
                case devices: {
                    v_device.setVisibility(View.GONE);
                    setSelectUI(ln_room_devices, tv_room_devices);
                }
                break;

            }
        }

        judgeThirdControlTip(wrapper);


    }

    /**
     * Shows the tip when any device is driven by the Tibber source, by the open API, or
     * individually beyond the Tibber ones. Example: total individual 3, Tibber 1, open API 0 gives
     * idcCount 2, so the tip shows. The tip uses the white icon on the devices tab and the warning
     * icon elsewhere. With null it changes nothing.
     */
    private void judgeThirdControlTip(Room wrapper) {
        if (wrapper != null) {
            int tibberCount = wrapper.getControlSource().getTibber();
            int appResourceCount = wrapper.getControlSource().getOpen_api();
            int totalIdc = wrapper.getRoomTotalIndividualControlledDevices();
            int idcCount = totalIdc - tibberCount;
            boolean thirdPartControl = (tibberCount > 0 || appResourceCount > 0 || idcCount > 0);
            roomHasTip.setVisibility(thirdPartControl ? View.VISIBLE : View.GONE);
            if (thirdPartControl) {
                if (currentHomeSelect == HomeSelect.devices) {
                    roomHasTip.setImageResource(R.drawable.white_tip);
                } else {
                    roomHasTip.setImageResource(R.drawable.warn);
                }
            }
        }
    }

    private void setRoomInfo(Room wrapper) {

        // Stored before anything else because showEmptyRoomUi and gainRoomTemp read the field
        // rather than the parameter.
        this.wrapper = wrapper;
        // Shows "online/total", for example "2/3".
        tv_connect_devices_num.setText(String.valueOf(wrapper.getRoomOnlineDevicesNumber()).concat("/").concat(String.valueOf(wrapper.getRoomTotalDevicesNumber())));
        // Rooms with only heat pumps hide the power row.
        ln_power_use.setVisibility(roomPresenter.roomOnlyHeatPump(wrapper) ? View.GONE : View.VISIBLE);
        tv_room_name.setText(wrapper.getName());

        // The devices panel gets new data on every reply, whatever tab is shown, so switching to
        // it shows current devices before the next poll.
        roomDevicesLayout.updateDevices(wrapper.getDevices(), wrapper);
        if (currentHomeSelect == HomeSelect.devices) {
            roomDevicesLayout.sendEventDevices();
        }

        if (currentHomeSelect == HomeSelect.statistic) {
            roomStatisticLayout.sendEventStatistic();
        }

        // Analytics are sent on every reply while the mode tab is selected, which includes each
        // poll tick.
        if (currentHomeSelect == HomeSelect.mode) {
            // True for any mode other than "weekly_program" and "vacation".
            Boolean isNotStandardProgram = !wrapper.getMode().equals("weekly_program") && !wrapper.getMode().equals("vacation");
            SegmentHelper.INSTANCE.analyticsScreenRoomMode(wrapper.getRoomProgramName(),
                    wrapper.getRoomComfortTemperature(),
                    wrapper.getRoomSleepTemperature(),
                    wrapper.getRoomAwayTemperature(),
                    isNotStandardProgram,
                    getActiveDevicesCount(wrapper.getDevices()));
        }

        // Statistic data is also updated regardless of the selected tab.
        roomStatisticLayout.updateData(wrapper);

        iv_is_working.setImageDrawable(ContextCompat.getDrawable(this, wrapper.getRoomHeatStatus() ? R.drawable.ic_on_light : R.drawable.ic_off_light));

        // 判断房间是否有 device
        Boolean isEmptyRoom = roomIsEmpty(wrapper);//if 里的是没有设备的情况
        if (isEmptyRoom) {
            showEmptyRoomUi();
        } else {
            setRoomCurrentModeIcon(wrapper);
            setRoomPower(wrapper);
            setIcons(wrapper);

            cl_room_temp.setVisibility(View.VISIBLE);
            roomIcons.setVisibility(View.VISIBLE);

            tv_unit.setText(TemperatureUnitUtils.getTemperatureUnit());
            tv_temperature.setText(gainRoomTemp());

            judgeThirdControlTip(wrapper);

            // none is handled like mode, showing the mode panel that matches wrapper's mode and
            // hiding the others.
            if (currentHomeSelect == HomeSelect.none || currentHomeSelect == HomeSelect.mode) {
                roomDevicesLayout.hide();
                roomStatisticLayout.hide();
                roomEmptyControl.hide();
                room_heatpump_static_tip.setVisibility(View.GONE);
                if (wrapper.getMode().equals("weekly_program")) {
                    roomModeProgramUIControl.show(wrapper);
                    roomModeOtherControl.hide();
                    roomModeVacationNormalControl.hide();
                    roomModeVacationAdvancedControl.hide();

                } else if (wrapper.getMode().equals("vacation")) {
                    roomModeOtherControl.hide();
                    roomModeProgramUIControl.hide();
                    if (wrapper.getVacationModeType().equals("use_away_temperature")) {
                        roomModeVacationAdvancedControl.show(wrapper);
                        roomModeVacationNormalControl.hide();
                    } else {
                        roomModeVacationNormalControl.show(wrapper);
                        roomModeVacationAdvancedControl.hide();
                    }
                } else {
                    roomModeOtherControl.show(wrapper);
                    roomModeProgramUIControl.hide();
                    roomModeVacationNormalControl.hide();
                    roomModeVacationAdvancedControl.hide();
                }
            } else if (currentHomeSelect == HomeSelect.devices) {
                roomEmptyControl.hide();
                room_heatpump_static_tip.setVisibility(View.GONE);
                roomModeProgramUIControl.hide();
                roomModeOtherControl.hide();
                roomModeVacationNormalControl.hide();
                roomDevicesLayout.show(wrapper);
                roomModeVacationAdvancedControl.hide();
                roomStatisticLayout.hide();
            } else if (currentHomeSelect == HomeSelect.statistic) {
                if (roomIsEmpty(wrapper)) {
                    showEmptyRoomUi();
                } else {
                    // For rooms with only heat pumps, the statistic tab shows a static tip instead
                    // of the statistic panel.
                    if (roomPresenter.roomOnlyHeatPump(wrapper)) {
                        room_heatpump_static_tip.setVisibility(View.VISIBLE);
                        roomEmptyControl.hide();
                        roomModeProgramUIControl.hide();
                        roomModeOtherControl.hide();
                        roomModeVacationNormalControl.hide();
                        roomModeVacationAdvancedControl.hide();
                        roomDevicesLayout.hide();
                        roomStatisticLayout.hide();
                    } else {
                        room_heatpump_static_tip.setVisibility(View.GONE);
                        roomEmptyControl.hide();
                        roomModeProgramUIControl.hide();
                        roomModeOtherControl.hide();
                        roomModeVacationNormalControl.hide();
                        roomModeVacationAdvancedControl.hide();
                        roomDevicesLayout.hide();
                        roomStatisticLayout.show();
                    }
                }
            }

        }

        // The sensor row appears only when the room reports a bound sensor. Otherwise it is
        // hidden.
        boolean hasBindedBme680 = wrapper != null ? wrapper.getBindFlag() : false;

        int tempBmeStatus;
        if (hasBindedBme680) {
            // 1: 正常显示数值, 2: 无数值, 3: 倒计时
            tempBmeStatus = BaseDevicePresent.getInstance().gainSensorHumidityStatus(wrapper);
            // A status other than 1, 2 or 3 leaves the humidity views as they were. Only status 1
            // touches the colour icon, so under 2 or 3 it keeps its last visibility.
            switch (tempBmeStatus) {
                case 1:
                    if (wrapper.getColors() != null) {
                        Drawable color = BaseDevicePresent.getInstance().gainColorByRoomColors(wrapper, "humidityColor");
                        if (color != null) {
                            img_sensor_humidity_state.setImageDrawable(color);
                            img_sensor_humidity_state.setVisibility(View.VISIBLE);
                        } else {
                            img_sensor_humidity_state.setVisibility(View.GONE);
                        }
                    } else {
                        img_sensor_humidity_state.setVisibility(View.GONE);
                    }
                    tv_sensor_humidity_value.setText(wrapper.getRoomHumidity());

                    tv_unit_humidity.setText("%");

                    break;
                case 3:
                    // The countdown seconds are formatted once for the value, and the same
                    // formatted string is used to pick the unit label.
                    tv_sensor_humidity_value.setText(BaseDevicePresent.getInstance().secondSToString(BaseDevicePresent.getInstance().gainSensorHumidityCountdownTime(wrapper)));
                    tv_unit_humidity.setText(Pub.getTransCoundDownUnit(BaseDevicePresent.getInstance().secondSToString(BaseDevicePresent.getInstance().gainSensorHumidityCountdownTime(wrapper)), true, true));
                    break;
                case 2:
                    tv_sensor_humidity_value.setText("--.-");
                    tv_unit_humidity.setText("%");
                    break;
            }

            tempBmeStatus = BaseDevicePresent.getInstance().gainSensorTvocStatus(wrapper);
            // TVOC follows the same status handling as humidity, with "ppb" as its unit.
            switch (tempBmeStatus) {
                case 1:
                    if (wrapper.getColors() != null) {
                        Drawable color = BaseDevicePresent.getInstance().gainColorByRoomColors(wrapper, "tvocColor");
                        if (color != null) {
                            img_sensor_tvoc_state.setImageDrawable(color);
                            img_sensor_tvoc_state.setVisibility(View.VISIBLE);
                        } else {
                            img_sensor_tvoc_state.setVisibility(View.GONE);
                        }
                    } else {
                        img_sensor_tvoc_state.setVisibility(View.GONE);
                    }
                    tv_sensor_tvoc_value.setText(wrapper.getRoomTvoc());
                    tv_unit_tvoc.setText("ppb");
                    break;
                case 3:
                    tv_sensor_tvoc_value.setText(BaseDevicePresent.getInstance().secondSToString(BaseDevicePresent.getInstance().gainSensorTvocCountdownTime(wrapper)));
                    tv_unit_tvoc.setText(Pub.getTransCoundDownUnit(BaseDevicePresent.getInstance().secondSToString(BaseDevicePresent.getInstance().gainSensorTvocCountdownTime(wrapper)), true, true));
                    break;
                case 2:
                    tv_sensor_tvoc_value.setText("--.-");
                    tv_unit_tvoc.setText("ppb");
                    break;
            }

            tempBmeStatus = BaseDevicePresent.getInstance().gainSensorEco2Status(wrapper);
            // eCO2 follows the same status handling, with "ppm" as its unit.
            switch (tempBmeStatus) {
                case 1:
                    if (wrapper.getColors() != null) {
                        Drawable color = BaseDevicePresent.getInstance().gainColorByRoomColors(wrapper, "eco2Color");
                        if (color != null) {
                            img_sensor_eco2_state.setImageDrawable(color);
                            img_sensor_eco2_state.setVisibility(View.VISIBLE);
                        } else {
                            img_sensor_eco2_state.setVisibility(View.GONE);
                        }
                    } else {
                        img_sensor_eco2_state.setVisibility(View.GONE);
                    }
                    tv_senosr_eco2_value.setText(wrapper.getRoomEco2());

                    tv_unit_eco2.setText("ppm");

                    break;
                case 3:
                    tv_senosr_eco2_value.setText(BaseDevicePresent.getInstance().secondSToString(BaseDevicePresent.getInstance().gainSensorEco2CountdownTime(wrapper)));
                    tv_unit_eco2.setText(Pub.getTransCoundDownUnit(BaseDevicePresent.getInstance().secondSToString(BaseDevicePresent.getInstance().gainSensorEco2CountdownTime(wrapper)), true, true));
                    break;
                case 2:
                    tv_senosr_eco2_value.setText("--.-");
                    tv_unit_eco2.setText("ppm");
                    break;
            }

            BaseDevicePresent.getInstance().gainSensorTemperatureStatus(wrapper);
            ln_sensor_status.setVisibility(View.VISIBLE);
        } else {
            ln_sensor_status.setVisibility(View.GONE);
        }

    }

    /**
     * Counts connected devices against the list size. With 3 devices, 2 of them connected, it
     * returns "2/3". This is independent of the room's online count shown in
     * tv_connect_devices_num.
     */
    private String getActiveDevicesCount(List<Device> devices) {
        long count = devices.stream().filter(Device::isConnected).count();
        return count + "/" + devices.size();
    }


    @Override
    public String gainRoomTemp() {
        return setTemp(wrapper);
    }

    private void setIcons(Room wrapper) {
        room_icon_commercial_lock.setVisibility(roomPresenter.showBusinessLock(wrapper) ? View.VISIBLE : View.GONE);
        room_icon_child_clock.setVisibility(roomPresenter.showChildLock(wrapper) ? View.VISIBLE : View.GONE);
        room_icon_predictive_heating.setVisibility(roomPresenter.showPreHeat(wrapper) ? View.VISIBLE : View.GONE);
        room_icon_open_window.setVisibility(roomPresenter.showOpen(wrapper) ? View.VISIBLE : View.GONE);
        room_icon_cooling.setVisibility(roomPresenter.showCooling(wrapper) ? View.VISIBLE : View.GONE);
        // Both counts are read from the room's control source. They feed the individual-control
        // figure and the Tibber row below.
        int tibberCount = wrapper.getControlSource().getTibber();
        int appResourceCount = wrapper.getControlSource().getOpen_api();
        if (roomPresenter.showIdControl(wrapper)) {
            room_tv_idc.setVisibility(View.VISIBLE);
            int totalIdc = wrapper.getRoomTotalIndividualControlledDevices();
            // The displayed individual count excludes both Tibber and open-API devices. Example:
            // total 3, Tibber 1, open API 1 shows "1/" followed by the room's device total.
            int idcCount = totalIdc - tibberCount - appResourceCount;
            room_tv_idc.setText(idcCount + "/" + wrapper.getRoomTotalDevicesNumber());
            img_idc.setVisibility(View.VISIBLE);
        } else {
            room_tv_idc.setVisibility(View.GONE);
            img_idc.setVisibility(View.GONE);
        }

        // The Tibber row shows only when at least one device is under Tibber control, as
        // "count/total".
        if (tibberCount > 0) {

            room_tv_tibber.setVisibility(View.VISIBLE);
            room_icon_tibber.setVisibility(View.VISIBLE);
            room_tv_tibber.setText(tibberCount + "/" + wrapper.getRoomTotalDevicesNumber());

        } else {
            room_tv_tibber.setVisibility(View.GONE);
            room_icon_tibber.setVisibility(View.GONE);
        }
    }

    private void setRoomPower(Room wrapper) {
        tv_power.setText(gainRoomPower(wrapper));
    }

    private void setRoomCurrentModeIcon(Room wrapper) {
        Drawable drawable = roomPresenter.gainRoomCurrentIcon(wrapper);
        if (drawable != null) {
            iv_mode.setVisibility(View.VISIBLE);
            iv_mode.setImageDrawable(drawable);
        } else {
            iv_mode.setVisibility(View.GONE);
        }
    }

    private String setTemp(Room wrapper) {
        // Shows "--.-" when there is no average, or when no device is online and there is no
        // sensor. It also does so when a sensor is present, no device is online and the charging
        // status is non-zero. Otherwise a numeric value goes through
        // TemperatureUnitUtils.CToF_Str, and a non-numeric one is shown as received.
        if (wrapper.getAverageTemperature() == null ||
                (!roomPresenter.isHaveSensor() && wrapper.getRoomOnlineDevicesNumber() == 0) || (roomPresenter.isHaveSensor() && wrapper.getRoomOnlineDevicesNumber() == 0 && wrapper.getRoomChargingStatus() != 0)) {
            return "--.-";
        } else {
            if (StringUtils.isNumber(wrapper.getAverageTemperature())) {
                return "" + TemperatureUnitUtils.CToF_Str(wrapper.getAverageTemperature());
            } else {
                return wrapper.getAverageTemperature();
            }
        }
    }

    /**
     * Program id of the room when the change-program dialog was last opened.
     */
    private String currentProgramId;

    @Override
    public void toChangeProgram() {
        // The dialog is built once and reused. The list may be empty until listProgram succeeds,
        // and upDateProgramList refills it while it is open.
        if (dialogChangeProgram == null) {
            dialogChangeProgram = new DialogChangeProgram(this);
            dialogChangeProgram.builder(this);
        }
        dialogChangeProgram.show();
        currentProgramId = wrapper.getRoomProgramId();
        dialogChangeProgram.setList(programList, wrapper.getRoomProgramId());
    }

    @Override
    public void toChangeMode() {
        if (dialogOverrideSet == null)
            dialogOverrideSet = new DialogOverrideSet(this);

        // Skipped while the activity is finishing, so no dialog is shown on a closing window.
        if (!isFinishing()) {
            dialogOverrideSet.builder(this);
            dialogOverrideSet.show();
        }
    }

    @Override
    public void refreshData() {
        // An immediate request without the progress dialog. It also restarts the poll if the page
        // is resumed.
        startIntervalReFreshData(false, false, true, "refreshData");
    }

    @Override
    public void changeRoomModeTemp(float comfort, float sleep, float away) {

        // The poll is stopped so that a tick cannot redraw the sliders while the new temperatures
        // are being saved. Both outcomes restart it through startIntervalReFreshData.
        rxTimerUtil.cancel();
        progressDialog.show();
        // The request takes the values in the order away, comfort, sleep, which differs from this
        // method's parameter order.
        roomImpl.changeRoomModeTempInfoAway(String.valueOf(roomId), away, comfort, sleep, new CustomerImpl.CommonCallback() {
            @Override
            public void onSuccess(String response, String code) {
                roomModeProgramUIControl.changeTempoK();
                startIntervalReFreshData(false, false, true, "changeRoomModeTempInfoAway succ");
            }

            @Override
            public void onFailure(String code, String msg) {
                // On failure, the sliders of both the program panel and the other-mode panel
                // return to their previous values before the room is refetched.
                roomModeProgramUIControl.revertSeekBar();
                roomModeOtherControl.revertSeekBar();
                ToastHelper.showTipError(code);
                startIntervalReFreshData(false, false, true, "changeRoomModeTempInfoAway fail");
            }
        });
    }

    @Override
    public void changePumpModeAble(boolean able) {
        progressDialog.show();
        // Sends the room's current pump mode with the new enabled flag. changePumpMode below
        // instead sends a new mode with the flag set to true.
        roomImpl.changeHeatPumpMode(roomId, wrapper.getRoomHeatPumpMode(), able, true, new CustomerImpl.CommonCallback() {
            @Override
            public void onSuccess(String response, String code) {
                // refreshData shows no dialog, but its immediate request ends in
                // getRoomInfoSuccess or getRoomInfoFail, and both dismiss the one shown above.
                refreshData();
            }

            @Override
            public void onFailure(String code, String msg) {
                progressDialog.dismiss();
                ToastHelper.showTipError(code);
                refreshData();
            }
        });

    }

    @Override
    public void changePumpMode(String mode) {
        progressDialog.show();
        roomImpl.changeHeatPumpMode(roomId, mode, true, false, new CustomerImpl.CommonCallback() {
            @Override
            public void onSuccess(String response, String code) {
                refreshData();
            }

            @Override
            public void onFailure(String code, String msg) {
                progressDialog.dismiss();
                ToastHelper.showTipError(code);
                refreshData();
            }
        });
    }

    @Override
    public String gainRoomId() {
        return roomId;
    }

    @Override
    public void dissMissProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void showProgress() {
        if (!isFinishing())
            progressDialog.show();
    }

    @Override
    public void updateData() {
        startIntervalReFreshData(true, false, true, "updateData");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_new;
    }

    @Override
    public boolean isForHouse() {
        return false;
    }

    @Override
    public void reqRoomSuccess(String result, String tag) {

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Cleared before cancelling, so any refresh that completes while paused cannot restart the
        // poll.
        pageResumed = false;
        rxTimerUtil.cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        rxTimerUtil.cancel();
    }

    @Override
    public void reqRoomFailure(String errorCode, String errorData) {
    }

    @Override
    public void stopOverride() {
        // Ending an override switches the room back to the weekly program, with zero for every
        // temperature argument.
        reqChangeRoomMode("weekly_program", 0, 0, 0);
    }

    private void reqChangeRoomMode(String mode, int temperature, int temporary, int comfortTemperature) {
        progressDialog.show();
        roomImpl.changeRoomMode(String.valueOf(roomId), mode, temperature, temporary, comfortTemperature, new CustomerImpl.CommonCallback() {
            @Override
            public void onSuccess(String response, String code) {
                refreshData();
            }

            // On failure the room is not refetched, unlike the heat-pump requests above. The
            // screen keeps the old mode until the next poll or refresh.
            @Override
            public void onFailure(String code, String msg) {
                progressDialog.dismiss();
                ToastHelper.showTipError(code);
            }
        });
    }

    @Override
    public void toAddDevice() {
        if (!Permissions.canAddDevice(this))
            return;
        SelectDeviceTypeActivity.launch(this);
    }

    @Override
    public void toViewStandProgram(ListProgramItem programItem) {
        // Opens the program read-only. Items without an id are ignored.
        if (programItem == null || programItem.getId() == null)
            return;

        Intent intent = new Intent(this, WeeklyProgramActivity.class);
        intent.putExtra(AppConstant.TITLE, getString(R.string.roompage_standard_program_dropdown));
        intent.putExtra(AppConstant.PROGRAM_ID, programItem.getId());
        intent.putExtra(AppConstant.READ_ONLY, true);
        startActivity(intent);
    }

    @Override
    public void toCreateProgram() {
        Intent intent = new Intent(this, EditProgramNameOrCreateActivity.class);
        intent.putExtra(AppConstant.IS_EDIT, false);
        startActivity(intent);
    }


    @Override
    public void choiceProgram(ListProgramItem listProgramItem) {
        if (listProgramItem != null) {
            reqRoomChooseProgram(listProgramItem.getId());
        }
    }

    @Override
    public void toEditProgram(ListProgramItem listProgramItem) {
        if (!Permissions.canEditProgram(this))
            return;
        // judgeIndependent decides the outcome. doNext opens the editor, and doRefreshData only
        // reloads the room.
        roomModePresenter.judgeIndependent(wrapper, this, new RoomModePresenter.Callback() {
            @Override
            public void doRefreshData() {
                refreshData();
            }

            @Override
            public void doNext() {
                showEditProgram(listProgramItem);
            }
        });


    }

    private void showEditProgram(ListProgramItem listProgramItem) {
        Intent intent = new Intent(this, WeeklyProgramActivity.class);
        intent.putExtra(AppConstant.TITLE, listProgramItem.getName());
        intent.putExtra(AppConstant.PROGRAM_ID, listProgramItem.getId());
        // Default programs open read-only, while others can be edited.
        intent.putExtra(AppConstant.READ_ONLY, listProgramItem.isDefault());
        startActivity(intent);
    }


    private void reqRoomChooseProgram(String id) {
        progressDialog.show();
        // A successful program change refetches the room. A failure only dismisses the dialog and
        // shows the error.
        houseImpl.changeRoomProgram(String.valueOf(roomId), id, new HouseImpl.CommonCallback() {
            @Override
            public void onSuccess(String response, String code) {
                refreshData();
            }

            @Override
            public void onFailure(String code, String msg) {
                progressDialog.dismiss();
                ToastHelper.showTipError(code);
            }
        });
    }

    @Override
    public void saveSuccess(boolean success) {

    }


    @Override
    public void toVacationModeSetting() {
        if (!Permissions.canEditVacation(this))
            return;
        startActivity(new Intent(this, VacationModeActivity.class));
    }

    @Override
    public void toAttachDevice() {
        Intent intent = new Intent(this, RoomAttachDeviceActivity.class);
        intent.putExtra("roomId", roomId);
        startActivity(intent);
    }

    @Override
    public void dissMissIndevControlUI() {
        room_tv_idc.setVisibility(View.GONE);
        img_idc.setVisibility(View.GONE);
    }

    @Override
    public void pauseQueryTimer() {
        rxTimerUtil.cancel();
    }

    /**
     * Waits 2500 ms on the main thread, then refreshes without a dialog. doNext decides whether an
     * immediate request is sent. Either way the poll restarts if the page is resumed. Each call
     * creates its own Handler, which clears its own pending messages when it fires.
     */
    @Override
    public void queryDeviceDataDelay(boolean doNext) {
        Handler mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(final Message msg) {
                super.handleMessage(msg);
                removeCallbacksAndMessages(null);
                startIntervalReFreshData(false, false, doNext, "queryDeviceDataDelay");
            }
        };

        mHandler.sendEmptyMessageDelayed(0, 2500);
    }

    @Override
    public void selectHumpMode(RoomPumpModeControl.HeatPumpModeSelect mode) {
        roomModeProgramUIControl.updateHumpMode(mode);
    }

    /**
     * Turns the pump mode off in the program panel, then re-enables the slider of the panel that
     * matches wrapper's mode, using the same dispatch as setRoomInfo.
     */
    @Override
    public void closeHumpMode() {

        roomModeProgramUIControl.updateHumpMode(RoomPumpModeControl.HeatPumpModeSelect.off);

        if (wrapper.getMode().equals("weekly_program")) {
            roomModeProgramUIControl.setSeekAble(true);
        } else if (wrapper.getMode().equals("vacation")) {
            if (wrapper.getVacationModeType().equals("use_away_temperature")) {

                roomModeVacationAdvancedControl.setSeekAble(true);
            } else {
                roomModeVacationNormalControl.setSeekAble(true);
            }
        } else {

            roomModeOtherControl.setSeekAble(true);
        }
    }

    @Override
    public void dismissProgress() {
        if (!isFinishing())
            progressDialog.dismiss();
    }


    @Override
    public void toStatistic(String humidity) {


        // Without a room id, the statistic screen is not opened and a generic error toast is
        // shown.
        if (roomId.isEmpty()) {
            ILog.p("tipError error roomId == 0 ");
            ToastHelper.showTipError();
            return;
        }
        Intent intent = new Intent().setClass(this, StatisticRoomActivity.class);
        intent.putExtra("statisticsId", roomId);
        intent.putExtra("chartType", humidity);
        // Passes the name currently shown on screen, which setRoomInfo keeps in step with the last
        // reply.
        intent.putExtra("roomName", tv_room_name.getText());

        startActivity(intent);
    }

    @Override
    public boolean roomIsEmpty(Room wrapper) {
        return roomPresenter.roomIsEmpty(wrapper);
    }

    @Override
    public String gainRoomPower(Room wrapper) {
        // The "Room getInfo" string is a tag passed along to the presenter with the room.
        return roomPresenter.gainRoomPower(wrapper, "Room getInfo");
    }

    @Override
    public String gainStatisticHumS3() {
        return "";
    }

    @Override
    public Activity gainActivity() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
