/*
 * Binds AddSensorTipActivity's eight labels and routes clicks on img_left and bt_ok to its
 * onClick. The superclass binding runs first, so the base screen's views are bound before this
 * class fills in its own. unbind undoes the work in reverse layer order: it clears this class's
 * fields and listeners, then calls super.unbind.
 */
package com.sydelio.millheater.activity.device.fragment.sensor.options;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class AddSensorTipActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddSensorTipActivity target;

  /**
   * Kept only so unbind can clear the listeners set on them; the activity does not store either
   * view in a field.
   */
  private View imgLeftView;
  private View btOkView;

  public AddSensorTipActivity_ViewBinding(AddSensorTipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddSensorTipActivity_ViewBinding(final AddSensorTipActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_num1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tv_num1'", TextView.class);
    target.tv_unit1 = Utils.findRequiredViewAsType(source, R.id.tv_unit1, "field 'tv_unit1'", TextView.class);
    target.tv_num2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tv_num2'", TextView.class);
    target.tv_unit2 = Utils.findRequiredViewAsType(source, R.id.tv_unit2, "field 'tv_unit2'", TextView.class);
    target.tv_num3 = Utils.findRequiredViewAsType(source, R.id.tv_num3, "field 'tv_num3'", TextView.class);
    target.tv_unit3 = Utils.findRequiredViewAsType(source, R.id.tv_unit3, "field 'tv_unit3'", TextView.class);
    target.tv_num4 = Utils.findRequiredViewAsType(source, R.id.tv_num4, "field 'tv_num4'", TextView.class);
    target.tv_unit4 = Utils.findRequiredViewAsType(source, R.id.tv_unit4, "field 'tv_unit4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
    imgLeftView = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, which
    // damps double taps on bt_ok; the activity's doFinish flag covers any that still get through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ok, "method 'onClick'");
    btOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddSensorTipActivity target = this.target;
    // A second call throws here, before super.unbind could run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_num1 = null;
    target.tv_unit1 = null;
    target.tv_num2 = null;
    target.tv_unit2 = null;
    target.tv_num3 = null;
    target.tv_unit3 = null;
    target.tv_num4 = null;
    target.tv_unit4 = null;

    // Removing the listeners drops their references to the activity.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;

    super.unbind();
  }
}
