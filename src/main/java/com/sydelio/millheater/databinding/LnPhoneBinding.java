/*
 * Binds the ln_phone layout, exposing the et_phone EditText and the tv_country_no TextView under a
 * LinearLayout root. inflate builds the view tree and passes its root to bind. bind resolves both
 * children in a fixed order and either returns a filled binding or throws a NullPointerException
 * carrying the resource name of the first id it could not find.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class LnPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvCountryNo;

  private LnPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull TextView tvCountryNo) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.tvCountryNo = tvCountryNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LnPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LnPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ln_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LnPhoneBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first child view that is missing.
    int id;
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // Reassigning id before each lookup is what lets the shared error path name the right view.
      // If et_phone is found but tv_country_no is not, id holds tv_country_no when the break
      // happens.
      id = R.id.tv_country_no;
      TextView tvCountryNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryNo == null) {
        break missingId;
      }

      // Reached only once both lookups succeed, so neither field of the new binding is null.
      return new LnPhoneBinding((LinearLayout) rootView, etPhone, tvCountryNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
