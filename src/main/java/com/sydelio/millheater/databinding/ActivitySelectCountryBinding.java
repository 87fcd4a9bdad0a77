/*
 * Gives typed access to the eleven views of the country-selection screen, including a search
 * field, a RecyclerView list and a save button. inflate builds R.layout.activity_select_country
 * and passes its root to bind. bind looks up each id in a fixed order and throws on the first one
 * that is missing; otherwise it builds the binding with every field set.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.btn.BlackButton;

public final class ActivitySelectCountryBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout. rlSelectCountry is a different RelativeLayout, found among the
   * root's descendants, because the lookups do not match the root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnBack is typed as a ConstraintLayout, so click handling is attached to that container and
   * not to a Button.
   */
  @NonNull
  public final ConstraintLayout btnBack;

  /**
   * BlackButton is one of the app's own view classes. The element with id btn_save_changes must be
   * that class, or the lookup's cast fails.
   */
  @NonNull
  public final BlackButton btnSaveChanges;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etSearchCountry;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageView iconSearchCountry;

  @NonNull
  public final RelativeLayout rlSelectCountry;

  @NonNull
  public final RecyclerView rvSelectCountry;

  @NonNull
  public final TextView tvAddData;

  @NonNull
  public final TextView tvBack;

  private ActivitySelectCountryBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout btnBack, @NonNull BlackButton btnSaveChanges,
      @NonNull ConstraintLayout clTopBar, @NonNull View divider, @NonNull EditText etSearchCountry,
      @NonNull ImageView icArrow, @NonNull ImageView iconSearchCountry,
      @NonNull RelativeLayout rlSelectCountry, @NonNull RecyclerView rvSelectCountry,
      @NonNull TextView tvAddData, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSaveChanges = btnSaveChanges;
    this.clTopBar = clTopBar;
    this.divider = divider;
    this.etSearchCountry = etSearchCountry;
    this.icArrow = icArrow;
    this.iconSearchCountry = iconSearchCountry;
    this.rlSelectCountry = rlSelectCountry;
    this.rvSelectCountry = rvSelectCountry;
    this.tvAddData = tvAddData;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only supplies layout params. Attaching is done with
    // addView, so the value passed to bind is the layout's own root.
    View root = inflater.inflate(R.layout.activity_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCountryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // On the first null lookup, id keeps that view's id. Example: a layout without tv_add_data
    // passes nine lookups, stops at the tenth, and reports ":id/tv_add_data".
    missingId: {
      id = R.id.btn_back;
      ConstraintLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_save_changes;
      BlackButton btnSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChanges == null) {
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

      id = R.id.et_search_country;
      EditText etSearchCountry = ViewBindings.findChildViewById(rootView, id);
      if (etSearchCountry == null) {
        break missingId;
      }

      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.icon_search_country;
      ImageView iconSearchCountry = ViewBindings.findChildViewById(rootView, id);
      if (iconSearchCountry == null) {
        break missingId;
      }

      id = R.id.rl_select_country;
      RelativeLayout rlSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectCountry == null) {
        // A missing rl_select_country stops binding before the RecyclerView is even looked up.
        break missingId;
      }

      id = R.id.rv_select_country;
      RecyclerView rvSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectCountry == null) {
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

      // The cast requires the layout's root element to be a RelativeLayout.
      return new ActivitySelectCountryBinding((RelativeLayout) rootView, btnBack, btnSaveChanges,
          clTopBar, divider, etSearchCountry, icArrow, iconSearchCountry, rlSelectCountry,
          rvSelectCountry, tvAddData, tvBack);
    }
    // Turns the failed id into its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
