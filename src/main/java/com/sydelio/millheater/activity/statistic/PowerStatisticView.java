/*
 * Shows one day of hourly electricity prices for the user's post code as a line chart. It is a
 * RelativeLayout with a VAT toggle and a collapsible date panel. On construction it inflates and
 * binds its layout and registers on the event bus. If a post code was saved for the current user,
 * it requests prices at once; otherwise it shows a prompt to choose one. Post code entry and
 * opening links are handed to the host through Callback, which reports back via setPostCode. Each
 * successful response is kept in dataStaticObj, and the VAT checkbox picks which of its two lists
 * parse hands to the chart.
 */
package com.sydelio.millheater.activity.statistic;

import com.sydelio.millheater.http.HttpMethods;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.app_eventbus.EventBusUtils;
import com.sydelio.millheater.app_eventbus.EventCode;
import com.sydelio.millheater.app_eventbus.EventMessage;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.http.StatisticsCallback;
import com.sydelio.millheater.http.okhttp.OkHttpUtil;
import com.sydelio.millheater.mpchart.entity.BaseItemEntity;
import com.sydelio.millheater.mpchart.view.LineChartStatistics;
import com.sydelio.millheater.utils.AnimUtil;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.Pub;
import com.sydelio.millheater.utils.SPUtil;
import com.sydelio.millheater.utils.TimeZoneUtil;
import com.sydelio.millheater.utils.ToastHelper;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Self-contained view: any of the three constructors fully builds it, so it can be declared in XML
 * or created in code.
 */
public class PowerStatisticView extends RelativeLayout {
    /**
     * The views below are injected by ButterKnife in initView; they are null until that bind call
     * has run.
     */
    @BindView(R.id.tv_post_code_tip)
    TextView tv_post_code_tip;
    @BindView(R.id.tv_post_code)
    TextView tv_post_code;
    @BindView(R.id.img_power_empty)
    View img_power_empty;
    @BindView(R.id.no_code_tip)
    TextView no_code_tip;
    /**
     * Prompt shown while no post code is known; showNeedPostCode and hideNeedPostCode toggle it
     * together with the two header containers.
     */
    @BindView(R.id.need_choice_post_code)
    View need_choice_post_code;
    /**
     * Header used once a post code is set; exactly one of this and rl_empty_top is visible after
     * either toggle method runs.
     */
    @BindView(R.id.rl_top_have_code)
    ViewGroup rl_top_have_code;
    @BindView(R.id.rl_empty_top)
    ViewGroup rl_empty_top;
    @BindView(R.id.tv_post_code1)
    TextView tv_post_code1;
    @BindView(R.id.bottom_tip1)
    TextView bottom_tip1;
    @BindView(R.id.bottom_tip2)
    TextView bottom_tip2;
    @BindView(R.id.tv_power_by)
    TextView tv_power_by;

    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_price_title)
    TextView tv_price_title;

    @BindView(R.id.price)
    TextView price;

    @BindView(R.id.ore)
    TextView ore;

    @BindView(R.id.tv_enter_post_code)
    TextView tv_enter_post_code;

    /**
     * VAT toggle: checked draws the list with VAT, unchecked the list without. It stays disabled
     * until a response with errorCode 0 arrives.
     */
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_get_price)
    TextView tv_get_price;
    @BindView(R.id.power_shadow)
    ViewGroup power_shadow;

    @BindView(R.id.tv_zero)
    TextView tv_zero;

    @BindView(R.id.tv_twenty_four)
    TextView tv_twenty_four;

    /**
     * Receives the items JSON built by parse; every redraw in this class goes through its
     * updateLinehart.
     */
    @BindView(R.id.power_line_chart)
    LineChartStatistics power_line_chart;
    /**
     * Collapsible date panel animated by changeDrop; its full height is captured once into
     * dropDownHeight.
     */
    @BindView(R.id.rl_drop)
    ViewGroup rl_drop;
    /**
     * Arrow icon that changeDrop swaps between up (panel opening) and down (panel closed).
     */
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;

    @BindView(R.id.tv_date)
    TextView tv_date;
    /**
     * "Today" entry inside the date panel; changeDrop enables it while the panel opens and
     * disables it once the panel has closed.
     */
    @BindView(R.id.tv_drop_today)
    View tv_drop_today;

    @BindView(R.id.tv_choose_date)
    TextView tv_choose_date;
    /**
     * Last parsed server response. parse reads its "data" object, so it must be set by a
     * successful request before either chart list can be drawn. It stays null before the first
     * response.
     */
    JSONObject dataStaticObj;
    /**
     * Measured height of rl_drop in pixels, used as the open end of the drop animation; 0 until
     * the first global layout pass.
     */
    private int dropDownHeight;

    private String testData = "{\n" +
            "    \"errorCode\": 0,\n" +
            "    \"message\": \"success\",\n" +
            "    \"statusCode\": 0,\n" +
            "    \"success\": true,\n" +
            "    \"data\": {\n" +
            "        \"chartListIncludingVat\": [\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.65025,\n" +
            "                \"time\": 1638288000000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.424125,\n" +
            "                \"time\": 1638291600000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 2.307625,\n" +
            "                \"time\": 1638295200000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.261125,\n" +
            "                \"time\": 1638298800000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.2605,\n" +
            "                \"time\": 1638302400000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.44275,\n" +
            "                \"time\": 1638306000000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.550875,\n" +
            "                \"time\": 1638309600000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.620625,\n" +
            "                \"time\": 1638313200000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.66075,\n" +
            "                \"time\": 1638316800000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.6495,\n" +
            "                \"time\": 1638320400000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.635125,\n" +
            "                \"time\": 1638324000000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.567625,\n" +
            "                \"time\": 1638327600000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.548625,\n" +
            "                \"time\": 1638331200000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.55025,\n" +
            "                \"time\": 1638334800000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.55475,\n" +
            "                \"time\": 1638338400000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.5565,\n" +
            "                \"time\": 1638342000000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.58125,\n" +
            "                \"time\": 1638345600000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.57925,\n" +
            "                \"time\": 1638349200000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.5675,\n" +
            "                \"time\": 1638352800000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.551,\n" +
            "                \"time\": 1638356400000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.569,\n" +
            "                \"time\": 1638360000000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.579125,\n" +
            "                \"time\": 1638363600000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.551375,\n" +
            "                \"time\": 1638367200000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.50525,\n" +
            "                \"time\": 1638370800000\n" +
            "            }\n" +
            "        ],\n" +
            "        \"chartListExcludingVat\": [\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.3202,\n" +
            "                \"time\": 1638288000000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.1393,\n" +
            "                \"time\": 1638291600000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.0461,\n" +
            "                \"time\": 1638295200000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.0089,\n" +
            "                \"time\": 1638298800000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.0084,\n" +
            "                \"time\": 1638302400000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.1542,\n" +
            "                \"time\": 1638306000000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.2407,\n" +
            "                \"time\": 1638309600000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.2965,\n" +
            "                \"time\": 1638313200000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.3286,\n" +
            "                \"time\": 1638316800000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.3196,\n" +
            "                \"time\": 1638320400000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.3081,\n" +
            "                \"time\": 1638324000000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.2541,\n" +
            "                \"time\": 1638327600000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.2389,\n" +
            "                \"time\": 1638331200000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.2402,\n" +
            "                \"time\": 1638334800000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.2438,\n" +
            "                \"time\": 1638338400000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.2452,\n" +
            "                \"time\": 1638342000000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.265,\n" +
            "                \"time\": 1638345600000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.2634,\n" +
            "                \"time\": 1638349200000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.254,\n" +
            "                \"time\": 1638352800000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.2408,\n" +
            "                \"time\": 1638356400000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.2552,\n" +
            "                \"time\": 1638360000000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.2633,\n" +
            "                \"time\": 1638363600000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.2411,\n" +
            "                \"time\": 1638367200000\n" +
            "            },\n" +
            "            {\n" +
            "                \"lostStatisticData\": 0,\n" +
            "                \"mode\": 0,\n" +
            "                \"value\": 1.2042,\n" +
            "                \"time\": 1638370800000\n" +
            "            }\n" +
            "        ]\n" +
            "    }\n" +
            "}";

    /**
     * Constructor for creating the view from code; all setup happens in initView.
     */
    public PowerStatisticView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Constructor used when the view is inflated from XML.
     */
    public PowerStatisticView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Constructor with a default style attribute; delegates setup to initView like the other two.
     */
    public PowerStatisticView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Builds the view state in a fixed order. It binds views before anything touches them, then
     * registers for events and applies fonts. It then schedules the height measurement and finally
     * restores the saved post code and either loads prices or shows the prompt.
     */
    private void initView(Context context) {
        // With attachToRoot true, inflate adds the layout's children to this view and returns this
        // view, so ButterKnife binds the fields against this instance.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.include_power_statistic, PowerStatisticView.this, true));
        // Registration lasts until destory is called; without that call the bus keeps delivering
        // events to this view.
        EventBusUtils.register(this);
        // Applies one bold typeface to the listed labels; the labels must already be bound here,
        // which is why this follows the bind call.
        setFontFace(FontUtils.fontB(), tv_post_code_tip, tv_post_code, tv_price, tv_power_by, price, ore, tv_enter_post_code, no_code_tip, bottom_tip1, bottom_tip2);
        // The height is only known after layout, so it is read in a one-shot global layout
        // callback rather than here.
        rl_drop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the measurement happen once; later layout
                // passes, including those caused by the drop animation, cannot overwrite
                // dropDownHeight.
                rl_drop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                dropDownHeight = rl_drop.getMeasuredHeight();
            }
        });
        // The saved post code is stored per user under the user id followed by "_key_post_code",
        // so user 42 reads key "42_key_post_code". A missing entry falls back to the empty
        // default.
        String postCode = String.valueOf(SPUtil.get(MyApplication.Companion.getContext(), AccountData.getUserId() + "_key_post_code", ""));
        if (!TextUtils.isEmpty(postCode)) {
            tv_post_code.setText(postCode);
        }
        // Decides from the displayed text, trimmed, so a post code made only of spaces is treated
        // as absent and the prompt is shown.
        if (!TextUtils.isEmpty(AppUtils.getTextTrim(tv_post_code))) {
            getElectricityPriceFromTibber(0, AppUtils.getTextTrim(tv_post_code));
            hideNeedPostCode();
        } else {
            showNeedPostCode();
        }

    }

    /**
     * Runs on the main thread because it writes to a TextView; only EVENT_POWER_SET is handled and
     * every other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {
        if (eventMessage.getCode() == EventCode.EVENT_POWER_SET) {
            // The event data must be a BaseItemEntity whose amount string is numeric;
            // Double.parseDouble throws NumberFormatException otherwise. A value of 1.5 is shown
            // with the "0.000" pattern, giving "1.500".
            double amount = Double.parseDouble(((BaseItemEntity) eventMessage.getData()).getAmount());
            price.setText(AppUtils.format("0.000", amount));
        }
    }

    /**
     * Undoes the event bus registration made in initView; the owner calls it when the view is
     * discarded.
     */
    public void destory() {
        EventBusUtils.unregister(this);
    }

    /**
     * No post code: shows the prompt and the empty header and disables the VAT checkbox, because
     * there is no price data to switch between.
     */
    private void showNeedPostCode() {
        need_choice_post_code.setVisibility(VISIBLE);
        checkbox.setEnabled(false);
        rl_empty_top.setVisibility(VISIBLE);
        rl_top_have_code.setVisibility(GONE);
    }

    /**
     * Post code known: swaps to the filled header. It leaves the checkbox alone, since only a
     * successful response enables it.
     */
    private void hideNeedPostCode() {
        need_choice_post_code.setVisibility(GONE);
        rl_empty_top.setVisibility(GONE);
        rl_top_have_code.setVisibility(VISIBLE);
    }

    /**
     * Host hooks for post code entry and link opening; set via setCallback.
     */
    private Callback callback;

    /**
     * Must be called before the user can tap the link or post code views, because clickView calls
     * callback without a null check.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * One handler for every clickable view in the layout, dispatched by view id.
     */
    @OnClick({R.id.get_this_price, R.id.checkbox, R.id.ln_edit_post_code, R.id.rl_choice_date_in, R.id.tv_show_price, R.id.tv_drop_today, R.id.tv_post_code1})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.get_this_price:
                // Opens a fixed external page through the host, since the view itself has no way
                // to start a browser.
                callback.toUrl("https://tibber.com/no/mill-tibber?utm_source=mill_app&utm_medium=referral&utm_campaign=partnership_campaign");
                break;
            case R.id.ln_edit_post_code:
                gainPostCode();
                break;
            case R.id.rl_choice_date_in:
                changeDrop();
                break;
            // Choosing "today" closes the panel and reloads prices with dateType 0 for the
            // displayed post code.
            case R.id.tv_drop_today:
                changeDrop();
                getElectricityPriceFromTibber(0, AppUtils.getTextTrim(tv_post_code));
                break;
            // A CheckBox flips its checked state before its click listener runs, so isChecked here
            // already shows the new choice. The chart is redrawn from the stored response without
            // a new request.
            case R.id.checkbox:
                if (checkbox.isChecked()) {
                    showChartListIncludingVat();
                } else {
                    showChartListExcludingVat();
                }
                break;
            // Reloads prices for the displayed post code without changing the panel.
            case R.id.tv_show_price:
                getElectricityPriceFromTibber(0, AppUtils.getTextTrim(tv_post_code));
                break;
            case R.id.tv_post_code1:
                gainPostCode();
                break;
        }
    }

    /**
     * Post code entry is left to the host, which is expected to answer by calling setPostCode.
     */
    private void gainPostCode() {
        callback.gainPostCode();
    }

    /**
     * Called by the host with a newly chosen post code. A non-empty code is shown in both labels,
     * saved under the per-user key and switches the header. A request is sent in either case.
     */
    public void setPostCode(String postCode) {
        // An empty code leaves the labels, the stored value and the header untouched, yet the
        // request below still runs with that empty code.
        if (!TextUtils.isEmpty(postCode)) {
            tv_post_code1.setText(postCode);
            tv_post_code.setText(postCode);
            // Uses the same per-user key that initView reads, so the code is restored next time
            // this view is built for that user.
            SPUtil.put(MyApplication.Companion.getContext(), AccountData.getUserId() + "_key_post_code", postCode);
            hideNeedPostCode();
        }
        // Always asks for dateType 0 for the given code; the checkbox and chart update when the
        // response arrives.
        getElectricityPriceFromTibber(0, postCode);
    }

    final long ONE_DAY = 1000 * 60 * 60 * 24;

    private String gainTimeZone() {
        return TimeZoneUtil.getCurrentTimeZoneForStatistics();
    }

    /**
     * Toggles the date panel. An open panel is animated from dropDownHeight to 0; a closed one
     * from 0 to dropDownHeight. The visibility changes happen at the start or end of the animation
     * so the panel is visible for the whole movement.
     */
    private void changeDrop() {
        boolean isDropDown;
        int start;
        int end;
        // isShown is true only if rl_drop and all its ancestors are visible. Because closing sets
        // it INVISIBLE, this tells the two states apart.
        if (rl_drop.isShown()) {
            isDropDown = true;
            start = dropDownHeight;
            end = 0;
        } else {
            isDropDown = false;
            start = 0;
            end = dropDownHeight;
        }
        // The 500 ms animator comes from AnimUtil and drives rl_drop between the chosen start and
        // end heights.
        ValueAnimator animator = AnimUtil.gainInstance().createDropAnimator(rl_drop, start
                , end, 500L);
        boolean finalIsDropDown = isDropDown;
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                // When opening, the panel is made visible and "today" enabled at the start,
                // otherwise the growing panel would animate while invisible.
                if (!finalIsDropDown) {
                    tv_drop_today.setEnabled(true);
                    rl_drop.setVisibility(VISIBLE);
                    iv_arrow.setImageResource(R.drawable.small_arrow_red_up);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // When closing, the panel is hidden and "today" disabled only after the height
                // reaches 0, so the shrink stays visible. The arrow then points down again.
                if (finalIsDropDown) {
                    rl_drop.setVisibility(INVISIBLE);
                    tv_drop_today.setEnabled(false);
                    iv_arrow.setImageResource(R.drawable.small_arrow_red_down);
                }
            }
        });
        animator.start();
    }

    /**
     * 没有加上vat的
     */
    public void showChartListExcludingVat() {
        // Draws the list without VAT from the stored response using the current timezone; with no
        // response yet, parse supplies an empty object.
        power_line_chart.updateLinehart(parse("chartListExcludingVat"), 0, 5, false, gainTibbierTimeZone(), "chartListExcludingVat");
    }

    private String gainChartListJsonStr(List<BaseItemEntity> items) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            if (items != null) {
                for (int i = 0; i < items.size(); i++) {
                    BaseItemEntity entity = items.get(i);
                    JSONObject item = new JSONObject();
                    item.put("value", entity.getAmount());
                    item.put("time", entity.getTime());
                    item.put("mode", entity.getMode());
                    item.put("lostStatisticData", entity.isLostStatisticData());
                    jsonArray.put(item);
                }
            }
            jsonObject.put("items", jsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }


    /**
     * Turns one list from the stored response into the chart input {"items":[...]}. Each entry
     * gets a "date" copied from its "time", so {"value":1.2,"time":1000} becomes
     * {"value":1.2,"time":1000,"date":1000}. If no response has arrived it returns "{}".
     */
    public String parse(String jsonKey) {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = null;
        // The copy writes into the arrays held by dataStaticObj itself. Switching VAT back and
        // forth therefore rewrites the same "date" values and gives the same result each time.
        if (dataStaticObj != null) {
            // jsonKey names one of the lists under "data", either "chartListIncludingVat" or
            // "chartListExcludingVat" as the callers pass it.
            jsonArray = dataStaticObj.optJSONObject("data").optJSONArray(jsonKey);
            // copy each entry's "time" into "date"
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    long time = jsonArray.optJSONObject(i).optLong("time");
                    jsonArray.optJSONObject(i).put("date", time);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The items array is the same object stored in the response, not a copy, so it carries
            // the added "date" fields.
            try {
                jsonObject.put("items", jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject.toString();
    }

    /**
     * The timezone comes from the first house in AppConstant.homeHouseList that is marked checked.
     * The same zone is sent with the request and passed to the chart.
     */
    private String gainTibbierTimeZone() {
        if (AppConstant.homeHouseList != null) {
            for (int i = 0; i < AppConstant.homeHouseList.size(); i++) {
                if (AppConstant.homeHouseList.get(i).isChecked())
                    return AppConstant.homeHouseList.get(i).getTimezone();
            }
        }
        // Fixed fallback used when the house list is null, empty or has no checked house.
        return "Europe/Berlin";
    }

    /**
     * 含税的
     */
    public void showChartListIncludingVat() {
        // Draws the list with VAT from the stored response, using the same chart options as the
        // version without VAT.
        power_line_chart.updateLinehart(parse("chartListIncludingVat"), 0, 5, false, gainTibbierTimeZone(), "chartListExcludingVat");
    }

    private void changeStatisticsShow(String startDate) {
        tv_zero.setText("1" + Pub.getMonthOfYear(startDate));
        tv_twenty_four.setText(String.valueOf(tv_zero.getText()));
    }

    /**
     * Public entry for reloading from outside: it reuses the displayed post code, or shows the
     * prompt instead of sending a request when there is none.
     */
    public void getElectricityPriceFromTibber() {
        ILog.p("getElectricityPriceFromTibber 0");
        if (!TextUtils.isEmpty(AppUtils.getTextTrim(tv_post_code))) {
            getElectricityPriceFromTibber(0, AppUtils.getTextTrim(tv_post_code));
            hideNeedPostCode();
        } else {
            showNeedPostCode();
        }
    }

    /**
     * Sends the price request and handles its answer. The map carries dateType, the house timezone
     * and the post code. On success the response is stored and the chart redrawn; a failed request
     * only shows a toast.
     */
    public void getElectricityPriceFromTibber(int dateType, String postCode) {
        ILog.p("getElectricityPriceFromTibber 1");
        OkHttpUtil okHttpUtil = new OkHttpUtil(new StatisticsCallback() {
            @Override
            public void statisticDataSuccess(String json, String url) {
                // Starts at -1 so a response that is not valid JSON falls into the empty-data
                // branch below.
                int errorCode = -1;
                try {
                    // If the JSON constructor throws, the assignment does not happen and
                    // dataStaticObj keeps the previous response.
                    dataStaticObj = new JSONObject(json);
                    errorCode = dataStaticObj.optInt("errorCode");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // optInt returns 0 when "errorCode" is absent, so a parsed response without that
                // field counts as success. Any non-zero code shows the empty image and disables
                // the VAT switch.
                if (errorCode != 0) {
                    ILog.p("error data " + json);
                    img_power_empty.setVisibility(VISIBLE);
                    checkbox.setEnabled(false);
                } else {
                    checkbox.setEnabled(true);
                    img_power_empty.setVisibility(GONE);
                    // Redraws with the list that matches the current checkbox state, so a reload
                    // keeps the user's VAT choice.
                    if (checkbox.isChecked()) {
                        showChartListIncludingVat();
                    } else {
                        showChartListExcludingVat();
                    }
                }
            }

            @Override
            public void statisticDataFail(String msg, String errorCode) {
                // Only the message is shown; the chart, checkbox and dataStaticObj keep their
                // previous state.
                ToastHelper.showToast(msg, false);
            }
        }, "errorCode");
        // Request parameters: dateType (0 from every call in this class), the timezone from
        // gainTibbierTimeZone and the post code, which may be empty when it comes from
        // setPostCode.
        HashMap<String, Object> map = new HashMap<>();
        map.put("dateType", dateType);
        map.put("timeZone", gainTibbierTimeZone());
        map.put("postcode", postCode);
        // The endpoint is built from the current base server URL at call time, so a changed base
        // URL applies to the next request.
        okHttpUtil.request(map, HttpMethods.gainBaseServerUrl() + "/statistics/getElectricityPriceFromTibber");
    }

    /**
     * Applies one typeface to each given label; a null varargs array is ignored.
     */
    protected void setFontFace(Typeface typeface, TextView... views) {
        if (views == null)
            return;
        for (TextView textView : views) {
            textView.setTypeface(typeface);
        }

    }

    /**
     * Implemented by the host: gainPostCode should collect a post code and pass it back through
     * setPostCode, and toUrl should open the given address.
     */
    public interface Callback {
        void gainPostCode();

        void toUrl(String url);
    }
}
