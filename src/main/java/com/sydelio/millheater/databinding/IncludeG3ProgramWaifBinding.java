/*
 * Binds the include_g3_program_waif layout and exposes its two RecyclerViews, both with _flag IDs,
 * as typed final fields. Either inflate overload inflates the layout and then calls bind. bind
 * looks up both lists below the root and returns an instance only when both exist; otherwise it
 * throws naming the missing ID. The root has to be a LinearLayout, because bind casts it.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class IncludeG3ProgramWaifBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDaysFlag;

  @NonNull
  public final RecyclerView rvProgramsFlag;

  private IncludeG3ProgramWaifBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDaysFlag, @NonNull RecyclerView rvProgramsFlag) {
    this.rootView = rootView;
    this.rvDaysFlag = rvDaysFlag;
    this.rvProgramsFlag = rvProgramsFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeG3ProgramWaifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeG3ProgramWaifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams from the parent while
    // keeping the inflated root as the return value; attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.include_g3_program_waif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeG3ProgramWaifBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // rv_days_flag is checked first, so when both lists are missing the exception names
    // rv_days_flag.
    missingId: {
      id = R.id.rv_days_flag;
      RecyclerView rvDaysFlag = ViewBindings.findChildViewById(rootView, id);
      if (rvDaysFlag == null) {
        break missingId;
      }

      id = R.id.rv_programs_flag;
      RecyclerView rvProgramsFlag = ViewBindings.findChildViewById(rootView, id);
      if (rvProgramsFlag == null) {
        break missingId;
      }

      return new IncludeG3ProgramWaifBinding((LinearLayout) rootView, rvDaysFlag, rvProgramsFlag);
    }
    // id holds the ID of the lookup that failed, because each lookup assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
