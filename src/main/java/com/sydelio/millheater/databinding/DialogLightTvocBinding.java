/*
 * Binds the dialog_light_tvoc layout, holding sixteen views as final fields: EditTexts etMax and
 * etMin, ImageViews ivPoint1 to ivPoint3, and eleven TextViews, among them the numbered tvColor
 * and tvUnit sets. Inflation and lookup follow one path: an inflate overload builds the tree, bind
 * finds each ID beneath the root in alphabetical order of the names, and the private constructor
 * is reached only when all sixteen are found. Nothing here relates the numbered views to each
 * other or to the edit fields; any such pairing lives in the code that uses the binding.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class DialogLightTvocBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * etMax and tvMax are separate views with distinct IDs et_max and tv_max, as are etMin and
   * tvMin; bind needs all four.
   */
  @NonNull
  public final EditText etMax;

  @NonNull
  public final EditText etMin;

  /**
   * The ImageViews are matched by ID only; an element of another type under iv_point1 would fail
   * with ClassCastException at the assignment in bind, not at its null check.
   */
  @NonNull
  public final ImageView ivPoint1;

  @NonNull
  public final ImageView ivPoint2;

  @NonNull
  public final ImageView ivPoint3;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvColor1;

  @NonNull
  public final TextView tvColor2;

  @NonNull
  public final TextView tvColor3;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final TextView tvUnit2;

  @NonNull
  public final TextView tvUnit3;

  /**
   * Eleven TextView parameters sit next to each other, so arguments passed in the wrong order
   * still compile and quietly swap fields; bind's call must list them in exactly this order.
   */
  private DialogLightTvocBinding(@NonNull LinearLayout rootView, @NonNull EditText etMax,
      @NonNull EditText etMin, @NonNull ImageView ivPoint1, @NonNull ImageView ivPoint2,
      @NonNull ImageView ivPoint3, @NonNull TextView tvCancel, @NonNull TextView tvColor1,
      @NonNull TextView tvColor2, @NonNull TextView tvColor3, @NonNull TextView tvMax,
      @NonNull TextView tvMin, @NonNull TextView tvSave, @NonNull TextView tvTitle,
      @NonNull TextView tvUnit1, @NonNull TextView tvUnit2, @NonNull TextView tvUnit3) {
    this.rootView = rootView;
    this.etMax = etMax;
    this.etMin = etMin;
    this.ivPoint1 = ivPoint1;
    this.ivPoint2 = ivPoint2;
    this.ivPoint3 = ivPoint3;
    this.tvCancel = tvCancel;
    this.tvColor1 = tvColor1;
    this.tvColor2 = tvColor2;
    this.tvColor3 = tvColor3;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
    this.tvUnit3 = tvUnit3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLightTvocBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLightTvocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root layout params come from parent when one is given; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_light_tvoc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLightTvocBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null: with iv_point2 missing, et_max, et_min and iv_point1 are
    // found, id becomes iv_point2, and none of the twelve later IDs are checked.
    missingId: {
      id = R.id.et_max;
      EditText etMax = ViewBindings.findChildViewById(rootView, id);
      if (etMax == null) {
        break missingId;
      }

      id = R.id.et_min;
      EditText etMin = ViewBindings.findChildViewById(rootView, id);
      if (etMin == null) {
        break missingId;
      }

      id = R.id.iv_point1;
      ImageView ivPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint1 == null) {
        break missingId;
      }

      id = R.id.iv_point2;
      ImageView ivPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint2 == null) {
        break missingId;
      }

      id = R.id.iv_point3;
      ImageView ivPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint3 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_color1;
      TextView tvColor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvColor1 == null) {
        break missingId;
      }

      id = R.id.tv_color2;
      TextView tvColor2 = ViewBindings.findChildViewById(rootView, id);
      if (tvColor2 == null) {
        break missingId;
      }

      id = R.id.tv_color3;
      TextView tvColor3 = ViewBindings.findChildViewById(rootView, id);
      if (tvColor3 == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit1;
      TextView tvUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit1 == null) {
        break missingId;
      }

      id = R.id.tv_unit2;
      TextView tvUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit2 == null) {
        break missingId;
      }

      id = R.id.tv_unit3;
      TextView tvUnit3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit3 == null) {
        break missingId;
      }

      // Reached only after all sixteen checks pass; the cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new DialogLightTvocBinding((LinearLayout) rootView, etMax, etMin, ivPoint1, ivPoint2,
          ivPoint3, tvCancel, tvColor1, tvColor2, tvColor3, tvMax, tvMin, tvSave, tvTitle, tvUnit1,
          tvUnit2, tvUnit3);
    }
    // For example, a layout without tv_unit3 produces "Missing required view with ID:
    // com.sydelio.millheater:id/tv_unit3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
