/*
 * Binds a selectable power row whose LinearLayout root holds a CheckBox and two TextViews. The
 * root view also serves as the lnPower field. Both inflate paths hand the inflated root to bind.
 * bind finds the three children in order and aborts with a NullPointerException naming the first
 * absent id.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ItemPannelSelectPowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * lnPower is the same object that getRoot returns, so changes to it, such as click listeners or
   * background, apply to the whole row.
   */
  @NonNull
  public final LinearLayout lnPower;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvUnit;

  private ItemPannelSelectPowerBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull LinearLayout lnPower, @NonNull TextView tvPower, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.lnPower = lnPower;
    this.tvPower = tvPower;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPannelSelectPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPannelSelectPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params here; it is joined only through the addView call
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pannel_select_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPannelSelectPowerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Three ids are searched here: checkbox, tv_power and tv_unit. lnPower is not looked up.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The root itself plays this role, so it is taken by casting rather than searched for and
      // can never be the missing view. id still holds the checkbox id at this point, which is
      // harmless because it is overwritten before the next possible break.
      LinearLayout lnPower = (LinearLayout) rootView;

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout a second time for the rootView field; a root of another
      // type would already have thrown ClassCastException at the lnPower cast.
      return new ItemPannelSelectPowerBinding((LinearLayout) rootView, checkbox, lnPower, tvPower,
          tvUnit);
    }
    // Reports the first missing id by resource name inside a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
