/*
 * Binds the dialog_unable_to_connect layout to an object holding its ConstraintLayout root and
 * eight required children: a GoldButton, a nested ConstraintLayout, a View, an ImageView and four
 * TextViews. inflate builds the view tree and passes it to bind. bind looks up each child by id in
 * declaration order and constructs the instance only when all eight are present. Otherwise it
 * throws a NullPointerException naming the first id it missed, so callers never see a partly
 * filled binding.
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
import com.sydelio.millheater.view.btn.GoldButton;

public final class DialogUnableToConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoldButton btnTryAgain;

  /**
   * A second ConstraintLayout below the root and distinct from rootView; getRoot never returns
   * this one.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final TextView tvClickHere;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvGetMoreInfo;

  @NonNull
  public final TextView tvUnableToConnect;

  /**
   * Private, so instances exist only after bind has checked every argument for null.
   */
  private DialogUnableToConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoldButton btnTryAgain, @NonNull ConstraintLayout clTop, @NonNull View divider,
      @NonNull ImageView icInfo, @NonNull TextView tvClickHere, @NonNull TextView tvClose,
      @NonNull TextView tvGetMoreInfo, @NonNull TextView tvUnableToConnect) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.clTop = clTop;
    this.divider = divider;
    this.icInfo = icInfo;
    this.tvClickHere = tvClickHere;
    this.tvClose = tvClose;
    this.tvGetMoreInfo = tvGetMoreInfo;
    this.tvUnableToConnect = tvUnableToConnect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnableToConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnableToConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root; if a parent is given it still shapes the
    // root's layout params, and attaching is done just below.
    View root = inflater.inflate(R.layout.dialog_unable_to_connect, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnableToConnectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup searches below the root, so a view nested inside clTop or deeper is still found.
    // id is reassigned before every step so that a break leaves the failing id in place.
    missingId: {
      id = R.id.btn_try_again;
      GoldButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.cl_top;
      // The declared type is the cast target: a cl_top view that is not a ConstraintLayout throws
      // a ClassCastException here.
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_info;
      ImageView icInfo = ViewBindings.findChildViewById(rootView, id);
      if (icInfo == null) {
        break missingId;
      }

      id = R.id.tv_click_here;
      TextView tvClickHere = ViewBindings.findChildViewById(rootView, id);
      if (tvClickHere == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_get_more_info;
      TextView tvGetMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_unable_to_connect;
      TextView tvUnableToConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvUnableToConnect == null) {
        break missingId;
      }

      // All eight views were found; the cast still requires the layout's own root to be a
      // ConstraintLayout.
      return new DialogUnableToConnectBinding((ConstraintLayout) rootView, btnTryAgain, clTop,
          divider, icInfo, tvClickHere, tvClose, tvGetMoreInfo, tvUnableToConnect);
    }
    // Example: if ic_info were the first missing view, id equals R.id.ic_info at the break, and
    // getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
