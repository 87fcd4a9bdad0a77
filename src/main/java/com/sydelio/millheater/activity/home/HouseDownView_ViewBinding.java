/*
 * Connects HouseDownView's fields to views found in its inflated layout, and routes clicks on the
 * new-house and manage-house entries to clickView through debouncing listeners. The one-argument
 * constructor searches the view itself. unbind clears the fields and detaches both listeners, and
 * it throws IllegalStateException if called twice.
 */
package com.sydelio.millheater.activity.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class HouseDownView_ViewBinding implements Unbinder {
    private HouseDownView target;

    private View itemNewHouseView;
    private View itemManageHouseView;

    public HouseDownView_ViewBinding(HouseDownView target) {
        this(target, target);
    }

    public HouseDownView_ViewBinding(final HouseDownView target, View source) {
        this.target = target;

        // The findRequiredView calls throw if an id is missing from the layout, so a layout change
        // without the view fails at bind time rather than at first use.
        target.recycler_house = Utils.findRequiredViewAsType(source, R.id.recycler_house, "field 'recycler_house'", RecyclerView.class);

        View item_new_house =  Utils.findRequiredView(source, R.id.item_new_house, "field 'item_new_house' and method 'clickView'");
        target.item_new_house = item_new_house;
        // The click views are also kept in this binding, so unbind can still remove their
        // listeners after target's fields are cleared.
        itemNewHouseView = item_new_house;
        item_new_house.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });

        View item_manage_house = Utils.findRequiredView(source, R.id.item_manage_house, "field 'item_manage_house' and method 'clickView'");
        target.item_manage_house = item_manage_house;
        itemManageHouseView = item_manage_house;
        item_manage_house.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });

        // This id comes from com.tordavan.heater.R, like the @BindView on container, while the
        // others come from com.sydelio.millheater.R. Both must name the same view.
        target.container = Utils.findRequiredViewAsType(source, com.tordavan.heater.R.id.container, "field 'container'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HouseDownView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler_house = null;
        target.item_new_house = null;
        target.item_manage_house = null;
        target.container = null;

        // Removing the listeners drops their references to target.
        itemNewHouseView.setOnClickListener(null);
        itemNewHouseView = null;
        itemManageHouseView.setOnClickListener(null);
        itemManageHouseView = null;
    }
}
