/*
 * Binds ChosseCountryActivity's views directly as an Unbinder, with no parent binding. It assigns
 * bt_ok and rv_country and routes debounced clicks on bt_ok and img_left to the activity's
 * onClick. unbind clears the fields and detaches both listeners.
 */
package com.sydelio.millheater.activity.account.register;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class ChosseCountryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private ChosseCountryActivity target;

  private View btOkView;

  private View imgLeftView;

  public ChosseCountryActivity_ViewBinding(ChosseCountryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChosseCountryActivity_ViewBinding(final ChosseCountryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'bt_ok' and method 'onClick'");
    target.bt_ok = Utils.castView(view, R.id.bt_ok, "field 'bt_ok'", Button.class);
    btOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The rv_country field is filled from the layout id rv_house.
    target.rv_country = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_country'", RecyclerView.class);
    // img_left is bound only for its click handler. No field on the activity receives it, so only
    // this class holds the reference.
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
    imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChosseCountryActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_ok = null;
    target.rv_country = null;

    // Both listeners are removed so the views no longer call into the cleared activity.
    btOkView.setOnClickListener(null);
    btOkView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
