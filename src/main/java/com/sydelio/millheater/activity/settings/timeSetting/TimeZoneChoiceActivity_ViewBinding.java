/*
 * Binds the time-zone screen. After the base binding runs, the constructor finds the RecyclerView
 * by id and attaches a debounced click listener to the back arrow that calls clickView. unbind
 * detaches that listener, clears the field and then lets the base class unbind.
 */
package com.sydelio.millheater.activity.settings.timeSetting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class TimeZoneChoiceActivity_ViewBinding extends BaseActivity_ViewBinding {
    private TimeZoneChoiceActivity target;

    private View imgLeftClickView;

    public TimeZoneChoiceActivity_ViewBinding(TimeZoneChoiceActivity target) {
        // Without an explicit source, views are looked up in the activity window's decor view, so
        // the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public TimeZoneChoiceActivity_ViewBinding(TimeZoneChoiceActivity target, View source) {
        super(target, source);

        this.target = target;

        target.recyecler_time_zone = Utils.findRequiredViewAsType(source, R.id.recyecler_time_zone, "field 'recyecler_time_zone'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.img_left, "method 'clickView'");
        imgLeftClickView = view;
        // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap on the
        // back arrow reaches clickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TimeZoneChoiceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyecler_time_zone = null;

        // The listener is removed before the reference is dropped, so the view no longer calls
        // into the released activity.
        imgLeftClickView.setOnClickListener(null);
        imgLeftClickView = null;

        // Base unbinding runs last, after this class's own fields are cleared.
        super.unbind();
    }
}
