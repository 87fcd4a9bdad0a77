/*
 * Shows one remote air-conditioning unit and sends it commands. onResume asks the remote client
 * for the unit's status, then queryInfo stores or reuses a database record, parses the JSON and
 * calls checkInfoQuery. That runs setCommonUI and then the on, off or offline layout. Taps on the
 * mode and fan tiles, the power and light buttons and the four sliders each build a map of control
 * keys to string values and send it through control(). Most callbacks then re-query the unit or
 * roll a slider back. The current mode, fan type, sweep types, independent-control flag and last
 * parsed device are fields shared by every render and click path, and a 60-second timer triggers
 * silent re-queries while the screen is resumed.
 */
package com.sydelio.millheater.activity.device.aircondition;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.airpurifier.SubscribePresenter;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.SelectRoomActivity;
import com.sydelio.millheater.activity.device.BaseDeviceActivity;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.GreeDevice;
import com.sydelio.millheater.data.greenDaoBean.GreeAirData;
import com.sydelio.millheater.http.impl.GreeImpl;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.Pub;
import com.sydelio.millheater.utils.TemperatureUnitUtils;
import com.sydelio.millheater.utils.TimerUtil;
import com.sydelio.millheater.utils.ToastHelper;
import com.sydelio.millheater.view.individually.IndividuallyDialog;
import com.sydelio.millheater.view.seekbar.VerticalSeekBar;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Activity for one unit, identified by the "greeDeviceId" intent extra. It implements
 * SubscribePresenter.CallBack only with empty answers, so status reaches it by polling and not by
 * push.
 */
public class AirConditionActivity extends BaseDeviceActivity implements SubscribePresenter.CallBack {

    /**
     * Sweep slider positions. The vertical slider runs 0..6, with 0 as off, 6 as auto and 1..5 as
     * fixed positions. The horizontal slider runs 1..7, with 1 as off and 7 as auto; its fixed
     * positions 2..6 are shown and sent as progress minus 1, so progress 4 is sent as "a3".
     */
    final int sweep_off_v = 0;
    final int sweep_auto_h = 7;
    final int sweep_off_h = 1;
    final int sweep_auto_v = 6;
    /**
     * True only between onStart and onStop of a vertical drag, so onProgress ignores the
     * setProgress calls that setCommonUI makes while rendering status.
     */
    private boolean vFromUser = false;
    /**
     * Last power value read from an online status. It stays "" until then, and "".equals("on") is
     * false, so the first power tap sends "on".
     */
    private String currentPowerStr = "";
    /**
     * Request code for the settings screen. A RESULT_OK reply for it closes this screen in
     * onActivityResult.
     */
    private final int REQ_CODE_DELETE = 1;
    /**
     * Tracks whether the extra-modes panel is open; changeModeShowMore keeps it in step with
     * ln_option_more's visibility.
     */
    private boolean moreVisiable;
    /**
     * Lowest target temperature in every mode except heating. With the slider maximum of 30 this
     * gives 30 - 16 + 1 = 15 ticks.
     */
    private final int coldMin = 16;
    /**
     * Lowest target temperature in heating mode, giving 30 - 8 + 1 = 23 ticks.
     */
    private final int heatMin = 8;
    @BindView(R.id.tv_room_name)
    TextView tv_room_name;
    @BindView(R.id.device_room_icon)
    ImageView device_room_icon;
    @BindView(R.id.roomtip)
    TextView roomtip;
    @BindView(R.id.room_info)
    View room_info;
    @BindView(R.id.ic_indepent_control)
    ImageView ic_indepent_control;
    @BindView(R.id.image_air_purifier)
    ImageView image_air_purifier;
    @BindView(R.id.image_air_state)
    ImageView image_air_state;
    @BindView(R.id.temperature_tv)
    TextView temperature_tv;
    @BindView(R.id.temp_unit)
    TextView temp_unit;
    @BindView(R.id.mode_value)
    TextView mode_value;
    @BindView(R.id.select_mode)
    TextView select_mode;
    @BindView(R.id.select_mode_icon)
    ImageView select_mode_icon;
    @BindView(R.id.layout_change_mode)
    View layout_change_mode;
    @BindView(R.id.ln_back)
    View ln_back;
    @BindView(R.id.ck_display_light)
    ImageView ck_display_light;
    @BindView(R.id.display_light)
    TextView display_light;
    @BindView(R.id.air_work_state)
    TextView air_work_state;
    @BindView(R.id.image_c_auto)
    ImageView image_c_auto;
    @BindView(R.id.tv_c_auto)
    TextView tv_c_auto;
    @BindView(R.id.image_c_cooling)
    ImageView image_c_cooling;
    @BindView(R.id.tv_c_cooling)
    TextView tv_c_cooling;
    @BindView(R.id.image_c_heating)
    ImageView image_c_heating;
    @BindView(R.id.tv_c_heating)
    TextView tv_c_heating;
    @BindView(R.id.image_c_dehumidification)
    ImageView image_c_dehumidification;
    @BindView(R.id.tv_c_dehumidification)
    TextView tv_c_dehumidification;
    @BindView(R.id.image_c_air_supply)
    ImageView image_c_air_supply;
    @BindView(R.id.tv_c_air_supply)
    TextView tv_c_air_supply;
    /**
     * Target temperature slider in whole Celsius degrees. Its range is switched between 8..30 and
     * 16..30 by updateTargetTemp, and it is disabled with its thumb hidden in auto mode.
     */
    @BindView(R.id.seekbar_target_temperature)
    IndicatorSeekBar seekbar_target_temperature;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.image_fan_speed_auto)
    ImageView image_fan_speed_auto;
    @BindView(R.id.tv_fan_speed_auto)
    TextView tv_fan_speed_auto;
    @BindView(R.id.image_fan_speed_manual)
    ImageView image_fan_speed_manual;
    @BindView(R.id.tv_fan_speed_manual)
    TextView tv_fan_speed_manual;
    @BindView(R.id.image_fan_speed_silent)
    ImageView image_fan_speed_silent;
    @BindView(R.id.tv_fan_speed_silent)
    TextView tv_fan_speed_silent;
    @BindView(R.id.tv_fan_speed_value)
    TextView tv_fan_speed_value;
    /**
     * Fan speed slider, rebuilt by initFanSpeedSeek on every status render with 5 or 6 ticks
     * depending on the mode.
     */
    @BindView(R.id.seekbar_fan_speed)
    IndicatorSeekBar seekbar_fan_speed;
    @BindView(R.id.textView9)
    TextView textView9;
    @BindView(R.id.air_device_name)
    TextView air_device_name;
    /**
     * Vertical sweep slider, 0..6; see the sweep constants above.
     */
    @BindView(R.id.seekbar_air_v_angle)
    VerticalSeekBar seekbar_air_v_angle;
    /**
     * Horizontal sweep slider, 1..7; see the sweep constants above.
     */
    @BindView(R.id.seekbar_air_h_angle)
    IndicatorSeekBar seekbar_air_h_angle;
    @BindView(R.id.air_condition_tip)
    TextView air_condition_tip;
    @BindView(R.id.txtSweepAngle)
    TextView txtSweepAngle;
    @BindView(R.id.air_condition_target_temp)
    TextView air_condition_target_temp;
    @BindView(R.id.img_variable_position)
    ImageView img_variable_position;
    @BindView(R.id.target_temperature_tv)
    TextView target_temperature_tv;
    @BindView(R.id.target_temp_unit)
    TextView target_temp_unit;
    @BindView(R.id.tv_boost)
    TextView tv_boost;
    @BindView(R.id.ln_option_more)
    View ln_option_more;
    @BindView(R.id.off_setting_ui)
    View off_setting_ui;
    @BindView(R.id.air_open_close)
    ImageView air_open_close;
    @BindView(R.id.air_pic_top)
    ImageView air_pic_top;
    @BindView(R.id.speed_slient)
    ImageView speed_slient;
    @BindView(R.id.img_v)
    ImageView img_v;
    @BindView(R.id.img_h)
    ImageView img_h;
    @BindView(R.id.air_condition_v_angel)
    TextView air_condition_v_angel;
    @BindView(R.id.air_condition_h_angel)
    TextView air_condition_h_angel;
    @BindView(R.id.v_dehumidification)
    View v_dehumidification;
    @BindView(R.id.air_condition_boost)
    ImageView air_condition_boost;
    @BindView(R.id.fan_speed_seek_out)
    View fan_speed_seek_out;

    @BindView(R.id.ln_c_auto)
    View ln_c_auto;
    @BindView(R.id.ln_c_cooling)
    View ln_c_cooling;
    @BindView(R.id.ln_c_heating)
    View ln_c_heating;
    @BindView(R.id.ln_c_dehumidification)
    View ln_c_dehumidification;
    @BindView(R.id.ln_c_air_supply)
    View ln_c_air_supply;
    @BindView(R.id.ln_target_temperature)
    View ln_target_temperature;
    @BindView(R.id.ln_fan_speed_auto)
    View ln_fan_speed_auto;
    @BindView(R.id.v1_fan_speed)
    View v1_fan_speed;
    @BindView(R.id.ln_fan_speed_manual)
    View ln_fan_speed_manual;
    @BindView(R.id.v2_fan_speed)
    View v2_fan_speed;
    @BindView(R.id.ln_fan_speed_silent)
    View ln_fan_speed_silent;

    @BindView(R.id.air_h_botttom)
    View air_h_botttom;
    @BindView(R.id.variable_position_bottom)
    View variable_position_bottom;
    @BindView(R.id.v2)
    View v2;
    @BindView(R.id.variable_tv_Layout)
    View variable_tv_Layout;
    @BindView(R.id.v_auto)
    View v_auto;
    @BindView(R.id.ln_option_out_more)
    View ln_option_out_more;
    /**
     * Created in onCreate before the init methods run, because they take their tick labels from
     * it. It also decides whether to reuse stored status and builds the records to save.
     */
    AirConditionPresenter airConditionPresenter;
    /**
     * Scaled bitmaps cached by the first setVariableImage call; later calls reuse them instead of
     * decoding again.
     */
    private Bitmap airOff;
    private Bitmap airCool;
    private Bitmap airHeat;
    private Bitmap airSupply;
    /**
     * Current mode. It is set from the status mode string in setCommonUI and by the mode tiles
     * before sending. While it is still null, canSetStrongAndSilent is false and changeIndoorType
     * takes its final else branch.
     */
    private AirConditionPresenter.IndoorClickType indoorClickType;
    /**
     * Current fan tile selection. It is null until the first status or fan tap, and while null
     * changeFanSpeedType highlights no tile.
     */
    private AirConditionPresenter.FanSpeedType fanSpeedType = null;

    /**
     * Decodes and scales the four device pictures once, when all four caches are empty, and then
     * shows the cool picture for an open unit and the off picture otherwise. Every picture is
     * scaled by the same factor, so each keeps its aspect ratio.
     */
    private void setVariableImage(boolean isOpen) {
        if (airCool == null && airOff == null && airHeat == null && airSupply == null) {
            //第一次进该页面，该设备为背景进行缩放
            Bitmap bHeat = BitmapFactory.decodeResource(getResources(), R.drawable.air_conditon_heat);
            Bitmap bSupply = BitmapFactory.decodeResource(getResources(), R.drawable.air_condition_supply);
            Bitmap bCool = BitmapFactory.decodeResource(getResources(), R.drawable.air_conditon_cool);
            Bitmap bOff = BitmapFactory.decodeResource(getResources(), R.drawable.air_conditon_off);
            //目标是207
            float scale = (AppUtils.dip2px(MyApplication.Companion.getContext(), 207) * 1.0f) / bCool.getHeight();
            airCool = AppUtils.scaleBitmap(bCool, scale, scale);
            airOff = AppUtils.scaleBitmap(bOff, scale, scale);
            airHeat = AppUtils.scaleBitmap(bHeat, scale, scale);
            airSupply = AppUtils.scaleBitmap(bSupply, scale, scale);
        }
        img_variable_position.setImageBitmap(isOpen ? airCool : airOff);
    }

    /**
     * Returns the "deviceId" intent extra, or null when it is missing.
     */
    public String gainDeviceId() {
        return getIntent().getStringExtra("deviceId");
    }

    /**
     * Remote id of the unit. Status queries and control commands are both addressed with it.
     */
    public String gainGreeDeviceId() {
        return getIntent().getStringExtra("greeDeviceId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_air_condition;
    }

    /**
     * The status bar color is set before super.onCreate, and the views are touched only after it.
     * The presenter must exist before the init methods, and the remote client must exist before
     * onResume's first queryInfo. The power button starts selected and the bottom tab at 1 until
     * the first status redraws them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setPageStatusBarColor(0, false);
        super.onCreate(savedInstanceState);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ln_back.getLayoutParams();
        // Pushes the back button below the status bar with a 9dp gap.
        params.topMargin = gainStatusBarHeight() + AppUtils.dip2px(getApplicationContext(), 9f);
        AppUtils.changeViewHeight(air_pic_top, air_pic_top.getLayoutParams(), R.drawable.air_condition_top_pic);
        airConditionPresenter = new AirConditionPresenter();
        //温度seekbar内容
        initTargetTemperature(coldMin);
        //vertical sweep
        initSweepV();
        //h sweep
        initSweepH();
        // Builds the bitmap cache once here and shows the off picture until status arrives.
        setVariableImage(false);
        // Must be assigned before onResume, which queries status through it straight away.
        greeImpl = new GreeImpl();

        // The extra-modes panel starts collapsed with the down chevron.
        changeModeShowMore(false);

        air_open_close.setSelected(true);
        setBottomSelected(1);
    }

    // heating allows targets from 8, the other modes from 16
    private void updateTargetTemp(boolean isHeating) {
        if (isHeating) {
            // Widen only when the slider still has the 16 minimum; otherwise it already shows the
            // heating range.
            if (seekbar_target_temperature.getMin() == coldMin) {
                seekbar_target_temperature.setTickCount(23);
                String[] targetScale = airConditionPresenter.gainTargetScale(23);
                seekbar_target_temperature.customTickTexts(targetScale);
                seekbar_target_temperature.setMin(heatMin);
            }
        } else if (seekbar_target_temperature.getMin() == heatMin) {
            // A heating target below 16 cannot exist in the narrower range. The slider is first
            // pulled up to 16 and the label set to 16, shown in the user's unit. For example,
            // heating at 10 becomes 16 before the minimum is raised.
            if (seekbar_target_temperature.getProgress() < coldMin) {
                seekbar_target_temperature.setProgress(coldMin);
                target_temperature_tv.setText(TemperatureUnitUtils.CToF_StrD(16.0));
            }
            String[] targetScale = airConditionPresenter.gainTargetScale(15);
            seekbar_target_temperature.customTickTexts(targetScale);
            seekbar_target_temperature.setTickCount(15);
            seekbar_target_temperature.setMin(coldMin);
        }
    }

    /**
     * Single click handler for all listed ids, chosen by view id. Mode and fan tiles do nothing
     * when their mode is already current. Most commands turn quiet and strong off, since those
     * apply only in cooling and heating. Most callbacks re-query either way, so the screen follows
     * the unit's real state rather than the local guess.
     */
    @OnClick({R.id.ln_c_auto, R.id.ln_back, R.id.air_open_close
            , R.id.ck_display_light, R.id.setting_turn_on, R.id.layout_change_mode
            , R.id.settings, R.id.ln_c_cooling, R.id.ln_c_heating,
            R.id.ln_c_air_supply, R.id.ln_c_dehumidification, R.id.ln_fan_speed_auto,
            R.id.ln_fan_speed_manual, R.id.ln_fan_speed_silent, R.id.cl_room, R.id.ic_indepent_control})
    void clickView(View view) {
        if (view.getId() == R.id.ic_indepent_control) {
            // Asks for the opposite of the current independent flag; the flag itself flips only
            // when setIdcControl's request succeeds.
            setIdcControl(!isIdenpentControl);
        } else if (view.getId() == R.id.cl_room) { //绑定,修改房间
            // Copies all of this screen's extras, then overrides "deviceId" with the remote id, so
            // the room picker works on the remote unit. It also passes the current house, room and
            // name from AirCondtionConstant.
            Intent intent = new Intent(this, SelectRoomActivity.class);
            intent.putExtras(getIntent().getExtras());
            intent.putExtra("deviceId", getIntent().getStringExtra("greeDeviceId"));
            intent.putExtra("key_is_bind_device", false);
            intent.putExtra("homeName", AirCondtionConstant.getCurrentHouseName());
            intent.putExtra("homeId", AirCondtionConstant.getCurrentHouseId());
            intent.putExtra("roomId", AirCondtionConstant.getCurrentRoomId());
            intent.putExtra("deviceName", AirCondtionConstant.getDeviceName());
            intent.putExtra("key_is_heat_pump", true);
            startActivity(intent);
        } else if (view.getId() == R.id.layout_change_mode) {
            // Toggles the extra-modes panel.
            changeModeShowMore(!moreVisiable);
        } else if (view.getId() == R.id.settings) {
            Intent intent = new Intent(this, AirConditionSettingActivity.class);
            intent.putExtras(getIntent().getExtras());
            // Started for a result so that a RESULT_OK reply (REQ_CODE_DELETE) can close this
            // screen.
            startActivityForResult(intent, REQ_CODE_DELETE);
        } else if (view.getId() == R.id.ck_display_light) {
            // The checkbox is flipped before sending, and the command is built from its new state.
            // Success needs no redraw; failure re-queries, which puts the checkbox back to the
            // unit's value.
            ck_display_light.setSelected(!ck_display_light.isSelected());
            HashMap<String, String> map = new HashMap<>();
            map.put("lightControl", !ck_display_light.isSelected() ? "off" : "on");
            control(map, new MyCallBack() {
                @Override
                public void onFailure() {
                    queryInfo(true);
                }

                @Override
                public void onSuccess() {

                }
            });
        } else if (view.getId() == R.id.ln_c_dehumidification) {
            // Dry mode. indoorClickType is not changed locally here; the new mode comes from the
            // status that is re-queried after the command.
            if (indoorClickType != AirConditionPresenter.IndoorClickType.dry) {
                HashMap<String, String> map = new HashMap<>();
                map.put("modeControl", "dry");
                map.put("quietControl", "off");
                map.put("strongControl", "off");
                // Checked while the old mode is still current. Leaving heating with a target in
                // 8..15 also sends 16, the lowest value the other modes accept.
                if (isTempNeedChangeTarget16())
                    map.put("temperatureControl", String.valueOf(16));
                control(map, new MyCallBack() {
                    @Override
                    public void onFailure() {
                        queryInfo(true);
                    }

                    @Override
                    public void onSuccess() {
                        queryInfo(true);
                    }
                });
            }
        } else if (view.getId() == R.id.ln_back) {
            finish();
        } else if (view.getId() == R.id.air_open_close || view.getId() == R.id.setting_turn_on) {
            HashMap<String, String> map = new HashMap<>();
            // Sends the opposite of the last known power state, so either "" (no status yet) or
            // "off" sends "on".
            map.put("powControl", currentPowerStr.equals("on") ? "off" : "on");
            control(map, new MyCallBack() {
                @Override
                public void onFailure() {
                    queryInfo(true);
                }

                @Override
                public void onSuccess() {
                    queryInfo(true);
                }
            });
        } else if (view.getId() == R.id.ln_fan_speed_auto) {
            // The tile is highlighted at once, before the reply; the re-query afterwards corrects
            // it if the unit reports something else.
            if (fanSpeedType != AirConditionPresenter.FanSpeedType.fanSpeed_auto) {
                fanSpeedType = AirConditionPresenter.FanSpeedType.fanSpeed_auto;
                changeFanSpeedType();
                HashMap<String, String> map = new HashMap<>();
                map.put("speedControl", "auto");
                map.put("quietControl", "off");
                map.put("strongControl", "off");
                control(map, new MyCallBack() {
                    @Override
                    public void onFailure() {
                        queryInfo(true);
                    }

                    @Override
                    public void onSuccess() {
                        queryInfo(true);
                    }
                });
            }
        } else if (view.getId() == R.id.ln_fan_speed_manual) {
            if (fanSpeedType != AirConditionPresenter.FanSpeedType.fanSpeed_manual) {
                fanSpeedType = AirConditionPresenter.FanSpeedType.fanSpeed_manual;
                changeFanSpeedType();
                HashMap<String, String> map = new HashMap<>();
                // Switching to manual starts at speed "s1". On failure the slider and label go
                // back to the last values recorded at a fan slider touch start, and then status is
                // re-queried.
                map.put("speedControl", "s1");
                map.put("quietControl", "off");
                map.put("strongControl", "off");
                control(map, new MyCallBack() {
                    @Override
                    public void onFailure() {
                        seekbar_fan_speed.setProgress(recordSpeedProgress);
                        tv_fan_speed_value.setText(recordSpeedStr);
                        queryInfo(true);
                    }

                    @Override
                    public void onSuccess() {
                        queryInfo(true);
                    }
                });
            }
        } else if (view.getId() == R.id.ln_fan_speed_silent) {
            // Silent is accepted only in cooling and heating. It sends quiet on and strong off
            // without a speed value.
            if (canSetStrongAndSilent()) {
                if (fanSpeedType != AirConditionPresenter.FanSpeedType.fanSpeed_slient) {
                    fanSpeedType = AirConditionPresenter.FanSpeedType.fanSpeed_slient;
                    changeFanSpeedType();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("quietControl", "on");
                    map.put("strongControl", "off");
                    control(map, new MyCallBack() {
                        @Override
                        public void onFailure() {
                            queryInfo(true);
                        }

                        @Override
                        public void onSuccess() {
                            queryInfo(true);
                        }
                    });
                }
            }
        } else if (view.getId() == R.id.ln_c_auto) {
            // The order matters here. The 16-degree check runs before indoorClickType is set to
            // auto; if the assignment came first, the check would no longer see heating and 16
            // would not be sent. changeIndoorType also runs before the assignment, so it redraws
            // the old mode until the re-query arrives.
            if (indoorClickType != AirConditionPresenter.IndoorClickType.auto) {
                changeIndoorType();
                HashMap<String, String> map = new HashMap<>();
                map.put("modeControl", "auto");
                map.put("quietControl", "off");
                map.put("strongControl", "off");
                if (isTempNeedChangeTarget16())
                    map.put("temperatureControl", String.valueOf(16));
                indoorClickType = AirConditionPresenter.IndoorClickType.auto;
                control(map, new MyCallBack() {
                    @Override
                    public void onFailure() {
                        queryInfo(true);
                    }

                    @Override
                    public void onSuccess() {
                        queryInfo(true);
                    }
                });
            }
        } else if (view.getId() == R.id.ln_c_cooling) {
            // Cooling keeps the quiet and strong settings, because both stay available in cooling.
            if (indoorClickType != AirConditionPresenter.IndoorClickType.cooling) {
                changeIndoorType();
                HashMap<String, String> map = new HashMap<>();
                map.put("modeControl", "cool");
                if (isTempNeedChangeTarget16())
                    map.put("temperatureControl", String.valueOf(16));
                indoorClickType = AirConditionPresenter.IndoorClickType.cooling;
                control(map, new MyCallBack() {
                    @Override
                    public void onFailure() {
                        queryInfo(true);
                    }

                    @Override
                    public void onSuccess() {
                        queryInfo(true);
                    }
                });
            }
        } else if (view.getId() == R.id.ln_c_heating) {
            // Heating sends no temperature, because its range 8..30 already contains any target
            // the other modes allow.
            if (indoorClickType != AirConditionPresenter.IndoorClickType.heating) {
                changeIndoorType();
                HashMap<String, String> map = new HashMap<>();
                map.put("modeControl", "heat");
                indoorClickType = AirConditionPresenter.IndoorClickType.heating;
                control(map, new MyCallBack() {
                    @Override
                    public void onFailure() {
                        queryInfo(true);
                    }

                    @Override
                    public void onSuccess() {
                        queryInfo(true);
                    }
                });
            }
        } else if (view.getId() == R.id.ln_c_air_supply) {
            // Air supply (mode "fan") turns quiet and strong off and, when leaving heating below
            // 16, sends 16.
            if (indoorClickType != AirConditionPresenter.IndoorClickType.air_supply) {
                changeIndoorType();
                HashMap<String, String> map = new HashMap<>();
                map.put("modeControl", "fan");
                map.put("quietControl", "off");
                map.put("strongControl", "off");
                if (isTempNeedChangeTarget16())
                    map.put("temperatureControl", String.valueOf(16));
                indoorClickType = AirConditionPresenter.IndoorClickType.air_supply;
                control(map, new MyCallBack() {
                    @Override
                    public void onFailure() {
                        queryInfo(true);
                    }

                    @Override
                    public void onSuccess() {
                        queryInfo(true);
                    }
                });
            }
        }
    }

    /**
     * True only when the current mode, read before a switch, is heating and the target is below
     * 16. For example, heating at 12 followed by a cooling tap adds temperatureControl=16 to the
     * command.
     */
    private boolean isTempNeedChangeTarget16() {
        return indoorClickType == AirConditionPresenter.IndoorClickType.heating && seekbar_target_temperature.getProgress() < 16;
    }

    /**
     * Does nothing unless a parsed device with a remote id is present. On success it flips the
     * stored flag and redraws. Independent mode enables and highlights the cooling and heating
     * tiles, asks through IndividuallyDialog, shows the target slider and the extra options, and
     * hides the room icon and tip; the other state reverses all of that. Failure only dismisses
     * the dialog, so the UI stays as it was.
     */
    private void setIdcControl(boolean isIndepent) {
        if (greeDevice != null) {
            if (greeDevice.getPumpAdditionalItems() != null && greeDevice.getPumpAdditionalItems().getGreeDeviceId() != null) {
                progressDialog.show();
                greeImpl.changeIndependentMode(greeDevice.getPumpAdditionalItems().getGreeDeviceId(), isIndepent, new GreeImpl.CommonCallback() {
                    @Override
                    public void onFailure(String fBody, String responseCode) {
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(String data, String responseCode) {
                        progressDialog.dismiss();
                        // The flag is flipped relative to its stored value rather than set from
                        // isIndepent; both agree when the click handler passes the negated flag.
                        isIdenpentControl = !isIdenpentControl;
                        if (isIdenpentControl) {
                            ic_indepent_control.setSelected(true);
                            setModeIndependenceAbleState(true, R.drawable.shape_option_bg_item_select);
                            IndividuallyDialog.putAsk(AirConditionActivity.this, AirCondtionConstant.getCurrentRoomId());
                            seekbar_target_temperature.setVisibility(View.VISIBLE);
                            device_room_icon.setVisibility(View.GONE);
                            roomtip.setVisibility(View.GONE);
                            ln_option_out_more.setVisibility(View.VISIBLE);
                        } else {
                            setModeIndependenceAbleState(false, R.drawable.shape_option_bg_item_select_gray);
                            ic_indepent_control.setSelected(false);
                            device_room_icon.setVisibility(View.VISIBLE);
                            roomtip.setVisibility(View.VISIBLE);
                            seekbar_target_temperature.setVisibility(View.GONE);
                            ln_option_out_more.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }
    }

    /**
     * Renders only once a query has finished, whether it succeeded or failed. setCommonUI runs
     * first, then the on, off or offline layout, which overrides the enabled states and values
     * that setCommonUI set. After a failed query the parsed device is null, so only the common
     * part is drawn.
     */
    private void checkInfoQuery() {
        if (queryAirConditionData) {
            progressDialog.dismiss();
            setCommonUI();
            if (greeDevice != null) {
                if (isOnLine(greeDevice)) {
                    // The power value is refreshed only from an online status; while the unit is
                    // offline the last value is kept.
                    currentPowerStr = greeDevice.getPumpAdditionalItems().getState().getPow();
                    if (isOpen(greeDevice)) {
                        //on
                        setOnUI();
                    } else {
                        setOffUI();
                    }
                } else {
                    setOffLineUI();
                }
            }
        }
    }

    /**
     * Shows or hides the extra-modes panel and points the chevron up or down to match.
     */
    private void changeModeShowMore(boolean showMore) {
        moreVisiable = showMore;
        ln_option_more.setVisibility(showMore ? View.VISIBLE : View.GONE);
        select_mode_icon.setImageDrawable(getResources().getDrawable(showMore ? R.drawable.chevron_up : R.drawable.chevron_down));
    }

    /**
     * Draws the status fields: indoor temperature, mode, target, fan speed and both sweeps. It
     * then draws the room and independent-control part. The mode must be parsed before
     * initFanSpeedSeek and changeIndoorType, because both read indoorClickType. An unknown mode
     * string leaves the previous mode in place.
     */
    private void setCommonUI() {
        //温度单位
        temp_unit.setText(TemperatureUnitUtils.getTemperatureUnitAir());

        if (greeDevice != null) {
            if (greeDevice.getPumpAdditionalItems() != null) {
                AirConditionState state = greeDevice.getPumpAdditionalItems().getState();
                if (state != null) {
                    if (!TextUtils.isEmpty(state.getIndoorTem())) {
                        // The indoor temperature string goes through Double.parseDouble, so a
                        // value that is not numeric throws NumberFormatException.
                        double temInt = Double.parseDouble(state.getIndoorTem());
                        temperature_tv.setText(TemperatureUnitUtils.CToF_StrD(temInt));
                    } else {
                        temperature_tv.setText("--.-");
                    }
                    String modeStr = state.getMode();
                    ln_c_dehumidification.setSelected(modeStr.equals("dry"));

                    if (modeStr.equals("auto")) {
                        indoorClickType = AirConditionPresenter.IndoorClickType.auto;
                        mode_value.setText(getResources().getString(R.string.heatpump_auto_c));
                        select_mode.setText(getResources().getString(R.string.air_purifier_auto));
                    } else if (modeStr.equals("dry")) {
                        indoorClickType = AirConditionPresenter.IndoorClickType.dry;
                        mode_value.setText(getResources().getString(R.string.heatpump_dehumidification_c));
                        select_mode.setText(getResources().getString(R.string.heatpump_dehumidification));
                    } else if (modeStr.equals("cool")) {
                        indoorClickType = AirConditionPresenter.IndoorClickType.cooling;
                        mode_value.setText(getResources().getString(R.string.heatpump_cooling_c));
                        select_mode.setText(getResources().getString(R.string.heatpump_additional_modes));
                    } else if (modeStr.equals("fan")) {
                        indoorClickType = AirConditionPresenter.IndoorClickType.air_supply;
                        mode_value.setText(getResources().getString(R.string.heatpump_air_supply_c));
                        select_mode.setText(getResources().getString(R.string.heatpump_air_supply));
                    } else if (modeStr.equals("heat")) {
                        indoorClickType = AirConditionPresenter.IndoorClickType.heating;
                        mode_value.setText(getResources().getString(R.string.heatpump_heating_c));
                        select_mode.setText(getResources().getString(R.string.heatpump_additional_modes));
                    }

                    initFanSpeedSeek();
                    changeIndoorType();
                    String temp = state.getTemperature();
                    if (!TextUtils.isEmpty(temp)) {
                        // The cast truncates, so "24.5" becomes 24. In auto mode the slider is
                        // left alone, because changeIndoorType has already set it to 0 and hidden
                        // its thumb, but the label still shows the reported target.
                        double tempInt = Pub.parseDouble(temp);
                        if (!modeStr.equals("auto")) {
                            seekbar_target_temperature.setProgress((int) tempInt);
                        }
                        target_temperature_tv.setText(TemperatureUnitUtils.CToF_StrD((int) tempInt));
                    }
                    String speed = state.getSpeed();
                    if (!TextUtils.isEmpty(speed)) {
                        tv_fan_speed_value.setVisibility(View.VISIBLE);
                        speed_slient.setVisibility(View.GONE);
                        // Strong wins over quiet, and quiet wins over the plain speed value.
                        // Strong is shown as 6, the top tick that initFanSpeedSeek adds in the
                        // modes that allow strong and silent.
                        if (state.getStrong().equals("on")) {
                            //strong
                            fanSpeedType = AirConditionPresenter.FanSpeedType.fanSpeed_manual;
                            tv_fan_speed_value.setText("6");
                            seekbar_fan_speed.setProgress(Float.parseFloat("6"));
                        } else if (state.getQuiet().equals("on")) {
                            //quite
                            fanSpeedType = AirConditionPresenter.FanSpeedType.fanSpeed_slient;
                            tv_fan_speed_value.setText("1");
                            tv_fan_speed_value.setVisibility(View.GONE);
                            if (!modeStr.equals("dry")) {
                                speed_slient.setVisibility(View.VISIBLE);
                            }
                            seekbar_fan_speed.setProgress(Float.parseFloat("1"));
                        } else if (speed.equals("auto")) {
                            //auto
                            fanSpeedType = AirConditionPresenter.FanSpeedType.fanSpeed_auto;
                            tv_fan_speed_value.setText(getString(R.string.air_purifier_auto));
                            seekbar_fan_speed.setProgress(0);
                        } else if (speed.contains("s")) {
                            //manual
                            fanSpeedType = AirConditionPresenter.FanSpeedType.fanSpeed_manual;
                            String manualStr = speed.substring(1);
                            if (!modeStr.equals("dry") && !TextUtils.isEmpty(manualStr)) {
                                tv_fan_speed_value.setText(manualStr);
                                seekbar_fan_speed.setProgress(Float.parseFloat(manualStr));
                            }
                        }
                        // Redraw the fan tiles only after fanSpeedType has been set by the branch
                        // above.
                        changeFanSpeedType();
                    }
                    String transverseSweep = state.getSwingLr();
                    String vSweep = state.getSwingUd();
                    // Fixed horizontal values look like "aN" and are shifted up one on the 1..7
                    // slider. For example, "a3" gives progress 4, and a combined value such as
                    // "a8" gives 8-6+1 = 3, so progress 4 with the label "2-4". Any other value
                    // counts as auto when it is "on" and as off otherwise.
                    if (transverseSweep.contains("a")) {
                        seekbar_air_h_angle.setProgress(gainSweepDegreeByTag(transverseSweep) + 1);
                        air_condition_h_angel.setText(gainSweepStrByTag(transverseSweep));
                        sweepTypeH = AirConditionPresenter.SweepType.sweep_angle_manual;
                    } else {
                        seekbar_air_h_angle.setProgress(transverseSweep.equals("on") ? sweep_auto_h : sweep_off_h);
                        sweepTypeH = transverseSweep.equals("on") ? AirConditionPresenter.SweepType.sweep_angle_auto : AirConditionPresenter.SweepType.sweep_angle_off;
                    }
                    // Vertical fixed values map straight onto the 0..6 slider, for example "a3"
                    // gives 3 and "a9" gives 4. "on" gives 6, and anything else gives 0 (off).
                    if (vSweep.contains("a")) {
                        seekbar_air_v_angle.setProgress(gainSweepDegreeByTag(vSweep));
                        air_condition_v_angel.setText(gainSweepStrByTag(vSweep));
                        sweepTypeV = AirConditionPresenter.SweepType.sweep_angle_manual;
                    } else {
                        seekbar_air_v_angle.setProgress(vSweep.equals("on") ? sweep_auto_v : sweep_off_v);
                        sweepTypeV = vSweep.equals("on") ? AirConditionPresenter.SweepType.sweep_angle_auto : AirConditionPresenter.SweepType.sweep_angle_off;
                    }
                    // Type 0 updates both sweep icons and labels from the types set just above.
                    changeSweepType("setCommonUI", 0);
                }
            }
        }

        // The unit counts as placed in a room when AirCondtionConstant holds a non-empty room id.
        boolean isInHouse = AirCondtionConstant.getCurrentRoomId() != null && !TextUtils.isEmpty(AirCondtionConstant.getCurrentRoomId());
        room_info.setVisibility(isInHouse ? View.VISIBLE : View.GONE);

        // The target temperature row's top margin is 0 when its slider shows in independent mode
        // and 15dp when the slider is hidden. Outside a room it is not changed.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ln_target_temperature.getLayoutParams();

        if (isInHouse) {
            tv_room_name.setText(AirCondtionConstant.getCurrentRoomName());
            if (isIdenpentControl) {
                ic_indepent_control.setSelected(true);
                setModeIndependenceAbleState(true, R.drawable.shape_option_bg_item_select);
                device_room_icon.setVisibility(View.GONE);
                roomtip.setVisibility(View.GONE);
                seekbar_target_temperature.setVisibility(View.VISIBLE);
                //More
                ln_option_out_more.setVisibility(View.VISIBLE);
                lp.topMargin = 0;
            } else {
                setModeIndependenceAbleState(false, R.drawable.shape_option_bg_item_select_gray);
                ic_indepent_control.setSelected(false);
                device_room_icon.setVisibility(View.VISIBLE);
                roomtip.setVisibility(View.VISIBLE);
                seekbar_target_temperature.setVisibility(View.GONE);
                //More
                ln_option_out_more.setVisibility(View.GONE);
                lp.topMargin = AppUtils.dip2px(getApplicationContext(), 15);
            }
        } else {
            device_room_icon.setVisibility(View.GONE);
            roomtip.setVisibility(View.GONE);
            seekbar_target_temperature.setVisibility(View.VISIBLE);
            //More
            ln_option_out_more.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every return to the screen re-queries with the dialog showing and restarts the 60-second
     * poll. The name shown comes from AirCondtionConstant, so a rename made on another screen
     * appears here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        queryInfo(true);
        resetTimer();
        air_device_name.setText(AirCondtionConstant.getDeviceName());
    }

    /**
     * Clears the "query finished" flag so that checkInfoQuery ignores this cycle until a reply
     * arrives. On failure it shows the error, drops the parsed device and renders. An empty
     * successful reply keeps the previous device and renders it again.
     */
    private void queryInfo(boolean isShowDialog) {
        queryAirConditionData = false;
        if (isShowDialog && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        // Taken before the request starts and passed to the presenter, which uses it to decide
        // whether the stored record should be used.
        long time = System.currentTimeMillis();
        greeImpl.gainGreeDeviceStatus(gainGreeDeviceId(), new GreeImpl.CommonCallback() {
            @Override
            public void onFailure(String data, String responseCode) {
                ToastHelper.showTipError(data);
                queryAirConditionData = true;
                greeDevice = null;
                judgeDataGet();
            }

            @Override
            public void onSuccess(String data, String responseCode) {
                queryAirConditionData = true;
                if (!TextUtils.isEmpty(data)) {
                    boolean isSave = true;
                    String dbData = data;
                    // when the device reports offline, fall back to the stored data and skip saving
                    GreeAirData greeAirDb = airConditionPresenter.isUseDbData(gainGreeDeviceId(), time);
                    if (greeAirDb != null) {
                        // This local variable shadows the field and is used only to read the
                        // online flag; the field is assigned from dbData further down.
                        GreeDevice greeDevice = JsonUtils.fromJsonToO(data, GreeDevice.class);
                        if (!greeDevice.getPumpAdditionalItems().getOnline()) {
                            ILog.p(" AirCondition air offline");
                            isSave = false;
                            dbData = greeAirDb.getData();
                        }
                    }
                    //需要保存数据库
                    if (isSave) {
                        GreeAirData greeAirData = airConditionPresenter.assembleGreeDb(gainGreeDeviceId(), dbData, AirCondtionConstant.getCurrentHouseId(), "");
                        airConditionPresenter.saveGreeDb(greeAirData);
                    }
                    // Parsed from either the reply or the stored record; the independent flag is
                    // taken from whichever was parsed.
                    greeDevice = JsonUtils.fromJsonToO(dbData, GreeDevice.class);
                    isIdenpentControl = greeDevice.getIsIndependent();
                    judgeDataGet();
                } else {
                    judgeDataGet();
                }
            }
        });
    }

    /**
     * Layout for an online unit that is switched on. The cooling and heating tiles are always
     * enabled outside a room, but inside a room only under independent control. The fan and target
     * controls are not touched here; changeIndoorType and setSpeedAble inside setCommonUI already
     * re-enabled them after any offline period.
     */
    private void setOnUI() {
        boolean isDisplay = greeDevice.getPumpAdditionalItems().getState().getLight().equals("on");
        ck_display_light.setSelected(isDisplay);
        ck_display_light.setEnabled(true);
        setVariableImage(true);
        air_open_close.setSelected(true);
        air_open_close.setEnabled(true);
        ln_c_auto.setEnabled(true);
        if (TextUtils.isEmpty(AirCondtionConstant.getCurrentRoomId())) {
            ln_c_cooling.setEnabled(true);
            ln_c_heating.setEnabled(true);
        } else {
            ln_c_cooling.setEnabled(isIdenpentControl);
            ln_c_heating.setEnabled(isIdenpentControl);
        }
        ln_c_air_supply.setEnabled(true);
        ln_c_dehumidification.setEnabled(true);
        ck_display_light.setEnabled(true);
        image_air_state.setImageResource(R.drawable.voltage);
        air_work_state.setText(getString(R.string.air_purifier_working));
        air_work_state.setTextColor(Color.parseColor("#E37D44"));
        seekbar_air_v_angle.setEnabled(true);
        seekbar_air_h_angle.setEnabled(true);
        variable_tv_Layout.setVisibility(View.INVISIBLE);
        variable_position_bottom.setVisibility(View.INVISIBLE);
        seekbar_air_v_angle.hideThumb(false);
        seekbar_air_h_angle.hideThumb(false);
        air_h_botttom.setVisibility(View.VISIBLE);
        //温度单位
        temperature_tv.setVisibility(View.VISIBLE);
        temp_unit.setVisibility(View.VISIBLE);
        setGrayOrBlack(false);
        off_setting_ui.setVisibility(View.GONE);

        ic_indepent_control.setEnabled(true);

    }

    /**
     * Layout for an online unit that is switched off. It matches the on layout except for the gray
     * state icon and "Off" text, the off picture, the extra panel off_setting_ui, and all mode
     * tiles being enabled whatever the room setting.
     */
    private void setOffUI() {
        setVariableImage(false);
        air_open_close.setSelected(false);
        air_open_close.setEnabled(true);
        image_air_state.setImageResource(R.drawable.voltage_gray);
        air_work_state.setText(getString(R.string.Off));
        air_work_state.setTextColor(Color.parseColor("#757575"));
        boolean isDisplay = greeDevice.getPumpAdditionalItems().getState().getLight().equals("on");
        ck_display_light.setSelected(isDisplay);
        ck_display_light.setEnabled(true);
        setVariableImage(false);
        ln_c_auto.setEnabled(true);
        ln_c_cooling.setEnabled(true);
        ln_c_heating.setEnabled(true);
        ln_c_air_supply.setEnabled(true);
        ln_c_dehumidification.setEnabled(true);
        ck_display_light.setEnabled(true);
        seekbar_air_v_angle.setEnabled(true);
        seekbar_air_h_angle.setEnabled(true);
        ic_indepent_control.setEnabled(true);
        variable_tv_Layout.setVisibility(View.INVISIBLE);
        variable_position_bottom.setVisibility(View.INVISIBLE);
        seekbar_air_v_angle.hideThumb(false);
        seekbar_air_h_angle.hideThumb(false);
        air_h_botttom.setVisibility(View.VISIBLE);
        //温度单位
        temperature_tv.setVisibility(View.VISIBLE);
        temp_unit.setVisibility(View.VISIBLE);
        setGrayOrBlack(false);
        off_setting_ui.setVisibility(View.VISIBLE);
    }

    /**
     * Works only when the unit is in a room. It enables or disables the cooling and heating tiles,
     * clears their highlight and font, and then redraws the tile for the current mode with the
     * given background (selected or gray). setCommonUI calls it after changeIndoorType, so it
     * replaces that highlight.
     */
    private void setModeIndependenceAbleState(boolean isAble, int backgroundResource) {
        if (!TextUtils.isEmpty(AirCondtionConstant.getCurrentRoomId())) {
            ln_c_heating.setEnabled(isAble);
            ln_c_cooling.setEnabled(isAble);
            image_c_cooling.setSelected(false);
            tv_c_cooling.setSelected(false);
            image_c_heating.setSelected(false);
            tv_c_heating.setSelected(false);
            ln_c_cooling.setBackgroundResource(0);
            ln_c_heating.setBackgroundResource(0);
            AppUtils.setFontFace(FontUtils.getTypeFaceMRegular(), tv_c_heating);
            AppUtils.setFontFace(FontUtils.getTypeFaceMRegular(), tv_c_cooling);
            if (indoorClickType == AirConditionPresenter.IndoorClickType.heating) {
                btnShadow(ln_c_heating, backgroundResource);
                image_c_heating.setSelected(true);
                tv_c_heating.setSelected(true);
                AppUtils.setFontFace(FontUtils.getTypeFaceMMedium(), tv_c_heating);
            } else if (indoorClickType == AirConditionPresenter.IndoorClickType.cooling) {
                btnShadow(ln_c_cooling, backgroundResource);
                image_c_cooling.setSelected(true);
                tv_c_cooling.setSelected(true);
                AppUtils.setFontFace(FontUtils.getTypeFaceMMedium(), tv_c_cooling);
            }
        }
    }

    /**
     * Offline layout. Every control is disabled, all sliders go to 0 with hidden thumbs, both
     * temperatures show "--.-", and the mode and fan highlights are cleared. It runs after
     * setCommonUI and overwrites the values that method set from the last status.
     */
    private void setOffLineUI() {
        setVariableImage(false);
        air_open_close.setEnabled(false);
        ln_c_auto.setEnabled(false);
        ln_c_cooling.setEnabled(false);
        ln_c_heating.setEnabled(false);
        ln_c_air_supply.setEnabled(false);
        ic_indepent_control.setEnabled(false);
        seekbar_target_temperature.hideThumb(true);
        seekbar_target_temperature.setEnabled(false);
        seekbar_target_temperature.setProgress(0);
        target_temperature_tv.setVisibility(View.VISIBLE);
        target_temperature_tv.setText("--.-");
        target_temp_unit.setVisibility(View.VISIBLE);
        temperature_tv.setVisibility(View.VISIBLE);
        temperature_tv.setText("--.-");
        temp_unit.setVisibility(View.VISIBLE);
        ln_c_dehumidification.setEnabled(false);
        ln_fan_speed_auto.setEnabled(false);
        ln_fan_speed_manual.setEnabled(false);
        ln_fan_speed_silent.setEnabled(false);
        seekbar_fan_speed.setEnabled(false);
        seekbar_air_v_angle.setEnabled(false);
        seekbar_air_h_angle.setEnabled(false);
        ck_display_light.setEnabled(false);
        image_air_state.setImageResource(R.drawable.air_condition_offline);
        air_work_state.setText(getString(R.string.air_purifier_offline));
        air_work_state.setTextColor(Color.parseColor("#757575"));
        tv_fan_speed_value.setText("0");
        seekbar_fan_speed.setProgress(0);
        hideModeUI();
        fanSpeedTypeAllUnSelect();
        setSpeedManualUnable(false);
        seekbar_target_temperature.setProgress(0);
        variable_tv_Layout.setVisibility(View.INVISIBLE);
        variable_position_bottom.setVisibility(View.INVISIBLE);
        seekbar_air_v_angle.hideThumb(true);
        seekbar_air_v_angle.setProgress(0);
        seekbar_air_h_angle.hideThumb(true);
        seekbar_air_h_angle.setProgress(0);
        speed_slient.setVisibility(View.GONE);
        air_h_botttom.setVisibility(View.INVISIBLE);
        setGrayOrBlack(true);
        select_mode.setText(getResources().getString(R.string.heatpump_additional_modes));
        off_setting_ui.setVisibility(View.GONE);
    }

    /**
     * Offline uses gray #A7A4A4, everything else black #231F20. The tile labels are recolored only
     * for gray; in the black case hideModeUI, changeIndoorType and fanSpeedTypeAllUnSelect set
     * their colors. Icons switch between fixed gray drawables and selector drawables that follow
     * the selected state.
     */
    private void setGrayOrBlack(boolean isGray) {
        String gray = "#A7A4A4";
        String black = "#231F20";
        int color = Color.parseColor(isGray ? gray : black);
        air_condition_tip.setTextColor(color);
        temperature_tv.setTextColor(color);
        temp_unit.setTextColor(color);
        if (isGray) {
            tv_c_auto.setTextColor(color);
            tv_c_cooling.setTextColor(color);
            tv_c_heating.setTextColor(color);
            tv_fan_speed_auto.setTextColor(color);
            tv_fan_speed_manual.setTextColor(color);
            tv_fan_speed_silent.setTextColor(color);
            tv_c_air_supply.setTextColor(color);
            tv_c_dehumidification.setTextColor(color);
        }
        image_c_cooling.setImageDrawable(getResources().getDrawable(isGray ? R.drawable.cooling_gray : R.drawable.selector_air_c_cooling));
        v2.setBackground(isGray ? getResources().getDrawable(R.drawable.shape_air_option_line_gray) : getResources().getDrawable(R.drawable.shape_air_option_line));
        image_c_heating.setImageDrawable(getResources().getDrawable(isGray ? R.drawable.heating_gray : R.drawable.selector_air_c_heating));
        image_c_dehumidification.setImageDrawable(getResources().getDrawable(isGray ? R.drawable.dehumidify_gray : R.drawable.selector_air_c_dehumidify));
        v_dehumidification.setBackground(isGray ? getResources().getDrawable(R.drawable.shape_air_option_line_gray) : getResources().getDrawable(R.drawable.shape_air_option_line));
        image_c_auto.setImageDrawable(getResources().getDrawable(isGray ? R.drawable.auto_gray : R.drawable.selector_air_auto));
        v_auto.setBackground(isGray ? getResources().getDrawable(R.drawable.shape_air_option_line_gray) : getResources().getDrawable(R.drawable.shape_air_option_line));
        image_c_air_supply.setImageDrawable(getResources().getDrawable(isGray ? R.drawable.air_supply_gray : R.drawable.selector_air_c_supply));
        air_condition_target_temp.setTextColor(color);
        target_temperature_tv.setTextColor(color);
        target_temp_unit.setTextColor(color);
        textView8.setTextColor(color);
        image_fan_speed_auto.setImageDrawable(isGray ? getResources().getDrawable(R.drawable.auto_gray) : getResources().getDrawable(R.drawable.selector_air_auto));
        v1_fan_speed.setBackground(isGray ? getResources().getDrawable(R.drawable.shape_air_option_line_gray) : getResources().getDrawable(R.drawable.shape_air_option_line));
        image_fan_speed_manual.setImageDrawable(getResources().getDrawable(isGray ? R.drawable.manual_gray : R.drawable.selector_air_manual));
        v2_fan_speed.setBackground(isGray ? getResources().getDrawable(R.drawable.shape_air_option_line_gray) : getResources().getDrawable(R.drawable.shape_air_option_line));
        image_fan_speed_silent.setImageDrawable(isGray ? getResources().getDrawable(R.drawable.slient_gray) : getResources().getDrawable(R.drawable.selector_air_c_silent));
        textView9.setTextColor(color);
        tv_fan_speed_value.setTextColor(color);
        txtSweepAngle.setTextColor(color);
        tv_boost.setTextColor(color);
        display_light.setTextColor(color);
    }

    /**
     * True only when the unit is online and has additional items, a state and a non-null power
     * value equal to "on". Any missing level gives false.
     */
    private boolean isOpen(GreeDevice greeDevice) {
        return isOnLine(greeDevice)
                ? greeDevice.getPumpAdditionalItems() != null
                ? greeDevice.getPumpAdditionalItems().getState() != null
                ? greeDevice.getPumpAdditionalItems().getState().getPow() != null
                ? greeDevice.getPumpAdditionalItems().getState().getPow().equals("on") : false : false : false : false;
    }

    /**
     * A null device counts as offline. Otherwise it reads the additional items' online flag
     * directly.
     */
    private boolean isOnLine(GreeDevice greeDevice) {
        return greeDevice != null ? greeDevice.getPumpAdditionalItems().getOnline() : false;
    }

    /**
     * Room id sent with each command, taken from the "roomId" intent extra, or "" when that extra
     * is missing or empty.
     */
    private String gainRoomId() {
        String roomId = "";
        if (getIntent().hasExtra("roomId") && !TextUtils.isEmpty(getIntent().getStringExtra("roomId"))) {
            roomId = getIntent().getStringExtra("roomId");
        }
        return roomId;
    }

    /**
     * Restarts the poll timer first, so a silent query does not fire during the command. It sends
     * a one-element device list with the map and room id. The dialog is dismissed and a toast
     * shown before the callback runs, and a null callback is skipped.
     */
    private void control(HashMap<String, String> map, MyCallBack myCallBack) {
        resetTimer();
        List<String> strings = new ArrayList<>();
        strings.add(gainGreeDeviceId());
        progressDialog.show();
        greeImpl.controlDevice(strings, map, gainRoomId(), new GreeImpl.CommonCallback() {
            @Override
            public void onFailure(String data, String responseCode) {
                ToastHelper.showTipError(data);
                progressDialog.dismiss();
                if (null != myCallBack) {
                    myCallBack.onFailure();
                }
            }

            @Override
            public void onSuccess(String data, String responseCode) {
                progressDialog.dismiss();
                ToastHelper.showTipSuccess(R.string.mill_success);
                if (null != myCallBack) {
                    myCallBack.onSuccess();
                }
            }
        });
    }

    /**
     * typeSet 0 updates both sweeps, 1 only the vertical and 2 only the horizontal; tag is used
     * only for logging. In the manual case the icon comes from the slider: vertical progress is
     * used as is, horizontal progress minus 1, so both give levels 1..5. A null type also takes
     * the manual branch.
     */
    private void changeSweepType(String tag, int typeSet) {
        String setImgVTag = " changeSweepType set ";
        if (typeSet == 0 || typeSet == 1) {
            if (sweepTypeV == AirConditionPresenter.SweepType.sweep_angle_auto) {
                air_condition_v_angel.setText(getResources().getString(R.string.air_purifier_auto));
                img_v.setImageResource(R.drawable.sweep_auto);
            } else {
                if (sweepTypeV == AirConditionPresenter.SweepType.sweep_angle_off) {
                    air_condition_v_angel.setText(getResources().getString(R.string.frontpage_override_off_button));
                    img_v.setImageResource(R.drawable.sweep_off);
                } else {
                    //到此处，已经不是关，不是自动
                    setImageSweepV(seekbar_air_v_angle.getProgress(), tag + setImgVTag + typeSet);
                }
            }
        }
        if (typeSet == 0 || typeSet == 2) {
            if (sweepTypeH == AirConditionPresenter.SweepType.sweep_angle_auto) {
                air_condition_h_angel.setText(getResources().getString(R.string.air_purifier_auto));
                img_h.setImageResource(R.drawable.sweep_auto);
            } else {
                if (sweepTypeH == AirConditionPresenter.SweepType.sweep_angle_off) {
                    air_condition_h_angel.setText(getResources().getString(R.string.frontpage_override_off_button));
                    img_h.setImageResource(R.drawable.sweep_off);
                } else {
                    //到此处，已经不是关，不是自动
                    setImageSweepH(seekbar_air_h_angle.getProgress() - 1, tag + setImgVTag + typeSet);
                }
            }
        }
    }

    /**
     * Levels 1..5 choose the vertical icon; any other level, such as 0 or 6, keeps the current
     * image.
     */
    private void setImageSweepV(int level, String tag) {
        ILog.p(tag + " setImageSweepV " + level);
        switch (level) {
            case 1:
                img_v.setImageResource(R.drawable.vector_1);
                break;
            case 2:
                img_v.setImageResource(R.drawable.vector_2);
                break;
            case 3:
                img_v.setImageResource(R.drawable.vector_3);
                break;
            case 4:
                img_v.setImageResource(R.drawable.vector_4);
                break;
            case 5:
                img_v.setImageResource(R.drawable.vector_5);
                break;
        }
    }

    /**
     * Levels 1..5 choose the horizontal icon; any other level keeps the current image.
     */
    private void setImageSweepH(int level, String tag) {
        ILog.p(tag + " setImageSweepH " + level);
        switch (level) {
            case 1:
                img_h.setImageResource(R.drawable.vector_h_1);
                break;
            case 2:
                img_h.setImageResource(R.drawable.vector_h_2);
                break;
            case 3:
                img_h.setImageResource(R.drawable.vector_h_3);
                break;
            case 4:
                img_h.setImageResource(R.drawable.vector_h_4);
                break;
            case 5:
                img_h.setImageResource(R.drawable.vector_h_5);
                break;

        }
    }

    /**
     * Sweep modes, set from status in setCommonUI and from the sliders while dragging. Both stay
     * null until one of those runs.
     */
    private AirConditionPresenter.SweepType sweepTypeV;
    private AirConditionPresenter.SweepType sweepTypeH;

    /**
     * Sets up the vertical slider over 0..6, starting at off. A drag records the start position,
     * then redraws the label and icon live, and on release sends a command only if the position
     * changed. A fixed position that succeeds is not re-queried, so the dragged position stays as
     * it is.
     */
    private void initSweepV() {
        seekbar_air_v_angle.setSelectColor(getResources().getColor(R.color.seekbar_new_select));
        seekbar_air_v_angle.setUnSelectColor(getResources().getColor(R.color.seekbar_new_unselect));
        seekbar_air_v_angle.setMaxProgress(sweep_auto_v);
        seekbar_air_v_angle.setProgress(sweep_off_v);
        seekbar_air_v_angle.setOrientation(1);
        // Before any status arrives the label shows progress + 1, that is "1".
        air_condition_v_angel.setText(String.valueOf(seekbar_air_v_angle.getProgress() + 1));
        seekbar_air_v_angle.setOnSlideChangeListener(new VerticalSeekBar.SlideChangeListener() {
            @Override
            public void onStart(VerticalSeekBar slideView, int progress) {
                vFromUser = true;
                recordSweepVProgress = progress;
                variable_tv_Layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onProgress(VerticalSeekBar slideView, int progress) {
                if (vFromUser) {
                    // Between the ends the label shows the raw position 1..5; the ends only change
                    // the type, and changeSweepType sets their text.
                    if (seekbar_air_v_angle.getProgress() != sweep_off_v && seekbar_air_v_angle.getProgress() != sweep_auto_v) {
                        //滑动到中间
                        air_condition_v_angel.setText(String.valueOf(seekbar_air_v_angle.getProgress()));
                        sweepTypeV = AirConditionPresenter.SweepType.sweep_angle_manual;
                    } else {
                        if (seekbar_air_v_angle.getProgress() == sweep_off_v) {
                            sweepTypeV = AirConditionPresenter.SweepType.sweep_angle_off;
                        } else if (seekbar_air_v_angle.getProgress() == sweep_auto_v) {
                            sweepTypeV = AirConditionPresenter.SweepType.sweep_angle_auto;
                        }
                    }
                    changeSweepType("seekbar_air_v_angle onProgress", 1);
                }
            }

            @Override
            public void onStop(VerticalSeekBar slideView, int progress) {
                vFromUser = false;
                variable_tv_Layout.setVisibility(View.INVISIBLE);
                // Releasing at the starting position sends nothing.
                if (slideView.getProgress() != recordSweepVProgress) {
                    if (slideView.getProgress() == sweep_off_v) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("swingUdControl", "off");
                        control(map, new MyCallBack() {
                            @Override
                            public void onFailure() {
                                queryInfo(true);
                            }

                            @Override
                            public void onSuccess() {
                                queryInfo(true);
                            }
                        });
                    } else if (slideView.getProgress() == sweep_auto_v) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("swingUdControl", "on");
                        control(map, new MyCallBack() {
                            @Override
                            public void onFailure() {
                                queryInfo(true);
                            }

                            @Override
                            public void onSuccess() {
                                queryInfo(true);
                            }
                        });
                    } else {
                        HashMap<String, String> map = new HashMap<>();
                        // Sends the released position directly, for example 3 becomes "a3",
                        // matching the unshifted parse in setCommonUI.
                        map.put("swingUdControl", "a" + progress);
                        control(map, new MyCallBack() {
                            @Override
                            public void onFailure() {
                                queryInfo(true);
                            }

                            @Override
                            public void onSuccess() {}
                        });
                    }
                }
            }
        });
    }

    /**
     * Turns a sweep value into a slider position. The first character is dropped when the value
     * contains "a", so "a4" gives 4, and a bare "a" gives 1. Values above 6 are moved down to
     * 1..4, for example "a9" gives 9-6+1 = 4. A value that is not numeric throws
     * NumberFormatException.
     */
    private int gainSweepDegreeByTag(String tag) {
        if (tag.contains("a")) {
            tag = tag.substring(1);
        }
        if (TextUtils.isEmpty(tag))
            return 1;
        int degree = Integer.parseInt(tag);
        if (degree > sweep_auto_v)
            degree = degree - sweep_auto_v + 1;
        return degree;
    }

    /**
     * Turns a sweep value into its label. Values below 6 are returned as the plain number, 6..10
     * become ranges such as "8" becoming "2-4", and anything above 10 becomes "". An empty or
     * non-numeric value throws on parseInt.
     */
    private String gainSweepStrByTag(String tag) {
        if (tag.contains("a")) {
            tag = tag.substring(1);
        }
        if (Integer.parseInt(tag) >= sweep_auto_v) {
            switch (tag) {
                case "6":
                    tag = "3-5";
                    break;
                case "7":
                    tag = "2-5";
                    break;
                case "8":
                    tag = "2-4";
                    break;
                case "9":
                    tag = "1-4";
                    break;
                case "10":
                    tag = "1-3";
                    break;
                default:
                    tag = "";
                    break;
            }
        }
        return tag;
    }

    /**
     * Snapshots taken at each touch start. Release compares against them to skip sending when
     * nothing changed, and failed commands use them to put the slider and label back.
     */
    private int recordSweepVProgress;
    private float recordTempProgress;
    private String recordTempStr;
    private int recordSpeedProgress;
    private String recordSpeedStr;

    /**
     * Sets up the horizontal slider over 1..7 with seven labels from the presenter. Release sends
     * off, on or "a" plus progress minus 1, but only if the position changed. As with the vertical
     * slider, a fixed position that succeeds is not re-queried.
     */
    private void initSweepH() {
        String[] sweepHAngles = airConditionPresenter.gainSweepScale(sweep_auto_h);
        seekbar_air_h_angle.setThumbDrawable(getDrawable(R.mipmap.color_seekbar_thum));
        seekbar_air_h_angle.customTickTexts(sweepHAngles);
        seekbar_air_h_angle.setMax(sweep_auto_h);
        seekbar_air_h_angle.setTickCount(sweep_auto_h);
        seekbar_air_h_angle.setMin(sweep_off_h);
        seekbar_air_h_angle.customTickTextsTypeface(FontUtils.getTypeFaceMBold());
        seekbar_air_h_angle.setProgress(2);
        air_condition_h_angel.setText(String.valueOf(seekbar_air_h_angle.getProgress() + 1));
        temp_unit.setText(TemperatureUnitUtils.getTemperatureUnitAir());
        seekbar_air_h_angle.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                if (seekParams.fromUser) {
                    if (seekbar_air_h_angle.getProgress() != sweep_off_h && seekbar_air_h_angle.getProgress() != sweep_auto_h) {
                        //滑动到中间
                        air_condition_h_angel.setText(String.valueOf(seekbar_air_h_angle.getProgress() - 1));
                        sweepTypeH = AirConditionPresenter.SweepType.sweep_angle_manual;
                    } else {
                        if (seekbar_air_h_angle.getProgress() == sweep_off_h) {
                            sweepTypeH = AirConditionPresenter.SweepType.sweep_angle_off;
                        } else if (seekbar_air_h_angle.getProgress() == sweep_auto_h) {
                            sweepTypeH = AirConditionPresenter.SweepType.sweep_angle_auto;
                        }
                    }
                    changeSweepType("seekbar_air_h_angle fromUser", 2);
                }
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                variable_position_bottom.setVisibility(View.VISIBLE);
                // Records the label and position at touch start; the position lets release detect
                // a change.
                recordSweepHStr = air_condition_h_angel.getText().toString();
                recordSweepHProgress = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                variable_position_bottom.setVisibility(View.INVISIBLE);
                if (seekBar.getProgress() != recordSweepHProgress) {
                    if (seekBar.getProgress() == sweep_off_h) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("swingLrControl", "off");
                        control(map, new MyCallBack() {
                            @Override
                            public void onFailure() {
                                queryInfo(true);
                            }

                            @Override
                            public void onSuccess() {
                                queryInfo(true);
                            }
                        });
                    } else if (seekBar.getProgress() == sweep_auto_h) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("swingLrControl", "on");
                        control(map, new MyCallBack() {
                            @Override
                            public void onFailure() {
                                queryInfo(true);
                            }

                            @Override
                            public void onSuccess() {
                                queryInfo(true);
                            }
                        });
                    } else {
                        HashMap<String, String> map = new HashMap<>();
                        // Shifts back down one, for example progress 4 becomes "a3", the reverse
                        // of the +1 in setCommonUI.
                        map.put("swingLrControl", "a" + (seekBar.getProgress() - 1));
                        control(map, new MyCallBack() {
                            @Override
                            public void onFailure() {
                                queryInfo(true);
                            }

                            @Override
                            public void onSuccess() {}
                        });
                    }
                }
            }
        });
    }

    String recordSweepHStr;
    int recordSweepHProgress;

    /**
     * The settings screen returns RESULT_OK (under REQ_CODE_DELETE) when this screen should close.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQ_CODE_DELETE) {
                //删除设备后关闭该界面
                finish();
            }
        }
    }

    /**
     * Sets the slider range to min..30 with 30 - min + 1 ticks (16 gives 15 ticks) and starts it
     * at min. While dragging, the label shows the value in the user's unit. On release, the whole
     * Celsius progress is sent only if it changed. A failure restores the recorded progress and
     * label without a re-query; a success does nothing more.
     */
    private void initTargetTemperature(int min) {

        seekbar_target_temperature.setThumbDrawable(getDrawable(R.mipmap.color_seekbar_thum));
        seekbar_target_temperature.setMax(30);
        int seekbarCount = 30 - min + 1;
        String[] targetScale = airConditionPresenter.gainTargetScale(seekbarCount);
        seekbar_target_temperature.customTickTexts(targetScale);
        seekbar_target_temperature.setTickCount(seekbarCount);
        seekbar_target_temperature.setMin(min);
        seekbar_target_temperature.customTickTextsTypeface(FontUtils.getTypeFaceMBold());
        seekbar_target_temperature.setProgress(min);
        target_temp_unit.setText(TemperatureUnitUtils.getTemperatureUnitAir());
        temp_unit.setText(TemperatureUnitUtils.getTemperatureUnitAir());
        seekbar_target_temperature.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                if (seekParams.fromUser) {
                    // The slider holds Celsius, and CToF_StrD converts only what is shown.
                    target_temperature_tv.setText(TemperatureUnitUtils.CToF_StrD(seekbar_target_temperature.getProgress()));
                }
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                recordTempProgress = seekBar.getProgress();
                recordTempStr = target_temperature_tv.getText().toString();
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                if (seekBar.getProgress() != recordTempProgress) {
                    HashMap<String, String> map = new HashMap<>();
                    // Sent as the Celsius integer, for example 22 becomes "22".
                    map.put("temperatureControl", String.valueOf(seekBar.getProgress()));
                    control(map, new MyCallBack() {
                        @Override
                        public void onFailure() {
                            seekbar_target_temperature.setProgress(recordTempProgress);
                            target_temperature_tv.setText(recordTempStr);
                        }

                        @Override
                        public void onSuccess() {

                        }
                    });
                }
            }
        });
    }

    /**
     * Called on every status render, so the mode decides the range each time. Cooling and heating
     * get 6 ticks, speeds 1..5 plus a top boost tick, and show the boost label; other modes get 5
     * plus a hidden boost label. Progress is reset to 1, and the listener is registered again on
     * each call.
     */
    private void initFanSpeedSeek() {
        if (canSetStrongAndSilent()) {
            tv_boost.setVisibility(View.VISIBLE);
            air_condition_boost.setVisibility(View.VISIBLE);
        } else {
            tv_boost.setVisibility(View.GONE);
            air_condition_boost.setVisibility(View.GONE);
        }
        int count = canSetStrongAndSilent() ? 6 : 5;
        String[] speedAngels = airConditionPresenter.gainFanScale(count);
        seekbar_fan_speed.customTickTexts(speedAngels);
        seekbar_fan_speed.setThumbDrawable(getDrawable(R.mipmap.color_seekbar_thum));
        seekbar_fan_speed.setMax(count);
        seekbar_fan_speed.setTickCount(count);
        seekbar_fan_speed.setMin(1);
        seekbar_fan_speed.customTickTextsTypeface(FontUtils.getTypeFaceMBold());
        seekbar_fan_speed.setProgress(1);
        temp_unit.setText(TemperatureUnitUtils.getTemperatureUnitAir());
        seekbar_fan_speed.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                if (seekParams.fromUser) {
                    tv_fan_speed_value.setText(String.valueOf(seekbar_fan_speed.getProgress()));
                }
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                recordSpeedProgress = seekBar.getProgress();
                recordSpeedStr = tv_fan_speed_value.getText().toString();
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                if (seekBar.getProgress() != recordSpeedProgress) {
                    HashMap<String, String> map = new HashMap<>();
                    // In cooling or heating, any tick below the top sends "sN" with quiet and
                    // strong off, and the top tick sends strong on and quiet off without a speed.
                    // For example, 3 sends speedControl=s3, and 6 sends strongControl=on.
                    if (canSetStrongAndSilent()) {
                        if (seekBar.getProgress() < seekBar.getMax()) {
                            //speed
                            map.put("speedControl", "s" + seekBar.getProgress());
                            map.put("quietControl", "off");
                            map.put("strongControl", "off");
                            control(map, new MyCallBack() {
                                @Override
                                public void onFailure() {
                                    seekbar_fan_speed.setProgress(recordSpeedProgress);
                                    tv_fan_speed_value.setText(recordSpeedStr);
                                }

                                @Override
                                public void onSuccess() {

                                }
                            });
                        } else {
                            //strong
                            map.put("strongControl", "on");
                            map.put("quietControl", "off");
                            control(map, new MyCallBack() {
                                @Override
                                public void onFailure() {
                                    seekbar_fan_speed.setProgress(recordSpeedProgress);
                                    tv_fan_speed_value.setText(recordSpeedStr);
                                }

                                @Override
                                public void onSuccess() {

                                }
                            });
                        }
                    } else {
                        // Modes without strong or silent always send a plain speed, from s1 to s5.
                        map.put("speedControl", "s" + seekBar.getProgress());
                        map.put("quietControl", "off");
                        map.put("strongControl", "off");
                        control(map, new MyCallBack() {
                            @Override
                            public void onFailure() {
                                seekbar_fan_speed.setProgress(recordSpeedProgress);
                                tv_fan_speed_value.setText(recordSpeedStr);
                            }

                            @Override
                            public void onSuccess() {

                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Local result callback for control(). It is called after the progress dialog has been
     * dismissed and the toast shown.
     */
    private interface MyCallBack {
        void onFailure();

        void onSuccess();
    }

    /**
     * Stops the timer held in TimerUtil's shared instance, but only if it is running.
     */
    private void stopTimer() {
        if (TimerUtil.gainInstance().isStart()) {
            TimerUtil.gainInstance().stop();
        }
    }

    /**
     * Cancels any pending poll and schedules queryInfo(false), a silent query with no dialog, 60
     * seconds later. onResume and every control() call reset it.
     */
    public void resetTimer() {
        ILog.p("AirConditionActivity_resetTimer");
        stopTimer();
        TimerUtil.gainInstance().timer(60 * 1000, () -> queryInfo(false));
    }

    /**
     * Stops polling while the screen is not visible; onResume starts it again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        stopTimer();
    }

    /**
     * Single render entry point used by every query outcome.
     */
    private void judgeDataGet() {
        checkInfoQuery();
    }

    /**
     * No subscription id, so no push updates are requested for this screen.
     */
    @Override
    public String getSubscribeId() {
        return null;
    }

    @Override
    public boolean isIndependentDevice() {
        return false;
    }

    /**
     * Pushed messages are ignored; the screen refreshes only through queryInfo.
     */
    @Override
    public void updateDeviceInfo(String message) {
    }

    /**
     * Clears only the background; the elevation and translationZ set by btnShadow stay in place.
     */
    private void btnNoShadow(View btn) {
        btn.setBackgroundResource(0);
    }

    /**
     * Highlights a tile with the given background and a 7px elevation and translationZ. Black
     * shadow colors are set only on API 28 (P) and later, where those setters exist.
     */
    private void btnShadow(View btn, int backgroundId) {
        btn.setBackgroundResource(backgroundId);
        btn.setElevation(7);
        btn.setTranslationZ(7);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            btn.setOutlineSpotShadowColor(Color.parseColor("#000000"));
            btn.setOutlineAmbientShadowColor(Color.parseColor("#000000"));
        }
    }

    /**
     * Puts all three fan tiles back to gray, regular-weight and unselected, shows both dividers
     * and hides the slider container. changeFanSpeedType then highlights one tile.
     */
    private void fanSpeedTypeAllUnSelect() {
        //auto
        v1_fan_speed.setVisibility(View.VISIBLE);
        v2_fan_speed.setVisibility(View.VISIBLE);
        btnNoShadow(ln_fan_speed_auto);
        image_fan_speed_auto.setSelected(false);
        tv_fan_speed_auto.setTextColor(Color.parseColor("#757575"));
        //manual
        btnNoShadow(ln_fan_speed_manual);
        image_fan_speed_manual.setSelected(false);
        tv_fan_speed_manual.setTextColor(Color.parseColor("#757575"));
        //slient
        btnNoShadow(ln_fan_speed_silent);
        image_fan_speed_silent.setSelected(false);
        tv_fan_speed_silent.setTextColor(Color.parseColor("#757575"));
        fan_speed_seek_out.setVisibility(View.GONE);
        AppUtils.setFontFace(FontUtils.getTypeFaceMRegular(), tv_fan_speed_auto);
        AppUtils.setFontFace(FontUtils.getTypeFaceMRegular(), tv_fan_speed_manual);
        AppUtils.setFontFace(FontUtils.getTypeFaceMRegular(), tv_fan_speed_silent);

    }

    /**
     * Disables every fan control. In dry mode it also forces the slider and label to 1.
     */
    private void fanSpeedAllUnable() {
        ln_fan_speed_auto.setEnabled(false);
        ln_fan_speed_manual.setEnabled(false);
        ln_fan_speed_silent.setEnabled(false);
        seekbar_fan_speed.setEnabled(false);
        if (indoorClickType == AirConditionPresenter.IndoorClickType.dry) {
            seekbar_fan_speed.setProgress(1);
            tv_fan_speed_value.setText(String.valueOf(seekbar_fan_speed.getProgress()));
        }
    }

    /**
     * Strong and silent are offered only in cooling and heating; a null mode counts as neither.
     */
    private boolean canSetStrongAndSilent() {
        return indoorClickType == AirConditionPresenter.IndoorClickType.cooling || indoorClickType == AirConditionPresenter.IndoorClickType.heating;
    }

    /**
     * Re-enables every fan control that fanSpeedAllUnable or the offline layout disabled.
     */
    private void fanSpeedAllAble() {
        ln_fan_speed_auto.setEnabled(true);
        ln_fan_speed_manual.setEnabled(true);
        ln_fan_speed_silent.setEnabled(true);
        seekbar_fan_speed.setEnabled(true);
    }

    /**
     * Shows the fan slider disabled and without a thumb, and hides the boost label and icon.
     */
    private void setSpeedManualUnable(boolean showSlient) {
        fan_speed_seek_out.setVisibility(View.VISIBLE);
        seekbar_fan_speed.setEnabled(false);
        seekbar_fan_speed.hideThumb(true);
        tv_boost.setVisibility(View.GONE);
        air_condition_boost.setVisibility(View.GONE);
    }

    /**
     * Shows the fan slider enabled with its thumb.
     */
    private void setSpeedManualAble() {
        fan_speed_seek_out.setVisibility(View.VISIBLE);
        seekbar_fan_speed.setEnabled(true);
        seekbar_fan_speed.hideThumb(false);
    }

    /**
     * Clears all fan tiles first. Dry mode leaves them all unselected and shows the disabled
     * slider. Otherwise the tile for fanSpeedType is highlighted and the dividers beside it
     * hidden: auto hides v1, manual hides v1 and v2, silent hides v2. Only manual enables the
     * slider. A null fan type leaves everything cleared.
     */
    private void changeFanSpeedType() {
        fanSpeedTypeAllUnSelect();
        if (indoorClickType == AirConditionPresenter.IndoorClickType.dry) {
            v1_fan_speed.setVisibility(View.VISIBLE);
            v2_fan_speed.setVisibility(View.VISIBLE);
            btnNoShadow(ln_fan_speed_manual);
            image_fan_speed_manual.setSelected(false);
            setSpeedManualUnable(false);
            fanSpeedTypeAllUnSelect();
            fan_speed_seek_out.setVisibility(View.VISIBLE);
        } else {
            if (fanSpeedType == AirConditionPresenter.FanSpeedType.fanSpeed_auto) {
                //auto
                v1_fan_speed.setVisibility(View.GONE);
                btnShadow(ln_fan_speed_auto, R.drawable.shape_option_bg_item_select);
                image_fan_speed_auto.setSelected(true);
                tv_fan_speed_auto.setTextColor(Color.parseColor("#FFFEFB"));
                AppUtils.setFontFace(FontUtils.getTypeFaceMMedium(), tv_fan_speed_auto);
                setSpeedManualUnable(true);
            } else if (fanSpeedType == AirConditionPresenter.FanSpeedType.fanSpeed_manual) {
                //manual
                v1_fan_speed.setVisibility(View.GONE);
                v2_fan_speed.setVisibility(View.GONE);
                btnShadow(ln_fan_speed_manual, R.drawable.shape_option_bg_item_select);
                image_fan_speed_manual.setSelected(true);
                tv_fan_speed_manual.setTextColor(Color.parseColor("#FFFEFB"));
                AppUtils.setFontFace(FontUtils.getTypeFaceMMedium(), tv_fan_speed_manual);
                setSpeedManualAble();
            } else if (fanSpeedType == AirConditionPresenter.FanSpeedType.fanSpeed_slient) {
                //slient
                v2_fan_speed.setVisibility(View.GONE);
                btnShadow(ln_fan_speed_silent, R.drawable.shape_option_bg_item_select);
                image_fan_speed_silent.setSelected(true);
                tv_fan_speed_silent.setTextColor(Color.parseColor("#FFFEFB"));
                AppUtils.setFontFace(FontUtils.getTypeFaceMMedium(), tv_fan_speed_silent);
                setSpeedManualUnable(false);
            }
        }
    }

    /**
     * Clears the highlight, font and color of every mode tile and shows all dividers, so
     * changeIndoorType can mark a single tile.
     */
    private void hideModeUI() {
        //auto
        v_auto.setVisibility(View.VISIBLE);

        //cooling
        v2.setVisibility(View.VISIBLE);

        //dehumidify
        v_dehumidification.setVisibility(View.VISIBLE);

        ln_c_cooling.setBackgroundResource(0);
        image_c_cooling.setSelected(false);
        tv_c_cooling.setTextColor(Color.parseColor("#757575"));
        //heating
        ln_c_heating.setBackgroundResource(0);
        image_c_heating.setSelected(false);
        tv_c_heating.setTextColor(Color.parseColor("#757575"));

        btnNoShadow(ln_c_auto);
        image_c_auto.setSelected(false);
        tv_c_auto.setTextColor(Color.parseColor("#757575"));
        btnNoShadow(ln_c_dehumidification);
        image_c_dehumidification.setSelected(false);
        tv_c_dehumidification.setTextColor(Color.parseColor("#757575"));
        btnNoShadow(ln_c_air_supply);
        image_c_air_supply.setSelected(false);
        tv_c_air_supply.setTextColor(Color.parseColor("#757575"));

        AppUtils.setFontFace(FontUtils.getTypeFaceMRegular(), tv_c_cooling);
        AppUtils.setFontFace(FontUtils.getTypeFaceMRegular(), tv_c_heating);
        AppUtils.setFontFace(FontUtils.getTypeFaceMRegular(), tv_c_auto);
        AppUtils.setFontFace(FontUtils.getTypeFaceMRegular(), tv_c_dehumidification);
        AppUtils.setFontFace(FontUtils.getTypeFaceMRegular(), tv_c_air_supply);
    }

    /**
     * Clears the tiles, shows the target thumb and sets the slider range for the mode, then
     * highlights the current mode. Auto disables the target slider, hides its thumb and sets it to
     * 0, because the target is not set by the user there. Dry leaves the slider's enabled state
     * alone. The silent tile is enabled only in cooling and heating. Fan controls follow in
     * setSpeedAble.
     */
    private void changeIndoorType() {
        hideModeUI();
        seekbar_target_temperature.hideThumb(false);
        updateTargetTemp(indoorClickType == AirConditionPresenter.IndoorClickType.heating);
        // The indoor temperature and unit are made visible when there is no device, or when it is
        // offline or not switched on.
        if (greeDevice == null || !greeDevice.getPumpAdditionalItems().getOnline() || !(greeDevice.getPumpAdditionalItems().getState().getPow().equals("on"))) {
            temperature_tv.setVisibility(View.VISIBLE);
            temp_unit.setVisibility(View.VISIBLE);
        }
        target_temperature_tv.setVisibility(View.VISIBLE);
        target_temp_unit.setVisibility(View.VISIBLE);
        if (indoorClickType == AirConditionPresenter.IndoorClickType.auto) {
            ln_target_temperature.setVisibility(View.VISIBLE);
            seekbar_target_temperature.setEnabled(false);
            seekbar_target_temperature.hideThumb(true);
            seekbar_target_temperature.setProgress(0);
            v_auto.setVisibility(View.GONE);
            btnShadow(ln_c_auto, R.drawable.shape_option_bg_item_select);
            image_c_auto.setSelected(true);
            tv_c_auto.setTextColor(Color.parseColor("#FFFEFB"));
            AppUtils.setFontFace(FontUtils.getTypeFaceMMedium(), tv_c_auto);
            //slient
            ln_fan_speed_silent.setEnabled(false);
        } else if (indoorClickType == AirConditionPresenter.IndoorClickType.dry) {
            v_auto.setVisibility(View.GONE);
            v_dehumidification.setVisibility(View.GONE);
            btnShadow(ln_c_dehumidification, R.drawable.shape_option_bg_item_select);
            image_c_dehumidification.setSelected(true);
            tv_c_dehumidification.setTextColor(Color.parseColor("#FFFEFB"));
            AppUtils.setFontFace(FontUtils.getTypeFaceMMedium(), tv_c_dehumidification);
        } else if (indoorClickType == AirConditionPresenter.IndoorClickType.cooling) {
            seekbar_target_temperature.setEnabled(true);
            v2.setVisibility(View.GONE);
            ln_c_cooling.setBackgroundResource(R.drawable.shape_option_bg_item_select);
            ln_c_cooling.setTranslationZ(7);
            ln_c_cooling.setElevation(7);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ln_c_cooling.setOutlineSpotShadowColor(Color.parseColor("#000000"));
                ln_c_cooling.setOutlineAmbientShadowColor(Color.parseColor("#000000"));
            }
            image_c_cooling.setSelected(true);
            tv_c_cooling.setTextColor(Color.parseColor("#FFFEFB"));

            ln_target_temperature.setVisibility(View.VISIBLE);
            AppUtils.setFontFace(FontUtils.getTypeFaceMMedium(), tv_c_cooling);
            ln_fan_speed_silent.setEnabled(true);
        } else if (indoorClickType == AirConditionPresenter.IndoorClickType.heating) {
            seekbar_target_temperature.setEnabled(true);
            v2.setVisibility(View.GONE);
            v_dehumidification.setVisibility(View.GONE);
            ln_c_heating.setBackgroundResource(R.drawable.shape_option_bg_item_select);
            ln_c_heating.setTranslationZ(7);
            ln_c_heating.setElevation(7);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ln_c_heating.setOutlineSpotShadowColor(Color.parseColor("#000000"));
                ln_c_heating.setOutlineAmbientShadowColor(Color.parseColor("#000000"));
            }
            image_c_heating.setSelected(true);
            tv_c_heating.setTextColor(Color.parseColor("#FFFEFB"));

            ln_target_temperature.setVisibility(View.VISIBLE);
            AppUtils.setFontFace(FontUtils.getTypeFaceMMedium(), tv_c_heating);
            ln_fan_speed_silent.setEnabled(true);
        } else if (indoorClickType == AirConditionPresenter.IndoorClickType.air_supply) {
            seekbar_target_temperature.setEnabled(true);
            v_dehumidification.setVisibility(View.GONE);
            btnShadow(ln_c_air_supply, R.drawable.shape_option_bg_item_select);
            image_c_air_supply.setSelected(true);
            tv_c_air_supply.setTextColor(Color.parseColor("#FFFEFB"));

            ln_target_temperature.setVisibility(View.VISIBLE);
            AppUtils.setFontFace(FontUtils.getTypeFaceMMedium(), tv_c_air_supply);
            ln_fan_speed_silent.setEnabled(false);

        } else {
            ln_fan_speed_silent.setEnabled(false);
            seekbar_target_temperature.setEnabled(true);
            target_temperature_tv.setVisibility(View.VISIBLE);
            target_temp_unit.setVisibility(View.VISIBLE);
        }
        setSpeedAble();
    }

    /**
     * Dry mode locks the fan controls at speed 1; every other mode unlocks them.
     */
    private void setSpeedAble() {
        if (indoorClickType == AirConditionPresenter.IndoorClickType.dry) {
            fanSpeedAllUnable();
        } else {
            fanSpeedAllAble();
        }
    }

    /**
     * False while a status request is in flight and true once any reply arrives; checkInfoQuery
     * renders only when it is true.
     */
    private boolean queryAirConditionData;
    /**
     * Independent control flag. It is read from each parsed status and flipped after a successful
     * change request in setIdcControl.
     */
    private boolean isIdenpentControl = false;
    /**
     * Last parsed status. It is null before the first reply and after a failed query, and an empty
     * successful reply keeps the old value.
     */
    private GreeDevice greeDevice;
    /**
     * Remote client for status queries, commands and independent-mode changes. It is created in
     * onCreate.
     */
    private GreeImpl greeImpl;
}
