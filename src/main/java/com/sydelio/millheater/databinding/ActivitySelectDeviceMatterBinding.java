/*
 * Binds the device-selection screen, whose layout includes two item rows and a title bar as nested
 * layouts. bind finds five ids in order. For the three included ones, it then calls the nested
 * binding's own bind on that subtree. As a result, panelG3, socketG4 and topbar are binding
 * objects, and their views are reached one level down. A missing id at this level ends in an
 * exception that names it.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivitySelectDeviceMatterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout layoutCommonTitle;

  /**
   * panelG3 and socketG4 share the ItemSelectDeviceBinding type, so both rows expose the same set
   * of child fields.
   */
  @NonNull
  public final ItemSelectDeviceBinding panelG3;

  @NonNull
  public final ItemSelectDeviceBinding socketG4;

  @NonNull
  public final LayoutCommonTitleBinding topbar;

  private ActivitySelectDeviceMatterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull LinearLayout layoutCommonTitle,
      @NonNull ItemSelectDeviceBinding panelG3, @NonNull ItemSelectDeviceBinding socketG4,
      @NonNull LayoutCommonTitleBinding topbar) {
    this.rootView = rootView;
    this.divider = divider;
    this.layoutCommonTitle = layoutCommonTitle;
    this.panelG3 = panelG3;
    this.socketG4 = socketG4;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDeviceMatterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDeviceMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_device_matter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDeviceMatterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layout_common_title;
      LinearLayout layoutCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonTitle == null) {
        break missingId;
      }

      id = R.id.panel_g3;
      // Looked up as a plain View, then handed to ItemSelectDeviceBinding.bind, which wraps this
      // subtree.
      View panelG3 = ViewBindings.findChildViewById(rootView, id);
      if (panelG3 == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so anything it raises comes before socket_g4
      // and topbar are checked.
      ItemSelectDeviceBinding binding_panelG3 = ItemSelectDeviceBinding.bind(panelG3);

      id = R.id.socket_g4;
      View socketG4 = ViewBindings.findChildViewById(rootView, id);
      if (socketG4 == null) {
        break missingId;
      }
      ItemSelectDeviceBinding binding_socketG4 = ItemSelectDeviceBinding.bind(socketG4);

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // topbar and layoutCommonTitle are separate ids. Both are required, and they are held in
      // different forms.
      LayoutCommonTitleBinding binding_topbar = LayoutCommonTitleBinding.bind(topbar);

      // layoutCommonTitle is stored as a raw LinearLayout, while topbar is stored as a
      // LayoutCommonTitleBinding over its own subtree.
      return new ActivitySelectDeviceMatterBinding((ConstraintLayout) rootView, divider,
          layoutCommonTitle, binding_panelG3, binding_socketG4, binding_topbar);
    }
    // Reached only through a break, and names the first of the five ids that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
