/*
 * Fills NotificationAssignRoomsAdapter.MyHolder's name label, checkbox and nested device
 * RecyclerView from an item view, and unbind nulls them again. Each lookup throws if the id is
 * absent or the view has another type, so the row layout must contain all three.
 */
package com.sydelio.millheater.activity.notification.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class NotificationAssignRoomsAdapter$MyHolder_ViewBinding implements Unbinder {
    private NotificationAssignRoomsAdapter.MyHolder target;

    public NotificationAssignRoomsAdapter$MyHolder_ViewBinding(
            NotificationAssignRoomsAdapter.MyHolder target, View source) {
        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.rv_devices = Utils.findRequiredViewAsType(source, R.id.rv_devices, "field 'rv_devices'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NotificationAssignRoomsAdapter.MyHolder target = this.target;
        // Calling unbind twice throws, because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.checkbox = null;
        target.rv_devices = null;
    }
}
