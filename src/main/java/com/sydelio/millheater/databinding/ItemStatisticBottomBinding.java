/*
 * Wraps the root of the item_statistic_bottom layout, which must be a ShadowRelativeLayout and
 * serves both as getRoot's result and as the cdItem field.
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

public final class ItemStatisticBottomBinding implements ViewBinding {
  @NonNull
  private final ShadowRelativeLayout rootView;

  @NonNull
  public final ShadowRelativeLayout cdItem;

  private ItemStatisticBottomBinding(@NonNull ShadowRelativeLayout rootView,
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
  public static ItemStatisticBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; attaching is left to the addView call,
    // so attachToParent alone decides it.
    View root = inflater.inflate(R.layout.item_statistic_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticBottomBinding bind(@NonNull View rootView) {
    // This null check is the only validation bind does, because the layout needs no child found by
    // ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShadowRelativeLayout cdItem = (ShadowRelativeLayout) rootView;

    return new ItemStatisticBottomBinding((ShadowRelativeLayout) rootView, cdItem);
  }
}
