/*
 * Gives typed access to the activity_time layout: its root LinearLayout, a ToggleButton and a
 * RecyclerView. Either inflate overload creates the tree and passes it to bind. bind finds both
 * children by id and fails with a NullPointerException naming the first one absent.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton ckBtnTime;

  @NonNull
  public final RecyclerView rvTime;

  private ActivityTimeBinding(@NonNull LinearLayout rootView, @NonNull ToggleButton ckBtnTime,
      @NonNull RecyclerView rvTime) {
    this.rootView = rootView;
    this.ckBtnTime = ckBtnTime;
    this.rvTime = rvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root. The explicit addView below
    // does the attaching, so passing true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // ck_btn_time is looked up before rv_time, so if both are missing only ck_btn_time appears in
    // the exception message.
    missingId: {
      id = R.id.ck_btn_time;
      ToggleButton ckBtnTime = ViewBindings.findChildViewById(rootView, id);
      if (ckBtnTime == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      return new ActivityTimeBinding((LinearLayout) rootView, ckBtnTime, rvTime);
    }
    // Reached only by a break; getResourceName gives the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
