/*
 * Shows the notification layout and routes clicks by view id. The back arrow finishes the
 * activity, and the assign row starts NotificationSelectRoomActivity. Any other id is ignored.
 */
package com.sydelio.millheater.activity.notification;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity;

/**
 * Sensor notification list (views bound by NotificationCenterActivity_ViewBinding); "assign"
 * opens the room choice.
 */
public class NotificationCenterActivity extends BaseActivity {
    RecyclerView rv_notification;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notification_center;
    }

    void onClick(View view) {
        if (view.getId() == R.id.img_left) {
            finish();
        } else if (view.getId() == R.id.rl_assign_notification) {
            startActivity(new Intent(this, NotificationSelectRoomActivity.class));
        }
    }
}
