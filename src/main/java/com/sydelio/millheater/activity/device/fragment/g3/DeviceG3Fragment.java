/*
 * Drives a device test screen that sends cloud messages built with ACMsg through
 * ApiServiceManager. Most buttons turn form fields into a small parameter map and pass it, with an
 * operation code, to deviceControlGen3 or setDeviceFlagsGen3. Widgets whose ids end in _flag feed
 * the second path, and the others feed the first. After a successful deviceControlGen3 call,
 * judgeAndSendFlagsGen3 re-sends four of the operation codes through setDeviceFlagsGen3 with the
 * same map. Separate test requests wrap their call in the progress dialog, and selectDeviceTest
 * writes the parsed status back into the report views.
 */
package com.sydelio.millheater.activity.device.fragment.g3;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradalin.service.ACMsg;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.fragment.BaseDeviceFragment;
import com.sydelio.millheater.activity.device.fragment.g3.selectOptsDialog.SelectOptsDialog;
import com.sydelio.millheater.activity.program.editProgram.model.TimingBlockModle;
import com.sydelio.millheater.activity.program2.adapter.DayLabAdapter;
import com.sydelio.millheater.api.ApiServiceManager;
import com.sydelio.millheater.api.LoadAcNetDateInterFace;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.TemperatureUnitUtils;
import com.sydelio.millheater.utils.TimeCalcUtils;
import com.sydelio.millheater.utils.TimeZoneUtil;
import com.sydelio.millheater.utils.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeviceG3Fragment extends BaseDeviceFragment {

    /**
     * The widgets ending in _flag are read only by the setDeviceFlagsGen3 cases in onViewClicked,
     * and their twins without the suffix are read by the deviceControlGen3 cases, so each setting
     * can be sent through either request from its own copy of the form.
     */
    @BindView(R.id.tb_g3_open_window_flag)
    ToggleButton tb_g3_open_window_flag;
    @BindView(R.id.et_g3_open_window_00_flag)
    EditText et_g3_open_window_00_flag;
    @BindView(R.id.et_g3_open_window_01_flag)
    EditText et_g3_open_window_01_flag;
    @BindView(R.id.et_g3_open_window_02_flag)
    EditText et_g3_open_window_02_flag;
    @BindView(R.id.et_g3_open_window_03_flag)
    EditText et_g3_open_window_03_flag;
    @BindView(R.id.et_g3_open_window_04_flag)
    EditText et_g3_open_window_04_flag;
    @BindView(R.id.et_g3_temp_calibrate_flag)
    EditText et_g3_temp_calibrate_flag;
    @BindView(R.id.et_g3_set_temp_0_flag)
    EditText et_g3_set_temp_0_flag;
    @BindView(R.id.et_g3_set_temp_1_flag)
    EditText et_g3_set_temp_1_flag;
    @BindView(R.id.et_g3_set_temp_2_flag)
    EditText et_g3_set_temp_2_flag;
    @BindView(R.id.et_g3_set_temp_3_flag)
    EditText et_g3_set_temp_3_flag;
    @BindView(R.id.et_time_zone_flag)
    EditText et_time_zone_flag;
    /**
     * Read trimmed when tvSetTemp is tapped; empty or whitespace-only text sends nothing.
     */
    @BindView(R.id.et_temperature)
    EditText et_temperature;
    /**
     * Week grid of 28 default blocks backed by arrayListBlocks_flag, a separate list from the one
     * behind rv_programs; the flag program button sends that list as it stands.
     */
    @BindView(R.id.rv_programs_flag)
    RecyclerView rv_programs_flag;
    @BindView(R.id.rv_programs)
    RecyclerView rv_programs;
    @BindView(R.id.rv_days_flag)
    RecyclerView rv_days_flag;
    @BindView(R.id.rv_days)
    RecyclerView rv_days;
    @BindView(R.id.tb_g3_open_window)
    ToggleButton tb_g3_open_window;
    @BindView(R.id.rl_cooling)
    RelativeLayout rlCooling;
    @BindView(R.id.tv_operation_mode)
    TextView tv_operation_mode;
    /**
     * reqTempSensor inverts its checked state when that request fails, which undoes the toggle
     * made by the tap.
     */
    @BindView(R.id.ck_btn_sensor)
    ToggleButton ck_btn_sensor;
    @BindView(R.id.rl_sensor)
    RelativeLayout rlSensor;
    @BindView(R.id.ck_btn_cooling)
    ToggleButton ck_btn_cooling;
    @BindView(R.id.status_report)
    View status_report;
    @BindView(R.id.rl_operation_mode)
    RelativeLayout rl_operation_mode;
    @BindView(R.id.set117)
    View set117;

    /**
     * Filled by reqSelectDeviceTest with one "name:value" line per reported field; left unchanged
     * when the request fails.
     */
    @BindView(R.id.status_report_val)
    TextView status_report_val;
    @BindView(R.id.btn_program_save)
    View btn_program_save;
    @BindView(R.id.btn_heating_power_100)
    View btn_heating_power_100;
    @BindView(R.id.btn_heating_power_60)
    View btn_heating_power_60;
    @BindView(R.id.btn_heating_power_40)
    View btn_heating_power_40;

    /**
     * Shows the power string from the latest selectDeviceTest response.
     */
    @BindView(R.id.tv_current_power)
    TextView tv_current_power;
    @BindView(R.id.view_line_0)
    View view_line_0;
    /**
     * Hidden together with view_line_0 for the "GL-WIFI Socket G3" sub-domain, as decided in
     * initView.
     */
    @BindView(R.id.ll_temp_control)
    LinearLayout ll_temp_control;

    @BindView(R.id.bt_save_power)
    Button btSavePower;
    @BindView(R.id.btn_vacation_save)
    Button btn_vacation_save;
    @BindView(R.id.et_power)
    EditText etPower;
    @BindView(R.id.et_g3_open_window_00)
    EditText et_g3_open_window_00;
    @BindView(R.id.et_g3_open_window_01)
    EditText et_g3_open_window_01;
    @BindView(R.id.et_g3_open_window_02)
    EditText et_g3_open_window_02;
    @BindView(R.id.et_g3_open_window_03)
    EditText et_g3_open_window_03;
    @BindView(R.id.et_g3_open_window_04)
    EditText et_g3_open_window_04;
    @BindView(R.id.et_g3_set_temp_0)
    EditText et_g3_set_temp_0;
    @BindView(R.id.et_g3_set_temp_1)
    EditText et_g3_set_temp_1;
    @BindView(R.id.et_g3_set_temp_2)
    EditText et_g3_set_temp_2;
    @BindView(R.id.et_g3_set_temp_3)
    EditText et_g3_set_temp_3;
    @BindView(R.id.et_g3_temp_calibrate)
    EditText et_g3_temp_calibrate;
    /**
     * Together with et_progrom_conver_state, supplies minute and status for operation 63; if
     * either is empty, a toast is shown instead of a request.
     */
    @BindView(R.id.et_progrom_conver_minute)
    EditText et_progrom_conver_minute;
    @BindView(R.id.et_progrom_conver_state)
    EditText et_progrom_conver_state;
    @BindView(R.id.et_time_zone)
    EditText et_time_zone;
    /**
     * The start and end texts are sent verbatim as start and end of operation 65; if either is
     * empty, the tap does nothing.
     */
    @BindView(R.id.et_vacation_end_time)
    EditText et_vacation_end_time;
    @BindView(R.id.et_vacation_start_time)
    EditText et_vacation_start_time;
    @BindView(R.id.ln_power)
    LinearLayout lnPower;
    /**
     * Its checked state after the tap becomes status 1 or 0 of operation 61.
     */
    @BindView(R.id.toggleBtnStartState)
    ToggleButton toggleBtnStartState;
    @BindView(R.id.tv_power)
    TextView tvPower;

    /**
     * Writes the static getIncomeType before constructing the fragment, so the value is shared by
     * every instance and the last call wins; initView reads it to decide whether to hide the
     * cooling and sensor rows.
     */
    public static DeviceG3Fragment getInstance(int getIncomeType) {
        DeviceG3Fragment.getIncomeType = getIncomeType;
        return new DeviceG3Fragment();
    }

    /*****************初始化*********************/

    @Override
    protected void initView(View parent) {
        // Set before the base initView runs, so the flag already holds true during that call.
        isSocket = true;
        super.initView(parent);
        // Builds both day-label rows and both 28-block program grids; the plain and flag sets get
        // separate lists and adapters.
        initDayLab();
        initProgramBlocks();
        initDayLab_flag();
        initProgramBlocks_flag();
        // Income type 1 hides the cooling and sensor rows; any other type shows them only for an
        // independent device.
        if (getIncomeType == 1) {
            rlCooling.setVisibility(View.GONE);
            rlSensor.setVisibility(View.GONE);
        } else {
            if (isIndependentDevice()) {
                rlCooling.setVisibility(View.VISIBLE);
                rlSensor.setVisibility(View.VISIBLE);
            }
        }
        // subDomainId must be non-null here, because equals is called on it. For "GL-WIFI Socket
        // G3" ck_btn is visible; otherwise it is INVISIBLE, which hides it but keeps its layout
        // space, unlike GONE.
        ck_btn.setVisibility(subDomainId.equals("GL-WIFI Socket G3") ? View.VISIBLE : View.INVISIBLE);
        // These two calls run unconditionally, so after initView both rows end up GONE whatever
        // the branch above chose.
        rlCooling.setVisibility(View.GONE);
        rlSensor.setVisibility(View.GONE);

        // The socket sub-domain gets neither the temperature-control block nor its divider line;
        // every other sub-domain shows both.
        ll_temp_control.setVisibility(subDomainId.equals("GL-WIFI Socket G3") ? View.GONE : View.VISIBLE);
        view_line_0.setVisibility(subDomainId.equals("GL-WIFI Socket G3") ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_g3;
    }

    /**
     * Status values sent by btn_lock0, btn_lock1 and btn_lock2 and their _flag twins, as operation
     * 51.
     */
    private static final int LOCK_STATUS_NONE = 0;
    private static final int LOCK_STATUS_CHILD = 1;
    private static final int LOCK_STATUS_BUSINESS = 2;
    /**
     * Launch modes 0 to 3 go as the status of operation 54, matching btn_launch_mode0 to
     * btn_launch_mode3 and their _flag twins.
     */
    private static final int LAUNCH_MODE_0 = 0;
    private static final int LAUNCH_MODE_1 = 1;
    private static final int LAUNCH_MODE_2 = 2;
    private static final int LAUNCH_MODE_3 = 3;

    int power = 40;

    private void setPower() {
    }

    private void setLnPowerShow(boolean open) {
    }

    /**
     * The seekbar follows the inherited isOnline field; this runs after device selection and after
     * a failed sensor request.
     */
    private void setSeekbarStateBySensor() {
        seekbar.setEnabled(isOnline);
    }

    @Override
    public void setEnbleByOnlineOrOffline(boolean isOnline, boolean isCreate) {
        // Uses the isOnline parameter, which shadows the field of the same name; isCreate does not
        // affect the result.
        seekbar.setEnabled(isOnline);
    }

    @Override
    public void setEnableByOnline(boolean isOnline) {
    }

    @Override
    public void setEnableByOffline() {
    }

    /**
     * Re-applies the seekbar enable state from the inherited isOnline once a device has been
     * selected.
     */
    @Override
    protected void selectDevice2020Success(Device device) {
        setSeekbarStateBySensor();
    }

    /**
     * Fills rv_days with seven localized day labels, Monday first, in a horizontal list, the same
     * day order initProgramBlocks uses for its columns.
     */
    private void initDayLab() {
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_days.setLayoutManager(layoutManager);
        ArrayList<String> arrayLists = new ArrayList<>();
        arrayLists.add(getString(R.string.programpage_program_mon));
        arrayLists.add(getString(R.string.programpage_program_tue));
        arrayLists.add(getString(R.string.programpage_program_wed));
        arrayLists.add(getString(R.string.programpage_program_thu));
        arrayLists.add(getString(R.string.programpage_program_fri));
        arrayLists.add(getString(R.string.programpage_program_sat));
        arrayLists.add(getString(R.string.programpage_program_sun));
        DayLabAdapter dayLabAdapter = new DayLabAdapter(arrayLists, getContext(), true);
        rv_days.setAdapter(dayLabAdapter);
    }

    /**
     * Same seven labels for rv_days_flag, with an adapter instance of its own.
     */
    private void initDayLab_flag() {
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_days_flag.setLayoutManager(layoutManager);
        ArrayList<String> arrayLists = new ArrayList<>();
        arrayLists.add(getString(R.string.programpage_program_mon));
        arrayLists.add(getString(R.string.programpage_program_tue));
        arrayLists.add(getString(R.string.programpage_program_wed));
        arrayLists.add(getString(R.string.programpage_program_thu));
        arrayLists.add(getString(R.string.programpage_program_fri));
        arrayLists.add(getString(R.string.programpage_program_sat));
        arrayLists.add(getString(R.string.programpage_program_sun));
        DayLabAdapter dayLabAdapter = new DayLabAdapter(arrayLists, getContext(), true);
        rv_days_flag.setAdapter(dayLabAdapter);
    }

    /**
     * Backing list for rv_programs: 28 TimingBlockModle entries, four per day for seven days,
     * filled by initProgramBlocks.
     */
    ArrayList<TimingBlockModle> arrayListBlocks = new ArrayList<>();
    AdapterProgramBlockG3 adapterProgramBlockG3;

    /**
     * Flag-side adapter and list, built the same way but as separate objects, so the two grids
     * never share block instances.
     */
    AdapterProgramBlockG3 adapterProgramBlockG3_flag;
    ArrayList<TimingBlockModle> arrayListBlocks_flag = new ArrayList<>();

    /**
     * Builds a week of defaults. For each day i (0 is Monday, 6 is Sunday) it adds four blocks j
     * covering hours 0–8, 8–17, 17–22 and 22–24, with types 1, 2, 3 and 5. With a horizontal
     * GridLayoutManager the span count of 4 is the number of rows, and the items are added day by
     * day, so each day fills one column of four.
     */
    private void initProgramBlocks() {
        GridLayoutManager layoutManager =
                new GridLayoutManager(getContext(), 4);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_programs.setLayoutManager(layoutManager);
        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 4; j++) {
                // Type for block j: 0 gives 1, 1 gives 2, 2 gives 3 and 3 gives 5; the value 4 is
                // never produced.
                long temperatureType = j == 0 ? 1L : (j == 1 ? 2L : (j == 2 ? 3L : 5L));
                // The day code is i+1 except for Sunday: i=6 gives 7, which becomes "0". So Monday
                // to Saturday are "1" to "6" and Sunday is "0".
                String dayOfWeek = i + 1 == 7 ? "" + 0 : "" + (i + 1);
                // Example: i=2, j=1 gives day "3", start "8":"0", end "17":"0" and type 2. The
                // last block of a day ends at hour "24", not "0".
                String startTimeHourStr = "" + (j == 0 ? 0 : (j == 1 ? 8 : (j == 2 ? 17 : 22)));
                String startTimeMinuteStr = "" + 0;
                String endTimeHourStr = "" + (j == 0 ? 8 : (j == 1 ? 17 : (j == 2 ? 22 : 24)));
                String endTimeMinuteStr = "" + 0;
                TimingBlockModle timingBlockModle = new TimingBlockModle(temperatureType, dayOfWeek, startTimeHourStr, startTimeMinuteStr, endTimeHourStr, endTimeMinuteStr);
                arrayListBlocks.add(timingBlockModle);
            }
        }
        // The adapter receives both the list and the RecyclerView; when btn_g3_edit_program is
        // tapped, the blocks are read back through getInfos.
        adapterProgramBlockG3 = new AdapterProgramBlockG3(arrayListBlocks, getContext(), rv_programs);
        rv_programs.setAdapter(adapterProgramBlockG3);
    }

    /**
     * Same 28 default blocks as initProgramBlocks, placed in arrayListBlocks_flag for the
     * rv_programs_flag grid.
     */
    private void initProgramBlocks_flag() {
        GridLayoutManager layoutManager =
                new GridLayoutManager(getContext(), 4);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_programs_flag.setLayoutManager(layoutManager);
        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 4; j++) {
                long temperatureType = j == 0 ? 1L : (j == 1 ? 2L : (j == 2 ? 3L : 5L));
                String dayOfWeek = i + 1 == 7 ? "" + 0 : "" + (i + 1);
                String startTimeHourStr = "" + (j == 0 ? 0 : (j == 1 ? 8 : (j == 2 ? 17 : 22)));
                String startTimeMinuteStr = "" + 0;
                String endTimeHourStr = "" + (j == 0 ? 8 : (j == 1 ? 17 : (j == 2 ? 22 : 24)));
                String endTimeMinuteStr = "" + 0;
                TimingBlockModle timingBlockModle = new TimingBlockModle(temperatureType, dayOfWeek, startTimeHourStr, startTimeMinuteStr, endTimeHourStr, endTimeMinuteStr);
                arrayListBlocks_flag.add(timingBlockModle);
            }
        }
        adapterProgramBlockG3_flag = new AdapterProgramBlockG3(arrayListBlocks_flag, getContext(), rv_programs_flag);
        rv_programs_flag.setAdapter(adapterProgramBlockG3_flag);
    }
    /***********************点击事件*******************************************/


    @Override
    @OnClick({
            // ButterKnife routes every listed id to onViewClicked; an id missing from this list
            // never reaches its case below, so a new case also needs its id added here.
            R.id.btn_open_window_ok, R.id.btn_launch_mode0, R.id.btn_launch_mode1, R.id.btn_launch_mode2, R.id.btn_launch_mode3,
            R.id.btn_lock0, R.id.btn_lock1, R.id.btn_lock2,
            R.id.btn_temp_unit_0, R.id.btn_temp_unit_1, R.id.btn_save_temp_set, R.id.btn_save_temp_calibrate,
            R.id.btn_g3_edit_program, R.id.btn_vacation_save, R.id.btn_g3_close_window, R.id.btn_g3_save_time_zone, R.id.tvSetTemp,
            R.id.btn_g3_unbind_device0, R.id.btn_g3_unbind_device1, R.id.toggleBtnStartState,
            R.id.btn_g3_report, R.id.btn_g3_report_offset,
            R.id.rl_operation_mode,
            R.id.ck_btn,
            R.id.btn_open_window_ok_flag, R.id.btn_launch_mode0_flag, R.id.btn_launch_mode1_flag, R.id.btn_launch_mode2_flag, R.id.btn_launch_mode3_flag,
            R.id.btn_lock0_flag, R.id.btn_lock1_flag, R.id.btn_lock2_flag,
            R.id.btn_temp_unit_0_flag, R.id.btn_temp_unit_1_flag, R.id.btn_save_temp_set_flag, R.id.btn_save_temp_calibrate_flag,
            R.id.btn_g3_edit_program_flag, R.id.btn_g3_save_time_zone_flag,
            R.id.btn_g3_unbind_device0_flag, R.id.btn_g3_unbind_device1_flag,
            R.id.btn_heating_power_100, R.id.btn_heating_power_40, R.id.btn_heating_power_60,
            R.id.btn_program_save, R.id.set117, R.id.status_report,

    })
    public void onViewClicked(View view) {
        // Cases without _flag call deviceControlGen3 helpers or test requests. Cases with _flag
        // call setDeviceFlagsGen3 helpers with values from the _flag widgets.
        switch (view.getId()) {
            case R.id.btn_g3_edit_program:
                // Reads the blocks through the adapter's getInfos, while the flag case sends
                // arrayListBlocks_flag directly; a null or empty result sends nothing.
                deviceControlGen3Program(adapterProgramBlockG3.getInfos());
                break;
            case R.id.btn_heating_power_100:
                // Operation 60 with value 100. On success the same map is also sent through
                // setDeviceFlagsGen3, and only that second request shows the success toast.
                setOilHeater(100);
                break;
            case R.id.btn_heating_power_40:
                setOilHeater(40);
                break;
            case R.id.btn_heating_power_60:
                setOilHeater(60);
                break;
            case R.id.btn_g3_edit_program_flag:

                setDeviceFlagsGen3Program(arrayListBlocks_flag);
                break;
            case R.id.toggleBtnStartState:
                // A ToggleButton flips its checked state before the click listener runs, so
                // isChecked here is the new state: checked sends status 1, unchecked sends 0.
                setPreHeatingStartState(toggleBtnStartState.isChecked() ? 1 : 0);
                break;
            case R.id.btn_g3_unbind_device0:
                deviceControlGen3UnbindDevice(true);
                break;
            case R.id.btn_g3_unbind_device1:
                deviceControlGen3UnbindDevice(false);
                break;
            case R.id.btn_g3_unbind_device0_flag:
                setDeviceFlagsGen3UnbindDevice(true);
                break;
            case R.id.btn_g3_unbind_device1_flag:
                setDeviceFlagsGen3UnbindDevice(false);
                break;
            case R.id.btn_g3_report:
                deviceControlGen3ReqReportStatus();
                break;

            case R.id.btn_g3_report_offset:
                deviceControlGen3ReqTempOffset();
                break;

            case R.id.btn_vacation_save:

                String vacation_start_time = String.valueOf(et_vacation_start_time.getText());
                String vacation_end_time = String.valueOf(et_vacation_end_time.getText());
                // If either field is empty, the request is skipped without the toast that the
                // program-save case shows.
                if ((TextUtils.isEmpty(vacation_start_time) || TextUtils.isEmpty(vacation_end_time))) {
                    break;
                }
                setVactionMode(vacation_start_time, vacation_end_time);
                break;

            case R.id.btn_g3_close_window:
                deviceControlGen3TurnOffWindow();
                break;
            case R.id.btn_g3_save_time_zone:
                // Sent as typed, without trimming; empty text goes as an empty utc value.
                deviceControlGen3TimeZone(et_time_zone.getText().toString());
                break;
            case R.id.btn_open_window_ok:
                // Only the first value is trimmed through AppUtils.getTextTrim; the other four go
                // as raw text, and the toggle becomes status 1 or 0.
                deviceControlGen3OpenWindow(AppUtils.getTextTrim(et_g3_open_window_00),
                        et_g3_open_window_01.getText().toString(),
                        et_g3_open_window_02.getText().toString(),
                        et_g3_open_window_03.getText().toString(),
                        et_g3_open_window_04.getText().toString(),
                        tb_g3_open_window.isChecked());
                break;
            case R.id.btn_open_window_ok_flag:
                setDeviceFlagsGen3OpenWindow(et_g3_open_window_00_flag.getText().toString(),
                        et_g3_open_window_01_flag.getText().toString(),
                        et_g3_open_window_02_flag.getText().toString(),
                        et_g3_open_window_03_flag.getText().toString(),
                        et_g3_open_window_04_flag.getText().toString(),
                        tb_g3_open_window_flag.isChecked());
                break;
            case R.id.btn_g3_save_time_zone_flag:
                setDeviceFlagsGen3TimeZone(et_time_zone_flag.getText().toString());
                break;
            case R.id.btn_launch_mode0:
                deviceControlGen3SetLaunchMode(LAUNCH_MODE_0);
                break;
            case R.id.btn_launch_mode1:
                deviceControlGen3SetLaunchMode(LAUNCH_MODE_1);
                break;
            case R.id.btn_launch_mode2:
                deviceControlGen3SetLaunchMode(LAUNCH_MODE_2);
                break;
            case R.id.btn_launch_mode3:
                deviceControlGen3SetLaunchMode(LAUNCH_MODE_3);
                break;

            case R.id.btn_launch_mode0_flag:
                setDeviceFlagsGen3SetLaunchMode(LAUNCH_MODE_0);
                break;
            case R.id.btn_launch_mode1_flag:
                setDeviceFlagsGen3SetLaunchMode(LAUNCH_MODE_1);
                break;
            case R.id.btn_launch_mode2_flag:
                setDeviceFlagsGen3SetLaunchMode(LAUNCH_MODE_2);
                break;
            case R.id.btn_launch_mode3_flag:
                setDeviceFlagsGen3SetLaunchMode(LAUNCH_MODE_3);
                break;

            case R.id.btn_lock0:
                deviceControlGen3SetLock(LOCK_STATUS_NONE);
                break;
            case R.id.btn_lock1:
                deviceControlGen3SetLock(LOCK_STATUS_CHILD);
                break;
            case R.id.btn_lock2:
                deviceControlGen3SetLock(LOCK_STATUS_BUSINESS);
                break;

            case R.id.btn_lock0_flag:
                setDeviceFlagsGen3SetLock(LOCK_STATUS_NONE);
                break;
            case R.id.btn_lock1_flag:
                setDeviceFlagsGen3SetLock(LOCK_STATUS_CHILD);
                break;
            case R.id.btn_lock2_flag:
                setDeviceFlagsGen3SetLock(LOCK_STATUS_BUSINESS);
                break;
            case R.id.btn_temp_unit_0:
                // true sends status 0 and false sends status 1 for operation 55.
                deviceControlGen3ShowTempUnit(true);
                break;
            case R.id.btn_temp_unit_1:
                deviceControlGen3ShowTempUnit(false);
                break;

            case R.id.btn_temp_unit_0_flag:
                setDeviceFlagsGen3ShowTempUnit(true);
                break;
            case R.id.btn_temp_unit_1_flag:
                setDeviceFlagsGen3ShowTempUnit(false);
                break;

            case R.id.btn_save_temp_set:
                // Four temperatures in the order normal, comfort, sleep, away; none is checked for
                // emptiness.
                deviceControlGen3SetTemp(et_g3_set_temp_0.getText().toString(),
                        et_g3_set_temp_1.getText().toString(),
                        et_g3_set_temp_2.getText().toString(),
                        et_g3_set_temp_3.getText().toString());
                break;

            case R.id.btn_save_temp_set_flag:
                setDeviceFlagsGen3SetTemp(et_g3_set_temp_0_flag.getText().toString(),
                        et_g3_set_temp_1_flag.getText().toString(),
                        et_g3_set_temp_2_flag.getText().toString(),
                        et_g3_set_temp_3_flag.getText().toString());
                break;
            case R.id.btn_save_temp_calibrate:
                deviceControlGen3TempCalibrate(et_g3_temp_calibrate.getText().toString());
                break;
            case R.id.btn_save_temp_calibrate_flag:
                setDeviceFlagsGen3TempCalibrate(et_g3_temp_calibrate_flag.getText().toString());
                break;
            case R.id.rl_operation_mode:
                // The new dialog replaces the field, so every callback dismisses the latest one.
                // Confirm shows the chosen label and sends its position as the status of
                // testDevice2. The dialog stays open until that request finishes, because
                // reqTestDevice2 dismisses it in both callbacks.
                SelectOptsDialog = new SelectOptsDialog(getContext(), "", false, new SelectOptsDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm(String value, int position) {
                        tv_operation_mode.setText(value);
                        reqTestDevice2(true, position);
                    }

                    @Override
                    public void doCancel() {
                        if (SelectOptsDialog != null) {
                            SelectOptsDialog.dismiss();
                        }
                    }
                });
                SelectOptsDialog.show();
                break;

            case R.id.ck_btn:
                // Sends the inherited deviceId and the checked state after the tap (1 or 0) to
                // testDevice1.
                reqTestDevice1(deviceId, ck_btn.isChecked());
                break;
            case R.id.set117:
                // Sends operation 75 with status "1" on each tap.
                set117();
                break;
            case R.id.status_report:
                // Same refresh as selectDevice2020: reloads the status report into
                // status_report_val.
                reqSelectDeviceTest();
                break;

            case R.id.tvSetTemp:
                // Trimmed first, so whitespace-only input counts as empty and sends nothing.
                String temp = AppUtils.getTextTrim(et_temperature);
                if (!TextUtils.isEmpty(temp))
                    setTemp(temp);
                break;
            case R.id.btn_program_save:
                String coverage = String.valueOf(et_progrom_conver_minute.getText());
                String state = String.valueOf(et_progrom_conver_state.getText());
                // coverage comes from the minute field and state from the state field; both must
                // be non-empty.
                if (TextUtils.isEmpty(state) || TextUtils.isEmpty(coverage)) {
                    ToastHelper.showToast("Please enter correctly data", false);
                    break;
                }
                setWeeklyProgramCoverage(state, coverage);
                break;
        }
    }

    /**
     * Operation 66 is not among the codes that judgeAndSendFlagsGen3 forwards, so a success shows
     * the toast straight from deviceControlGen3.
     */
    private void setTemp(String temp) {
        HashMap<String, String> param = new HashMap<>();
        param.put("temp", temp);
        deviceControlGen3("66", param);
    }

    /**
     * Operation 75 with a fixed status "1"; like setTemp, it is never forwarded as flags.
     */
    private void set117() {
        HashMap<String, String> param = new HashMap<>();
        param.put("status", "1");
        deviceControlGen3("75", param);
    }

    /**
     * Shows the progress dialog before sending and dismisses it in both callbacks, so every
     * outcome releases it. The device comes from the argument and the sub-domain from the
     * inherited subDomainId.
     */
    void reqTestDevice1(String deviceId, boolean isShowTemp) {
        showProgressDialog();
        ACMsg req = ACMsg.getACMsg("seanywell");
        req.setName("testDevice1");
        req.put("deviceId", deviceId);
        req.put("status", isShowTemp ? 1 : 0);
        req.put("subDomain", subDomainId);
        ILog.p("reqTestDevice1 req=" + req.toString());
        ApiServiceManager.getInstance().loadAcNetDate(req, new LoadAcNetDateInterFace() {
            @Override
            public void loadFormNet(String response) {
                ILog.p("reqTestDevice1 success =" + response.toString());
                dismissProgressDialog();
                ToastHelper.showTipSuccess(R.string.mill_success);
            }

            @Override
            public void loadFormNetFailure(String failureMsg) {
                ILog.p("reqTestDevice1 error =" + failureMsg);
                dismissProgressDialog();
                ToastHelper.showTipError(failureMsg);
            }
        });
    }

    /**
     * Forwards value as a temperature request, which is operation 2 with status 0 (see
     * reqTestDevice2); name does not affect the request.
     */
    @Override
    public void reqTempProgress(String name, float value) {
        reqTestDevice2(false, value);
    }

    /**
     * Holds the last operation-mode dialog so that its cancel callback and reqTestDevice2's
     * callbacks can dismiss it; it stays null until rl_operation_mode is first tapped, hence the
     * null checks.
     */
    SelectOptsDialog SelectOptsDialog;

    /**
     * isStatus chooses which field carries value. true sends operation 1, status=value, temp=0;
     * false sends operation 2, status=0, temp=value. Both ternaries mix float and int, so the int
     * 0 is widened and both fields are floats: a dialog position of 2 goes as status 2.0 and temp
     * 0.0.
     */
    void reqTestDevice2(boolean isStatus, float value) {
        showProgressDialog();
        ACMsg req = ACMsg.getACMsg("seanywell");
        req.setName("testDevice2");
        req.put("deviceId", deviceId);
        req.put("subDomain", subDomainId);
        req.put("operation", isStatus ? 1 : 2);
        req.put("status", isStatus ? value : 0);
        req.put("temp", isStatus ? 0 : value);
        ILog.p("reqTestDevice2 req=" + req.toString());
        ApiServiceManager.getInstance().loadAcNetDate(req, new LoadAcNetDateInterFace() {
            @Override
            public void loadFormNet(String response) {
                ILog.p("reqTestDevice2 success =" + response.toString());
                dismissProgressDialog();
                ToastHelper.showTipSuccess(R.string.mill_success);
                // The null check covers calls made through reqTempProgress before any dialog has
                // been created.
                if (SelectOptsDialog != null) {
                    SelectOptsDialog.dismiss();
                }
            }

            @Override
            public void loadFormNetFailure(String failureMsg) {
                ILog.p("reqTestDevice2 error =" + failureMsg);
                dismissProgressDialog();
                ToastHelper.showTipError(failureMsg);
                if (SelectOptsDialog != null) {
                    SelectOptsDialog.dismiss();
                }
            }
        });
    }

    /**
     * Neither parameter affects the request; every device selection triggers a fresh status
     * report.
     */
    @Override
    public void selectDevice2020(boolean isOnline, String deviceId) {
        reqSelectDeviceTest();
    }

    void reqSelectDeviceTest() {
        showProgressDialog();
        ACMsg req = ACMsg.getACMsg("seanywell");
        req.setName("selectDeviceTest");
        req.put("deviceId", deviceId);
        ILog.p("reqTestDevice2 req=" + req.toString());
        ApiServiceManager.getInstance().loadAcNetDate(req, new LoadAcNetDateInterFace() {
            @Override
            public void loadFormNet(String response) {
                ILog.p("selectDeviceTest success =" + response.toString());
                dismissProgressDialog();
                // Parses the whole response into BeanG3Info. getReportTime must be a decimal long
                // string, or Long.parseLong throws NumberFormatException inside this callback.
                BeanG3Info beanG3Info = JsonUtils.fromJsonToO(response.toString(), BeanG3Info.class);
                if (status_report_val != null) {
                    // Ten lines, one key each. For example, "temperature_ambient:" is followed by
                    // getCurrentTemp, and the timestamp is formatted by TimeCalcUtils.
                    String v = "timestamp:" + TimeCalcUtils.toString(Long.parseLong(beanG3Info.getReportTime())) + "\n" +
                            "temperature_ambient:" + beanG3Info.getCurrentTemp() + "\n" +
                            "temperature_set:" + beanG3Info.getTargetTemp() + "\n" +
                            "current_power:" + beanG3Info.getPower() + "\n" +
                            "control_signal:" + beanG3Info.getFanStatus() + "\n" +
                            "operation_mode:" + beanG3Info.getOperationMode() + "\n" +
                            "energy_usage:" + beanG3Info.getEnergy() + "\n" +
                            "time_since_heater_startup:" + beanG3Info.getReportTime202() + "\n" +
                            "open_window_status:" + beanG3Info.getOpen() + "\n" +
                            "humidity / tilt_state:" + beanG3Info.getHumidity();
                    status_report_val.setText(v);
                }
                // The room temperature is passed through TemperatureUnitUtils.CToF_Str before
                // display, while the power is shown as received.
                tv_temperature_room.setText(TemperatureUnitUtils.CToF_Str(beanG3Info.getCurrentTemp()));
                tv_current_power.setText(beanG3Info.getPower());
            }

            @Override
            public void loadFormNetFailure(String failureMsg) {
                ILog.p("selectDeviceTest error =" + failureMsg);
                dismissProgressDialog();
                ToastHelper.showTipError(failureMsg);
            }
        });
    }


    /**
     * Sends a deviceControl request with operation 5 and a fixed "GL-WIFI Socket G2" sub-domain in
     * place of the inherited one; isSensor becomes testStatus 1 or 0. Success refreshes through
     * setWorkingState. Failure inverts ck_btn_sensor to undo the tap and re-applies the seekbar
     * state.
     */
    void reqTempSensor(String deviceId, boolean isSensor) {
        showProgressDialog();
        ACMsg req = ACMsg.getACMsg("seanywell");
        req.setName("deviceControl");
        req.put("deviceId", deviceId);
        req.put("subDomain", "GL-WIFI Socket G2");
        req.put("operation", 5);
        req.put("testStatus", isSensor ? 1 : 0);

        ApiServiceManager.getInstance().loadAcNetDate(req, new LoadAcNetDateInterFace() {
            @Override
            public void loadFormNet(String response) {
                dismissProgressDialog();
                ToastHelper.showTipSuccess(R.string.mill_success);
                setWorkingState();
            }

            @Override
            public void loadFormNetFailure(String failureMsg) {

                dismissProgressDialog();
                ToastHelper.showTipError(failureMsg);
                ck_btn_sensor.setChecked(!ck_btn_sensor.isChecked());
                setSeekbarStateBySensor();
            }
        });
    }

    void reqCoolingMode(String deviceId, boolean isCooling) {
    }


    /**
     * Common sender for control operations. The keys deviceId, operation and subDomain are put
     * first, then every entry of params in HashMap iteration order. T is String for most helpers
     * and List<TimingBlockModle> for operation 53, and no progress dialog is shown.
     * judgeAndSendFlagsGen3 runs only after the server reports success, so a failed control
     * request never sends flags. When flags are sent, their own callback reports the result
     * instead of this one.
     */
    private <T> void deviceControlGen3(String operation, HashMap<String, T> params) {
        ACMsg req = ACMsg.getACMsg("seanywell");
        req.setName("deviceControlGen3");
        req.put("deviceId", deviceId);
        req.put("operation", operation);
        req.put("subDomain", subDomainId);
        for (String key :
                params.keySet()) {
            req.put(key, params.get(key));
        }
        ILog.p("deviceControlGen3 req = " + req.toString());
        ApiServiceManager.getInstance().loadAcNetDate(req, new LoadAcNetDateInterFace() {
            @Override
            public void loadFormNet(String response) {
                ILog.p("deviceControlGen3 success = " + response.toString());
                boolean goOn = judgeAndSendFlagsGen3(operation, params);
                if (!goOn)
                    ToastHelper.showTipSuccess(R.string.mill_success);
            }

            @Override
            public void loadFormNetFailure(String failureMsg) {
                ILog.p("deviceControlGen3 error = " + failureMsg);
                ToastHelper.showTipError(failureMsg);
            }
        });
    }

    @Override
    public boolean setWorkingStateBySocket() {
        return true;
    }

    /**
     * Sends a request that carries only the name testMySql and no device fields, wrapped in the
     * progress dialog.
     */
    void testMySql() {
        showProgressDialog();
        ACMsg req = ACMsg.getACMsg("seanywell");
        req.setName("testMySql");
        ILog.p("testMySql req=" + req.toString());
        ApiServiceManager.getInstance().loadAcNetDate(req, new LoadAcNetDateInterFace() {
            @Override
            public void loadFormNet(String response) {
                ILog.p("testMySql success =" + response.toString());
                dismissProgressDialog();
                ToastHelper.showTipSuccess(R.string.mill_success);
            }

            @Override
            public void loadFormNetFailure(String failureMsg) {
                ILog.p("testMySql error =" + failureMsg);
                dismissProgressDialog();
                ToastHelper.showTipError(failureMsg);
            }
        });
    }

    /**
     * Operation 50. "" + temp leaves a String unchanged but turns null into the text "null"; the
     * same prefix appears in the other helpers.
     */
    private void deviceControlGen3TempCalibrate(String temp) {
        HashMap<String, String> params = new HashMap<>();
        params.put("temp", "" + temp);
        deviceControlGen3("50", params);
    }

    /**
     * Operation 51 with the lock status 0, 1 or 2 as text.
     */
    private void deviceControlGen3SetLock(int status_0_1_2) {
        HashMap<String, String> params = new HashMap<>();
        params.put("status", "" + status_0_1_2);
        deviceControlGen3("51", params);
    }

    /**
     * Operation 52: five window values as text, plus status 1 when enabled and 0 otherwise. The
     * key order in the request follows the HashMap, not this order.
     */
    private void deviceControlGen3OpenWindow(String dropTemp, String dropTime, String increaseTemp, String increaseTime, String maxTime, boolean enable) {
        HashMap<String, String> params = new HashMap<>();
        params.put("dropTemp", "" + dropTemp);
        params.put("dropTime", "" + dropTime);
        params.put("increaseTemp", "" + increaseTemp);
        params.put("increaseTime", "" + increaseTime);
        params.put("maxTime", "" + maxTime);
        params.put("status", "" + (enable ? 1 : 0));
        deviceControlGen3("52", params);
    }

    /**
     * Returns before any request for a null or empty list, with no message. Otherwise it logs each
     * block's start and end times and sends the whole list under "blocks" as operation 53.
     * Example: the first default block logs " timingBlockModle 0 : 0 to 8 : 0".
     */
    private void deviceControlGen3Program(List<TimingBlockModle> timingBlockModles) {
        HashMap<String, List<TimingBlockModle>> params = new HashMap<>();
        if (null == timingBlockModles || timingBlockModles.size() <= 0) {
            return;
        }
        for (TimingBlockModle timingBlockModle : timingBlockModles) {
            ILog.p(" timingBlockModle " + timingBlockModle.getStartTimeHourStr() + " : " + timingBlockModle.getStartTimeMinuteStr()
                    + " to " + timingBlockModle.getEndTimeHourStr() + " : " + timingBlockModle.getEndTimeMinuteStr());
        }
        params.put("blocks", timingBlockModles);
        deviceControlGen3("53", params);
    }

    /**
     * Operation 54 with the launch mode as text.
     */
    private void deviceControlGen3SetLaunchMode(int enum_0_1_2_3) {
        HashMap<String, String> params = new HashMap<>();
        params.put("status", "" + enum_0_1_2_3);
        deviceControlGen3("54", params);
    }

    /**
     * Operation 55: true gives status "0" and false gives "1".
     */
    private void deviceControlGen3ShowTempUnit(boolean is_C_F) {
        HashMap<String, String> params = new HashMap<>();
        params.put("status", "" + (is_C_F ? 0 : 1));
        deviceControlGen3("55", params);
    }

    /**
     * Operation 56 with the four temperatures as text.
     */
    private void deviceControlGen3SetTemp(String normalTemp, String comfortTemp, String sleepTemp, String awayTemp) {
        HashMap<String, String> params = new HashMap<>();
        params.put("normalTemp", "" + normalTemp);
        params.put("comfortTemp", "" + comfortTemp);
        params.put("sleepTemp", "" + sleepTemp);
        params.put("awayTemp", "" + awayTemp);
        deviceControlGen3("56", params);
    }

    /**
     * Operation 58 with status fixed at "0".
     */
    private void deviceControlGen3TurnOffWindow() {
        HashMap<String, String> params = new HashMap<>();
        params.put("status", "0");
        deviceControlGen3("58", params);
    }

    /**
     * Operation 59 with the time-zone text as utc.
     */
    private void deviceControlGen3TimeZone(String utc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("utc", "" + utc);
        deviceControlGen3("59", params);
    }

    /**
     * Operation 60 with the power as value, forwarded as flags after success. Example: the 60
     * button sends value "60".
     */
    private void setOilHeater(int power) {
        HashMap<String, String> params = new HashMap<>();
        params.put("value", "" + power);
        deviceControlGen3("60", params);
    }

    /**
     * Operation 61 with the start state; forwarded as flags after success.
     */
    private void setPreHeatingStartState(int state) {
        HashMap<String, String> params = new HashMap<>();
        params.put("status", "" + state);
        deviceControlGen3("61", params);
    }

    /**
     * Operation 63 with status and minute; forwarded as flags after success.
     */
    private void setWeeklyProgramCoverage(String state, String coverage) {
        HashMap<String, String> params = new HashMap<>();
        params.put("status", state);
        params.put("minute", coverage);
        deviceControlGen3("63", params);
    }

    /**
     * Operation 65 adds the value of TimeZoneUtil.getCurrentTimeZone next to the start and end
     * text; forwarded as flags after success.
     */
    private void setVactionMode(String start, String end) {
        HashMap<String, String> params = new HashMap<>();
        params.put("timeZone", TimeZoneUtil.getCurrentTimeZone());
        params.put("start", start);
        params.put("end", end);
        deviceControlGen3("65", params);
    }

    // ----------------------------------------------------------   解绑设备 --------------------------------------------------------------//

    private void deviceControlGen3UnbindDevice(boolean enable) {
        // Operation 45: true sends status 1 and false sends 0.
        HashMap<String, String> params = new HashMap<>();
        params.put("status", "" + (enable ? 1 : 0));
        deviceControlGen3("45", params);
    }

    // ----------------------------------------------------------   主动上报设备状态 --------------------------------------------------------------//

    private void deviceControlGen3ReqReportStatus() {
        // Operation 73 with status "0", sent from btn_g3_report.
        HashMap<String, String> params = new HashMap<>();
        params.put("status", "0");
        deviceControlGen3("73", params);
    }


    // ------------------------------------------------------------  主动获取温控信息 -------------------------------------------------------------//

    private void deviceControlGen3ReqTempOffset() {
        // Operation 74 with status "0", sent from btn_g3_report_offset.
        HashMap<String, String> params = new HashMap<>();
        params.put("status", "0");
        deviceControlGen3("74", params);
    }
    /*******************************************   标志位对应的参数请求    ：   **************************************************/

    private <T> void setDeviceFlagsGen3(String operation, HashMap<String, T> params) {
        // Same message layout as deviceControlGen3 but named setDeviceFlagsGen3. It shows the
        // success toast itself, which is why deviceControlGen3 stays silent when it forwards here,
        // and it forwards nothing further.
        ACMsg req = ACMsg.getACMsg("seanywell");
        req.setName("setDeviceFlagsGen3");
        req.put("deviceId", deviceId);
        req.put("operation", operation);
        req.put("subDomain", subDomainId);
        for (String key :
                params.keySet()) {
            req.put(key, params.get(key));
        }
        ILog.p("setDeviceFlagsGen3 req = " + req.toString());
        ApiServiceManager.getInstance().loadAcNetDate(req, new LoadAcNetDateInterFace() {
            @Override
            public void loadFormNet(String response) {
                ILog.p("setDeviceFlagsGen3 success = " + response.toString());
                ToastHelper.showTipSuccess(R.string.mill_success);
            }

            @Override
            public void loadFormNetFailure(String failureMsg) {
                ILog.p("setDeviceFlagsGen3 error = " + failureMsg);
                ToastHelper.showTipError(failureMsg);
            }
        });
    }

    // Returns true when the operation was also sent as device flags.
    private <T> boolean judgeAndSendFlagsGen3(String operation, HashMap<String, T> params) {
        boolean sendInfo = false;
        // Only 60, 61, 63 and 65 are forwarded; every other code falls through the switch and
        // returns false, so the caller shows its own toast. Adding a code here makes that control
        // operation send flags as well.
        switch (operation) {
            case "60":
            case "61":
            case "63":
            case "65":
                setDeviceFlagsGen3(operation, params);
                sendInfo = true;
                break;
        }
        return sendInfo;
    }

    /**
     * Flag form of operation 50, sent directly with no control request before it.
     */
    private void setDeviceFlagsGen3TempCalibrate(String temp) {
        HashMap<String, String> params = new HashMap<>();
        params.put("temp", "" + temp);
        setDeviceFlagsGen3("50", params);
    }

    /**
     * Flag form of operation 51 with the lock status as text.
     */
    private void setDeviceFlagsGen3SetLock(int status_0_1_2) {
        HashMap<String, String> params = new HashMap<>();
        params.put("status", "" + status_0_1_2);
        setDeviceFlagsGen3("51", params);
    }

    /**
     * Flag form of operation 52, using the same keys and the same enable-to-status rule as the
     * control version.
     */
    private void setDeviceFlagsGen3OpenWindow(String dropTemp, String dropTime, String increaseTemp, String increaseTime, String maxTime, boolean enable) {
        HashMap<String, String> params = new HashMap<>();
        params.put("dropTemp", "" + dropTemp);
        params.put("dropTime", "" + dropTime);
        params.put("increaseTemp", "" + increaseTemp);
        params.put("increaseTime", "" + increaseTime);
        params.put("maxTime", "" + maxTime);
        params.put("status", "" + (enable ? 1 : 0));
        setDeviceFlagsGen3("52", params);
    }

    /**
     * No emptiness check here: the list is sent under "blocks" as given, even when it is empty.
     */
    private void setDeviceFlagsGen3Program(List<TimingBlockModle> timingBlockModles) {
        HashMap<String, List<TimingBlockModle>> params = new HashMap<>();
        params.put("blocks", timingBlockModles);
        setDeviceFlagsGen3("53", params);
    }

    /**
     * Flag form of operation 54 with the launch mode as text.
     */
    private void setDeviceFlagsGen3SetLaunchMode(int enum_0_1_2_3) {
        HashMap<String, String> params = new HashMap<>();
        params.put("status", "" + enum_0_1_2_3);
        setDeviceFlagsGen3("54", params);
    }

    /**
     * Flag form of operation 55: true gives status "0" and false gives "1".
     */
    private void setDeviceFlagsGen3ShowTempUnit(boolean is_C_F) {
        HashMap<String, String> params = new HashMap<>();
        params.put("status", "" + (is_C_F ? 0 : 1));
        setDeviceFlagsGen3("55", params);
    }

    /**
     * Flag form of operation 56 with the four temperatures as text.
     */
    private void setDeviceFlagsGen3SetTemp(String normalTemp, String comfortTemp, String sleepTemp, String awayTemp) {
        HashMap<String, String> params = new HashMap<>();
        params.put("normalTemp", "" + normalTemp);
        params.put("comfortTemp", "" + comfortTemp);
        params.put("sleepTemp", "" + sleepTemp);
        params.put("awayTemp", "" + awayTemp);
        setDeviceFlagsGen3("56", params);
    }

    /**
     * Flag form of operation 59 with the utc text as typed.
     */
    private void setDeviceFlagsGen3TimeZone(String utc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("utc", "" + utc);
        setDeviceFlagsGen3("59", params);
    }

    /**
     * Flag form of operation 45: true sends status 1 and false sends 0.
     */
    private void setDeviceFlagsGen3UnbindDevice(boolean enable) {
        HashMap<String, String> params = new HashMap<>();
        params.put("status", "" + (enable ? 1 : 0));
        setDeviceFlagsGen3("45", params);
    }

}
