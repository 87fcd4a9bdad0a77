/*
 * Wires RoomAttachDeviceActivity's annotated fields and click handler to views in its layout, and
 * undoes that wiring on unbind. The constructor looks up each required view and stores it in the
 * target's field. For the four clickable views it also keeps its own reference, so that unbind can
 * later remove their listeners. unbind may run only once, and afterwards the target's view fields
 * are null.
 */
package com.sydelio.millheater.activity.room;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class RoomAttachDeviceActivity_ViewBinding extends BaseActivity_ViewBinding {
    private RoomAttachDeviceActivity target;

    /**
     * Views that carry click listeners, kept so unbind can clear them.
     */
    private View view7f0a08eb;
    private View view7f0a08ed;
    private View view7f0a03a4;
    private View view7f0a00a0;

    @UiThread
    public RoomAttachDeviceActivity_ViewBinding(RoomAttachDeviceActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RoomAttachDeviceActivity_ViewBinding(final RoomAttachDeviceActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each required lookup fails with an error naming the field if the id is missing or the
        // view has another type, rather than leaving the field null.
        target.linearLayout5 = Utils.findRequiredViewAsType(source, R.id.linearLayout5, "field 'linearLayout5'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.tv_common_back, "field 'tv_common_back' and method 'clickView'");
        target.tv_common_back = Utils.castView(view, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
        view7f0a08eb = view;
        // All four clickable views route to clickView, which tells them apart by id; the
        // debouncing listener ignores taps that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_common_cancel, "field 'tv_common_cancel' and method 'clickView'");
        target.tv_common_cancel = Utils.castView(view, R.id.tv_common_cancel, "field 'tv_common_cancel'", TextView.class);
        view7f0a08ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.recycle_devices_attach_room = Utils.findRequiredViewAsType(source, R.id.recycle_devices_attach_room, "field 'recycle_devices_attach_room'", RecyclerView.class);
        // The arrow and add-device views are bound only for clicks and get no field in the
        // activity.
        view = Utils.findRequiredView(source, R.id.image_left_arrow, "method 'clickView'");
        view7f0a03a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.attach_room_add_device, "method 'clickView'");
        view7f0a00a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RoomAttachDeviceActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.linearLayout5 = null;
        target.tv_common_back = null;
        target.tv_common_title = null;
        target.tv_common_cancel = null;
        target.recycle_devices_attach_room = null;

        // Removing the listeners drops the views' references to the activity, so clickView cannot
        // be called after unbinding.
        view7f0a08eb.setOnClickListener(null);
        view7f0a08eb = null;
        view7f0a08ed.setOnClickListener(null);
        view7f0a08ed = null;
        view7f0a03a4.setOnClickListener(null);
        view7f0a03a4 = null;
        view7f0a00a0.setOnClickListener(null);
        view7f0a00a0 = null;

        // Base-class unbinding runs last, after this class's own fields are cleared.
        super.unbind();
    }
}
