/*
 * RecyclerView that records the coordinates of the latest down and move touch events before
 * passing each event on to normal RecyclerView handling. While its Scroller reports an unfinished
 * animation, each computeScroll pass also shifts the content horizontally by the Scroller's
 * current x value.
 */
package com.sydelio.millheater.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;

public class MoveRecycleView extends RecyclerView {

    private Context mContext;
    private Scroller mScroller;


    private int mTouchSlop;
    private int yMove;
    private int yDown;
    private int xMove;
    private int xDown;

    public MoveRecycleView(Context context) {
        this(context, null);
    }

    public MoveRecycleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoveRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // Touch slop is the distance in pixels a touch must move before the platform treats it as
        // a drag.
        mTouchSlop = ViewConfiguration.get(mContext).getScaledTouchSlop();
        // LinearInterpolator makes the Scroller advance at a constant speed.
        mScroller = new Scroller(mContext, new LinearInterpolator(mContext, null));
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int x = (int) e.getX();
        int y = (int) e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                xDown = x;
                yDown = y;
                break;
            case MotionEvent.ACTION_MOVE:
                xMove = x;
                yMove = y;
                break;
            default:
                break;
        }
        // Touches are only observed here. Returning super's result keeps normal scrolling and item
        // clicks.
        return super.onTouchEvent(e);
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset returns true while an animation on mScroller is unfinished and
        // updates getCurrX. invalidate asks for another frame, which calls computeScroll again
        // until the animation ends.
        if (mScroller.computeScrollOffset()) {
            scrollBy(mScroller.getCurrX(),0);
            System.out.println("computeScroll====" + mScroller.getCurrX());
            Logger.d("computeScroll====", mScroller.getCurrX());
            invalidate();
        }

    }
}
