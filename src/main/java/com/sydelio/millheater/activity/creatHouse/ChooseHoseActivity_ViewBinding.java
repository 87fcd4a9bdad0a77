/*
 * Binds the house-chooser screen's list, next button, create button and tip text to the activity's
 * fields by id. Clicks from four views (next, create-out, the back image and the choose-create
 * entry) go to the activity's single onClick, which switches on the view id. Each clickable view
 * is kept in its own field so unbind can remove its listener. unbind nulls the activity fields,
 * then the listeners, then calls the base class, and throws if called twice.
 */
package com.sydelio.millheater.activity.creatHouse;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class ChooseHoseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChooseHoseActivity target;

  private View view7f0a00ec;

  private View view7f0a0286;

  private View view7f0a049b;

  private View view7f0a01bb;

  public ChooseHoseActivity_ViewBinding(ChooseHoseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseHoseActivity_ViewBinding(final ChooseHoseActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvHouse = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rvHouse'", RecyclerView.class);
    // The next button is both a field and a click source, so the same view is stored in the
    // activity and in this binding.
    view7f0a00ec = Utils.findRequiredView(source, R.id.bt_choose_house_next, "field 'bt_choose_house_next' and method 'onClick'");
    target.bt_choose_house_next = view7f0a00ec;
    view7f0a00ec.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f0a0286 = Utils.findRequiredView(source, R.id.create_out, "field 'create_out' and method 'onClick'");
    target.create_out = view7f0a0286;
    view7f0a0286.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_choose_house_tip = Utils.findRequiredViewAsType(source, R.id.tv_choose_house_tip, "field 'tv_choose_house_tip'", TextView.class);
    // img_left and choose_house_choice_create are only click sources, so the activity holds no
    // field for them.
    view7f0a049b = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
    view7f0a049b.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f0a01bb = Utils.findRequiredView(source, R.id.choose_house_choice_create, "method 'onClick'");
    view7f0a01bb.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseHoseActivity target = this.target;
    // Throws on a second unbind, after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHouse = null;
    target.bt_choose_house_next = null;
    target.create_out = null;
    target.tv_choose_house_tip = null;

    // Listeners are removed so the views no longer hold the activity through the click callbacks.
    view7f0a00ec.setOnClickListener(null);
    view7f0a00ec = null;
    view7f0a0286.setOnClickListener(null);
    view7f0a0286 = null;
    view7f0a049b.setOnClickListener(null);
    view7f0a049b = null;
    view7f0a01bb.setOnClickListener(null);
    view7f0a01bb = null;

    super.unbind();
  }
}
