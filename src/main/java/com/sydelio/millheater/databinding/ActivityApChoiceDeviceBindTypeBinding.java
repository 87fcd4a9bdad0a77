/*
 * Binds the activity_ap_choice_device_bind_type layout, whose root is a ConstraintLayout, and
 * exposes eight children: two image views, two linear layouts, two plain views and two text views.
 * inflate creates the tree and hands it to bind. bind finds each child by id in a fixed order and
 * either constructs the binding with all of them or throws, naming the first id not found. getRoot
 * returns the root typed as ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityApChoiceDeviceBindTypeBinding implements ViewBinding {
  /**
   * Private root, typed ConstraintLayout because bind casts the given view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView choiceAws;

  @NonNull
  public final ImageView imageChoiceLegasy;

  @NonNull
  public final LinearLayout layoutCommonTitle;

  /**
   * line1 and line2 are typed as plain View, so any widget class under those ids binds; only their
   * presence is checked.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final TextView tvChoiceAws;

  @NonNull
  public final TextView tvChoiceLegasy;

  /**
   * Private, so instances exist only after bind has found all eight views.
   */
  private ActivityApChoiceDeviceBindTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView choiceAws, @NonNull ImageView imageChoiceLegasy,
      @NonNull LinearLayout layoutCommonTitle, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayout lnBottom, @NonNull TextView tvChoiceAws,
      @NonNull TextView tvChoiceLegasy) {
    this.rootView = rootView;
    this.choiceAws = choiceAws;
    this.imageChoiceLegasy = imageChoiceLegasy;
    this.layoutCommonTitle = layoutCommonTitle;
    this.line1 = line1;
    this.line2 = line2;
    this.lnBottom = lnBottom;
    this.tvChoiceAws = tvChoiceAws;
    this.tvChoiceLegasy = tvChoiceLegasy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApChoiceDeviceBindTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApChoiceDeviceBindTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the layout's root is returned instead of parent. When
    // attachToParent is true, addView is then called on parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_ap_choice_device_bind_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApChoiceDeviceBindTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is written before each lookup, so a break leaves it on the failed one. For example, if
    // layout_common_title is missing, choice_aws and image_choice_legasy were found and id holds
    // layout_common_title.
    missingId: {
      id = R.id.choice_aws;
      ImageView choiceAws = ViewBindings.findChildViewById(rootView, id);
      if (choiceAws == null) {
        break missingId;
      }

      id = R.id.image_choice_legasy;
      ImageView imageChoiceLegasy = ViewBindings.findChildViewById(rootView, id);
      if (imageChoiceLegasy == null) {
        break missingId;
      }

      id = R.id.layout_common_title;
      LinearLayout layoutCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonTitle == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ln_bottom;
      LinearLayout lnBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnBottom == null) {
        break missingId;
      }

      id = R.id.tv_choice_aws;
      TextView tvChoiceAws = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceAws == null) {
        break missingId;
      }

      id = R.id.tv_choice_legasy;
      TextView tvChoiceLegasy = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceLegasy == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ActivityApChoiceDeviceBindTypeBinding((ConstraintLayout) rootView, choiceAws,
          imageChoiceLegasy, layoutCommonTitle, line1, line2, lnBottom, tvChoiceAws,
          tvChoiceLegasy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name, so the message identifies the missing view rather
    // than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
