/*
 * Runs one shared reminder loop for all activities built on this base class. The first activity
 * created starts a message that repeats every 15 seconds, and each later onCreate points the loop
 * at the newest activity. On each tick, if the account is logged in, the current context is still
 * alive and the stored dialog setting is on, any reminder still showing is closed and a new one is
 * shown.
 */
package com.sydelio.millheater.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

import com.bradalin.cloudservice.AC;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.view.NotificationDialog;

import java.lang.ref.WeakReference;

public class MyBaseActivity extends AppCompatActivity {
    /**
     * Static, so one handler and its repeating message chain are shared by all activities and
     * outlive any single one.
     */
    static HandlerNotification handlerNotification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first creation starts the loop; later activities just become its new target, so
        // no second message chain starts.
        if (handlerNotification == null) {
            handlerNotification = new HandlerNotification(MyBaseActivity.this);
            handlerNotification.sendEmptyMessage(1);
        }
        // Runs on every creation, so the most recently created activity becomes the dialog's host.
        handlerNotification.setContext(this);
    }

    private static class HandlerNotification extends Handler {
        WeakReference<Context> activityWeakReference;
        NotificationDialog notificationDialog;

        public HandlerNotification(Context mContext) {
            setContext(mContext);
        }

        public void setContext(Context mContext) {
            activityWeakReference = new WeakReference<>(mContext);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                boolean isShowNotification;
                // Rescheduled before any early return, so the loop keeps going while logged out,
                // while the setting is off or after the target activity has gone.
                sendEmptyMessageDelayed(1, 15 * 1000);
                if (!AC.accountMgr().isLogin()) return;
                Context context = activityWeakReference.get();
                if (context == null) return;
                // Skips the tick rather than show a dialog on an activity that is finishing or
                // destroyed.
                if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) return;
                isShowNotification = AccountData.getNotificationDialog(context);
                if (!isShowNotification) return;
                if (notificationDialog != null && notificationDialog.isShowing()) {
                    Activity owner = notificationDialog.getOwnerActivity();
                    // A dialog whose recorded owner is already destroyed is left alone instead of
                    // being dismissed.
                    if (owner == null || !owner.isDestroyed()) notificationDialog.dismiss();
                }
                notificationDialog = new NotificationDialog(context, "I am reminding you:" + System.currentTimeMillis(), new NotificationDialog.ClickListenerInterface() {
                    @Override
                    public void ok() {
                    }

                    @Override
                    public void turnOff() {
                    }

                    @Override
                    public void ignore() {
                    }
                });
                // Records the owner so the next tick can check whether it was destroyed before
                // dismissing this dialog.
                if (context instanceof Activity) notificationDialog.setOwnerActivity((Activity) context);
                notificationDialog.show();
            }

        }
    }
}
