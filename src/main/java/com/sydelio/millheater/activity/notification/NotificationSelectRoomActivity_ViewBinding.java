/*
 * Binds NotificationSelectRoomActivity's views. The bt_ok Button is both stored in a field and
 * given a click listener, rv_living_room is only stored, and img_left only forwards clicks. Every
 * click goes to the activity's single onClick. unbind clears the fields and listeners and then
 * calls the base unbind.
 */
package com.sydelio.millheater.activity.notification;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class NotificationSelectRoomActivity_ViewBinding extends BaseActivity_ViewBinding {
    private NotificationSelectRoomActivity target;
    private View btOkView;
    private View imgLeftView;

    public NotificationSelectRoomActivity_ViewBinding(NotificationSelectRoomActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NotificationSelectRoomActivity_ViewBinding(
            final NotificationSelectRoomActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // One lookup serves both the field and the click handler. The description string names
        // both uses, so the error message is clear if the view is missing.
        view = Utils.findRequiredView(source, R.id.bt_ok, "field 'bt_ok' and method 'onClick'");
        // castView throws if the found view is not a Button, so a view of the wrong type never
        // reaches the field.
        target.bt_ok = Utils.castView(view, R.id.bt_ok, "field 'bt_ok'", Button.class);
        btOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rv_living_room = Utils.findRequiredViewAsType(source, R.id.rv_living_room, "field 'rv_living_room'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
        imgLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NotificationSelectRoomActivity target = this.target;
        // A second unbind is an error, because the target reference was already dropped by the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bt_ok = null;
        target.rv_living_room = null;

        btOkView.setOnClickListener(null);
        btOkView = null;
        imgLeftView.setOnClickListener(null);
        imgLeftView = null;

        super.unbind();
    }
}
