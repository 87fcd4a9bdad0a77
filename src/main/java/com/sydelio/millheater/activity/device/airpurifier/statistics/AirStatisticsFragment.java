/*
 * Shows an air purifier's sensor history as a bar chart for a day, month or year, together with
 * the current reading, its quality state, and the highest and lowest values with their times, for
 * one measured quantity chosen by an integer air type. The host supplies the device, period and
 * current levels through setValue. initView or onShow then asks AirStatisticPresenter to load the
 * date history. Its day, month or year callback runs judgeLeftRrightShow, which asks
 * StatisticDevicePresenter for that period's data. reqDeviceSuccess draws the chart through
 * dealChartMsg, whose BarSetting reads changeParticleClickType for keys and colours, and then
 * fills the current and max/min panels; the flags inInitData and firstTimeSetdata decide whether
 * the data request waits for a history load or goes out at once.
 */
package com.sydelio.millheater.activity.device.airpurifier.statistics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.chart_3_0_1v.data.BarEntry;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.airpurifier.AirPurifierPresenter;
import com.sydelio.millheater.activity.device.data.AirState;
import com.sydelio.millheater.activity.device.data.AirStatisticTipBean;
import com.sydelio.millheater.activity.statistic.StatisticDevicePresenter;
import com.sydelio.millheater.activity.statistic.bean.AirStatisticBean;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.base.BaseFragment;
import com.sydelio.millheater.mpchart.entity.BarItemEntity;
import com.sydelio.millheater.mpchart.entity.BaseItemEntity;
import com.sydelio.millheater.mpchart.view.BarChartStatistics;
import com.sydelio.millheater.mpchart.view.StatisticUtil;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.Pub;
import com.sydelio.millheater.utils.TemperatureUnitUtils;
import com.sydelio.millheater.utils.ToastHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the three history callbacks of AirStatisticPresenter and the request callback of
 * StatisticDevicePresenter, all registered as this, so their results arrive in the methods below.
 */
public class AirStatisticsFragment extends BaseFragment implements AirStatisticPresenter.DayListCallback,
        AirStatisticPresenter.MonthListCallback, AirStatisticPresenter.YearListCallback,
        StatisticDevicePresenter.CallBack {

    /**
     * Bar fill colours per particle size; with these initial values the three sizes share one
     * fill.
     */
    private int colorPm10 = Color.parseColor("#9ecbec");
    private int colorPm2_5 = Color.parseColor("#9ecbec");
    private int colorPm1 = Color.parseColor("#9ecbec");

    /**
     * Colours for the touched bar and the bar top per particle size; as initialised they are
     * identical across sizes.
     */
    private int colorPm1Touch = Color.parseColor("#0C7FD6");
    private int colorPm2_5Touch = Color.parseColor("#0C7FD6");
    private int colorPm10Touch = Color.parseColor("#0C7FD6");


    /**
     * One-element arrays built from the PM10 colours; field initialisers run in order, so
     * colorPm10 and colorPm10Touch are already set here. They serve the all-particles mode in
     * getMultiColors and gainTopColor.
     */
    int[] multiParticleColor = {colorPm10};
    int[] multiParticleTouchColor = {colorPm10Touch};
    @BindView(R.id.image_air_state) ImageView image_air_state;
    @BindView(R.id.barChart_air)
    BarChartStatistics barChart_air;
    @BindView(R.id.state) ImageView state;
    @BindView(R.id.tv_air_static_state)
    TextView tv_air_static_state;
    @BindView(R.id.imageUnion) ImageView imageUnion;
    @BindView(R.id.chart_label_x_day)
    View chart_label_x_day;
    @BindView(R.id.chart_label_x_month)
    View chart_label_x_chart_label_x_month;
    @BindView(R.id.chart_label_x_year)
    View chart_label_x_chart_label_x_year;
    @BindView(R.id.air_static_icon) ImageView air_static_icon;

    /**
     * Quality level passed to setValue; updateStateUi uses it for non-particle types and as the
     * particle fallback when no size is selected.
     */
    private int level;
    /**
     * Per-size particle levels; updateStateUi picks one by changeParticleClickType: 10 uses
     * level2_5, 11 level1, 12 level10 and 13 levelAll.
     */
    private int level1 ,level10 , levelAll , level2_5;

    @BindView(R.id.air_static_value)
    TextView air_static_value;
    @BindView(R.id.tv_static_unit)
    TextView tv_static_unit;
    @BindView(R.id.air_statistic_max_icon) ImageView air_statistic_max_icon;
    @BindView(R.id.air_statistic_max_value)
    TextView air_statistic_max_value;
    @BindView(R.id.air_statistic_max_state) ImageView air_statistic_max_state;
    @BindView(R.id.air_statistic_max_unit)
    TextView air_statistic_max_unit;
    @BindView(R.id.tv_air_max_time)
    TextView tv_air_max_time;
    @BindView(R.id.air_statistic_min_icon) ImageView air_statistic_min_icon;
    @BindView(R.id.air_statistic_min_value)
    TextView air_statistic_min_value;
    @BindView(R.id.air_statistic_min_state) ImageView air_statistic_min_state;
    @BindView(R.id.air_statistic_min_unit)
    TextView air_statistic_min_unit;
    @BindView(R.id.tv_air_min_time)
    TextView tv_air_min_time;
    @BindView(R.id.tv_btn_pm1) TextView tv_btn_pm1;
    @BindView(R.id.tv_btn_pm2_5) TextView tv_btn_pm2_5;
    @BindView(R.id.v2_5) View v2_5;
    @BindView(R.id.v1) View v1;
    @BindView(R.id.v_all) View v_all;
    @BindView(R.id.tv_btn_pm10) TextView tv_btn_pm10;
    @BindView(R.id.tv_btn_pm_all) TextView tv_btn_pm_all;
    @BindView(R.id.cl_current) View cl_current;
    @BindView(R.id.air_data) TextView air_data;
    @BindView(R.id.ln_air_pm) View ln_air_pm;
    @BindView(R.id.bottomtip1) TextView bottomtip1;
    @BindView(R.id.bottomtip2) TextView bottomtip2;
    @BindView(R.id.uptip1) TextView uptip1;
    @BindView(R.id.uptip2) TextView uptip2;
    @BindView(R.id.seek_text) TextView seek_text;

    /**
     * Arrows for stepping to the previous or next period; judgeLeftRrightShow hides and disables
     * whichever one the presenter says cannot move further.
     */
    @BindView(R.id.image_left) View  image_left;
    @BindView(R.id.image_right) View  image_right;

    /**
     * Selected period, and the only value saved across recreation, so after a restore initView can
     * reload history while the other setValue inputs must be supplied again.
     */
    private AirStatisticPresenter.DateType type;
    private String deviceId;
    private StatisticDevicePresenter statisticDevicePresenter;
    private AirStatisticPresenter presenter;
    /**
     * Last successful response JSON, later read by the current-value and max/min updates.
     */
    private String tempAcMsg;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_air_statistic;
    }

    @Override
    protected void saveInstanceState(Bundle outState) {
        outState.putSerializable("type", type);
    }

    @Override
    protected void restoreInstance(Bundle savedInstanceState) {
        // A missing key yields null, which makes initView skip its history load.
        type = (AirStatisticPresenter.DateType) savedInstanceState.getSerializable("type");
    }

    @Override
    protected void initView(View savedInstanceState) {

        ((BaseActivity) getActivity()).progressDialog.setCancelable(true);
        this.presenter = new AirStatisticPresenter();
        airPurifierPresenter = new AirPurifierPresenter();
        statisticDevicePresenter = new StatisticDevicePresenter(this);
        if (type != null) {
            // Marks a history load in flight so onShow does not start a second one.
            inInitData = true;
            ILog.p("AirStatisticsFragment initView");
            this.presenter.initDateHistory(type, this, this, this);
        }

        // Waits for a layout pass, when the image view has a measured width, before scaling the
        // state graphic.
        image_air_state.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself first, so the scaling and tip setup run once rather than on every
                // later layout.
                image_air_state.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = image_air_state.getMeasuredWidth();
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), presenter.gainAirSateImg(cAirType));
                // Uses the ratio of view width to bitmap width on both axes, keeping the aspect
                // ratio; a 1080 px view and a 540 px bitmap give a factor of 2.0.
                float wFloat = width * 1.0f / bitmap.getWidth();
                Bitmap newbitmap = AppUtils.scaleBitmap(bitmap,wFloat, wFloat);
                image_air_state.setImageBitmap(newbitmap);

                AirStatisticTipBean airStatisticTipBean = presenter.gainAirTip(cAirType);
                // Type 6 shows second tip lines above and below. Other types hide them and anchor
                // bottomtip1 to the parent bottom with a 24 dp margin instead.
                if (cAirType == 6){
                    uptip2.setVisibility(View.VISIBLE);
                    bottomtip2.setVisibility(View.VISIBLE);
                    uptip2.setText(airStatisticTipBean.getUptip2());
                    bottomtip2.setText(airStatisticTipBean.getBottomtip2());
                }else{
                    uptip2.setVisibility(View.GONE);
                    bottomtip2.setVisibility(View.GONE);
                    ConstraintLayout.LayoutParams c = (ConstraintLayout.LayoutParams) bottomtip1.getLayoutParams();
                    c.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                    c.bottomMargin = AppUtils.dip2px(getContext(),24);
                }
                // Wraps the first occurrence of the comparison text in bold tags for
                // Html.fromHtml. replaceFirst treats that text as a regular expression, so special
                // characters in it change what matches.
                String temp1 = airStatisticTipBean.getUptip1()
                        .replaceFirst(airStatisticTipBean.getTip_compair(),"<b>"+airStatisticTipBean.getTip_compair()+"</b>");
                airStatisticTipBean.setUptip1(temp1);

                uptip1.setText(Html.fromHtml(airStatisticTipBean.getUptip1()));
                bottomtip1.setText(airStatisticTipBean.getBottomtip1());
                seek_text.setText(airStatisticTipBean.getTip());
            }
        });
    }

    /**
     * Sets units and icons for the current air type: 8 uses ppb, 7 the user's temperature unit, 6
     * percent, 9 ppm and 10 to 13 ug/m3. The particle selector row is hidden first and shown only
     * for 10 to 13, whose icons are set by changeParticleClickType instead. An unlisted type
     * leaves units and icons as they were.
     */
    private void setIconUnit(){
        ln_air_pm.setVisibility(View.GONE);
        switch (cAirType){
            case 8:
                tv_static_unit.setText("ppb");
                air_statistic_max_unit.setText("ppb");
                air_statistic_min_unit.setText("ppb");
                air_static_icon.setImageResource(R.drawable.air_tvoc);
                air_statistic_min_icon.setImageResource(R.drawable.air_tvoc);
                air_statistic_max_icon.setImageResource(R.drawable.air_tvoc);
                break;
            case 7:
                String unit7 = TemperatureUnitUtils.getTemperatureUnitAir();
                tv_static_unit.setText(unit7);
                air_statistic_max_unit.setText(unit7);
                air_statistic_min_unit.setText(unit7);
                air_static_icon.setImageResource(R.drawable.air_temperature);
                air_statistic_min_icon.setImageResource(R.drawable.air_temperature);
                air_statistic_max_icon.setImageResource(R.drawable.air_temperature);
                break;
            case 6:
                tv_static_unit.setText("%");
                air_statistic_max_unit.setText("%");
                air_statistic_min_unit.setText("%");

                air_static_icon.setImageResource(R.drawable.air_humidity);
                air_statistic_min_icon.setImageResource(R.drawable.air_humidity);
                air_statistic_max_icon.setImageResource(R.drawable.air_humidity);
                break;
            case 10:
            case 11:
            case 12:
            case 13:
                ln_air_pm.setVisibility(View.VISIBLE);

                tv_static_unit.setText("ug/m3");
                air_statistic_max_unit.setText("ug/m3");
                air_statistic_min_unit.setText("ug/m3");
                break;
            case 9:
                tv_static_unit.setText("ppm");
                air_statistic_max_unit.setText("ppm");
                air_statistic_min_unit.setText("ppm");

                air_static_icon.setImageResource(R.drawable.air_co2);
                air_statistic_min_icon.setImageResource(R.drawable.air_co2);
                air_statistic_max_icon.setImageResource(R.drawable.air_co2);
                break;
        }
    }

    /**
     * True while a history load started by initView is pending; each of the three date callbacks
     * clears it.
     */
    private boolean inInitData = false;
    /**
     * Set when the fragment is shown before the history arrives, so the date callback knows it
     * must request chart data; judgeLeftRrightShow clears it.
     */
    private boolean firstTimeSetdata = false;

    @Override
    public void onShow() {
        super.onShow();

        // Progress is shown on every show; reqDeviceSuccess or reqDeviceFailure dismisses it.
        showProgress();
        cl_current.setVisibility(View.VISIBLE);
        setIconUnit();
        if (!inInitData){

            // Guards against onShow running before initView has created the presenter.
            if (presenter == null){
                presenter = new AirStatisticPresenter();
            }

            // A non-empty day list means history is already loaded, so only the data request is
            // needed.
            if (presenter.isDayEmpty()){
                firstTimeSetdata = true;
                if (type != null){
                    ILog.p("AirStatisticsFragment onShow query data");
                    this.presenter.initDateHistory(type, this, this, this);
                }
            }else{
                ILog.p("AirStatisticsFragment onShow judgeLeftRrightShow");
                judgeLeftRrightShow();
            }
        }else{
            ILog.p("AirStatisticsFragment onShow inInitData");
            firstTimeSetdata = true;
        }


    }

    /**
     * When true, the current value reads "--.-" and the state icon is removed.
     */
    private boolean hideAirState;

    private int deviceStatus ;
    private int cAirType;

    /**
     * Supplies the display inputs; it must run before the fragment is shown, since initView,
     * onShow and the update methods read type, cAirType, the levels and pmValueAndType.
     */
    public void setValue(AirStatisticPresenter.DateType type, int airType, String[] pmValueAndType, int lvel, String deviceId, int deviceStatus,
                         int levelPm2_5,int levelPm10,int levelPm1,int levelAll,boolean hideAirState) {

        this.type = type;
        this.cAirType = airType;
        this.deviceStatus = deviceStatus;
        this.currentValues = pmValueAndType;
        this.deviceId = deviceId;
        this.level = lvel;
        this.level1 = levelPm1;
        this.level2_5 = levelPm2_5;
        this.level10 = levelPm10;
        this.levelAll = levelAll;
        this.hideAirState = hideAirState;
    }

    private String[] currentValues;
    /**
     * Shows the current reading, but only while the current panel is visible and a response
     * exists; the argument serves only as that check. Particle types read currentValues by the
     * selected size: PM1 index 0, PM2.5 index 1, PM10 index 2. All-particles rounds index 2, so
     * "12.6" shows 13. Other types show index 0.
     */
    private void upDateCurrentValue(String acMgs){

        if (cl_current.isShown() && !TextUtils.isEmpty(acMgs)){
            List<String> targets = new ArrayList<>();
            targets.add("valueNowPm1");
            targets.add("valueNowPm10");
            targets.add("valueNowPm2_5");

            if (hideAirState){
                air_static_value.setText("--.-");
            }else{
                if (cAirType == 11 || cAirType == 10 || cAirType == 12 || cAirType == 13){
                    if (isPm1()){
                        air_static_value.setText(String.valueOf(currentValues[0]));
                    } else if (isPm2_5()){
                        air_static_value.setText(String.valueOf(currentValues[1]));
                    } else if (isPm10()){
                        air_static_value.setText(String.valueOf(currentValues[2]));
                    }else if (isParticleAll()){
                        air_static_value.setText(String.valueOf(Math.round(Double.parseDouble(currentValues[2]))));
                    }
                }else {
                    air_static_value.setText(String.valueOf(currentValues[0]));
                }
            }

            updateStateUi();

        }
    }

    private AirPurifierPresenter airPurifierPresenter;
    /**
     * Picks the quality state shown beside the current reading. Non-particle types pass level to
     * their own presenter method. Particle types use the level of the selected size, falling back
     * to level when none is selected. The emoji goes INVISIBLE and keeps its space, while the
     * state icon goes GONE when hideAirState is set.
     */
    private void updateStateUi(){

        AirState gainAirState = null;
        switch (cAirType){
            case 8:
                gainAirState = presenter.gainTvocState(level, deviceStatus,cAirType);
                break;
            case 6:
                gainAirState = presenter.gainHumidityState(level, deviceStatus,cAirType);
                break;
            case 9:
                gainAirState = presenter.gainCo2State(level, deviceStatus,cAirType);
                break;
            case 7:
                gainAirState = presenter.gainTemperatureState(level, deviceStatus,cAirType);
                break;
            default:
                int levelinner = level;
                switch (changeParticleClickType){
                    case 10:
                        levelinner = level2_5;
                        break;
                    case 11:
                        levelinner = level1;
                        break;
                    case 12:
                        levelinner = level10;
                        break;
                    case 13:
                        levelinner = levelAll;
                        break;
                }
                gainAirState = presenter.gainParticleState(levelinner, deviceStatus,cAirType);
                break;
        }

        if (gainAirState.getEmojiIcon() != -1){
            imageUnion.setVisibility(View.VISIBLE);
            imageUnion.setImageResource(gainAirState.getEmojiIcon());
        }else{
            imageUnion.setVisibility(View.INVISIBLE);
        }
        tv_air_static_state.setText(gainAirState.getStateStr());
        tv_air_static_state.setTextColor(gainAirState.getColor());

        if (hideAirState){
            state.setVisibility(View.GONE);
        }else{
            state.setVisibility(View.VISIBLE);
            state.setImageResource(gainAirState.getStateIcon());
        }

    }

    /**
     * Sets the state icons next to the max and min values from their levels, passing 0 as the
     * device status.
     */
    private void updateLevelUi(int airType,int maxLevel,int minLevel){
        AirState minState = presenter.gainAirState(minLevel, 0,airType);
        AirState maxState = presenter.gainAirState(maxLevel, 0,airType);
        air_statistic_min_state.setImageResource(minState.getStateIcon());
        air_statistic_max_state.setImageResource(maxState.getStateIcon());
    }

    /**
     * Formats a month-period timestamp as month, space, day, dropping one trailing dot from the
     * month; a month "Jan." and a day "5" give "Jan 5".
     */
    private String getMonthStr(long targetTimestamp){
        String timeMonthStr = StatisticUtil.getMonthStr(String.valueOf(targetTimestamp));
        if (timeMonthStr.endsWith(".")){
            timeMonthStr = timeMonthStr.substring(0,timeMonthStr.length() - 1);
        }
        timeMonthStr = timeMonthStr.concat(" ");

        String timeDayStr = StatisticUtil.getDayStr(String.valueOf(targetTimestamp));
        timeMonthStr = timeMonthStr.concat(timeDayStr);
        return timeMonthStr;
    }

    /**
     * Formats a year-period timestamp as localised month name, space, four-digit year. The
     * two-digit month loses its leading zero and becomes a zero-based index into Pub.MONTH_IDS, so
     * "07" becomes 6. Indexes greater than the table length are clamped to its last entry.
     */
    private String getYearStr(long targetTimestamp){
        String timeMonthStr = Pub.date2TimeStamp(String.valueOf(targetTimestamp), "MM");
        if (timeMonthStr.startsWith("0")){
            timeMonthStr = timeMonthStr.substring(1);
        }
        int monthPosition = Integer.parseInt(timeMonthStr);
        monthPosition = monthPosition - 1;

        if (monthPosition >  Pub.MONTH_IDS.length){
            monthPosition = Pub.MONTH_IDS.length - 1;
        }

        String monthStr = MyApplication.Companion.getContext().getString(Pub.MONTH_IDS[monthPosition]);
        // Drops one trailing dot so an abbreviated month name reads without it.
        if (monthStr.endsWith(".")){
            monthStr = monthStr.substring(0,monthStr.length() - 1);
        }
        monthStr = monthStr.concat(" ");
        timeMonthStr = Pub.date2TimeStamp(String.valueOf(targetTimestamp), "yyyy");
        monthStr = monthStr.concat(timeMonthStr);
        return monthStr;
    }

    /**
     * Writes the max and min time labels for the presenter's period, then the two values. Period 0
     * shows a clock range such as "14:00-15:00", period 1 uses getMonthStr and period 2
     * getYearStr. Any other period leaves both labels empty.
     */
    private void updateMaxMinTimeAndValue(long maxTime,long maxEndTime,long minTime,long minEndTime,double maxValue,double minValue){
        String timeMaxStr = "";
        String timeMinStr = "";

        int period = presenter.gainPeriod();
        switch (period){
            case 0:
                timeMaxStr = Pub.date2TimeStamp(String.valueOf(maxTime), "HH:mm");
                timeMaxStr = timeMaxStr + "-" + Pub.date2TimeStamp(String.valueOf(maxEndTime),"HH:mm");
                timeMinStr = Pub.date2TimeStamp(String.valueOf(minTime), "HH:mm");
                timeMinStr = timeMinStr + "-" + Pub.date2TimeStamp(String.valueOf(minEndTime),"HH:mm");
                break;
            case 1:
                timeMaxStr = getMonthStr(maxTime);
                timeMinStr = getMonthStr(minTime);
                break;
            case 2:
                timeMaxStr = getYearStr(maxTime);
                timeMinStr = getYearStr(minTime);
                break;
        }


        ILog.p("timeMaxStr " + timeMaxStr + " timeMinStr " + timeMinStr);
        tv_air_max_time.setText(timeMaxStr);
        tv_air_min_time.setText(timeMinStr);
        // Types 6 to 9 show two decimals rounded half-up, with temperature first passed through
        // TemperatureUnitUtils.CToF_StrD. Building the BigDecimal from a string avoids the
        // double's binary expansion, so 21.455 rounds to 21.46. Particle values are rounded to
        // whole numbers, 12.5 giving 13.
        if (cAirType == 7 || cAirType == 8 || cAirType == 6 || cAirType == 9) {
            double max = new BigDecimal(cAirType == 7 ? TemperatureUnitUtils.CToF_StrD(maxValue) : String.valueOf(maxValue)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            double min = new BigDecimal(cAirType == 7 ? TemperatureUnitUtils.CToF_StrD(minValue) : String.valueOf(minValue)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            air_statistic_max_value.setText(Pub.formatDouble(max));
            air_statistic_min_value.setText(Pub.formatDouble(min));
        }else{
            air_statistic_max_value.setText(String.valueOf(Math.round(maxValue)));
            air_statistic_min_value.setText(String.valueOf(Math.round(minValue)));
        }

    }

    /**
     * Parses the response and fills the max/min panel from the block for the current type; a null
     * parse result or a missing block leaves the panel unchanged. Particle types choose the block
     * by selected size: 10 uses numberPm_25, 11 numberPm_10, and 12 and 13 both numberPm_100. With
     * no size selected, nothing is updated.
     */
    private void updateMaxMin(String jsonStr) {
        AirStatisticBean airStatisticBean = JsonUtils.fromJsonToO(jsonStr, AirStatisticBean.class);
        if (airStatisticBean != null) {
            switch (cAirType) {
                case 8:
                    if (airStatisticBean.getTvoc() != null ) {
                        // Level icons are set before the times and values, and both read the same
                        // max and min entries.
                        updateLevelUi(cAirType,airStatisticBean.getTvoc().getMax().getLevel(),airStatisticBean.getTvoc().getMin().getLevel());
                        updateMaxMinTimeAndValue(
                                airStatisticBean.getTvoc().getMax().getStartTimestamp(),
                                airStatisticBean.getTvoc().getMax().getEndTimestamp(),
                                airStatisticBean.getTvoc().getMin().getStartTimestamp(),
                                airStatisticBean.getTvoc().getMin().getEndTimestamp(),
                                airStatisticBean.getTvoc().getMax().getValue(),
                                airStatisticBean.getTvoc().getMin().getValue()
                                );
                    }
                    break;
                case 7:
                    if (airStatisticBean.getTemperature() != null ) {
                        updateLevelUi(cAirType,airStatisticBean.getTemperature().getMax().getLevel(),airStatisticBean.getTemperature().getMin().getLevel());

                        updateMaxMinTimeAndValue(
                                airStatisticBean.getTemperature().getMax().getStartTimestamp(),
                                airStatisticBean.getTemperature().getMax().getEndTimestamp(),
                                airStatisticBean.getTemperature().getMin().getStartTimestamp(),
                                airStatisticBean.getTemperature().getMin().getEndTimestamp(),
                                airStatisticBean.getTemperature().getMax().getValue(),
                                airStatisticBean.getTemperature().getMin().getValue()

                                );
                    }
                    break;
                case 6:
                    if (airStatisticBean.getHumidity() != null ) {
                        updateLevelUi(cAirType,airStatisticBean.getHumidity().getMax().getLevel(),airStatisticBean.getHumidity().getMin().getLevel());

                        updateMaxMinTimeAndValue(
                                airStatisticBean.getHumidity().getMax().getStartTimestamp(),
                                airStatisticBean.getHumidity().getMax().getEndTimestamp(),
                                airStatisticBean.getHumidity().getMin().getStartTimestamp(),
                                airStatisticBean.getHumidity().getMin().getEndTimestamp(),
                                airStatisticBean.getHumidity().getMax().getValue(),
                                airStatisticBean.getHumidity().getMin().getValue()

                        );
                    }
                    break;
                case 9:
                    if (airStatisticBean.getEco2() != null ) {
                        updateLevelUi(cAirType,airStatisticBean.getEco2().getMax().getLevel(),airStatisticBean.getEco2().getMin().getLevel());


                        updateMaxMinTimeAndValue(
                                airStatisticBean.getEco2().getMax().getStartTimestamp(),
                                airStatisticBean.getEco2().getMax().getEndTimestamp(),
                                airStatisticBean.getEco2().getMin().getStartTimestamp(),
                                airStatisticBean.getEco2().getMin().getEndTimestamp(),
                                airStatisticBean.getEco2().getMax().getValue(),
                                airStatisticBean.getEco2().getMin().getValue()

                        );
                    }
                    break;
                case 11:
                case 10:
                case 12:
                case 13:
                    switch (changeParticleClickType){
                        case 10:
                            if (airStatisticBean.getNumberPm_25() != null ) {
                                updateLevelUi(cAirType,airStatisticBean.getNumberPm_25().getMax().getLevel(),airStatisticBean.getNumberPm_25().getMin().getLevel());

                                updateMaxMinTimeAndValue(
                                        airStatisticBean.getNumberPm_25().getMax().getStartTimestamp(),
                                        airStatisticBean.getNumberPm_25().getMax().getEndTimestamp(),
                                        airStatisticBean.getNumberPm_25().getMin().getStartTimestamp(),
                                        airStatisticBean.getNumberPm_25().getMin().getEndTimestamp(),
                                        airStatisticBean.getNumberPm_25().getMax().getValue(),
                                        airStatisticBean.getNumberPm_25().getMin().getValue()

                                );
                            }
                            break;
                        case 11:
                            if (airStatisticBean.getNumberPm_10() != null ) {
                                updateLevelUi(cAirType,airStatisticBean.getNumberPm_10().getMax().getLevel(),airStatisticBean.getNumberPm_10().getMin().getLevel());

                                updateMaxMinTimeAndValue(
                                        airStatisticBean.getNumberPm_10().getMax().getStartTimestamp(),
                                        airStatisticBean.getNumberPm_10().getMax().getEndTimestamp(),
                                        airStatisticBean.getNumberPm_10().getMin().getStartTimestamp(),
                                        airStatisticBean.getNumberPm_10().getMin().getEndTimestamp(),
                                        airStatisticBean.getNumberPm_10().getMax().getValue(),
                                        airStatisticBean.getNumberPm_10().getMin().getValue()
                                );
                            }
                            break;
                        case 12:
                            if (airStatisticBean.getNumberPm_100() != null ) {
                                updateLevelUi(cAirType,airStatisticBean.getNumberPm_100().getMax().getLevel(),airStatisticBean.getNumberPm_100().getMin().getLevel());

                                updateMaxMinTimeAndValue(
                                        airStatisticBean.getNumberPm_100().getMax().getStartTimestamp(),
                                        airStatisticBean.getNumberPm_100().getMax().getEndTimestamp(),
                                        airStatisticBean.getNumberPm_100().getMin().getStartTimestamp(),
                                        airStatisticBean.getNumberPm_100().getMin().getEndTimestamp(),
                                        airStatisticBean.getNumberPm_100().getMax().getValue(),
                                        airStatisticBean.getNumberPm_100().getMin().getValue()
                                );
                            }
                            break;
                        case 13:
                            if (airStatisticBean.getNumberPm_100() != null ) {
                                updateLevelUi(cAirType,airStatisticBean.getNumberPm_100().getMax().getLevel(),airStatisticBean.getNumberPm_100().getMin().getLevel());

                                updateMaxMinTimeAndValue(
                                        airStatisticBean.getNumberPm_100().getMax().getStartTimestamp(),
                                        airStatisticBean.getNumberPm_100().getMax().getEndTimestamp(),
                                        airStatisticBean.getNumberPm_100().getMin().getStartTimestamp(),
                                        airStatisticBean.getNumberPm_100().getMin().getEndTimestamp(),
                                        airStatisticBean.getNumberPm_100().getMax().getValue(),
                                        airStatisticBean.getNumberPm_100().getMin().getValue()
                                );
                            }
                            break;
                    }
                    break;
            }
        }

    }

    /**
     * Hides all three x-axis label rows; judgeLeftRrightShow calls this while data loads, and
     * setBottomXShow calls it before revealing one.
     */
    private void hideBottomX(){
        chart_label_x_day.setVisibility(View.GONE);
        chart_label_x_chart_label_x_month.setVisibility(View.GONE);
        chart_label_x_chart_label_x_year.setVisibility(View.GONE);
    }

    /**
     * Reveals only the label row for the presenter's current period type.
     */
    private void setBottomXShow(){
        hideBottomX();

        if (presenter.getTempType() == AirStatisticPresenter.DateType.DAY){
            chart_label_x_day.setVisibility(View.VISIBLE);
        }
        else if (presenter.getTempType() == AirStatisticPresenter.DateType.MONTH){
            chart_label_x_chart_label_x_month.setVisibility(View.VISIBLE);
        }
        else if (presenter.getTempType() == AirStatisticPresenter.DateType.YEAR){
            chart_label_x_chart_label_x_year.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Arrows move the presenter to the previous or next period, refresh the date label and request
     * that period's data. Particle buttons select a size code and re-request data with it.
     */
    @OnClick({R.id.image_left,R.id.image_right,R.id.tv_btn_pm1,R.id.tv_btn_pm2_5,R.id.tv_btn_pm10,R.id.tv_btn_pm_all})
    public void clickView(View view){
        switch (view.getId()){
            case R.id.image_left:
                presenter.toBeforeData();
                air_data.setText(presenter.gainCurrentDayStr());
                judgeLeftRrightShow();
                break;
            case R.id.image_right:
                presenter.toNextData();
                air_data.setText(presenter.gainCurrentDayStr());
                judgeLeftRrightShow();
                break;
            case R.id.tv_btn_pm1:
                changeParticleClickType(11,true);
                break;
            case R.id.tv_btn_pm2_5:
                changeParticleClickType(10,true);
                break;
            case R.id.tv_btn_pm10:
                changeParticleClickType(12,true);
                break;
            case R.id.tv_btn_pm_all:

                changeParticleClickType(13,true);
                break;
        }
    }

    @Override
    public void getYearDate(List<String> list) {
        inInitData = false;
        air_data.setText(presenter.gainCurrentDayStr());
        if (firstTimeSetdata){
            judgeLeftRrightShow();
        }
    }

    @Override
    public void getMonthDate(List<String> list,List<String> titles) {

        inInitData = false;
        air_data.setText(presenter.gainCurrentDayStr());
        if (firstTimeSetdata){
            judgeLeftRrightShow();
        }

    }

    @Override
    public void getDayDate(List<String> list,List<String> titles) {
        ILog.p("AirStatisticsFragment getDayDate");
        inInitData = false;
        air_data.setText(presenter.gainCurrentDayStr());
        if (firstTimeSetdata){
            judgeLeftRrightShow();
        }
    }

    /**
     * Gradient start and end colours for bars of the selected size; both ends are equal, so bars
     * get a flat fill.
     */
    private int[] gainFromToColor() {

        if(isPm1()){
            return new int[]{colorPm1,colorPm1};
        }
        else if(isPm2_5()){
            return new int[]{colorPm2_5,colorPm2_5};
        }else if(isPm10()){
            return new int[]{colorPm10,colorPm10};
        }
        else {
            return new int[]{Color.parseColor("#9ECBEC"), Color.parseColor("#9ECBEC")};
        }
    }

    /**
     * Colour for the bar tops; all-particles takes the first multi-particle touch colour.
     */
    private int gainTopColor(){
        if (isParticleAll()){
            return multiParticleTouchColor[0];
        }
        else if(isPm1()){
            return colorPm1Touch;
        }else if(isPm2_5()){
            return colorPm2_5Touch;
        }
        else if(isPm10()){
            return colorPm10Touch;
        }
        else {
            return Color.parseColor("#0C7FD6");
        }
    }

    /**
     * Touch highlight colour for the selected size, as a one-element array.
     */
    private int[] gainTouchColors(){
        if (isParticleAll()){
            return new int[]{colorPm10Touch};
        }
        else if(isPm1()){
            return new int[]{colorPm1Touch};
        }else if(isPm2_5()){
            return new int[]{colorPm2_5Touch};
        }
        else if(isPm10()){
            return new int[]{colorPm10Touch};
        }
        else {
            return new int[]{Color.parseColor("#0C7FD6")};
        }
    }

    /**
     * Chart entries, data items, indexes and overall values that setMaxAndMinParticleValue keeps
     * for later max/min display.
     */
    private List<BarEntry> tempChartList;
    private List<BaseItemEntity> tempDataList;

    private int[] maxIndexs,minIndexs;
    private int allMaxIndex,allMinIndex;
    private int allMaxValue,allMinValue;
    /**
     * Redraws the chart from the period's chart JSON, then shows the matching x-axis labels. The
     * chart queries the anonymous BarSetting for fonts, colours and data keys, and BarSetting
     * reads changeParticleClickType, so the selection must be set before this call.
     */
    private void dealChartMsg(String chartStr,String timezone){
        barChart_air.updateBarhart(chartStr, presenter.gainPeriod(), cAirType,false, new BarChartStatistics.BarSetting() {
            @Override
            public boolean isAirData() {
                return true;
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
                return gainFromToColor();
            }

            @Override
            public int getTopColor() {
                return gainTopColor();
            }

            @Override
            public int[] getTouchColors() {
                return gainTouchColors();
            }

            @Override
            public int getCurrentAirType() {
                return changeParticleClickType;
            }

            @Override
            public String[] getBarKeys() {

                if (changeParticleClickType == 13){
                    return particleBarKeys();
                }
                else if (changeParticleClickType == -1){
                    return null;
                }
                else{
                    ILog.p("changeParticleClickType " + changeParticleClickType);
                    switch (changeParticleClickType){
                        case 11:
                            return new String[]{"numberPm_10"};
                        case 10:
                            return new String[]{"numberPm_25"};
                            default:
                                return new String[]{"numberPm_100"};


                    }

                }
            }

            @Override
            public String getParticleAllKey() {
                return "numberPm_100";
            }

            @Override
            public boolean isInSight() {
                return false;
            }

            @Override
            public float getFontSize() {
                return 9.0f;
            }

            @Override
            public float getBarWidth() {
                return -1;
            }

            // Max and min reports from the chart are ignored here.
            @Override
            public void gainMaxAndMin(int maxIndex, int minIndex, BarItemEntity itemEntity) {

            }

            @Override
            public void gainMaxAndMinValues(int[] maxIndexs, int[] minIndexs, BarItemEntity itemEntity,int maxIndex,int minIndex,int allMaxIndex,int allMinIndex) {
            }


            @Override
            public boolean isMultiColor() {
                return changeParticleClickType == 13;
            }

            @Override
            public boolean isParticleAll() {
                return changeParticleClickType == 13;
            }
            @Override
            public boolean isSingleParticle() {
                return changeParticleClickType == 11
                        || 10 == changeParticleClickType
                        || 12 == changeParticleClickType;
            }

            @Override
            public int[] getMultiColors() {

                if (isParticleAll()){
                    return multiParticleColor;
                }else if(isPm1()){
                    return new int[]{colorPm1,colorPm1Touch};
                }else if(isPm2_5()){
                    return new int[]{colorPm2_5,colorPm2_5Touch};
                }else if(isPm10()){
                    return new int[]{colorPm10,colorPm10Touch};
                }
                else {
                    return new int[]{0x7FEDA63C, 0x1FEDA63C};
                }
            }
        }, timezone, "", false, null, false);

        setBottomXShow();
    }

    /**
     * Keys for stacked all-particles bars; numberPm_100 appears first and last, giving four
     * entries.
     */
    private String[] particleBarKeys() {
        return new String[]{"numberPm_100","numberPm_10","numberPm_25","numberPm_100"};
    }

    /**
     * Stores the chart's max/min indexes, entries and items, keeping earlier values wherever an
     * argument is null. Once all are present and the type is not -1, it fills the max/min panel.
     * Code 13 uses the overall max and min bar indexes and values; other codes go through
     * setParticleSingle.
     */
    private void setMaxAndMinParticleValue(int cAirType, int[] maxIndexs, int[] minIndex, List<BarEntry> entries, List<BaseItemEntity> datas,
                                            int allMaxIndex,int allMinIndex,int allMaxValue,int allMinValue) {
        this.allMaxIndex = allMaxIndex;
        this.allMinIndex = allMinIndex;
        this.allMaxValue = allMaxValue;
        this.allMinValue = allMinValue;
        if (maxIndexs != null){
            this.maxIndexs = maxIndexs;
        }
        if (minIndex != null){
            this.minIndexs = minIndex;
        }

        if (entries != null){
            this.tempChartList = entries;
        }
        if (datas != null){
            this.tempDataList = datas;
        }

        if (maxIndexs != null
                && minIndex!= null
                && entries!= null
                && -1 != cAirType){

            if (cAirType == 13){

                // StatisticUtil.getTimeByTimestamp turns the bar index and item time into a label
                // for the presenter's period.
                String toString = StatisticUtil.getTimeByTimestamp(presenter.gainPeriod(), allMaxIndex, datas.get(allMaxIndex).getTime());
                tv_air_max_time.setText(toString);
                toString = StatisticUtil.getTimeByTimestamp(presenter.gainPeriod(), allMinIndex, datas.get(allMinIndex).getTime());
                tv_air_min_time.setText(toString);
                air_statistic_max_value.setText(String.valueOf(allMaxValue));
                air_statistic_min_value.setText(String.valueOf(allMinValue));
            }
            else{
                setParticleSingle(entries,datas);
            }

        }
    }

    /**
     * Reads the max and min of one particle size from stacked bars. maxIndexs and minIndexs hold
     * one bar index per size, and valueIndex picks the size both in those arrays and in each bar's
     * y values. For PM10, valueIndex is 2, so the max bar is entries.get(maxIndexs[2]) and its
     * value is getYVals()[2], rounded.
     */
    private void setParticleSingle(List<BarEntry> entries,List<BaseItemEntity> datas) {
        // position of the selected particle size inside the stacked bar values
        int valueIndex = -1;
        if (changeParticleClickType == 11) {
            valueIndex = 0;
        } else  if (changeParticleClickType == 12) {
            valueIndex = 2;
        } else if (changeParticleClickType == 10) {
            valueIndex = 1;
        }


        ILog.p("max " + entries.get(maxIndexs[valueIndex]).toString() + " maxIndex " + maxIndexs[valueIndex]);
        ILog.p("min " + entries.get(minIndexs[valueIndex]).toString() + "minIndex " + minIndexs[valueIndex]);
        String toString = StatisticUtil.getTimeByTimestamp(presenter.gainPeriod(),maxIndexs[valueIndex] , datas.get(maxIndexs[valueIndex]).getTime());
        tv_air_max_time.setText(toString);
        toString = StatisticUtil.getTimeByTimestamp(presenter.gainPeriod(), minIndexs[valueIndex], datas.get(minIndexs[valueIndex]).getTime());
        tv_air_min_time.setText(toString);
        air_statistic_max_value.setText(String.valueOf(Math.round(entries.get(maxIndexs[valueIndex]).getYVals()[valueIndex])));
        air_statistic_min_value.setText(String.valueOf(Math.round(entries.get(minIndexs[valueIndex]).getYVals()[valueIndex])));
    }

    /**
     * Refreshes the arrows and requests data for the presenter's current period and type for this
     * device. Clearing firstTimeSetdata first keeps later date callbacks from sending a second
     * request. Arrows that cannot move are disabled and made invisible while keeping their space.
     * The x labels stay hidden until dealChartMsg restores them.
     */
    private void judgeLeftRrightShow() {
        firstTimeSetdata = false;
        boolean show = presenter.judgeShowLeft();
        image_left.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        image_left.setEnabled(show);

        boolean isRightShow = presenter.judgeShowRight();
        image_right.setVisibility(isRightShow ? View.VISIBLE : View.INVISIBLE);
        image_right.setEnabled(isRightShow);

        showProgress();
        hideBottomX();
        String statisticParamDate = presenter.getStatisticParamDate();
        // No request is sent when the presenter has no parameter date.
        if (!TextUtils.isEmpty(statisticParamDate)){
            statisticDevicePresenter.reqDevice(statisticParamDate, this.presenter.getStatisticParamType(), this.deviceId, true);
        }
    }

    @Override
    public void reqDeviceFailure(String msg) {
        dissMissProgress();

        ToastHelper.showTipError(msg);
    }
    @Override
    public void reqDeviceSuccess(String acMsg,String acDate) {
        dissMissProgress();
        tempAcMsg = acMsg;
        ILog.p("chartStr acMsg " + acMsg);
        AirStatisticBean airStatisticBean = JsonUtils.fromJsonToO(acMsg, AirStatisticBean.class);
        if (airStatisticBean == null) {
            return;
        }
        String chartStr = presenter.getStatisticChartString(acMsg, cAirType);
        ILog.p("chartStr " + chartStr + " cAirType " + cAirType);
        String timezone = airStatisticBean.getTimezone();
        // For particle types, a missing selection defaults to the air type itself. Passing false
        // avoids sending a new request from inside this response, which would repeat endlessly.
        if (cAirType == 11 || cAirType == 12 || cAirType == 10 || cAirType == 13){
            changeParticleClickType(-1 == changeParticleClickType ? cAirType:changeParticleClickType,false);
            dealChartMsg(chartStr,timezone);
        }else{
            dealChartMsg(chartStr,timezone);
        }

        upDateCurrentValue(tempAcMsg);
        updateMaxMin(tempAcMsg);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        presenter.whenDestroy();
    }

    /**
     * Switches the measured quantity and selects the same particle code, so a particle type opens
     * on its own size; it does not reload data.
     */
    public void upDateAirType(int cAirType){
        this.cAirType = cAirType;
        this.changeParticleClickType = cAirType;
    }

    // 10 = PM2.5, 11 = PM1, 12 = PM10, 13 = all particles, -1 = none selected
    private int changeParticleClickType = -1;
    /**
     * Records the selected code and reports it to the host, which must be an AirStatisticsActivity
     * for the cast to work. It optionally re-requests data, then restyles the selector. All
     * dividers and buttons are reset first; then the chosen button is raised and the dividers next
     * to it hidden: 13 hides v_all, 11 hides v1, 10 hides v1 and v2_5, 12 hides v2_5. Code -1
     * leaves every button plain.
     */
    private void changeParticleClickType(int cAirType, boolean b) {
        changeParticleClickType = cAirType;
        ((AirStatisticsActivity)getActivity()).updateAirType(changeParticleClickType);

        if (b){
            judgeLeftRrightShow();
        }

        v1.setVisibility(View.VISIBLE);
        v2_5.setVisibility(View.VISIBLE);
        v_all.setVisibility(View.VISIBLE);
        btnNoShadow(tv_btn_pm1);
        btnNoShadow(tv_btn_pm2_5);
        btnNoShadow(tv_btn_pm10);
        btnNoShadow(tv_btn_pm_all);

        if (cAirType == 13){
            v_all.setVisibility(View.GONE);
            btnShadow(tv_btn_pm_all);
            air_statistic_min_icon.setImageResource(R.drawable.particles_all);
            air_statistic_max_icon.setImageResource(R.drawable.particles_all);
            air_static_icon.setImageResource(R.drawable.particles_top);

        }else if (cAirType == 11){
            v1.setVisibility(View.GONE);
            btnShadow(tv_btn_pm1);
            air_statistic_min_icon.setImageResource(R.drawable.particles_statistic_bottom);
            air_statistic_max_icon.setImageResource(R.drawable.particles_statistic_bottom);
            air_static_icon.setImageResource(R.drawable.particles_top);

        }else if (cAirType == 10){
            v1.setVisibility(View.GONE);
            v2_5.setVisibility(View.GONE);

            btnShadow(tv_btn_pm2_5);
            air_statistic_min_icon.setImageResource(R.drawable.particles2_5_statistic_bottom);
            air_statistic_max_icon.setImageResource(R.drawable.particles2_5_statistic_bottom);
            air_static_icon.setImageResource(R.drawable.particles_top);

        }else if (cAirType == 12){
            v2_5.setVisibility(View.GONE);
            btnShadow(tv_btn_pm10);

            air_statistic_min_icon.setImageResource(R.drawable.particles10_statistic_bottom);
            air_statistic_max_icon.setImageResource(R.drawable.particles10_statistic_bottom);
            air_static_icon.setImageResource(R.drawable.particles_top);

        }
    }

    /**
     * Returns a selector button to grey regular text with no background.
     */
    private void btnNoShadow(TextView pm10) {
        pm10.setTextColor(Color.parseColor("#757575"));
        pm10.setBackgroundResource(0);
        AppUtils.setFontFace(FontUtils.getTypeFaceMRegular(),pm10);
    }

    /**
     * Highlights a selector button with light medium-weight text, the selected background and a
     * raised shadow.
     */
    private void btnShadow(TextView pm10) {
        pm10.setTextColor(Color.parseColor("#FFFEFB"));
        AppUtils.setFontFace(FontUtils.getTypeFaceMMedium(),pm10);
        pm10.setBackgroundResource(R.drawable.shape_option_bg_item_select);

        // The shadow colour setters exist only from API 28; older devices keep the default shadow
        // colour.
        if (Build.VERSION.SDK_INT >= 28) {
            pm10.setOutlineSpotShadowColor(Color.parseColor("#000000"));
            pm10.setOutlineAmbientShadowColor(Color.parseColor("#000000"));
        }


        // Both values are in pixels and add together, lifting the button by 14 px.
        pm10.setTranslationZ(7);
        pm10.setElevation(7);
    }

    private boolean isPm1(){
        return changeParticleClickType == 11;
    }
    private boolean isPm2_5(){
        return changeParticleClickType == 10;
    }

    private boolean isPm10(){
        return changeParticleClickType == 12;
    }

    private boolean isParticleAll(){
        return changeParticleClickType == 13;
    }
    /**
     * True for particle air types 10 to 12, or when all-particles is selected.
     */
    private boolean isParticle(){
        return cAirType == 11
                || cAirType == 10
                || cAirType == 12
                ||changeParticleClickType == 13;
    }
}
