/*
 * Binds the include_comm_title layout: a ConstraintLayout root with one required TextView child,
 * textView34. inflate builds the view tree and passes its root to bind. bind looks up the child by
 * id and throws a NullPointerException naming that id if it is absent, so a built object always
 * holds the TextView.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class IncludeCommTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the one child view the layout must contain; bind fails without it.
   */
  @NonNull
  public final TextView textView34;

  private IncludeCommTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView34) {
    this.rootView = rootView;
    this.textView34 = textView34;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here, because attaching during inflation would return parent
    // instead of the layout root.
    View root = inflater.inflate(R.layout.include_comm_title, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommTitleBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error below.
    int id;
    // There is a single lookup, so leaving this block always means textView34 was not found.
    missingId: {
      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException only once the child is confirmed.
      return new IncludeCommTitleBinding((ConstraintLayout) rootView, textView34);
    }
    // This turns the numeric id into its "package:type/entry" name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
