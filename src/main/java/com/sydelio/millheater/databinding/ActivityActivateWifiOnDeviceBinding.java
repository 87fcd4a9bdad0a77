/*
 * Gathers typed references to the seven required children of the activity_activate_wifi_on_device
 * layout, whose root is a ConstraintLayout. The inflate factories build the tree from that
 * resource and pass it to bind. bind looks up each id in order, wraps the included topbar view in
 * its own binding object, and calls the private constructor only when nothing is missing. The
 * first absent id ends binding with a NullPointerException that names it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.btn.BlackButton;

public final class ActivityActivateWifiOnDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlackButton btnNext;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icActivate;

  @NonNull
  public final LinearLayout layoutCommonTitle;

  /**
   * Holds a nested binding object rather than a view; bind builds it from the view found under
   * R.id.topbar.
   */
  @NonNull
  public final LayoutCommonTitleBinding topbar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityActivateWifiOnDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlackButton btnNext, @NonNull View divider, @NonNull ImageView icActivate,
      @NonNull LinearLayout layoutCommonTitle, @NonNull LayoutCommonTitleBinding topbar,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.divider = divider;
    this.icActivate = icActivate;
    this.layoutCommonTitle = layoutCommonTitle;
    this.topbar = topbar;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivateWifiOnDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivateWifiOnDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; only the explicit addView below does, when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_activate_wifi_on_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivateWifiOnDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_next;
      BlackButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_activate;
      ImageView icActivate = ViewBindings.findChildViewById(rootView, id);
      if (icActivate == null) {
        break missingId;
      }

      id = R.id.layout_common_title;
      LinearLayout layoutCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonTitle == null) {
        break missingId;
      }

      id = R.id.topbar;
      // The included layout is located as a plain View because only its id is checked at this
      // point; its typed wrapping comes from LayoutCommonTitleBinding.bind on the next step.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a view. If it
      // throws, that exception leaves this bind unchanged, before tv_subtitle and tv_title are
      // looked up.
      LayoutCommonTitleBinding binding_topbar = LayoutCommonTitleBinding.bind(topbar);

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityActivateWifiOnDeviceBinding((ConstraintLayout) rootView, btnNext, divider,
          icActivate, layoutCommonTitle, binding_topbar, tvSubtitle, tvTitle);
    }
    // id still holds the failing lookup, for example R.id.tv_title when only that view is absent,
    // and getResourceName turns the number into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
