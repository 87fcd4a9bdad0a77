/*
 * Populates NotificationCreatedSettingAdapter.MyHolder's six TextViews from a row view and clears
 * them on unbind. Every lookup is required and typed as TextView. The row layout must therefore
 * define each id as a TextView, or construction throws an error naming the missing field.
 */
package com.sydelio.millheater.activity.notification.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class NotificationCreatedSettingAdapter$MyHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. A repeated unbind is detected this way and rejected with
     * IllegalStateException.
     */
    private NotificationCreatedSettingAdapter.MyHolder target;

    public NotificationCreatedSettingAdapter$MyHolder_ViewBinding(
            NotificationCreatedSettingAdapter.MyHolder target, View source) {
        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_high_or_low = Utils.findRequiredViewAsType(source, R.id.tv_high_or_low, "field 'tv_high_or_low'", TextView.class);
        target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
        target.tv_symbol = Utils.findRequiredViewAsType(source, R.id.tv_symbol, "field 'tv_symbol'", TextView.class);
        target.tv_value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tv_value'", TextView.class);
        target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    }

    @Override
    public void unbind() {
        NotificationCreatedSettingAdapter.MyHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the holder's references are dropped. The views themselves are left untouched.
        target.tv_name = null;
        target.tv_high_or_low = null;
        target.tv_name2 = null;
        target.tv_symbol = null;
        target.tv_value = null;
        target.tv_unit = null;
    }
}
