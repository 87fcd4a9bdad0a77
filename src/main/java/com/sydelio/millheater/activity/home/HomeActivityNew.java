/*
 * Drives the home screen: it loads the house list, then the selected house's rooms and independent
 * devices, each first from the local database copy and then from the API. It shows them in two
 * lists the user can reorder, with mode, vacation and news indicators above them. The presenter
 * reports back through the Success and Failure methods, and boolean flags track which database and
 * network answers have arrived. The device list is rebuilt once both device sources are in, and
 * the progress dialog closes only when rooms and both network device sources are done. The
 * selected house lives in shared AppConstant fields and AccountData, so every fetch reads
 * AppConstant.selectHomeId. A periodic refresh runs between onResume and onPause, and a 20-second
 * handler message raises a connection failure dialog when the house list does not arrive in time.
 */
package com.sydelio.millheater.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.inappmessaging.model.InAppMessage;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.account.adddata.AddDataActivity;
import com.sydelio.millheater.activity.account.adddata.AddDataPresenter;
import com.sydelio.millheater.activity.account.register.NewsLetterDialog;
import com.sydelio.millheater.activity.addDevice.matter.SelectDeviceMatterActivity;
import com.sydelio.millheater.activity.addDevice.normal.SelectDeviceTypeActivity;
import com.sydelio.millheater.activity.bean.DeviceTypeBean;
import com.sydelio.millheater.activity.device.common.house.CreateHouseActivity;
import com.sydelio.millheater.activity.device.fragment.panelHeater.PanelG1DetailBean;
import com.sydelio.millheater.activity.device.fragment.panelHeater.PanelG1OutBean;
import com.sydelio.millheater.activity.home.adapter.AloneDeviceAdapterNew;
import com.sydelio.millheater.activity.home.adapter.AloneDeviceTouchCallBack;
import com.sydelio.millheater.activity.home.adapter.RoomAdapterNew;
import com.sydelio.millheater.activity.home.managehouse.ActivityManageHouses;
import com.sydelio.millheater.activity.rightSetting.HomeSettingAdapter;
import com.sydelio.millheater.activity.rightSetting.changeHouse.ChangeHouseDataNew;
import com.sydelio.millheater.activity.room.DialogOverrideSet;
import com.sydelio.millheater.activity.room.RoomActivityNew;
import com.sydelio.millheater.activity.room.RoomDevicesAdapter;
import com.sydelio.millheater.activity.settings.VacationModeActivity;
import com.sydelio.millheater.activity.statistic.MillNewsActivity;
import com.sydelio.millheater.activity.web.CommonWebActivity;
import com.sydelio.millheater.app_eventbus.EventBusUtils;
import com.sydelio.millheater.app_eventbus.EventMessage;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.data.AcResponseData.MessageBean;
import com.sydelio.millheater.data.AcResponseData.UserBean;
import com.sydelio.millheater.data.AcResponseData.getIndependentDevices2020.GetIndependentDevices2020Wrapper;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.DeviceType;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.LastMetrics;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Type;
import com.sydelio.millheater.data.AcResponseData.news.BlogNewsStatus;
import com.sydelio.millheater.data.AcResponseData.selectHomeList2020.Houses;
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room;
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.data.LoginImplUtil;
import com.sydelio.millheater.data.adddata.UserSettingInfo;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.http.impl.LoginImpl;
import com.sydelio.millheater.http.impl.NewsImpl;
import com.sydelio.millheater.segment.SegmentHelper;
import com.sydelio.millheater.service.ServiceUtils;
import com.sydelio.millheater.utils.AppLogUtil;
import com.sydelio.millheater.utils.AppMsgListener;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.AssessPreferences;
import com.sydelio.millheater.utils.BannerUtils;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.IntercomHelper;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.Permissions;
import com.sydelio.millheater.utils.PermissionsUtils;
import com.sydelio.millheater.utils.Pub;
import com.sydelio.millheater.utils.RateAppUtil;
import com.sydelio.millheater.utils.SPUtil;
import com.sydelio.millheater.utils.SaveRequestUtil;
import com.sydelio.millheater.utils.TemperatureUnitUtils;
import com.sydelio.millheater.utils.ToastHelper;
import com.sydelio.millheater.view.AssessDialog;
import com.sydelio.millheater.view.ConnectFailureDialog;
import com.sydelio.millheater.view.FullScreenPopUpWindow;
import com.sydelio.millheater.view.InAppMsgDialog;
import com.sydelio.millheater.view.MessageDialog;
import com.sydelio.millheater.view.RateMillDialog;
import com.sydelio.millheater.view.moveRecycleView.ItemMoveUtil;
import com.sydelio.millheater.view.moveRecycleView.ItemTouchListener;
import com.sydelio.millheater.view.moveRecycleView.OnRecyclerItemClickListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Besides the presenter's view contract, this activity implements the callbacks of its drop-down
 * views, adapters and dialogs. Those components therefore call straight back here for navigation,
 * house switching, sort changes and refresh requests.
 */
public class HomeActivityNew extends BaseActivity implements HomeContract.HomeContractView, HouseDownView.Callback, RoomDevicesAdapter.Callback, DeviceTypeDownView.Callback, SortDownView.Callback, AddDownView.CallBack, HomeSettingAdapter.ListenerDelHouse, RoomAdapterNew.Callback, AloneDeviceAdapterNew.Callback, DialogOverrideSet.Callback, NewsLetterDialog.NewsLetterDialogListener {
    @BindView(R.id.vacation_mode_active_tip)
    TextView vacation_mode_active_tip;
    @BindView(R.id.vacation_temp)
    TextView vacation_temp;
    @BindView(R.id.vacation_date)
    TextView vacation_date;
    @BindView(R.id.current_mode_icon)
    ImageView current_mode_icon;
    @BindView(R.id.mode_continues)
    TextView mode_continues;
    @BindView(R.id.mode_time)
    TextView mode_time;
    @BindView(R.id.continuous_icon)
    ImageView continuous_icon;
    @BindView(R.id.tv_program)
    TextView tv_program;
    @BindView(R.id.mode_name)
    TextView mode_name;
    @BindView(R.id.home_change_mode)
    View home_change_mode;
    @BindView(R.id.override_on_show)
    ViewGroup override_on_show;
    @BindView(R.id.edit_house_vaction)
    View edit_house_vaction;
    @BindView(R.id.house_override_tip)
    View house_override_tip;
    @BindView(R.id.cl_news)
    ConstraintLayout btnNews;
    @BindView(R.id.iv_red_dot)
    ImageView redDot;

    /**
     * Independent devices read from the local database copy. They are kept apart from the network
     * lists below, so a database render cannot overwrite fresher API data while both requests are
     * in flight.
     */
    List<Device> deviceListNewDB = new ArrayList<>();
    /**
     * Devices built in getAbleDeviceSuccess from the database answer. upDateDeviceList appends
     * them after deviceListNewDB when it fills valueListDB.
     */
    List<Device> g1ListDB = new ArrayList<>();
    /**
     * Concatenation of deviceListNewDB and g1ListDB that upDateDeviceList filters and hands to the
     * adapter when rendering database data. It is also kept in step with drag moves in onMove.
     */
    List<Device> valueListDB = new ArrayList<>();
    /**
     * Independent devices from the latest API answer. onMove reorders this list too, so a later
     * rebuild keeps the user's drag order.
     */
    List<Device> deviceListNew = new ArrayList<>();
    List<Device> g1List = new ArrayList<>();
    /**
     * Network counterpart of valueListDB. Filter changes through change2DeviceType re-read it
     * without rebuilding it, because they pass getNew as false.
     */
    List<Device> valueList = new ArrayList<>();
    /**
     * Stores user-defined orders for rooms and devices under keys of the form "house_<id>_rooms"
     * and "house_<id>_devices_all". recordArray reorders fresh data by that stored order, and
     * gainSpIdList reads the order back for upload.
     */
    private ItemMoveUtil itemMoveUtil;
    /**
     * Device type filter index passed to upDateDeviceList: 0 all, 1 heaters, 2 sockets, 3 sensors,
     * 4 heat pumps, 5 air purifiers. change2DeviceType sets it, and every later rebuild reapplies
     * it.
     */
    private int currentDeviceTabSelect = 0;
    /**
     * onResume and the refresh paths dereference this field, so setPresenter must have been called
     * before the first onResume.
     */
    public HomeContract.Presenter presenter;
    private HouseDownView houseDownView;
    private RoomAdapterNew roomAdapter;
    private RoomDevicesAdapter aloneDeviceAdapterNew;
    private AddDownView addDownView;
    private DeviceTypeDownView deviceTypeDownView;
    private DialogOverrideSet dialogOverrideSet;
    private InAppMsgDialog inAppMsgDialog;
    private HomePresenter homePresenter;
    private LoginImpl loginImpl;
    AssessPreferences preferences;
    MessageDialog messageDialog;
    ConnectFailureDialog connectFailureDialog;
    /**
     * Reset in onResume. upDateRoomList flips it on the first call that has a selected house, so
     * the home screen analytics event goes out at most once per resume.
     */
    Boolean homeEventWasSent = false;
    /**
     * Checked by the delayed refresh in refreshData(boolean), so a refresh scheduled before the
     * screen paused does nothing once it fires.
     */
    private boolean isPausedState = false;

    @BindView(R.id.choice_device_type)
    View choice_device_type;
    @BindView(R.id.img_sort_room)
    ImageView img_sort_room;
    @BindView(R.id.img_sort_device)
    ImageView img_sort_device;
    @BindView(R.id.ln_sort_room)
    View ln_sort_room;
    @BindView(R.id.ln_sort_device)
    View ln_sort_device;
    @BindView(R.id.device_recycler)
    RecyclerView device_recycler;
    @BindView(R.id.room_recycler)
    RecyclerView rvRooms;
    @BindView(R.id.home_search)
    View home_search;
    @BindView(R.id.cl_room_out)
    View cl_room_out;
    @BindView(R.id.tv_type_name)
    TextView tv_type_name;
    @BindView(R.id.home_search_device)
    View home_search_device;

    /**
     * Network completion flags. hideLoading dismisses the progress dialog only when all three are
     * true, and judgeData rebuilds the network device list only when the first two are.
     * resetGetData clears them before each new round of requests, and failure callbacks and the
     * no-house paths set them to true so the dialog cannot stay up forever.
     */
    private boolean isGetAbleDeviceData = false;
    private boolean isGetIndependData = false;
    private boolean isGetRoomData = false;
    /**
     * Database completion flags. judgeData renders the database device list only when both are
     * true. They do not affect the progress dialog.
     */
    private boolean isGetAbleDeviceDataDB = false;
    private boolean isGetIndependDataDB = false;
    /**
     * Mode of the selected house, copied from AppConstant.homeBean after rooms load.
     * setModeTimeTxt treats an empty value as "no house" and falls back to the default override
     * button.
     */
    String currentMode = "";

    @BindView(R.id.idd)
    View idd;
    @BindView(R.id.currentHouseName)
    TextView currentHouseName;

    @BindView(R.id.cl_create_room_up)
    ViewGroup cl_create_room_up;//没有house时候的RL

    /**
     * Current sort directions, true meaning A to Z. upDateTitleAndHomeIdAndMode derives them from
     * the house's stored sort types, and the sort buttons flip them.
     */
    private boolean deviceA2Z = true;
    private boolean roomA2Z = true;
    /**
     * True while a device drag is in progress. It lets onSelectChanged take the tempList snapshot
     * only at the first state change of a drag, and clearView resets it.
     */
    private boolean onSelectChanged = false;
    /**
     * Set by each onMove. It is false when a move touched a banner row, in which case clearView
     * restores tempList instead of uploading a new order.
     */
    private boolean needChange = true;
    /**
     * Copy of the adapter's rows taken when a device drag starts. It is used to undo the visual
     * move when the drag involved a banner, and it is cleared after every drag.
     */
    private List<Device> tempList = new ArrayList<>();
    /**
     * Step in pixels by which the device list and the room views swap elevation during a
     * long-press drag. Each long press adds or subtracts it, and the matching clearView reverses
     * it.
     */
    float addZ = AppUtils.dip2px(MyApplication.Companion.getContext(), 10);//此时为10

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The house creation screen is launched on top, while the rest of onCreate still
        // initialises this screen beneath it.
        if (getIntent().getBooleanExtra("showCreateHouse", false)) {
            showCreateHouse();
        }
        // These helpers must exist before the network calls below; getNewsStatus returns early if
        // newsImpl is still null.
        itemMoveUtil = new ItemMoveUtil();
        houseImpl = new HouseImpl();
        newsImpl = new NewsImpl();
        loginImpl = new LoginImpl();
        // Only runs the user-data check when the intent extra allows it. The extra defaults to
        // true, so a missing extra still triggers the check.
        judgeUserData();
        setBottomSelected(1);
        hideTop();
        homePresenter = new HomePresenter(this, this);
        preferences = MyApplication.Companion.getAssessPreferences();
        // Rating prompts are decided once per creation from stored preferences, before any network
        // data arrives.
        AssessRules();
        ArrayList<MessageBean.MessageListBean> mlistBeans = new ArrayList<>();
        messageDialog = new MessageDialog(this, mlistBeans);
        messageDialog.show();
        messageDialog.dismiss();

        selectSetting();
        registerInAppMsg();

        // The callback only writes a toast and disk log lines if checkLogPermission invokes it.
        checkLogPermission(new DiskCallback() {
            @Override
            public void passPermissions() {
                ToastHelper.showToast("you have disk permission", false);
                AppLogUtil.i_2_disk_line("HomActivity", "passPermission", true);
                AppLogUtil.i_2_disk_custom("HomActivity", "DiskPermission", "you have disk permission 4.6.11");
                AppLogUtil.i_2_disk_line("HomActivity", "passPermission", false);
            }
        });
        // The three drop-down views are built once here. showPop reparents the same instance into
        // a fresh popup each time it opens, so their state persists between openings.
        houseDownView = new HouseDownView(this);
        houseDownView.setCallback(this);

        addDownView = new AddDownView(this);
        addDownView.setCallBack(this);

        deviceTypeDownView = new DeviceTypeDownView(this);
        deviceTypeDownView.setCallback(this);
        getNewsStatus();
        initListener();
        loginIntercomUser();

        checkNewsLetter();
    }

    /**
     * Shows the newsletter prompt at most once per month and only a limited number of times. It
     * fetches the user settings first and proceeds only when the account is not subscribed. The
     * stored decline count must be below AppConstant.MAX_NO_COUNT, and AppConstant.MONTH_IN_MILLIS
     * must have passed since the popup date saved in SPUtil. Failures are ignored, so no prompt
     * appears when the request fails.
     */
    private void checkNewsLetter() {
        loginImpl.selectSetting(new LoginImpl.CommonCallback() {
            @Override
            public void onSuccess(String resultJson) {
                UserBean bean = JsonUtils.fromJsonToO(resultJson, UserBean.class);
                if (!bean.isNewsletterSubscription()) {

                    // The counter defaults to 0 when nothing is stored, so a fresh install always
                    // passes the count check.
                    Integer newsLetterNoCount = (Integer) SPUtil.get(HomeActivityNew.this, "news_letter_no_count", 0);

                    if (newsLetterNoCount < AppConstant.MAX_NO_COUNT) {
                        Long lastNewsPopupDate = (Long) SPUtil.get(HomeActivityNew.this, "news_popup_last_date", 0L);

                        if (lastNewsPopupDate != null) {
                            long diff = System.currentTimeMillis() - lastNewsPopupDate;
                            // With the stored date at its default 0L, the difference equals the
                            // current epoch time, far above a month, so a first-time user sees the
                            // dialog. For a user last prompted ten days ago, the difference is
                            // about 864,000,000 ms, which is below a month, so nothing is shown.
                            if (diff >= AppConstant.MONTH_IN_MILLIS) {
                                showNewsLetterDialog();
                            }
                        } else {
                            showNewsLetterDialog();
                        }
                    }
                }
            }

            @Override
            public void onFailure(String failure, String tag) {

            }
        });
    }

    /**
     * This activity registers as the listener, so onPrivacyClick on this screen handles the
     * dialog's privacy link.
     */
    private void showNewsLetterDialog() {
        NewsLetterDialog newsLetterDialog = new NewsLetterDialog();
        newsLetterDialog.setNewsLetterDialogListener(this);
        newsLetterDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void onPrivacyClick() {
        toPrivacyStatement();
    }

    private void toPrivacyStatement() {
        Intent intent = new Intent(this, CommonWebActivity.class);
        startActivity(intent);
    }

    /**
     * Logs the current account into the support chat helper only when it is not already logged in.
     * The result callback is ignored.
     */
    private void loginIntercomUser() {
        if (!IntercomHelper.INSTANCE.isLogged()) {
            IntercomHelper.INSTANCE.loginUser(AccountData.getUserId(), b -> null);
        }
    }

    /**
     * Opening news also clears the red dot locally at once, without waiting for the server. A
     * failed status update is only logged, so the dot can reappear on the next getNewsStatus.
     */
    private void initListener() {
        btnNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SegmentHelper.INSTANCE.millNews();
                Intent intent = new Intent(HomeActivityNew.this, MillNewsActivity.class);
                startActivity(intent);
                //Hide red dot
                redDot.setVisibility(View.INVISIBLE);
                newsImpl.updateBlogNotificationStatus(new HouseImpl.CommonCallback() {
                    @Override
                    public void onSuccess(String resultStr, String jsonObject) {
                        Timber.e("Blog notification status updated successfully");
                    }

                    @Override
                    public void onFailure(String message, String failureJson) {
                        Timber.e("Failed to update blog notification status: " + message);
                    }
                });
            }
        });
    }

    private NewsImpl newsImpl;
    /**
     * Asks the server whether the latest blog news has been seen and toggles the red dot to match.
     * An empty or null result leaves the dot as it was, and failures are only logged.
     */
    private void getNewsStatus() {
        if (newsImpl == null) {
            return;
        }

        newsImpl.getBlogNotificationStatus(new HouseImpl.CommonCallback() {
            @Override
            public void onSuccess(String resultStr, String jsonObject) {
                if (resultStr != null && !resultStr.isEmpty()) {
                    BlogNewsStatus blogNewsStatus = JsonUtils.fromJsonToO(resultStr, BlogNewsStatus.class);
                    if(blogNewsStatus.isSeen()) {
                        redDot.setVisibility(View.INVISIBLE);
                    } else {
                        redDot.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(String message, String failureJson) {
                Timber.e("Failed to get blog notification status");
            }
        });
    }

    /**
     * The extra isOnlyCrate set to 1 is read by CreateHouseActivity. This is the creation path
     * used when the intent asks for it in onCreate.
     */
    private void showCreateHouse() {
        Intent intent = new Intent(this, CreateHouseActivity.class);
        intent.putExtra("isOnlyCrate", 1);
        startActivity(intent);
    }

    /**
     * Registered in onCreate and unregistered in onDestroy, so onReceiveEvent gets bus events for
     * the whole lifetime of the activity, including while it is paused.
     */
    private void registerInAppMsg() {
        EventBusUtils.register(this);
    }

    public void unRegisterInAppMsg() {
        EventBusUtils.unregister(this);
    }

    /**
     * Stores the account's user id from the settings response before handing the same user to the
     * analytics helper. loginIntercomUser reads AccountData.getUserId, so it only sees this id if
     * the settings arrived first.
     */
    private void selectSetting() {
        LoginImplUtil.getInstance().selectSetting(
                new LoginImplUtil.SelectSettingCallback() {
                    @Override
                    public void gainSettingData(UserBean userBean) {

                        AccountData.setUserId(userBean.getId());
                        /*
                         * init Segment User data.
                         */
                        SegmentHelper.INSTANCE.setupUser(userBean);
                    }
                });
    }

    /**
     * Renders the override panel from AppConstant.homeBean. With no house or an empty currentMode,
     * or in the weekly_program and vacation modes, the panel is hidden and the button offers to
     * start an override. Any other mode shows the panel and a stop button. The remaining time is
     * shown only for non-continuous overrides.
     */
    private void setModeTimeTxt() {
        ILog.p("setModeTimeTxt " + currentMode);
        if (AppConstant.homeBean == null || TextUtils.isEmpty(currentMode)) {
            tv_program.setText(getResources().getText(R.string.frontpage_override_title));
            current_mode_icon.setImageResource(R.drawable.over_ride_white_1);
            override_on_show.setVisibility(View.GONE);
            return;
        }
        String houseMode = AppConstant.homeBean.getMode();
        ILog.p("setModeTimeTxt " + houseMode + " AppConstant.homeBean.getOverrideModeType() " + AppConstant.homeBean.getOverrideModeType());
        if (houseMode.equals("weekly_program") || houseMode.equals("vacation")) {
            tv_program.setText(getResources().getText(R.string.frontpage_override_title));
            current_mode_icon.setImageResource(R.drawable.over_ride_white_1);
            override_on_show.setVisibility(View.GONE);
        } else {
            override_on_show.setVisibility(View.VISIBLE);
            tv_program.setText(getResources().getText(R.string.stop_override));
            current_mode_icon.setImageResource(R.drawable.icon_mode_stop);
            if (AppConstant.homeBean.getOverrideModeType().equals("continuous")) {
                mode_continues.setVisibility(View.VISIBLE);
                mode_time.setVisibility(View.GONE);
            } else {
                mode_continues.setVisibility(View.GONE);
                mode_time.setVisibility(View.VISIBLE);
                // gainOverTime returns hours at index 0 and minutes at index 1, measured to the
                // override end date. For example, [2, 15] yields "2h 15m", [2, 0] yields "2h" and
                // [0, 40] yields "40m". A negative hour value matches neither branch and leaves
                // the text empty.
                int[] overTime = Pub.gainOverTime(AppConstant.homeBean.getOverrideEndDate());
                StringBuffer ss = new StringBuffer();
                if (overTime[0] > 0) {//表示小时
                    ss.append(overTime[0] + "h");
                    if (overTime[1] > 0) {//表示分钟
                        ss.append(" ");
                        ss.append(overTime[1] + "m");
                    }
                } else if (overTime[0] == 0) {
                    ss.append(overTime[1] + "m");
                }
                mode_time.setText(ss.toString());
            }
        }
        // Modes outside these four, such as weekly_program, keep whatever name and icon were set
        // before.
        switch (AppConstant.homeBean.getMode()) {
            case "comfort":
                mode_name.setText(getString(R.string.frontpage_override_comfort_button));
                continuous_icon.setImageResource(R.drawable.mode_sun);
                break;
            case "sleep":
                mode_name.setText(getString(R.string.frontpage_override_sleep_button));
                continuous_icon.setImageResource(R.drawable.mode_moon);
                break;
            case "away":
                mode_name.setText(getString(R.string.frontpage_override_away_button));
                continuous_icon.setImageResource(R.drawable.mode_out);
                break;
            case "off":
                mode_name.setText(getString(R.string.frontpage_override_off_button));
                continuous_icon.setImageResource(R.drawable.off_icon);
                break;
        }
    }

    /**
     * Decides which rating prompt to show. With no satisfaction answer stored, it asks once the
     * app is at least 7 days old and has been launched more than 4 times. After a "Satisfaction"
     * answer with no rating stored, it goes straight to the store prompt. After "Not rated", it
     * re-asks while the decline count is 2 or less and 14 days have passed. "Rated" and
     * "Dissatisfied" produce no prompt.
     */
    public void AssessRules() {
        String satisfied = preferences.getSatisfied();
        if (TextUtils.isEmpty(satisfied)) {
            long installTime = preferences.getInstallTime();
            int launchCount = preferences.getLaunchCount();
            //打开app超过7天，并且打开app次数大于4次
            if (System.currentTimeMillis() - installTime >= (7 * 24 * 60 * 60 * 1000)) {
                if (launchCount > 4) {
                    showSatifiedDialog();
                }
            }
        } else {
            if (satisfied.equals("Satisfaction")) {
                String assess = preferences.getAssess();
                if (TextUtils.isEmpty(assess)) {
                    showScoreDialog();
                } else {
                    if (assess.equals("Not rated")) {
                        // The time and count of the last "not now" answer are written by
                        // setNotAssess in showScoreDialog. With a count of 3, this branch stops
                        // prompting for good.
                        long notAssessTime = preferences.getNotAssessTime();
                        long currentTimeMillis = System.currentTimeMillis();
                        //每14天弹出一次评分框，最多弹出2次
                        if (preferences.getNotAssessCount() <= 2
                                && currentTimeMillis - notAssessTime >= (14 * 24 * 60 * 60 * 1000)) {
                            showSatifiedDialog();
                        }
                    } else if (assess.equals("Rated")) {

                    }
                }
            } else if (satisfied.equals("Dissatisfied")) {

            }
        }
    }

    /**
     * 用户是否满意的选择框
     */
    public void showSatifiedDialog() {
        // A yes answer stores satisfaction and chains straight into the store rating prompt. A no
        // answer stores dissatisfaction and shows the feedback message. The bundle flag true
        // selects the satisfaction wording of the shared dialog class.
        RateMillDialog rateMillDialog = new RateMillDialog();
        rateMillDialog.setOnYesClick(() -> {
            preferences.setSatisfied();
            showScoreDialog();
            return null;
        });
        rateMillDialog.setOnNoClick(() -> {
            preferences.setNotSatisfied();
            showFeedBackDialog();
            return null;
        });
        rateMillDialog.setArguments(RateMillDialog.Companion.getBundle(true));
        rateMillDialog.show(getSupportFragmentManager(), null);
    }


    /**
     * 给app评分的选择框
     */
    public void showScoreDialog() {
        // A yes answer stores the rated state, then tries the in-app rating flow. The fallback
        // lambda opens the store detail page for a fixed package name instead. A no answer stores
        // the decline that AssessRules later counts. The bundle flag false selects the rating
        // wording.
        RateMillDialog rateMillDialog = new RateMillDialog();
        rateMillDialog.setOnYesClick(() -> {
            preferences.setAssess(); //打开商店
            RateAppUtil.INSTANCE.launchRateAppScreen(this, () -> {
                AppUtils.launchAppDetail(this, "com.tordavan.heater");
                return null;
            });
            return null;
        });
        rateMillDialog.setOnNoClick(() -> {
            preferences.setNotAssess();
            return null;
        });
        rateMillDialog.setArguments(RateMillDialog.Companion.getBundle(false));
        rateMillDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * 不满意，向用户反馈
     */
    public void showFeedBackDialog() {
        // Both buttons only dismiss the dialog, and it is shown only while the activity is not
        // finishing.
        AssessDialog feedBackDialog = new AssessDialog(this, getString(R.string.rate_not_happy), getString(R.string.popup_ok_button), "");
        feedBackDialog.setClicklistener(new AssessDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                feedBackDialog.dismiss();
            }

            @Override
            public void doCancel() {
                feedBackDialog.dismiss();
            }
        });
        if (!isFinishing()) {
            feedBackDialog.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPausedState = false;
        homeEventWasSent = false;
        // The progress dialog stays up until hideLoading sees all three network flags true.
        progressDialog.show();
        // If selectHomeList2020Success or its failure handler does not remove this message within
        // 20 seconds, HandlerCheckNet shows the connection failure dialog.
        handler.sendEmptyMessageDelayed(CONNET_FAILURE, 20000);
        // The database read comes first so cached houses render at once. The second call then
        // replaces them with the API answer.
        presenter.selectHomeList2020("Home onResume", true, false);//先get history house data from DB
        presenter.selectHomeList2020("Home onResume", false, false); //从API
        // The saved selection is reloaded on every resume, so a house chosen in another screen
        // takes effect here.
        AppConstant.selectHomeId = AccountData.getSelectHome(this);
        if (!TextUtils.isEmpty(AppConstant.selectHomeId)) {//先从数据库取，然后再从API取数据
            resetGetData("onResume");
            // Rooms and devices are fetched only after the share permissions for this house are
            // known. Each is loaded from the database first and then from the API.
            homePresenter.reqGetSharePermissions(AppConstant.selectHomeId, new HomePresenter.ReqPermissionCallback() {
                @Override
                public void ganPermissionSuccess() {
                    presenter.getIndependentDevices2020("onResume selectHomeId " + AppConstant.selectHomeId, true, AppConstant.selectHomeId);
                    presenter.selectRoombyHome2020(true, AppConstant.selectHomeId);
                    presenter.getIndependentDevices2020("onResume selectHomeId " + AppConstant.selectHomeId, false, AppConstant.selectHomeId);
                    presenter.selectRoombyHome2020(false, AppConstant.selectHomeId);
                }
            });
        } else {
            // With no house selected there is nothing to wait for, so the flags are set to true to
            // let the progress dialog close.
            isGetAbleDeviceData = true;
            isGetIndependData = true;
            isGetRoomData = true;
        }
        startIntervalReFreshData();
        setMessages();
    }

    /**
     * Any mode other than weekly_program and vacation counts as an override. With no house or no
     * mode the result is false.
     */
    private Boolean isOverrideMode() {
        Boolean isOverrideMode = false;
        if (AppConstant.homeBean != null && AppConstant.homeBean.getMode() != null) {
            String houseMode = AppConstant.homeBean.getMode();
            if (houseMode.equals("weekly_program") || houseMode.equals("vacation")) {
                isOverrideMode = false;
            } else {
                isOverrideMode = true;
            }
        }
        return isOverrideMode;
    }

    /**
     * Maps the visible device filter label to a fixed analytics value by comparing it with the
     * localized strings. An unmatched label falls back to "All devices".
     */
    private String getDevicesSort() {
        String mode = "All devices";
        if (tv_type_name.getText().equals(getString(R.string.mill_all_devices))) {
            mode = "All devices";
        } else if (tv_type_name.getText().equals(getString(R.string.frontpage_independent_devices_label_heaters))) {
            mode = "Heaters";
        } else if (tv_type_name.getText().equals(getString(R.string.frontpage_independent_devices_label_sockets))) {
            mode = "Sockets";
        } else if (tv_type_name.getText().equals(getString(R.string.frontpage_independent_devices_label_sensors))) {
            mode = "Sensors";
        } else if (tv_type_name.getText().equals(getString(R.string.mill_heat_pumps))) {
            mode = "Heat pumps";
        } else if (tv_type_name.getText().equals(getString(R.string.mill_air_purifiers))) {
            mode = "Air purifiers";
        }
        return mode;
    }

    /**
     * In App Messaging
     */
    private void setMessages() {
        if (AppMsgListener.Companion.getMlistBeans().size() > 0) {
            if (inAppMsgDialog == null) {
                inAppMsgDialog = new InAppMsgDialog(this);
            }
            if (!isFinishing()) {
                if (!inAppMsgDialog.isShowing()) {
                    inAppMsgDialog.show();
                }
            }
        }
    }

    /**
     * update data from Server
     */
    private void startIntervalReFreshData() {
        // Installs the periodic refresh callback, which only asks the API for fresh data, never
        // the database. ServiceUtils.stop in onPause, resetTimer and updateData stop or restart
        // it.
        ServiceUtils.setStart(HomeActivityNew.this, new ServiceUtils.RefreshInterFace() {
            @Override
            public void refresh() {
                //表示这里是背后定时的获取数据，不需要弹出loading页面
                presenter.selectHomeList2020("ServiceUtils refresh ", false, false);
                if (!TextUtils.isEmpty(AppConstant.selectHomeId)) {
                    homePresenter.reqGetSharePermissions(AppConstant.selectHomeId, new HomePresenter.ReqPermissionCallback() {
                        @Override
                        public void ganPermissionSuccess() {
                            resetGetData("startIntervalReFreshData");
                            presenter.getIndependentDevices2020("ServiceUtils refresh" + AppConstant.selectHomeId, false, AppConstant.selectHomeId);
                            presenter.selectRoombyHome2020(false, AppConstant.selectHomeId);
                        }
                    });
                } else {
                    isGetAbleDeviceData = true;
                    isGetIndependData = true;
                    isGetRoomData = true;
                }
            }
        });
    }

    /**
     * Clears all five completion flags so that hideLoading and judgeData wait for fresh answers.
     * The from argument is not read.
     */
    private void resetGetData(String from) {
        isGetAbleDeviceData = false;
        isGetIndependData = false;
        isGetAbleDeviceDataDB = false;
        isGetIndependDataDB = false;
        isGetRoomData = false;
    }

    /**
     * 当InAppMessaeging有推送信息时，弹出信息
     *
     * @param mEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage mEvent) {
        // Only event code 1001 is handled here. The main-thread mode makes it safe to show the
        // dialog directly.
        if (mEvent.getCode() == 1001) {
            InAppMessage inAppMessage = (InAppMessage) mEvent.getData();
            setMessages();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPausedState = true;
        // Stopping the periodic refresh here pairs with startIntervalReFreshData in onResume, so
        // no background polling runs while the screen is hidden.
        ServiceUtils.stop();
    }

    /**
     * 判断用户信息是否完整
     */
    private void judgeUserData() {
        // Opens AddDataActivity when the settings check reports that the user data still needs to
        // be created. Errors are ignored.
        if (getIntent().getBooleanExtra("judgeUserInfoData", true)) {
            new AddDataPresenter(new AddDataPresenter.Callback() {
                @Override
                public void checkUserSettingInfoSuccess(UserSettingInfo userSettingInfo, boolean needCreate) {
                    if (needCreate) {
                        Intent intent = new Intent(HomeActivityNew.this, AddDataActivity.class);
                        startActivity(intent);
                    }
                }

                @Override
                public void checkUserSettingInfoError() {
                }
            }).checkUserSettingInfo();
        }
    }

    /**
     * 根据房屋的假期模式显示提示
     */
    private void judgeVacationByHouse(Houses house) {
        // The tip starts hidden, so a null house or a non-vacation house leaves it hidden. The
        // "use_away_temperature" vacation type picks the advanced wording.
        house_override_tip.setVisibility(View.GONE);
        String mode = null;
        if (house != null) {
            mode = house.getMode();
            if (mode != null && "vacation".equals(mode)) {
                String vacationMode = house.getVacationModeType();
                if (vacationMode.equals("use_away_temperature")) {
                    vacation_mode_active_tip.setText(getString(R.string.advanced_vacation_mode_active));
                } else {
                    vacation_mode_active_tip.setText(getString(R.string.vacation_mode_active));
                }
                house_override_tip.setVisibility(View.VISIBLE);
                String temperatureUnit = TemperatureUnitUtils.getTemperatureUnit();
                String temp = house.getVacationTemperature() + temperatureUnit;
                vacation_temp.setText(temp);
                // If either date is 0, the date text keeps its previous value.
                if ((0 != house.getVacationStartDate()) && (0 != house.getVacationEndDate())) {
                    // Vacation dates arrive in seconds and are multiplied by 1000 to get
                    // milliseconds before formatting as "MM-dd".
                    String startDateStamp = Pub.date2TimeStamp(house.getVacationStartDate() * 1000 + "", "MM-dd");
                    String endDateStamp = Pub.date2TimeStamp(house.getVacationEndDate() * 1000 + "", "MM-dd");
                    StringBuffer sb = new StringBuffer();
                    String startMon = startDateStamp.substring(0, startDateStamp.indexOf("-"));
                    String endMon = endDateStamp.substring(0, endDateStamp.indexOf("-"));
                    // Within one month the month is written once: "03-09" and "03-14" become the
                    // month at index 2 followed by "9 - 14". Across months, each day carries its
                    // own month.
                    if (startMon.equals(endMon)) {
                        int[] startTimeParser = getTime(startDateStamp);
                        int[] endTimeParser = getTime(endDateStamp);
                        sb.append(MyApplication.Companion.getContext().getString(Pub.MONTH_IDS_COMPLETE[startTimeParser[0]]));
                        sb.append(" ");
                        sb.append(startTimeParser[1]);
                        sb.append(" - ");
                        sb.append(endTimeParser[1]);
                    } else {
                        int[] startTimeParser = getTime(startDateStamp);
                        int[] endTimeParser = getTime(endDateStamp);
                        sb.append(MyApplication.Companion.getContext().getString(Pub.MONTH_IDS_COMPLETE[startTimeParser[0]]));
                        sb.append(" ");
                        sb.append(startTimeParser[1]);
                        sb.append(" - ");
                        sb.append(MyApplication.Companion.getContext().getString(Pub.MONTH_IDS_COMPLETE[endTimeParser[0]]));
                        sb.append(" ");
                        sb.append(endTimeParser[1]);
                    }
                    vacation_date.setText(sb.toString());
                }
            }
        }
    }

    /**
     * Splits an "MM-dd" string into a zero-based month index and a day number, after stripping one
     * leading zero from each. For example, "03-09" gives [2, 9], and the index feeds
     * Pub.MONTH_IDS_COMPLETE.
     */
    private int[] getTime(String dateStamp) {
        String[] strings = dateStamp.split("-");
        String mon = strings[0];
        String day = strings[1];

        if (mon.startsWith("0")) {
            mon = mon.substring(1);
        }
        if (day.startsWith("0")) {
            day = day.substring(1);
        }
        int[] times = new int[2];
        times[0] = (Integer.parseInt(mon) - 1);
        times[1] = Integer.parseInt(day);
        return times;
    }

    @Override
    public void selectHomeList2020Success(String result, boolean loadDBData, boolean needUpdate) {
        if (!loadDBData) {
            ILog.p("selectHomeList2020Success " + result);
        }
        // Any answer, even from the database, cancels the pending 20-second failure dialog.
        handler.removeMessages(CONNET_FAILURE);
        homePresenter.updateHouseData(needUpdate, result, "HomeActivityNew");
        // The size check reads AppConstant.homeHouseList right after updateHouseData processes the
        // result.
        int houeList = AppConstant.homeHouseList.size();
        // With no houses, the selection, rooms and all device lists are cleared and every flag is
        // set to true. This lets the empty state render and the progress dialog close.
        if (houeList == 0) {
            AppConstant.selectHomeId = "";
            AccountData.setSelectHome(HomeActivityNew.this, AppConstant.selectHomeId, "HomeActivity houeList.size() == 0");
            AppConstant.homeBean = null;
            judgeVacationByHouse(AppConstant.homeBean);
            //RoomList==0
            AppConstant.homeCRoomList.clear();
            upDateRoomList(new ArrayList<>());
            //未归类的设备，最终整合
            deviceListNew.clear();
            g1List.clear();
            //整合设备完毕
            isGetAbleDeviceData = true;
            isGetIndependData = true;
            isGetRoomData = true;
            //DB data
            deviceListNewDB.clear();
            g1ListDB.clear();
            //整合设备完毕，这里需要展示出来
            isGetAbleDeviceDataDB = true;
            isGetIndependDataDB = true;
            upDateDeviceList(currentDeviceTabSelect, deviceA2Z, false, "houeList.size()", loadDBData, true);
            hideLoading();
            cl_create_room_up.setVisibility(View.VISIBLE);
            ln_sort_room.setVisibility(View.GONE);
            home_search.setVisibility(View.GONE);
        }
        boolean queryDepend = false;
        // If the saved id is still in the list, that house becomes AppConstant.homeBean and
        // queryDepend stays false.
        if (!TextUtils.isEmpty(AppConstant.selectHomeId)) {
            boolean foundHouse = false;
            for (int i = 0; i < AppConstant.homeHouseList.size(); i++) {
                if (AppConstant.homeHouseList.get(i).getId().equals(AppConstant.selectHomeId)) {
                    AppConstant.homeBean = AppConstant.homeHouseList.get(i);
                    judgeVacationByHouse(AppConstant.homeBean);
                    AppConstant.selectHomeId = AppConstant.homeBean.getId();
                    AccountData.setSelectHome(HomeActivityNew.this, AppConstant.selectHomeId, "HomeActivity !TextUtils.isEmpty(selectHomeId)");
                    foundHouse = true;
                    upDateTitleAndHomeIdAndMode();
                    break;
                }
            }
            // A saved id that is no longer in the list, for example after the house was deleted
            // elsewhere, falls back to the first house. Rooms and devices are then fetched for it
            // below.
            if (!foundHouse) {
                if (!AppConstant.homeHouseList.isEmpty()) {
                    AppConstant.homeBean = AppConstant.homeHouseList.get(0);
                    judgeVacationByHouse(AppConstant.homeBean);
                    currentHouseName.setText(AppConstant.homeBean.getName());
                    AppConstant.selectHomeId = AppConstant.homeHouseList.get(0).getId();
                    AccountData.setSelectHome(HomeActivityNew.this, AppConstant.selectHomeId, "HomeActivity !houeList.isEmpty()");
                    queryDepend = true;
                }
                upDateTitleAndHomeIdAndMode();
            }
        } else {
            if (!AppConstant.homeHouseList.isEmpty()) {
                AppConstant.homeBean = AppConstant.homeHouseList.get(0);
                judgeVacationByHouse(AppConstant.homeBean);
                AppConstant.selectHomeId = AppConstant.homeBean.getId();
                currentHouseName.setText(AppConstant.homeBean.getName());
                AccountData.setSelectHome(HomeActivityNew.this, AppConstant.selectHomeId, "HomeActivity !houeList.isEmpty()");
                queryDepend = true;
            }
            upDateTitleAndHomeIdAndMode();
        }
        // deleteHouseSuccess passes needUpdate as true, so the selection is persisted again after
        // a deletion.
        if (needUpdate) {
            AccountData.setSelectHome(HomeActivityNew.this, AppConstant.selectHomeId, "HomeActivity hasDeleteHouse");
        }
        // Fetches rooms and devices for a newly chosen fallback house from the API only. Without
        // that, the progress dialog is only offered a chance to close.
        if (queryDepend) {
            homePresenter.reqGetSharePermissions(AppConstant.selectHomeId, new HomePresenter.ReqPermissionCallback() {
                @Override
                public void ganPermissionSuccess() {
                    //不是刷新过程中调用的方法，时候展示进度条 isGetIndependDate重置之后，等独立设备拿到数据之后会展示出来
                    resetGetData("queryDepend");
                    presenter.getIndependentDevices2020("queryDepend " + AppConstant.selectHomeId, false, AppConstant.selectHomeId);
                    presenter.selectRoombyHome2020(false, AppConstant.selectHomeId);
                }
            });
        } else {
            hideLoading();
        }
        houseDownView.updateHouseList(AppConstant.homeHouseList, AppConstant.homeBean);
    }

    /**
     * The room list gets a fixed height of half the screen with nested scrolling once there are 20
     * or more rooms. For example, a 2400 px tall screen gives 1200 px. Below 20 rooms it wraps its
     * content. The adapter and its touch handlers are created on the first call; later calls only
     * refresh the drag permission and redraw.
     */
    private void upDateRoomList(List<String> sortList) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) rvRooms.getLayoutParams();
        rvRooms.setItemAnimator(null);
        if (AppConstant.homeCRoomList.size() >= 20) {
            params.height = ScreenUtils.getScreenSize(HomeActivityNew.this)[1] / 2;
            rvRooms.setNestedScrollingEnabled(true);
        } else {
            params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            rvRooms.setNestedScrollingEnabled(false);
        }
        if (roomAdapter == null) {
            roomAdapter = new RoomAdapterNew(AppConstant.homeCRoomList, this);
            roomAdapter.attach(rvRooms, Permissions.isCanSort(false), new ItemTouchListener() {
                @Override
                public void onMove(int adapterPosition, int targetPosition) {
                    ILog.p("onMove adapterPosition " + adapterPosition + " targetPosition " + targetPosition);
                    // Records the swap of the two room ids in the stored order for this house. The
                    // whole order is uploaded in clearView.
                    itemMoveUtil.updateIdIndex("house_" + AppConstant.selectHomeId + "_rooms",
                            roomAdapter.getInfos().get(adapterPosition).getId(),
                            roomAdapter.getInfos().get(targetPosition).getId());
                }

                @Override
                public void onSelectChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                    ILog.p("onSelectChanged");
                    if (Permissions.isCanSort(false)) {
                        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                            viewHolder.itemView.findViewById(R.id.rl_room).setBackground(viewHolder.itemView.getContext().getDrawable(R.drawable.device_bg_touch));
                        }
                    }
                }

                @Override
                public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                    ILog.p("clearView room");
                    // Restarts the polling timer so a refresh cannot land mid-save. The room order
                    // is then sent as a custom sort.
                    resetTimer();
                    //播放的动画结束之后，添加到数据库中
                    ArrayList<String> spList = itemMoveUtil.gainSpIdList("house_" + AppConstant.selectHomeId + "_rooms");
                    houseImpl.sortHouseByType(AppConstant.selectHomeId, HouseImpl.getSortTypeRoom(), HouseImpl.getSortTypeCustom(), spList, null);
                    if (Permissions.isCanSort(false)) {
                        viewHolder.itemView.findViewById(R.id.rl_room).setBackground(viewHolder.itemView.getContext().getDrawable(R.drawable.room_item_bg));
                        //z 会变动
                        float z = device_recycler.getTranslationZ();
                        device_recycler.setTranslationZ(z + addZ);
                        float z1 = cl_room_out.getTranslationZ();
                        cl_room_out.setTranslationZ(z1 - addZ);
                        float z2 = rvRooms.getTranslationZ();
                        rvRooms.setTranslationZ(z2 - addZ);
                        ILog.p("clearView room device_recycler z " + device_recycler.getTranslationZ() + " cl_room_out z" + cl_room_out.getTranslationZ() + " rvRooms z" + rvRooms.getTranslationZ());
                    }
                }

                @Override
                public void onSwiped(int adapterPosition) {
                }
            }, null);
            rvRooms.setLayoutManager(new LinearLayoutManager(this));
            rvRooms.setAdapter(roomAdapter);
            rvRooms.addOnItemTouchListener(new OnRecyclerItemClickListener(rvRooms) {
                @Override
                public void onItemClick(RecyclerView.ViewHolder holder) {
                    // Opens the room screen for the row's layout position, which indexes into
                    // AppConstant.homeCRoomList, the list the adapter was built with.
                    HashMap params = new HashMap<>();
                    params.put("roomId", String.valueOf(AppConstant.homeCRoomList.get(holder.getLayoutPosition()).getId()));
                    pageJump(RoomActivityNew.class, params, -1);
                }

                @Override
                public void onItemLongClick(RecyclerView.ViewHolder vh) {
                    // Lifts the room views above the device list by addZ so the dragged room row
                    // draws on top. clearView undoes this.
                    if (Permissions.isCanSort(true)) {
                        float z = device_recycler.getTranslationZ();
                        device_recycler.setTranslationZ(z - addZ);
                        float z1 = cl_room_out.getTranslationZ();
                        cl_room_out.setTranslationZ(z1 + addZ);
                        float z2 = rvRooms.getTranslationZ();
                        rvRooms.setTranslationZ(z2 + addZ);
                        ILog.p("LongClick room device_recycler z " + device_recycler.getTranslationZ() + " cl_room_out z" + cl_room_out.getTranslationZ() + " rvRooms z" + rvRooms.getTranslationZ());
                    }
                }
            });
        } else {
            roomAdapter.updateMoveAble(Permissions.isCanSort(false), rvRooms);
        }
        if (roomAdapter != null) {
            roomAdapter.notifyDataSetChanged();
        }
        // The event carries the room count, both sort directions, the device count, the filter
        // label, the override state and mode, and whether the news dot is visible.
        if (homeEventWasSent == false && AppConstant.homeBean != null) {
            homeEventWasSent = true;//Home event was sent!
            Boolean isOverrideMode = isOverrideMode();
            SegmentHelper.INSTANCE.analyticsScreenHome(
                    String.valueOf(roomAdapter.getItemCount()),
                    this.roomA2Z ? "ASC" : "DESC",
                    String.valueOf(deviceListNew.size()),
                    this.deviceA2Z ? "ASC" : "DESC",
                    getDevicesSort(),
                    isOverrideMode,
                    AppConstant.homeBean.getMode(),
                    AppConstant.homeBean.getOverrideModeType(),
                    redDot.getVisibility() == View.VISIBLE ? true : false
            );
        }
    }

    /**
     * Derives both sort directions from the house's stored sort types. Both descending types,
     * plain and custom, mean Z to A, and anything else means A to Z. A null sort type keeps the
     * previous direction. With no house, the ascending default is used.
     */
    private void upDateTitleAndHomeIdAndMode() {
        if (AppConstant.isNoHouse()) {//如果对象为空，则还是按照之前的规则进行升序排列
            String roomSort = HouseImpl.getSortTypeAsc();
            if (roomSort != null) {
                if (roomSort.equals(HouseImpl.getSortTypeDesc())
                        || roomSort.equals(HouseImpl.getSortTypeDescCustom())) {
                    roomA2Z = false;
                } else {
                    roomA2Z = true;
                }
            }
        } else {
            String roomSort = AppConstant.homeBean.getRoomSortType();
            if (roomSort != null) {
                if (roomSort.equals(HouseImpl.getSortTypeDesc())
                        || roomSort.equals(HouseImpl.getSortTypeDescCustom())) {
                    roomA2Z = false;
                } else {
                    roomA2Z = true;
                }
            }
        }
        img_sort_room.setImageDrawable(roomA2Z ? (getResources().getDrawable(R.drawable.a_z))
                : (getResources().getDrawable(R.drawable.z_a)));

        if (AppConstant.isNoHouse()) {//如果对象为空，则还是按照之前的规则进行升序排列
            String deviceSort = HouseImpl.getSortTypeAsc();
            if (deviceSort != null) {
                if (deviceSort.equals(HouseImpl.getSortTypeDesc())
                        || deviceSort.equals(HouseImpl.getSortTypeDescCustom())) {
                    deviceA2Z = false;
                } else {
                    deviceA2Z = true;
                }
            }
        } else {
            String deviceSort = AppConstant.homeBean.getDeviceSortType();
            if (deviceSort != null) {
                if (deviceSort.equals(HouseImpl.getSortTypeDesc())
                        || deviceSort.equals(HouseImpl.getSortTypeDescCustom())) {
                    deviceA2Z = false;
                } else {
                    deviceA2Z = true;
                }
            }
        }
        img_sort_device.setImageDrawable(deviceA2Z ? (getResources().getDrawable(R.drawable.a_z))
                : (getResources().getDrawable(R.drawable.z_a)));
        currentHouseName.setText(AppConstant.isNoHouse() ? getString(R.string.frontpage_default_house_name) : AppConstant.homeBean.getName());
    }

    @Override
    public void selectHomeList2020Failure(String result) {
        isGetRoomData = true;
        hideLoading();
        ToastHelper.showTipError();
        handler.removeMessages(CONNET_FAILURE);
    }


    @Override
    public void selectRoomByHome2020Success(String result, List<? extends Room> roomList, List<String> roomSort, boolean loadDau) {
        ILog.p("selectRoomByHome2020Success acMsg=" + result);
        //此时已经拿到上面的數據
        if (!loadDau) {
            isGetRoomData = true;
        }
        // hideLoading only dismisses when all three network flags are true, so a database answer
        // alone does not close the dialog.
        hideLoading();//一旦隐藏之后就不应该再显示了
        //房间变视图变动了
        AppConstant.homeCRoomList.clear();
        //获取到数据的时候都需要同步的去更新
        if (AppConstant.homeBean != null) {
            Permissions.setHomeType(AppConstant.homeBean.isShareHouse() ? 1 : 0);//1：share ,0：owner
            ArrayList rooms = (ArrayList) roomList;
            ArrayList listNewRoom;
            // recordArray matches rooms by id against the stored order. It also logs the rooms
            // that it removes, adds or replaces in that order.
            if (!loadDau) {
                listNewRoom = itemMoveUtil.recordArray(rooms, new ItemMoveUtil.Callback<Room>() {
                    @Override
                    public boolean equal(Room temp, Room d) {
                        return temp.getId().equals(d.getId());
                    }

                    @Override
                    public void logRemove(Room temp) {
                        ILog.p("ItemMoveUtil remove " + temp.getId());
                    }

                    @Override
                    public void logRemoveKey(String temp) {
                        ILog.p("ItemMoveUtil remove " + temp);
                    }

                    @Override
                    public void logAddZero(Room temp) {
                        ILog.p("ItemMoveUtil add zero " + temp.getId());
                    }

                    @Override
                    public void logReplaceData(Room temp, Room d) {
                        ILog.p("ItemMoveUtil replace room  room " + temp.getId() + " new room " + d.getId());
                    }

                    @Override
                    public String getSpTag() {
                        return "house_" + AppConstant.selectHomeId + "_rooms";
                    }

                    @Override
                    public String getTId(Room data) {
                        return data.getId();
                    }
                });
            } else {
                listNewRoom = rooms;
            }
            AppConstant.homeCRoomList.addAll(listNewRoom);//结束之后展示
            // An empty room list shows the create-room area and hides room sorting and search.
            if (AppConstant.homeCRoomList.size() == 0) {
                ln_sort_room.setVisibility(View.GONE);
                home_search.setVisibility(View.GONE);
                cl_create_room_up.setVisibility(View.VISIBLE);
            } else {
                ln_sort_room.setVisibility(View.VISIBLE);
                home_search.setVisibility(View.VISIBLE);
                cl_create_room_up.setVisibility(View.GONE);
            }
            if (AppConstant.homeBean.getMode() != null) {
                currentMode = AppConstant.homeBean.getMode();
            } else {
                currentMode = "";
            }
            setModeTimeTxt();
        }

        upDateRoomList(roomSort);
        upDateTitleAndHomeIdAndMode();
    }

    @Override
    public void selectRoomByHome2020Failure(String title) {
        // All three flags are set to true so the progress dialog cannot stay up after a room
        // failure, even if device answers are still pending.
        isGetAbleDeviceData = true;
        isGetIndependData = true;
        isGetRoomData = true;
        hideLoading();
        ILog.p("tipError error selectRoomByHome2020Failure " + title);
        ToastHelper.showTipError(title);
    }

    @Override
    public void getIndependentDevices2020Success(String result, boolean loadDBData) {
        ILog.p("getIndependentDevices2020Success:  loadDBDate " + loadDBData);
        GetIndependentDevices2020Wrapper wrapper = JsonUtils.fromJsonToO(result, GetIndependentDevices2020Wrapper.class);
        if (loadDBData) {
            deviceListNewDB.clear();
            deviceListNewDB.addAll(wrapper.items);
            isGetIndependDataDB = true;//表示从数据库拿到了从数据库拿到数据，只要有了相应 就不会再去请求
        } else {
            deviceListNew.clear();
            deviceListNew.addAll(wrapper.items);
            isGetIndependData = true;
        }
        judgeData("getIndependentDevices2020Success", loadDBData);
    }

    @Override
    public void getIndependentDevices2020Failure(String message) {
        ILog.p("tipError error getIndependentDevices2020Failure " + message);
        ToastHelper.showTipError(message);
        isGetIndependData = true;
        judgeData("getIndependentDevices2020Failure", false);
    }

    @Override
    public void changeHomeModeSuccess() {
        presenter.selectRoombyHome2020(false, AppConstant.selectHomeId);
    }

    @Override
    public void deleteHouseSuccess() {
        ToastHelper.showTipSuccess(R.string.mill_success);
        presenter.selectHomeList2020("HomeActivity deleteHouseSuccess", false, true);
    }

    @Override
    public void deleteHouseFailure(String result) {
        ILog.p("tipError " + result);
        ToastHelper.showTipError(result);
    }

    @Override
    public void showLoading() {
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        ILog.p("~HomeActivity hideLoading isGetAbleDeviceData " + isGetAbleDeviceData + " isGetIndependData " + isGetIndependData + " isGetRoomData " + isGetRoomData);
        if (isGetAbleDeviceData && isGetIndependData && isGetRoomData) {
            progressDialog.dismiss();
        }
    }

    private HouseImpl houseImpl;
    /**
     * Open popups keyed by the tag given to showPop. The dismiss callbacks look them up by
     * "choice_house", "add_device" and "choice_device_type".
     */
    HashMap<String, FullScreenPopUpWindow> map = new HashMap<>();

    /**
     * Rebuilds the device list for one source once both of that source's answers are in. Only the
     * network path also offers hideLoading a chance to close the dialog.
     */
    private void judgeData(String method, boolean isDb) {
        if (isDb) {
            ILog.p("judgeData isDB " + isDb + " isGetAbleDeviceDataDB " + isGetAbleDeviceDataDB + " isGetIndependDataDB " + isGetIndependDataDB);
            if (isGetAbleDeviceDataDB && isGetIndependDataDB) {
                long time1 = System.currentTimeMillis();
                ILog.p("method= judgeData1 " + method + " isDB " + isDb);
                upDateDeviceList(currentDeviceTabSelect, deviceA2Z, false, "judgeData " + method, isDb, true);
                ILog.p("~HomeActivity judgeData DB");
            }
        } else {
            if (isGetAbleDeviceData && isGetIndependData) {
                upDateDeviceList(currentDeviceTabSelect, deviceA2Z, false, "judgeData " + method, isDb, true);
                ILog.p("~HomeActivity judgeData ");
                hideLoading();
            }
        }
    }

    /**
     * Rebuilds and shows the device list. isDb chooses the database or network lists, getNew
     * refills the combined list from its two sources, and needMove sorts it by custom name. On the
     * network path, the user's stored order is applied afterwards. The unfiltered result goes to
     * AppConstant.deviceCurrentHouseAll, and the type filter picks what the adapter shows.
     */
    private void upDateDeviceList(int type, boolean isA2Z, boolean needMove, String method, boolean isDb, boolean getNew) {
        //这里已经是新的数据,后面刷新整个列表
        if (isDb) {
            valueListDB.clear();
            if (deviceListNewDB.size() > 0) {
                valueListDB.addAll(deviceListNewDB);
            }
            if (g1ListDB.size() > 0) {
                valueListDB.addAll(g1ListDB);
            }
        } else {
            // With getNew false, as in change2DeviceType, valueList keeps its current content and
            // order, so switching the filter costs no rebuild.
            if (getNew) {
                valueList.clear();
                if (deviceListNew.size() > 0) {
                    valueList.addAll(deviceListNew);
                }
                if (g1List.size() > 0) {
                    valueList.addAll(g1List);
                }
            }
        }
        List<Device> deviceUpdate = new ArrayList<>();
        //如果更新数据，并且来自于获取数据，那么就需要获取到列表中数据的先后顺序
        ArrayList<Device> list = (ArrayList<Device>) (isDb ? valueListDB : valueList);
        if (needMove) {
            if (isA2Z) {
                Collections.sort(list, new Comparator<Device>() {
                    @Override
                    public int compare(Device t1, Device t2) {
                        // The substring spans the whole name, so names are compared in full by
                        // plain String ordering, which is case-sensitive.
                        String s1 = t1.getCustomName().substring(0, t1.getCustomName().length());
                        String s2 = t2.getCustomName().substring(0, t2.getCustomName().length());
                        return s1.compareTo(s2);
                    }
                });
            } else {
                Collections.sort(list, new Comparator<Device>() {
                    @Override
                    public int compare(Device t1, Device t2) {
                        String s1 = t1.getCustomName().substring(0, t1.getCustomName().length());
                        String s2 = t2.getCustomName().substring(0, t2.getCustomName().length());
                        return s2.compareTo(s1);
                    }
                });
            }
        }
        // Only fresh network data is reordered by the stored device order. Database renders and
        // filter-only changes keep the order they already have.
        if (!isDb && getNew) {
            list = (ArrayList<Device>) itemMoveUtil.recordArray(list, new ItemMoveUtil.Callback<Device>() {
                @Override
                public boolean equal(Device temp, Device d) {
                    return temp.getDeviceId().equals(d.getDeviceId());
                }

                @Override
                public void logRemove(Device temp) {
                }

                @Override
                public void logRemoveKey(String temp) {
                }

                @Override
                public void logAddZero(Device temp) {
                }

                @Override
                public void logReplaceData(Device temp, Device d) {
                }

                @Override
                public String getSpTag() {
                    return "house_" + AppConstant.selectHomeId + "_devices_all";
                }

                @Override
                public String getTId(Device data) {
                    return data.getDeviceId();
                }
            });
        }
        // Holds every device of the house regardless of the type filter. The toolbar buttons below
        // depend on that full count, not on the filtered one.
        AppConstant.deviceCurrentHouseAll.clear();
        AppConstant.deviceCurrentHouseAll.addAll(list);
        if (list.size() > 0) {
            idd.setVisibility(View.VISIBLE);//添加设备按钮
            home_search_device.setVisibility(View.VISIBLE);
            ln_sort_device.setVisibility(View.VISIBLE);//设备排序按钮
            choice_device_type.setVisibility(View.VISIBLE);//设备类型选择按钮
        } else {
            idd.setVisibility(View.GONE);//添加设备按钮
            home_search_device.setVisibility(View.GONE);
            ln_sort_device.setVisibility(View.GONE);//设备排序按钮
            choice_device_type.setVisibility(View.GONE);//设备类型选择按钮
        }
        // Type 0 shows everything. Types 1 to 5 go through BannerUtils.getUsedDeviceList_Home with
        // the same index.
        if (type == 0) {//全部设备
            deviceUpdate.addAll(list);
        } else if (type == 1) {//加热器
            deviceUpdate.addAll(BannerUtils.getUsedDeviceList_Home(list, 1));
        } else if (type == 2) {//插座
            deviceUpdate.addAll(BannerUtils.getUsedDeviceList_Home(list, 2));
        } else if (type == 3) {//传感器
            deviceUpdate.addAll(BannerUtils.getUsedDeviceList_Home(list, 3));
        } else if (type == 4) {//热泵设备
            deviceUpdate.addAll(BannerUtils.getUsedDeviceList_Home(list, 4));
        } else if (type == 5) {//空气净化器设备
            deviceUpdate.addAll(BannerUtils.getUsedDeviceList_Home(list, 5));
        }
        // The adapter, drag callback and long-press listener are set up only once. Later calls
        // just swap the data and refresh the drag permission.
        if (aloneDeviceAdapterNew == null) {
            aloneDeviceAdapterNew = new RoomDevicesAdapter(deviceUpdate, this, HomeActivityNew.this);
            device_recycler.setAdapter(aloneDeviceAdapterNew);
            ItemTouchListener callBack = new ItemTouchListener() {
                @Override
                public void onMove(int adapterPosition, int targetPosition) {
                    ILog.p("onMove adapterPosition " + adapterPosition + " targetPosition " + targetPosition);
                    // Moves that involve a banner row are not recorded, and needChange turns false
                    // so clearView puts the rows back.
                    if (!aloneDeviceAdapterNew.getInfos().get(adapterPosition).isBanner()
                            && !aloneDeviceAdapterNew.getInfos().get(targetPosition).isBanner()) {
                        needChange = true;
                        itemMoveUtil.updateIdIndex("house_" + AppConstant.selectHomeId + "_devices_all",
                                aloneDeviceAdapterNew.getInfos().get(adapterPosition).getDeviceId(),
                                aloneDeviceAdapterNew.getInfos().get(targetPosition).getDeviceId());
                        //仅仅调换数据位置，但是不刷新视图，只有设备视图会修改,针对当前保存， 更新当前列表
                        valueListDB = itemMoveUtil.updateDeviceList(valueListDB,
                                aloneDeviceAdapterNew.getInfos().get(adapterPosition).getDeviceId(),
                                aloneDeviceAdapterNew.getInfos().get(targetPosition).getDeviceId());
                        //针对数据库中的数据，但是改数据是未全部数据，需处理所有数据
                        valueList = itemMoveUtil.updateDeviceList(valueList,
                                aloneDeviceAdapterNew.getInfos().get(adapterPosition).getDeviceId(),
                                aloneDeviceAdapterNew.getInfos().get(targetPosition).getDeviceId());
                        deviceListNew = itemMoveUtil.updateDeviceList(deviceListNew,
                                aloneDeviceAdapterNew.getInfos().get(adapterPosition).getDeviceId(),
                                aloneDeviceAdapterNew.getInfos().get(targetPosition).getDeviceId());
                    } else {
                        needChange = false;
                    }
                }

                @Override
                public void onSwiped(int adapterPosition) {
                    ILog.p("onSwiped" + adapterPosition);

                }

                @Override
                public void onSelectChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                    ILog.p("onSelectChanged");
                    if (Permissions.isCanSort(false)) {
                        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                            viewHolder.itemView.findViewById(R.id.rl_device).setBackground(viewHolder.itemView.getContext().getDrawable(R.drawable.device_bg_touch));
                        }
                    }
                    // The first state change of a drag snapshots the rows and restarts the polling
                    // timer. A refresh arriving mid-drag would otherwise replace the list.
                    if (!onSelectChanged) {
                        onSelectChanged = true;//表示是第一次开始拖动
                        tempList.clear();
                        tempList.addAll(aloneDeviceAdapterNew.getInfos());
                        resetTimer();
                    }
                }

                @Override
                public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                    if (Permissions.isCanSort(false)) {
                        viewHolder.itemView.findViewById(R.id.rl_device).setBackground(viewHolder.itemView.getContext().getDrawable(R.drawable.room_item_bg));
                        //z 会变动
                        float z = device_recycler.getTranslationZ();
                        device_recycler.setTranslationZ(z - addZ);
                        float z1 = cl_room_out.getTranslationZ();
                        cl_room_out.setTranslationZ(z1 + addZ);
                        float z2 = rvRooms.getTranslationZ();
                        rvRooms.setTranslationZ(z2 + addZ);
                        ILog.p("clearView device device_recycler z " + device_recycler.getTranslationZ() + " cl_room_out z" + cl_room_out.getTranslationZ() + " rvRooms z" + rvRooms.getTranslationZ());

                    }
                    onSelectChanged = false;
                    ILog.p("clearView " + needChange);
                    // A valid drag uploads the stored device order as a custom sort. A drag
                    // involving a banner restores the snapshot instead.
                    if (needChange) {
                        resetTimer();
                        //播放的动画结束之后，添加到数据库中
                        ArrayList<String> spList = itemMoveUtil.gainSpIdList("house_" + AppConstant.selectHomeId + "_devices_all");
                        houseImpl.sortHouseByType(AppConstant.selectHomeId, HouseImpl.getSortTypeDevice(), HouseImpl.getSortTypeCustom(), spList, null);
                    } else {
                        aloneDeviceAdapterNew.refreshData(tempList);
                    }
                    tempList.clear();
                }
            };

            device_recycler.addOnItemTouchListener(new OnRecyclerItemClickListener(device_recycler) {
                @Override
                public void onItemClick(RecyclerView.ViewHolder vh) {
                }

                @Override
                public void onItemLongClick(RecyclerView.ViewHolder vh) {
                    // Lifts the device list above the room views by addZ so the dragged device row
                    // draws on top. clearView reverses it.
                    if (Permissions.isCanSort(true)) {
                        float z = device_recycler.getTranslationZ();
                        device_recycler.setTranslationZ(z + addZ);
                        float z1 = cl_room_out.getTranslationZ();
                        cl_room_out.setTranslationZ(z1 - addZ);
                        float z2 = rvRooms.getTranslationZ();
                        rvRooms.setTranslationZ(z2 - addZ);
                        ILog.p("LongClick device device_recycler z " + device_recycler.getTranslationZ() + " cl_room_out z" + cl_room_out.getTranslationZ() + " rvRooms z" + rvRooms.getTranslationZ());
                    }
                }
            });
            // The touch callback receives the adapter's own row list, so drag moves act on the
            // same data the adapter shows.
            aloneDeviceAdapterNew.attach(device_recycler, Permissions.isCanSort(false), null, new AloneDeviceTouchCallBack(aloneDeviceAdapterNew, aloneDeviceAdapterNew.getInfos(), callBack));
        } else {
            aloneDeviceAdapterNew.refreshData(deviceUpdate);
            aloneDeviceAdapterNew.updateMoveAble(Permissions.isCanSort(false), device_recycler);
        }
        // A new LinearLayoutManager is set on every rebuild.
        device_recycler.setLayoutManager(new LinearLayoutManager(this));
        ILog.p("list add searchListNew " + method + " size " + deviceUpdate.size() + " isDB " + isDb);
    }

    @Override
    public void getAbleDeviceSuccess(String result, List<AbleItemBean> deviceList, boolean loadDBData) {
        if (!TextUtils.isEmpty(result)) {
            PanelG1OutBean bean = JsonUtils.fromJsonToO(result, PanelG1OutBean.class);
            if (bean != null && bean.getDeviceList() != null) {
                if (loadDBData) {
                    g1ListDB.clear();
                } else {
                    g1List.clear();
                }
                for (int i = 0; i < bean.getDeviceList().size(); i++) {
                    AbleItemBean itemBean = deviceList.get(i);
                    PanelG1DetailBean detailBean = bean.getDeviceList().get(i);
                    Device device = new Device();
                    device.setAbleDeviceId(detailBean.getDeviceId());
                    device.setDeviceId(itemBean.getDeviceId());
                    device.setCustomName(detailBean.getDeviceName());
                    device.setHouseId(itemBean.getHouseId());
                    // A device status of 0 counts as connected, and any other value as offline.
                    device.setConnected(detailBean.getDeviceStatus() == 0);
                    LastMetrics metrics = new LastMetrics();
                    metrics.setHeaterFlag(detailBean.getHeatStatus());
                    metrics.setTemperatureAmbient(detailBean.getCurrentTemp());
                    device.setLastMetrics(metrics);
                    DeviceType deviceType = new DeviceType();
                    Type child = new Type();
                    // Each such device gets the same fixed child type and a "Heaters" parent type,
                    // so the type filter can find it.
                    child.setName("GL-Panel Heater G1");
                    deviceType.setChildType(child);
                    Type type = new Type();
                    type.setName("Heaters");
                    deviceType.setParentType(type);
                    device.setDeviceType(deviceType);
                    if (loadDBData) {
                        g1ListDB.add(device);
                    } else {
                        g1List.add(device);
                    }
                }
            }
        }
        // The flag is set even when the result is empty or unparsable, so an empty answer still
        // lets judgeData render.
        if (loadDBData) {
            isGetAbleDeviceDataDB = true;
        } else {
            isGetAbleDeviceData = true;
        }
        judgeData("getAbleDeviceSuccess", loadDBData);
    }

    @Override
    public void getAbleDeviceFail(String message) {
        // Only the network flag is set, so a failure counts as done for that source alone.
        isGetAbleDeviceData = true;
        judgeData("getAbleDeviceFail", false);
    }

    @Override
    public void refreshDeviceListData() {
        homePresenter.reqGetSharePermissions(AppConstant.selectHomeId, new HomePresenter.ReqPermissionCallback() {
            @Override
            public void ganPermissionSuccess() {
                resetGetData("queryDepend");
                presenter.getIndependentDevices2020("queryDepend " + AppConstant.selectHomeId, false, AppConstant.selectHomeId);
                presenter.selectRoombyHome2020(false, AppConstant.selectHomeId);
            }
        });
    }

    @Override
    public void resetTimer() {
        ServiceUtils.stop();
        startIntervalReFreshData();
    }

    @Override
    public void refreshData() {
        presenter.selectHomeList2020("HomeActivity refreshData", false, false);
    }

    /**
     * 确认删除房屋
     */
    @Override
    public void onDelete() {
        // The second argument is "0" for an admin and "1" otherwise.
        presenter.deleteHouse("" + AppConstant.selectHomeId, Permissions.isAdmin() ? "0" : "1");
    }

    @Override
    public void setPresenter(final HomeContract.Presenter pre) {
        this.presenter = pre;

    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
                                           final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsUtils.getInstance().onRequestPermissionsResult(HomeActivityNew.this, requestCode,
                permissions, grantResults);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_new;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        unRegisterInAppMsg();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        AppConstant.selectHomeId = savedInstanceState.getString("selectHomeId");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("selectHomeId", AppConstant.selectHomeId);
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows the connection failure dialog when the 20-second message arrives. The dialog is
     * created once and cannot be cancelled. Its retry button asks for the house list again and
     * re-arms the same 20-second timeout, so it keeps appearing until an answer removes the
     * message.
     */
    private class HandlerCheckNet extends Handler {
        WeakReference<HomeActivityNew> activityWeakReference;

        public HandlerCheckNet(HomeActivityNew activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == CONNET_FAILURE) {
                try {
                    if (activityWeakReference.get().connectFailureDialog == null) {
                        activityWeakReference.get().connectFailureDialog = new ConnectFailureDialog(activityWeakReference.get());
                        activityWeakReference.get().connectFailureDialog.setCancelable(false);
                        activityWeakReference.get().connectFailureDialog.setClicklistener(new ConnectFailureDialog.ClickListenerInterface() {
                            @Override
                            public void tryAgain() {
                                activityWeakReference.get().presenter.selectHomeList2020("HomeActivity tryAgain", false, false);
                                sendEmptyMessageDelayed(CONNET_FAILURE, 20000);
                            }
                        });
                    }
                    activityWeakReference.get().connectFailureDialog.show();

                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * The same value is used as the message code in onResume, the handler, the retry button and
     * the house-list callbacks.
     */
    private final int CONNET_FAILURE = 1001;
    HandlerCheckNet handler = new HandlerCheckNet(this);

    /**
     * Resets the shared house state and the saved request data on logout. The next home screen
     * then starts with no house selected and empty room and house lists.
     */
    public static void logoutInit() {
        SaveRequestUtil.getInstance().clearData();
        AppConstant.homeHouseList = new ArrayList<>();
        AppConstant.selectHomeId = "";
        AccountData.setSelectHome(MyApplication.Companion.getContext(), AppConstant.selectHomeId, "HomeActivity logoutInit");
        AppConstant.homeBean = null;
        AppConstant.homeCRoomList = new ArrayList<>();
    }

    @OnClick({R.id.choice_device_type, R.id.add_view, R.id.ln_sort_room, R.id.ln_sort_device, R.id.ln_click_house, R.id.home_change_mode, R.id.home_search, R.id.home_search_device, R.id.edit_house_vaction, R.id.cl_create_room_up})
    void clickView(View view) {
        if (view.getId() == R.id.cl_create_room_up) {
            toCreateRoom();
        } else if (view.getId() == R.id.edit_house_vaction) {
            if (!Permissions.canEditVacation(this)) {
                return;
            }
            Intent intent = new Intent(this, VacationModeActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.home_change_mode) {
            // The override panel is visible only in an override mode, as set by setModeTimeTxt, so
            // visibility decides stop versus start.
            if (override_on_show.isShown()) {
                stopOverrideMode();
            } else {
                toChangeMode();
            }
        } else if (view.getId() == R.id.home_search) {
            SegmentHelper.INSTANCE.search();
            Intent intent = new Intent(this, HomeSearchActivity.class);
            intent.putExtra("isSearchRoom", true);
            startActivity(intent);
        } else if (view.getId() == R.id.home_search_device) {
            SegmentHelper.INSTANCE.search();
            Intent intent = new Intent(this, HomeSearchActivity.class);
            intent.putExtra("isSearchRoom", false);
            startActivity(intent);
        } else if (view.getId() == R.id.choice_device_type) {
            // The offsets are passed to FullScreenPopUpWindow.show together with the anchor view.
            showPop("choice_device_type", deviceTypeDownView, view, 15, 5);
        } else if (view.getId() == R.id.ln_sort_device) {
            if (Permissions.isCanSort(true)) {
                changeSort(!deviceA2Z, "sort_type_device");
            }
        } else if (view.getId() == R.id.ln_sort_room) {
            if (Permissions.isCanSort(true)) {
                changeSort(!roomA2Z, "sort_type_room");
            }
        } else if (view.getId() == R.id.add_view) {
            SegmentHelper.INSTANCE.addNew();
            showPop("add_device", addDownView, view, 5, 15);
        } else if (view.getId() == R.id.ln_click_house) {
            showPop("choice_house", houseDownView, view, 5, 0);
        }
    }

    /**
     * Stops polling, asks the server to end the override, then calls updateData on success and on
     * failure alike. That call restarts polling and reloads the real state.
     */
    private void stopOverrideMode() {
        SegmentHelper.INSTANCE.stopOverride();
        showProgress();
        ServiceUtils.stop();
        houseImpl.disableOverrideHouseMod(AppConstant.selectHomeId, new HouseImpl.CommonCallback() {
            @Override
            public void onSuccess(String resultStr, String jsonObject) {
                dissMissProgress();
                ToastHelper.showTipSuccess(R.string.mill_success);
                updateData();
            }

            @Override
            public void onFailure(String message, String failureJson) {
                dissMissProgress();
                updateData();
            }

        });
    }

    /**
     * 显示弹窗
     */
    private void showPop(String tag, View content, View view, int offsetX, int offsetY) {
        View parent = getLayoutInflater().inflate(R.layout.full_screen_popup_layout, null);
        FullScreenPopUpWindow fullScreenPopUpWindow = new FullScreenPopUpWindow();
        LinearLayout pop_view_out = parent.findViewById(R.id.pop_view_out);
        // A view can have only one parent, so the content is taken out of the popup it was last
        // shown in before being added again.
        if (content.getParent() != null)
            ((ViewGroup) content.getParent()).removeAllViews();
        pop_view_out.addView(content);
        fullScreenPopUpWindow.show(parent, view, offsetX, offsetY);
        map.put(tag, fullScreenPopUpWindow);
    }


    @Override
    public void toCreateNewHouse() {
        map.get("choice_house").dismiss();
        startActivity(new Intent(this, CreateHouseActivity.class));
    }

    @Override
    public void toManageHouses() {
        map.get("choice_house").dismiss();
        startActivity(new Intent(this, ActivityManageHouses.class));
    }

    @Override
    public void choiceHouse(ChangeHouseDataNew selectHose) {
        map.get("choice_house").dismiss();
        showLoading();
        SegmentHelper.INSTANCE.changeHouse(/**old key*/AccountData.getSelectHome(this), /**new key*/selectHose.getId());
        AccountData.setSelectHome(HomeActivityNew.this, selectHose.getId(), "HomeActivity selectHouseByIndex ");
        AppConstant.homeBean = selectHose;
        judgeVacationByHouse(AppConstant.homeBean);
        AppConstant.selectHomeId = selectHose.getId();
        currentHouseName.setText(selectHose.getName());
        upDateTitleAndHomeIdAndMode();
        homePresenter.reqGetSharePermissions(AppConstant.selectHomeId, new HomePresenter.ReqPermissionCallback() {
            @Override
            public void ganPermissionSuccess() {
                resetGetData("selectHouseByIndex");
                //先从数据库中获取数据，然后设备列表和房间列表，然后获取从网络端获取数据
                presenter.selectRoombyHome2020(true, AppConstant.selectHomeId);
                presenter.getIndependentDevices2020("selectHouseByIndex ", true, AppConstant.selectHomeId);
                presenter.selectRoombyHome2020(false, AppConstant.selectHomeId);
                presenter.getIndependentDevices2020("selectHouseByIndex ", false, AppConstant.selectHomeId);
            }
        });
    }

    @Override
    public String gainSelectHomeId() {
        return AppConstant.selectHomeId;
    }

    @Override
    public String gainRoomId() {
        return "";
    }

    @Override
    public String gainRoomName() {
        return "";
    }

    @Override
    public void pauseQueryTimer() {
        ServiceUtils.stop();
    }

    @Override
    public void refreshData(boolean needLoadOne) {
        new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                removeCallbacksAndMessages(null);
                if (isPausedState) {
                    return;
                }
                if (needLoadOne) {
                    updateData();
                } else {
                    startIntervalReFreshData();
                }
            }
        }.sendEmptyMessageDelayed(0, 2500);
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void toAddNewDevice() {
        map.get("add_device").dismiss();
        if (!Permissions.canAddDevice(this)) {
            return;
        }
        SegmentHelper.INSTANCE.addNewDevice();
        SelectDeviceTypeActivity.launch(this);
    }

    @Override
    public void toCreateRoom() {
        if (map != null) {
            if (map.containsKey("add_device")) {
                if (map.get("add_device") != null) {
                    map.get("add_device").dismiss();
                }
            }
        }
        if (AppConstant.isNoHouse()) {
            ToastHelper.showTipError(R.string.popup_delete_house_failed);
            return;
        }
        if (!Permissions.canCreatRoom(this)) {
            return;
        }
        SegmentHelper.INSTANCE.addNewRoom();
        Intent intent = new Intent(this, HomeCreateRoomActivity.class);
        startActivity(intent);
    }

    @Override
    public void toActivateMatter() {
        SegmentHelper.INSTANCE.enableMatter("home");
        Intent intent = new Intent(HomeActivityNew.this, SelectDeviceMatterActivity.class);
        startActivity(intent);
    }

    @Override
    public void change2DeviceType(DeviceTypeBean bean) {
        map.get("choice_device_type").dismiss();
        currentDeviceTabSelect = Integer.parseInt(bean.getType());
        if (bean.getType().equals(String.valueOf(0))) {//全部设备
            tv_type_name.setText(getString(R.string.mill_all_devices));
        } else if (bean.getType().equals(String.valueOf(1))) {//加热器设备
            tv_type_name.setText(getString(R.string.frontpage_independent_devices_label_heaters));
        } else if (bean.getType().equals(String.valueOf(3))) {//传感器
            tv_type_name.setText(getString(R.string.frontpage_independent_devices_label_sensors));
        } else if (bean.getType().equals(String.valueOf(2))) {//插座
            tv_type_name.setText(getString(R.string.frontpage_independent_devices_label_sockets));
        } else if (bean.getType().equals(String.valueOf(4))) {//热泵
            tv_type_name.setText(getString(R.string.mill_heat_pumps));
        } else if (bean.getType().equals(String.valueOf(5))) {//空气净化器
            tv_type_name.setText(getString(R.string.mill_air_purifiers));
        }
        upDateDeviceList(Integer.parseInt(bean.getType()), deviceA2Z, false, "choice_device_type", false, false);
    }


    private void recordRoomOrder(ArrayList<Room> roomList) {
        // Stores the given room order under this house's room key, so later API answers come back
        // in the same order.
        itemMoveUtil.recordArray(roomList,
                new ItemMoveUtil.Callback<Room>() {
                    @Override
                    public boolean equal(Room data1, Room data2) {
                        return data1.getId().equals(data2.getId());
                    }

                    @Override
                    public void logRemove(Room data) {
                        ILog.p("ItemMoveUtil remove " + data.getId());
                    }

                    @Override
                    public void logRemoveKey(String key) {
                        ILog.p("ItemMoveUtil remove " + key);
                    }

                    @Override
                    public void logAddZero(Room data) {
                        ILog.p("ItemMoveUtil add zero " + data.getId());
                    }

                    @Override
                    public void logReplaceData(Room data, Room newData) {
                        ILog.p("ItemMoveUtil replace room  room " + data.getId() + " new room " + newData.getId());
                    }

                    @Override
                    public String getSpTag() {
                        return "house_" + AppConstant.selectHomeId + "_rooms";
                    }

                    @Override
                    public String getTId(Room data) {
                        return data.getId();
                    }
                });
    }

    @Override
    public void changeSort(boolean isA2Z, String type) {
        if (type.equals("sort_type_room")) {
            updateSortRoom(isA2Z);
        } else if (type.equals("sort_type_device")) {
            updateSortDevice(isA2Z);
        }
    }

    private void updateSortRoom(boolean isA2Z) {
        //传输数据，传输到后台即可
        this.roomA2Z = isA2Z;
        if (isA2Z) {
            img_sort_room.setImageDrawable(getResources().getDrawable(R.drawable.a_z));
            Collections.sort(AppConstant.homeCRoomList, new Comparator<Room>() {
                @Override
                public int compare(Room t1, Room t2) {
                    String s1 = t1.getName().substring(0, t1.getName().length());
                    String s2 = t2.getName().substring(0, t2.getName().length());
                    return s1.compareTo(s2);
                }
            });
            if (roomAdapter != null) {
                roomAdapter.notifyDataSetChanged();
            }
            recordRoomOrder((ArrayList<Room>) AppConstant.homeCRoomList);
        } else {
            img_sort_room.setImageDrawable(getResources().getDrawable(R.drawable.z_a));
            Collections.sort(AppConstant.homeCRoomList, new Comparator<Room>() {
                @Override
                public int compare(Room t1, Room t2) {
                    String s1 = t1.getName().substring(0, t1.getName().length());
                    String s2 = t2.getName().substring(0, t2.getName().length());
                    return s2.compareTo(s1);
                }
            });
            if (roomAdapter != null) {
                roomAdapter.notifyDataSetChanged();
            }
            recordRoomOrder((ArrayList<Room>) AppConstant.homeCRoomList);
        }
        resetTimer();
        //播放的动画结束之后，添加到数据库中
        ArrayList<String> spList = itemMoveUtil.gainSpIdList("house_" + AppConstant.selectHomeId + "_rooms");
        houseImpl.sortHouseByType(AppConstant.selectHomeId, HouseImpl.getSortTypeRoom(), roomA2Z ? (HouseImpl.getSortTypeAsc()) : (HouseImpl.getSortTypeDesc()), spList, null);
    }

    private void updateSortDevice(boolean isA2Z) {
        // Sorts the network device list by name through upDateDeviceList, then uploads the stored
        // device order with the chosen direction. Database lists are not re-sorted here.
        this.deviceA2Z = isA2Z;
        img_sort_device.setImageDrawable(isA2Z ? (getResources().getDrawable(R.drawable.a_z)) : (getResources().getDrawable(R.drawable.z_a)));
        //此时点击时候，数据获取不够，获取数据之后，刷新列表
        upDateDeviceList(currentDeviceTabSelect, deviceA2Z, true, "updateDeviceSort", false, true);
        resetTimer();
        //播放的动画结束之后，添加到数据库中
        ArrayList<String> spList = itemMoveUtil.gainSpIdList("house_" + AppConstant.selectHomeId + "_devices_all");
        houseImpl.sortHouseByType(AppConstant.selectHomeId, HouseImpl.getSortTypeDevice(), deviceA2Z ? (HouseImpl.getSortTypeAsc()) : (HouseImpl.getSortTypeDesc()), spList, null);

    }

    public void toChangeMode() {
        // The override dialog is created once and rebuilt with this activity as the callback each
        // time it opens.
        if (dialogOverrideSet == null) {
            dialogOverrideSet = new DialogOverrideSet(this);
        }
        if (!isFinishing()) {
            dialogOverrideSet.builder(this);
            dialogOverrideSet.show();
        }
    }

    @Override
    public void dissMissProgress() {
        if (!isFinishing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showProgress() {
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    @Override
    public void updateData() {
        ServiceUtils.stop();
        startIntervalReFreshData();
        resetGetData("startIntervalReFreshData");
        presenter.selectHomeList2020("updateData", false, false); //如果没有房子的话，则执行完上面之后，就结束了
        if (!TextUtils.isEmpty(AppConstant.selectHomeId)) {
            homePresenter.reqGetSharePermissions(AppConstant.selectHomeId, new HomePresenter.ReqPermissionCallback() {
                @Override
                public void ganPermissionSuccess() {
                    presenter.getIndependentDevices2020("updateData" + AppConstant.selectHomeId, false, AppConstant.selectHomeId);
                    presenter.selectRoombyHome2020(false, AppConstant.selectHomeId);
                }
            });
        } else {
            isGetAbleDeviceData = true;
            isGetIndependData = true;
            isGetRoomData = true;
        }
    }

    /**
     * 日志收集功能已关闭
     */
    private void checkLogPermission(DiskCallback callback) {
    }

    public interface DiskCallback {
        void passPermissions();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public boolean isForHouse() {
        return true;
    }
}
