/*
 * Wires the ChangeEmailActivity layout to the activity. The constructor looks up each required
 * view and stores it in the activity's fields. It attaches watchers that forward edits in the
 * email and pin boxes to etMailChanged and etPinChanged. It also forwards clicks on the pin
 * button, the next button and the back arrow to onClick. The view and watcher references kept here
 * exist so unbind can detach those same listeners, and unbind may run only once after
 * construction.
 */
package com.sydelio.millheater.activity.settings.account;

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

public class ChangeEmailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangeEmailActivity target;

  /**
   * Kept beside etEmailWatcher because removeTextChangedListener needs the same view and watcher
   * instance that were paired here.
   */
  private View etEmailView;

  private TextWatcher etEmailWatcher;

  private View etPinView;

  private TextWatcher etPinWatcher;

  private View btPinView;

  private View btNextView;

  private View imgLeftView;

  public ChangeEmailActivity_ViewBinding(ChangeEmailActivity target) {
    // Passes the window's decor view as the root, so every id is searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeEmailActivity_ViewBinding(final ChangeEmailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, so a layout without
    // et_email fails at bind time rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.et_email, "field 'etEmail' and method 'etMailChanged'");
    target.etEmail = Utils.castView(view, R.id.et_email, "field 'etEmail'", EditText.class);
    etEmailView = view;
    // Only afterTextChanged forwards, so etMailChanged runs once per edit, after the text already
    // holds its new value.
    etEmailWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.etMailChanged();
      }
    };
    ((TextView) view).addTextChangedListener(etEmailWatcher);
    view = Utils.findRequiredView(source, R.id.et_pin, "field 'etPin' and method 'etPinChanged'");
    target.etPin = Utils.castView(view, R.id.et_pin, "field 'etPin'", EditText.class);
    etPinView = view;
    etPinWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.etPinChanged();
      }
    };
    ((TextView) view).addTextChangedListener(etPinWatcher);
    view = Utils.findRequiredView(source, R.id.bt_pin, "field 'btPin' and method 'onClick'");
    target.btPin = Utils.castView(view, R.id.bt_pin, "field 'btPin'", Button.class);
    btPinView = view;
    // The debouncing listener drops a second click that arrives before the first one's frame has
    // finished, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onClick'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // img_left gets no field on the activity, only a click handler; its reference is kept solely
    // so unbind can clear the listener.
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
    imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeEmailActivity target = this.target;
    // target doubles as the bound flag: clearing it first makes any later unbind throw instead of
    // touching views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;
    target.etPin = null;
    target.btPin = null;
    target.btNext = null;

    ((TextView) etEmailView).removeTextChangedListener(etEmailWatcher);
    etEmailWatcher = null;
    etEmailView = null;
    ((TextView) etPinView).removeTextChangedListener(etPinWatcher);
    etPinWatcher = null;
    etPinView = null;
    btPinView.setOnClickListener(null);
    btPinView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;

    // The base class's bindings are released last, after this class has removed its own listeners.
    super.unbind();
  }
}
