/*
 * Wraps the activity_program_main layout: a root LinearLayout holding two RecyclerViews, rv_days
 * and rv_programs. inflate builds the tree from the layout and passes it to bind, which resolves
 * both lists by ID and either returns a fully populated instance or throws, naming the first ID it
 * could not find.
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

public final class ActivityProgramMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDays;

  @NonNull
  public final RecyclerView rvPrograms;

  private ActivityProgramMainBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDays, @NonNull RecyclerView rvPrograms) {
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
  public static ActivityProgramMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload reaches here with parent null and attachToParent false, so the
    // root gets no layout params from a parent and stays detached until the caller adds it.
    View root = inflater.inflate(R.layout.activity_program_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramMainBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception below.
    int id;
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

      // Reached only when both lookups succeed; the cast assumes the layout root is a LinearLayout
      // and throws ClassCastException otherwise.
      return new ActivityProgramMainBinding((LinearLayout) rootView, rvDays, rvPrograms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
