/*
 * Binds the include_common_mac2 layout, whose LinearLayout root is exposed both through getRoot
 * and as rlMac2 and holds two required TextViews. inflate builds the view tree and passes its root
 * to bind. bind takes rlMac2 from the root directly, then looks up tv_mac_2 and tv_mac_title_2 in
 * that order, throwing a NullPointerException that names the first one missing.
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

public final class IncludeCommonMac2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rlMac2 is the root view itself, so it is always the same object as getRoot().
   */
  @NonNull
  public final LinearLayout rlMac2;

  @NonNull
  public final TextView tvMac2;

  @NonNull
  public final TextView tvMacTitle2;

  private IncludeCommonMac2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlMac2,
      @NonNull TextView tvMac2, @NonNull TextView tvMacTitle2) {
    this.rootView = rootView;
    this.rlMac2 = rlMac2;
    this.tvMac2 = tvMac2;
    this.tvMacTitle2 = tvMacTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommonMac2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommonMac2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is inflated unattached so that the returned view is the layout root and not parent.
    View root = inflater.inflate(R.layout.include_common_mac2, parent, false);
    // Attaching needs a non-null parent; a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommonMac2Binding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error below.
    int id;
    missingId: {
      // The root is cast, not looked up, because child lookup searches only below rootView; a root
      // of another type throws ClassCastException before any child is checked.
      LinearLayout rlMac2 = (LinearLayout) rootView;

      // This is checked before tv_mac_title_2, so if both are missing the error names tv_mac_2.
      id = R.id.tv_mac_2;
      TextView tvMac2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMac2 == null) {
        break missingId;
      }

      id = R.id.tv_mac_title_2;
      TextView tvMacTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMacTitle2 == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as rlMac2.
      return new IncludeCommonMac2Binding((LinearLayout) rootView, rlMac2, tvMac2, tvMacTitle2);
    }
    // This reports only the first missing id, using its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
