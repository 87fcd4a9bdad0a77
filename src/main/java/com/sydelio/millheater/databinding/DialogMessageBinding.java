/*
 * Binds the dialog_message layout, whose top element is a RelativeLayout, exposing a CardView, a
 * LinearLayout, a nested RelativeLayout, a ScrollView and two TextViews as final fields. Either
 * inflate overload creates the tree and passes it to bind, which locates the six IDs beneath the
 * root and builds the binding only when all are present. getRoot returns the RelativeLayout type,
 * so callers need no cast to use it.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class DialogMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvBg;

  @NonNull
  public final LinearLayout lnOk;

  /**
   * rlMsg is a RelativeLayout found beneath the root, a different view from rootView though both
   * share the type.
   */
  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogMessageBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvBg,
      @NonNull LinearLayout lnOk, @NonNull RelativeLayout rlMsg, @NonNull ScrollView sv,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvBg = cvBg;
    this.lnOk = lnOk;
    this.rlMsg = rlMsg;
    this.sv = sv;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws at addView; otherwise the root is added only
    // after inflation finishes.
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If cv_bg is missing, nothing else is checked and the message names cv_bg even when other
    // views are absent too, since it comes first in the alphabetical order of the lookups.
    missingId: {
      id = R.id.cv_bg;
      CardView cvBg = ViewBindings.findChildViewById(rootView, id);
      if (cvBg == null) {
        break missingId;
      }

      id = R.id.ln_ok;
      LinearLayout lnOk = ViewBindings.findChildViewById(rootView, id);
      if (lnOk == null) {
        break missingId;
      }

      id = R.id.rl_msg;
      RelativeLayout rlMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlMsg == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted dialogs, this cast expects a RelativeLayout; changing the
      // layout's top element type without updating it throws ClassCastException.
      return new DialogMessageBinding((RelativeLayout) rootView, cvBg, lnOk, rlMsg, sv, tvContent,
          tvTitle);
    }
    // getResourceName returns the full name, for example "com.sydelio.millheater:id/sv" when the
    // ScrollView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
