/*
 * Holds typed references to the views of the activity_common_update layout, so callers can reach
 * them without their own lookups. Either inflate overload creates the layout and passes its root
 * to bind. bind can also be called directly on a view that is already inflated. It looks up every
 * required child by id, wraps the two included button layouts in LayoutCommonBlackBtnBinding, and
 * builds the instance. After that the fields are final, and getRoot returns the root
 * ConstraintLayout.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.ProgressView;

/**
 * The constructor is private, so every instance comes from bind and every field has already passed
 * its null check there.
 */
public final class ActivityCommonUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the include at btn_layout, not a plain view; its own views are
   * reached through it.
   */
  @NonNull
  public final LayoutCommonBlackBtnBinding btnLayout;

  @NonNull
  public final RelativeLayout btnTryAgain;

  /**
   * A second nested binding of the same type, for btn_try_again_layout; it is separate from the
   * RelativeLayout btnTryAgain above.
   */
  @NonNull
  public final LayoutCommonBlackBtnBinding btnTryAgainLayout;

  @NonNull
  public final TextView connectState;

  @NonNull
  public final ConstraintLayout containerFailure;

  @NonNull
  public final ConstraintLayout containerMain;

  @NonNull
  public final ImageView imageConnect;

  @NonNull
  public final ProgressView progressView;

  /**
   * A second ProgressView, found at progress_view_matter; bind requires both progress views to be
   * present.
   */
  @NonNull
  public final ProgressView progressViewMatter;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final RelativeLayout updateBottom;

  private ActivityCommonUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonBlackBtnBinding btnLayout, @NonNull RelativeLayout btnTryAgain,
      @NonNull LayoutCommonBlackBtnBinding btnTryAgainLayout, @NonNull TextView connectState,
      @NonNull ConstraintLayout containerFailure, @NonNull ConstraintLayout containerMain,
      @NonNull ImageView imageConnect, @NonNull ProgressView progressView,
      @NonNull ProgressView progressViewMatter, @NonNull TextView textProgress,
      @NonNull TextView tvCancel, @NonNull TextView tvTip, @NonNull TextView tvTip2,
      @NonNull RelativeLayout updateBottom) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.btnTryAgain = btnTryAgain;
    this.btnTryAgainLayout = btnTryAgainLayout;
    this.connectState = connectState;
    this.containerFailure = containerFailure;
    this.containerMain = containerMain;
    this.imageConnect = imageConnect;
    this.progressView = progressView;
    this.progressViewMatter = progressViewMatter;
    this.textProgress = textProgress;
    this.tvCancel = tvCancel;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.updateBottom = updateBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new view is left unattached.
   */
  @NonNull
  public static ActivityCommonUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater returns the layout's own root rather than the
    // parent. A parent, when given, still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_common_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws with the view already attached to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCommonUpdateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in a fixed order, and id is reassigned before each one, so after a break it
    // holds the first missing id. For example, if btn_try_again is absent, the message names
    // btn_try_again even when later views are missing too.
    missingId: {
      id = R.id.btn_layout;
      View btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }
      // The include root is passed to LayoutCommonBlackBtnBinding.bind, and that result, not the
      // view, is what the field stores.
      LayoutCommonBlackBtnBinding binding_btnLayout = LayoutCommonBlackBtnBinding.bind(btnLayout);

      id = R.id.btn_try_again;
      RelativeLayout btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.btn_try_again_layout;
      View btnTryAgainLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgainLayout == null) {
        break missingId;
      }
      LayoutCommonBlackBtnBinding binding_btnTryAgainLayout = LayoutCommonBlackBtnBinding.bind(btnTryAgainLayout);

      id = R.id.connect_state;
      TextView connectState = ViewBindings.findChildViewById(rootView, id);
      if (connectState == null) {
        break missingId;
      }

      id = R.id.container_failure;
      ConstraintLayout containerFailure = ViewBindings.findChildViewById(rootView, id);
      if (containerFailure == null) {
        break missingId;
      }

      id = R.id.container_main;
      ConstraintLayout containerMain = ViewBindings.findChildViewById(rootView, id);
      if (containerMain == null) {
        break missingId;
      }

      id = R.id.imageConnect;
      ImageView imageConnect = ViewBindings.findChildViewById(rootView, id);
      if (imageConnect == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.progress_view_matter;
      ProgressView progressViewMatter = ViewBindings.findChildViewById(rootView, id);
      if (progressViewMatter == null) {
        break missingId;
      }

      id = R.id.text_progress;
      TextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.update_bottom;
      RelativeLayout updateBottom = ViewBindings.findChildViewById(rootView, id);
      if (updateBottom == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast assumes the given view is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityCommonUpdateBinding((ConstraintLayout) rootView, binding_btnLayout,
          btnTryAgain, binding_btnTryAgainLayout, connectState, containerFailure, containerMain,
          imageConnect, progressView, progressViewMatter, textProgress, tvCancel, tvTip, tvTip2,
          updateBottom);
    }
    // getResourceName turns the numeric id into its full resource name for the message, using the
    // Resources reached through rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
