/*
 * Holds the house image, its RelativeLayout wrapper and the name and postal code TextViews of the
 * item_setting_house layout. inflate produces the view tree from the layout, and bind resolves
 * each child by ID into final fields, so getRoot and the four fields stay fixed for the binding's
 * life. A missing child makes bind throw instead of returning a partly filled binding.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ItemSettingHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHouse;

  @NonNull
  public final RelativeLayout rlHouse;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvPostalCode;

  private ItemSettingHouseBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHouse,
      @NonNull RelativeLayout rlHouse, @NonNull TextView tvHouseName,
      @NonNull TextView tvPostalCode) {
    this.rootView = rootView;
    this.imgHouse = imgHouse;
    this.rlHouse = rlHouse;
    this.tvHouseName = tvHouseName;
    this.tvPostalCode = tvPostalCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setting_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingHouseBinding bind(@NonNull View rootView) {
    int id;
    // The checks run img_house, rl_house, tv_house_name, tv_postal_code; for example, a layout
    // lacking only rl_house fails at the second check, and the exception text carries that ID's
    // resource name.
    missingId: {
      id = R.id.img_house;
      ImageView imgHouse = ViewBindings.findChildViewById(rootView, id);
      if (imgHouse == null) {
        break missingId;
      }

      id = R.id.rl_house;
      RelativeLayout rlHouse = ViewBindings.findChildViewById(rootView, id);
      if (rlHouse == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      TextView tvHouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_postal_code;
      TextView tvPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPostalCode == null) {
        break missingId;
      }

      return new ItemSettingHouseBinding((LinearLayout) rootView, imgHouse, rlHouse, tvHouseName,
          tvPostalCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat with the name found above forms the message; for an ID the resources cannot name,
    // getResourceName throws instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
