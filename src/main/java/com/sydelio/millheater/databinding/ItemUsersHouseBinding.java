/*
 * Binds the item_users_house layout: a RecyclerView and a TextView under a LinearLayout root. bind
 * looks up rv_users and then tv_house_name, and only when both exist does it build the binding
 * through the private constructor. An absent child ends in a NullPointerException naming it.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ItemUsersHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final TextView tvHouseName;

  private ItemUsersHouseBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvUsers,
      @NonNull TextView tvHouseName) {
    this.rootView = rootView;
    this.rvUsers = rvUsers;
    this.tvHouseName = tvHouseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsersHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsersHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView adds the root to parent only when attachToParent
    // is true, and bind runs in either case.
    View root = inflater.inflate(R.layout.item_users_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsersHouseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides the message: with both children absent, rv_users is reported because
      // it is checked first.
      id = R.id.rv_users;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      TextView tvHouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast fails with ClassCastException if the root
      // is not a LinearLayout.
      return new ItemUsersHouseBinding((LinearLayout) rootView, rvUsers, tvHouseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
