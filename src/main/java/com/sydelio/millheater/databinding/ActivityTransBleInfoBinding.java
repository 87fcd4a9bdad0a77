/*
 * Maps the activity_trans_ble_info layout onto typed fields. inflate builds the view tree and
 * passes its root to bind, which resolves fourteen required children by id and stops at the first
 * one missing. Two of those children, layout_bottom and top_bar, are wrapped in the bindings of
 * their own layouts. Their fields therefore expose LayoutCommonBlackBtnBinding and
 * LayoutCommonTitleBinding objects instead of plain views. Once built, the object only holds
 * references and never changes or re-reads the views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.btn.GoldButton;

public final class ActivityTransBleInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same rootView object that was given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById returns whatever type the assignment asks for. If the view under this id is
   * not a GoldButton, bind fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final GoldButton btnTryAgainUnableToConnect;

  @NonNull
  public final ConstraintLayout clTimeout;

  @NonNull
  public final TextView connectState;

  @NonNull
  public final TextView connectTip;

  @NonNull
  public final ImageView icUnableToConnect;

  @NonNull
  public final ImageView imageConnect;

  /**
   * Holds the binding built over the view found at layout_bottom, not that view itself.
   */
  @NonNull
  public final LayoutCommonBlackBtnBinding layoutBottom;

  @NonNull
  public final LinearLayout layoutCommonTitle;

  @NonNull
  public final LinearLayout lnBindBottom;

  @NonNull
  public final RecyclerView rvSuggestions;

  /**
   * Like layoutBottom, this is a nested binding over the view found at top_bar.
   */
  @NonNull
  public final LayoutCommonTitleBinding topBar;

  @NonNull
  public final TextView tvDiagnosticsTool;

  @NonNull
  public final TextView tvPleaseTryFollowing;

  @NonNull
  public final TextView tvUnableToConnect;

  /**
   * Private, so instances come only from bind, with all fourteen children already checked.
   */
  private ActivityTransBleInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoldButton btnTryAgainUnableToConnect, @NonNull ConstraintLayout clTimeout,
      @NonNull TextView connectState, @NonNull TextView connectTip,
      @NonNull ImageView icUnableToConnect, @NonNull ImageView imageConnect,
      @NonNull LayoutCommonBlackBtnBinding layoutBottom, @NonNull LinearLayout layoutCommonTitle,
      @NonNull LinearLayout lnBindBottom, @NonNull RecyclerView rvSuggestions,
      @NonNull LayoutCommonTitleBinding topBar, @NonNull TextView tvDiagnosticsTool,
      @NonNull TextView tvPleaseTryFollowing, @NonNull TextView tvUnableToConnect) {
    this.rootView = rootView;
    this.btnTryAgainUnableToConnect = btnTryAgainUnableToConnect;
    this.clTimeout = clTimeout;
    this.connectState = connectState;
    this.connectTip = connectTip;
    this.icUnableToConnect = icUnableToConnect;
    this.imageConnect = imageConnect;
    this.layoutBottom = layoutBottom;
    this.layoutCommonTitle = layoutCommonTitle;
    this.lnBindBottom = lnBindBottom;
    this.rvSuggestions = rvSuggestions;
    this.topBar = topBar;
    this.tvDiagnosticsTool = tvDiagnosticsTool;
    this.tvPleaseTryFollowing = tvPleaseTryFollowing;
    this.tvUnableToConnect = tvUnableToConnect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransBleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root that gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransBleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because with attach set to true it would return the
    // parent instead of the new root; a parent, when present, only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_trans_ble_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransBleInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found in the order below, and the views after it are never looked up.
    missingId: {
      id = R.id.btn_try_again_unable_to_connect;
      GoldButton btnTryAgainUnableToConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgainUnableToConnect == null) {
        break missingId;
      }

      id = R.id.cl_timeout;
      ConstraintLayout clTimeout = ViewBindings.findChildViewById(rootView, id);
      if (clTimeout == null) {
        break missingId;
      }

      id = R.id.connect_state;
      TextView connectState = ViewBindings.findChildViewById(rootView, id);
      if (connectState == null) {
        break missingId;
      }

      id = R.id.connect_tip;
      TextView connectTip = ViewBindings.findChildViewById(rootView, id);
      if (connectTip == null) {
        break missingId;
      }

      id = R.id.ic_unable_to_connect;
      ImageView icUnableToConnect = ViewBindings.findChildViewById(rootView, id);
      if (icUnableToConnect == null) {
        break missingId;
      }

      id = R.id.imageConnect;
      ImageView imageConnect = ViewBindings.findChildViewById(rootView, id);
      if (imageConnect == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // Looked up as a plain View because only the included layout's own binding needs its
      // concrete type.
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // Called only after the null check above, so the nested bind always receives a found view.
      LayoutCommonBlackBtnBinding binding_layoutBottom = LayoutCommonBlackBtnBinding.bind(layoutBottom);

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

      id = R.id.rv_suggestions;
      RecyclerView rvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestions == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Same pattern as layout_bottom: check for null first, then wrap.
      LayoutCommonTitleBinding binding_topBar = LayoutCommonTitleBinding.bind(topBar);

      id = R.id.tv_diagnostics_tool;
      TextView tvDiagnosticsTool = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosticsTool == null) {
        break missingId;
      }

      id = R.id.tv_please_try_following;
      TextView tvPleaseTryFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseTryFollowing == null) {
        break missingId;
      }

      id = R.id.tv_unable_to_connect;
      TextView tvUnableToConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvUnableToConnect == null) {
        break missingId;
      }

      // Casting rootView requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even when every child was found.
      return new ActivityTransBleInfoBinding((ConstraintLayout) rootView,
          btnTryAgainUnableToConnect, clTimeout, connectState, connectTip, icUnableToConnect,
          imageConnect, binding_layoutBottom, layoutCommonTitle, lnBindBottom, rvSuggestions,
          binding_topBar, tvDiagnosticsTool, tvPleaseTryFollowing, tvUnableToConnect);
    }
    // getResourceName maps the stored numeric id back to its package-qualified name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.sydelio.millheater:id/cl_timeout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
