/*
 * Binds ChangePhoneActivity's views. bt_save and the back arrow forward clicks to onClick, and
 * tv_country_no is only assigned. tv_reg2_phone gets a text watcher that calls the activity's
 * no-argument onTextChanged after each edit. unbind removes each listener and nulls the fields,
 * and it may be called only once.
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

public class ChangePhoneActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangePhoneActivity target;

  private View btSaveView;

  private View phoneView;

  /**
   * Retained so unbind can remove the exact watcher instance it added.
   */
  private TextWatcher phoneWatcher;

  private View imgLeftView;

  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // Binding against the decor view searches every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws at bind time with this message if bt_save is missing; castView throws if the view is
    // not a Button.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'bt_save' and method 'onClick'");
    target.bt_save = Utils.castView(view, R.id.bt_save, "field 'bt_save'", Button.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_country_no = Utils.findRequiredViewAsType(source, R.id.tv_country_no, "field 'tv_country_no'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reg2_phone, "field 'tv_reg2_phone' and method 'onTextChanged'");
    target.tv_reg2_phone = Utils.castView(view, R.id.tv_reg2_phone, "field 'tv_reg2_phone'", EditText.class);
    phoneView = view;
    // Of the three callbacks only afterTextChanged acts, so the save button state is recomputed
    // after the text has been updated.
    phoneWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(phoneWatcher);
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
    imgLeftView = view;
    // Debouncing means rapid repeated taps on the back arrow reach onClick once per frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // The cleared target marks the binding as released, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_save = null;
    target.tv_country_no = null;
    target.tv_reg2_phone = null;

    btSaveView.setOnClickListener(null);
    btSaveView = null;
    ((TextView) phoneView).removeTextChangedListener(phoneWatcher);
    phoneWatcher = null;
    phoneView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;

    super.unbind();
  }
}
