/*
 * Connects an Opt1Activity to its layout by storing the required rooms RecyclerView in the
 * activity and sending clicks on the back arrow and the assign-sensor row to the activity's
 * onClick. The constructor binds everything in one pass, and unbind reverses it. The base class
 * binds and unbinds the shared views.
 */
package com.sydelio.millheater.activity.device.fragment.sensor.options;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class Opt1Activity_ViewBinding extends BaseActivity_ViewBinding {
	private Opt1Activity target;

	private View imgLeftView;
	private View rlAssignSensorView;

	public Opt1Activity_ViewBinding(Opt1Activity target) {
		this(target, target.getWindow().getDecorView());
	}

	public Opt1Activity_ViewBinding(Opt1Activity target, View source) {
		super(target, source);

		this.target = target;

		// Throws if the layout has no rv_rooms or if that view is not a RecyclerView. The
		// description string is only used in the error message.
		target.rv_rooms = Utils.findRequiredViewAsType(source, R.id.rv_rooms, "field 'rv_rooms'", RecyclerView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
		imgLeftView = view;
		// DebouncingOnClickListener drops a repeat click that arrives before the previous one has
		// been handled. This keeps a double tap from calling onClick twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_assign_sensor, "method 'onClick'");
		rlAssignSensorView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
	}

	@Override
	public void unbind() {
		Opt1Activity target = this.target;
		// A second unbind call fails here, because target is cleared on the first call.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.rv_rooms = null;

		// Listeners are removed before the view references are dropped, so the views no longer
		// hold a path back to the activity.
		imgLeftView.setOnClickListener(null);
		imgLeftView = null;
		rlAssignSensorView.setOnClickListener(null);
		rlAssignSensorView = null;

		super.unbind();
	}
}
