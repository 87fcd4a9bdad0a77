/*
 * Binds the item_notification_center_device layout, a LinearLayout root with a device name label
 * and a view_line view. bind checks both ids in order and throws a NullPointerException naming the
 * first one it cannot find. Callers therefore get either a binding with both fields set or an
 * exception.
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

public final class ItemNotificationCenterDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final View viewLine;

  private ItemNotificationCenterDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeviceName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvDeviceName = tvDeviceName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationCenterDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationCenterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; with attachToParent true it must be non-null,
    // because it is dereferenced to add the root.
    View root = inflater.inflate(R.layout.item_notification_center_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationCenterDeviceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id kept in "id".
    int id;
    missingId: {
      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // view_line is bound as a plain View, so any view class in the layout satisfies this lookup.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout for the cast to
      // pass.
      return new ItemNotificationCenterDeviceBinding((LinearLayout) rootView, tvDeviceName,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
