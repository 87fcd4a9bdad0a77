/*
 * Wires NotificationSettingAdapter.MyHolder to its row view. Four TextViews and a MySeekBar are
 * stored in fields. The delete icon and the rl_set area are looked up only to attach click
 * listeners that forward to the holder's onClick. unbind drops the field references, detaches both
 * listeners and refuses a second call.
 */
package com.sydelio.millheater.activity.notification.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.MySeekBar;

public class NotificationSettingAdapter$MyHolder_ViewBinding implements Unbinder {
    private NotificationSettingAdapter.MyHolder target;
    /**
     * Kept only so unbind can remove the listener from the same view later.
     */
    private View ivDeleteView;
    private View rlSetView;

    public NotificationSettingAdapter$MyHolder_ViewBinding(
            final NotificationSettingAdapter.MyHolder target, View source) {
        this.target = target;

        View view;
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_set = Utils.findRequiredViewAsType(source, R.id.tv_set, "field 'tv_set'", TextView.class);
        target.tv_value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tv_value'", TextView.class);
        target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
        target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", MySeekBar.class);
        view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onClick'");
        ivDeleteView = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_set, "method 'onClick'");
        rlSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NotificationSettingAdapter.MyHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.tv_set = null;
        target.tv_value = null;
        target.tv_unit = null;
        target.seekbar = null;

        // Clearing the listeners releases the anonymous classes that hold the holder as target.
        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;
        rlSetView.setOnClickListener(null);
        rlSetView = null;
    }
}
