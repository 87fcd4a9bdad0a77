package com.sydelio.millheater.mpchart.styles;

import com.github.mikephil.chart_3_0_1v.charts.BarChart;
import com.github.mikephil.chart_3_0_1v.data.BarData;
import com.github.mikephil.chart_3_0_1v.data.BarDataSet;
import com.github.mikephil.chart_3_0_1v.data.BarEntry;

import java.util.List;

/**
 * 柱状图: one bar data set per entry list, coloured from chartColors (several colours give one
 * colour per bar); a touched bar takes the first touch colour. The bar gradient (fromToColor,
 * topColor) is not drawn: the chart library's stand-in paints flat bars. Bars carry no value
 * text (a touched bar's marker shows its value): drawn inside the bar top, as the charts ask,
 * an empty hour's "0.0" would fall on the x-axis labels under it.
 */
public class BarChartEntity extends BaseChartEntity<BarEntry> {
    public BarChartEntity(BarChart chart, List<BarEntry>[] entries, String[] labels, int[] chartColors, int valueColor,
                          float textSize, boolean isSmall, int[] fromToColor, int topColor, int[] touchColors) {
        super(chart, entries, labels, chartColors, valueColor, textSize, isSmall, null, 0, null);
        if (touchColors != null && touchColors.length > 0 && mChart.getData() != null) {
            for (Object set : ((BarData) mChart.getData()).getDataSets()) {
                ((BarDataSet) set).setHighLightColor(touchColors[0]);
            }
        }
    }

    @Override
    protected void setChartData() {
        BarDataSet[] sets = new BarDataSet[mEntries.length];
        for (int i = 0; i < mEntries.length; i++) {
            BarDataSet set = new BarDataSet(mEntries[i], labels != null && labels.length > i ? labels[i] : null);
            if (mChartColors.length > 1) {
                set.setColors(mChartColors);
            } else {
                set.setColor(mChartColors[0]);
            }
            set.setValueTextColor(mValueColor);
            set.setDrawValues(false);
            set.setDrawHighlightIndicators(!isSmall);
            sets[i] = set;
        }
        BarData data = new BarData(sets);
        data.setValueTextSize(mTextSize);
        mChart.setData(data);
    }

    public void setBarWidth(float barWidth) {
        BarData data = (BarData) mChart.getData();
        if (data != null) {
            data.setBarWidth(barWidth);
        }
        mChart.invalidate();
    }

    public void setDrawValueAboveBar(boolean drawValueAboveBar) {
        ((BarChart) mChart).setDrawValueAboveBar(drawValueAboveBar);
    }
}
