/*
 * Binds UsersActivity's house list and back-arrow click. The constructor finds the RecyclerView by
 * id and attaches a debouncing click listener to the back arrow that forwards to onClick. unbind
 * clears the target, the field and the listener before the base class unbinds, and calling it
 * twice throws.
 */
package com.sydelio.millheater.activity.settings.users;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class UsersActivity_ViewBinding extends BaseActivity_ViewBinding {
    private UsersActivity target;

    private View imgLeftView;

    public UsersActivity_ViewBinding(UsersActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UsersActivity_ViewBinding(final UsersActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.rvHouse = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rvHouse'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
        imgLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        UsersActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.rvHouse = null;

        // The listener is removed before the view reference is dropped, so the view no longer
        // points back to the activity.
        imgLeftView.setOnClickListener(null);
        imgLeftView = null;

        super.unbind();
    }
}
