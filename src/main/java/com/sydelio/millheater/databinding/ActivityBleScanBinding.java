/*
 * Gives typed access to the six required views of the activity_ble_scan layout. Either inflate
 * overload inflates the layout and calls bind. bind looks up imageConnect, layout_common_title,
 * ln_bind_bottom and the three tv_finding ids in that order. The first missing one ends binding
 * with a NullPointerException naming it; otherwise all six views and the ConstraintLayout root go
 * to the private constructor.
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

public final class ActivityBleScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageConnect;

  @NonNull
  public final LinearLayout layoutCommonTitle;

  /**
   * Looked up by ln_bind_bottom, not by the ln_bottom id that the find-device and connect-power
   * bindings use.
   */
  @NonNull
  public final LinearLayout lnBindBottom;

  /**
   * tvFindingFailTip1 and tvFindingFailTip2 are both TextViews, and the constructor call passes
   * them by position, so their order there must match the parameter list.
   */
  @NonNull
  public final TextView tvFindingFailTip1;

  @NonNull
  public final TextView tvFindingFailTip2;

  @NonNull
  public final TextView tvFindingSuccess;

  private ActivityBleScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageConnect,
      @NonNull LinearLayout layoutCommonTitle, @NonNull LinearLayout lnBindBottom,
      @NonNull TextView tvFindingFailTip1, @NonNull TextView tvFindingFailTip2,
      @NonNull TextView tvFindingSuccess) {
    this.rootView = rootView;
    this.imageConnect = imageConnect;
    this.layoutCommonTitle = layoutCommonTitle;
    this.lnBindBottom = lnBindBottom;
    this.tvFindingFailTip1 = tvFindingFailTip1;
    this.tvFindingFailTip2 = tvFindingFailTip2;
    this.tvFindingSuccess = tvFindingSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleScanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root keeps no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root, not the parent. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_ble_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleScanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // imageConnect is the one camel-case id in this method; the others are snake case.
      id = R.id.imageConnect;
      ImageView imageConnect = ViewBindings.findChildViewById(rootView, id);
      if (imageConnect == null) {
        break missingId;
      }

      id = R.id.layout_common_title;
      LinearLayout layoutCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonTitle == null) {
        break missingId;
      }

      id = R.id.ln_bind_bottom;
      LinearLayout lnBindBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnBindBottom == null) {
        break missingId;
      }

      id = R.id.tv_finding_fail_tip1;
      TextView tvFindingFailTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFindingFailTip1 == null) {
        break missingId;
      }

      id = R.id.tv_finding_fail_tip2;
      TextView tvFindingFailTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFindingFailTip2 == null) {
        break missingId;
      }

      id = R.id.tv_finding_success;
      TextView tvFindingSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvFindingSuccess == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityBleScanBinding((ConstraintLayout) rootView, imageConnect,
          layoutCommonTitle, lnBindBottom, tvFindingFailTip1, tvFindingFailTip2, tvFindingSuccess);
    }
    // id names the first lookup that returned null, since each id is set before its lookup and
    // nothing changes it after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
