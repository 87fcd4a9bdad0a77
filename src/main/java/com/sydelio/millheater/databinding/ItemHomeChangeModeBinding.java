/*
 * Wraps the item_home_change_mode layout, whose RelativeLayout root holds one RecyclerView.
 * inflate builds the tree and passes it to bind. With a single lookup, bind checks it directly and
 * throws a NullPointerException naming rv_mode if it is absent. The root is exposed both through
 * getRoot and as cdChangeMode.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ItemHomeChangeModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cdChangeMode;

  @NonNull
  public final RecyclerView rvMode;

  private ItemHomeChangeModeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cdChangeMode, @NonNull RecyclerView rvMode) {
    this.rootView = rootView;
    this.cdChangeMode = cdChangeMode;
    this.rvMode = rvMode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeChangeModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeChangeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. addView below needs it to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_change_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeChangeModeBinding bind(@NonNull View rootView) {
    // This cast runs before the lookup, so a non-RelativeLayout root throws ClassCastException
    // ahead of any missing-view check.
    RelativeLayout cdChangeMode = (RelativeLayout) rootView;

    RecyclerView rvMode = ViewBindings.findChildViewById(rootView, R.id.rv_mode);
    if (rvMode == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rv_mode);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and cdChangeMode are the same object.
    return new ItemHomeChangeModeBinding((RelativeLayout) rootView, cdChangeMode, rvMode);
  }
}
