/*
 * Binds the six row views of an attach-device holder to the holder's fields and clears them again
 * on unbind. Every lookup is required, so a row layout missing any of these ids fails at
 * construction rather than leaving a null field.
 */
package com.sydelio.millheater.activity.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class RoomAttachDeviceAdapter$AttachDeviceHolder_ViewBinding implements Unbinder {
    private RoomAttachDeviceAdapter.AttachDeviceHolder target;

    @UiThread
    public RoomAttachDeviceAdapter$AttachDeviceHolder_ViewBinding(RoomAttachDeviceAdapter.AttachDeviceHolder target, View source) {
        this.target = target;

        target.img_check_box = Utils.findRequiredViewAsType(source, R.id.img_check_box, "field 'img_check_box'", ImageView.class);
        target.device_icon = Utils.findRequiredViewAsType(source, R.id.device_icon, "field 'device_icon'", ImageView.class);
        target.device_name = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'device_name'", TextView.class);
        target.device_temp = Utils.findRequiredViewAsType(source, R.id.device_temp, "field 'device_temp'", TextView.class);
        target.device_temp_unit_c = Utils.findRequiredViewAsType(source, R.id.device_temp_unit_c, "field 'device_temp_unit_c'", TextView.class);
        target.device_temp_unit_f = Utils.findRequiredViewAsType(source, R.id.device_temp_unit_f, "field 'device_temp_unit_f'", TextView.class);
    }

    @Override
    public void unbind() {
        RoomAttachDeviceAdapter.AttachDeviceHolder target = this.target;
        // Unbinding twice throws, because target is set to null on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields releases the row views the holder was pointing at.
        target.img_check_box = null;
        target.device_icon = null;
        target.device_name = null;
        target.device_temp = null;
        target.device_temp_unit_c = null;
        target.device_temp_unit_f = null;
    }
}
