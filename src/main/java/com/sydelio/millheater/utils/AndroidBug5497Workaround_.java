/*
 * Resizes the first child of an activity's content frame when the visible window area shrinks or
 * grows, so the layout fits above an on-screen keyboard. The static entry point builds an instance
 * that hooks a global layout listener. On each layout pass, the visible display height is compared
 * with the root view height. A shrink of more than a quarter sets the child's height to the
 * visible height; otherwise the height recorded on the first layout pass is restored. A delayed
 * extra layout request is posted once per keyboard appearance.
 */
package com.sydelio.millheater.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround_ {

    /**
     * Static method sharing the class name. It is the only way to create an instance, since the
     * constructor is private, and the instance is kept alive by the layout listener it registers.
     */
    public static void AndroidBug5497Workaround_(Activity activity) {
        new AndroidBug5497Workaround_(activity);
    }

    private View     mChildOfContent;
    private int      usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;
    /**
     * Ensures contentHeight is captured on the first layout pass only, before any resizing has
     * happened.
     */
    private boolean isFirst = true;
    private boolean isKeyBoardVisable = false;
    /**
     * 0 until the delayed re-layout has been posted for the current keyboard appearance; reset
     * each time the keyboard is detected again.
     */
    private int setTimes = 0;
    private int contentHeight;

    private AndroidBug5497Workaround_(Activity activity) {

        FrameLayout frameLayout = activity.findViewById(android.R.id.content);

        // Assumes the content frame already has a child; if getChildAt(0) returned null, the next
        // line would throw.
        mChildOfContent = frameLayout.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public
            void onGlobalLayout() {
                if (isFirst) {
                    contentHeight = mChildOfContent.getHeight();
                    isFirst = false;
                }
                possiblyResizeChildOfContent();
            }
        });
        // The cast requires the child's layout params to be FrameLayout.LayoutParams;
        // possiblyResizeChildOfContent changes the height through this reference.
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private
    void possiblyResizeChildOfContent() {
        //The usableHeightNow variable holds the usable height of the mChildOfContent view
        //this is basically the screen height minus the height taken by the keyboard
        int usableHeightNow = computeUsableHeight();

        // usableHeightPrevious starts at 0, so the first layout pass always enters this branch.
        if (usableHeightNow != usableHeightPrevious){
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();

            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // Example: with a root of 2000 px and a visible height of 1200 px, the difference is
            // 800, which is above 500, so the child height becomes 1200. A visible height of 1900
            // px gives a difference of 100 and restores contentHeight.
            if (heightDifference > (usableHeightSansKeyboard/4)) {
                //keyboard probably just became visible
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
                isKeyBoardVisable = true;
                setTimes = 0;
                ILog.p("frameLayoutParams.height keyboard visable "+frameLayoutParams.height+" usableHeightPrevious "+usableHeightPrevious +" usableHeightNow "+usableHeightNow);
            } else {
                isKeyBoardVisable = false;
                //keyboard probably just became hidden
                frameLayoutParams.height = contentHeight;
                ILog.p("frameLayoutParams.height keyboard gone "+frameLayoutParams.height+" usableHeightPrevious "+usableHeightPrevious +" usableHeightNow "+usableHeightNow);

            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
            ILog.p("frameLayoutParams.height 1 "+frameLayoutParams.height+" usableHeightPrevious "+usableHeightPrevious +" usableHeightNow "+usableHeightNow);

        } else if (isKeyBoardVisable && setTimes == 0){
            setTimes = 1;

            Handler h = null;
            h = new Handler(Looper.getMainLooper()){
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    ILog.p("frameLayoutParams.height 0 "+frameLayoutParams.height+" usableHeightPrevious "+usableHeightPrevious +" usableHeightNow "+usableHeightNow);

                    mChildOfContent.requestLayout();
                }
            };

            h.sendEmptyMessageDelayed(0,100);
        }
    }

    private
    int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Height of the visible window frame in pixels, which shrinks when the keyboard covers
        // part of the window.
        return (r.bottom - r.top);
    }

}
