/*
 * Binds the layout widget_message, a ConstraintLayout root with an ImageView and a TextView, to
 * typed fields. inflate builds the tree, and bind finds both children and either builds the
 * instance or throws a NullPointerException that names the missing id.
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

public final class WidgetMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icIncorrect;

  @NonNull
  public final TextView tvIncorrect;

  /**
   * Private, so instances come only from bind, after both children are found.
   */
  private WidgetMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icIncorrect,
      @NonNull TextView tvIncorrect) {
    this.rootView = rootView;
    this.icIncorrect = icIncorrect;
    this.tvIncorrect = tvIncorrect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is never given to the inflater as an attach target; attachToParent alone decides
    // whether addView runs.
    View root = inflater.inflate(R.layout.widget_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMessageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in `id` for the error below.
    int id;
    missingId: {
      // ic_incorrect is checked first, so when both children are missing the message names
      // ic_incorrect.
      id = R.id.ic_incorrect;
      ImageView icIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (icIncorrect == null) {
        break missingId;
      }

      id = R.id.tv_incorrect;
      TextView tvIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorrect == null) {
        break missingId;
      }

      return new WidgetMessageBinding((ConstraintLayout) rootView, icIncorrect, tvIncorrect);
    }
    // getResourceName resolves the numeric id to its name in the resources, and that name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
