/*
 * Wires SocketPowerActivity's power field, submit button and tip text from the layout into the
 * activity. Each completed edit of the field is forwarded to changePower, and clicks on the button
 * go to clickView. The field and the button are also kept in this binding, so unbind can remove
 * the exact watcher and listener it installed before releasing them.
 */
package com.sydelio.millheater.activity.creatHouse;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class SocketPowerActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Nulled by unbind; a null value here means the bindings are already cleared.
   */
  private SocketPowerActivity target;

  private View etPowerView;
  /**
   * Kept because removing a text watcher needs the same instance that was added.
   */
  private TextWatcher etPowerTextWatcher;
  private View btEditPowerView;

  public SocketPowerActivity_ViewBinding(SocketPowerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SocketPowerActivity_ViewBinding(final SocketPowerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing, and the view is then
    // cast to EditText for the field.
    view = Utils.findRequiredView(source, R.id.et_power, "field 'et_power' and method 'changePower'");
    target.et_power = Utils.castView(view, R.id.et_power, "field 'et_power'", EditText.class);
    etPowerView = view;
    // Only afterTextChanged acts, so changePower runs once per change to the power field's text.
    etPowerTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.changePower();
      }
    };
    ((TextView) view).addTextChangedListener(etPowerTextWatcher);
    view = Utils.findRequiredView(source, R.id.bt_edit_power, "field 'bt_edit_power' and method 'clickView'");
    target.bt_edit_power = Utils.castView(view, R.id.bt_edit_power, "field 'bt_edit_power'", Button.class);
    btEditPowerView = view;
    // The debouncing listener filters out rapid repeat taps before clickView is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    // The tip view has no listener, so the binding keeps no reference of its own to it.
    target.socket_power_tip = Utils.findRequiredViewAsType(source,R.id.socket_power_tip,"field 'socket_power_tip'",TextView.class);
  }

  @Override
  public void unbind() {
    SocketPowerActivity target = this.target;
    // Unbinding twice fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_power = null;
    target.bt_edit_power = null;
    target.socket_power_tip = null;

    ((TextView) etPowerView).removeTextChangedListener(etPowerTextWatcher);
    etPowerTextWatcher = null;
    etPowerView = null;
    btEditPowerView.setOnClickListener(null);
    btEditPowerView = null;

    // The base binding's unbind runs last, after this subclass has released its own views and
    // listeners.
    super.unbind();
  }
}
