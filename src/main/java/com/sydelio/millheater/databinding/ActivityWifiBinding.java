/*
 * Gives the layout R.layout.activity_wifi a typed holder of eleven child views under a
 * ConstraintLayout root. The inflate overloads create the view tree and defer to bind, which looks
 * up each id in turn. bind throws a NullPointerException naming the first id it cannot find, and
 * otherwise hands all the views to the private constructor.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View addLine;

  @NonNull
  public final EditText etPass;

  /**
   * The view under R.id.img_see must be a CheckBox; any other class makes bind fail with a
   * ClassCastException at its lookup.
   */
  @NonNull
  public final CheckBox imgSee;

  @NonNull
  public final LinearLayout layoutCommonTitle;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final LinearLayout lnStep;

  @NonNull
  public final RelativeLayout rlInputPwd;

  @NonNull
  public final TextView textWifiName;

  @NonNull
  public final TextView textWifiNameTip;

  @NonNull
  public final TextView textWifiPassword;

  @NonNull
  public final TextView tvSupportedWifi;

  /**
   * Private, so an instance exists only after bind has found all eleven views. The argument order
   * must match bind's final call, since several parameters share a type.
   */
  private ActivityWifiBinding(@NonNull ConstraintLayout rootView, @NonNull View addLine,
      @NonNull EditText etPass, @NonNull CheckBox imgSee,
      @NonNull LinearLayout layoutCommonTitle, @NonNull LinearLayout lnBottom,
      @NonNull LinearLayout lnStep, @NonNull RelativeLayout rlInputPwd,
      @NonNull TextView textWifiName, @NonNull TextView textWifiNameTip,
      @NonNull TextView textWifiPassword, @NonNull TextView tvSupportedWifi) {
    this.rootView = rootView;
    this.addLine = addLine;
    this.etPass = etPass;
    this.imgSee = imgSee;
    this.layoutCommonTitle = layoutCommonTitle;
    this.lnBottom = lnBottom;
    this.lnStep = lnStep;
    this.rlInputPwd = rlInputPwd;
    this.textWifiName = textWifiName;
    this.textWifiNameTip = textWifiNameTip;
    this.textWifiPassword = textWifiPassword;
    this.tvSupportedWifi = tvSupportedWifi;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root; every field is one of its descendants.
    return rootView;
  }

  @NonNull
  public static ActivityWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and its layout attributes are not resolved;
    // the caller must attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is done separately, so the returned view
    // remains the layout root.
    View root = inflater.inflate(R.layout.activity_wifi, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A failed lookup breaks out with id on the id that failed. For example, if ln_step is absent,
    // the first five views are found, id stays R.id.ln_step, and that name goes into the
    // exception.
    missingId: {
      id = R.id.add_line;
      View addLine = ViewBindings.findChildViewById(rootView, id);
      if (addLine == null) {
        break missingId;
      }

      id = R.id.et_pass;
      EditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.img_see;
      CheckBox imgSee = ViewBindings.findChildViewById(rootView, id);
      if (imgSee == null) {
        break missingId;
      }

      id = R.id.layout_common_title;
      LinearLayout layoutCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonTitle == null) {
        break missingId;
      }

      id = R.id.ln_bottom;
      LinearLayout lnBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnBottom == null) {
        break missingId;
      }

      id = R.id.ln_step;
      LinearLayout lnStep = ViewBindings.findChildViewById(rootView, id);
      if (lnStep == null) {
        break missingId;
      }

      id = R.id.rl_input_pwd;
      RelativeLayout rlInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlInputPwd == null) {
        break missingId;
      }

      id = R.id.text_wifi_name;
      TextView textWifiName = ViewBindings.findChildViewById(rootView, id);
      if (textWifiName == null) {
        break missingId;
      }

      id = R.id.text_wifi_name_tip;
      TextView textWifiNameTip = ViewBindings.findChildViewById(rootView, id);
      if (textWifiNameTip == null) {
        break missingId;
      }

      id = R.id.text_wifi_password;
      TextView textWifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (textWifiPassword == null) {
        break missingId;
      }

      id = R.id.tv_supported_wifi;
      TextView tvSupportedWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportedWifi == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast assumes the layout's root element
      // is a ConstraintLayout.
      return new ActivityWifiBinding((ConstraintLayout) rootView, addLine, etPass, imgSee,
          layoutCommonTitle, lnBottom, lnStep, rlInputPwd, textWifiName, textWifiNameTip,
          textWifiPassword, tvSupportedWifi);
    }
    // Resolves the failing id to its resource name, so the message identifies the view instead of
    // showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
