/*
 * Wraps the item_creat_house layout in typed view references. inflate builds the view tree and
 * hands it to bind, which looks up each required child by ID and either returns the binding or
 * throws a NullPointerException naming the first ID it could not find. The root itself is a
 * ShadowRelativeLayout, exposed through both getRoot and cdItem.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.ShadowRelativeLayout;

public final class ItemCreatHouseBinding implements ViewBinding {
  @NonNull
  private final ShadowRelativeLayout rootView;

  @NonNull
  public final ShadowRelativeLayout cdItem;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvItem;

  private ItemCreatHouseBinding(@NonNull ShadowRelativeLayout rootView,
      @NonNull ShadowRelativeLayout cdItem, @NonNull LinearLayout llItem,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.cdItem = cdItem;
    this.llItem = llItem;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public ShadowRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreatHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a parent, so its own layout_
    // attributes take effect only once some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreatHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build matching layout
    // parameters without attaching the view. Attaching is done by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_creat_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreatHouseBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view ID.
    int id;
    missingId: {
      // This cast throws ClassCastException before any lookup if the root is not a
      // ShadowRelativeLayout.
      ShadowRelativeLayout cdItem = (ShadowRelativeLayout) rootView;

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new ItemCreatHouseBinding((ShadowRelativeLayout) rootView, cdItem, llItem, tvItem);
    }
    // id still holds the last ID tried, so if ll_item is found but tv_item is not, the message
    // names tv_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
