/*
 * Holds the views of layout_option_up_down: the LinearLayout root, an arrow ImageView
 * imgPremissionArrow and a TextView tvOption. The root itself is also exposed as optionRoot, so
 * optionRoot and getRoot() return the same object. inflate builds the tree and delegates to bind.
 * bind resolves the two children by id and throws naming the first id not found.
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

public final class LayoutOptionUpDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPremissionArrow;

  /**
   * Same instance as rootView, taken from the bound view rather than found by id.
   */
  @NonNull
  public final LinearLayout optionRoot;

  @NonNull
  public final TextView tvOption;

  private LayoutOptionUpDownBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPremissionArrow, @NonNull LinearLayout optionRoot,
      @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.imgPremissionArrow = imgPremissionArrow;
    this.optionRoot = optionRoot;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptionUpDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptionUpDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_option_up_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOptionUpDownBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.img_premission_arrow;
      ImageView imgPremissionArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgPremissionArrow == null) {
        break missingId;
      }

      // optionRoot needs no lookup or null check because it is the root view itself. If the root
      // is not a LinearLayout, this cast throws ClassCastException before tv_option is searched.
      LinearLayout optionRoot = (LinearLayout) rootView;

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      return new LayoutOptionUpDownBinding((LinearLayout) rootView, imgPremissionArrow, optionRoot,
          tvOption);
    }
    // Only img_premission_arrow or tv_option can lead here, since the optionRoot step never breaks
    // out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
