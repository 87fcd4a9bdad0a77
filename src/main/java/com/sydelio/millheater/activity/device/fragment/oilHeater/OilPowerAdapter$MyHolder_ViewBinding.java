/*
 * Binds and releases the two views of an OilPowerAdapter row holder, the name label and the
 * divider line. The constructor finds both under the given row view, and unbind nulls them so the
 * holder drops its view references.
 */
package com.sydelio.millheater.activity.device.fragment.oilHeater;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class OilPowerAdapter$MyHolder_ViewBinding implements Unbinder {
  private OilPowerAdapter.MyHolder target;

  public OilPowerAdapter$MyHolder_ViewBinding(OilPowerAdapter.MyHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    OilPowerAdapter.MyHolder target = this.target;
    // The first unbind clears target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.line = null;
  }
}
