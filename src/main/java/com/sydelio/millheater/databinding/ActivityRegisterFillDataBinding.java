/*
 * Gives typed, non-null access to the views of the activity_register_fill_data layout: three
 * LoginEditText inputs, a country SpinnerWidget, two checkboxes with their text views, two
 * dividers, a BlackButton and several more text views. Both inflate overloads build the tree and
 * pass it to bind, and bind finds every required child by id before calling the private
 * constructor. If one id is absent, bind throws instead of returning a partly filled object, so
 * each field of a returned instance refers to a view in that tree.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.btn.BlackButton;
import com.sydelio.millheater.view.editText.LoginEditText;
import com.sydelio.millheater.view.spinner.SpinnerWidget;

public final class ActivityRegisterFillDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlackButton btnNext;

  @NonNull
  public final CheckBox checkboxCelsius;

  @NonNull
  public final CheckBox checkboxFahrenheit;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final LoginEditText etFirstName;

  @NonNull
  public final LoginEditText etLastName;

  @NonNull
  public final LoginEditText etPhone;

  @NonNull
  public final SpinnerWidget spinnerCountry;

  @NonNull
  public final TextView tvCelsius;

  @NonNull
  public final TextView tvFahrenheit;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which reaches this call only after all fifteen
   * lookups returned a view.
   */
  private ActivityRegisterFillDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlackButton btnNext, @NonNull CheckBox checkboxCelsius,
      @NonNull CheckBox checkboxFahrenheit, @NonNull View divider1, @NonNull View divider2,
      @NonNull LoginEditText etFirstName, @NonNull LoginEditText etLastName,
      @NonNull LoginEditText etPhone, @NonNull SpinnerWidget spinnerCountry,
      @NonNull TextView tvCelsius, @NonNull TextView tvFahrenheit, @NonNull TextView tvPrivacy,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTemperature, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.checkboxCelsius = checkboxCelsius;
    this.checkboxFahrenheit = checkboxFahrenheit;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhone = etPhone;
    this.spinnerCountry = spinnerCountry;
    this.tvCelsius = tvCelsius;
    this.tvFahrenheit = tvFahrenheit;
    this.tvPrivacy = tvPrivacy;
    this.tvSubtitle = tvSubtitle;
    this.tvTemperature = tvTemperature;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from any
   * container.
   */
  @NonNull
  public static ActivityRegisterFillDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterFillDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on every call, so the inflater returns the layout's own root rather
    // than parent, and bind searches and casts that root; parent, when given, still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_register_fill_data, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after addView, a failed lookup throws while root is already inside parent.
    return bind(root);
  }

  /**
   * Accepts any tree made from this layout, but rootView must be a ConstraintLayout for the final
   * cast. Each found view must also have the declared class, because the generic lookup casts at
   * the assignment.
   */
  @NonNull
  public static ActivityRegisterFillDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found. The ids are checked in a fixed order, and only the first absent one is reported even
    // if later ones are missing too.
    missingId: {
      id = R.id.btn_next;
      BlackButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.checkbox_celsius;
      CheckBox checkboxCelsius = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCelsius == null) {
        break missingId;
      }

      id = R.id.checkbox_fahrenheit;
      CheckBox checkboxFahrenheit = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFahrenheit == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      LoginEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      LoginEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      LoginEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.spinner_country;
      SpinnerWidget spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.tv_celsius;
      TextView tvCelsius = ViewBindings.findChildViewById(rootView, id);
      if (tvCelsius == null) {
        break missingId;
      }

      id = R.id.tv_fahrenheit;
      TextView tvFahrenheit = ViewBindings.findChildViewById(rootView, id);
      if (tvFahrenheit == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Any root that is not a ConstraintLayout fails this cast with ClassCastException, even when
      // every child was found.
      return new ActivityRegisterFillDataBinding((ConstraintLayout) rootView, btnNext,
          checkboxCelsius, checkboxFahrenheit, divider1, divider2, etFirstName, etLastName, etPhone,
          spinnerCountry, tvCelsius, tvFahrenheit, tvPrivacy, tvSubtitle, tvTemperature, tvTitle);
    }
    // The message carries the full resource name, for example "com.sydelio.millheater:id/btn_next"
    // when btn_next is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so callers never receive a binding with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
