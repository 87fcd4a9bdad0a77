/*
 * Builds a typed holder for the views of R.layout.activity_notifications, whose root is a
 * ConstraintLayout. inflate creates the layout and passes its root to bind, and bind can also be
 * called with an existing root. bind looks up each child id in order, builds the object only when
 * all are found, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityNotificationsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind sets it by casting the view it was given, with no separate
   * lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Four ConstraintLayout children bound from the btn_back and cl_* ids; like all public fields
   * here, each is non-null once the object exists.
   */
  @NonNull
  public final ConstraintLayout btnBack;

  @NonNull
  public final ConstraintLayout clMobileAlerts;

  @NonNull
  public final ConstraintLayout clNewsLetter;

  @NonNull
  public final ConstraintLayout clTopBar;

  /**
   * Bound as a plain View, so any view type under R.id.divider_1 satisfies bind.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView icArrow;

  /**
   * Two ToggleButtons, one for each of the mobile alerts and newsletter rows, looked up just after
   * the arrow icon.
   */
  @NonNull
  public final ToggleButton toggleMobileAlerts;

  @NonNull
  public final ToggleButton toggleNewsLetter;

  @NonNull
  public final TextView tvAddData;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvMobileAlerts;

  @NonNull
  public final TextView tvMobileAlertsDesc;

  @NonNull
  public final TextView tvNewsLetter;

  @NonNull
  public final TextView tvNewsLetterDesc;

  /**
   * Private; bind is the only caller, so every argument has already been checked as non-null.
   */
  private ActivityNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnBack, @NonNull ConstraintLayout clMobileAlerts,
      @NonNull ConstraintLayout clNewsLetter, @NonNull ConstraintLayout clTopBar,
      @NonNull View divider1, @NonNull ImageView icArrow, @NonNull ToggleButton toggleMobileAlerts,
      @NonNull ToggleButton toggleNewsLetter, @NonNull TextView tvAddData,
      @NonNull TextView tvBack, @NonNull TextView tvMobileAlerts,
      @NonNull TextView tvMobileAlertsDesc, @NonNull TextView tvNewsLetter,
      @NonNull TextView tvNewsLetterDesc) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.clMobileAlerts = clMobileAlerts;
    this.clNewsLetter = clNewsLetter;
    this.clTopBar = clTopBar;
    this.divider1 = divider1;
    this.icArrow = icArrow;
    this.toggleMobileAlerts = toggleMobileAlerts;
    this.toggleNewsLetter = toggleNewsLetter;
    this.tvAddData = tvAddData;
    this.tvBack = tvBack;
    this.tvMobileAlerts = tvMobileAlerts;
    this.tvMobileAlertsDesc = tvMobileAlertsDesc;
    this.tvNewsLetter = tvNewsLetter;
    this.tvNewsLetterDesc = tvNewsLetterDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and the caller must place
    // it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated ConstraintLayout as the returned view, which bind then
    // casts.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when all fourteen child lookups succeed; otherwise it throws and returns no
   * partly filled binding.
   */
  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      // If btn_back is found but cl_mobile_alerts is missing, the break leaves id equal to
      // R.id.cl_mobile_alerts, and the exception names that id.
      id = R.id.btn_back;
      ConstraintLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cl_mobile_alerts;
      ConstraintLayout clMobileAlerts = ViewBindings.findChildViewById(rootView, id);
      if (clMobileAlerts == null) {
        break missingId;
      }

      id = R.id.cl_news_letter;
      ConstraintLayout clNewsLetter = ViewBindings.findChildViewById(rootView, id);
      if (clNewsLetter == null) {
        break missingId;
      }

      id = R.id.cl_top_bar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.toggle_mobile_alerts;
      ToggleButton toggleMobileAlerts = ViewBindings.findChildViewById(rootView, id);
      if (toggleMobileAlerts == null) {
        break missingId;
      }

      id = R.id.toggle_news_letter;
      ToggleButton toggleNewsLetter = ViewBindings.findChildViewById(rootView, id);
      if (toggleNewsLetter == null) {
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

      id = R.id.tv_mobile_alerts;
      TextView tvMobileAlerts = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileAlerts == null) {
        break missingId;
      }

      id = R.id.tv_mobile_alerts_desc;
      TextView tvMobileAlertsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileAlertsDesc == null) {
        break missingId;
      }

      id = R.id.tv_news_letter;
      TextView tvNewsLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsLetter == null) {
        break missingId;
      }

      id = R.id.tv_news_letter_desc;
      TextView tvNewsLetterDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsLetterDesc == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws a
      // ClassCastException after all lookups have passed.
      return new ActivityNotificationsBinding((ConstraintLayout) rootView, btnBack, clMobileAlerts,
          clNewsLetter, clTopBar, divider1, icArrow, toggleMobileAlerts, toggleNewsLetter,
          tvAddData, tvBack, tvMobileAlerts, tvMobileAlertsDesc, tvNewsLetter, tvNewsLetterDesc);
    }
    // Turns the failed numeric id into its resource name before building the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
