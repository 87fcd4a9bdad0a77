/*
 * Binds the socket-set-level layout's views to typed fields, among them an editable EditText and a
 * TextView beside it for the unit. inflate produces the layout's root and hands it to bind. bind
 * looks up twelve children one by one and returns a binding only when all are present; otherwise
 * it throws, naming the first absent id. Every field is final and non-null, so once a binding
 * exists, each view can be used without further checks.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivitySocketSetLevelBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBtn;

  @NonNull
  public final TextView commonBtnText;

  @NonNull
  public final LinearLayout layoutCommonTitle;

  @NonNull
  public final LinearLayout lnStep;

  @NonNull
  public final LinearLayout lnWattageChoice;

  @NonNull
  public final TextView powerLevel;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final View view6;

  /**
   * findChildViewById casts to the declared type, so the layout element with the wattage_show id
   * must be an EditText. Otherwise bind fails with ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final EditText wattageShow;

  @NonNull
  public final TextView wattageShowUnit;

  /**
   * Private constructor, so instances exist only after bind has found all twelve views.
   */
  private ActivitySocketSetLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBtn, @NonNull TextView commonBtnText,
      @NonNull LinearLayout layoutCommonTitle, @NonNull LinearLayout lnStep,
      @NonNull LinearLayout lnWattageChoice, @NonNull TextView powerLevel,
      @NonNull TextView textView80, @NonNull TextView textView81, @NonNull TextView textView82,
      @NonNull View view6, @NonNull EditText wattageShow, @NonNull TextView wattageShowUnit) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.commonBtnText = commonBtnText;
    this.layoutCommonTitle = layoutCommonTitle;
    this.lnStep = lnStep;
    this.lnWattageChoice = lnWattageChoice;
    this.powerLevel = powerLevel;
    this.textView80 = textView80;
    this.textView81 = textView81;
    this.textView82 = textView82;
    this.view6 = view6;
    this.wattageShow = wattageShow;
    this.wattageShowUnit = wattageShowUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocketSetLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocketSetLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches manually, so bind sees the layout root rather than
    // the parent. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_socket_set_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocketSetLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block that splits success from failure. A null from any lookup breaks out to the
    // throw below, and the return inside runs only when nothing was null.
    missingId: {
      id = R.id.bottom_btn;
      ConstraintLayout bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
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
      LinearLayout lnWattageChoice = ViewBindings.findChildViewById(rootView, id);
      if (lnWattageChoice == null) {
        break missingId;
      }

      id = R.id.power_level;
      TextView powerLevel = ViewBindings.findChildViewById(rootView, id);
      if (powerLevel == null) {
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

      id = R.id.textView82;
      TextView textView82 = ViewBindings.findChildViewById(rootView, id);
      if (textView82 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.wattage_show;
      EditText wattageShow = ViewBindings.findChildViewById(rootView, id);
      if (wattageShow == null) {
        break missingId;
      }

      id = R.id.wattage_show_unit;
      TextView wattageShowUnit = ViewBindings.findChildViewById(rootView, id);
      if (wattageShowUnit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be that type.
      return new ActivitySocketSetLevelBinding((ConstraintLayout) rootView, bottomBtn, commonBtnText,
          layoutCommonTitle, lnStep, lnWattageChoice, powerLevel, textView80, textView81, textView82,
          view6, wattageShow, wattageShowUnit);
    }
    // Because id is reassigned before each lookup, it names the one that returned null. For
    // example, if power_level is missing, bottom_btn through ln_wattage_choice succeed, id stays
    // R.id.power_level, and getResourceName gives its name in the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
