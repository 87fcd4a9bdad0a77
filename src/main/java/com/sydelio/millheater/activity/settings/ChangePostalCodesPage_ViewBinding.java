/*
 * Wires the postal-code list page to its layout: looks up the house recycler view and routes
 * clicks on the left image to the page's onClick through a debouncing listener, then undoes both
 * on unbind.
 */
package com.sydelio.millheater.activity.settings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class ChangePostalCodesPage_ViewBinding extends BaseActivity_ViewBinding {
  private ChangePostalCodesPage target;

  private View view6ff;

  public ChangePostalCodesPage_ViewBinding(ChangePostalCodesPage target) {
    // Without an explicit root, the window's decor view is searched for the views.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePostalCodesPage_ViewBinding(final ChangePostalCodesPage target, View source) {
    super(target, source);

    this.target = target;

    target.rv_house = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
    view6ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePostalCodesPage target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_house = null;

    // Detaching the listener drops its reference to the page; the base binding is unbound last.
    view6ff.setOnClickListener(null);
    view6ff = null;

    super.unbind();
  }
}
