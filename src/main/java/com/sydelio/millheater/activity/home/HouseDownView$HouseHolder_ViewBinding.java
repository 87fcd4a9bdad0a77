/*
 * Finds the checkbox image and house-name text in a house row and stores them in the HouseHolder's
 * fields. unbind sets those fields back to null; because target is cleared on the first call, a
 * second unbind throws IllegalStateException.
 */
package com.sydelio.millheater.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class HouseDownView$HouseHolder_ViewBinding implements Unbinder {
    private HouseDownView.HouseHolder target;

    public HouseDownView$HouseHolder_ViewBinding(HouseDownView.HouseHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the row layout lacks the id or holds a view
        // of another type.
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", ImageView.class);
        target.item_house_name = Utils.findRequiredViewAsType(source, R.id.item_house_name, "field 'item_house_name'", TextView.class);
    }

    @Override
    public void unbind() {
        HouseDownView.HouseHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkbox = null;
        target.item_house_name = null;
    }
}
