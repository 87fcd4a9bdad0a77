/*
 * Attaches a MyHolder's six row widgets by looking them up by id in the item view, and detaches
 * them again in unbind. The constructor must run with the inflated row as source before setData
 * touches any field, and unbind may run only once per binding.
 */
package com.sydelio.millheater.activity.device.fragment.g3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class AdapterProgramBlockG3$MyHolder_ViewBinding implements Unbinder {
  private AdapterProgramBlockG3.MyHolder target;

  public AdapterProgramBlockG3$MyHolder_ViewBinding(AdapterProgramBlockG3.MyHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another type;
    // the quoted text names the field in that error.
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
    target.et_start_h = Utils.findRequiredViewAsType(source, R.id.et_start_h, "field 'et_start_h'", EditText.class);
    target.et_start_m = Utils.findRequiredViewAsType(source, R.id.et_start_m, "field 'et_start_m'", EditText.class);
    target.et_end_h = Utils.findRequiredViewAsType(source, R.id.et_end_h, "field 'et_end_h'", EditText.class);
    target.et_end_m = Utils.findRequiredViewAsType(source, R.id.et_end_m, "field 'et_end_m'", EditText.class);
    target.btn_mode = Utils.findRequiredViewAsType(source, R.id.btn_mode, "field 'btn_mode'", Button.class);
  }

  @Override
  public void unbind() {
    AdapterProgramBlockG3.MyHolder target = this.target;
    // A second unbind finds target already null and fails here instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_bg = null;
    target.et_start_h = null;
    target.et_start_m = null;
    target.et_end_h = null;
    target.et_end_m = null;
    target.btn_mode = null;
  }
}
