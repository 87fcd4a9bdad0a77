/*
 * Binds the activity_ap_add_device_step4 layout, holding its NestedScrollView root and two
 * children, a Button and a RecyclerView. inflate builds the tree and passes it to bind, which
 * finds both children by id or throws, naming the first one that is absent.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityApAddDeviceStep4Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btNext;

  @NonNull
  public final RecyclerView rvWifi;

  /**
   * Called only from bind, once both views are found.
   */
  private ActivityApAddDeviceStep4Binding(@NonNull NestedScrollView rootView, @NonNull Button btNext,
      @NonNull RecyclerView rvWifi) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.rvWifi = rvWifi;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApAddDeviceStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApAddDeviceStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns this layout's root. When attachToParent is
    // true, the root is then added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ap_add_device_step4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApAddDeviceStep4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // bt_next is checked before rv_wifi, so if both are missing the message names bt_next.
      id = R.id.bt_next;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.rv_wifi;
      RecyclerView rvWifi = ViewBindings.findChildViewById(rootView, id);
      if (rvWifi == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView.
      return new ActivityApAddDeviceStep4Binding((NestedScrollView) rootView, btNext, rvWifi);
    }
    // Resolves the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
