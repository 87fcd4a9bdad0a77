/*
 * Builds and restyles a line chart from one entry list per data set, on top of the shared setup in
 * BaseChartEntity. initChart adjusts the axes after the base setup, and setChartData either
 * refreshes the values of data sets already on the chart or builds new styled ones. The public
 * toggles walk every LineDataSet in the chart's data and then call invalidate to redraw. They read
 * getData(), so chart data must already exist when they run.
 */
package com.sydelio.millheater.mpchart.styles;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.chart_3_0_1v.charts.LineChart;
import com.github.mikephil.chart_3_0_1v.components.YAxis;
import com.github.mikephil.chart_3_0_1v.data.Entry;
import com.github.mikephil.chart_3_0_1v.data.LineData;
import com.github.mikephil.chart_3_0_1v.data.LineDataSet;
import com.github.mikephil.chart_3_0_1v.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * 点线图，曲线图
 */
public class LineChartEntity extends BaseChartEntity<Entry> {

    public LineChartEntity(LineChart chart, List<Entry>[] mEntries, String[] labels, int[] chartColors, int axisColor
            , float txtSize, boolean isSmall, int[] hateColors, int valuesInterval, int[] hasDotted) {
        super(chart, mEntries, labels, chartColors, axisColor, txtSize, isSmall, hateColors, valuesInterval, hasDotted);
    }

    @Override
    protected void initChart() {
        super.initChart();
        // Grid lines are hidden here, so the dashed pattern, width and color below only show if
        // grid lines are switched on again later.
        mChart.getAxisLeft().setDrawGridLines(false);
        mChart.getAxisLeft().enableGridDashedLine(10, 15, 0);
        mChart.getAxisLeft().setGridLineWidth(0.5f);
        mChart.getAxisLeft().setGridColor(Color.parseColor("#ff0000"));
        mChart.getAxisLeft().setDrawZeroLine(false);
        mChart.getAxisRight().setDrawZeroLine(false);
        mChart.getAxisRight().setZeroLineWidth(0);
        mChart.getAxisLeft().setZeroLineWidth(0);
        mChart.getAxisLeft().setDrawAxisLine(false);
        mChart.getXAxis().setDrawAxisLine(false);
    }

    @Override
    protected void setChartData() {
        LineDataSet[] sets = new LineDataSet[mEntries.length];
        LineDataSet set;
        // Existing sets are reused only when their count matches the new entry lists. Reused sets
        // keep their earlier styling: only their values and highlight flag change.
        if (mChart.getData() != null && mChart.getData().getDataSetCount() == mEntries.length) {
            int index = 0;
            for (List<Entry> entry : mEntries) {
                set = (LineDataSet) mChart.getData().getDataSetByIndex(index);
                set.setValues(entry);
                sets[index] = set;
                set.setDrawHighlightIndicators(!isSmall);
                index++;
            }
            // The data-level notify recomputes data ranges, and the chart-level notify recomputes
            // axes and layout from them; both are needed after replacing values in place.
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();

        } else {
            // A count mismatch or missing data rebuilds every set, which drops all styling applied
            // earlier through the toggles below.
            int i = 0;
            for (List<Entry> entry : mEntries) {
                // Labels may be shorter than the entry array: with one label and two lists, the
                // second set gets a null label.
                set = new LineDataSet(entry, labels != null && labels.length > i ? labels[i] : null);
                set.setAxisDependency(YAxis.AxisDependency.LEFT);
                // Each new set takes its line, circle and value text color from the first entry of
                // the color array.
                set.setColor(mChartColors[0]);
                // Small charts get thinner lines, smaller dots and no highlight lines.
                set.setLineWidth(isSmall ? 0.5f : 1.5f);
                set.setCircleRadius(isSmall ? 1f : 3.5f);
                set.setCircleColor(mChartColors[0]);
                set.setFillAlpha(25);
                set.setDrawHighlightIndicators(!isSmall);
                set.setDrawCircleHole(false);
                set.setValueTextColor(mChartColors[0]);
                if (hasDotted != null && hasDotted[i]) {
                    set.setDrawCircles(false);
                    set.setCircleColor(Color.WHITE);
                    set.enableDashedLine(10, 15, 0);
                    set.enableDashedHighlightLine(10, 15, 0);
                }
                sets[i++] = set;
            }
            LineData data = new LineData(sets);
            data.setValueTextSize(mTextSize);
            mChart.setData(data);
        }
    }

    /**
     * 曲线下面填充区域是否显示
     *
     * @param drawFilled true：填充显示，false：填充隐藏
     */
    public void toggleFilled(Drawable fillDrawable, int fillColor, boolean drawFilled) {
        List<ILineDataSet> sets = ((LineChart) mChart).getData().getDataSets();
        int size = sets.size();
        for (int index = 0; index < size; index++) {
            LineDataSet set = (LineDataSet) sets.get(index);
            // A non-null drawable takes precedence, and fillColor is then ignored.
            if (fillDrawable != null) {
                set.setFillDrawable(fillDrawable);
            } else {
                set.setFillColor(fillColor);
            }
            // The fill source is replaced even when drawFilled is false, so it stays ready for a
            // later call with true.
            set.setDrawFilled(drawFilled);
        }
        mChart.invalidate();
    }

    /**
     * 设置是否画point，当Draw为false时，是否仅画单个point 仍由参数决定
     *
     * @param drawCircle      true:画，false：不画
     * @param isDrawSinglePoint 当Draw为false时，是否仅画单个point 仍由参数决定
     */
    public void drawCircle(boolean drawCircle, boolean isDrawSinglePoint) {
        List<ILineDataSet> sets = ((LineChart) mChart).getData().getDataSets();
        for (ILineDataSet iSet : sets) {

            LineDataSet set = (LineDataSet) iSet;
            set.setDrawCircles(drawCircle);
            // This flag is passed on independently of drawCircle, so it still applies when circles
            // are turned off.
            set.setIsSinglePoint(isDrawSinglePoint);
        }
        mChart.invalidate();
    }

    /**
     * 设置折线的前后显示形式
     *
     * @param mode 折线前后连接形式
     */
    public void setLineMode(LineDataSet.Mode mode) {
        List<ILineDataSet> sets = ((LineChart) mChart).getData().getDataSets();
        for (ILineDataSet iSet : sets) {

            LineDataSet set = (LineDataSet) iSet;
            set.setMode(mode);
        }
        mChart.invalidate();
    }

    /**
     * 设置多根折线的前后显示形式
     *
     * @param mode 折线前后连接形式数组形式，根据折线条数设置
     */
    public void setLineMode(LineDataSet.Mode[] mode) {
        List<ILineDataSet> sets = ((LineChart) mChart).getData().getDataSets();
        int size = sets.size();
        for (int index = 0; index < size; index++) {
            LineDataSet set = (LineDataSet) sets.get(index);
            // Sets beyond the array keep their current mode; with three sets and two modes, the
            // third is left unchanged.
            if (index < mode.length) {
                set.setMode(mode[index]);
            }
        }
        mChart.invalidate();
    }

    /**
     * 设置是否显示虚线，有些线不需要虚线，为true设为实线，为false设置虚线
     *
     * @param enableDashed true：实线，false：虚线
     */
    public void setEnableDashedLine(boolean enableDashed) {
        List<ILineDataSet> sets = ((LineChart) mChart).getData().getDataSets();
        for (ILineDataSet iSet : sets) {

            LineDataSet set = (LineDataSet) iSet;
            // The meaning is inverted: true gives solid lines and false gives dashes.
            if (enableDashed) {
                // Only the line's dash is cleared; a dashed highlight line set by an earlier false
                // call stays in place.
                set.disableDashedLine();
            } else {
                // This 10/5 dash pattern is denser than the 10/15 pattern used elsewhere in this
                // class.
                set.enableDashedLine(10, 5, 0);
                set.enableDashedHighlightLine(10, 5, 0);
            }
        }
        mChart.invalidate();
    }

    /**
     * 设置x轴缩放范围
     *
     * @param min 最小值 倍数
     * @param max 最大值 倍数
     */
    public void setMinMaxScaleX(float min, float max) {
        // The limits act on the viewport's zoom factors, so they are multiples of the unzoomed
        // width rather than x values, and no redraw is requested here.
        mChart.getViewPortHandler().setMinMaxScaleX(min, max);
    }
}
