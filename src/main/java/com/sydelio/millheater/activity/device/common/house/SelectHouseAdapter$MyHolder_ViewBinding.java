/*
 * Fills the three view fields of a house row holder from its item view when built, and nulls them
 * again on unbind. Because findRequiredView and findRequiredViewAsType throw when an id is absent
 * or of another type, the row layout must hold ln, tv_select_house_name and an ImageView
 * img_select_house_ck.
 */
package com.sydelio.millheater.activity.device.common.house;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class SelectHouseAdapter$MyHolder_ViewBinding implements Unbinder {
    private SelectHouseAdapter.MyHolder target;

    public SelectHouseAdapter$MyHolder_ViewBinding(SelectHouseAdapter.MyHolder target, View source) {
        this.target = target;

        target.ln = Utils.findRequiredView(source, R.id.ln, "field 'ln'");
        target.tv_select_house_name = Utils.findRequiredViewAsType(source, R.id.tv_select_house_name, "field 'tv_select_house_name'", TextView.class);
        target.img_select_house_ck = Utils.findRequiredViewAsType(source, R.id.img_select_house_ck, "field 'img_select_house_ck'", ImageView.class);
    }

    @Override
    public void unbind() {
        SelectHouseAdapter.MyHolder target = this.target;
        // The target is cleared on the first call, so a second unbind throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ln = null;
        target.tv_select_house_name = null;
        target.img_select_house_ck = null;
    }
}
