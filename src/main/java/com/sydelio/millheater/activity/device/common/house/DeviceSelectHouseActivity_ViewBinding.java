/*
 * Binds DeviceSelectHouseActivity's header, list and create-house views after the base binding has
 * run, and sends clicks on back, Done and create-house to the activity's clickView. unbind clears
 * these fields and listeners first and only then calls the base unbind.
 */
package com.sydelio.millheater.activity.device.common.house;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class DeviceSelectHouseActivity_ViewBinding extends BaseActivity_ViewBinding {
    private DeviceSelectHouseActivity target;

    private View tvCommonRightView;
    private View clCreateHouseView;
    private View clCommonBackView;

    /**
     * With no source given, the window's decor view is used, so the lookups search the whole
     * activity layout.
     */
    public DeviceSelectHouseActivity_ViewBinding(DeviceSelectHouseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DeviceSelectHouseActivity_ViewBinding(DeviceSelectHouseActivity target, View source) {
        super(target, source);

        this.target = target;

        target.recycler_house = Utils.findRequiredViewAsType(source, R.id.recycler_house, "field 'recycler_house'", RecyclerView.class);
        target.tv_common_back = Utils.findRequiredViewAsType(source, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
        target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_common_right, "field 'tv_common_right' and method 'clickView'");
        target.tv_common_right = Utils.castView(view, R.id.tv_common_right, "field 'tv_common_right'", TextView.class);
        tvCommonRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_create_house, "field 'cl_create_house' and method 'clickView'");
        target.cl_create_house = view;
        clCreateHouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        // The back control gets a click listener but no field; it is kept privately only so unbind
        // can detach that listener.
        view = Utils.findRequiredView(source, R.id.cl_common_back, "method 'clickView'");
        clCommonBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DeviceSelectHouseActivity target = this.target;
        // A second unbind throws here before the base unbind can run again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler_house = null;
        target.tv_common_back = null;
        target.tv_common_title = null;
        target.tv_common_right = null;
        target.cl_create_house = null;

        tvCommonRightView.setOnClickListener(null);
        tvCommonRightView = null;
        clCreateHouseView.setOnClickListener(null);
        clCreateHouseView = null;
        clCommonBackView.setOnClickListener(null);
        clCommonBackView = null;

        // The base bindings are released last, after this class has cleared its own fields and
        // listeners.
        super.unbind();
    }
}
