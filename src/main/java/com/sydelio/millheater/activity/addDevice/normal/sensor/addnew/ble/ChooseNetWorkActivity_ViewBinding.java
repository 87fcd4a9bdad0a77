/*
 * Wires ChooseNetWorkActivity's title bar, list and step indicator views to its annotated fields
 * and sends clicks on the back and cancel texts to clickView. Views are looked up in the given
 * source, or in the window's decor view for the one-argument constructor. A missing required view
 * fails at binding time. unbind reverses all of this once: it nulls each field, detaches both
 * listeners, then lets the base binding clean up.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class ChooseNetWorkActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChooseNetWorkActivity target;

  private View tvCommonBackView;

  private View tvCommonCancelView;

  public ChooseNetWorkActivity_ViewBinding(ChooseNetWorkActivity target) {
      this(target, target.getWindow().getDecorView());
  }

  /**
   * target是自己activity,source是界面布局View
   */
  public ChooseNetWorkActivity_ViewBinding(final ChooseNetWorkActivity target, View source) {
    super(target, source);

    this.target = target;

    //target是自己activity,找到R id=tv_common_back 的View赋值给tv_common_back字段，并转化为TextView
    View view = Utils.findRequiredView(source, R.id.tv_common_back, "field 'tv_common_back' and method 'clickView'");
    target.tv_common_back = Utils.castView(view, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    tvCommonBackView = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous one is handled, so a
    // fast double tap on back does not call clickView twice.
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

    // Bound as a plain View because onCreate only needs its layout params to set the top margin.
    target.layout_common_title = Utils.findRequiredView(source, R.id.layout_common_title, "field 'layout_common_title'");

    target.wifi_recycle = Utils.findRequiredViewAsType(source, R.id.wifi_recycle, "field 'wifi_recycle'", RecyclerView.class);

    target.ln_step = Utils.findRequiredViewAsType(source, R.id.ln_step, "field 'ln_step'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChooseNetWorkActivity target = this.target;
    // Nulling target on the first call makes any repeated unbind throw instead of touching cleared
    // fields.
    if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_common_back = null;
    target.tv_common_title = null;
    target.tv_common_cancel = null;
    target.layout_common_title = null;
    target.wifi_recycle = null;
    target.ln_step = null;

    tvCommonBackView.setOnClickListener(null);
    tvCommonBackView = null;
    tvCommonCancelView.setOnClickListener(null);
    tvCommonCancelView = null;

    super.unbind();
  }
}
