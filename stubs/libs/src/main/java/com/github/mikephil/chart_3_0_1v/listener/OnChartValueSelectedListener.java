// Stand-in for the chart library's selection listener (com.github.mikephil.chart_3_0_1v).
package com.github.mikephil.chart_3_0_1v.listener;

import com.github.mikephil.chart_3_0_1v.data.Entry;
import com.github.mikephil.chart_3_0_1v.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
