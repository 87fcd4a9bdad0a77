/*
 * Binds the three views of one selection row to the holder's fields: the row container, its label
 * and its check box. Each lookup fails if the view is missing or has another type. Unbind nulls
 * them out so the holder no longer keeps the row's views.
 */
package com.sydelio.millheater.activity.statistic.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class SelectRoomOrDeviceAdapter$MyHolder_ViewBinding implements Unbinder {
    private SelectRoomOrDeviceAdapter.MyHolder target;

    public SelectRoomOrDeviceAdapter$MyHolder_ViewBinding(SelectRoomOrDeviceAdapter.MyHolder target, View source) {
        this.target = target;

        target.ln = Utils.findRequiredViewAsType(source, R.id.ln, "field 'ln'", LinearLayout.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.ck = Utils.findRequiredViewAsType(source, R.id.ck, "field 'ck'", CheckBox.class);
    }

    @Override
    public void unbind() {
        SelectRoomOrDeviceAdapter.MyHolder target = this.target;
        // Unbinding twice throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ln = null;
        target.tv_content = null;
        target.ck = null;
    }
}
