/*
 * Gives typed access to the views of the activity_create_house layout. These are a BlackButton, a
 * LoginEditText, three SpinnerWidget instances, several text and image views, and the included
 * common_up layout wrapped as LayoutCommonUpBinding. The inflate overloads build the layout and
 * pass its root to bind, and bind can also take an existing view. bind resolves each id in turn
 * and either returns a complete instance or throws an exception naming the first id it could not
 * find.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

/**
 * The constructor is private, so every instance goes through bind and no field is ever null.
 */
public final class ActivityCreateHouseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlackButton btnCreate;

  /**
   * Holds the nested binding for the include at common_up, not the included view itself.
   */
  @NonNull
  public final LayoutCommonUpBinding commonUp;

  @NonNull
  public final LoginEditText etHouseName;

  @NonNull
  public final ImageView icCentral;

  @NonNull
  public final RelativeLayout rlUp;

  /**
   * The spinners are custom SpinnerWidget views; bind only checks that each exists under its id,
   * and no item data is set here.
   */
  @NonNull
  public final SpinnerWidget spinnerCountry;

  @NonNull
  public final SpinnerWidget spinnerPostalCode;

  @NonNull
  public final SpinnerWidget spinnerRegion;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWhyWeNeedCountry;

  @NonNull
  public final TextView tvWhyWeNeedPostalCode;

  private ActivityCreateHouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlackButton btnCreate, @NonNull LayoutCommonUpBinding commonUp,
      @NonNull LoginEditText etHouseName, @NonNull ImageView icCentral,
      @NonNull RelativeLayout rlUp, @NonNull SpinnerWidget spinnerCountry,
      @NonNull SpinnerWidget spinnerPostalCode, @NonNull SpinnerWidget spinnerRegion,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull TextView tvWhyWeNeedCountry, @NonNull TextView tvWhyWeNeedPostalCode) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.commonUp = commonUp;
    this.etHouseName = etHouseName;
    this.icCentral = icCentral;
    this.rlUp = rlUp;
    this.spinnerCountry = spinnerCountry;
    this.spinnerPostalCode = spinnerPostalCode;
    this.spinnerRegion = spinnerRegion;
    this.tvCurrentTime = tvCurrentTime;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvWhyWeNeedCountry = tvWhyWeNeedCountry;
    this.tvWhyWeNeedPostalCode = tvWhyWeNeedPostalCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so this call returns the layout root; a non-null parent still
    // lends its layout params.
    View root = inflater.inflate(R.layout.activity_create_house, parent, false);
    if (attachToParent) {
      // Attaching is left to addView so that bind receives the layout root in either case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateHouseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // Ids are tried in the order btn_create, common_up, et_house_name and so on. For example, if
    // both et_house_name and tv_title are missing, id still holds R.id.et_house_name at the break,
    // so that is the name in the exception.
    missingId: {
      id = R.id.btn_create;
      BlackButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.common_up;
      // Fetched as a plain View because it is the root of an included layout, which is wrapped in
      // the next step.
      View commonUp = ViewBindings.findChildViewById(rootView, id);
      if (commonUp == null) {
        break missingId;
      }
      // The stored field is this wrapper, so callers reach the include's views through commonUp.
      LayoutCommonUpBinding binding_commonUp = LayoutCommonUpBinding.bind(commonUp);

      id = R.id.et_house_name;
      LoginEditText etHouseName = ViewBindings.findChildViewById(rootView, id);
      if (etHouseName == null) {
        break missingId;
      }

      id = R.id.ic_central;
      ImageView icCentral = ViewBindings.findChildViewById(rootView, id);
      if (icCentral == null) {
        break missingId;
      }

      id = R.id.rl_up;
      RelativeLayout rlUp = ViewBindings.findChildViewById(rootView, id);
      if (rlUp == null) {
        break missingId;
      }

      id = R.id.spinner_country;
      SpinnerWidget spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.spinner_postal_code;
      SpinnerWidget spinnerPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPostalCode == null) {
        break missingId;
      }

      id = R.id.spinner_region;
      SpinnerWidget spinnerRegion = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRegion == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_why_we_need_country;
      TextView tvWhyWeNeedCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvWhyWeNeedCountry == null) {
        break missingId;
      }

      id = R.id.tv_why_we_need_postal_code;
      TextView tvWhyWeNeedPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (tvWhyWeNeedPostalCode == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups have succeeded; casting the root requires it to be
      // a ConstraintLayout, otherwise ClassCastException is thrown.
      return new ActivityCreateHouseBinding((ConstraintLayout) rootView, btnCreate, binding_commonUp,
          etHouseName, icCentral, rlUp, spinnerCountry, spinnerPostalCode, spinnerRegion,
          tvCurrentTime, tvSubtitle, tvTitle, tvWhyWeNeedCountry, tvWhyWeNeedPostalCode);
    }
    // getResourceName gives the full name in package:type/entry form, so the message points to the
    // exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
