/*
 * Line chart view that turns a JSON statistics payload into one filled, curved series and switches
 * between a compact mode and a full interactive mode. updateLinehart is the entry point: it stores
 * period, type and the small flag, pads the data, parses it into items, builds points, and then
 * styles the axes, fill, marker and viewport. The stored period and type fields are read again
 * later by the axis formatters and the marker, so each call changes how labels render from then
 * on. Touch handling keeps horizontal drags on the chart but hands clear vertical moves to the
 * parent so the page can scroll.
 */
package com.sydelio.millheater.mpchart.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import com.github.mikephil.chart_3_0_1v.animation.Easing;
import com.github.mikephil.chart_3_0_1v.charts.LineChart;
import com.github.mikephil.chart_3_0_1v.components.AxisBase;
import com.github.mikephil.chart_3_0_1v.components.Legend;
import com.github.mikephil.chart_3_0_1v.components.XAxis;
import com.github.mikephil.chart_3_0_1v.components.YAxis;
import com.github.mikephil.chart_3_0_1v.data.Entry;
import com.github.mikephil.chart_3_0_1v.data.LineDataSet;
import com.github.mikephil.chart_3_0_1v.formatter.IAxisValueFormatter;
import com.sydelio.millheater.R;
import com.sydelio.millheater.mpchart.entity.BaseItemEntity;
import com.sydelio.millheater.mpchart.styles.LineChartEntity;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.Pub;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LineChartStatistics extends LineChart {
    int period;
    int type;
    boolean isSmall;
    PointF downPoint = new PointF();
    /**
     * Raw screen Y of the last touch point used to measure vertical travel between move events.
     */
    private float mLastY;

    public LineChartStatistics(Context context) {
        super(context);
    }

    public LineChartStatistics(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChartStatistics(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            ILog.p("dispatchTouchEvent MotionEvent ACTION_MOVE");
        }
        return super.dispatchTouchEvent(event);
    }


    @Override
    public boolean onTouchEvent(MotionEvent evt) {
        switch (evt.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Recorded before the small-mode check, so a move baseline exists in both modes.
                // The value is cut to a whole pixel, for example 412.7 becomes 412.
                mLastY = (int) evt.getRawY();
                if (isSmall) {
                    // Returning false on ACTION_DOWN refuses the gesture, so a small chart gets no
                    // later move or up events and ignores touch.
                    return false;
                }

                downPoint.x = evt.getX();
                downPoint.y = evt.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                ILog.p("onTouchEvent MotionEvent ACTION_MOVE evt.getRawY() - mLastY" + (Math.abs(evt.getRawY() - mLastY)));
                // With mLastY 100, a move to raw Y 115 gives 15, which is over 10, so the baseline
                // becomes 115 and the parent may intercept to scroll vertically. A move to 105
                // gives 5, so the parent is told not to intercept and the chart keeps the drag.
                if (Math.abs(evt.getRawY() - mLastY) > 10) {
                    mLastY = evt.getRawY();
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return super.onTouchEvent(evt);
    }

    private boolean debugDisconnect=false;
    LineChartEntity lineChartEntity;

    public void updateLinehart(String sourceData, int period, int type, boolean isSmall,String markerType,String currency) {
        // A negative type returns before anything is cleared, so the chart keeps showing its
        // previous data.
        if (type < 0) {
            return;
        }
        this.period = period;
        this.type = type;
        this.isSmall = isSmall;
        // The real item count is taken from the unpadded input. It decides below whether a lone
        // point gets the full-mode circle style.
        int daysCount = StatisticUtil.getRealListSize(sourceData);

        String newSourceData;
        if (sourceData == null) {
            newSourceData = sourceData;
        } else {
            newSourceData = StatisticUtil.replenishList(sourceData, this.period, this.isSmall, null,currency);
        }
        // Old data is cleared before the new items are loaded and the chart is set up again.
        clear();
        List<BaseItemEntity> entries = loadStatisticsData(newSourceData, this.isSmall);
        init();

        setPointColor(Color.parseColor(C.callDurationColors[this.type]));
        List<Entry> list = new ArrayList<>();
        // Each point's x is its list index i, so an item with a null amount leaves a gap in x and
        // does not shift later points.
        for (int i = 0; i < entries.size(); i++) {
            BaseItemEntity baseItemEntity = entries.get(i);
            String amount = baseItemEntity.getAmount();
            if(amount!=null) {
                float value = 0;
                try {
                    float parsed = Pub.parseFloat(amount);
                    // A lost-data item is plotted at 0 for energyUsage and just below zero for
                    // other currencies, so it differs from a true zero reading. A parse failure
                    // also leaves 0. currency must be non-null once a lost item appears.
                    if (baseItemEntity.isLostStatisticData()) {
                        //判断是否是 能源使用
                        if(!currency.equals("energyUsage")){
                            value=-0.0000001f;
                        }
                    } else {
                        value = parsed;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                list.add(new Entry(i, value));
            }
        }
        List<Entry>[] arrEntries = new List[]{list};
        lineChartEntity = new LineChartEntity(this, arrEntries, null, new int[]{Color.parseColor(C.callDurationColors[this.type])}, Color.parseColor("#999999"), 12, isSmall, null, 0, null);
        // Only when the input has exactly one real item and the chart is full size does drawCircle
        // get true as its second argument.
        if (daysCount == 1 && !this.isSmall) {
            lineChartEntity.drawCircle(true, true);
        } else {
            lineChartEntity.drawCircle(true, false);
        }
        setScaleMinima(1f, 1f);
        //是否有大于0的值
        boolean bHase=false;
        // The fill is turned on only if some raw amount is above zero. An all-zero or empty list
        // draws no fill.
        for(int k=0;k<entries.size();k++){
            if(Pub.parseFloat(entries.get(k).getAmount())>0){
                bHase=true;
                break;
            }
        }
        toggleFilled(lineChartEntity, ContextCompat.getDrawable(getContext(), C.drawables[this.type]), Color.parseColor(C.callDurationColors[this.type]), bHase);
        lineChartEntity.setLineMode(LineDataSet.Mode.HORIZONTAL_BEZIER);


        lineChartEntity.hideLegend();
        lineChartEntity.updateLegendOrientation(Legend.LegendVerticalAlignment.TOP, Legend.LegendHorizontalAlignment.RIGHT, Legend.LegendOrientation.HORIZONTAL);
        getData().setDrawValues(false);
        getXAxis().setTextSize(9);
        getAxisLeft().setTextSize(9);


        setAutoScaleMinMaxEnabled(false);
        setScaleYEnabled(false);
        setScaleXEnabled(false);
        setDragEnabled(true);


        // Highlighting by dragging is enabled only in full mode.
        setHighlightPerDragEnabled(!this.isSmall);

        getXAxis().setTextColor(ContextCompat.getColor(getContext(), R.color.chart_label_textcolor));
        getAxisLeft().setTextColor(ContextCompat.getColor(getContext(), R.color.chart_label_textcolor));

        getXAxis().setTypeface(FontUtils.fontL());
        getAxisLeft().setTypeface(FontUtils.fontL());

        animateX(0, Easing.EasingOption.EaseInOutQuad);
        // The marker and the custom axis labels exist only in full mode. Both formatters read the
        // period and type fields when they run, not the values at setup time.
        if (!this.isSmall) {
            initMarkerView(entries, getContext(), this.type, markerType);
            lineChartEntity.setAxisFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    return StatisticUtil.formatX(entries, value, LineChartStatistics.this.period, false);
                }
            }, new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    return StatisticUtil.formatY(value, LineChartStatistics.this.type, getAxisLeft());
                }
            });
        } else {
            // Small mode removes all viewport padding so the line fills the whole view.
            setViewPortOffsets(0, 0, 0, 0);

        }

        mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        mAxisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        StatisticUtil.setXLableCount(getXAxis(), period, entries);
        StatisticUtil.setYLableCount(getAxisLeft());
        // The left axis is fixed to start at 0, which is applied after the label counts are set.
        getAxisLeft().setAxisMinimum(0);

    }

    private boolean isAllZero(List<BaseItemEntity> entries){
        for(int i=0;i<entries.size();i++){
            if(Pub.parseDouble(entries.get(i).getAmount())<=0){
            }else {return false;
            }
        }
        return true;
    }
    private void initMarkerView(List<BaseItemEntity> entries, Context context, int type, String markerType) {
        lineChartEntity.setMarkView(StatisticUtil.getMarkerView(entries, context, type, null, period, true,markerType));
    }

    private void toggleFilled(LineChartEntity lineDataSet, Drawable drawable, int color, boolean toggle) {
        lineDataSet.toggleFilled(drawable, color, toggle);
    }

    /**
     * A null string, malformed JSON or a missing "items" array each give an empty list rather than
     * an error.
     */
    private List<BaseItemEntity> loadStatisticsData(String base64Str, boolean isSmall) {
        List<BaseItemEntity> entries = new ArrayList<>();
        JSONObject itemArryData = null;
        try {
            if (base64Str != null) {
                itemArryData = new JSONObject(base64Str);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        JSONArray jsonArray = null;
        try {
            if (itemArryData != null) {
                jsonArray = itemArryData.getJSONArray("items");
            }
        } catch (JSONException e) {
        }
        if (jsonArray != null) {
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject items = jsonArray.optJSONObject(i);
                BaseItemEntity entity = new BaseItemEntity();
                // Missing keys fall back to defaults: mode 0 and lostStatisticData false. The
                // value is stored as text in the double's string form, for example 2 becomes
                // "2.0".
                double value = items.optDouble("value");
                String date = items.optString("date");
                int mode = items.optInt("mode");
                boolean lostStatisticData = items.optBoolean("lostStatisticData",false);
                //test
                if(debugDisconnect&&(i==2||i==3||i==7)){
                    lostStatisticData=true;
                }
                entity.setAmount(""+value);
                entity.setTime(date);
                entity.setMode(mode);
                entity.setLostStatisticData(lostStatisticData);
                entries.add(entity);
            }
        }
        return entries;
    }
}
