/*
 * Builds the dialog_why_postal_bottom layout and binds six typed child views under a
 * ConstraintLayout root. inflate creates the tree and bind resolves each child by ID in field
 * order. bind constructs the binding only when all six are found, and otherwise throws naming the
 * first absent ID. Its fields and lookups match DialogWhyRegionBottomBinding and only the inflated
 * layout differs, so both layouts must keep the same IDs and view types.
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

public final class DialogWhyPostalBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout commonBtnLayout;

  @NonNull
  public final TextView commonBtnText;

  @NonNull
  public final ImageView imgWhyRegionTip;

  /**
   * A TextView, not an ImageView. bind looks it up with that type, so the layout must declare a
   * TextView for this ID.
   */
  @NonNull
  public final TextView imgWhyRegionTip1;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView tvWhyRegionTip;

  private DialogWhyPostalBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commonBtnLayout, @NonNull TextView commonBtnText,
      @NonNull ImageView imgWhyRegionTip, @NonNull TextView imgWhyRegionTip1,
      @NonNull LinearLayout linearLayout4, @NonNull TextView tvWhyRegionTip) {
    this.rootView = rootView;
    this.commonBtnLayout = commonBtnLayout;
    this.commonBtnText = commonBtnText;
    this.imgWhyRegionTip = imgWhyRegionTip;
    this.imgWhyRegionTip1 = imgWhyRegionTip1;
    this.linearLayout4 = linearLayout4;
    this.tvWhyRegionTip = tvWhyRegionTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWhyPostalBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only provides layout params. It then adds the root
   * itself when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static DialogWhyPostalBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_why_postal_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWhyPostalBottomBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Each lookup is scoped to rootView, so IDs that also appear in other dialog layouts, such as
    // linearLayout4, resolve only within this tree.
    missingId: {
      id = R.id.common_btn_layout;
      ConstraintLayout commonBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonBtnLayout == null) {
        break missingId;
      }

      id = R.id.common_btn_text;
      TextView commonBtnText = ViewBindings.findChildViewById(rootView, id);
      if (commonBtnText == null) {
        break missingId;
      }

      id = R.id.img_why_region_tip;
      ImageView imgWhyRegionTip = ViewBindings.findChildViewById(rootView, id);
      if (imgWhyRegionTip == null) {
        break missingId;
      }

      id = R.id.img_why_region_tip1;
      TextView imgWhyRegionTip1 = ViewBindings.findChildViewById(rootView, id);
      if (imgWhyRegionTip1 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.tv_why_region_tip;
      TextView tvWhyRegionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWhyRegionTip == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. The top-level view must be a ConstraintLayout, or
      // the cast throws.
      return new DialogWhyPostalBottomBinding((ConstraintLayout) rootView, commonBtnLayout,
          commonBtnText, imgWhyRegionTip, imgWhyRegionTip1, linearLayout4, tvWhyRegionTip);
    }
    // Only a break lands here. The message names the resource held in id, for example
    // R.id.common_btn_text when the layout layer is present but the text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
