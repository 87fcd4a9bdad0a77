/*
 * Binds the include_g3_program layout and gives typed access to its two RecyclerViews. inflate
 * inflates the layout, optionally attaches the root to a parent, then delegates to bind. bind must
 * find both lists below a LinearLayout root; if it cannot, it throws with the missing view's
 * resource name.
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

public final class IncludeG3ProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDays;

  @NonNull
  public final RecyclerView rvPrograms;

  private IncludeG3ProgramBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDays,
      @NonNull RecyclerView rvPrograms) {
    this.rootView = rootView;
    this.rvDays = rvDays;
    this.rvPrograms = rvPrograms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeG3ProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeG3ProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only supplies
    // LayoutParams and the returned view is the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.include_g3_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeG3ProgramBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // rv_days is looked up before rv_programs, so if both are absent the error names rv_days.
    missingId: {
      id = R.id.rv_days;
      RecyclerView rvDays = ViewBindings.findChildViewById(rootView, id);
      if (rvDays == null) {
        break missingId;
      }

      id = R.id.rv_programs;
      RecyclerView rvPrograms = ViewBindings.findChildViewById(rootView, id);
      if (rvPrograms == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new IncludeG3ProgramBinding((LinearLayout) rootView, rvDays, rvPrograms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
