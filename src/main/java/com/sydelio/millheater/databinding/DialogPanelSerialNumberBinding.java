/*
 * Exposes the dialog_panel_serial_number layout's ConstraintLayout root and five of its children
 * as fields. The inflate methods inflate the layout and hand the root to bind. bind looks up
 * btn_yes, divider, image_serial, tv_subtitle and tv_title in that order, throws on the first one
 * missing, and otherwise returns a binding with no null fields.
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
import com.sydelio.millheater.view.btn.BlackButton;

public final class DialogPanelSerialNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as BlackButton, so bind throws ClassCastException if the layout places an incompatible
   * view class at btn_yes.
   */
  @NonNull
  public final BlackButton btnYes;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageSerial;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private DialogPanelSerialNumberBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull BlackButton btnYes, @NonNull View divider,
                                         @NonNull ImageView imageSerial, @NonNull TextView tvSubtitle,
                                         @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.divider = divider;
    this.imageSerial = imageSerial;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPanelSerialNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The root is added to it before bind runs, so a
   * failing bind leaves the root attached.
   */
  @NonNull
  public static DialogPanelSerialNumberBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the layout's own root, which bind expects,
    // while a non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_panel_serial_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPanelSerialNumberBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Breaking out of this block skips the return and leaves id set to the lookup that found
    // nothing.
    missingId: {
      id = R.id.btn_yes;
      BlackButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_serial;
      ImageView imageSerial = ViewBindings.findChildViewById(rootView, id);
      if (imageSerial == null) {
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

      return new DialogPanelSerialNumberBinding((ConstraintLayout) rootView, btnYes, divider,
          imageSerial, tvSubtitle, tvTitle);
    }
    // Builds the message from the missing id's entry name; for example, if only the last lookup
    // fails, the name ends in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
