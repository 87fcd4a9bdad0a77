/*
 * Popup marker for a highlighted chart point, with time icons, two time labels, an amount and a
 * unit. Views are looked up once after the layout is inflated. On each redraw, refreshContent
 * passes the entry to an optional callback, which can call setContent to fill the labels, before
 * the base class refreshes. The two offset methods place the popup above the point, opening
 * rightward or leftward, and swap the background to match.
 */
package com.sydelio.millheater.mpchart.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.chart_3_0_1v.components.MarkerView;
import com.github.mikephil.chart_3_0_1v.data.Entry;
import com.github.mikephil.chart_3_0_1v.highlight.Highlight;
import com.github.mikephil.chart_3_0_1v.utils.MPPointF;
import com.sydelio.millheater.R;

/**
 * Custom implementation of the MarkerView.
 */
public class NewMarkerView extends MarkerView {


    private CallBack mCallBack;
    ImageView iv_time_icon;
    ImageView iv_icon;
    TextView tv_time;
    TextView tv_time2;
    TextView tv_amount;
    TextView tv_unit;
    private LinearLayout llContent; 
    private Boolean needFormat = true;

    public NewMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        initViews();
    }

    public NewMarkerView(Context context, int layoutResource,boolean needFormat) {
        super(context, layoutResource);
        this.needFormat =  needFormat;
        initViews();
    }

    private void initViews() {
        llContent=findViewById(R.id.ll_content);
        iv_time_icon=findViewById(R.id.iv_time_icon);
        iv_icon=findViewById(R.id.iv_icon);
        tv_time=findViewById(R.id.tv_time);
        tv_time2=findViewById(R.id.tv_time2);
        tv_amount=findViewById(R.id.tv_amount);
        tv_unit=findViewById(R.id.tv_unit);
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        System.out.println("refreshContent   e.getX() = " + e.getX() + " ,e.getY() = " + e.getY());
        // The callback is optional, so without one the labels keep whatever setContent last set.
        if (mCallBack!=null){
            mCallBack.onCallBack(e);
        }
        super.refreshContent(e, highlight);
    }

    //修改offset
    @Override
    public MPPointF getOffset() {
        llContent.setBackgroundResource(R.drawable.chart_popu1);
        // A y offset of minus the height places the marker's bottom edge on the point, with its
        // left edge there too.
        return new MPPointF(0, -getHeight());
    }

    @Override
    public MPPointF getOffsetRight() {
        llContent.setBackgroundResource(R.drawable.chart_popu_right1);
        // Shifting left by the full width puts the marker's right edge on the point. This pairs
        // with the right-pointing background.
        return new MPPointF(-getWidth(), -getHeight());
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;

    }
    public void setContent(int iconTime,int iconId,String timeLeft ,String timeRight, String amount, String unit){
        iv_time_icon.setImageDrawable(getContext().getDrawable(iconTime));
        iv_icon.setImageDrawable(getContext().getDrawable(iconId));
        tv_time.setText(timeLeft);
        // A null right time becomes empty text, so a previous value is cleared instead of kept.
        if(timeRight == null) timeRight = "";
        tv_time2.setText(timeRight);
        tv_amount.setText(amount);
        tv_unit.setText(unit);
    }

    public interface CallBack {
        void onCallBack(Entry entry);
    }
}
