package com.sydelio.millheater.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A click event can be set when setting fonts or changing words.
 */
public class ClickSpan extends ClickableSpan {

    private int color;
    private boolean underLine;
    private ClickSpanCallBack clickSpanCallBack;

    /**
     * @param color:          Word Color
     * @param underLine:      Whether lines are drawn below words or not.
     * @param clickSpanCallBack: Click on an event interface
     */
    public ClickSpan(int color, boolean underLine, ClickSpanCallBack clickSpanCallBack) {
        this.color = color;
        this.underLine = underLine;
        this.clickSpanCallBack = clickSpanCallBack;
    }

    @Override
    public void onClick(View widget) {
        // With a null callback, a click does nothing.
        if (clickSpanCallBack != null)
            clickSpanCallBack.spanClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The default call first applies the link color and underline. The two lines after it then
        // override both.
        super.updateDrawState(ds);
        ds.setColor(color);
        ds.setUnderlineText(underLine);
    }

    public interface ClickSpanCallBack {
        void spanClick(View view);
    }

}
