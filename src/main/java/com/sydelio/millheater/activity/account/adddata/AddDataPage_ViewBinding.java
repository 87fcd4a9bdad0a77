/*
 * Connects AddDataPage's annotated fields and handlers to its layout. The constructor looks up
 * each required view by id, casts it and assigns it into the page's fields. It routes first-name
 * edits to etChanged and clicks on four views to clickView. unbind undoes this in reverse: it
 * nulls the page's fields, then detaches the listeners it kept references to. It must be called at
 * most once.
 */
package com.sydelio.millheater.activity.account.adddata;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class AddDataPage_ViewBinding implements Unbinder {
  private AddDataPage target;

  /**
   * These view and watcher references are kept only so unbind can detach the listeners later.
   */
  private View etFirstNameView;
  private TextWatcher etFirstNameWatcher;
  private View rlSelectCountryView;
  private View adddataLaterButtonView;
  private View addDataOkView;
  private View lnLeftView;

  /**
   * Uses the activity's window decor view as the root for all view lookups.
   */
  public AddDataPage_ViewBinding(AddDataPage target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddDataPage_ViewBinding(final AddDataPage target, View source) {
    this.target = target;

    View view;
    // Fails with the given description if the layout lacks this id, so a missing view surfaces at
    // bind time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.et_first_name, "field 'et_first_name' and method 'etChanged'");
    target.et_first_name = Utils.castView(view, R.id.et_first_name, "field 'et_first_name'", EditText.class);
    etFirstNameView = view;
    // Forwards every finished edit of the first name to etChanged, so the OK button state follows
    // the name.
    etFirstNameWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.etChanged();
      }
    };
    ((TextView) view).addTextChangedListener(etFirstNameWatcher);
    target.et_last_name = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'et_last_name'", EditText.class);
    target.post_code_tip = Utils.findRequiredViewAsType(source, R.id.post_code_tip, "field 'post_code_tip'", TextView.class);
    target.house_container = Utils.findRequiredViewAsType(source, R.id.house_container, "field 'house_container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_select_country, "field 'rl_select_country' and method 'clickView'");
    target.rl_select_country = view;
    rlSelectCountryView = view;
    // The debouncing listener drops clicks that arrive in quick succession before calling
    // clickView with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tv_select_country = Utils.findRequiredViewAsType(source, R.id.tv_select_country, "field 'tv_select_country'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.adddata_later_button, "field 'adddata_later_button' and method 'clickView'");
    target.adddata_later_button = view;
    adddataLaterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_data_ok, "field 'add_data_ok' and method 'clickView'");
    target.add_data_ok = view;
    addDataOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tv_privacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tv_privacy'", TextView.class);
    target.tv_country_no = Utils.findRequiredViewAsType(source, R.id.tv_country_no, "field 'tv_country_no'", TextView.class);
    target.tv_post_code = Utils.findRequiredViewAsType(source, R.id.tv_post_code, "field 'tv_post_code'", TextView.class);
    target.add_data_title = Utils.findRequiredViewAsType(source, R.id.add_data_title, "field 'add_data_title'", TextView.class);
    target.Adddata_data_person_detail = Utils.findRequiredViewAsType(source, R.id.adddata_data_person_detail, "field 'Adddata_data_person_detail'", TextView.class);
    target.registration_country = Utils.findRequiredViewAsType(source, R.id.registration_country, "field 'registration_country'", TextView.class);
    // This view has no field in the page; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.ln_left, "method 'clickView'");
    lnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  /**
   * Throws if called a second time, because target is cleared on the first call.
   */
  @Override
  public void unbind() {
    AddDataPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_first_name = null;
    target.et_last_name = null;
    target.post_code_tip = null;
    target.house_container = null;
    target.rl_select_country = null;
    target.tv_select_country = null;
    target.et_phone = null;
    target.adddata_later_button = null;
    target.add_data_ok = null;
    target.tv_privacy = null;
    target.tv_country_no = null;
    target.tv_post_code = null;
    target.add_data_title = null;
    target.Adddata_data_person_detail = null;
    target.registration_country = null;

    ((TextView) etFirstNameView).removeTextChangedListener(etFirstNameWatcher);
    etFirstNameWatcher = null;
    etFirstNameView = null;
    rlSelectCountryView.setOnClickListener(null);
    rlSelectCountryView = null;
    adddataLaterButtonView.setOnClickListener(null);
    adddataLaterButtonView = null;
    addDataOkView.setOnClickListener(null);
    addDataOkView = null;
    lnLeftView.setOnClickListener(null);
    lnLeftView = null;
  }
}
