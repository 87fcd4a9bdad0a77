/*
 * Binds the feedback-received dialog layout: an OK button of the project's BlackButton type, an
 * image and a title. Inflating goes through bind, which finds the three views in order and returns
 * an instance only when all are present; otherwise it throws an exception naming the missing id.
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

public final class DialogFeedbackReceivedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup in bind casts the found view to BlackButton, so the view with id btn_ok must be of
   * that class.
   */
  @NonNull
  public final BlackButton btnOk;

  @NonNull
  public final ImageView ivFeedbackReceived;

  @NonNull
  public final TextView tvTitle;

  private DialogFeedbackReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlackButton btnOk, @NonNull ImageView ivFeedbackReceived,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivFeedbackReceived = ivFeedbackReceived;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root is returned; the parent, when given, supplies
    // only its layout parameters.
    View root = inflater.inflate(R.layout.dialog_feedback_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackReceivedBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path below can name whichever view was missing.
    int id;
    missingId: {
      id = R.id.btn_ok;
      BlackButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_feedback_received;
      ImageView ivFeedbackReceived = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackReceived == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogFeedbackReceivedBinding((ConstraintLayout) rootView, btnOk,
          ivFeedbackReceived, tvTitle);
    }
    // Reached only by a break. Converts the remembered id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
