/*
 * Base for chart wrappers over a bar or line chart. The constructor stores the entry lists,
 * colours, text style and flags, styles the axes in initChart, fills the chart through the
 * subclass's setChartData, then redraws. Later calls change the legend, the axis formatters or the
 * marker on the same chart. Both initChart and setChartData run inside this constructor, before a
 * subclass constructor body runs, so an override can only rely on the fields stored here; a
 * subclass's own fields are still at their defaults.
 */
package com.sydelio.millheater.mpchart.styles;

import com.github.mikephil.chart_3_0_1v.charts.BarLineChartBase;
import com.github.mikephil.chart_3_0_1v.components.Legend;
import com.github.mikephil.chart_3_0_1v.components.MarkerView;
import com.github.mikephil.chart_3_0_1v.data.Entry;
import com.github.mikephil.chart_3_0_1v.formatter.IAxisValueFormatter;

import java.util.List;

/**
 * Styles a chart and fills it with one data set per entry list. The subclass builds the data
 * sets in setChartData; the constructor styles the chart and then fills it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseChartEntity<T extends Entry> {
    protected BarLineChartBase mChart;
    protected List<T>[] mEntries;
    protected String[] labels;
    protected int[] mChartColors;
    protected int mValueColor;
    protected float mTextSize;
    protected boolean isSmall;
    protected int[] hateColors;
    protected int valuesInterval;
    /** Per entry list: drawn dotted (from a non-zero hasDotted value). */
    protected boolean[] hasDotted;

    protected BaseChartEntity(BarLineChartBase chart, List<T>[] entries, String[] labels, int[] chartColors,
                              int valueColor, float textSize, boolean isSmall, int[] hateColors,
                              int valuesInterval, int[] hasDotted) {
        this.mChart = chart;
        this.mEntries = entries;
        this.labels = labels;
        this.mChartColors = chartColors;
        this.mValueColor = valueColor;
        this.mTextSize = textSize;
        this.isSmall = isSmall;
        this.hateColors = hateColors;
        this.valuesInterval = valuesInterval;
        // hasDotted stays null when none is given; otherwise each int maps to true when non-zero,
        // e.g. {0, 2} gives {false, true}.
        if (hasDotted != null) {
            this.hasDotted = new boolean[hasDotted.length];
            for (int i = 0; i < hasDotted.length; i++) {
                this.hasDotted[i] = hasDotted[i] != 0;
            }
        }
        // Order matters: styling first, then the data, then invalidate draws the result.
        initChart();
        setChartData();
        mChart.invalidate();
    }

    /** Axis and legend styling shared by every chart: value colour and size, no right axis, no legend. */
    protected void initChart() {
        mChart.getLegend().setEnabled(false);
        mChart.getAxisRight().setEnabled(false);
        mChart.getXAxis().setDrawGridLines(false);
        mChart.getXAxis().setTextColor(mValueColor);
        mChart.getXAxis().setTextSize(mTextSize);
        mChart.getAxisLeft().setTextColor(mValueColor);
        mChart.getAxisLeft().setTextSize(mTextSize);
        // Small charts can be neither zoomed nor dragged.
        mChart.setScaleEnabled(!isSmall);
        mChart.setDragEnabled(!isSmall);
    }

    // Called once by the constructor; an implementation builds the data sets from mEntries and
    // sets them on mChart.
    protected abstract void setChartData();

    public void hideLegend() {
        mChart.getLegend().setEnabled(false);
    }

    // Only places the legend; it stays hidden until enabled, since initChart turns it off.
    public void updateLegendOrientation(Legend.LegendVerticalAlignment vertical, Legend.LegendHorizontalAlignment horizontal,
                                        Legend.LegendOrientation orientation) {
        Legend legend = mChart.getLegend();
        legend.setVerticalAlignment(vertical);
        legend.setHorizontalAlignment(horizontal);
        legend.setOrientation(orientation);
    }

    // Each formatter replaces the axis's current one, and invalidate redraws the labels with it.
    public void setAxisFormatter(IAxisValueFormatter xFormatter, IAxisValueFormatter yFormatter) {
        mChart.getXAxis().setValueFormatter(xFormatter);
        mChart.getAxisLeft().setValueFormatter(yFormatter);
        mChart.invalidate();
    }

    public void setMarkView(MarkerView markerView) {
        mChart.setMarker(markerView);
        mChart.invalidate();
    }
}
