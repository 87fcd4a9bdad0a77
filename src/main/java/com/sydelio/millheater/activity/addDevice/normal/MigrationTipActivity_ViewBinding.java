/*
 * Binds the migration tip activity's views for ButterKnife. The constructor looks up the required
 * migration_next view, stores it in the activity's field and routes its clicks through a
 * debouncing listener to clickView. unbind reverses each of these steps before the base class
 * releases its own bindings.
 */
package com.sydelio.millheater.activity.addDevice.normal;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class MigrationTipActivity_ViewBinding extends BaseActivity_ViewBinding {

    private MigrationTipActivity target;
    private View migrationNextView;

    public MigrationTipActivity_ViewBinding(MigrationTipActivity target) {
        // Binds against the window's decor view, so the content view must already be set or the
        // required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public MigrationTipActivity_ViewBinding(final MigrationTipActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id; the description names the field and
        // the method for that error message.
        view = Utils.findRequiredView(source, R.id.migration_next, "field 'migration_next' and method 'clickView'");
        target.migration_next = Utils.castView(view, R.id.migration_next, "field 'migration_next'", TextView.class);
        migrationNextView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickView(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MigrationTipActivity target = this.target;
        // The target is cleared on the first call, so a second unbind fails here instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.migration_next = null;

        // Clearing the listener drops its reference to the activity held through the final target.
        migrationNextView.setOnClickListener(null);
        migrationNextView = null;

        super.unbind();
    }
}
