/*
 * Connects ChangeCountryActivity to its layout. The recycler with id rv_house is assigned to
 * rv_country. The save button and back arrow get debounced click listeners that forward to
 * onClick. unbind clears those fields and listeners and throws if called a second time.
 */
package com.sydelio.millheater.activity.settings.account;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class ChangeCountryActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Nulled by unbind; that null state is what rejects a repeated unbind.
   */
  private ChangeCountryActivity target;

  private View btSaveView;
  private View imgLeftView;

  public ChangeCountryActivity_ViewBinding(ChangeCountryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeCountryActivity_ViewBinding(final ChangeCountryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The recycler needs no listener, so it is looked up and cast in one call and no view
    // reference is kept for unbind.
    target.rv_country = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_country'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'bt_save' and method 'onClick'");
    target.bt_save = Utils.castView(view, R.id.bt_save, "field 'bt_save'", Button.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    ChangeCountryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_country = null;
    target.bt_save = null;

    // Only the views that received listeners were stored, so only these two need detaching.
    btSaveView.setOnClickListener(null);
    btSaveView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;

    super.unbind();
  }
}
