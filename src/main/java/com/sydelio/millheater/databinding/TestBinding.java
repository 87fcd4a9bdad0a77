/*
 * Wraps the test layout, whose RelativeLayout root is the only view the binding keeps. inflate
 * builds that view and hands it to bind, which rejects null and casts it. Any root that is not a
 * RelativeLayout fails with ClassCastException.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydelio.millheater.R;

public final class TestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private TestBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // Needed because @NonNull is only an annotation, so a null argument from code that ignores it
    // stops here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TestBinding((RelativeLayout) rootView);
  }
}
