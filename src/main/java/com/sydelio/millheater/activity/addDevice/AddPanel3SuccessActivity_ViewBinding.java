/*
 * Binding helper for AddPanel3SuccessActivity. It fills the activity's three text view fields and
 * routes the OK button to onClick through a debounced listener. unbind clears both the fields and
 * the listener again.
 */
package com.sydelio.millheater.activity.addDevice;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class AddPanel3SuccessActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddPanel3SuccessActivity target;

  private View viewBtOk;

  public AddPanel3SuccessActivity_ViewBinding(AddPanel3SuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddPanel3SuccessActivity_ViewBinding(final AddPanel3SuccessActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not a TextView. The
    // fields are package-private so this helper can assign them.
    target.panel3_success_note = Utils.findRequiredViewAsType(source, R.id.panel3_success_note, "field 'panel3_success_note'", TextView.class);
    target.panel3_success_tip = Utils.findRequiredViewAsType(source, R.id.panel3_success_tip, "field 'panel3_success_tip'", TextView.class);
    target.panel3_note_below = Utils.findRequiredViewAsType(source, R.id.panel3_note_below, "field 'panel3_note_below'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_ok, "method 'onClick'");
    viewBtOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the activity reachable for nulling its fields after this.target is
    // cleared. As in the other bindings, a second unbind throws.
    AddPanel3SuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.panel3_success_note = null;
    target.panel3_success_tip = null;
    target.panel3_note_below = null;

    viewBtOk.setOnClickListener(null);
    viewBtOk = null;

    super.unbind();
  }
}
