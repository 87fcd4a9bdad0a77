/*
 * Wires the four view fields of a permission row holder to the views with matching ids in the row
 * layout, and clears them on unbind. Each lookup is required, so a layout that lacks one of these
 * ids fails when the row is bound instead of leaving a null field.
 */
package com.sydelio.millheater.activity.home.managehouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class PermissionCommonAdapter$Holder_ViewBinding implements Unbinder {
  private PermissionCommonAdapter.Holder target;

  public PermissionCommonAdapter$Holder_ViewBinding(PermissionCommonAdapter.Holder target,
      View source) {
    this.target = target;

    target.tv_permission_name = Utils.findRequiredViewAsType(source, R.id.tv_permission_name, "field 'tv_permission_name'", TextView.class);
    target.image_permission_value = Utils.findRequiredViewAsType(source, R.id.image_permission_value, "field 'image_permission_value'", ImageView.class);
    target.image_permission_be = Utils.findRequiredViewAsType(source, R.id.image_permission_be, "field 'image_permission_be'", ImageView.class);
    target.line_bottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'line_bottom'");
  }

  @Override
  public void unbind() {
    PermissionCommonAdapter.Holder target = this.target;
    // Target is cleared on the first call, so a second unbind throws instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_permission_name = null;
    target.image_permission_value = null;
    target.image_permission_be = null;
    target.line_bottom = null;
  }
}
