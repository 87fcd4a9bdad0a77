/*
 * Inflates or wraps the activity_add_sensor_tip layout and exposes its root NestedScrollView, one
 * Button and twelve TextViews as final fields. Both inflate overloads hand the root to bind. bind
 * looks up every child by ID and only then calls the private constructor, so a binding object
 * exists only when all thirteen children were found. If any child is absent, bind throws a
 * NullPointerException naming that ID instead of returning a partly filled object.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityAddSensorTipBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose NestedScrollView return type narrows the plain View
   * required by ViewBinding.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btOk;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvOptions1Title;

  @NonNull
  public final TextView tvOptions2Title;

  @NonNull
  public final TextView tvOptions3Title;

  @NonNull
  public final TextView tvOptions4Title;

  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final TextView tvUnit2;

  @NonNull
  public final TextView tvUnit3;

  @NonNull
  public final TextView tvUnit4;

  /**
   * The parameter order must match the argument order in bind. Twelve of these parameters share
   * the TextView type, so swapping two would still compile but would bind, say, tv_unit1 to the
   * tvNum1 field.
   */
  private ActivityAddSensorTipBinding(@NonNull NestedScrollView rootView, @NonNull Button btOk,
      @NonNull TextView tvNum1, @NonNull TextView tvNum2, @NonNull TextView tvNum3,
      @NonNull TextView tvNum4, @NonNull TextView tvOptions1Title,
      @NonNull TextView tvOptions2Title, @NonNull TextView tvOptions3Title,
      @NonNull TextView tvOptions4Title, @NonNull TextView tvUnit1, @NonNull TextView tvUnit2,
      @NonNull TextView tvUnit3, @NonNull TextView tvUnit4) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvOptions1Title = tvOptions1Title;
    this.tvOptions2Title = tvOptions2Title;
    this.tvOptions3Title = tvOptions3Title;
    this.tvOptions4Title = tvOptions4Title;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
    this.tvUnit3 = tvUnit3;
    this.tvUnit4 = tvUnit4;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and is never attached.
   */
  @NonNull
  public static ActivityAddSensorTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it directly.
   */
  @NonNull
  public static ActivityAddSensorTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachment is
    // left false and done below. That way the returned View is always the layout's own root, which
    // bind needs.
    View root = inflater.inflate(R.layout.activity_add_sensor_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * bind also works on a view inflated elsewhere. The cast to NestedScrollView happens only after
   * all thirteen lookups pass, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  public static ActivityAddSensorTipBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.bt_ok;
      // findChildViewById is generic, so the cast to Button happens at this assignment. A view
      // with this ID but another type throws ClassCastException instead of taking the missing-ID
      // path.
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_num4;
      TextView tvNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tv_options1_title;
      TextView tvOptions1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions1Title == null) {
        break missingId;
      }

      id = R.id.tv_options2_title;
      TextView tvOptions2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions2Title == null) {
        break missingId;
      }

      id = R.id.tv_options3_title;
      TextView tvOptions3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions3Title == null) {
        break missingId;
      }

      id = R.id.tv_options4_title;
      TextView tvOptions4Title = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions4Title == null) {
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

      id = R.id.tv_unit4;
      TextView tvUnit4 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit4 == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; returning here skips the error path below the
      // block.
      return new ActivityAddSensorTipBinding((NestedScrollView) rootView, btOk, tvNum1, tvNum2,
          tvNum3, tvNum4, tvOptions1Title, tvOptions2Title, tvOptions3Title, tvOptions4Title,
          tvUnit1, tvUnit2, tvUnit3, tvUnit4);
    }
    // getResourceName yields the full name, e.g. "com.sydelio.millheater:id/tv_unit3", so the message
    // names the exact view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
