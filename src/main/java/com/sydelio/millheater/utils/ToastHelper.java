/*
 * Shows short text toasts with a custom view across the top of the screen, black for success and
 * red for errors, and reports error messages through SegmentHelper.errorMessage. Every public
 * method except showTipError2 goes through showToast. Error variants built from resources report
 * the English text from getStringInEnglish, while string variants report the text as given.
 * showTipError(String) keeps the last message and time in static fields to suppress repeats.
 */
package com.sydelio.millheater.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.sydelio.millheater.R;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.segment.SegmentHelper;

public class ToastHelper {

    /**
     * The last toast built, reassigned on every show.
     */
    static Toast myToast;

    /**
     * 地下无论用什么方法去弹出的toast都用这一种
     * @param localString
     */
    public static void showToast(String localString, boolean  isBlack) {

        // Null or empty text shows nothing.
        if(!TextUtils.isEmpty(localString)){
            View toastRoot = LayoutInflater.from(MyApplication.Companion.getContext()).inflate(R.layout.view_toast, null);

            TextView tx = toastRoot .findViewById(R.id.text);
            tx.setTypeface(FontUtils.fontL());
            WindowManager wm = (WindowManager) MyApplication.Companion.getContext()
                    .getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            int width = outMetrics.widthPixels;
            // The view is stretched to the full display width in pixels so the toast spans the
            // screen with FILL_HORIZONTAL.
            tx.setWidth(width);
            tx.setAlpha(0.8f);
            tx.setBackgroundResource(isBlack?R.color.toast_blace:R.color.toast_red);
            tx.setText(localString);

            try {
                myToast = new Toast(MyApplication.Companion.getContext());
                myToast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.TOP, 0, 0);
                myToast.setDuration(Toast.LENGTH_SHORT);
                myToast.setView(toastRoot);
                myToast.show();
            } catch (Exception e) {
                // A thread without a looper cannot make a toast, so it is made and shown on the main looper.
                new Handler(Looper.getMainLooper()).post(() -> {
                    myToast = new Toast(MyApplication.Companion.getContext());
                    myToast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.TOP, 0, 0);
                    myToast.setDuration(Toast.LENGTH_SHORT);
                    myToast.setView(toastRoot);
                    myToast.show();
                });
            }
        }

    }

    public static void showNoPermission() {
        // Shows the shared-house tip but reports the generic failure text.
        showToast( com.sydelio.millheater.application.MyApplication.Companion.getContext().getString(R.string.sharehouse_function_cannot_change_house_tip), false);
        SegmentHelper.INSTANCE.errorMessage( SegmentHelper.INSTANCE.getStringInEnglish(com.sydelio.millheater.application.MyApplication.Companion.getContext(), R.string.mill_failed_tryagain));


    }
    /**
     * default error tip
     */
    public static void showTipError() {
        showToast( com.sydelio.millheater.application.MyApplication.Companion.getContext().getString(R.string.mill_failed_tryagain), false);
        SegmentHelper.INSTANCE.errorMessage( SegmentHelper.INSTANCE.getStringInEnglish(com.sydelio.millheater.application.MyApplication.Companion.getContext(), R.string.mill_failed_tryagain));
    }

    /**
     * tip
     */
    public static void showTipSuccess(final int msg) {
        showToast( com.sydelio.millheater.application.MyApplication.Companion.getContext().getString(msg), true);
    }

    /**
     * error tip
     */
    public static void showTipError(final int msg) {
        showToast( com.sydelio.millheater.application.MyApplication.Companion.getContext().getString(msg), false);
        SegmentHelper.INSTANCE.errorMessage( SegmentHelper.INSTANCE.getStringInEnglish(com.sydelio.millheater.application.MyApplication.Companion.getContext(), msg));
    }

    private static String lastErrorMsg = "";
    private static long lastErrorTime = 0;

    /**
     * 显示错误信息，同一信息1秒内只显示一次
     */
    public static void showTipError(final String  msg) {

        long curTime = System.currentTimeMillis();
        // msg must not be null, since equalsIgnoreCase runs before the empty check. "timeout" in
        // any case and empty text are dropped.
        if(!msg.equalsIgnoreCase("timeout")&&!TextUtils.isEmpty(msg)){
            // A message different from the last one shows at once without updating lastErrorTime;
            // a repeat shows only once more than 1000 ms have passed since lastErrorTime. Trace
            // with lastErrorTime still 0: "A" at T shows by the first branch. "A" at T+500 shows
            // and stores T+500. "A" at T+900 is only 400 ms later and is dropped.
            if (lastErrorMsg != null  && !lastErrorMsg.equals(msg)) {
                showToast( msg  , false);
                SegmentHelper.INSTANCE.errorMessage( msg);
            }
            else if(curTime-lastErrorTime>1000){
                lastErrorTime = curTime;
                showToast( msg  , false);
                SegmentHelper.INSTANCE.errorMessage( msg);
            }
            lastErrorMsg = msg;
        }
    }

    /**
     * error tip
     */
    public static void showTipError2(final String msg) {
        // Reports only; no toast is shown.
        SegmentHelper.INSTANCE.errorMessage( msg);
    }

}
