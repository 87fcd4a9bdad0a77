// Stand-in for the chart library's Entry (com.github.mikephil.chart_3_0_1v): one point, x and y.
package com.github.mikephil.chart_3_0_1v.data;

public class Entry {
    private final float x, y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() { return x; }

    public float getY() { return y; }

    @Override
    public String toString() {
        return "Entry, x: " + x + " y: " + y;
    }
}
