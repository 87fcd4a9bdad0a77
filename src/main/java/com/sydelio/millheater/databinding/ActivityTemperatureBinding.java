/*
 * Wraps the inflated activity_temperature layout and keeps a typed reference to each of its seven
 * id-bearing child views, so callers avoid repeated id lookups. The inflate overloads turn the
 * layout resource into a view tree and pass it to bind, which resolves every child by id before
 * building the instance. bind can also be called on a tree inflated elsewhere. All references are
 * fixed at construction, and getRoot returns the LinearLayout at the top of the tree.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityTemperatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckC;

  @NonNull
  public final CheckBox ckF;

  @NonNull
  public final RelativeLayout rlC;

  @NonNull
  public final RelativeLayout rlF;

  @NonNull
  public final TextView tvC;

  @NonNull
  public final TextView tvF;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private ActivityTemperatureBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckC,
      @NonNull CheckBox ckF, @NonNull RelativeLayout rlC, @NonNull RelativeLayout rlF,
      @NonNull TextView tvC, @NonNull TextView tvF, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.ckC = ckC;
    this.ckF = ckF;
    this.rlC = rlC;
    this.rlF = rlF;
    this.tvC = tvC;
    this.tvF = tvF;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach false, and the parent serves only to build the root's layout
    // params. Attaching is done below with addView, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_temperature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemperatureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break from this labeled block skips the constructor call and lands on the error path with
    // id still set. Lookups run in this fixed order, so when ck_C and tv_F are both absent only
    // ck_C is reported.
    missingId: {
      id = R.id.ck_C;
      CheckBox ckC = ViewBindings.findChildViewById(rootView, id);
      if (ckC == null) {
        break missingId;
      }

      id = R.id.ck_F;
      CheckBox ckF = ViewBindings.findChildViewById(rootView, id);
      if (ckF == null) {
        break missingId;
      }

      id = R.id.rl_C;
      RelativeLayout rlC = ViewBindings.findChildViewById(rootView, id);
      if (rlC == null) {
        break missingId;
      }

      id = R.id.rl_F;
      RelativeLayout rlF = ViewBindings.findChildViewById(rootView, id);
      if (rlF == null) {
        break missingId;
      }

      id = R.id.tv_C;
      TextView tvC = ViewBindings.findChildViewById(rootView, id);
      if (tvC == null) {
        break missingId;
      }

      id = R.id.tv_F;
      TextView tvF = ViewBindings.findChildViewById(rootView, id);
      if (tvF == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTemperatureBinding((LinearLayout) rootView, ckC, ckF, rlC, rlF, tvC, tvF,
          tvTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
