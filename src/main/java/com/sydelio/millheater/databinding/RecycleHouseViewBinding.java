/*
 * Binds the recycle_house_view layout: a LinearLayout root holding a RecyclerView and two included
 * layouts, each wrapped in its own generated binding. bind looks up each include root by id and
 * hands it to ItemManageHousesBinding.bind or ItemNewHouseBinding.bind. Callers therefore reach
 * the nested views through itemManageHouse and itemNewHouse rather than through this class. A
 * missing id at this level raises NullPointerException naming that id.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class RecycleHouseViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, because bind casts rootView itself into this field.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ItemManageHousesBinding itemManageHouse;

  @NonNull
  public final ItemNewHouseBinding itemNewHouse;

  @NonNull
  public final RecyclerView recyclerHouse;

  private RecycleHouseViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ItemManageHousesBinding itemManageHouse,
      @NonNull ItemNewHouseBinding itemNewHouse, @NonNull RecyclerView recyclerHouse) {
    this.rootView = rootView;
    this.container = container;
    this.itemManageHouse = itemManageHouse;
    this.itemNewHouse = itemNewHouse;
    this.recyclerHouse = recyclerHouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleHouseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleHouseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recycle_house_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleHouseViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing id can be reported.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.item_manage_house;
      View itemManageHouse = ViewBindings.findChildViewById(rootView, id);
      if (itemManageHouse == null) {
        break missingId;
      }
      // The nested bind runs as soon as its root is found, before item_new_house and
      // recycler_house are looked up.
      ItemManageHousesBinding binditemManageHouse = ItemManageHousesBinding.bind(itemManageHouse);

      id = R.id.item_new_house;
      View itemNewHouse = ViewBindings.findChildViewById(rootView, id);
      if (itemNewHouse == null) {
        break missingId;
      }
      ItemNewHouseBinding binditemNewHouse = ItemNewHouseBinding.bind(itemNewHouse);

      id = R.id.recycler_house;
      RecyclerView recyclerHouse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHouse == null) {
        break missingId;
      }

      return new RecycleHouseViewBinding((LinearLayout) rootView, container, binditemManageHouse,
          binditemNewHouse, recyclerHouse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
