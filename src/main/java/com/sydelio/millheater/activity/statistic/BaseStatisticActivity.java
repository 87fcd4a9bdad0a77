/*
 * Gives a subclass the shared screen logic for energy statistics of a house, room or device. The
 * subclass supplies the level through getUiType, the three presenter callbacks and the house, room
 * and device listeners. This class runs the day, month and year tabs, the history date strips and
 * the summary numbers. Picking a time tab or a history date stores the date and calls the listener
 * that matches uiType, where the subclass loads data, and results come back through loadChart,
 * setTotal, setMin_Max_Now and initStatisticsViews. The filter panel picks a house, room and
 * device through SelectRoomOrDeviceActivity, then reloads this screen or opens the screen for the
 * chosen level.
 */
package com.sydelio.millheater.activity.statistic;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradalin.service.ACMsg;
import com.google.android.material.tabs.TabLayout;
import com.sydelio.millheater.R;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.greendao.gen.HouseStatisticDao;
import com.sydelio.millheater.mpchart.view.BarChartStatistics;
import com.sydelio.millheater.mpchart.view.LineChartStatistics;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.LanguageUtil;
import com.sydelio.millheater.utils.Pub;
import com.sydelio.millheater.utils.ToastHelper;
import com.sydelio.millheater.view.SingleButtonDialog;
import com.sydelio.millheater.view.StatisticsBetaDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseStatisticActivity extends BaseActivity {

    /**
     * getClass() runs on the runtime object, so this holds the concrete subclass name, not
     * BaseStatisticActivity.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Created in onCreate from the callbacks the subclass returns, so the gain*CallBack methods
     * run before initViews and before any listener is set.
     */
    protected StatisticHousePresenter statisticHousePresenter;
    protected StatisticDevicePresenter statisticDevicePresenter;
    protected StatisticRoomPresenter statisticRoomPresenter;

    /**
     * Set by the subclass in setHouseListener, setRoomListener and setDeviceListener; each call
     * site null-checks it and skips the request when it is missing.
     */
    HouseListener houseListener;
    DeviceListener deviceListener;
    RoomListener roomListener;

    // 统计表格
    @BindView(R.id.new_barChart)
    BarChartStatistics new_barChart;
    @BindView(R.id.new_lineChart)
    LineChartStatistics new_lineChart;

    /**
     * 3600 * 1000 = 3,600,000 ms, one hour in milliseconds; houseQueryOffset starts at this value.
     */
    public static final long ONE_HOUR = 3600 * 1000;
    protected long houseQueryOffset = ONE_HOUR;
    protected HouseStatisticDao houseStatisticDao;

    // 0 day 1 week 2 month 3 year
    public static final int DATE_TYPE_ALL = 999; // 总计
    /**
     * These period codes are what saveStatisticsDb and getDateType hand on. They differ from the
     * tab indices TIME_DAY/TIME_MONTH/TIME_YEAR (0/1/2), so tab 1 maps to 2 and tab 2 maps to 3,
     * and no tab maps to the week code.
     */
    public static final int DATE_TYPE_DAY = 0;  // 日
    public static final int DATE_TYPE_WEEK = 1; // 周
    public static final int DATE_TYPE_MONTH = 2; // 月
    public static final int DATE_TYPE_YEAR = 3; // 年

    /**
     * Copied from getUiType in onCreate and restored from the saved bundle; it picks which
     * listener every tab or date change calls.
     */
    int uiType;
    public static final int UI_TYPE_HOUSE = 1;
    public static final int UI_TYPE_ROOM = 2;
    public static final int UI_TYPE_DEVICE = 3;

    // 主页设置TAG
    @BindView(R.id.ll_setting)
    LinearLayout ll_setting;
    @BindView(R.id.sv)
    NestedScrollView sv;
    // 主页 chooseHouse
    @BindView(R.id.tv_choose_house)
    TextView tv_choose_house;
    // 主页 chooseRoom
    @BindView(R.id.tv_choose_room)
    TextView tv_choose_room;
    // 主页 chooseDevice
    @BindView(R.id.tv_choose_device)
    TextView tv_choose_device;
    // 统计版本
    @BindView(R.id.tv_statistics_version)
    TextView tv_statistics_version;
    // 下一步
    @BindView(R.id.bt_next)
    Button bt_next;

    // 统计细则
    // 总能耗
    @BindView(R.id.tv_total_num)
    TextView tv_total_num;
    // 名称
    @BindView(R.id.tv_name)
    TextView tv_name;
    // 最低能耗
    @BindView(R.id.tv_min_num)
    TextView tv_min_num;
    @BindView(R.id.tv_min_unit)
    TextView tv_min_unit;
    // 最高能耗
    @BindView(R.id.tv_max_num)
    TextView tv_max_num;
    @BindView(R.id.tv_max_unit)
    TextView tv_max_unit;
    // 当前能耗
    @BindView(R.id.tv_now_num)
    TextView tv_now_num;
    @BindView(R.id.tv_now_unit)
    TextView tv_now_unit;
    // 最高能耗icon
    @BindView(R.id.iv_max_icon)
    ImageView iv_max_icon;
    // 最低能耗icon
    @BindView(R.id.iv_min_icon)
    ImageView iv_min_icon;
    // 当前能耗icon
    @BindView(R.id.iv_now_icon)
    ImageView iv_now_icon;

    /**
     * hasChooseType returns the literal -1 for the empty case, which equals CHOOSE_TYPE_NONE, so
     * onTextChanged's comparison holds.
     */
    private static final int CHOOSE_TYPE_NONE = -1; // 都没选择
    private static final int CHOOSE_TYPE_HOUSE = 1; // 选择了房屋
    private static final int CHOOSE_TYPE_ROOM = 2; // 选择了房间
    private static final int CHOOSE_TYPE_DEVICE = 3; // 选择了设备

    // tab
    @BindView(R.id.tv_tab_name0)
    TextView tv_tab_name0;
    @BindView(R.id.tab_isel0)
    View tab_isel0;
    @BindView(R.id.tv_tab_name1)
    TextView tv_tab_name1;
    @BindView(R.id.tab_isel1)
    View tab_isel1;
    @BindView(R.id.tv_tab_name2)
    TextView tv_tab_name2;
    @BindView(R.id.tab_isel2)
    View tab_isel2;

    @BindView(R.id.chart_label_x_day)
    LinearLayout chart_label_x_day;
    @BindView(R.id.chart_label_x_month)
    LinearLayout chart_label_x_month;
    @BindView(R.id.chart_label_x_year)
    LinearLayout chart_label_x_year;
    @BindView(R.id.tv_month_first)
    TextView tv_month_first;
    @BindView(R.id.tv_month_last)
    TextView tv_month_last;

    @BindView(R.id.rl_total_grade)
    RelativeLayout rl_total_grade;

    /**
     * Indices of the three time tabs; selectTab, saveStatisticsDb, getDateType and getReqDateStr
     * all switch on iSelSelectTabTime against these.
     */
    static final int TIME_DAY = 0;
    static final int TIME_MONTH = 1;
    static final int TIME_YEAR = 2;

    /**
     * -1 means no tab is chosen. refresh sets it back to -1 so that the next selectTab call is not
     * skipped by its same-index guard.
     */
    public int iSelSelectTabTime = -1;// 标签页 0 日 1 月 2 年

    /**
     * Id of the house, room or device shown. It comes from the "statisticsId" extra, a saved
     * bundle or refresh, and saveStatisticsDb passes it to the house presenter.
     */
    String statisticsId = "-1";

    // 数据
    String dataTempDay = "{\"chartList\":[{\"value\":\"2258\",\"time\":\"1601481600000\"},{\"value\":\"2258\",\"time\":\"1601485200000\"},{\"value\":\"3458\",\"time\":\"1601488800000\"},{\"value\":\"6758\",\"time\":\"1601492400000\"},{\"value\":\"2258\",\"time\":\"1601496000000\"},{\"value\":\"5258\",\"time\":\"1601499600000\"},{\"value\":\"2258\",\"time\":\"1601503200000\"},{\"value\":\"3858\",\"time\":\"1601506800000\"},{\"value\":\"2258\",\"time\":\"1601510400000\"},{\"value\":\"958\",\"time\":\"1601514000000\"},{\"value\":\"2258\",\"time\":\"1601517600000\"},{\"value\":\"2258\",\"time\":\"1601521200000\"},{\"value\":\"2258\",\"time\":\"1601524800000\"},{\"value\":\"2258\",\"time\":\"1601528400000\"},{\"value\":\"2258\",\"time\":\"1601532000000\"},{\"value\":\"2258\",\"time\":\"1601535600000\"},{\"value\":\"2258\",\"time\":\"1601539200000\"},{\"value\":\"2258\",\"time\":\"1601542800000\"},{\"value\":\"2258\",\"time\":\"1601546400000\"},{\"value\":\"2258\",\"time\":\"1601550000000\"},{\"value\":\"2258\",\"time\":\"1601553600000\"},{\"value\":\"2258\",\"time\":\"1601557200000\"}]}";
    public static final String dataGradeDay = "{\"chartList\":[{\"value\":\"2258\",\"time\":\"1601481600000\"},{\"value\":\"2258\",\"time\":\"1601485200000\"},{\"value\":\"3458\",\"time\":\"1601488800000\"},{\"value\":\"6758\",\"time\":\"1601492400000\"},{\"value\":\"2258\",\"time\":\"1601496000000\"},{\"value\":\"5258\",\"time\":\"1601499600000\"},{\"value\":\"2258\",\"time\":\"1601503200000\"},{\"value\":\"3858\",\"time\":\"1601506800000\"},{\"value\":\"2258\",\"time\":\"1601510400000\"},{\"value\":\"958\",\"time\":\"1601514000000\"},{\"value\":\"2258\",\"time\":\"1601517600000\"},{\"value\":\"2258\",\"time\":\"1601521200000\"},{\"value\":\"2258\",\"time\":\"1601524800000\"},{\"value\":\"2258\",\"time\":\"1601528400000\"},{\"value\":\"2258\",\"time\":\"1601532000000\"},{\"value\":\"2258\",\"time\":\"1601535600000\"},{\"value\":\"2258\",\"time\":\"1601539200000\"},{\"value\":\"2258\",\"time\":\"1601542800000\"},{\"value\":\"2258\",\"time\":\"1601546400000\"},{\"value\":\"2258\",\"time\":\"1601550000000\"},{\"value\":\"2258\",\"time\":\"1601553600000\"},{\"value\":\"2258\",\"time\":\"1601557200000\"}]}";

    String dataTempMonth = "{\"chartList\":[{\"value\":\"2258\",\"time\":\"1601481600000\"},{\"value\":\"2258\",\"time\":\"1601568000000\"},{\"value\":\"3458\",\"time\":\"1601654400000\"},{\"value\":\"6758\",\"time\":\"1601740800000\"},{\"value\":\"2258\",\"time\":\"1601827200000\"},{\"value\":\"5258\",\"time\":\"1601913600000\"},{\"value\":\"2258\",\"time\":\"1602000000000\"},{\"value\":\"3858\",\"time\":\"1602086400000\"},{\"value\":\"2258\",\"time\":\"1602172800000\"},{\"value\":\"958\",\"time\":\"1602259200000\"},{\"value\":\"2258\",\"time\":\"1602345600000\"},{\"value\":\"2258\",\"time\":\"1602432000000\"},{\"value\":\"2258\",\"time\":\"1602518400000\"},{\"value\":\"2258\",\"time\":\"1602604800000\"},{\"value\":\"2258\",\"time\":\"1602691200000\"},{\"value\":\"2258\",\"time\":\"1602777600000\"},{\"value\":\"2258\",\"time\":\"1602864000000\"},{\"value\":\"2258\",\"time\":\"1602950400000\"},{\"value\":\"2258\",\"time\":\"1603036800000\"},{\"value\":\"2258\",\"time\":\"1603123200000\"},{\"value\":\"2258\",\"time\":\"1603209600000\"},{\"value\":\"2258\",\"time\":\"1603296000000\"}]}";
    static final String dataGradeMonth = "{\"chartList\":[{\"value\":\"2258\",\"time\":\"1601481600000\"},{\"value\":\"2258\",\"time\":\"1601568000000\"},{\"value\":\"3458\",\"time\":\"1601654400000\"},{\"value\":\"6758\",\"time\":\"1601740800000\"},{\"value\":\"2258\",\"time\":\"1601827200000\"},{\"value\":\"5258\",\"time\":\"1601913600000\"},{\"value\":\"2258\",\"time\":\"1602000000000\"},{\"value\":\"3858\",\"time\":\"1602086400000\"},{\"value\":\"2258\",\"time\":\"1602172800000\"},{\"value\":\"958\",\"time\":\"1602259200000\"},{\"value\":\"2258\",\"time\":\"1602345600000\"},{\"value\":\"2258\",\"time\":\"1602432000000\"},{\"value\":\"2258\",\"time\":\"1602518400000\"},{\"value\":\"2258\",\"time\":\"1602604800000\"},{\"value\":\"2258\",\"time\":\"1602691200000\"},{\"value\":\"2258\",\"time\":\"1602777600000\"},{\"value\":\"2258\",\"time\":\"1602864000000\"},{\"value\":\"2258\",\"time\":\"1602950400000\"},{\"value\":\"2258\",\"time\":\"1603036800000\"},{\"value\":\"2258\",\"time\":\"1603123200000\"},{\"value\":\"2258\",\"time\":\"1603209600000\"},{\"value\":\"2258\",\"time\":\"1603296000000\"}]}";
    static final String dataGradeYear = "{\"chartList\":[{\"value\":\"2258\",\"time\":\"1577808000000\"},{\"value\":\"2258\",\"time\":\"1578412800000\"},{\"value\":\"3458\",\"time\":\"1579017600000\"},{\"value\":\"6758\",\"time\":\"1579622400000\"},{\"value\":\"2258\",\"time\":\"1580227200000\"}]}";
    /**
     * Read only when initStatisticsViews' runnable runs, so the value present at that moment is
     * what gets drawn.
     */
    String chart; // 接口里面返回的数据

    /**
     * The order matters. Presenters and uiType come first, then the subclass views, then the three
     * listeners, and only then refresh, whose tab selection calls the listener for uiType. Setting
     * listeners after refresh would make the first load a no-op because each call site skips a
     * null listener. tv_title, img_left, img_right and setBottomSelected come from BaseActivity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        statisticHousePresenter = new StatisticHousePresenter(gainStaticHousePresenterCallBack());
        statisticDevicePresenter = new StatisticDevicePresenter(gainStaticDevicePresenterCallBack());
        statisticRoomPresenter = new StatisticRoomPresenter(gainStaticRoomPresenterCallBack());
        this.uiType = getUiType();

        tv_title.setText(getString(R.string.roompage_statistics_link));

        img_left.setVisibility(View.VISIBLE);
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));

        img_right.setVisibility(View.VISIBLE);
        img_right.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_entonnoir));

        setBottomSelected(3);

        initViews();
        // String.valueOf on the Serializable extra turns a number or string id into text; a null
        // extra becomes the text "null".
        statisticsId = String.valueOf(getIntent().getExtras().getSerializable("statisticsId"));
        this.houseStatisticDao = MyApplication.Companion.getMDaoSession().getHouseStatisticDao();
        currentUid = AccountData.getUserId();
        setHouseListener();
        setRoomListener();
        setDeviceListener();
        refresh(statisticsId);

        showBetaDialog();
    }

    public void refresh(String idOrUserId) {
        // Resetting iSelSelectTabTime before selectTab forces the day tab to be re-selected and
        // its data requested even when day was already showing. Example: on the day tab (0),
        // refresh("42") sets -1, then selectTab(...,0,true) passes the guard and calls the
        // listener.
        this.statisticsId = idOrUserId;
        iSelSelectTabTime = -1;
        selectTab("refresh", 0, true);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // This runs after onCreate, whose refresh already selected tab 0. A saved tab of 0
        // therefore hits selectTab's same-index guard and nothing reloads. A saved 1 or 2 switches
        // tabs and requests data.
        int savedTabTime = savedInstanceState.getInt("iSelSelectTabTime");
        statisticsId = savedInstanceState.getString("statisticsId");
        currentUid = savedInstanceState.getString("currentUid");
        uiType = savedInstanceState.getInt("uiType");
        selectTab("onRestoreInstanceState", savedTabTime, true);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Keys must match those read in onRestoreInstanceState; iSelSelectTabTime is saved under
        // its own name and read into a local before selectTab applies it.
        outState.putInt("iSelSelectTabTime", iSelSelectTabTime);
        outState.putString("statisticsId", statisticsId);
        outState.putString("currentUid", currentUid);
        outState.putInt("uiType", uiType);
        super.onSaveInstanceState(outState);
    }

    public void clickRightSetting() {
        // Toggles the filter panel; when it becomes visible the scroll view jumps to the top so
        // the panel, not the chart, is on screen.
        ll_setting.setVisibility(ll_setting.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

        if (ll_setting.getVisibility() == View.VISIBLE) {
            // 滑动到顶部
            sv.scrollTo(0, 0);
        }
    }

    /**
     * Request codes 0, 1 and 2 match both the "type" extra sent to SelectRoomOrDeviceActivity and
     * the cases handled in onActivityResult.
     */
    @OnClick({R.id.img_left, R.id.img_right, R.id.rl_choose_house, R.id.rl_choose_room, R.id.rl_choose_device, R.id.rl_tab0, R.id.rl_tab1, R.id.rl_tab2, R.id.bt_next})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.img_right:
                clickRightSetting();
                break;
            case R.id.rl_tab0:
                selectTab("rl_tab0 click", 0, true);
                break;
            case R.id.rl_tab1:
                selectTab("rl_tab1 click", 1, true);
                break;
            case R.id.rl_tab2:
                selectTab("rl_tab2 click", 2, true);
                break;
            case R.id.rl_choose_house: {
                Intent intent = new Intent().setClass(this, SelectRoomOrDeviceActivity.class);
                intent.putExtra("type", 0);
                startActivityForResult(intent, 0);
            }
            break;
            case R.id.rl_choose_room: {
                // The chosen house id lives in the view's tag, set in onActivityResult; room and
                // device choices need it first, and a missing tag shows an error toast and returns
                // without starting the picker.
                String houseId = tv_choose_house.getTag() == null ? "" : tv_choose_house.getTag().toString();
                if (houseId.length() == 0) {
                    ToastHelper.showTipError(getString(R.string.mill_choose_house_first));
                    return;
                }
                Intent intent = new Intent().setClass(this, SelectRoomOrDeviceActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("house_id", houseId);
                startActivityForResult(intent, 1);
            }
            break;
            case R.id.rl_choose_device: {
                String houseId = tv_choose_house.getTag() == null ? "" : tv_choose_house.getTag().toString();
                if (houseId.length() == 0) {
                    ToastHelper.showTipError(getString(R.string.mill_choose_house_first));
                    return;
                }
                // A device can be picked without a room; the room id is then sent as an empty
                // string.
                String roomId = (tv_choose_room.getTag() == null ? "" : tv_choose_room.getTag().toString());
                Intent intent = new Intent().setClass(this, SelectRoomOrDeviceActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("house_id", houseId);
                intent.putExtra("room_id", roomId);
                startActivityForResult(intent, 2);
            }
            break;
            case R.id.bt_next:
                gotoChoose();
                break;
        }
    }

    /**
     * hasChooseType decides the level with device ahead of room ahead of house. If that level
     * equals this screen's own uiType the screen reloads in place through refresh; otherwise the
     * activity for that level is started with the chosen id. Example: on a house screen with house
     * and room chosen, CHOOSE_TYPE_ROOM starts StatisticRoomActivity.
     */
    private void gotoChoose() {
        switch (hasChooseType()) {
            case CHOOSE_TYPE_DEVICE:
                if (this.getUiType() == UI_TYPE_DEVICE) {
                    refresh(tv_choose_device.getTag().toString());
                } else {
                    // The early returns in this switch leave the panel open and keep the
                    // selections; only a completed branch, or no choice at all, reaches the
                    // clearing below.
                    if (TextUtils.isEmpty(tv_choose_device.getTag().toString())) {
                        ILog.p("tipError error 0 == Long.parseLong(tv_choose_device.getTag().toString())");
                        ToastHelper.showTipError();
                        return;
                    }
                    Intent intent = new Intent().setClass(this, StatisticDeviceActivity.class);
                    intent.putExtra("statisticsId", tv_choose_device.getTag().toString());
                    startActivity(intent);
                }
                break;
            case CHOOSE_TYPE_ROOM: {
                if (this.getUiType() == UI_TYPE_ROOM) {
                    refresh(tv_choose_room.getTag().toString());
                } else {
                    Intent intent = new Intent().setClass(this, StatisticRoomActivity.class);
                    if (tv_choose_room.getTag() == null || TextUtils.isEmpty(String.valueOf(tv_choose_room.getTag()))) {
                        ToastHelper.showTipError();
                        return;
                    }
                    if (TextUtils.isEmpty(tv_choose_room.getTag().toString())) {
                        ILog.p("tipError error Integer.parseInt(tv_choose_room.getTag().toString()) == 0");
                        ToastHelper.showTipError();
                        return;
                    }
                    intent.putExtra("statisticsId", tv_choose_room.getTag().toString());
                    startActivity(intent);
                }
            }
            break;
            case CHOOSE_TYPE_HOUSE: {
                if (this.getUiType() == UI_TYPE_HOUSE) {
                    refresh(tv_choose_house.getTag().toString());
                } else {
                    Intent intent = new Intent().setClass(this, StatisticMainActivity.class);
                    intent.putExtra("statisticsId", tv_choose_house.getTag().toString());
                    // Only the house screen is given showLeftArrow, so it can tell it was opened
                    // from another statistics screen.
                    intent.putExtra("showLeftArrow", true);
                    startActivity(intent);
                }

            }
            break;
        }
        // 隐藏设置页，并将
        // tv_choose_house/tv_choose_room/tv_choose_device
        // view 里面的 text 和 tag 都清空
        ll_setting.setVisibility(View.GONE);
        tv_choose_house.setText("");
        tv_choose_house.setTag(null);
        tv_choose_device.setText("");
        tv_choose_device.setTag(null);
        tv_choose_room.setText("");
        tv_choose_room.setTag(null);
    }

    /**
     * Must return one of UI_TYPE_HOUSE, UI_TYPE_ROOM or UI_TYPE_DEVICE; any other value makes tab
     * and date changes request nothing and makes gotoChoose always start a new activity.
     */
    protected abstract int getUiType();

    protected void clickI() {
        new SingleButtonDialog(this, getString(R.string.statisticpage_info), null).show();
    }

    abstract void initViews();

    abstract void setHouseListener();

    abstract void setRoomListener();

    abstract void setDeviceListener();

    /**
     * Filled from AccountData in onCreate and carried through the saved bundle.
     */
    private String currentUid = "";

    interface HouseListener {
        void reqHouse(String tag);
    }

    /**
     * toSaveDb is passed as true at every call site in this class.
     */
    interface DeviceListener {
        void reqDevice(boolean toSaveDb, String tag);
    }

    interface RoomListener {
        void reqRoom(boolean toSaveDb, String tag);
    }

    protected abstract StatisticHousePresenter.CallBack gainStaticHousePresenterCallBack();

    protected abstract StatisticDevicePresenter.CallBack gainStaticDevicePresenterCallBack();

    protected abstract StatisticRoomPresenter.CallBack gainStaticRoomPresenterCallBack();

    protected void showBetaDialog() {
        // The dialog is only for the locale LanguageUtil.isNor accepts, and only while the stored
        // view count is zero or less.
        if (!LanguageUtil.isNor(this))
            return;

        int countViewStatisticsBeta = AccountData.getCountViewStatisticsBeta(this);
        if (countViewStatisticsBeta > 0)
            return;
        // The count is recorded before the dialog is shown, so a later call returns early at the
        // check above.
        AccountData.setCountViewStatisticsBeta(this);

        new StatisticsBetaDialog(this,
                getString(R.string.statisticpage_beta_message1),
                getString(R.string.statisticpage_beta_message2), "", null).show();
    }

    // 选择第几个tab页
    void selectTab(final String tag, int index, boolean reqData) {
        // Choosing the index already shown is a no-op. Otherwise all three tabs are deselected,
        // then only the chosen one is selected; an index outside 0 to 2 leaves every tab
        // deselected. reqData only reaches the day tab; the month and year setters always request.
        // Example: selectTab("rl_tab1 click",1,true) with a room screen ends in
        // reqRoom(true,"rl_tab1 click TIME_MONTH UI_TYPE_ROOM").
        if (iSelSelectTabTime == index) {
            return;
        }
        ILog.p("selectTab " + index);
        iSelSelectTabTime = index;
        setSelectedTab0(tag + " setSelectedTab0", false, reqData);
        setSelectedTab1(tag + " setSelectedTab1", false);
        setSelectedTab2(tag + " setSelectedTab2", false);
        switch (index) {
            case TIME_DAY:
                setSelectedTab0(tag + " TIME_DAY setSelectedTab0", true, reqData);
                break;
            case TIME_MONTH:
                setSelectedTab1(tag + " TIME_MONTH", true);
                break;
            case TIME_YEAR:
                setSelectedTab2(tag + " TIME_YEAR", true);
                break;
        }
    }

    /**
     * With b false only the label, underline and day x-axis labels are hidden and the method
     * returns; with b true it also shows the day date strip, builds it once and requests data when
     * reqData is set.
     */
    void setSelectedTab0(String tag, boolean b, boolean reqData) {
        tv_tab_name0.setTextColor(ContextCompat.getColor(this, b ? R.color.text_black : R.color.text_gray));
        tab_isel0.setVisibility(b ? View.VISIBLE : View.GONE);
        chart_label_x_day.setVisibility(b ? View.VISIBLE : View.GONE);

        if (!b)
            return;

        ILog.p("setSelectedTab0 ");
        tab_history_day.setVisibility(View.VISIBLE);
        tab_history_month.setVisibility(View.GONE);
        tab_history_year.setVisibility(View.GONE);

        // Builds the 181 day tabs on the first selection only; later calls return at once because
        // of hasInitHistoryTabDay.
        initHistoryTabDay();

        if (reqData) {
            switch (uiType) {
                case UI_TYPE_HOUSE:
                    if (houseListener != null)
                        houseListener.reqHouse(tag + "_ UI_TYPE_HOUSE");
                    break;
                case UI_TYPE_ROOM:
                    if (roomListener != null)
                        roomListener.reqRoom(true, tag + "_ setSelectedTab0 UI_TYPE_ROOM");

                    break;
                case UI_TYPE_DEVICE:
                    if (deviceListener != null)
                        deviceListener.reqDevice(true, tag + "_ setSelectedTab0 UI_TYPE_DEVICE");
                    break;
            }
        }
    }

    // 设置日历中间两个文本显示
    private void changeStatisticsShow(String date) {
        // The first label is "1" followed by Pub.getMonthOfYear(date), and the last label is the
        // Pub.getTotalDaysInMonth(date) value followed by the same month text. date is a
        // millisecond timestamp written as text.
        tv_month_first.setText("1" + Pub.getMonthOfYear(date));
        tv_month_last.setText(Pub.getTotalDaysInMonth(date) + Pub.getMonthOfYear(date));
    }

    /**
     * Same pattern as the day tab but without a reqData switch: selecting the month tab always
     * calls the listener for uiType.
     */
    void setSelectedTab1(String tag, boolean b) {
        tv_tab_name1.setTextColor(ContextCompat.getColor(this, b ? R.color.text_black : R.color.text_gray));
        tab_isel1.setVisibility(b ? View.VISIBLE : View.GONE);
        chart_label_x_month.setVisibility(b ? View.VISIBLE : View.GONE);

        if (!b)
            return;

        tab_history_day.setVisibility(View.GONE);
        tab_history_month.setVisibility(View.VISIBLE);
        tab_history_year.setVisibility(View.GONE);
        initHistoryTabMonth();

        switch (uiType) {
            case UI_TYPE_HOUSE:
                if (houseListener != null)
                    houseListener.reqHouse(tag + " UI_TYPE_HOUSE");
                break;
            case UI_TYPE_ROOM:
                if (roomListener != null)
                    roomListener.reqRoom(true, tag + " UI_TYPE_ROOM");
                break;
            case UI_TYPE_DEVICE:
                if (deviceListener != null)
                    deviceListener.reqDevice(true, tag + " UI_TYPE_DEVICE");
                break;
        }
    }

    /**
     * Like setSelectedTab1 for the year tab; the month labels are refreshed before the b check.
     */
    void setSelectedTab2(String tag, boolean b) {
        tv_tab_name2.setTextColor(ContextCompat.getColor(this, b ? R.color.text_black : R.color.text_gray));
        tab_isel2.setVisibility(b ? View.VISIBLE : View.GONE);
        chart_label_x_year.setVisibility(b ? View.VISIBLE : View.GONE);
        // This runs before the b check, so every selectTab call, which always deselects tab 2,
        // resets the month labels to the chosen month, or to the current month when none is chosen.
        changeStatisticsShow(historyDateMonth == null ? System.currentTimeMillis() + "" : Pub.gainTs(historyDateMonth, "yyyy-MM-dd") + "");

        if (!b)
            return;

        tab_history_day.setVisibility(View.GONE);
        tab_history_month.setVisibility(View.GONE);
        tab_history_year.setVisibility(View.VISIBLE);
        initHistoryTabYear();

        switch (uiType) {
            case UI_TYPE_HOUSE:
                if (houseListener != null)
                    houseListener.reqHouse(tag + " setSelectedTab2 UI_TYPE_HOUSE");
                break;
            case UI_TYPE_ROOM:
                if (roomListener != null)
                    roomListener.reqRoom(true, tag + " setSelectedTab2 UI_TYPE_ROOM");
                break;
            case UI_TYPE_DEVICE:
                if (deviceListener != null)
                    deviceListener.reqDevice(true, tag + " setSelectedTab2 UI_TYPE_DEVICE");
                break;
        }
    }

    /**
     * House text is trimmed through AppUtils but room and device text is not, so a room or device
     * name made of spaces still counts as chosen. The tags holding the ids are not checked here.
     */
    private int hasChooseType() {
        String name_house_choosed = AppUtils.getTextTrim(tv_choose_house);
        String name_room_choosed = tv_choose_room.getText().toString();
        String name_device_choosed = tv_choose_device.getText().toString();
        if (!name_device_choosed.isEmpty()) {
            return CHOOSE_TYPE_DEVICE; // 选择了设备
        } else if (!name_room_choosed.isEmpty() && name_device_choosed.isEmpty()) {
            return CHOOSE_TYPE_ROOM; // 选择了房间但是没有选择设备
        } else if (!name_house_choosed.isEmpty()) {
            return CHOOSE_TYPE_HOUSE; // 没有选择房间，但是选择了房屋
        }
        return -1;
    }

    void onTextChanged() {
        // hasChooseType compares against CHOOSE_TYPE_NONE; with nothing chosen the next button is
        // disabled.
        bt_next.setEnabled(hasChooseType() != CHOOSE_TYPE_NONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, such as when the picker closes without setting a result, leaves the
        // selections unchanged; resultCode itself is not checked.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 0: {
                // A new house drops the room and device chosen before, since they belonged to the
                // old house.
                tv_choose_house.setText(data.getStringExtra("name"));
                tv_choose_house.setTag(data.getStringExtra("id"));
                // 更换了选择的house时，已经选择的room和device失效，要全部清空
                tv_choose_room.setText("");
                tv_choose_room.setTag(null);
                tv_choose_device.setText("");
                tv_choose_device.setTag(null);
            }
            break;
            case 1: {
                // A new room drops the device chosen before; the house stays.
                tv_choose_room.setText(data.getStringExtra("name"));
                tv_choose_room.setTag(data.getStringExtra("id"));
                // 更换了选择的room时，已经选择的device失效，要全部清空
                tv_choose_device.setText("");
                tv_choose_device.setTag(null);
            }
            break;
            case 2: {
                tv_choose_device.setText(data.getStringExtra("name"));
                tv_choose_device.setTag(data.getStringExtra("id"));
            }
            break;
        }
    }

    /**
     * Runs on the UI thread, so presenter callbacks may call it from any thread. A non-zero unit
     * shows the line chart and 0 shows the bar chart. Both get the current tab index as the time
     * scale. With chart null only the visibility switch happens.
     */
    public void initStatisticsViews(final int unit, final String chartConfig, final String deviceTypeId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (unit != 0) {
                    new_lineChart.setVisibility(View.VISIBLE);
                    new_barChart.setVisibility(View.GONE);
                    if (chart != null)
                        new_lineChart.updateLinehart(chart, iSelSelectTabTime, unit, false, chartConfig, deviceTypeId);
                } else {
                    new_lineChart.setVisibility(View.GONE);
                    new_barChart.setVisibility(View.VISIBLE);
                    if (chart != null)
                        new_barChart.updateBarhart(chart, iSelSelectTabTime, unit, false, null, chartConfig, deviceTypeId, false, null, false);
                }
            }
        });
    }

    // 刷新表单数据
    public static String loadChart(String data, String houseOrDeviceTypeId) {
        // Finds the object stored under the id key and copies each item's startTimestamp into a
        // "date" field; optLong gives 0 when the field is missing. It then returns a new object
        // holding only "items". Example: {"42":{"items":[{"startTimestamp":1000}]}} with id "42"
        // returns {"items":[{"startTimestamp":1000,"date":1000}]}.
        JSONObject jsonObject = JsonUtils.parseStrToObj(data);
        JSONObject chartList = jsonObject.optJSONObject(houseOrDeviceTypeId);
        if (chartList != null) {
            JSONArray items = chartList.optJSONArray("items");
            // The items array belongs to the parsed object, so "date" is added in place to the
            // same item objects that get wrapped below.
            for (int i = 0; items != null && i < items.length(); i++) {
                long time = 0 + items.optJSONObject(i).optLong("startTimestamp");
                try {
                    items.optJSONObject(i).put("date", time);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            JSONObject jsonObject2_items = new JSONObject();
            try {
                // org.json removes a key when put is given null, so a block without an "items"
                // array yields the string "{}" rather than null.
                jsonObject2_items.put("items", items);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonObject2_items.toString();
        }

        // null here means the id key is absent or does not hold an object.
        return null;
    }

    // 刷新 min max now
    void loadMin_Max_Now(JSONObject data, String houseOrDeviceTypeId) {
        // optDouble gives NaN for a missing field, and NaN is passed on to gainKwh unchanged; the
        // values are taken as Wh and always converted.
        JSONObject chartList = (JSONObject) data.opt(houseOrDeviceTypeId);
        if (chartList != null) {
            double vMin = chartList.optDouble("valueMin");
            double vMax = chartList.optDouble("valueMax");
            double valueNow = chartList.optDouble("valueNow");
            setMin_Max_Now(vMin, vMax, valueNow, true, "loadMin_Max_Now");
        }
    }

    void setTotal(double v, boolean isEnergyWh, String tag) {
        // isEnergyWh true treats v as Wh and shows AppUtils.gainKwh's result; false shows v as is
        // through Pub.formatDouble.
        if (isEnergyWh)
            tv_total_num.setText(String.valueOf(AppUtils.gainKwh(v, tag + " setTotal")));// 接口返回数据 = Wh

        else
            tv_total_num.setText(Pub.formatDouble(v));
    }

    void setName(String name) {
        tv_name.setText(name);
    }

    /**
     * Only the number views change; the unit views tv_min_unit, tv_max_unit and tv_now_unit keep
     * whatever text they have.
     */
    void setMin_Max_Now(double vMin, double vMax, double valueNow, boolean needConvert, String tag) {
        if (needConvert) {
            tv_min_num.setText(String.valueOf(AppUtils.gainKwh(vMin, tag + " setMin_Max_Now min")));// 接口返回数据 = Wh
            tv_max_num.setText(String.valueOf(AppUtils.gainKwh(vMax, tag + " setMin_Max_Now max")));// 接口返回数据 = Wh
            tv_now_num.setText(String.valueOf(AppUtils.gainKwh(valueNow, tag + " setMin_Max_Now now")));// 接口返回数据 = Wh
        } else {
            tv_min_num.setText(Pub.formatDouble(vMin));
            tv_max_num.setText(Pub.formatDouble(vMax));
            tv_now_num.setText(Pub.formatDouble(valueNow));
        }
    }

    /**
     * Static state shared by every statistics screen in the process. prevDbTimeStamp starts at 0,
     * so the first getter call clears the maps and stamps the time.
     */
    private static long prevDbTimeStamp;
    private static HashMap<String, ACMsg> statisticsDbDayMap = new HashMap<>();
    private static HashMap<String, ACMsg> statisticsDbMonthMap = new HashMap<>();
    private static HashMap<String, ACMsg> statisticsDbYearMap = new HashMap<>();

    // 有效期 20分钟
    public static void checkClearDb() {
        // 1,200,000 ms is 20 minutes. Only the getters call this, so an entry added just before
        // the window ends is dropped by the next get. Example: last clear at t, add at t+19 min,
        // get at t+21 min clears everything and returns null.
        if (System.currentTimeMillis() - prevDbTimeStamp > 1200000) {
            prevDbTimeStamp = System.currentTimeMillis();
            statisticsDbDayMap.clear();
            statisticsDbMonthMap.clear();
            statisticsDbYearMap.clear();
        }
    }

    public static void addStatisticsDbDay(String houseOrDeviceTypeId, int day, ACMsg data) {
        // Key format is id + "," + period value, e.g. ("42", 5) gives "42,5"; a later add with the
        // same pair replaces the entry.
        statisticsDbDayMap.put(houseOrDeviceTypeId + "," + day, data);
    }

    /**
     * The id is a long here but a String in addStatisticsDbDay; both build the same key only when
     * the String is the plain decimal form of the long, e.g. "42" and 42L both give "42,5".
     */
    public static ACMsg getStatisticsDbDay(long houseOrDeviceTypeId, int day) {
        checkClearDb();

        return statisticsDbDayMap.get(houseOrDeviceTypeId + "," + day);
    }

    public static void addStatisticsDbMonth(String houseOrDeviceTypeId, int day, ACMsg data) {
        statisticsDbMonthMap.put(houseOrDeviceTypeId + "," + day, data);
    }

    public static ACMsg getStatisticsDbMonth(String houseOrDeviceTypeId, int day) {
        checkClearDb();

        return statisticsDbMonthMap.get(houseOrDeviceTypeId + "," + day);
    }

    public static void addStatisticsDbYear(String houseOrDeviceTypeId, int day, ACMsg data) {
        statisticsDbYearMap.put(houseOrDeviceTypeId + "," + day, data);
    }

    public static ACMsg getStatisticsDbYear(String houseOrDeviceTypeId, int day) {
        checkClearDb();

        return statisticsDbYearMap.get(houseOrDeviceTypeId + "," + day);
    }

    /**
     * Maps the tab index to a period code: day 0 to 0, month 1 to 2, year 2 to 3, and no tab (-1)
     * to DATE_TYPE_ALL (999). Only the house screen saves; room and device screens do nothing
     * here.
     */
    void saveStatisticsDb(String tag) {
        int timeRange;
        switch (iSelSelectTabTime) {
            case TIME_DAY:
                timeRange = DATE_TYPE_DAY;
                break;
            case TIME_MONTH:
                timeRange = DATE_TYPE_MONTH;
                break;
            case TIME_YEAR:
                timeRange = DATE_TYPE_YEAR;
                break;
            default:
                timeRange = DATE_TYPE_ALL;
        }

        if (uiType == UI_TYPE_HOUSE)
            statisticHousePresenter.saveStatisticsDb(tag, timeRange, statisticsId);
    }

    protected String getReqDateStr() {
        // Uses the date stored by the history strip for the current tab, or today's date through
        // Pub.date2TimeStamp with "yyyy-MM-dd" when none was picked or no tab is chosen.
        String date = null;
        switch (iSelSelectTabTime) {
            case BaseStatisticActivity.TIME_DAY:
                date = historyDateDay;
                break;
            case BaseStatisticActivity.TIME_MONTH:
                date = historyDateMonth;
                break;
            case BaseStatisticActivity.TIME_YEAR:
                date = historyDateYear;
                break;
        }
        if (date == null) {
            date = Pub.date2TimeStamp(System.currentTimeMillis() + "", "yyyy-MM-dd");
        }

        return date;
    }

    /**
     * Unlike saveStatisticsDb, every index other than day and month, including -1, maps to
     * DATE_TYPE_YEAR.
     */
    protected int getDateType() {
        int dateType;
        switch (iSelSelectTabTime) {
            case TIME_DAY:
                dateType = DATE_TYPE_DAY;
                break;
            case TIME_MONTH:
                dateType = DATE_TYPE_MONTH;
                break;
            default:
                dateType = DATE_TYPE_YEAR;
                break;
        }
        return dateType;
    }

    // -----------历史数据查看TAB------------------
    @BindView(R.id.ll_history_tab)
    LinearLayout ll_history_tab;
    @BindView(R.id.tab_history_day)
    TabLayout tab_history_day;
    @BindView(R.id.tab_history_month)
    TabLayout tab_history_month;
    @BindView(R.id.tab_history_year)
    TabLayout tab_history_year;

    /**
     * Each strip is built once per activity instance. The toSetSelectedStyle flags mark a strip
     * whose selection listener still has to be attached by checkTab.
     */
    private boolean hasInitHistoryTabDay = false;
    private boolean hasInitHistoryTabMonth = false;
    private boolean hasInitHistoryTabYear = false;
    private boolean toSetSelectedStyle_Day = false;
    private boolean toSetSelectedStyle_Month = false;
    private boolean toSetSelectedStyle_Year = false;
    /**
     * Tags of the tab chosen in each history strip, null until a tab is selected while its time
     * tab is active; getReqDateStr and setSelectedTab2 read them.
     */
    String historyDateDay = null;
    String historyDateMonth = null;
    String historyDateYear = null;

    /**
     * Tabs are tagged with the date strings from Pub.date2TimeStamp with "yyyy-MM-dd". The label
     * takes characters 8 onward as the day and adds the month text from Pub.
     */
    private void initHistoryTabDay() {
        if (hasInitHistoryTabDay)
            return;
        ILog.p("initHistoryTabDay");
        hasInitHistoryTabDay = true;

        // 首先要添加当前日期，然后再往前推180天
        List<String> dateList = new ArrayList<>();
        String currentTime = System.currentTimeMillis() + "";
        String timeStamp = Pub.date2TimeStamp(currentTime, "yyyy-MM-dd");
        dateList.add(timeStamp);

        Calendar calendar = Calendar.getInstance();
        int TAB_NUM = 180;
        // Today plus 180 earlier days gives 181 entries. The list runs newest first, so the
        // reverse loop below adds the oldest tab first and today last, at the right end.
        for (int i = 0; i < TAB_NUM; i++) {
            calendar.add(Calendar.DATE, -1);

            String timeMillis = calendar.getTimeInMillis() + "";
            String timeStamp0 = Pub.date2TimeStamp(timeMillis, "yyyy-MM-dd");
            dateList.add(timeStamp0);
        }

        for (int i = dateList.size() - 1; i >= 0; i--) {
            String month = Pub.getMonthOfYear_HistroyDayTab(dateList.get(i));
            String day = dateList.get(i).substring(8, dateList.get(i).length());

            tab_history_day.addTab(tab_history_day
                    .newTab()
                    .setTag(dateList.get(i))
                    .setText(day + " " + month)
            );
        }

        // After 100 ms the last tab, today, is selected, which brings the strip to the current
        // date.
        tab_history_day.postDelayed(new Runnable() {
            @Override
            public void run() {
                ILog.p("isUpdatingData !!!! "+(tab_history_day.getTabCount()-1));
                tab_history_day.getTabAt(tab_history_day.getTabCount() - 1).select();
            }
        }, 100);

        // The selection listener is not attached here; checkTab does that, once, after this flag
        // is set.
        toSetSelectedStyle_Day = true;
    }

    /**
     * Each set flag posts a 500 ms delayed attach of that strip's selection listener, then every
     * flag is cleared. Since the flag is set only in the one-time init, each strip gets one
     * listener, not one per call.
     */
    protected void checkTab() {
        ILog.p("checkTab toSetSelectedStyle_Day " + toSetSelectedStyle_Day + " toSetSelectedStyle_Month " + toSetSelectedStyle_Month + " toSetSelectedStyle_Year " + toSetSelectedStyle_Year);

        if (toSetSelectedStyle_Day) {
            tab_history_day.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setSelectedStyle_Day();
                }
            }, 500);
        }

        toSetSelectedStyle_Day = false;

        if (toSetSelectedStyle_Month) {
            tab_history_month.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setSelectedStyle_Month();
                }
            }, 500);
        }

        toSetSelectedStyle_Month = false;

        if (toSetSelectedStyle_Year) {
            tab_history_year.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setSelectedStyle_Year();
                }
            }, 500);
        }

        toSetSelectedStyle_Year = false;
    }

    /**
     * Today plus 6 earlier months gives 7 tabs. Calendar clamps the day of month, e.g. the 31st
     * stepped back one month into a 30-day month lands on the 30th. Labels are month text and the
     * four-character year.
     */
    private void initHistoryTabMonth() {
        if (hasInitHistoryTabMonth)
            return;
        hasInitHistoryTabMonth = true;

        // 首先要添加当前日期，然后再往前推6个月
        List<String> dateList = new ArrayList<>();
        String currentTime = System.currentTimeMillis() + "";
        String timeStamp = Pub.date2TimeStamp(currentTime, "yyyy-MM-dd");
        dateList.add(timeStamp);

        Calendar calendar = Calendar.getInstance();
        int TAB_NUM = 6;
        for (int i = 0; i < TAB_NUM; i++) {
            calendar.add(Calendar.MONTH, -1);

            String timeMillis = calendar.getTimeInMillis() + "";
            String timeStamp0 = Pub.date2TimeStamp(timeMillis, "yyyy-MM-dd");
            dateList.add(timeStamp0);
        }

        for (int i = dateList.size() - 1; i >= 0; i--) {
            String month = Pub.getMonthOfYear_HistroyMonthTab(dateList.get(i));
            // Despite the name, this holds the year: characters 0 to 4 of the yyyy-MM-dd tag.
            String day = dateList.get(i).substring(0, 4);

            tab_history_month.addTab(tab_history_month
                    .newTab()
                    .setTag(dateList.get(i))
                    .setText(month + " " + day)
            );
        }

        tab_history_month.postDelayed(new Runnable() {
            @Override
            public void run() {
                tab_history_month.getTabAt(tab_history_month.getTabCount() - 1).select();
            }
        }, 100);

        toSetSelectedStyle_Month = true;
    }

    /**
     * Today plus 3 earlier years gives 4 tabs, each labelled with its four-character year and
     * tagged with the full date string.
     */
    private void initHistoryTabYear() {
        if (hasInitHistoryTabYear)
            return;
        hasInitHistoryTabYear = true;

        // 首先要添加当前日期，然后再往前推3年
        List<String> dateList = new ArrayList<>();
        String currentTime = System.currentTimeMillis() + "";
        String timeStamp = Pub.date2TimeStamp(currentTime, "yyyy-MM-dd");
        dateList.add(timeStamp);

        Calendar calendar = Calendar.getInstance();
        int TAB_NUM = 3;
        for (int i = 0; i < TAB_NUM; i++) {
            calendar.add(Calendar.YEAR, -1);

            String timeMillis = calendar.getTimeInMillis() + "";
            String timeStamp0 = Pub.date2TimeStamp(timeMillis, "yyyy-MM-dd");
            dateList.add(timeStamp0);
        }

        for (int i = dateList.size() - 1; i >= 0; i--) {
            String year = dateList.get(i).substring(0, 4);

            tab_history_year.addTab(tab_history_year
                    .newTab()
                    .setTag(dateList.get(i))
                    .setText(year)
            );
        }

        tab_history_year.postDelayed(new Runnable() {
            @Override
            public void run() {
                // As in the day and month strips, the newest tab sits last and is selected after
                // 100 ms.
                tab_history_year.getTabAt(tab_history_year.getTabCount() - 1).select();
            }
        }, 100);
        toSetSelectedStyle_Year = true;
    }

    /**
     * The listener ignores selections while another time tab is active, so strips switched behind
     * the scenes do not trigger requests. Otherwise it stores the tab's date string in
     * historyDateDay and calls the listener for uiType, which reads it through getReqDateStr.
     */
    private void setSelectedStyle_Day() {
        tab_history_day.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (iSelSelectTabTime != TIME_DAY)
                    return;
                ILog.p("onTabSelected！ " + tab.getTag().toString());
                historyDateDay = tab.getTag().toString();

                switch (uiType) {
                    case UI_TYPE_HOUSE:
                        if (houseListener != null)
                            houseListener.reqHouse("setSelectedStyle_Day 1");
                        break;
                    case UI_TYPE_ROOM:
                        if (roomListener != null)
                            roomListener.reqRoom(true, "setSelectedStyle_Day 2");
                        break;
                    case UI_TYPE_DEVICE:
                        if (deviceListener != null)
                            deviceListener.reqDevice(true, "setSelectedStyle_Day 3");
                        break;
                }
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
     * Like the day listener, but it also converts the chosen date to milliseconds with Pub.gainTs
     * and refreshes the first and last month labels before requesting data.
     */
    private void setSelectedStyle_Month() {
        tab_history_month.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (iSelSelectTabTime != TIME_MONTH)
                    return;
                ILog.p("onTabSelected： " + tab.getTag().toString());
                historyDateMonth = tab.getTag().toString();
                long longTime = Pub.gainTs(historyDateMonth, "yyyy-MM-dd");
                changeStatisticsShow(longTime + "");

                switch (uiType) {
                    case UI_TYPE_HOUSE:
                        if (houseListener != null)
                            houseListener.reqHouse("setSelectedStyle_Month 1");
                        break;
                    case UI_TYPE_ROOM:
                        if (roomListener != null)
                            roomListener.reqRoom(true, "setSelectedStyle_Month 2");
                        break;
                    case UI_TYPE_DEVICE:
                        if (deviceListener != null)
                            deviceListener.reqDevice(true, "setSelectedStyle_Month 3");
                        break;
                }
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
     * Like the day listener for the year strip; the chosen date goes into historyDateYear.
     */
    private void setSelectedStyle_Year() {
        tab_history_year.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (iSelSelectTabTime != TIME_YEAR)
                    return;
                ILog.p("onTabSelected ~" + tab.getTag().toString());
                historyDateYear = tab.getTag().toString();

                switch (uiType) {
                    case UI_TYPE_HOUSE:
                        if (houseListener != null)
                            houseListener.reqHouse("setSelectedStyle_Year 1");
                        break;
                    case UI_TYPE_ROOM:
                        if (roomListener != null)
                            roomListener.reqRoom(true, "setSelectedStyle_Year 2");
                        break;
                    case UI_TYPE_DEVICE:
                        if (deviceListener != null)
                            deviceListener.reqDevice(true, "setSelectedStyle_Year 3");
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

}
