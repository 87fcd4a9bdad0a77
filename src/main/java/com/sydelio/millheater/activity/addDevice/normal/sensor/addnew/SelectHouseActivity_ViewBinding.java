/*
 * Connects SelectHouseActivity's annotated fields to views found under a root view, and sends
 * clicks on create-house, next, back and cancel to clickView. Each required lookup throws, naming
 * the field, if the view is missing or has the wrong type. unbind clears the fields and click
 * listeners so the views no longer refer to the activity, and it may run only once.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class SelectHouseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectHouseActivity target;

  private View clCreateHouseView;

  private View btNextView;

  private View tvCommonBackView;

  private View tvCommonCancelView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public SelectHouseActivity_ViewBinding(SelectHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectHouseActivity_ViewBinding(final SelectHouseActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ln_step = Utils.findRequiredViewAsType(source, R.id.ln_step, "field 'ln_step'", LinearLayout.class);
    target.layout_common_title = Utils.findRequiredView(source, R.id.layout_common_title, "field 'layout_common_title'");
    target.rvHouse = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rvHouse'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cl_create_house, "field 'cl_create_house' and method 'clickView'");
    target.cl_create_house = view;
    clCreateHouseView = view;
    // The debouncing listener drops rapid repeat clicks before they reach clickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_btn_layout, "field 'btNext' and method 'clickView'");
    target.btNext = view;
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.common_btn_text = Utils.findRequiredViewAsType(source, R.id.common_btn_text, "field 'common_btn_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_back, "field 'tv_common_back' and method 'clickView'");
    // The view is looked up once and then cast, because the same view serves as the TextView field
    // and as the click target.
    target.tv_common_back = Utils.castView(view, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    tvCommonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_cancel, "field 'tv_common_cancel' and method 'clickView'");
    target.tv_common_cancel = Utils.castView(view, R.id.tv_common_cancel, "field 'tv_common_cancel'", TextView.class);
    tvCommonCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectHouseActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ln_step = null;
    target.layout_common_title = null;
    target.rvHouse = null;
    target.cl_create_house = null;
    target.btNext = null;
    target.common_btn_text = null;
    target.tv_common_back = null;
    target.tv_common_title = null;
    target.tv_common_cancel = null;

    // Listeners are removed so the views stop holding the activity after unbind.
    clCreateHouseView.setOnClickListener(null);
    clCreateHouseView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
    tvCommonBackView.setOnClickListener(null);
    tvCommonBackView = null;
    tvCommonCancelView.setOnClickListener(null);
    tvCommonCancelView = null;

    // The base class's bindings are cleared last, after this class's own.
    super.unbind();
  }
}
