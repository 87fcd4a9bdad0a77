/*
 * Wraps one inflated layout, a RelativeLayout root holding six LinearLayout containers, three text
 * inputs, four text views and a button, and exposes each of these views as a typed, non-null
 * field. Callers either inflate the layout through one of the two inflate overloads or pass an
 * already inflated root to bind, and both paths end in bind. bind looks up every child by resource
 * ID and constructs the binding only if all fourteen are found. A missing child stops construction
 * and throws a NullPointerException naming that view's ID, so a binding that has been built always
 * has every field set.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

/**
 * Instances are immutable: every field is final and is assigned once in the private constructor.
 */
public final class IncludeVariousConfigBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot. bind casts the view it is given to
   * RelativeLayout, so a root of any other type throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout controlLimitHeating;

  @NonNull
  public final LinearLayout controlLower;

  @NonNull
  public final LinearLayout controlUpper;

  @NonNull
  public final EditText etLimitHeating;

  @NonNull
  public final EditText etLower;

  @NonNull
  public final EditText etUpper;

  @NonNull
  public final LinearLayout llSel;

  @NonNull
  public final LinearLayout llSelControl;

  @NonNull
  public final LinearLayout lnVariousTitle;

  @NonNull
  public final TextView tvChoice;

  @NonNull
  public final TextView tvChoice0;

  @NonNull
  public final TextView tvChoice1;

  @NonNull
  public final TextView tvChoice2;

  @NonNull
  public final Button variousSubimt;

  /**
   * Private, so instances come only from bind after every child lookup has succeeded. The
   * arguments follow the same order as the fields.
   */
  private IncludeVariousConfigBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout controlLimitHeating, @NonNull LinearLayout controlLower,
      @NonNull LinearLayout controlUpper, @NonNull EditText etLimitHeating,
      @NonNull EditText etLower, @NonNull EditText etUpper, @NonNull LinearLayout llSel,
      @NonNull LinearLayout llSelControl, @NonNull LinearLayout lnVariousTitle,
      @NonNull TextView tvChoice, @NonNull TextView tvChoice0, @NonNull TextView tvChoice1,
      @NonNull TextView tvChoice2, @NonNull Button variousSubimt) {
    this.rootView = rootView;
    this.controlLimitHeating = controlLimitHeating;
    this.controlLower = controlLower;
    this.controlUpper = controlUpper;
    this.etLimitHeating = etLimitHeating;
    this.etLower = etLower;
    this.etUpper = etUpper;
    this.llSel = llSel;
    this.llSelControl = llSelControl;
    this.lnVariousTitle = lnVariousTitle;
    this.tvChoice = tvChoice;
    this.tvChoice0 = tvChoice0;
    this.tvChoice1 = tvChoice1;
    this.tvChoice2 = tvChoice2;
    this.variousSubimt = variousSubimt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a
   * container and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static IncludeVariousConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVariousConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params of the parent's
    // type from the root's layout attributes, while attaching is left to the explicit addView
    // below. The returned view is therefore the layout root, which is what bind needs.
    View root = inflater.inflate(R.layout.include_various_config, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVariousConfigBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each break leaves this labeled block and falls through to the exception below, so reaching
    // the return means all fourteen lookups succeeded. Lookups run in field order and stop at the
    // first miss. For example, if control_lower is absent, id is R.id.control_lower and the later
    // views are never searched.
    missingId: {
      id = R.id.control_limit_heating;
      // ViewBindings.findChildViewById searches only beneath rootView, not rootView itself. Its
      // generic result is assigned to the declared type, so a view of the wrong class under this
      // ID throws ClassCastException here.
      LinearLayout controlLimitHeating = ViewBindings.findChildViewById(rootView, id);
      if (controlLimitHeating == null) {
        break missingId;
      }

      id = R.id.control_lower;
      LinearLayout controlLower = ViewBindings.findChildViewById(rootView, id);
      if (controlLower == null) {
        break missingId;
      }

      id = R.id.control_upper;
      LinearLayout controlUpper = ViewBindings.findChildViewById(rootView, id);
      if (controlUpper == null) {
        break missingId;
      }

      id = R.id.et_limit_heating;
      EditText etLimitHeating = ViewBindings.findChildViewById(rootView, id);
      if (etLimitHeating == null) {
        break missingId;
      }

      id = R.id.et_lower;
      EditText etLower = ViewBindings.findChildViewById(rootView, id);
      if (etLower == null) {
        break missingId;
      }

      id = R.id.et_upper;
      EditText etUpper = ViewBindings.findChildViewById(rootView, id);
      if (etUpper == null) {
        break missingId;
      }

      id = R.id.ll_sel;
      LinearLayout llSel = ViewBindings.findChildViewById(rootView, id);
      if (llSel == null) {
        break missingId;
      }

      id = R.id.ll_sel_control;
      LinearLayout llSelControl = ViewBindings.findChildViewById(rootView, id);
      if (llSelControl == null) {
        break missingId;
      }

      id = R.id.ln_various_title;
      LinearLayout lnVariousTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnVariousTitle == null) {
        break missingId;
      }

      id = R.id.tv_choice;
      TextView tvChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice == null) {
        break missingId;
      }

      id = R.id.tv_choice_0;
      TextView tvChoice0 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice0 == null) {
        break missingId;
      }

      id = R.id.tv_choice_1;
      TextView tvChoice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice1 == null) {
        break missingId;
      }

      id = R.id.tv_choice_2;
      TextView tvChoice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice2 == null) {
        break missingId;
      }

      id = R.id.various_subimt;
      Button variousSubimt = ViewBindings.findChildViewById(rootView, id);
      if (variousSubimt == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because it is the view that was passed in.
      return new IncludeVariousConfigBinding((RelativeLayout) rootView, controlLimitHeating,
          controlLower, controlUpper, etLimitHeating, etLower, etUpper, llSel, llSelControl,
          lnVariousTitle, tvChoice, tvChoice0, tvChoice1, tvChoice2, variousSubimt);
    }
    // Converts the numeric ID to its resource name so the message names the absent view, e.g.
    // "com.sydelio.millheater:id/various_subimt".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after the message is built, so no binding object is ever returned with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
