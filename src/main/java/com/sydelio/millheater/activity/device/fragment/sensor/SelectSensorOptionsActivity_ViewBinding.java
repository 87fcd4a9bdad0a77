/*
 * Connects SelectSensorOptionsActivity's annotated fields and its click handler to the views of
 * its layout. Each of the five views is looked up as required; two of them are also cast and
 * stored in the activity's fields. Every one gets a DebouncingOnClickListener that forwards to
 * target.onClick. The views are kept here so that unbind can remove their listeners, clear the
 * fields and then call the base unbind.
 */
package com.sydelio.millheater.activity.device.fragment.sensor;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class SelectSensorOptionsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SelectSensorOptionsActivity target;

    private View viewRlAssignedRooms; // Butterknife 绑定视图
    private View viewTbSensorTemp;
    private View viewImgLeft;
    private View viewBtOk;
    private View viewTvCancel;

    /**
     * Uses the window's decor view as the root, so the views are searched across the whole
     * activity layout.
     */
    public SelectSensorOptionsActivity_ViewBinding(SelectSensorOptionsActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public SelectSensorOptionsActivity_ViewBinding(SelectSensorOptionsActivity target, View source) {
        super(target, source); // 父类 ButterKnife 绑定
        this.target = target;

        // findRequiredView fails with the given description when the id is missing from the
        // layout; the debouncing listener drops repeat clicks that come in quick succession.
        View view = Utils.findRequiredView(source, R.id.rl_assigned_rooms, "field 'rl_assigned_rooms' and method 'onClick'");
        target.rl_assigned_rooms = Utils.castView(view, R.id.rl_assigned_rooms, "field 'rl_assigned_rooms'", RelativeLayout.class);
        viewRlAssignedRooms = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.tb_sensor_temp, "field 'tb_sensor_temp' and method 'onClick'");
        target.tb_sensor_temp = Utils.castView(view, R.id.tb_sensor_temp, "field 'tb_sensor_temp'", ToggleButton.class);
        viewTbSensorTemp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        // img_left, bt_ok and tv_cancel only route clicks to onClick, so no activity field is set
        // for them.
        view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
        viewImgLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.bt_ok, "method 'onClick'");
        viewBtOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        viewTvCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SelectSensorOptionsActivity target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // 字段置空
        target.rl_assigned_rooms = null;
        target.tb_sensor_temp = null;

        // 逐个解绑点击事件
        viewRlAssignedRooms.setOnClickListener(null);
        viewRlAssignedRooms = null;

        viewTbSensorTemp.setOnClickListener(null);
        viewTbSensorTemp = null;

        viewImgLeft.setOnClickListener(null);
        viewImgLeft = null;

        viewBtOk.setOnClickListener(null);
        viewBtOk = null;

        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;

        super.unbind();
    }
}
