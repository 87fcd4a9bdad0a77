/*
 * Binds the children of the layout_running_diagnostics layout, including several image views and a
 * ProgressView, to typed final fields. The inflate methods create the layout and hand the root to
 * bind. bind also accepts a root inflated elsewhere. bind resolves all eleven children in a fixed
 * order and either returns a binding where every field is set, or throws with the first id it
 * could not find. The root must be a ConstraintLayout, because bind casts it when building the
 * binding.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.ProgressView;

/**
 * Built only through bind, as the constructor is private. Every field is assigned once and never
 * changes.
 */
public final class LayoutRunningDiagnosticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageG2Warning;

  @NonNull
  public final ImageView ivBackgroundRing1;

  @NonNull
  public final ImageView ivBackgroundRing11;

  @NonNull
  public final ImageView ivBackgroundRing2;

  @NonNull
  public final ImageView ivBackgroundRing22;

  @NonNull
  public final ImageView ivBackgroundRing3;

  @NonNull
  public final ImageView ivBackgroundRing33;

  @NonNull
  public final ImageView ivRunning;

  /**
   * This field is the only one of a type from the app's own view package. Code using it depends on
   * the layout declaring that exact class under progress_view.
   */
  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final TextView tvDoesNotApplyToG2;

  @NonNull
  public final TextView tvRunningDiagnostics;

  private LayoutRunningDiagnosticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageG2Warning, @NonNull ImageView ivBackgroundRing1,
      @NonNull ImageView ivBackgroundRing11, @NonNull ImageView ivBackgroundRing2,
      @NonNull ImageView ivBackgroundRing22, @NonNull ImageView ivBackgroundRing3,
      @NonNull ImageView ivBackgroundRing33, @NonNull ImageView ivRunning,
      @NonNull ProgressView progressView, @NonNull TextView tvDoesNotApplyToG2,
      @NonNull TextView tvRunningDiagnostics) {
    this.rootView = rootView;
    this.imageG2Warning = imageG2Warning;
    this.ivBackgroundRing1 = ivBackgroundRing1;
    this.ivBackgroundRing11 = ivBackgroundRing11;
    this.ivBackgroundRing2 = ivBackgroundRing2;
    this.ivBackgroundRing22 = ivBackgroundRing22;
    this.ivBackgroundRing3 = ivBackgroundRing3;
    this.ivBackgroundRing33 = ivBackgroundRing33;
    this.ivRunning = ivRunning;
    this.progressView = progressView;
    this.tvDoesNotApplyToG2 = tvDoesNotApplyToG2;
    this.tvRunningDiagnostics = tvRunningDiagnostics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRunningDiagnosticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRunningDiagnosticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of parent, which bind needs.
    // Attaching then happens through addView, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_running_diagnostics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in this fixed order, and only the first missing one is reported.
   * progressView must inflate as com.sydelio.millheater.view.ProgressView for its assignment to hold.
   */
  @NonNull
  public static LayoutRunningDiagnosticsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups search only below the root. If the root is not a ViewGroup, this first lookup
      // already returns null and image_g_2_warning is the id reported.
      id = R.id.image_g_2_warning;
      ImageView imageG2Warning = ViewBindings.findChildViewById(rootView, id);
      if (imageG2Warning == null) {
        break missingId;
      }

      id = R.id.iv_background_ring_1;
      ImageView ivBackgroundRing1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundRing1 == null) {
        break missingId;
      }

      id = R.id.iv_background_ring_11;
      ImageView ivBackgroundRing11 = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundRing11 == null) {
        break missingId;
      }

      id = R.id.iv_background_ring_2;
      ImageView ivBackgroundRing2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundRing2 == null) {
        break missingId;
      }

      id = R.id.iv_background_ring_22;
      ImageView ivBackgroundRing22 = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundRing22 == null) {
        break missingId;
      }

      id = R.id.iv_background_ring_3;
      ImageView ivBackgroundRing3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundRing3 == null) {
        break missingId;
      }

      id = R.id.iv_background_ring_33;
      ImageView ivBackgroundRing33 = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundRing33 == null) {
        break missingId;
      }

      id = R.id.iv_running;
      ImageView ivRunning = ViewBindings.findChildViewById(rootView, id);
      if (ivRunning == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_does_not_apply_to_g_2;
      TextView tvDoesNotApplyToG2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDoesNotApplyToG2 == null) {
        break missingId;
      }

      id = R.id.tv_running_diagnostics;
      TextView tvRunningDiagnostics = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningDiagnostics == null) {
        break missingId;
      }

      // All eleven views were found. The root cast is the last thing that can fail, with a
      // ClassCastException.
      return new LayoutRunningDiagnosticsBinding((ConstraintLayout) rootView, imageG2Warning,
          ivBackgroundRing1, ivBackgroundRing11, ivBackgroundRing2, ivBackgroundRing22,
          ivBackgroundRing3, ivBackgroundRing33, ivRunning, progressView, tvDoesNotApplyToG2,
          tvRunningDiagnostics);
    }
    // Example: if tv_does_not_apply_to_g_2 is absent, the nine lookups before it succeeded and id
    // still holds its value. The message then ends with the full resource name of that id, and
    // tv_running_diagnostics is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
