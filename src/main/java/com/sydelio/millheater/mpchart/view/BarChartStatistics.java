/*
 * A bar chart view that builds its data from either a price list or a JSON string, reports the
 * highest and lowest bars, styles axes and markers, and redraws. updateBarhart is the entry point.
 * It stores period, type and size, builds recordEntity, and sends the extremes to the BarSetting
 * callbacks: getMaxAndMinMulti for stacked bars, getMaxAndMin otherwise. It then clears and
 * re-initialises the chart before wrapping the entries in a BarChartEntity. When BarSetting is
 * null, fixed default styling is used. onTouchEvent decides whether the parent may take over
 * vertical drags.
 */
package com.sydelio.millheater.mpchart.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import com.github.mikephil.chart_3_0_1v.animation.Easing;
import com.github.mikephil.chart_3_0_1v.charts.BarChart;
import com.github.mikephil.chart_3_0_1v.components.AxisBase;
import com.github.mikephil.chart_3_0_1v.components.XAxis;
import com.github.mikephil.chart_3_0_1v.components.YAxis;
import com.github.mikephil.chart_3_0_1v.data.BarEntry;
import com.github.mikephil.chart_3_0_1v.formatter.IAxisValueFormatter;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.statistic.bean.PriceData;
import com.sydelio.millheater.mpchart.entity.BarItemEntity;
import com.sydelio.millheater.mpchart.entity.BaseItemEntity;
import com.sydelio.millheater.mpchart.styles.BarChartEntity;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于柱状图的显示
 */
public class BarChartStatistics extends BarChart {
    /**
     * Set by each updateBarhart call. The axis formatters read period and type through
     * BarChartStatistics.this when they format, so they pick up later updates.
     */
    int type, period;
    BarChartEntity barChartEntity;
    /**
     * Per stack slot: the largest and smallest non-negative value, and the entry index where each
     * was found. Filled by getMaxAndMinMulti.
     */
    private float[] maxArr, minArr;
    /**
     * mLastY is the raw Y of the last down event or of the last move that passed the threshold.
     * max and min are filled by getMaxAndMin.
     */
    private float mLastY, max, min;
    private int[] maxIndexs, minIndexs;
    /**
     * allMinValue and allMaxValue are ints. Every float added to them, or to the local sums, is
     * truncated by the implicit cast of the compound assignment.
     */
    private int minIndex, maxIndex, allMinIndex, allMaxIndex, allMinValue, allMaxValue;
    private BarItemEntity recordEntity;
    boolean isSmall;

    public BarChartStatistics(Context context) {
        super(context);
    }

    public BarChartStatistics(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChartStatistics(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * A move of more than 10 px since mLastY lets the parent intercept; smaller moves keep the
     * gesture in the chart. For example, down at 500 then a move to 505 blocks the parent; a move
     * to 515 allows it and resets mLastY to 515. The event always reaches the chart as well.
     */
    @Override
    public boolean onTouchEvent(MotionEvent evt) {
        switch (evt.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // The cast to int drops the fractional part of the down position.
                mLastY = (int) evt.getRawY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                ILog.p("onTouchEvent MotionEvent ACTION_MOVE evt.getRawY() - mLastY" + Math.abs(evt.getRawY() - mLastY));
                if (Math.abs(evt.getRawY() - mLastY) > 10) {
                    mLastY = evt.getRawY();
                    this.getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            }
            default:
                break;

        }
        return super.onTouchEvent(evt);
    }


    /**
     * 获取堆叠图表最大最小值
     */
    private void getMaxAndMinMulti(BarItemEntity recordEntity, BarSetting barSetting) {
        List<BarEntry> list = recordEntity.getBarEntries();
        if (list.size() > 0) {
            // The arrays are sized from the first entry's stack length, and every slot index
            // starts at 0.
            maxArr = new float[list.get(0).getYVals().length];
            minArr = new float[list.get(0).getYVals().length];
            maxIndexs = new int[list.get(0).getYVals().length];
            minIndexs = new int[list.get(0).getYVals().length];
            allMaxIndex = allMinIndex = 0;
            allMaxValue = allMinValue = 0;
            // Both totals start at the first entry's full stack sum, negative values included.
            for (int i = 0; i < list.get(0).getYVals().length; i++) {
                allMaxValue += list.get(0).getYVals()[i];
                allMinValue += list.get(0).getYVals()[i];
            }
        } else {
            maxArr = minArr = new float[0];
            maxIndexs = minIndexs = new int[0];
            allMaxIndex = allMinIndex = 0;
            allMaxValue = allMinValue = 0;
        }
        if (null != maxArr && null != minArr && null != maxIndexs && null != minIndexs) {
            for (int i = 0; i < list.size(); i++) {
                int sum = 0;
                for (int j = 0; j < list.get(i).getYVals().length; j++) {
                    BarEntry item = list.get(i);
                    // The first entry seeds each slot, but only with a non-negative value;
                    // otherwise the slot stays 0. For example, slot values -1, 3, 2 give max 3 at
                    // index 1, while min stays 0 at index 0 because 2 is not below 0.
                    if (i == 0) {
                        if (item.getYVals()[j] >= 0) {
                            maxArr[j] = item.getYVals()[j];
                            minArr[j] = item.getYVals()[j];
                        }
                    } else {
                        if (item.getYVals()[j] >= 0 && item.getYVals()[j] > maxArr[j]) {
                            maxArr[j] = item.getYVals()[j];
                            maxIndexs[j] = i;
                        }
                        if (item.getYVals()[j] >= 0 && item.getYVals()[j] < minArr[j]) {
                            minArr[j] = item.getYVals()[j];
                            minIndexs[j] = i;
                        }
                    }
                    if (item.getYVals()[j] >= 0)
                        sum += item.getYVals()[j];
                }
                // Example with stacks [1,2], [4,1], [0.5,0.5]. Both totals start at 3. Entry 1
                // sums to 5, so allMax becomes 5 at index 1. Entry 2 truncates to 0 at each step,
                // so allMin becomes 0 at index 2.
                if (allMinValue > sum) {
                    allMinIndex = i;
                    allMinValue = sum;
                }
                if (allMaxValue < sum) {
                    allMaxIndex = i;
                    allMaxValue = sum;
                }
            }
        }
        //设置
        if (null != barSetting)
            barSetting.gainMaxAndMinValues(minIndexs, maxIndexs, recordEntity, allMaxIndex, allMinIndex, allMaxValue, allMinValue);
    }


    /**
     * Resets the extremes, then scans the Y values. The first entry seeds max and min; later
     * non-negative values update them. For example, Y values 2, 5, -1, 1 give max 5 at index 1 and
     * min 1 at index 3.
     */
    private void getMaxAndMin(BarItemEntity recordEntity, BarSetting barSetting) {
        max = min = maxIndex = minIndex = 0;
        List<BarEntry> list = recordEntity.getBarEntries();
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                if (list.get(i).getY() >= 0) {
                    max = list.get(i).getY();
                    min = list.get(i).getY();
                }
            } else {
                if (list.get(i).getY() >= 0 && list.get(i).getY() > max) {
                    max = list.get(i).getY();
                    maxIndex = i;
                }
                if (list.get(i).getY() >= 0 && list.get(i).getY() < min) {
                    min = list.get(i).getY();
                    minIndex = i;
                }
            }

        }
        if (null != barSetting) {
            barSetting.gainMaxAndMin(maxIndex, minIndex, recordEntity);
        }
    }

    /**
     * @param jsonString  统计柱状图数据源 json
     * @param period      统计周期
     * @param type        统计类型
     * @param isSmall     柱状图是否为小界面
     * @param hideLeftAxis 是否隐藏左侧 Y 轴
     */
    public void updateBarhart(String jsonString, int period, int type, boolean isSmall, BarSetting barSetting, String unit, String replenishTimeUnit, Boolean isDefaultBarKeys, List<PriceData> priceData,boolean hideLeftAxis) {
        // A negative type returns before any field or chart state changes.
        if (type < 0)
            return;
        this.period = period;
        this.type = type;
        this.isSmall = isSmall;
        // priceData takes precedence over jsonString. Each price goes through Float.parseFloat,
        // which throws on non-numeric text. If both are null, recordEntity keeps whatever the
        // previous call left.
        if (null != priceData) {
            ILog.p("Using priceDataList for chart data.");
            // 转换 priceDataList 为 BarEntry 列表
            List<BarEntry> barEntries = new ArrayList<>();
            for (PriceData data : priceData) {
                barEntries.add(new BarEntry(Float.parseFloat(data.getPrice()),
                        TimeUtils.INSTANCE.convertDateStringToFloat(data.getStartAt())));
            }
            recordEntity = new BarItemEntity(priceData);
        } else if (null != jsonString) {
            //数据源补齐,传入时间类型
            jsonString = StatisticUtil.replenishList(jsonString, period, isSmall, (barSetting != null ? barSetting.getBarKeys() : null), replenishTimeUnit);
            if (!this.isSmall)
                ILog.p("jsonData=" + jsonString);
            // When barSetting is non-null, isDefaultBarKeys is unboxed and so must not be null.
            // Custom bar keys are used only when it is false.
            BarItemEntity recordEntity = new BarItemEntity(jsonString,"items",(null != barSetting &&  !isDefaultBarKeys) ? barSetting.getBarKeys() : null);
            this.recordEntity = recordEntity;
            List<ArrayList<BarEntry>> barEntries = new ArrayList<>();
            barEntries.add((ArrayList<BarEntry>) this.recordEntity.getBarEntries());
        }
        //获取最大最小值
        if(null != barSetting){
            // The extremes are computed from recordEntity before clear() resets the chart.
            if (barSetting.isMultiColor())//多类型数据-注意:在updateBarhart前调用，影响条形图数据，不要在其后
                getMaxAndMinMulti(recordEntity, barSetting);
            else
                getMaxAndMin(recordEntity, barSetting);
        }
        clear();
        // isAirData is a chart flag inherited from the base class. It is set between clear() and
        // init(), so init() sees the new value.
        if (null != barSetting)
            isAirData = barSetting.isAirData();
        else
            isAirData = false;
        init();//clear()后必须重新初始化

        int[] colors;
        // Color choice: air data or a multi-color setting uses the multi-color array, no setting
        // uses one default orange, and a single-color setting uses the first from/to color.
        if (null != barSetting && barSetting.isAirData())
            colors = barSetting.getMultiColors();
        else if (null == barSetting)//如果为null则赋予默认颜色
            colors = new int[]{0xFFF39A14};
        else if (!barSetting.isMultiColor())//非多色柱子
            colors = new int[]{barSetting.getFromToColor()[0]};
        else
            colors = barSetting.getMultiColors();

        List<BarEntry>[] arrays = new List[]{recordEntity.getBarEntries()};

        if (null != barSetting) {
            //是否颗粒物总颗粒数据源
            if (barSetting.isParticleAll()) {
                // For all-particle data, the entity is rebuilt from jsonString with the
                // particle-all key, not taken from recordEntity.
                ArrayList<BarEntry>[] particleAllArrays = new ArrayList[]{(ArrayList<BarEntry>) new BarItemEntity(jsonString,"items",barSetting.getParticleAllKey()).getBarEntries()};
                barChartEntity = new BarChartEntity(this, particleAllArrays, null, colors, Color.parseColor("#999999"), 10, this.isSmall, barSetting.getFromToColor(), barSetting.getTopColor(), barSetting.getTouchColors());
            } else {
                barChartEntity = new BarChartEntity(this, arrays, null, colors, Color.parseColor("#999999"), 10, this.isSmall, barSetting.getFromToColor(), barSetting.getTopColor(), barSetting.getTouchColors());
            }
        }else {
            barChartEntity = new BarChartEntity(this, arrays, null, colors, Color.parseColor("#999999"), 10, this.isSmall, null, 0, null);
        }
        // A bar width of 0 or -1 from the setting means the default of 0.55.
        if (null == barSetting || -1 == barSetting.getBarWidth() || 0 == barSetting.getBarWidth())
            barChartEntity.setBarWidth(0.55f);
        else
            barChartEntity.setBarWidth(barSetting.getBarWidth());
        barChartEntity.setDrawValueAboveBar(false); //是否在上方现实数值
        this.setPinchZoom(false);   // 是否在X,Y轴同时缩放  :true  x与y是否等比例缩放  :false   如果为true 设置下面的方法 setScaleEnabled 才有效
        this.setScaleEnabled(false);
        this.getLegend().setEnabled(false);  // 是否显示图例
        //设置字体
        if (null != barSetting) {
            this.getXAxis().setTextSize(barSetting.getFontSize());
            this.getAxisLeft().setTextSize(barSetting.getFontSize());

            this.getXAxis().setTextColor(barSetting.getTextColor());
            this.getAxisLeft().setTextColor(barSetting.getTextColor());

            this.getXAxis().setTypeface(barSetting.getTextFace());
            this.getAxisLeft().setTypeface(barSetting.getTextFace());
        } else {
        // 默认字体大小
            this.getXAxis().setTextSize(9f);
            this.getAxisLeft().setTextSize(9f);
            this.getXAxis().setTextColor(ContextCompat.getColor(getContext(), R.color.chart_label_textcolor));
            this.getAxisLeft().setTextColor(ContextCompat.getColor(getContext(), R.color.chart_label_textcolor));
            this.getXAxis().setTypeface(FontUtils.fontL());
            this.getAxisLeft().setTypeface(FontUtils.fontL());
        }

        this.getAxisLeft().setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        this.setScaleXEnabled(false);//横向缩放
        this.setDragEnabled(true);
        // Highlighting while dragging is only enabled on the full-size chart.
        this.setHighlightPerDragEnabled(!(this.isSmall));
        this.animateY(0, Easing.EasingOption.EaseInOutQuart);
        // The full-size chart gets axis formatters and a marker, the marker only when the left
        // axis is shown. The small chart gets a marker only when isInSight returns true.
        if (!isSmall) {
            if (!hideLeftAxis){
                initMarkerView(recordEntity.getDataEntries(), getContext(), type, barSetting, unit);//初始化弹出框
            }
            barChartEntity.setAxisFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // recordEntity is read each time a label is formatted, so a later update
                    // changes the X labels.
                    return StatisticUtil.formatX(recordEntity.getDataEntries(), value, BarChartStatistics.this.period, true);
                }
            }, new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    return StatisticUtil.formatY(value, BarChartStatistics.this.type, getAxisLeft());
                }
            });
            // Leaves empty space of 200% of the value range above the top bar.
            this.getAxisLeft().setSpaceTop(200); //设置最大值距离图表顶部的距离百分比
        } else if (null!=barSetting && barSetting.isInSight())
            initMarkerView(recordEntity.getDataEntries(), getContext(), type, barSetting,unit);//初始化弹出框

        // 隐藏左侧 Y 轴
        if (hideLeftAxis){
            this.getAxisLeft().setEnabled(false);
        }
        mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //设置x轴的数值显示在什么位置，默认是显示在上面的
        // The label position is set to INSIDE_CHART while the label counts are computed, then
        // switched to OUTSIDE_CHART, which is the final state.
        mAxisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        StatisticUtil.setXLableCount(getXAxis(), this.period, recordEntity.getDataEntries());
        StatisticUtil.setYLableCount(getAxisLeft());
        mAxisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Redraws, then tells the chart that its data has changed.
        invalidate();
        notifyDataSetChanged();
    }

    /**
     * 初始化弹出框
     * 根据单位，来设置不同的弹出框
     */
    private void initMarkerView(List<BaseItemEntity> entries, Context context, int unit, BarSetting barSetting, String keyUnit) {
        // The int named unit receives the statistic type, and keyUnit carries the unit text. The
        // stored period and a false flag are passed along.
        barChartEntity.setMarkView(StatisticUtil.getMarkerView(entries, context, unit, barSetting, period, false,keyUnit));
    }




    /**
     * 统计垂直柱状图设置参数
     */
    public interface BarSetting {
        /**
         * 是否使用颗粒物总数据源
         */
        boolean isParticleAll();

        /**
         * 是否来源于单一颗粒数据  true:不是总颗粒，false：反之
         */
        boolean isSingleParticle();

        /**
         * 获取颗粒总的barKey
         */
        String getParticleAllKey();

        /**
         * In small mode, decides whether a marker is attached.
         */
        boolean isInSight();

        boolean isMultiColor();

        /**
         * Selects the multi-color array and sets the chart's air-data flag.
         */
        boolean isAirData();

        int getCurrentAirType();

        int getTextColor();

        int getTopColor();

        float getFontSize();

        /**
         * 0 or -1 selects the default width.
         */
        float getBarWidth();

        Typeface getTextFace();

        /**
         * Element 0 is the single bar color; the whole array is also passed to the chart entity.
         */
        int[] getFromToColor();

        int[] getTouchColors();

        int[] getMultiColors();

        /**
         * Used to pad the JSON and, unless the default keys are requested, to parse it.
         */
        String[] getBarKeys();

        /**
         * 回传最大最小值
         */
        void gainMaxAndMinValues(int[] minIndexs, int[] maxIndexs, BarItemEntity recordEntity, int allMaxIndex, int allMinIndex, int allMaxValue, int allMinValue);

        /**
         * Called on the single-value path with the indices of the highest and lowest bars.
         */
        void gainMaxAndMin(int maxIndex, int minIndex, BarItemEntity recordEntity);
    }
}
