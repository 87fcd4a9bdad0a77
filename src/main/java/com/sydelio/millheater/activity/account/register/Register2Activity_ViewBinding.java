/*
 * Connects Register2Activity's bound fields and handlers to views found under a root view, and
 * undoes that wiring in unbind. Each lookup uses Utils.findRequiredView or findRequiredViewAsType,
 * which throw if an id is missing or of the wrong type, so the layout must contain every listed
 * id. The first-name field gets a text watcher that calls etChanged after each edit, and five
 * views send clicks to onViewClicked through DebouncingOnClickListener. The target and these views
 * are held until unbind clears them; a second unbind throws.
 */
package com.sydelio.millheater.activity.account.register;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class Register2Activity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; null marks the binding as already released.
   */
  private Register2Activity target;

  /**
   * The first-name view and its watcher are kept so unbind can remove exactly that watcher.
   */
  private View view7f0a0262;

  private TextWatcher view7f0a0262TextWatcher;

  /**
   * Views that carry click listeners, kept so unbind can detach them.
   */
  private View view7f0a00d8;

  private View view7f0a046f;

  private View view7f0a057c;

  private View view7f0a057d;

  private View view7f0a05ec;

  public Register2Activity_ViewBinding(Register2Activity target) {
    // Uses the window's decor view as root, so ids are searched across the whole activity window;
    // the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public Register2Activity_ViewBinding(final Register2Activity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and appears in the exception message if
    // the id is absent.
    view = Utils.findRequiredView(source, R.id.et_first_name, "field 'etName' and method 'etChanged'");
    target.etName = Utils.castView(view, R.id.et_first_name, "field 'etName'", EditText.class);
    view7f0a0262 = view;
    // Only afterTextChanged acts: it calls etChanged so the register button state follows each
    // edit of the first name.
    view7f0a0262TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.etChanged();
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a0262TextWatcher);
    target.et_last_name = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'et_last_name'", EditText.class);
    target.tv_reg2_phone = Utils.findRequiredViewAsType(source, R.id.tv_reg2_phone, "field 'tv_reg2_phone'", EditText.class);
    target.ckC = Utils.findRequiredViewAsType(source, R.id.ck_C, "field 'ckC'", CheckBox.class);
    target.ckF = Utils.findRequiredViewAsType(source, R.id.ck_F, "field 'ckF'", CheckBox.class);
    // The register button is both stored in btRigister and bound to onViewClicked.
    view = Utils.findRequiredView(source, R.id.bt_rigister, "field 'btRigister' and method 'onViewClicked'");
    target.btRigister = Utils.castView(view, R.id.bt_rigister, "field 'btRigister'", Button.class);
    view7f0a00d8 = view;
    // DebouncingOnClickListener ignores a click arriving right after another, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_address1 = Utils.findRequiredViewAsType(source, R.id.et_address1, "field 'et_address1'", EditText.class);
    target.et_address2 = Utils.findRequiredViewAsType(source, R.id.et_address2, "field 'et_address2'", EditText.class);
    target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
    target.et_postal_code = Utils.findRequiredViewAsType(source, R.id.et_postal_code, "field 'et_postal_code'", EditText.class);
    target.tv_C = Utils.findRequiredViewAsType(source, R.id.tv_C, "field 'tv_C'", TextView.class);
    target.tv_F = Utils.findRequiredViewAsType(source, R.id.tv_F, "field 'tv_F'", TextView.class);
    target.tv_create_account_text = Utils.findRequiredViewAsType(source, R.id.tv_create_account_text, "field 'tv_create_account_text'", TextView.class);
    target.tv_select_country = Utils.findRequiredViewAsType(source, R.id.tv_select_country, "field 'tv_select_country'", TextView.class);
    target.tv_country_no = Utils.findRequiredViewAsType(source, R.id.tv_country_no, "field 'tv_country_no'", TextView.class);
    // ln_left, rl_C, rl_F and rl_select_country are bound only for clicks and have no field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.ln_left, "method 'onViewClicked'");
    view7f0a046f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_C, "method 'onViewClicked'");
    view7f0a057c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_F, "method 'onViewClicked'");
    view7f0a057d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_country, "method 'onViewClicked'");
    view7f0a05ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Register2Activity target = this.target;
    // Fails fast on a second unbind instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the layout views.
    target.etName = null;
    target.et_last_name = null;
    target.tv_reg2_phone = null;
    target.ckC = null;
    target.ckF = null;
    target.btRigister = null;
    target.et_address1 = null;
    target.et_address2 = null;
    target.tv_country = null;
    target.et_postal_code = null;
    target.tv_C = null;
    target.tv_F = null;
    target.tv_create_account_text = null;
    target.tv_select_country = null;
    target.tv_country_no = null;

    ((TextView) view7f0a0262).removeTextChangedListener(view7f0a0262TextWatcher);
    // The watcher was removed from the first-name view just above, before both references are
    // dropped.
    view7f0a0262TextWatcher = null;
    view7f0a0262 = null;
    // Each click listener is detached before its view reference is cleared, so the views no longer
    // hold the activity through their handlers.
    view7f0a00d8.setOnClickListener(null);
    view7f0a00d8 = null;
    view7f0a046f.setOnClickListener(null);
    view7f0a046f = null;
    view7f0a057c.setOnClickListener(null);
    view7f0a057c = null;
    view7f0a057d.setOnClickListener(null);
    view7f0a057d = null;
    view7f0a05ec.setOnClickListener(null);
    view7f0a05ec = null;
  }
}
