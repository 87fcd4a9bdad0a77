/*
 * Connects NotificationCenterActivity's views to its fields and click handler. The constructor
 * finds the notification RecyclerView and two clickable views under a root view, and sends clicks
 * on both to the activity's single onClick. unbind later detaches all of them. The base binding is
 * set up first and torn down last, so this class's own lookups and cleanup run between those two
 * calls.
 */
package com.sydelio.millheater.activity.notification;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class NotificationCenterActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Becomes null once unbind has run, and unbind uses that to reject a second call.
     */
    private NotificationCenterActivity target;
    private View imgLeftView;
    private View rlAssignNotificationView;

    public NotificationCenterActivity_ViewBinding(NotificationCenterActivity target) {
        // Uses the window's decor view as the root, so the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public NotificationCenterActivity_ViewBinding(
            final NotificationCenterActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.rv_notification = Utils.findRequiredViewAsType(source, R.id.rv_notification, "field 'rv_notification'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
        imgLeftView = view;
        // The debouncing listener drops repeat clicks that arrive before the first is handled.
        // Both views share target.onClick, which receives the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_assign_notification, "method 'onClick'");
        rlAssignNotificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NotificationCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_notification = null;

        // Removing the listeners stops the views from holding the anonymous classes that reference
        // the activity.
        imgLeftView.setOnClickListener(null);
        imgLeftView = null;
        rlAssignNotificationView.setOnClickListener(null);
        rlAssignNotificationView = null;

        super.unbind();
    }
}
