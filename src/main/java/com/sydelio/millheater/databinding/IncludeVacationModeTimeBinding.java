/*
 * Gives callers typed references to the include_vacation_mode_time layout: one Button and two
 * EditTexts under a LinearLayout root. Both inflate overloads end in bind, which looks up the
 * three children and constructs the binding only when all are present. A missing child makes bind
 * throw with that view's resource name. getRoot returns the LinearLayout that bind received.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class IncludeVacationModeTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnVacationSave;

  /**
   * Declared before the start-time field because fields and lookups are ordered alphabetically,
   * not in the order the two times are read.
   */
  @NonNull
  public final EditText etVacationEndTime;

  @NonNull
  public final EditText etVacationStartTime;

  private IncludeVacationModeTimeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnVacationSave, @NonNull EditText etVacationEndTime,
      @NonNull EditText etVacationStartTime) {
    this.rootView = rootView;
    this.btnVacationSave = btnVacationSave;
    this.etVacationEndTime = etVacationEndTime;
    this.etVacationStartTime = etVacationStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVacationModeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVacationModeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards so the returned view is always the layout root; a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.include_vacation_mode_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVacationModeTimeBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The button is checked first, then the end time, then the start time. If both time fields
      // are missing, et_vacation_end_time is reported.
      id = R.id.btn_vacation_save;
      Button btnVacationSave = ViewBindings.findChildViewById(rootView, id);
      if (btnVacationSave == null) {
        break missingId;
      }

      id = R.id.et_vacation_end_time;
      EditText etVacationEndTime = ViewBindings.findChildViewById(rootView, id);
      if (etVacationEndTime == null) {
        break missingId;
      }

      id = R.id.et_vacation_start_time;
      EditText etVacationStartTime = ViewBindings.findChildViewById(rootView, id);
      if (etVacationStartTime == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new IncludeVacationModeTimeBinding((LinearLayout) rootView, btnVacationSave,
          etVacationEndTime, etVacationStartTime);
    }
    // id is the identifier of the lookup that returned null, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
