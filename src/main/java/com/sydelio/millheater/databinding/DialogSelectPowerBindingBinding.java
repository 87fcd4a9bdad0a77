/*
 * Maps the dialog_select_power_binding layout onto fields: a RecyclerView, three TextViews, a
 * Button and a ShadowRelativeLayout under a LinearLayout root. bind resolves the six ids in
 * declared order and builds the binding only if all are present, throwing with the first missing
 * name otherwise. No adapter or listener is attached here; the caller fills rv and wires the
 * controls.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.ShadowRelativeLayout;

public final class DialogSelectPowerBindingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tip;

  /**
   * Despite its name this field is a ShadowRelativeLayout, not a TextView, so code written against
   * the TextView tvCancel of the other dialogs cannot be reused unchanged.
   */
  @NonNull
  public final ShadowRelativeLayout tvCancel;

  /**
   * Typed as Button, so it inherits TextView text methods but differs from the plain TextView
   * tvSave of the other dialogs in this package.
   */
  @NonNull
  public final Button tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView wattageTip2;

  private DialogSelectPowerBindingBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView tip, @NonNull ShadowRelativeLayout tvCancel, @NonNull Button tvSave,
      @NonNull TextView tvTitle, @NonNull TextView wattageTip2) {
    this.rootView = rootView;
    this.rv = rv;
    this.tip = tip;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.wattageTip2 = wattageTip2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPowerBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPowerBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_power_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPowerBindingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // The declared type fixes the generic result of findChildViewById; if the layout puts a
      // different view class at tv_cancel, the assignment fails with ClassCastException here
      // rather than the missing-view error.
      ShadowRelativeLayout tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      Button tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wattage_tip2;
      TextView wattageTip2 = ViewBindings.findChildViewById(rootView, id);
      if (wattageTip2 == null) {
        break missingId;
      }

      return new DialogSelectPowerBindingBinding((LinearLayout) rootView, rv, tip, tvCancel, tvSave,
          tvTitle, wattageTip2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
