/*
 * Fills tvName and imgArrow on HouseAdapter.MyHolder from a row view by the same ids that its
 * @BindView annotations name, and nulls both on unbind.
 */
package com.sydelio.millheater.activity.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class HouseAdapter$MyHolder_ViewBinding implements Unbinder {
  private HouseAdapter.MyHolder target;

  @UiThread
  public HouseAdapter$MyHolder_ViewBinding(HouseAdapter.MyHolder target, View source) {
    this.target = target;

    // A missing id or a wrong class throws here, before setData can use tvName.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseAdapter.MyHolder target = this.target;
    // Unbinding the same binding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.imgArrow = null;
  }
}
