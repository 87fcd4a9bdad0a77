/*
 * Binds AssignSensorActivity's OK button and room list, and routes taps on the OK button and on
 * img_left to the activity's onClick. The base activity binding runs first. unbind releases this
 * class's views and listeners before it hands off to the base, so the two layers tear down in
 * reverse order of setup.
 */
package com.sydelio.millheater.activity.device.fragment.sensor;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class AssignSensorActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AssignSensorActivity target;

    /**
     * Kept only so that unbind can detach the click listeners, since img_left has no field on the
     * activity.
     */
    private View btOkView;
    private View imgLeftView;

    public AssignSensorActivity_ViewBinding(AssignSensorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AssignSensorActivity_ViewBinding(final AssignSensorActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.bt_ok, "field 'bt_ok' and method 'onClick'");
        target.bt_ok = Utils.castView(view, R.id.bt_ok, "field 'bt_ok'", Button.class);
        btOkView = view;
        // The debouncing listener drops a tap that follows too soon after an accepted one. It
        // passes the tapped view to onClick, which receives taps from both bt_ok and img_left.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rv_living_room = Utils.findRequiredViewAsType(source, R.id.rv_living_room, "field 'rv_living_room'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
        imgLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AssignSensorActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bt_ok = null;
        target.rv_living_room = null;

        btOkView.setOnClickListener(null);
        btOkView = null;
        imgLeftView.setOnClickListener(null);
        imgLeftView = null;

        super.unbind();
    }
}
