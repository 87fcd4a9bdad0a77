/*
 * Connects AddWiFiActivity's annotated fields and handlers to views found under a root view. The
 * constructor lets the base binding run first. Then, for each id, it looks the view up and casts
 * it into the matching activity field. It attaches either an after-text watcher that calls
 * etNameChanged or etPassChanged, or a debounced click listener that calls onClick. Each view that
 * got a listener is also kept in a private field, so unbind can detach exactly that listener
 * later. unbind clears the activity fields and listeners, then lets the base binding clean up; it
 * may run only once.
 */
package com.sydelio.millheater.activity.addDevice.ap.wifi;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class AddWiFiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddWiFiActivity target;

  private View wifiNameView;
  private TextWatcher wifiNameTextWatcher;
  private View passView;
  private TextWatcher passTextWatcher;
  private View imgSeeView;
  private View btNextView;
  private View imgLeftView;
  private View wifiTypeView;

  @UiThread
  public AddWiFiActivity_ViewBinding(AddWiFiActivity target) {
    // With no explicit root, views are searched in the activity window's decor view, which covers
    // the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddWiFiActivity_ViewBinding(final AddWiFiActivity target, View source) {
    // The base binding is set up first, so the fields it owns exist before this class binds its
    // own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with the given description when the layout lacks the id, so a missing
    // or renamed id shows up at bind time rather than as a null field later.
    view = Utils.findRequiredView(source, R.id.et_wifi_name, "field 'etWifiName' and method 'etNameChanged'");
    target.etWifiName = Utils.castView(view, R.id.et_wifi_name, "field 'etWifiName'", EditText.class);
    wifiNameView = view;
    wifiNameTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Only afterTextChanged forwards; the other two callbacks stay empty, so each edit causes
        // exactly one etNameChanged call.
        target.etNameChanged();
      }
    };
    ((TextView) view).addTextChangedListener(wifiNameTextWatcher);
    target.tvSecurity = Utils.findRequiredViewAsType(source, R.id.tv_security, "field 'tvSecurity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_pass, "field 'etPass' and method 'etPassChanged'");
    target.etPass = Utils.castView(view, R.id.et_pass, "field 'etPass'", EditText.class);
    passView = view;
    passTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.etPassChanged();
      }
    };
    ((TextView) view).addTextChangedListener(passTextWatcher);
    view = Utils.findRequiredView(source, R.id.img_see, "field 'imgSee' and method 'onClick'");
    target.imgSee = Utils.castView(view, R.id.img_see, "field 'imgSee'", CheckBox.class);
    imgSeeView = view;
    // DebouncingOnClickListener drops further clicks until the pending one has been handled, so a
    // quick double tap runs onClick once.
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
    // img_left gets no activity field here, only a click route into onClick.
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
    imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wifi_type, "method 'onClick'");
    wifiTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddWiFiActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etWifiName = null;
    target.tvSecurity = null;
    target.etPass = null;
    target.imgSee = null;
    target.btNext = null;

    ((TextView) wifiNameView).removeTextChangedListener(wifiNameTextWatcher);
    wifiNameTextWatcher = null;
    wifiNameView = null;
    ((TextView) passView).removeTextChangedListener(passTextWatcher);
    passTextWatcher = null;
    passView = null;
    imgSeeView.setOnClickListener(null);
    imgSeeView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    wifiTypeView.setOnClickListener(null);
    wifiTypeView = null;

    // The base cleanup runs last, after this class has released its own views and listeners.
    super.unbind();
  }
}
