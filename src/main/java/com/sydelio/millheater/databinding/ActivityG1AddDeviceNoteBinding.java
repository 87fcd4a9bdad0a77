/*
 * Binds the five required views of the G1 add-device note layout, rooted at a ConstraintLayout, to
 * public final fields. inflate inflates the layout unattached, adds it to the parent when asked,
 * and passes it to bind. bind checks each id in turn and throws on the first one that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityG1AddDeviceNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView g1AddSucessTipBtn;

  @NonNull
  public final ImageView imageAddDevice1Tip;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView61;

  /**
   * Reached only from bind once all five views are non-null, so no field is ever null.
   */
  private ActivityG1AddDeviceNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView g1AddSucessTipBtn, @NonNull ImageView imageAddDevice1Tip,
      @NonNull TextView textView59, @NonNull TextView textView60, @NonNull TextView textView61) {
    this.rootView = rootView;
    this.g1AddSucessTipBtn = g1AddSucessTipBtn;
    this.imageAddDevice1Tip = imageAddDevice1Tip;
    this.textView59 = textView59;
    this.textView60 = textView60;
    this.textView61 = textView61;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityG1AddDeviceNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityG1AddDeviceNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately keeps root pointing at the
    // ConstraintLayout rather than at parent.
    View root = inflater.inflate(R.layout.activity_g1_add_device_note, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityG1AddDeviceNoteBinding bind(@NonNull View rootView) {
    int id;
    // A null result at any step breaks to the throw with id still set to that step's view. For
    // example, a layout without textView60 reports textView60, never textView61.
    missingId: {
      id = R.id.g1_add_sucess_tip_btn;
      TextView g1AddSucessTipBtn = ViewBindings.findChildViewById(rootView, id);
      if (g1AddSucessTipBtn == null) {
        break missingId;
      }

      id = R.id.image_add_device1_tip;
      ImageView imageAddDevice1Tip = ViewBindings.findChildViewById(rootView, id);
      if (imageAddDevice1Tip == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityG1AddDeviceNoteBinding((ConstraintLayout) rootView, g1AddSucessTipBtn,
          imageAddDevice1Tip, textView59, textView60, textView61);
    }
    // getResourceName turns the numeric id into the package, type and entry name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
