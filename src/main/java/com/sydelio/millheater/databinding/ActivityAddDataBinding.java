/*
 * Collects typed references to the 19 required children of the activity_add_data layout, whose
 * root is a ConstraintLayout. Among them are three LoginEditText inputs, a SpinnerWidget, a
 * RecyclerView, and gold and black buttons. Both inflate forms create the tree from the layout
 * resource and delegate to bind, which checks every id in a fixed order before the private
 * constructor runs. A binding therefore either has all fields set or is never created, because the
 * first missing id raises a NullPointerException naming it.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.btn.BlackButton;
import com.sydelio.millheater.view.btn.GoldButton;
import com.sydelio.millheater.view.editText.LoginEditText;
import com.sydelio.millheater.view.spinner.SpinnerWidget;

/**
 * All view references are public and final, assigned once in the constructor, so the binding
 * cannot be pointed at different views after bind returns.
 */
public final class ActivityAddDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnBack;

  @NonNull
  public final GoldButton btnDoLater;

  @NonNull
  public final TextView btnPrivacy;

  @NonNull
  public final BlackButton btnSave;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final View divider;

  @NonNull
  public final LoginEditText etFirstName;

  @NonNull
  public final LoginEditText etLastName;

  @NonNull
  public final LoginEditText etPhone;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final RecyclerView rvHouses;

  @NonNull
  public final SpinnerWidget spinnerCountry;

  @NonNull
  public final TextView tvAddData;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvContactDetails;

  @NonNull
  public final TextView tvPersonalDetails;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvRegions;

  @NonNull
  public final TextView tvWhyWeNeedPostalCode;

  /**
   * Only bind calls this, after every lookup succeeded; the constructor itself performs no null or
   * type checks.
   */
  private ActivityAddDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnBack, @NonNull GoldButton btnDoLater,
      @NonNull TextView btnPrivacy, @NonNull BlackButton btnSave,
      @NonNull ConstraintLayout clTopBar, @NonNull View divider, @NonNull LoginEditText etFirstName,
      @NonNull LoginEditText etLastName, @NonNull LoginEditText etPhone, @NonNull ImageView icArrow,
      @NonNull RecyclerView rvHouses, @NonNull SpinnerWidget spinnerCountry,
      @NonNull TextView tvAddData, @NonNull TextView tvBack, @NonNull TextView tvContactDetails,
      @NonNull TextView tvPersonalDetails, @NonNull TextView tvReceive,
      @NonNull TextView tvRegions, @NonNull TextView tvWhyWeNeedPostalCode) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDoLater = btnDoLater;
    this.btnPrivacy = btnPrivacy;
    this.btnSave = btnSave;
    this.clTopBar = clTopBar;
    this.divider = divider;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhone = etPhone;
    this.icArrow = icArrow;
    this.rvHouses = rvHouses;
    this.spinnerCountry = spinnerCountry;
    this.tvAddData = tvAddData;
    this.tvBack = tvBack;
    this.tvContactDetails = tvContactDetails;
    this.tvPersonalDetails = tvPersonalDetails;
    this.tvReceive = tvReceive;
    this.tvRegions = tvRegions;
    this.tvWhyWeNeedPostalCode = tvWhyWeNeedPostalCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, the ancestor of every view held in the public fields.
    return rootView;
  }

  @NonNull
  public static ActivityAddDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the root to parent; parent still lets the
    // inflater create the root's layout parameters, and attaching is handled by the check below.
    View root = inflater.inflate(R.layout.activity_add_data, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly, and the root is added before any lookup in bind can fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block, skips the return, and reaches the throw with id
    // set to the failing id. For example, if et_phone and rv_houses are both missing, bind stops
    // at et_phone, because it is looked up first, and rv_houses is never checked.
    missingId: {
      id = R.id.btn_back;
      ConstraintLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_do_later;
      GoldButton btnDoLater = ViewBindings.findChildViewById(rootView, id);
      if (btnDoLater == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      TextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btn_save;
      BlackButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_top_bar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.rv_houses;
      // The list view is only located here; this binding sets no adapter or layout manager, so
      // those are left to whoever uses the binding.
      RecyclerView rvHouses = ViewBindings.findChildViewById(rootView, id);
      if (rvHouses == null) {
        break missingId;
      }

      id = R.id.spinner_country;
      SpinnerWidget spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.tv_add_data;
      TextView tvAddData = ViewBindings.findChildViewById(rootView, id);
      if (tvAddData == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_contact_details;
      TextView tvContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvContactDetails == null) {
        break missingId;
      }

      id = R.id.tv_personal_details;
      TextView tvPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDetails == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_regions;
      TextView tvRegions = ViewBindings.findChildViewById(rootView, id);
      if (tvRegions == null) {
        break missingId;
      }

      id = R.id.tv_why_we_need_postal_code;
      TextView tvWhyWeNeedPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (tvWhyWeNeedPostalCode == null) {
        break missingId;
      }

      // Reached only when all 19 lookups returned a view; the cast of rootView to ConstraintLayout
      // throws ClassCastException if the passed root is of another class.
      return new ActivityAddDataBinding((ConstraintLayout) rootView, btnBack, btnDoLater,
          btnPrivacy, btnSave, clTopBar, divider, etFirstName, etLastName, etPhone, icArrow,
          rvHouses, spinnerCountry, tvAddData, tvBack, tvContactDetails, tvPersonalDetails,
          tvReceive, tvRegions, tvWhyWeNeedPostalCode);
    }
    // Gives the full resource name, for example "com.sydelio.millheater:id/rv_houses", so the
    // exception identifies the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps partly bound screens from reaching callers of bind
    // or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
