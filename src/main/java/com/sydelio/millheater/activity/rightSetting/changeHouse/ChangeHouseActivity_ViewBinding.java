/*
 * Binds ChangeHouseActivity's views on top of the base activity bindings. It stores the next
 * button and the house list in the activity's fields, and it routes taps on the next button and on
 * the left image to the activity's onClick. unbind clears the fields and listeners and then hands
 * over to the base unbind.
 */
package com.sydelio.millheater.activity.rightSetting.changeHouse;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class ChangeHouseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangeHouseActivity target;

  private View view7f0a00f6;

  private View view7f0a049b;

  public ChangeHouseActivity_ViewBinding(ChangeHouseActivity target) {
    // Without an explicit source, views are searched from the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeHouseActivity_ViewBinding(final ChangeHouseActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onClick'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    // The clicked views are kept so that unbind can remove their listeners.
    view7f0a00f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvHouse = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rvHouse'", RecyclerView.class);
    // The left image is bound for its click only and gets no field.
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
    view7f0a049b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeHouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btNext = null;
    target.rvHouse = null;

    view7f0a00f6.setOnClickListener(null);
    view7f0a00f6 = null;
    view7f0a049b.setOnClickListener(null);
    view7f0a049b = null;

    super.unbind();
  }
}
