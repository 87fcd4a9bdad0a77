/*
 * Binds the adapter_device_banner layout to typed fields for a banner row. Both inflate methods
 * end in bind, which looks up each required child by id and passes them all to the private
 * constructor. As a result, an instance only exists once every field has been found. If any lookup
 * fails, bind throws before an object is built, so callers never see a partly filled binding.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.enjoytoday.shadow.ShadowLayout;

import com.sydelio.millheater.R;

public final class AdapterDeviceBannerBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; every public field below points to a view inside
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowLayout btRead;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout rlDevice;

  @NonNull
  public final TextView tvDeviceMsg;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvSetShow;

  private AdapterDeviceBannerBinding(@NonNull LinearLayout rootView, @NonNull ShadowLayout btRead,
      @NonNull ImageView imgBanner, @NonNull LinearLayout layout1, @NonNull LinearLayout rlDevice,
      @NonNull TextView tvDeviceMsg, @NonNull TextView tvDeviceName,
      @NonNull TextView tvSetShow) {
    this.rootView = rootView;
    this.btRead = btRead;
    this.imgBanner = imgBanner;
    this.layout1 = layout1;
    this.rlDevice = rlDevice;
    this.tvDeviceMsg = tvDeviceMsg;
    this.tvDeviceName = tvDeviceName;
    this.tvSetShow = tvSetShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDeviceBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeviceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so the parent only supplies layout params; the actual
    // attach is the addView below, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.adapter_device_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeviceBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first child not
    // found; later lookups are skipped.
    missingId: {
      id = R.id.bt_read;
      ShadowLayout btRead = ViewBindings.findChildViewById(rootView, id);
      if (btRead == null) {
        break missingId;
      }

      id = R.id.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.rl_device;
      LinearLayout rlDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlDevice == null) {
        break missingId;
      }

      id = R.id.tv_device_msg;
      TextView tvDeviceMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceMsg == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_set_show;
      TextView tvSetShow = ViewBindings.findChildViewById(rootView, id);
      if (tvSetShow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose root is another view type throws
      // ClassCastException instead of the missing-view error.
      return new AdapterDeviceBannerBinding((LinearLayout) rootView, btRead, imgBanner, layout1,
          rlDevice, tvDeviceMsg, tvDeviceName, tvSetShow);
    }
    // Reached only through a break. For example, a tree that has the first six children but no
    // tv_set_show produces a message naming tv_set_show's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
