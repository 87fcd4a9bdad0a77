/*
 * Binds the item_insight_assign_device layout. inflate builds the view tree and hands its root to
 * bind, which looks up three child views by ID in a fixed order and throws an exception naming the
 * first ID it cannot find. Only when all three are present does bind build the binding, so its
 * fields are never null and point into the tree that getRoot returns.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ItemInsightAssignDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCheckBox;

  @NonNull
  public final ImageView insightImgAssignDevice;

  @NonNull
  public final TextView tvInsightAssignDeviceName;

  private ItemInsightAssignDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCheckBox, @NonNull ImageView insightImgAssignDevice,
      @NonNull TextView tvInsightAssignDeviceName) {
    this.rootView = rootView;
    this.imgCheckBox = imgCheckBox;
    this.insightImgAssignDevice = insightImgAssignDevice;
    this.tvInsightAssignDeviceName = tvInsightAssignDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsightAssignDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsightAssignDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated item while still letting parent supply its
    // LayoutParams; attaching happens only through the explicit addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_insight_assign_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsightAssignDeviceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and read after this block, so a break leaves it on the failed
    // ID; for example, img_check_box is reported when it is absent, even if the other two views
    // are absent too.
    missingId: {
      id = R.id.img_check_box;
      ImageView imgCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckBox == null) {
        break missingId;
      }

      id = R.id.insight_img_assign_device;
      ImageView insightImgAssignDevice = ViewBindings.findChildViewById(rootView, id);
      if (insightImgAssignDevice == null) {
        break missingId;
      }

      id = R.id.tv_insight_assign_device_name;
      TextView tvInsightAssignDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvInsightAssignDeviceName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three lookups have succeeded.
      return new ItemInsightAssignDeviceBinding((ConstraintLayout) rootView, imgCheckBox,
          insightImgAssignDevice, tvInsightAssignDeviceName);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
