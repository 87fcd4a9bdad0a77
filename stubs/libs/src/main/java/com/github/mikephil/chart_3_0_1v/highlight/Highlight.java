// Stand-in for the chart library's Highlight (com.github.mikephil.chart_3_0_1v): the selected entry's
// values and the index of its data set.
package com.github.mikephil.chart_3_0_1v.highlight;

public class Highlight {
    private final float x, y;
    private final int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() { return x; }

    public float getY() { return y; }

    public int getDataSetIndex() { return dataSetIndex; }
}
