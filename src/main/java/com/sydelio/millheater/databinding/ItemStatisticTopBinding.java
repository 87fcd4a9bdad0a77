/*
 * Gives the item_statistic_top layout a binding whose single field cdItem is the
 * ShadowRelativeLayout root itself, obtained by casting rather than by an ID lookup.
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

public final class ItemStatisticTopBinding implements ViewBinding {
  @NonNull
  private final ShadowRelativeLayout rootView;

  @NonNull
  public final ShadowRelativeLayout cdItem;

  /**
   * Private: instances come only from bind, which passes the same object for both arguments.
   */
  private ItemStatisticTopBinding(@NonNull ShadowRelativeLayout rootView,
      @NonNull ShadowRelativeLayout cdItem) {
    this.rootView = rootView;
    this.cdItem = cdItem;
  }

  @Override
  @NonNull
  public ShadowRelativeLayout getRoot() {
    // Returns the narrower ShadowRelativeLayout type, which the View return type of
    // ViewBinding.getRoot permits.
    return rootView;
  }

  @NonNull
  public static ItemStatisticTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_statistic_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticTopBinding bind(@NonNull View rootView) {
    // The null check stands in for the lookup failures other bindings report; past it, the cast is
    // the only step that can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShadowRelativeLayout cdItem = (ShadowRelativeLayout) rootView;

    return new ItemStatisticTopBinding((ShadowRelativeLayout) rootView, cdItem);
  }
}
