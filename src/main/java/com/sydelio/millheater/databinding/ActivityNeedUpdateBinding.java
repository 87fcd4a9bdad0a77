/*
 * Binds the activity_need_update layout: a RelativeLayout root with seven required children,
 * including a confirm Button, a ShadowRelativeLayout from this app's view package, and the
 * TextViews needUpdateTip and tt. Both inflate methods lead to bind, which looks the children up
 * by id in a fixed order. It builds the binding only if all seven are present, and otherwise
 * throws NullPointerException with the name of the first missing id.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.ShadowRelativeLayout;

public final class ActivityNeedUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout lnSkipUpdate;

  /**
   * App-defined view type. A view with this id but a different class makes the typed assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final ShadowRelativeLayout needUpdateCancel;

  @NonNull
  public final Button needUpdateConfirm;

  @NonNull
  public final TextView needUpdateTip;

  @NonNull
  public final ImageView needUpdateTop;

  @NonNull
  public final TextView tt;

  private ActivityNeedUpdateBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull LinearLayout lnSkipUpdate, @NonNull ShadowRelativeLayout needUpdateCancel,
      @NonNull Button needUpdateConfirm, @NonNull TextView needUpdateTip,
      @NonNull ImageView needUpdateTop, @NonNull TextView tt) {
    this.rootView = rootView;
    this.line = line;
    this.lnSkipUpdate = lnSkipUpdate;
    this.needUpdateCancel = needUpdateCancel;
    this.needUpdateConfirm = needUpdateConfirm;
    this.needUpdateTip = needUpdateTip;
    this.needUpdateTop = needUpdateTop;
    this.tt = tt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNeedUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNeedUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own root, which bind then casts to
    // RelativeLayout. Attaching, if requested, is done by hand afterwards and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_need_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNeedUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any null lookup breaks out with id still set to that view's id, and only a
    // full run returns from inside. For example, a missing need_update_tip leaves id at
    // R.id.need_update_tip, so need_update_top and tt are never searched.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ln_skip_update;
      LinearLayout lnSkipUpdate = ViewBindings.findChildViewById(rootView, id);
      if (lnSkipUpdate == null) {
        break missingId;
      }

      id = R.id.need_update_cancel;
      ShadowRelativeLayout needUpdateCancel = ViewBindings.findChildViewById(rootView, id);
      if (needUpdateCancel == null) {
        break missingId;
      }

      id = R.id.need_update_confirm;
      Button needUpdateConfirm = ViewBindings.findChildViewById(rootView, id);
      if (needUpdateConfirm == null) {
        break missingId;
      }

      id = R.id.need_update_tip;
      TextView needUpdateTip = ViewBindings.findChildViewById(rootView, id);
      if (needUpdateTip == null) {
        break missingId;
      }

      id = R.id.need_update_top;
      ImageView needUpdateTop = ViewBindings.findChildViewById(rootView, id);
      if (needUpdateTop == null) {
        break missingId;
      }

      id = R.id.tt;
      TextView tt = ViewBindings.findChildViewById(rootView, id);
      if (tt == null) {
        break missingId;
      }

      return new ActivityNeedUpdateBinding((RelativeLayout) rootView, line, lnSkipUpdate,
          needUpdateCancel, needUpdateConfirm, needUpdateTip, needUpdateTop, tt);
    }
    // Turns the failed id into its resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
