/*
 * Binds the activity_change_country layout, exposing its RelativeLayout root, a Button and a
 * RecyclerView as final fields. Both inflate overloads end in bind. bind checks that each required
 * child exists before building the object, so callers never see a null field.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityChangeCountryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final RecyclerView rvHouse;

  private ActivityChangeCountryBinding(@NonNull RelativeLayout rootView, @NonNull Button btSave,
      @NonNull RecyclerView rvHouse) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.rvHouse = rvHouse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, which leaves the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_country, parent, false);
    // Attaches only when asked. With attachToParent true and a null parent, this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeCountryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Two lookups, bt_save then rv_house. id tracks the current one so the throw below can name
    // whichever was not found first.
    missingId: {
      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.rv_house;
      RecyclerView rvHouse = ViewBindings.findChildViewById(rootView, id);
      if (rvHouse == null) {
        break missingId;
      }

      // Reached only when both children are present, and it succeeds only if rootView is a
      // RelativeLayout.
      return new ActivityChangeCountryBinding((RelativeLayout) rootView, btSave, rvHouse);
    }
    // Example: a layout without rv_house reaches here with id set to R.id.rv_house, and the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
