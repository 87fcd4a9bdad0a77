/*
 * Binds a LinearLayout root holding a save button and two text inputs, giving callers typed,
 * non-null references to all three. inflate creates the layout and, if asked, attaches it to a
 * parent before handing the root to bind; bind can also be called on a root inflated elsewhere.
 * bind checks the three children in a fixed order and throws a NullPointerException naming the
 * first missing one, so a returned binding never has an empty field.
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

/**
 * Every field is final and is set once in the private constructor, which only bind calls.
 */
public final class IncludeWeeklyProgramOverwriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnProgramSave;

  @NonNull
  public final EditText etProgromConverMinute;

  @NonNull
  public final EditText etProgromConverState;

  private IncludeWeeklyProgramOverwriteBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnProgramSave, @NonNull EditText etProgromConverMinute,
      @NonNull EditText etProgromConverState) {
    this.rootView = rootView;
    this.btnProgramSave = btnProgramSave;
    this.etProgromConverMinute = etProgromConverMinute;
    this.etProgromConverState = etProgromConverState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWeeklyProgramOverwriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWeeklyProgramOverwriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root gets layout params suited to parent
    // while attaching stays under the flag below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_weekly_program_overwrite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWeeklyProgramOverwriteBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and a break jumps past the return so the exception reports
    // that ID. For example, a layout lacking et_progrom_conver_state fails on that name after the
    // first two lookups succeed.
    missingId: {
      id = R.id.btn_program_save;
      Button btnProgramSave = ViewBindings.findChildViewById(rootView, id);
      if (btnProgramSave == null) {
        break missingId;
      }

      id = R.id.et_progrom_conver_minute;
      EditText etProgromConverMinute = ViewBindings.findChildViewById(rootView, id);
      if (etProgromConverMinute == null) {
        break missingId;
      }

      id = R.id.et_progrom_conver_state;
      EditText etProgromConverState = ViewBindings.findChildViewById(rootView, id);
      if (etProgromConverState == null) {
        break missingId;
      }

      // The cast assumes the bound view is a LinearLayout; any other root throws
      // ClassCastException here.
      return new IncludeWeeklyProgramOverwriteBinding((LinearLayout) rootView, btnProgramSave,
          etProgromConverMinute, etProgromConverState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
