/*
 * Binds the activity_ble_choose_network layout: inflate builds the view tree, and bind looks up
 * its required children in a fixed order, then either returns a holder with all of them or throws
 * NullPointerException naming the first id it could not find.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityBleChooseNetworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutCommonTitle;

  @NonNull
  public final LinearLayout lnStep;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  /**
   * The list is only located here and is not given an adapter in this class.
   */
  @NonNull
  public final RecyclerView wifiRecycle;

  private ActivityBleChooseNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutCommonTitle, @NonNull LinearLayout lnStep,
      @NonNull TextView textView45, @NonNull TextView textView46,
      @NonNull RecyclerView wifiRecycle) {
    this.rootView = rootView;
    this.layoutCommonTitle = layoutCommonTitle;
    this.lnStep = lnStep;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.wifiRecycle = wifiRecycle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleChooseNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleChooseNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns the new root for bind to search from; addView needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ble_choose_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleChooseNetworkBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labeled block on the first missing view.
    int id;
    missingId: {
      id = R.id.layout_common_title;
      // layout_common_title and ln_step must both be LinearLayouts; a view of another type under
      // either id fails with ClassCastException at the assignment.
      LinearLayout layoutCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonTitle == null) {
        break missingId;
      }

      id = R.id.ln_step;
      LinearLayout lnStep = ViewBindings.findChildViewById(rootView, id);
      if (lnStep == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.wifi_recycle;
      RecyclerView wifiRecycle = ViewBindings.findChildViewById(rootView, id);
      if (wifiRecycle == null) {
        break missingId;
      }

      // All five ids were found; the root cast requires a ConstraintLayout and runs only after
      // every lookup has passed.
      return new ActivityBleChooseNetworkBinding((ConstraintLayout) rootView, layoutCommonTitle,
          lnStep, textView45, textView46, wifiRecycle);
    }
    // For example, a missing wifi_recycle leaves id set to R.id.wifi_recycle, and its
    // package:id/wifi_recycle name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
