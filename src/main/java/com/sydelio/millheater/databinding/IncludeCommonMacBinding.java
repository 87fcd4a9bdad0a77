/*
 * Binds the include_common_mac layout: a LinearLayout root holding two required TextViews, tvMac
 * and tvMacTitle. inflate builds the view tree and hands its root to bind. bind looks up both by
 * id in a fixed order and throws a NullPointerException naming the first one not found, so a
 * returned object has both fields set.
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

public final class IncludeCommonMacBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvMacTitle;

  /**
   * This is only called from bind, once both TextViews have been found.
   */
  private IncludeCommonMacBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMac,
      @NonNull TextView tvMacTitle) {
    this.rootView = rootView;
    this.tvMac = tvMac;
    this.tvMacTitle = tvMacTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommonMacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommonMacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives it; inflating with attach set to true
    // would return parent instead.
    View root = inflater.inflate(R.layout.include_common_mac, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommonMacBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error below.
    int id;
    missingId: {
      // This lookup runs first, so with both views missing the message names tv_mac.
      id = R.id.tv_mac;
      TextView tvMac = ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      // This is reached only if tv_mac was found.
      id = R.id.tv_mac_title;
      TextView tvMacTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMacTitle == null) {
        break missingId;
      }

      // The cast runs after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      return new IncludeCommonMacBinding((LinearLayout) rootView, tvMac, tvMacTitle);
    }
    // This converts the failing id into its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
