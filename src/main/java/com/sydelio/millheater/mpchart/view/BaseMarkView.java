/*
 * A base popup marker. Subclasses wire up their layout in initViews during construction. Each
 * refreshed entry is forwarded to an optional callback, and the container's background changes
 * depending on which offset the chart asks for.
 */
package com.sydelio.millheater.mpchart.view;

import android.content.Context;
import android.view.ViewGroup;

import com.github.mikephil.chart_3_0_1v.components.MarkerView;
import com.github.mikephil.chart_3_0_1v.data.Entry;
import com.github.mikephil.chart_3_0_1v.highlight.Highlight;
import com.github.mikephil.chart_3_0_1v.utils.MPPointF;
import com.sydelio.millheater.R;

public abstract class BaseMarkView extends MarkerView {
    protected ViewGroup llContent;
    private Boolean needFormat = true;

    public BaseMarkView(Context context, int layoutResource) {
        super(context, layoutResource);
        // initViews runs here, before the subclass constructor body, and its result is stored as
        // llContent.
        llContent = initViews(llContent);

    }

    public BaseMarkView(Context context, int layoutResource, boolean needFormat) {
        super(context, layoutResource);
        // needFormat is assigned before initViews, so initViews can read it.
        this.needFormat = needFormat;
        llContent = initViews(llContent);
    }

    abstract ViewGroup initViews(ViewGroup llContent);

    private BaseMarkView.CallBack mCallBack;

    public interface CallBack {
        void onCallBack(Entry entry);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        System.out.println("refreshContent   e.getX() = " + e.getX() + " ,e.getY() = " + e.getY());
        // The callback sees the entry before the superclass refreshes the layout.
        if (mCallBack != null) mCallBack.onCallBack(e);
        super.refreshContent(e, highlight);
    }


    @Override
    public MPPointF getOffset() {
        // Places the marker's bottom-left corner at the touched point.
        llContent.setBackgroundResource(R.drawable.chart_popu1);
        return new MPPointF(0, -getHeight());
    }

    @Override
    public MPPointF getOffsetRight() {
        llContent.setBackgroundResource(R.drawable.chart_popu_right1);
        // Shifts the marker left by its full width, so its bottom-right corner sits at the point,
        // with a background facing the other way.
        return new MPPointF(-getWidth(), -getHeight());
    }

    public void setCallBack(BaseMarkView.CallBack callBack) {
        mCallBack = callBack;
    }

}
