/*
 * Connects SuccessActivity's annotated fields to views in its layout and routes clicks on the
 * finish button to clickView. The one-argument constructor searches the window's decor view.
 * unbind clears every field and the listener, and it may run only once.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class SuccessActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SuccessActivity target;

  private View succcessFinishView;

  public SuccessActivity_ViewBinding(SuccessActivity target) {
      this(target, target.getWindow().getDecorView());
  }

  /**
   * target是自己activity,source是界面布局View
   */
  public SuccessActivity_ViewBinding(final SuccessActivity target, View source) {
    super(target, source);

    this.target = target;

    //target是自己activity,找到R id=success_top的View,并转化为VideoView
    target.success_top = Utils.findRequiredViewAsType(source, R.id.success_top, "field 'success_top'", VideoView.class);

    target.success_top_img = Utils.findRequiredViewAsType(source, R.id.success_top_img, "field 'success_top_img'", ImageView.class);

    target.success_tip = Utils.findRequiredViewAsType(source, R.id.success_tip, "field 'success_tip'", TextView.class);

    // The finish button is kept in succcessFinishView so unbind can detach its listener.
    // DebouncingOnClickListener drops a repeat tap that arrives before the previous one has been
    // handled.
    View view = Utils.findRequiredView(source, R.id.succcess_finish, "field 'succcess_finish' and method 'clickView'");
    target.succcess_finish = Utils.castView(view, R.id.succcess_finish, "field 'succcess_finish'", TextView.class);
    succcessFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SuccessActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails fast with
    // IllegalStateException.
    if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.success_top = null;
    target.success_top_img = null;
    target.success_tip = null;
    target.succcess_finish = null;

    succcessFinishView.setOnClickListener(null);
    succcessFinishView = null;

    super.unbind();
  }
}
