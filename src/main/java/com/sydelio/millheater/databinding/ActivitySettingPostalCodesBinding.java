/*
 * Binds the activity_setting_postal_codes layout, a RelativeLayout root with a single RecyclerView
 * under rv_house. inflate creates the tree and hands it to bind, which checks that one view and
 * returns the binding or throws.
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

public final class ActivitySettingPostalCodesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvHouse;

  private ActivitySettingPostalCodesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvHouse) {
    this.rootView = rootView;
    this.rvHouse = rvHouse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPostalCodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPostalCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams from parent without
    // attaching it. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_setting_postal_codes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPostalCodesBinding bind(@NonNull View rootView) {
      // With only one view to check, bind tests rv_house directly instead of using a labeled
      // block. The id is repeated in the message lookup rather than kept in a variable.
      RecyclerView rvHouse = ViewBindings.findChildViewById(rootView, R.id.rv_house);
      if (rvHouse == null) {
        String missingId = rootView.getResources().getResourceName(R.id.rv_house);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      // The cast throws ClassCastException when the layout root is not a RelativeLayout.
      return new ActivitySettingPostalCodesBinding((RelativeLayout) rootView, rvHouse);
  }
}
