/*
 * Inflates or wraps the activity_edit_program2 layout and exposes its RelativeLayout root with six
 * child views: three LinearLayouts, a ViewProgramBig, a RecyclerView and a ScrollView. inflate
 * hands the loaded layout to bind, which looks up ll_all_week, ll_copy, ll_save, program_view,
 * rv_days and sv in that order. It builds the binding only when all six exist, and otherwise
 * throws a NullPointerException naming the first id not found.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.program2.view.ViewProgramBig;

/**
 * A view binding for the layout file 'activity_edit_program2.xml'
 */
public final class ActivityEditProgram2Binding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAllWeek;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final ViewProgramBig programView;

  @NonNull
  public final RecyclerView rvDays;

  @NonNull
  public final ScrollView sv;

  private ActivityEditProgram2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAllWeek, @NonNull LinearLayout llCopy, @NonNull LinearLayout llSave,
      @NonNull ViewProgramBig programView, @NonNull RecyclerView rvDays, @NonNull ScrollView sv) {
    this.rootView = rootView;
    this.llAllWeek = llAllWeek;
    this.llCopy = llCopy;
    this.llSave = llSave;
    this.programView = programView;
    this.rvDays = rvDays;
    this.sv = sv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProgram2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProgram2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root rather than the parent. bind
    // needs that root, and addView below attaches it when requested.
    View root = inflater.inflate(R.layout.activity_edit_program2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProgram2Binding bind(@NonNull View rootView) {
    int id;
    // Example: with sv missing, five lookups succeed and the sixth returns null, leaving id as
    // R.id.sv. Control then skips the return and reaches the exception below.
    missingId: {
      id = R.id.ll_all_week;
      LinearLayout llAllWeek = ViewBindings.findChildViewById(rootView, id);
      if (llAllWeek == null) {
        break missingId;
      }

      id = R.id.ll_copy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.program_view;
      // The lookup's generic result is cast on assignment, so a view of another class under this
      // id throws ClassCastException here instead of breaking out.
      ViewProgramBig programView = ViewBindings.findChildViewById(rootView, id);
      if (programView == null) {
        break missingId;
      }

      id = R.id.rv_days;
      RecyclerView rvDays = ViewBindings.findChildViewById(rootView, id);
      if (rvDays == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails at this cast, even though all six children were
      // found.
      return new ActivityEditProgram2Binding((RelativeLayout) rootView, llAllWeek, llCopy, llSave,
          programView, rvDays, sv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
