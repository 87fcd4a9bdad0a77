/*
 * Connects the room-or-device selection screen's views to its fields and clicks. The constructor
 * looks up the next button and the list and checks their types. It sends clicks on the next button
 * and on the left image through debouncing listeners to the activity's onClick. The two clickable
 * views are kept in fields so unbind can detach their listeners; unbind clears the activity's
 * references first, then the listeners, then passes on to the base binding.
 */
package com.sydelio.millheater.activity.statistic;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class SelectRoomOrDeviceActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SelectRoomOrDeviceActivity target;

    private View view7f0a00f6;

    private View view7f0a049b;

    public SelectRoomOrDeviceActivity_ViewBinding(SelectRoomOrDeviceActivity target) {
        // With no root given, lookups search the window's decor view, so the layout holding these
        // ids must already be in the window or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public SelectRoomOrDeviceActivity_ViewBinding(final SelectRoomOrDeviceActivity target, View source) {
        // The base binding runs first, so its views are bound before this class adds its own.
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onClick'");
        target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
        view7f0a00f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
        view7f0a049b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectRoomOrDeviceActivity target = this.target;
        // A second unbind fails here instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btNext = null;
        target.recyclerView = null;

        view7f0a00f6.setOnClickListener(null);
        view7f0a00f6 = null;
        view7f0a049b.setOnClickListener(null);
        view7f0a049b = null;

        super.unbind();
    }
}
