/*
 * A marker whose draw method is empty, so nothing is drawn when a bar is highlighted. Each
 * refreshed entry is passed to the registered callback, if there is one, before the superclass
 * refresh.
 */
package com.sydelio.millheater.mpchart.view;

import android.content.Context;
import android.graphics.Canvas;

import com.github.mikephil.chart_3_0_1v.components.MarkerView;
import com.github.mikephil.chart_3_0_1v.data.Entry;
import com.github.mikephil.chart_3_0_1v.highlight.Highlight;

/**
 * 用于柱状图点击显示弹出
 */
public class InSightMarkerView extends MarkerView {

    public InSightMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    public interface CallBack {
        void onCallBack(Entry entry);
    }

    private CallBack mCallBack;

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        System.out.println("refreshContent   e.getX() = " + e.getX() + " ,e.getY() = " + e.getY());
        if (mCallBack != null) mCallBack.onCallBack(e);
        super.refreshContent(e, highlight);
    }


    /**
     * The empty body means nothing is drawn; the marker only passes entries to the callback.
     */
    @Override
    public void draw(Canvas canvas, float posx, float posy) {

    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

}
