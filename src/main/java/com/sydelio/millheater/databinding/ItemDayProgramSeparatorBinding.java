/*
 * Binds the item_day_program_separator layout, whose FrameLayout root holds a drag handle image
 * and a line view. It differs from the other bindings in that one field, dragSeparator, is the
 * root itself rather than a looked-up child, so only two ids are checked. inflate adds the root to
 * a parent only when asked, then calls bind. bind throws a NullPointerException naming the missing
 * id when either child is absent.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ItemDayProgramSeparatorBinding implements ViewBinding {
  /**
   * The same object as dragSeparator, since bind stores the root in both fields.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dragHandle;

  @NonNull
  public final FrameLayout dragSeparator;

  @NonNull
  public final View line;

  /**
   * Private, so instances come only from bind after both child lookups have succeeded.
   */
  private ItemDayProgramSeparatorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dragHandle, @NonNull FrameLayout dragSeparator, @NonNull View line) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.dragSeparator = dragSeparator;
    this.line = line;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayProgramSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayProgramSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_day_program_separator, parent, false);
    // attachToParent true with a null parent would fail on addView, so a parent is required in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayProgramSeparatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Only dragHandle and line are looked up. If dragHandle is missing, id is R.id.dragHandle at
    // the break and that name is reported.
    missingId: {
      id = R.id.dragHandle;
      ImageView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      // The separator is the root view itself, so it needs no id lookup and cannot trigger the
      // missing-view error; a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout dragSeparator = (FrameLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as dragSeparator, so getRoot() and
      // dragSeparator refer to the same view.
      return new ItemDayProgramSeparatorBinding((FrameLayout) rootView, dragHandle, dragSeparator,
          line);
    }
    // Runs only after a break, turning the failed id into a resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
