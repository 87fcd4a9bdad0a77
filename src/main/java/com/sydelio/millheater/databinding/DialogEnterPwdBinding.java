/*
 * Binds the password-entry dialog layout to typed fields for its text input, visibility checkbox,
 * two layouts, labels and a divider view. One child, tv_error_input_tip, is an included layout, so
 * it is exposed as a ViewConnectFailBinding rather than as a plain view. Both inflate overloads
 * inflate the layout and hand it to bind. bind looks up each view in a fixed order and either
 * returns a fully populated object or throws an exception naming the first missing id.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class DialogEnterPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText enterEtPass;

  @NonNull
  public final TextView enterPwdConnect;

  @NonNull
  public final TextView enterWifiClose;

  @NonNull
  public final CheckBox imgSee;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final LinearLayout lnTopTip;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView48;

  /**
   * Holds a binding for an included layout rather than a bare view. The included view itself is
   * reached through this binding's getRoot.
   */
  @NonNull
  public final ViewConnectFailBinding tvErrorInputTip;

  @NonNull
  public final TextView tvNormalInputTip;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private DialogEnterPwdBinding(@NonNull ConstraintLayout rootView, @NonNull EditText enterEtPass,
      @NonNull TextView enterPwdConnect, @NonNull TextView enterWifiClose,
      @NonNull CheckBox imgSee, @NonNull LinearLayout lnBottom, @NonNull LinearLayout lnTopTip,
      @NonNull TextView textView18, @NonNull TextView textView48,
      @NonNull ViewConnectFailBinding tvErrorInputTip, @NonNull TextView tvNormalInputTip,
      @NonNull View view) {
    this.rootView = rootView;
    this.enterEtPass = enterEtPass;
    this.enterPwdConnect = enterPwdConnect;
    this.enterWifiClose = enterWifiClose;
    this.imgSee = imgSee;
    this.lnBottom = lnBottom;
    this.lnTopTip = lnTopTip;
    this.textView18 = textView18;
    this.textView48 = textView48;
    this.tvErrorInputTip = tvErrorInputTip;
    this.tvNormalInputTip = tvNormalInputTip;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root, while the parent, if given, still
    // supplies matching layout parameters. Attaching happens manually below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_enter_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterPwdBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after an early exit it identifies the view that was
    // absent.
    int id;
    // Any failed lookup breaks out of this labelled block straight to the exception. Success
    // always leaves the block through its return statement.
    missingId: {
      id = R.id.enter_et_pass;
      EditText enterEtPass = ViewBindings.findChildViewById(rootView, id);
      if (enterEtPass == null) {
        break missingId;
      }

      id = R.id.enter_pwd_connect;
      TextView enterPwdConnect = ViewBindings.findChildViewById(rootView, id);
      if (enterPwdConnect == null) {
        break missingId;
      }

      id = R.id.enter_wifi_close;
      TextView enterWifiClose = ViewBindings.findChildViewById(rootView, id);
      if (enterWifiClose == null) {
        break missingId;
      }

      id = R.id.img_see;
      CheckBox imgSee = ViewBindings.findChildViewById(rootView, id);
      if (imgSee == null) {
        break missingId;
      }

      id = R.id.ln_bottom;
      LinearLayout lnBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnBottom == null) {
        break missingId;
      }

      id = R.id.ln_top_tip;
      LinearLayout lnTopTip = ViewBindings.findChildViewById(rootView, id);
      if (lnTopTip == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.tv_error_input_tip;
      View tvErrorInputTip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorInputTip == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding as soon as it is found, before the
      // remaining lookups run. The plain View from the lookup is not kept in a field.
      ViewConnectFailBinding binding_tvErrorInputTip = ViewConnectFailBinding.bind(tvErrorInputTip);

      id = R.id.tv_normal_input_tip;
      TextView tvNormalInputTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalInputTip == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The nested binding, not the raw view, fills the tvErrorInputTip slot. The root must be a
      // ConstraintLayout, or this cast throws.
      return new DialogEnterPwdBinding((ConstraintLayout) rootView, enterEtPass, enterPwdConnect,
          enterWifiClose, imgSee, lnBottom, lnTopTip, textView18, textView48,
          binding_tvErrorInputTip, tvNormalInputTip, view);
    }
    // Looks up the readable resource name of the id held when the block was left. For example, a
    // missing img_see yields a name ending in id/img_see.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
