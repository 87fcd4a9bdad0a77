/*
 * Binds the views of the set-wattage layout to typed fields, so callers reach them without
 * repeated lookups. Callers either use one of the inflate methods, which end in bind, or hand an
 * already inflated root straight to bind. bind looks up nine child views in a fixed order and
 * builds the binding only when every one is found. The first missing view ends the lookup and is
 * reported by its resource name. The root must be a ConstraintLayout, because bind casts it to
 * one.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivitySetWattageBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout airBottomBtn;

  @NonNull
  public final TextView commonBtnText;

  @NonNull
  public final LinearLayout layoutCommonTitle;

  @NonNull
  public final LinearLayout lnStep;

  @NonNull
  public final ConstraintLayout lnWattageChoice;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final View view6;

  @NonNull
  public final TextView wattageShow;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private ActivitySetWattageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout airBottomBtn, @NonNull TextView commonBtnText,
      @NonNull LinearLayout layoutCommonTitle, @NonNull LinearLayout lnStep,
      @NonNull ConstraintLayout lnWattageChoice, @NonNull TextView textView80,
      @NonNull TextView textView81, @NonNull View view6, @NonNull TextView wattageShow) {
    this.rootView = rootView;
    this.airBottomBtn = airBottomBtn;
    this.commonBtnText = commonBtnText;
    this.layoutCommonTitle = layoutCommonTitle;
    this.lnStep = lnStep;
    this.lnWattageChoice = lnWattageChoice;
    this.textView80 = textView80;
    this.textView81 = textView81;
    this.view6 = view6;
    this.wattageShow = wattageShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetWattageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetWattageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below. The parent still
    // supplies layout params, while bind receives the layout's own root rather than the parent.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_wattage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetWattageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path, while a complete set
    // of views returns from inside it. Code after the block therefore runs only on failure.
    missingId: {
      id = R.id.air_bottom_btn;
      ConstraintLayout airBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (airBottomBtn == null) {
        break missingId;
      }

      id = R.id.common_btn_text;
      TextView commonBtnText = ViewBindings.findChildViewById(rootView, id);
      if (commonBtnText == null) {
        break missingId;
      }

      id = R.id.layout_common_title;
      LinearLayout layoutCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonTitle == null) {
        break missingId;
      }

      id = R.id.ln_step;
      LinearLayout lnStep = ViewBindings.findChildViewById(rootView, id);
      if (lnStep == null) {
        break missingId;
      }

      id = R.id.ln_wattage_choice;
      ConstraintLayout lnWattageChoice = ViewBindings.findChildViewById(rootView, id);
      if (lnWattageChoice == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextView textView80 = ViewBindings.findChildViewById(rootView, id);
      if (textView80 == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = ViewBindings.findChildViewById(rootView, id);
      if (textView81 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.wattage_show;
      TextView wattageShow = ViewBindings.findChildViewById(rootView, id);
      if (wattageShow == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new ActivitySetWattageBinding((ConstraintLayout) rootView, airBottomBtn,
          commonBtnText, layoutCommonTitle, lnStep, lnWattageChoice, textView80, textView81, view6,
          wattageShow);
    }
    // id still holds the last lookup tried, which is the one that failed. For example, if ln_step
    // is absent, the three earlier lookups succeed, id is R.id.ln_step when control reaches here,
    // and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
