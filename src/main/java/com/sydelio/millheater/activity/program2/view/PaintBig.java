package com.sydelio.millheater.activity.program2.view;

import android.graphics.Paint;

import com.sydelio.millheater.utils.FontUtils;

/**
 * Static presets for the shared Paint used to draw text inside blocks. Each method mutates the
 * paint it receives and returns it, so a call can be chained straight into a draw. All presets
 * turn anti-aliasing off, use stroke width 2 and FILL style, and differ only in text size, colour,
 * typeface and alignment. A caller must reapply a preset before each kind of text, because every
 * call overwrites the previous settings.
 */
public class PaintBig {

    private static final int TEMP_TEXTSIZE = 60;
    private static final int TEMP_UNIT_TEXTSIZE = 40;
    private static final int TEMP_TEXTCOLOR = 0xffffffff;
    private static final int START_END_TIME_TEXTSIZE = 35;
    private static final int START_END_TIME_TEXTCOLOR = 0xffffffff;
    private static final int MODE_NAME_TEXTSIZE = 35;
    private static final int MODE_NAME_TEXTCOLOR = 0xff99acb1;
    private static final int ADD_MODE_EMPTY_BLOCKS_TEXTSIZE = 40;
    private static final int ADD_MODE_EMPTY_BLOCKS_TEXTCOLOR = 0xff000000;

    public static Paint setPaintTemp(Paint paint) {
        paint.setAntiAlias(false);
        paint.setStrokeWidth(2);
        paint.setTextSize(TEMP_TEXTSIZE);
        paint.setColor(TEMP_TEXTCOLOR);
        paint.setTypeface(FontUtils.fontN());
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    /**
     * Same as setPaintTemp but with a smaller size, for the unit drawn next to the temperature.
     */
    public static Paint setPaintTempUnit(Paint paint) {
        paint.setAntiAlias(false);
        paint.setStrokeWidth(2);
        paint.setTextSize(TEMP_UNIT_TEXTSIZE);
        paint.setColor(TEMP_TEXTCOLOR);
        paint.setTypeface(FontUtils.fontN());
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    public static Paint setPaintStartEndTime(Paint paint) {
        paint.setAntiAlias(false);
        paint.setStrokeWidth(2);
        paint.setTextSize(START_END_TIME_TEXTSIZE);
        paint.setColor(START_END_TIME_TEXTCOLOR);
        paint.setTypeface(FontUtils.fontN());
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    /**
     * Centre-aligned, so the x passed to drawText is the label's midpoint.
     */
    public static Paint setPaintAddModeName(Paint paint) {
        paint.setAntiAlias(false);
        paint.setStrokeWidth(2);
        paint.setTextSize(MODE_NAME_TEXTSIZE);
        paint.setColor(MODE_NAME_TEXTCOLOR);
        paint.setTypeface(FontUtils.fontN());
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    public static Paint setPaintAddModeEmptyBlocks(Paint paint) {
        paint.setAntiAlias(false);
        paint.setStrokeWidth(2);
        paint.setTextSize(ADD_MODE_EMPTY_BLOCKS_TEXTSIZE);
        paint.setColor(ADD_MODE_EMPTY_BLOCKS_TEXTCOLOR);
        // The only preset that uses the fontB typeface. Every other preset uses fontN.
        paint.setTypeface(FontUtils.fontB());
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }
}
