/*
 * Binds the settings layout's views to typed fields, including three RecyclerViews and an included
 * bottom navigation bar. The inflate methods inflate the layout and pass its root to bind. bind
 * looks up eleven children in order and wraps the bottom navigation view in its own
 * ItemBottomNawBinding. It constructs this object only after all children are found. The first
 * missing id stops binding with an exception that names it.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding for the included bottom navigation layout rather than a raw view, so that
   * layout's own children are reachable as typed fields as well.
   */
  @NonNull
  public final ItemBottomNawBinding bottomNav;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final RecyclerView rvDeviceSettings;

  @NonNull
  public final RecyclerView rvHelp;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvDeviceSettings;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemBottomNawBinding bottomNav, @NonNull ConstraintLayout clTopBar,
      @NonNull View divider, @NonNull RecyclerView rvAccount, @NonNull RecyclerView rvDeviceSettings,
      @NonNull RecyclerView rvHelp, @NonNull TextView tvAccount, @NonNull TextView tvDeviceSettings,
      @NonNull TextView tvHelp, @NonNull TextView tvLogOut, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.clTopBar = clTopBar;
    this.divider = divider;
    this.rvAccount = rvAccount;
    this.rvDeviceSettings = rvDeviceSettings;
    this.rvHelp = rvHelp;
    this.tvAccount = tvAccount;
    this.tvDeviceSettings = tvDeviceSettings;
    this.tvHelp = tvHelp;
    this.tvLogOut = tvLogOut;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root neither receives container layout params nor is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false here and done manually below. This way bind always gets the
    // layout's root, never the parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Failed lookups break out of this labeled block to the error path. Only a full set of views
    // reaches the return inside it.
    missingId: {
      id = R.id.bottom_nav;
      View bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }
      // The included view is wrapped right after it is found. The nested binding is therefore
      // ready before the later lookups run, and it replaces the raw view in the constructor call.
      ItemBottomNawBinding binding_bottomNav = ItemBottomNawBinding.bind(bottomNav);

      id = R.id.cl_top_bar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rv_account;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.rv_device_settings;
      RecyclerView rvDeviceSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceSettings == null) {
        break missingId;
      }

      id = R.id.rv_help;
      RecyclerView rvHelp = ViewBindings.findChildViewById(rootView, id);
      if (rvHelp == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_device_settings;
      TextView tvDeviceSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSettings == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_log_out;
      TextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, binding_bottomNav, clTopBar,
          divider, rvAccount, rvDeviceSettings, rvHelp, tvAccount, tvDeviceSettings, tvHelp,
          tvLogOut, tvTitle);
    }
    // id is the lookup that failed, because each step assigns id before searching. For example, if
    // tv_help is absent, the eight earlier lookups succeed and id ends as R.id.tv_help.
    // getResourceName then turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
