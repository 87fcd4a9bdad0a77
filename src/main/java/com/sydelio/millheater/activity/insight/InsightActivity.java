/*
 * Drives a house's energy price optimisation screen. Each resume fetches the price option JSON for
 * the house id from the intent. The raw string and a parsed bean are kept and used to fill the
 * region label, the AI toggle, the three mode sliders, the individual-device slider and the room
 * and device lists. Slider releases come back through onStop, from the mode adapter or the device
 * seek bar; onStop patches the shared settings JSONObject and posts all of it, and a failed post
 * re-queries to restore the server's values. Tabs switch the chart period and panels by visibility
 * alone, and the saving label is set from EventBus code 1000, registered in onCreate and
 * unregistered in onDestroy.
 */
package com.sydelio.millheater.activity.insight;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.chart_3_0_1v.data.Entry;
import com.github.mikephil.chart_3_0_1v.highlight.Highlight;
import com.github.mikephil.chart_3_0_1v.listener.OnChartValueSelectedListener;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.bean.insight.InSightModeBean;
import com.sydelio.millheater.activity.bean.insight.InsightBean;
import com.sydelio.millheater.activity.bean.insight.InsightDeviceParent;
import com.sydelio.millheater.activity.bean.insight.InsightRoomParent;
import com.sydelio.millheater.app_eventbus.EventBusUtils;
import com.sydelio.millheater.app_eventbus.EventMessage;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.http.impl.AiPriceImpl;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.mpchart.entity.BarItemEntity;
import com.sydelio.millheater.mpchart.entity.BaseItemEntity;
import com.sydelio.millheater.mpchart.entity.MultiValueEntity;
import com.sydelio.millheater.mpchart.view.BarChartStatistics;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.MeasureUtils;
import com.sydelio.millheater.utils.ToastHelper;
import com.sydelio.millheater.view.seekbar.InsightSeekBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passes itself to InsightModeAdapter as its Callback, so slider releases on the mode rows come
 * back as onStop(left, right, isRight, mode). This is the same method the device seek bar listener
 * calls with mode "individual".
 */
public class InsightActivity extends BaseActivity implements InsightModeAdapter.Callback {

    /**
     * Bean parsed from the last successful query. It is null until one succeeds. setData reads it
     * to fill the views, and onStop reads its house id and power region to post updates.
     */
    private InsightBean insightBean;
    /**
     * The "settings" object taken straight from the raw response JSON. onStop edits it in place
     * one key at a time and sends the whole object, so it must come from the latest successful
     * query.
     */
    JSONObject settings;
    private boolean isSetRegion = false;//是否设置过区域
    /**
     * House id read from the launch intent. It is used for every query and update and is forwarded
     * to each page this screen opens.
     */
    private String currentSelectHouseId;
    private InsightPresenter insightPresenter;
    private InsightHomeDeviceAdapter insightHomeDeviceAdapter;
    /**
     * Room list shared by reference with insightHomeRoomAdapter. It is cleared and refilled in
     * place rather than replaced, so the adapter sees the new rows after notifyDataSetChanged.
     */
    private List<InsightRoomParent> insightRooms;
    /**
     * Independent device list, shared by reference with insightHomeDeviceAdapter in the same way
     * as insightRooms.
     */
    private List<InsightDeviceParent> insightIndepentDevices;
    private InsightHomeRoomAdapter insightHomeRoomAdapter;
    private HouseImpl houseImpl;
    private AppUtils appUtils;
    /**
     * True while the independent device tab of the lower panel is active. judgeAssignShow uses it
     * to pick which list to check, and clickView uses it to pick the assign type to open.
     */
    private boolean isIndependentEdit = false;

    @BindView(R.id.img_insight_unable)
    ImageView img_insight_unable;
    @BindView(R.id.layout_modes)
    View layout_modes;
    @BindView(R.id.layout_devices)
    View layout_devices;
    @BindView(R.id.room_device)
    View room_device;
    @BindView(R.id.modes)
    TextView modes;
    @BindView(R.id.ind_device)
    TextView ind_device;
    @BindView(R.id.line_below_mode)
    View line_below_mode;
    @BindView(R.id.line_below_ind_device)
    View line_below_ind_device;
    @BindView(R.id.room_mode)
    RecyclerView room_mode;
    @BindView(R.id.insight_barchart)
    BarChartStatistics insight_barchart;
    @BindView(R.id.statistic_year)
    TextView statistic_year;
    @BindView(R.id.statistic_week)
    TextView statistic_week;
    @BindView(R.id.statistic_month)
    TextView statistic_month;
    @BindView(R.id.line_static_week)
    View line_static_week;
    @BindView(R.id.line_static_month)
    View line_static_month;
    @BindView(R.id.line_static_year)
    View line_static_year;
    @BindView(R.id.chart_label_x_week)
    View chart_label_x_week;
    @BindView(R.id.chart_label_x_month)
    View chart_label_x_month;
    @BindView(R.id.chart_label_x_year)
    View chart_label_x_year;
    /**
     * Mode rows in a fixed order: comfort, night, away. setData writes to indexes 0, 1 and 2
     * directly, so the order built in onCreate must not change.
     */
    private List<InSightModeBean> infos;
    private InsightModeAdapter insightModeAdapter;
    /**
     * JSON with an "items" array of daily buckets. Each bucket has start and end timestamps, a
     * value and a lostStatisticData flag. It is the input handed to the bar chart for every
     * period.
     */
    private String jsonMonthStr = "{\"items\":[{\"startPeriod\":\"2023-12-31T23:00:00.000Z\",\"endPeriod\":\"2024-01-01T23:00:00.000Z\",\"lostStatisticData\":true,\"endTimestamp\":1704150000000,\"value\":0,\"startTimestamp\":1704063600000,\"date\":1704063600000},{\"startPeriod\":\"2024-01-01T23:00:00.000Z\",\"endPeriod\":\"2024-01-02T23:00:00.000Z\",\"lostStatisticData\":false,\"endTimestamp\":1704236400000,\"value\":24784,\"startTimestamp\":1704150000000,\"date\":1704150000000},{\"startPeriod\":\"2024-01-02T23:00:00.000Z\",\"endPeriod\":\"2024-01-03T23:00:00.000Z\",\"lostStatisticData\":false,\"endTimestamp\":1704322800000,\"value\":15021,\"startTimestamp\":1704236400000,\"date\":1704236400000},{\"startPeriod\":\"2024-01-03T23:00:00.000Z\",\"endPeriod\":\"2024-01-04T23:00:00.000Z\",\"lostStatisticData\":false,\"endTimestamp\":1704409200000,\"value\":14916,\"startTimestamp\":1704322800000,\"date\":1704322800000},{\"startPeriod\":\"2024-01-04T23:00:00.000Z\",\"endPeriod\":\"2024-01-05T23:00:00.000Z\",\"lostStatisticData\":false,\"endTimestamp\":1704495600000,\"value\":13521,\"startTimestamp\":1704409200000,\"date\":1704409200000},{\"startPeriod\":\"2024-01-05T23:00:00.000Z\",\"endPeriod\":\"2024-01-06T23:00:00.000Z\",\"lostStatisticData\":false,\"endTimestamp\":1704582000000,\"value\":27579,\"startTimestamp\":1704495600000,\"date\":1704495600000},{\"startPeriod\":\"2024-01-06T23:00:00.000Z\",\"endPeriod\":\"2024-01-07T23:00:00.000Z\",\"lostStatisticData\":false,\"endTimestamp\":1704668400000,\"value\":25187,\"startTimestamp\":1704582000000,\"date\":1704582000000},{\"startPeriod\":\"2024-01-07T23:00:00.000Z\",\"endPeriod\":\"2024-01-08T23:00:00.000Z\",\"lostStatisticData\":false,\"endTimestamp\":1704754800000,\"value\":5974,\"startTimestamp\":1704668400000,\"date\":1704668400000},{\"startPeriod\":\"2024-01-08T23:00:00.000Z\",\"endPeriod\":\"2024-01-09T23:00:00.000Z\",\"lostStatisticData\":false,\"endTimestamp\":1704841200000,\"value\":4499,\"startTimestamp\":1704754800000,\"date\":1704754800000},{\"startPeriod\":\"2024-01-09T23:00:00.000Z\",\"endPeriod\":\"2024-01-10T23:00:00.000Z\",\"lostStatisticData\":false,\"endTimestamp\":1704927600000,\"value\":4500,\"startTimestamp\":1704841200000,\"date\":1704841200000},{\"startPeriod\":\"2024-01-10T23:00:00.000Z\",\"endPeriod\":\"2024-01-11T23:00:00.000Z\",\"lostStatisticData\":false,\"endTimestamp\":1705014000000,\"value\":4867,\"startTimestamp\":1704927600000,\"date\":1704927600000},{\"startPeriod\":\"2024-01-11T23:00:00.000Z\",\"endPeriod\":\"2024-01-12T23:00:00.000Z\",\"lostStatisticData\":false,\"endTimestamp\":1705100400000,\"value\":4499,\"startTimestamp\":1705014000000,\"date\":1705014000000},{\"startPeriod\":\"2024-01-12T23:00:00.000Z\",\"endPeriod\":\"2024-01-13T23:00:00.000Z\",\"lostStatisticData\":false,\"endTimestamp\":1705186800000,\"value\":8399,\"startTimestamp\":1705100400000,\"date\":1705100400000},{\"startPeriod\":\"2024-01-13T23:00:00.000Z\",\"endPeriod\":\"2024-01-14T23:00:00.000Z\",\"lostStatisticData\":false,\"endTimestamp\":1705273200000,\"value\":8400,\"startTimestamp\":1705186800000,\"date\":1705186800000},{\"startPeriod\":\"2024-01-14T23:00:00.000Z\",\"endPeriod\":\"2024-01-15T23:00:00.000Z\",\"lostStatisticData\":false,\"endTimestamp\":1705359600000,\"value\":4510,\"startTimestamp\":1705273200000,\"date\":1705273200000},{\"startPeriod\":\"2024-01-15T23:00:00.000Z\",\"endPeriod\":\"2024-01-16T23:00:00.000Z\",\"lostStatisticData\":false,\"endTimestamp\":1705446000000,\"value\":900,\"startTimestamp\":1705359600000,\"date\":1705359600000},{\"startPeriod\":\"2024-01-16T23:00:00.000Z\",\"endPeriod\":\"2024-01-17T23:00:00.000Z\",\"lostStatisticData\":true,\"endTimestamp\":1705532400000,\"value\":0,\"startTimestamp\":1705446000000,\"date\":1705446000000},{\"startPeriod\":\"2024-01-17T23:00:00.000Z\",\"endPeriod\":\"2024-01-18T23:00:00.000Z\",\"lostStatisticData\":true,\"endTimestamp\":1705618800000,\"value\":0,\"startTimestamp\":1705532400000,\"date\":1705532400000},{\"startPeriod\":\"2024-01-18T23:00:00.000Z\",\"endPeriod\":\"2024-01-19T23:00:00.000Z\",\"lostStatisticData\":true,\"endTimestamp\":1705705200000,\"value\":0,\"startTimestamp\":1705618800000,\"date\":1705618800000},{\"startPeriod\":\"2024-01-19T23:00:00.000Z\",\"endPeriod\":\"2024-01-20T23:00:00.000Z\",\"lostStatisticData\":true,\"endTimestamp\":1705791600000,\"value\":0,\"startTimestamp\":1705705200000,\"date\":1705705200000},{\"startPeriod\":\"2024-01-20T23:00:00.000Z\",\"endPeriod\":\"2024-01-21T23:00:00.000Z\",\"lostStatisticData\":true,\"endTimestamp\":1705878000000,\"value\":0,\"startTimestamp\":1705791600000,\"date\":1705791600000},{\"startPeriod\":\"2024-01-21T23:00:00.000Z\",\"endPeriod\":\"2024-01-22T23:00:00.000Z\",\"lostStatisticData\":true,\"endTimestamp\":1705964400000,\"value\":0,\"startTimestamp\":1705878000000,\"date\":1705878000000},{\"startPeriod\":\"2024-01-22T23:00:00.000Z\",\"endPeriod\":\"2024-01-23T23:00:00.000Z\",\"lostStatisticData\":true,\"endTimestamp\":1706050800000,\"value\":0,\"startTimestamp\":1705964400000,\"date\":1705964400000},{\"startPeriod\":\"2024-01-23T23:00:00.000Z\",\"endPeriod\":\"2024-01-24T23:00:00.000Z\",\"lostStatisticData\":true,\"endTimestamp\":1706137200000,\"value\":0,\"startTimestamp\":1706050800000,\"date\":1706050800000},{\"startPeriod\":\"2024-01-24T23:00:00.000Z\",\"endPeriod\":\"2024-01-25T23:00:00.000Z\",\"lostStatisticData\":true,\"endTimestamp\":1706223600000,\"value\":0,\"startTimestamp\":1706137200000,\"date\":1706137200000},{\"startPeriod\":\"2024-01-25T23:00:00.000Z\",\"endPeriod\":\"2024-01-26T23:00:00.000Z\",\"lostStatisticData\":true,\"endTimestamp\":1706310000000,\"value\":0,\"startTimestamp\":1706223600000,\"date\":1706223600000},{\"startPeriod\":\"2024-01-26T23:00:00.000Z\",\"endPeriod\":\"2024-01-27T23:00:00.000Z\",\"lostStatisticData\":true,\"endTimestamp\":1706396400000,\"value\":0,\"startTimestamp\":1706310000000,\"date\":1706310000000},{\"startPeriod\":\"2024-01-27T23:00:00.000Z\",\"endPeriod\":\"2024-01-28T23:00:00.000Z\",\"lostStatisticData\":true,\"endTimestamp\":1706482800000,\"value\":0,\"startTimestamp\":1706396400000,\"date\":1706396400000},{\"startPeriod\":\"2024-01-28T23:00:00.000Z\",\"endPeriod\":\"2024-01-29T23:00:00.000Z\",\"lostStatisticData\":true,\"endTimestamp\":1706569200000,\"value\":0,\"startTimestamp\":1706482800000,\"date\":1706482800000},{\"startPeriod\":\"2024-01-29T23:00:00.000Z\",\"endPeriod\":\"2024-01-30T23:00:00.000Z\",\"lostStatisticData\":true,\"endTimestamp\":1706655600000,\"value\":0,\"startTimestamp\":1706569200000,\"date\":1706569200000},{\"startPeriod\":\"2024-01-30T23:00:00.000Z\",\"endPeriod\":\"2024-02-01T00:00:00.000Z\",\"lostStatisticData\":true,\"endTimestamp\":1706745600000,\"value\":0,\"startTimestamp\":1706655600000,\"date\":1706655600000}]}";
    // 3 week, 1 month, 2 year
    private int period = 3;

    private AiPriceImpl aiPriceImpl;
    @BindView(R.id.current_saving_value)
    TextView current_saving_value;
    @BindView(R.id.sight_rooms)
    TextView sight_rooms;
    @BindView(R.id.ind_device_bottom)
    TextView ind_device_bottom;
    @BindView(R.id.view_below_indepent_bottom)
    View view_below_indepent_bottom;
    @BindView(R.id.layout_empty_assign)
    View layout_empty_assign;
    @BindView(R.id.devices)
    RecyclerView recyclerDevices;
    @BindView(R.id.rooms)
    RecyclerView recyclerRooms;
    @BindView(R.id.rl_assign_edit_out)
    View rl_assign_edit_out;
    @BindView(R.id.rl_insight_assign)
    View rl_insight_assign;
    @BindView(R.id.tv_room_or_device)
    TextView tv_room_or_device;
    @BindView(R.id.ck_option_ai)
    ToggleButton ck_option_ai;
    @BindView(R.id.layout_predicted_savings)
    View layout_predicted_savings;
    @BindView(R.id.house_name)
    TextView house_name;
    @BindView(R.id.img_house_down)
    View img_house_down;
    @BindView(R.id.insight_mask)
    View insight_mask;
    @BindView(R.id.insight_date)
    TextView insight_date;
    @BindView(R.id.seekbar_device)
    InsightSeekBar seekbar_device;
    /**
     * Raw response of the last successful query, or null before one. It is forwarded unchanged to
     * AssignActivity and to the region selection page.
     */
    private String dataStr;
    @BindView(R.id.layout_insight_static)
    View layout_insight_static;
    @BindView(R.id.layout_ai)
    View layout_ai;
    @BindView(R.id.mill_price_ai)
    TextView mill_price_ai;
    @BindView(R.id.ai_tip)
    TextView ai_tip;
    /**
     * Created on first use by showBetaFeatureDialog and reused after that.
     */
    private DialogInSightBetaFeature dialogInSightBetaFeature;
    @BindView(R.id.layout_below_room)
    View layout_below_room;
    @BindView(R.id.year)
    TextView year;

    /**
     * Only forwards to super; all setup for this screen is in the one-argument onCreate below.
     */
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    /**
     * Returns null when the launching intent carries no house id extra.
     */
    private String gainIntentInsightId() {
        return getIntent().getStringExtra(AppConstant.KEY_INSIGHT_SELECT_HOUSE_ID);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_insight;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for EventBus before anything else so onReceiveEvent can receive chart events;
        // onDestroy undoes this.
        EventBusUtils.register(this);
        hideTop();
        insightPresenter = new InsightPresenter();
        appUtils = new AppUtils();
        currentSelectHouseId = gainIntentInsightId();
        setBottomSelected(5);
        // Starts with the modes panel selected in the upper section.
        changeModeSelect(false);
        // Starts with the rooms tab selected. insightRooms is still null here, so
        // judgeAssignShow's null check sends it down the empty branch and the empty hint is shown.
        changeRoomIndependentSelect(false);
        // The lists must exist before the adapters below are built, because the adapters keep
        // these exact references.
        insightRooms = new ArrayList<>();
        insightIndepentDevices = new ArrayList<>();
        houseImpl = new HouseImpl();
        insightHomeRoomAdapter = new InsightHomeRoomAdapter(insightRooms, getApplicationContext());
        insightHomeDeviceAdapter = new InsightHomeDeviceAdapter(insightIndepentDevices, getApplicationContext());
        appUtils.setRecycler(insightHomeRoomAdapter, recyclerRooms, LinearLayoutManager.VERTICAL, -1, -1);
        appUtils.setRecycler(insightHomeDeviceAdapter, recyclerDevices, LinearLayoutManager.VERTICAL, -1, -1);
        // Runs again now that the lists exist but are empty, so the empty hint stays until data
        // arrives.
        judgeAssignShow();
        setUnableImageData();

        // Builds the three mode rows with the same initial values. Their slider positions are
        // overwritten by setData once the query returns.
        infos = new ArrayList<>();
        InSightModeBean bean = new InSightModeBean("comfort", -1, 1, 3);
        infos.add(bean);

        InSightModeBean bean1 = new InSightModeBean("night", -1, 1, 3);
        infos.add(bean1);

        InSightModeBean bean2 = new InSightModeBean("away", -1, 1, 3);
        infos.add(bean2);
        // Passes this activity as the adapter callback, which routes mode slider releases into
        // onStop.
        insightModeAdapter = new InsightModeAdapter(infos, getApplicationContext(),this);
        appUtils.setRecycler(insightModeAdapter, room_mode, LinearLayoutManager.VERTICAL, -1, -1);
        // Marks the week tab (period starts at 3) without drawing the chart; the chart is drawn
        // only when a period tab is clicked.
        changeSelect(false);
        aiPriceImpl = new AiPriceImpl();
        seekbar_device.setParams(
                R.drawable.insight_indepent_thumb,
                R.drawable.insight_indepent_thumb,
                R.color.color_insight_independ_bg,
                R.color.color_insight_independ_text_slect,
                R.color.text_gray,
                R.color.color_insight_independ_progress_in,
                144,
                135,
                102,
                225,
                213, 165
        );

        // Only onStop acts. onStart just logs and onProgress is empty, so an update is sent once
        // per drag, when the thumb is released.
        seekbar_device.setListener(new InsightSeekBar.SlideChangeListener() {
            @Override
            public void onStart(InsightSeekBar view, int currentProgressLeft, boolean differ) {
                ILog.p("seekbar_device onStart progressLeft "+currentProgressLeft+" isRight "+differ);
            }

            @Override
            public void onStop(InsightSeekBar view, int currentProgressLeft, int currentProgressRight, boolean isRight) {
                ILog.p("seekbar_device onStop progressLeft "+currentProgressLeft+" progressRight "+currentProgressRight+" isRight "+isRight);
                // The call is qualified with InsightActivity.this because inside the anonymous
                // listener the name onStop resolves to the listener's own method. Without the
                // qualifier this four-argument call would not compile, and the qualified call
                // cannot be confused with the lifecycle onStop().
                InsightActivity.this.onStop(currentProgressLeft,currentProgressRight,isRight,"individual");
            }

            @Override
            public void onProgress(InsightSeekBar view, int currentProgressLeft, boolean isRight) {

            }
        });
    }

    /**
     * isSetRegion becomes true only after a query returns non-empty data. Until then the mask
     * covers the screen and the house name and its dropdown arrow are hidden; after that, the
     * reverse.
     */
    private void judgeRegion() {
        if (isSetRegion) {
            insight_mask.setVisibility(View.GONE);
            img_house_down.setVisibility(View.VISIBLE);
            house_name.setVisibility(View.VISIBLE);
        } else {
            img_house_down.setVisibility(View.GONE);
            house_name.setVisibility(View.GONE);
            insight_mask.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queries on every resume, so changes made on the assign or region pages opened from
        // here appear on return.
        queryPriceOptionData();
    }

    private void queryPriceOptionData() {
        // Shows the dialog only if it is not already showing; onStop's failure path calls this
        // method while its own dialog is still up.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        houseImpl.getPriceOption(currentSelectHouseId, new HouseImpl.CommonCallback() {
            @Override
            public void onFailure(String code, String msg) {
                progressDialog.dismiss();
                // A failed query clears the region flag so judgeRegion puts the mask back, even if
                // an earlier query had succeeded.
                isSetRegion = false;
                judgeRegion();
            }

            @Override
            public void onSuccess(String data, String msg) {
                progressDialog.dismiss();
                // An empty success response is ignored: the dialog closes but the views and stored
                // data keep their previous state.
                if (!TextUtils.isEmpty(data)) {
                    dataStr = data;
                    try {
                        JSONObject dataObj = new JSONObject(data);
                        // The settings object is pulled from the raw JSON, not the bean, because
                        // onStop needs a JSONObject to edit and send. A parse error is only
                        // logged, which leaves settings as it was.
                        settings = dataObj.optJSONObject("energyPriceOptimisation").optJSONObject("settings");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The same response is also parsed into a bean for display. The raw JSON and
                    // the bean therefore come from the same data.
                    insightBean = JsonUtils.fromJsonToO(data, InsightBean.class);
                    // The flag is set before judgeRegion runs, so the mask is removed in the same
                    // pass that fills the views.
                    isSetRegion = true;
                    setData(insightBean);
                    judgeRegion();
                }
            }
        });
    }

    /**
     * Refills the room and device lists from the response. When both lists are null it shows only
     * the empty hint and hides both recyclers and the edit row.
     */
    private void setDeviceRoomDataShow(InsightBean data) {
        if (data.getIndependentDevices() == null && data.getRooms() == null) {//没有数据   布局显示为空
            layout_empty_assign.setVisibility(View.VISIBLE);
            recyclerDevices.setVisibility(View.GONE);
            recyclerRooms.setVisibility(View.GONE);
            rl_assign_edit_out.setVisibility(View.GONE);
        } else {
            // A list that is null in the response is left as it was, not cleared. Only non-null
            // lists replace the current rows.
            if (data.getIndependentDevices() != null) {
                insightIndepentDevices.clear();
                insightIndepentDevices.addAll(data.getIndependentDevices());
                insightHomeDeviceAdapter.notifyDataSetChanged();
            }

            if (data.getRooms() != null) {
                insightRooms.clear();
                insightRooms.addAll(data.getRooms());
                insightHomeRoomAdapter.notifyDataSetChanged();
            }
            // Visibility is decided last, from the list of the active tab. For example, if the
            // response has rooms [] and devices null on the rooms tab, the rooms are cleared and
            // the empty hint is shown.
            judgeAssignShow();
        }
    }

    /**
     * Does nothing for a null bean. Otherwise it sets the region label through the presenter's
     * code lookup, sets the AI toggle and panels, refills the lists, and then copies the
     * temperature limits into the sliders.
     */
    private void setData(InsightBean insightBean) {
        if (insightBean != null) {
            house_name.setText(insightPresenter.gainRegionStrByCode(insightBean.getEnergyPriceOptimisation().getPowerRegion()));
            // The toggle and the panels both follow isAIEnabled: AI off shows the placeholder
            // image instead of the modes and lists.
            ck_option_ai.setChecked(insightBean.getEnergyPriceOptimisation().isAIEnabled());
            setUnableShowHide(!insightBean.getEnergyPriceOptimisation().isAIEnabled());
            setDeviceRoomDataShow(insightBean);
            if (insightBean.getEnergyPriceOptimisation().getSettings() != null) {
                int maxTemperatureUnderheatComfort = insightBean.getEnergyPriceOptimisation().getSettings().getMaxTemperatureUnderheatComfort();
                int maxTemperatureOverheatComfort=  insightBean.getEnergyPriceOptimisation().getSettings().getMaxTemperatureOverheatComfort();
                // In each mode row, left holds the underheat limit and right holds the overheat
                // limit. onStop writes back using the same left/right pairing.
                infos.get(0).setCurrentProgressLeft(maxTemperatureUnderheatComfort);
                infos.get(0).setCurrentProgressRight(maxTemperatureOverheatComfort);

                // The night row at index 1 is filled from the Sleep keys, matching the "night"
                // case in onStop.
                int maxTemperatureUnderheatSleep = insightBean.getEnergyPriceOptimisation().getSettings().getMaxTemperatureUnderheatSleep();
                int maxTemperatureOverheatSleep =  insightBean.getEnergyPriceOptimisation().getSettings().getMaxTemperatureOverheatSleep();
                infos.get(1).setCurrentProgressLeft(maxTemperatureUnderheatSleep);
                infos.get(1).setCurrentProgressRight(maxTemperatureOverheatSleep);

                int maxTemperatureUnderheatAway = insightBean.getEnergyPriceOptimisation().getSettings().getMaxTemperatureUnderheatAway();
                int maxTemperatureOverheatAway = insightBean.getEnergyPriceOptimisation().getSettings().getMaxTemperatureOverheatAway();
                infos.get(2).setCurrentProgressLeft(maxTemperatureUnderheatAway);
                infos.get(2).setCurrentProgressRight(maxTemperatureOverheatAway);
                // A single notify after all three rows are updated redraws the mode sliders.
                insightModeAdapter.notifyDataSetChanged();

                int maxTemperatureUnderheatIndividual = insightBean.getEnergyPriceOptimisation().getSettings().getMaxTemperatureUnderheatIndividual();
                int maxTemperatureOverheatIndividual =  insightBean.getEnergyPriceOptimisation().getSettings().getMaxTemperatureOverheatIndividual();
                // The individual limits go straight to the device seek bar, with overheat on the
                // right thumb and underheat on the left.
                seekbar_device.setProgressRight(maxTemperatureOverheatIndividual);
                seekbar_device.setProgressLeft(maxTemperatureUnderheatIndividual);
            }
        }
    }

    //AI开关
    private void setUnableShowHide(boolean b) {
        // b true means AI is off: the modes and room/device panels are hidden and the placeholder
        // image is shown in their place.
        img_insight_unable.setVisibility(b ? View.VISIBLE : View.GONE);
        layout_modes.setVisibility(b ? View.GONE : View.VISIBLE);
        room_device.setVisibility(b ? View.GONE : View.VISIBLE);
        // The AI section's background also follows the state, while the two text colors below are
        // the same in both states.
        layout_ai.setBackgroundColor(getColor(b?R.color.color_bg_unable:R.color.yellow_white));
        mill_price_ai.setTextColor(getColor(R.color.color_default_black));
        ai_tip.setTextColor(getColor(R.color.text_save_grey));
    }
    //初始化 占位图
    private void setUnableImageData() {
        // Scales the placeholder image to the full screen width while keeping its aspect ratio.
        // For example, a 720-wide bitmap on a 1080-wide screen gives a scale of 1.5 on both axes,
        // so 720x400 becomes 1080x600.
        Bitmap bitmap = appUtils.getBitmap(R.drawable.img_insight_unable);
        float width = MeasureUtils.getScreenWidth(Objects.requireNonNull(MyApplication.Companion.getContext()));
        float scale = (width * 1.0f) / bitmap.getWidth();
        Bitmap scaleBitmap = appUtils.scaleBitmap(bitmap, scale, scale);
        img_insight_unable.setImageBitmap(scaleBitmap);
    }
    //切换柱状图
    private void changeSelect(boolean isChangeChart) {
        // Resets all three period tabs to unselected, then highlights the one matching period.
        // isChangeChart is false only for the first call from onCreate.
        chart_label_x_week.setVisibility(View.GONE);
        chart_label_x_month.setVisibility(View.GONE);
        chart_label_x_year.setVisibility(View.GONE);

        statistic_year.setTextColor(getResources().getColor(R.color.text_gray));
        statistic_week.setTextColor(getResources().getColor(R.color.text_gray));
        statistic_month.setTextColor(getResources().getColor(R.color.text_gray));

        line_static_month.setVisibility(View.GONE);
        line_static_week.setVisibility(View.GONE);
        line_static_year.setVisibility(View.GONE);
        // Each branch hands the same JSON string and time zone to the chart. The period field
        // itself is read inside updateBarChart.
        if (period == 3) {
            statistic_week.setTextColor(getColor(R.color.color_default_black));
            line_static_week.setVisibility(View.VISIBLE);
            chart_label_x_week.setVisibility(View.VISIBLE);
            if (isChangeChart) {
                updateBarChart(jsonMonthStr, "Europe/Oslo");
            }
        } else if (period == 1) {
            statistic_month.setTextColor(getColor(R.color.color_default_black));
            line_static_month.setVisibility(View.VISIBLE);
            chart_label_x_month.setVisibility(View.VISIBLE);
            if (isChangeChart) {
                updateBarChart(jsonMonthStr, "Europe/Oslo");
            }
        } else if (period == 2) {
            statistic_year.setTextColor(getColor(R.color.color_default_black));
            line_static_year.setVisibility(View.VISIBLE);
            chart_label_x_year.setVisibility(View.VISIBLE);
            if (isChangeChart) {
                updateBarChart(jsonMonthStr, "Europe/Oslo");
            }
        }
    }

    @OnClick({R.id.layout_week,
            R.id.layout_month,
            R.id.layout_year,
            R.id.rl_insight_edit,
            R.id.rl_insight_region_select,
            R.id.layout_sight_indepent,
            R.id.layout_sight_room,
            R.id.layout_sight_mode,
            R.id.img_house_down,
            R.id.ck_option_ai,
            R.id.layout_sight_indepent_bottom,
            R.id.house_name,
            R.id.rl_insight_assign,
            R.id.act_insight_region_beta_feature})
    void clickView(View view) {
        // The period is set before changeSelect because changeSelect and updateBarChart read the
        // field, not a parameter.
        if (view.getId() == R.id.layout_week) {
            period = 3;
            changeSelect(true);
        } else if (view.getId() == R.id.layout_month) {
            period = 1;
            changeSelect(true);
        } else if (view.getId() == R.id.layout_year) {
            //choose year
            period = 2;
            changeSelect(true);
        } else if (view.getId() == R.id.rl_insight_edit || view.getId() == R.id.rl_insight_assign) {
            // Both the edit row and the assign row open AssignActivity. The device type is used
            // while the independent device tab is active; otherwise the room type is used.
            if (isIndependentEdit) {
                jumpToAssignDevice();
                return;
            }
            jumpToAssignRooms();
        } else if (view.getId() == R.id.img_house_down || view.getId() == R.id.house_name) {
            jumpToSelectRegionPage();
        } else if (view.getId() == R.id.ck_option_ai) {
            // A ToggleButton has already flipped its checked state when the click reaches this
            // handler, so isChecked is the state the user asked for.
            boolean needValue = ck_option_ai.isChecked();
            ILog.p("ck_option_ai needValue " + needValue);
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
            houseImpl.controlAblePriceOption(currentSelectHouseId, needValue, needValue, new HouseImpl.CommonCallback() {
                @Override
                public void onFailure(String code, String msg) {
                    progressDialog.dismiss();
                    // A failed call puts both the toggle and the panels back. For example, if the
                    // user asked to turn AI on (needValue true), the toggle is unchecked again and
                    // setUnableShowHide(true) hides the panels.
                    ck_option_ai.setChecked(!needValue);
                    setUnableShowHide(needValue);
                }

                @Override
                public void onSuccess(String data, String msg) {
                    progressDialog.dismiss();
                    // On success the panels follow the new state: AI on shows the modes and lists,
                    // AI off shows the placeholder image.
                    setUnableShowHide(!needValue);
                }
            });
        } else if (view.getId() == R.id.layout_sight_indepent) {
            // layout_sight_indepent switches the upper section to the device seek bar, while the
            // two layout_sight_indepent_bottom and layout_sight_room ids switch the lower list.
            changeModeSelect(true);
        } else if (view.getId() == R.id.layout_sight_room) {
            changeRoomIndependentSelect(false);
        } else if (view.getId() == R.id.layout_sight_indepent_bottom) {
            changeRoomIndependentSelect(true);
        } else if (view.getId() == R.id.layout_sight_mode) {
            changeModeSelect(false);
        } else if (view.getId() == R.id.rl_insight_region_select) {
            jumpToSelectRegionPage();
        } else if (view.getId() == R.id.act_insight_region_beta_feature) {
            showBetaFeatureDialog();
        }
    }

    /**
     * Replaces the selection listener on every redraw. Selecting a bar does nothing here, and
     * deselecting shows a toast; the saving label is updated only in onReceiveEvent.
     */
    private void updateBarChart(String str, String timeZone) {
        insight_barchart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {
                ToastHelper.showToast("onNothingSelected", false);
            }
        });
        // BarSetting sets the chart's look for one energy series. It uses a single bar key
        // "energyUsage", which is passed again as a later argument, and turns off multi-color, air
        // and particle modes.
        insight_barchart.updateBarhart(str, period, 14, true, new BarChartStatistics.BarSetting() {
            @Override
            public boolean isInSight() {
                return true;
            }

            @Override
            public float getFontSize() {
                return 9;
            }

            @Override
            public int getTextColor() {
                return Color.parseColor("#757575");
            }

            @Override
            public Typeface getTextFace() {
                return FontUtils.getTypeFaceMRegular();
            }

            @Override
            public int[] getFromToColor() {
                // Two colors for the bar fill, listed as the from color and the to color of a
                // gradient.
                return new int[]{Color.parseColor("#96BFDE"), Color.parseColor("#ABD6F8")};
            }

            @Override
            public int getTopColor() {
                return Color.parseColor("#0C7FD6");
            }

            @Override
            public int[] getTouchColors() {
                // Color used for a bar while it is touched, the same as the top color.
                return new int[]{Color.parseColor("#0C7FD6")};
            }

            @Override
            public int[] getMultiColors() {
                return new int[]{Color.parseColor("#7FEDA63C"), Color.parseColor("#1FEDA63C")};
            }

            @Override
            public float getBarWidth() {
                return 0.9f;
            }

            @Override
            public boolean isMultiColor() {
                return false;
            }

            @Override
            public boolean isAirData() {
                return false;
            }

            @Override
            public String getParticleAllKey() {
                return null;
            }

            @Override
            public boolean isSingleParticle() {
                return false;
            }

            @Override
            public boolean isParticleAll() {
                return false;
            }

            @Override
            public int getCurrentAirType() {
                return 0;
            }

            @Override
            public String[] getBarKeys() {
                return new String[]{"energyUsage"};
            }

            // Left empty, so this activity does not record the chart's max and min values.
            @Override
            public void gainMaxAndMin(int max, int min, BarItemEntity bean) {

            }

            @Override
            public void gainMaxAndMinValues(int[] maxes, int[] mins, BarItemEntity bean, int index, int size, int max, int min) {

            }
        }, timeZone, "energyUsage", false, null, false);
    }

    /**
     * Delivered on the main thread, so the TextView can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage msg) {
        switch (msg.getCode()) {
            // Code 1000 must carry a MultiValueEntity. Its value is written to the saving label,
            // formatted with the pattern "0.000".
            case 1000: {
                BaseItemEntity data = (BaseItemEntity) msg.getData();
                MultiValueEntity enter = (MultiValueEntity) data;
                double value = enter.getValue();
                current_saving_value.setText(AppUtils.format("0.000", value));
            }
            break;
            default:
        }
    }

    //判断 独立设备  房间 显示隐藏
    private void judgeAssignShow() {
        if (isIndependentEdit) {
            if (insightIndepentDevices != null && insightIndepentDevices.size() > 0) {
                layout_empty_assign.setVisibility(View.GONE);
                recyclerDevices.setVisibility(View.VISIBLE);
                tv_room_or_device.setVisibility(View.VISIBLE);
                rl_assign_edit_out.setVisibility(View.VISIBLE);
            } else {
                layout_empty_assign.setVisibility(View.VISIBLE);
                recyclerDevices.setVisibility(View.GONE);
                tv_room_or_device.setVisibility(View.GONE);
                rl_assign_edit_out.setVisibility(View.GONE);
            }
            // Returns early so the rooms branch cannot override the device tab's result.
            return;
        }
        if (insightRooms != null && insightRooms.size() > 0) {
            layout_empty_assign.setVisibility(View.GONE);
            recyclerRooms.setVisibility(View.VISIBLE);
            tv_room_or_device.setVisibility(View.VISIBLE);
            rl_assign_edit_out.setVisibility(View.VISIBLE);
        } else {
            layout_empty_assign.setVisibility(View.VISIBLE);
            recyclerRooms.setVisibility(View.GONE);
            tv_room_or_device.setVisibility(View.GONE);
            rl_assign_edit_out.setVisibility(View.GONE);
        }

    }

    /**
     * Opens assignment in room mode with the house id and the raw option string. The string is
     * null if no query has succeeded yet.
     */
    private void jumpToAssignRooms() {
        Intent intent = new Intent(this, AssignActivity.class);
        intent.putExtra(AppConstant.KEY_INSIGHT_SELECT_HOUSE_ID, currentSelectHouseId);
        intent.putExtra(AppConstant.KEY_SINSIGHT_ASSIGN_TYPE, AppConstant.TYPE_ROOM);
        intent.putExtra(AppConstant.KEY_INSIGHT_SELECT_OPTION_STR, dataStr);
        startActivity(intent);
    }

    /**
     * Same as jumpToAssignRooms, except the device type is sent as the assign type.
     */
    private void jumpToAssignDevice() {
        Intent intent = new Intent(this, AssignActivity.class);
        intent.putExtra(AppConstant.KEY_INSIGHT_SELECT_HOUSE_ID, currentSelectHouseId);
        intent.putExtra(AppConstant.KEY_SINSIGHT_ASSIGN_TYPE, AppConstant.TYPE_DEVICE);
        intent.putExtra(AppConstant.KEY_INSIGHT_SELECT_OPTION_STR, dataStr);
        startActivity(intent);
    }

    /**
     * @param isIndependentDevice true 独立设备  false 房间
     *                            房间/独立设备 显示 隐藏切换
     */
    private void changeRoomIndependentSelect(boolean isIndependentDevice) {
        // Clears both tabs and both recyclers first, so exactly one tab ends up highlighted.
        ind_device_bottom.setTextColor(getResources().getColor(R.color.text_gray));
        sight_rooms.setTextColor(getResources().getColor(R.color.text_gray));

        layout_below_room.setVisibility(View.GONE);
        view_below_indepent_bottom.setVisibility(View.GONE);

        recyclerRooms.setVisibility(View.GONE);
        recyclerDevices.setVisibility(View.GONE);

        if (isIndependentDevice) {//独立设备
            // Sets the flag that judgeAssignShow and clickView read.
            isIndependentEdit = true;
            tv_room_or_device.setText(getString(R.string.frontpage_independent_devices_title));
            recyclerDevices.setVisibility(View.VISIBLE);

            view_below_indepent_bottom.setVisibility(View.VISIBLE);

            ind_device_bottom.setTextColor(getResources().getColor(R.color.text_black));
        } else {//房间
            isIndependentEdit = false;
            tv_room_or_device.setText(getString(R.string.statisticpage_rooms_label));
            recyclerRooms.setVisibility(View.VISIBLE);
            layout_below_room.setVisibility(View.VISIBLE);
            sight_rooms.setTextColor(getResources().getColor(R.color.text_black));
        }
        // Runs last so an empty list can override the recycler visibility set above and show the
        // empty hint instead.
        judgeAssignShow();
    }

    /**
     * 独立设备/模式 标题切换 以及 界面切换
     * true 展示独立设备
     */
    private void changeModeSelect(boolean isDevice) {
        // Clears both titles, underlines and panels, then shows either the device seek bar panel
        // (isDevice true) or the mode list.
        ind_device.setTextColor(getResources().getColor(R.color.text_gray));
        modes.setTextColor(getResources().getColor(R.color.text_gray));

        line_below_mode.setVisibility(View.GONE);
        line_below_ind_device.setVisibility(View.GONE);

        room_mode.setVisibility(View.GONE);
        layout_devices.setVisibility(View.GONE);

        if (isDevice) {//独立设备
            layout_devices.setVisibility(View.VISIBLE);
            line_below_ind_device.setVisibility(View.VISIBLE);
            ind_device.setTextColor(getResources().getColor(R.color.text_black));
        } else {//模式
            room_mode.setVisibility(View.VISIBLE);
            line_below_mode.setVisibility(View.VISIBLE);
            modes.setTextColor(getResources().getColor(R.color.text_black));
        }

    }

    /**
     * Sends both the raw option string and the house id, so the region page has the current
     * settings.
     */
    private void jumpToSelectRegionPage() {
        Intent intent = new Intent(this, InsightSelectPowerRegionActivity.class);
        intent.putExtra(AppConstant.KEY_INSIGHT_SELECT_OPTION_STR, dataStr);
        intent.putExtra(AppConstant.KEY_INSIGHT_SELECT_HOUSE_ID, currentSelectHouseId);
        startActivity(intent);
    }

    private void showBetaFeatureDialog() {
        // Built once and kept for reuse on later clicks.
        if (dialogInSightBetaFeature == null) {
            dialogInSightBetaFeature = new DialogInSightBetaFeature(this);
            dialogInSightBetaFeature.builder();
        }
        // Skipped while the activity is finishing, so no dialog window is shown on an activity
        // that is going away.
        if (!this.isFinishing()) {
            dialogInSightBetaFeature.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so events stop reaching this activity once it
        // is destroyed.
        EventBusUtils.unregister(this);
    }

    /**
     * Receives slider releases from the mode adapter and from the device seek bar; this is not the
     * lifecycle onStop. Each call changes one key: isRight writes the right value as the overheat
     * limit, otherwise the left value is written as the underheat limit. For example, mode "night"
     * with isRight false and left 2 sets maxTemperatureUnderheatSleep to 2.
     */
    @Override
    public void onStop(int left, int right, boolean isRight, String mode) {
        try {
            switch (mode) {
                case "individual":
                    if (isRight) {
                        settings.put("maxTemperatureOverheatIndividual", right);
                    } else {
                        settings.put("maxTemperatureUnderheatIndividual", left);
                    }
                    break;
                case "comfort":
                    if (isRight) {
                        settings.put("maxTemperatureOverheatComfort", right);
                    } else {
                        settings.put("maxTemperatureUnderheatComfort", left);
                    }
                    break;
                case "night":
                    if (isRight) {
                        settings.put("maxTemperatureOverheatSleep", right);
                    } else {
                        settings.put("maxTemperatureUnderheatSleep", left);
                    }
                    break;
                case "away":
                    if (isRight) {
                        settings.put("maxTemperatureOverheatAway", right);
                    } else {
                        settings.put("maxTemperatureUnderheatAway", left);
                    }
                    break;
                // An unknown mode changes no key, but the unchanged settings are still posted
                // below.
                default:
                    break;
            }
            progressDialog.show();
            // Posts the whole settings object, using the house id and power region from the bean.
            houseImpl.updatePriceOption(insightBean.getEnergyPriceOptimisation().getHouseId(), insightBean.getEnergyPriceOptimisation().getPowerRegion(), settings, new HouseImpl.CommonCallback() {
                @Override
                public void onFailure(String code, String msg) {
                    // On failure the screen is reloaded from the server, which resets the sliders
                    // to the stored values and closes the dialog from that query's callbacks.
                    queryPriceOptionData();
                }

                @Override
                public void onSuccess(String data, String msg) {
                    // On success the dialog closes; the slider already shows the new value, so
                    // nothing is reloaded.
                    progressDialog.dismiss();
                }
            });
        } catch (JSONException err) {
            // JSONObject.put declares JSONException; if it is thrown, nothing is posted and no
            // dialog is shown.
            err.printStackTrace();
        }
    }
}
