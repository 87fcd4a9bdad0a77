package com.sydelio.millheater.activity.notification;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity;

/**
 * Room choice for a sensor notification (views bound by NotificationSelectRoomActivity_ViewBinding);
 * OK and back both close it.
 */
public class NotificationSelectRoomActivity extends BaseActivity {
    Button bt_ok;
    RecyclerView rv_living_room;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notification_select_room;
    }

    void onClick(View view) {
        finish();
    }
}
