/*
 * Binds the activity_codia_main layout, which has no child lookups. The root FrameLayout is the
 * only view exposed, both through getRoot and through the public root field.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydelio.millheater.R;

public final class ActivityCodiaMainBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

/**
 * Same object as rootView, offered as a public field so callers can reach it without getRoot.
 */
@NonNull
public final FrameLayout root;

private ActivityCodiaMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root) {
  this.rootView = rootView;
  this.root = root;
}

@Override
@NonNull
public FrameLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityCodiaMainBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityCodiaMainBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot false keeps the returned view the FrameLayout itself, which bind casts to.
  View root = inflater.inflate(R.layout.activity_codia_main, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityCodiaMainBinding bind(@NonNull View rootView) {
  // Besides the cast, this explicit check is the only way bind can fail; a null root throws here
  // with the message rootView.
  if (rootView == null) {
    throw new NullPointerException("rootView");
  }

  // Throws ClassCastException if the layout root is not a FrameLayout.
  FrameLayout root = (FrameLayout) rootView;

  return new ActivityCodiaMainBinding((FrameLayout) rootView, root);
}
}
