/*
 * Binds the item_wifi layout into one holder with a public final field per child. The layout is a
 * LinearLayout root holding a CheckBox, two ImageViews, two nested LinearLayouts and two
 * TextViews. Callers either use one of the inflate overloads, which both end in bind, or call bind
 * on a view they inflated themselves. bind resolves all seven ids before constructing anything, so
 * a returned holder never has a null field.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ItemWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgWifi;

  @NonNull
  public final LinearLayout lnAddWifi;

  @NonNull
  public final LinearLayout lnWifi;

  @NonNull
  public final TextView tvOtherWifi;

  @NonNull
  public final TextView tvWifiName;

  private ItemWifiBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView imgAdd, @NonNull ImageView imgWifi, @NonNull LinearLayout lnAddWifi,
      @NonNull LinearLayout lnWifi, @NonNull TextView tvOtherWifi, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imgAdd = imgAdd;
    this.imgWifi = imgWifi;
    this.lnAddWifi = lnAddWifi;
    this.lnWifi = lnWifi;
    this.tvOtherWifi = tvOtherWifi;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root's XML layout params are not
    // resolved against any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent generate layout params while inflate
    // still returns the item root. The root is added by hand below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each id is stored in id before its lookup, so on a break the shared variable holds exactly
    // the one that failed. For example, if ln_wifi alone is absent, checkbox through ln_add_wifi
    // pass and the exception reports ln_wifi.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_wifi;
      ImageView imgWifi = ViewBindings.findChildViewById(rootView, id);
      if (imgWifi == null) {
        break missingId;
      }

      id = R.id.ln_add_wifi;
      LinearLayout lnAddWifi = ViewBindings.findChildViewById(rootView, id);
      if (lnAddWifi == null) {
        break missingId;
      }

      id = R.id.ln_wifi;
      LinearLayout lnWifi = ViewBindings.findChildViewById(rootView, id);
      if (lnWifi == null) {
        break missingId;
      }

      id = R.id.tv_other_wifi;
      TextView tvOtherWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherWifi == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      return new ItemWifiBinding((LinearLayout) rootView, checkbox, imgAdd, imgWifi, lnAddWifi,
          lnWifi, tvOtherWifi, tvWifiName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; the
    // thrown type is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
