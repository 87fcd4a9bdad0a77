/*
 * Binds the views of the include_msg layout, whose root is a LinearLayout, into one object holding
 * a typed reference to each required child. Callers either inflate the layout through one of the
 * two inflate methods or pass an already inflated root to bind. Both paths end in bind, which
 * looks up each child by ID in a fixed order. The first child not found stops the lookup and
 * becomes a NullPointerException naming that ID, so no binding ever exists with a missing view.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class IncludeMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEco2;

  @NonNull
  public final ImageView ivHumidity;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final ImageView ivTvoc;

  /**
   * Not a separate child: bind sets it to the root cast to LinearLayout, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final LinearLayout lnEco2;

  @NonNull
  public final LinearLayout lnHumidity;

  @NonNull
  public final LinearLayout lnPower;

  @NonNull
  public final LinearLayout lnTimer;

  @NonNull
  public final LinearLayout lnTvoc;

  @NonNull
  public final TextView tvEco2New;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvPowerUnit;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTvocNew;

  @NonNull
  public final TextView tvUnitEco2New;

  @NonNull
  public final TextView tvUnitHumidity;

  @NonNull
  public final TextView tvUnitTvocNew;

  /**
   * Declared as plain View, so whatever view class carries this ID in the layout is accepted.
   */
  @NonNull
  public final View vLeftpaddingHumidity;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view; all fields are set once here.
   */
  private IncludeMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEco2,
      @NonNull ImageView ivHumidity, @NonNull ImageView ivTimer, @NonNull ImageView ivTvoc,
      @NonNull LinearLayout llDevice, @NonNull LinearLayout lnEco2, @NonNull LinearLayout lnHumidity,
      @NonNull LinearLayout lnPower, @NonNull LinearLayout lnTimer, @NonNull LinearLayout lnTvoc,
      @NonNull TextView tvEco2New, @NonNull TextView tvHumidity, @NonNull TextView tvPower,
      @NonNull TextView tvPowerUnit, @NonNull TextView tvTimer, @NonNull TextView tvTvocNew,
      @NonNull TextView tvUnitEco2New, @NonNull TextView tvUnitHumidity,
      @NonNull TextView tvUnitTvocNew, @NonNull View vLeftpaddingHumidity) {
    this.rootView = rootView;
    this.ivEco2 = ivEco2;
    this.ivHumidity = ivHumidity;
    this.ivTimer = ivTimer;
    this.ivTvoc = ivTvoc;
    this.llDevice = llDevice;
    this.lnEco2 = lnEco2;
    this.lnHumidity = lnHumidity;
    this.lnPower = lnPower;
    this.lnTimer = lnTimer;
    this.lnTvoc = lnTvoc;
    this.tvEco2New = tvEco2New;
    this.tvHumidity = tvHumidity;
    this.tvPower = tvPower;
    this.tvPowerUnit = tvPowerUnit;
    this.tvTimer = tvTimer;
    this.tvTvocNew = tvTvocNew;
    this.tvUnitEco2New = tvUnitEco2New;
    this.tvUnitHumidity = tvUnitHumidity;
    this.tvUnitTvocNew = tvUnitTvocNew;
    this.vLeftpaddingHumidity = vLeftpaddingHumidity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left unattached, for
    // callers that add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching lets the parent supply layout params for the root; attaching
    // is done separately below, so attachToParent true requires a non-null parent because addView
    // is called on it.
    View root = inflater.inflate(R.layout.include_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static IncludeMsgBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // The labeled block has one normal exit, the return at its end; every failed lookup breaks out
    // of it to the error code after the block.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // not found.
      id = R.id.iv_eco2;
      ImageView ivEco2 = ViewBindings.findChildViewById(rootView, id);
      if (ivEco2 == null) {
        break missingId;
      }

      id = R.id.iv_humidity;
      ImageView ivHumidity = ViewBindings.findChildViewById(rootView, id);
      if (ivHumidity == null) {
        break missingId;
      }

      id = R.id.iv_timer;
      ImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.iv_tvoc;
      ImageView ivTvoc = ViewBindings.findChildViewById(rootView, id);
      if (ivTvoc == null) {
        break missingId;
      }

      // The root itself is used here, with no lookup, so a root that is not a LinearLayout fails
      // with a ClassCastException rather than the missing-ID error.
      LinearLayout llDevice = (LinearLayout) rootView;

      id = R.id.ln_eco2;
      LinearLayout lnEco2 = ViewBindings.findChildViewById(rootView, id);
      if (lnEco2 == null) {
        break missingId;
      }

      id = R.id.ln_humidity;
      LinearLayout lnHumidity = ViewBindings.findChildViewById(rootView, id);
      if (lnHumidity == null) {
        break missingId;
      }

      id = R.id.ln_power;
      LinearLayout lnPower = ViewBindings.findChildViewById(rootView, id);
      if (lnPower == null) {
        break missingId;
      }

      id = R.id.ln_timer;
      LinearLayout lnTimer = ViewBindings.findChildViewById(rootView, id);
      if (lnTimer == null) {
        break missingId;
      }

      id = R.id.ln_tvoc;
      LinearLayout lnTvoc = ViewBindings.findChildViewById(rootView, id);
      if (lnTvoc == null) {
        break missingId;
      }

      id = R.id.tv_eco2_new;
      TextView tvEco2New = ViewBindings.findChildViewById(rootView, id);
      if (tvEco2New == null) {
        break missingId;
      }

      id = R.id.tv_humidity;
      TextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_power_unit;
      TextView tvPowerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerUnit == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_tvoc_new;
      TextView tvTvocNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTvocNew == null) {
        break missingId;
      }

      id = R.id.tv_unit_eco2_new;
      TextView tvUnitEco2New = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitEco2New == null) {
        break missingId;
      }

      id = R.id.tv_unit_humidity;
      TextView tvUnitHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitHumidity == null) {
        break missingId;
      }

      id = R.id.tv_unit_tvoc_new;
      TextView tvUnitTvocNew = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTvocNew == null) {
        break missingId;
      }

      id = R.id.v_leftpadding_humidity;
      View vLeftpaddingHumidity = ViewBindings.findChildViewById(rootView, id);
      if (vLeftpaddingHumidity == null) {
        break missingId;
      }

      return new IncludeMsgBinding((LinearLayout) rootView, ivEco2, ivHumidity, ivTimer, ivTvoc,
          llDevice, lnEco2, lnHumidity, lnPower, lnTimer, lnTvoc, tvEco2New, tvHumidity, tvPower,
          tvPowerUnit, tvTimer, tvTvocNew, tvUnitEco2New, tvUnitHumidity, tvUnitTvocNew,
          vLeftpaddingHumidity);
    }
    // Only the first missing ID is reported: if both iv_humidity and tv_power are absent, the
    // lookup stops at iv_humidity and the message names only that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
