// Stand-in for the chart library's ViewPortHandler (com.github.mikephil.chart_3_0_1v): the chart's content
// area. This stand-in draws the whole data range and has no zoom, so the scale limits are only kept.
package com.github.mikephil.chart_3_0_1v.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF contentRect = new RectF();
    private float minScaleX = 1f, maxScaleX = Float.MAX_VALUE;

    public RectF getContentRect() { return contentRect; }

    public void setMinMaxScaleX(float min, float max) {
        minScaleX = min;
        maxScaleX = max;
    }
}
