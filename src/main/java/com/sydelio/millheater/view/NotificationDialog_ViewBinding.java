/*
 * Fills the five annotated view fields of NotificationDialog from its layout and clears them again
 * on unbind. Each view is found by id and checked against the declared type. No listeners are
 * attached here, since the dialog sets its own in onCreate. The one-argument form searches the
 * dialog's decor view, so the content view must already be set.
 */
package com.sydelio.millheater.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class NotificationDialog_ViewBinding implements Unbinder {
    private NotificationDialog target;

    public NotificationDialog_ViewBinding(NotificationDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public NotificationDialog_ViewBinding(NotificationDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class, naming the field in the message.
        target.tv_click = Utils.findRequiredViewAsType(source, R.id.tv_click, "field 'tv_click'", TextView.class);
        target.bt_ok = Utils.findRequiredViewAsType(source, R.id.bt_ok, "field 'bt_ok'", Button.class);
        target.bt_turn_off = Utils.findRequiredViewAsType(source, R.id.bt_turn_off, "field 'bt_turn_off'", Button.class);
        target.bt_ignore = Utils.findRequiredViewAsType(source, R.id.bt_ignore, "field 'bt_ignore'", Button.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    }

    @Override
    public void unbind() {
        NotificationDialog target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_click = null;
        target.bt_ok = null;
        target.bt_turn_off = null;
        target.bt_ignore = null;
        target.tv_content = null;
    }
}
