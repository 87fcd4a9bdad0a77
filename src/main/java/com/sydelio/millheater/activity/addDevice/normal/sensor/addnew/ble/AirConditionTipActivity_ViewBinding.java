/*
 * Assigns the tip activity's nine view fields by id and clears them again on unbind. No listeners
 * are attached, so this class keeps no views of its own; only the target reference decides whether
 * unbind may run.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class AirConditionTipActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AirConditionTipActivity target;




  public AirConditionTipActivity_ViewBinding(AirConditionTipActivity target) {
    // Uses the window's decor view as the search root, so it can only be used after the activity's
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public AirConditionTipActivity_ViewBinding(AirConditionTipActivity target, View source) {
    super(target, source);
    
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or if the view found is not of the given
    // class.
    target.air_condition_ap_tip1 = Utils.findRequiredViewAsType(source, R.id.air_condition_ap_tip1, "field 'air_condition_ap_tip1'", TextView.class);
    target.air_condition_ap_tip2 = Utils.findRequiredViewAsType(source, R.id.air_condition_ap_tip2, "field 'air_condition_ap_tip2'", TextView.class);
    target.air_condition_ap_tip3 = Utils.findRequiredViewAsType(source, R.id.air_condition_ap_tip3, "field 'air_condition_ap_tip3'", TextView.class);
    target.air_condition_ap_tip4 = Utils.findRequiredViewAsType(source, R.id.air_condition_ap_tip4, "field 'air_condition_ap_tip4'", TextView.class);
    target.common_btn_text = Utils.findRequiredViewAsType(source, R.id.common_btn_text, "field 'common_btn_text'", TextView.class);
    target.tv_common_back = Utils.findRequiredViewAsType(source, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    target.tv_common_cancel = Utils.findRequiredViewAsType(source, R.id.tv_common_cancel, "field 'tv_common_cancel'", TextView.class);
    // The view with id ln_step must be a LinearLayout, or binding fails here.
    target.ln_step = Utils.findRequiredViewAsType(source, R.id.ln_step, "field 'ln_step'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AirConditionTipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second call fails at the guard instead of nulling
    // the fields twice.
    this.target = null;

    target.air_condition_ap_tip1 = null;
    target.air_condition_ap_tip2 = null;
    target.air_condition_ap_tip3 = null;
    target.air_condition_ap_tip4 = null;
    target.common_btn_text = null;
    target.tv_common_back = null;
    target.tv_common_title = null;
    target.tv_common_cancel = null;
    target.ln_step = null;

    // Superclass bindings are released last, after this class's fields.
    super.unbind();
  }
}
