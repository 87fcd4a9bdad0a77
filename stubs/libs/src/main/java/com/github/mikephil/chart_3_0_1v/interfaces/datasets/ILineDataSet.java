// Stand-in for the chart library's line data set interface (com.github.mikephil.chart_3_0_1v).
package com.github.mikephil.chart_3_0_1v.interfaces.datasets;

import com.github.mikephil.chart_3_0_1v.data.Entry;

import java.util.List;

public interface ILineDataSet {
    List<Entry> getValues();
}
