/*
 * Binds the item_light_color layout: a RecyclerView and a top_title child that is itself bound
 * with ItemLightColorResponseBinding, so the nested holder's fields are reached through topTitle.
 * bind resolves the RecyclerView first. It then finds the top_title view and passes it to the
 * nested bind, and only then builds this holder.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ItemLightColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ItemLightColorResponseBinding topTitle;

  private ItemLightColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ItemLightColorResponseBinding topTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLightColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLightColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_light_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLightColorBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_title;
      // top_title is fetched as a plain View because it is handed to the nested binder rather than
      // stored directly.
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      // The nested bind casts topTitle to ConstraintLayout and checks divider, iv_arrow and
      // tv_title. Its own NullPointerException propagates out of here and names the nested id, not
      // top_title.
      ItemLightColorResponseBinding binding_topTitle = ItemLightColorResponseBinding.bind(topTitle);

      return new ItemLightColorBinding((ConstraintLayout) rootView, recyclerView,
          binding_topTitle);
    }
    // Only recycler_view or top_title can be named here; with both missing, the message names
    // recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
