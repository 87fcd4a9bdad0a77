/*
 * Wires TimerNameActivity's name field, OK button and back image. It assigns etName and btOk,
 * attaches a text watcher that calls etMailChanged after every edit, and routes clicks on bt_ok
 * and img_left to onclick. The found views are kept in fields so that unbind can detach exactly
 * the listeners it attached.
 */
package com.sydelio.millheater.activity.timer;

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

public class TimerNameActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TimerNameActivity target;

  private View view7f0a036b;

  /**
   * Kept so that unbind can pass this same watcher instance to removeTextChangedListener.
   */
  private TextWatcher view7f0a036bTextWatcher;

  private View view7f0a00f9;

  private View view7f0a049b;

  public TimerNameActivity_ViewBinding(TimerNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TimerNameActivity_ViewBinding(final TimerNameActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_name, "field 'etName' and method 'etMailChanged'");
    target.etName = Utils.castView(view, R.id.et_name, "field 'etName'", EditText.class);
    view7f0a036b = view;
    // Only afterTextChanged does any work, so the button state is checked after the text has
    // changed, whether it was typed or set from code.
    view7f0a036bTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.etMailChanged();
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a036bTextWatcher);
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onclick'");
    target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", Button.class);
    view7f0a00f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // img_left has no field on the activity; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onclick'");
    view7f0a049b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Clears the fields first, then removes the watcher and click listeners so the released views
    // no longer call back into the activity.
    TimerNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.btOk = null;

    ((TextView) view7f0a036b).removeTextChangedListener(view7f0a036bTextWatcher);
    view7f0a036bTextWatcher = null;
    view7f0a036b = null;
    view7f0a00f9.setOnClickListener(null);
    view7f0a00f9 = null;
    view7f0a049b.setOnClickListener(null);
    view7f0a049b = null;

    super.unbind();
  }
}
