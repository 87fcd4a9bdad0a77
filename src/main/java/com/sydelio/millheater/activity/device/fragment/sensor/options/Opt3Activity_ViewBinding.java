/*
 * Connects Opt3Activity to its layout: it finds the rv_light list and gives img_left, bt_reset and
 * bt_ok debouncing click listeners that all forward to the activity's onClick, which switches on
 * the view id. unbind releases the same references, and calling it a second time throws.
 */
package com.sydelio.millheater.activity.device.fragment.sensor.options;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class Opt3Activity_ViewBinding extends BaseActivity_ViewBinding {
  private Opt3Activity target;

  /**
   * The clicked views are kept so unbind can detach their listeners.
   */
  private View view7f0a049b;

  private View view7f0a0102;

  private View view7f0a00f9;

  public Opt3Activity_ViewBinding(Opt3Activity target) {
    // Uses the window's decor view as the root in which the views are looked up.
    this(target, target.getWindow().getDecorView());
  }

  public Opt3Activity_ViewBinding(final Opt3Activity target, View source) {
    super(target, source);

    this.target = target;

    // The "required" lookups throw if the id is missing from the layout, so a layout change that
    // drops one of these views fails here.
    target.rv_light = Utils.findRequiredViewAsType(source, R.id.rv_light, "field 'rv_light'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
    view7f0a049b = view;
    // All three views forward to the same onClick; the view passed in lets it tell them apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_reset, "method 'onClick'");
    view7f0a0102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ok, "method 'onClick'");
    view7f0a00f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Opt3Activity target = this.target;
    // target is cleared before the other fields, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_light = null;

    view7f0a049b.setOnClickListener(null);
    view7f0a049b = null;
    view7f0a0102.setOnClickListener(null);
    view7f0a0102 = null;
    view7f0a00f9.setOnClickListener(null);
    view7f0a00f9 = null;

    // The base class is unbound after this class has released its own views.
    super.unbind();
  }
}
