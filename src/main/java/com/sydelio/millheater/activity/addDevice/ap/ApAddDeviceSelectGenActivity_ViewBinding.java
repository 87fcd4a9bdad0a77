/*
 * Binds ApAddDeviceSelectGenActivity to its layout. The three checkboxes and three serial-number
 * labels are looked up by id, type-checked and stored in the activity's fields. The next button,
 * the back arrow and the first two panel rows get debounced click listeners that all call the
 * activity's single onClick. The views carrying listeners are remembered so unbind can detach
 * them; unbind then nulls the activity's fields and finishes with the base binding, and a second
 * unbind throws IllegalStateException.
 */
package com.sydelio.millheater.activity.addDevice.ap;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class ApAddDeviceSelectGenActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction to unbind; unbind relies on it being null to detect repeated calls.
   */
  private ApAddDeviceSelectGenActivity target;

  private View btNextView;

  private View imgLeftView;

  private View rlPanel1View;

  private View rlPanel2View;

  @UiThread
  public ApAddDeviceSelectGenActivity_ViewBinding(ApAddDeviceSelectGenActivity target) {
    // Uses the activity's window decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApAddDeviceSelectGenActivity_ViewBinding(final ApAddDeviceSelectGenActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // is of the wrong type.
    target.ckPanel1 = Utils.findRequiredViewAsType(source, R.id.ck_panel1, "field 'ckPanel1'", CheckBox.class);
    target.ckPanel2 = Utils.findRequiredViewAsType(source, R.id.ck_panel2, "field 'ckPanel2'", CheckBox.class);
    target.ckPanel3 = Utils.findRequiredViewAsType(source, R.id.ck_panel3, "field 'ckPanel3'", CheckBox.class);
    target.tv_sn_1 = Utils.findRequiredViewAsType(source, R.id.tv_sn_1, "field 'tv_sn_1'", TextView.class);
    target.tv_sn_2 = Utils.findRequiredViewAsType(source, R.id.tv_sn_2, "field 'tv_sn_2'", TextView.class);
    target.tv_sn_3 = Utils.findRequiredViewAsType(source, R.id.tv_sn_3, "field 'tv_sn_3'", TextView.class);
    // Click-only views are not stored in the activity; the private fields here keep them so unbind
    // can reach them.
    view = Utils.findRequiredView(source, R.id.bt_next, "method 'onClick'");
    btNextView = view;
    // Every listener forwards to the same onClick, which tells the sources apart by view id.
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
    view = Utils.findRequiredView(source, R.id.rl_panel1, "method 'onClick'");
    rlPanel1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_panel2, "method 'onClick'");
    rlPanel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApAddDeviceSelectGenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ckPanel1 = null;
    target.ckPanel2 = null;
    target.ckPanel3 = null;
    target.tv_sn_1 = null;
    target.tv_sn_2 = null;
    target.tv_sn_3 = null;

    // Clearing each listener before dropping the reference stops these views from holding the
    // activity after unbind.
    btNextView.setOnClickListener(null);
    btNextView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    rlPanel1View.setOnClickListener(null);
    rlPanel1View = null;
    rlPanel2View.setOnClickListener(null);
    rlPanel2View = null;

    super.unbind();
  }
}
