// Stand-in for the chart library's Legend (com.github.mikephil.chart_3_0_1v): a colour box and label per
// labelled data set, in a row or a column at the chosen corner.
package com.github.mikephil.chart_3_0_1v.components;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.List;

public class Legend {
    public enum LegendVerticalAlignment { TOP, BOTTOM }

    public enum LegendHorizontalAlignment { LEFT, RIGHT }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private boolean mEnabled = true;
    private LegendVerticalAlignment mVertical = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment mHorizontal = LegendHorizontalAlignment.LEFT;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;

    public void setEnabled(boolean enabled) { mEnabled = enabled; }

    public void setVerticalAlignment(LegendVerticalAlignment a) { mVertical = a; }

    public void setHorizontalAlignment(LegendHorizontalAlignment a) { mHorizontal = a; }

    public void setOrientation(LegendOrientation o) { mOrientation = o; }

    public void draw(Canvas c, List<String> labels, List<Integer> colors, float dp) {
        if (!mEnabled || labels.isEmpty()) return;
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Text is fixed at 11 dp and dark grey here, while the library's legend defaults to 10 dp
        // black text and lets both be set.
        p.setTextSize(11 * dp);
        boolean row = mOrientation == LegendOrientation.HORIZONTAL;
        float box = 8 * dp, gap = 6 * dp, line = 14 * dp, w = 0;
        for (String l : labels) {
            float item = box + gap + p.measureText(l) + gap;
            w = row ? w + item : Math.max(w, item);
        }
        float x = mHorizontal == LegendHorizontalAlignment.LEFT ? 4 * dp : c.getWidth() - w - 4 * dp;
        float y = mVertical == LegendVerticalAlignment.TOP ? 4 * dp : c.getHeight() - (row ? 1 : labels.size()) * line - 4 * dp;
        for (int i = 0; i < labels.size(); i++) {
            p.setColor(colors.get(i));
            c.drawRect(x, y + (line - box) / 2, x + box, y + (line + box) / 2, p);
            p.setColor(Color.DKGRAY);
            c.drawText(labels.get(i), x + box + gap, y + line * 0.75f, p);
            if (row) x += box + gap + p.measureText(labels.get(i)) + gap;
            else y += line;
        }
    }
}
