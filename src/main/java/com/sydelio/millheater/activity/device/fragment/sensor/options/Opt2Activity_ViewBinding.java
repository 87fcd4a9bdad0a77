/*
 * Connects an Opt2Activity to its layout by storing tv_timer1 and bt_ok in the activity and
 * sending clicks from five views to its onClick. Those views are the OK button, back arrow, two
 * option rows and reset button. The constructor finds each required view and attaches a debouncing
 * listener. unbind removes every listener and clears the stored references before the base class
 * unbinds the shared views.
 */
package com.sydelio.millheater.activity.device.fragment.sensor.options;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class Opt2Activity_ViewBinding extends BaseActivity_ViewBinding {
	private Opt2Activity target;

	private View imgLeftView;
	private View rlOptions1View;
	private View rlOptions2View;
	private View btResetView;
	private View btOkView;

	public Opt2Activity_ViewBinding(Opt2Activity target) {
		this(target, target.getWindow().getDecorView());
	}

	public Opt2Activity_ViewBinding(Opt2Activity target, View source) {
		super(target, source);

		this.target = target;

		target.tv_timer1 = Utils.findRequiredViewAsType(source, R.id.tv_timer1, "field 'tv_timer1'", TextView.class);
		View view;
		// bt_ok is both stored in the activity and given a click listener, so it is looked up once
		// and then cast. The cast throws if the view is not a Button.
		view = Utils.findRequiredView(source, R.id.bt_ok, "field 'bt_ok' and method 'onClick'");
		target.bt_ok = Utils.castView(view, R.id.bt_ok, "field 'bt_ok'", Button.class);
		btOkView = view;
		// Each listener passes the clicked view on, so the activity's onClick tells them apart by
		// view id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
		imgLeftView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_options1, "method 'onClick'");
		rlOptions1View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_options2, "method 'onClick'");
		rlOptions2View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.bt_reset, "method 'onClick'");
		btResetView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
	}

	@Override
	public void unbind() {
		Opt2Activity target = this.target;
		// Throws on a second call, because target is set to null on the first call.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.tv_timer1 = null;
		target.bt_ok = null;

		// Each view's listener is cleared before its reference is dropped, so the views no longer
		// reach the activity.
		btOkView.setOnClickListener(null);
		btOkView = null;
		imgLeftView.setOnClickListener(null);
		imgLeftView = null;
		rlOptions1View.setOnClickListener(null);
		rlOptions1View = null;
		rlOptions2View.setOnClickListener(null);
		rlOptions2View = null;
		btResetView.setOnClickListener(null);
		btResetView = null;

		super.unbind();
	}
}
