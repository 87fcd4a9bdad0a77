/*
 * Binds the item_statistic layout, whose ShadowRelativeLayout root is also exposed as cdItem, so
 * bind needs no child lookups and has no missing-view exit.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.ShadowRelativeLayout;

public final class ItemStatisticBinding implements ViewBinding {
  @NonNull
  private final ShadowRelativeLayout rootView;

  @NonNull
  public final ShadowRelativeLayout cdItem;

  private ItemStatisticBinding(@NonNull ShadowRelativeLayout rootView,
      @NonNull ShadowRelativeLayout cdItem) {
    this.rootView = rootView;
    this.cdItem = cdItem;
  }

  @Override
  @NonNull
  public ShadowRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts, since casting null succeeds, and be
    // stored as both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // cdItem and rootView end up as the same object; a root of any other type throws
    // ClassCastException here.
    ShadowRelativeLayout cdItem = (ShadowRelativeLayout) rootView;

    return new ItemStatisticBinding((ShadowRelativeLayout) rootView, cdItem);
  }
}
