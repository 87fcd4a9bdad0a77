/*
 * Wraps the layout_codia_root layout, whose root is a ScrollView with no child views exposed by
 * id, so bind only checks the view and casts it.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydelio.millheater.R;

public final class LayoutCodiaRootBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private LayoutCodiaRootBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCodiaRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCodiaRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same path as the other holders: inflate without attaching, add to the parent only if asked,
    // then bind.
    View root = inflater.inflate(R.layout.layout_codia_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCodiaRootBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation; the cast below throws
    // ClassCastException if the view is not a ScrollView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutCodiaRootBinding((ScrollView) rootView);
  }
}
