/*
 * Binds the feedback layout's views, rooted at a NestedScrollView, to typed public fields. The
 * inflate overloads inflate the layout without attaching it, add it to the parent when asked, and
 * hand the root to bind. bind finds the twelve required children in a fixed order and throws at
 * the first missing one, giving its resource name. Otherwise it builds the holder.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.EditTextWithScrollView;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btOk;

  /**
   * This field has the app's own EditTextWithScrollView type. The lookup's generic result is cast
   * on assignment, so dt_message must be declared with that class in the layout, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditTextWithScrollView dtMessage;

  @NonNull
  public final ImageView imgArrow1;

  @NonNull
  public final ImageView imgArrow2;

  @NonNull
  public final TextView mcuVersion;

  @NonNull
  public final RelativeLayout rlInformationType;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvInformationType;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView wifihard;

  /**
   * Takes the views in the same order bind finds them. Only bind calls it, after every view has
   * been found.
   */
  private ActivityFeedbackBinding(@NonNull NestedScrollView rootView, @NonNull Button btOk,
      @NonNull EditTextWithScrollView dtMessage, @NonNull ImageView imgArrow1,
      @NonNull ImageView imgArrow2, @NonNull TextView mcuVersion,
      @NonNull RelativeLayout rlInformationType, @NonNull RelativeLayout rlType,
      @NonNull TextView tvAppVersion, @NonNull TextView tvInformationType, @NonNull TextView tvType,
      @NonNull TextView tvVersion, @NonNull TextView wifihard) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.dtMessage = dtMessage;
    this.imgArrow1 = imgArrow1;
    this.imgArrow2 = imgArrow2;
    this.mcuVersion = mcuVersion;
    this.rlInformationType = rlInformationType;
    this.rlType = rlType;
    this.tvAppVersion = tvAppVersion;
    this.tvInformationType = tvInformationType;
    this.tvType = tvType;
    this.tvVersion = tvVersion;
    this.wifihard = wifihard;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated NestedScrollView. When a parent is given, the
    // inflater still gives root layout params that fit that parent before addView adds it.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the exception below can name the view that was not found.
    int id;
    // A break skips the return and reaches the throw. The block can't fall off its end, because it
    // ends with the return.
    missingId: {
      id = R.id.bt_ok;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.dt_message;
      EditTextWithScrollView dtMessage = ViewBindings.findChildViewById(rootView, id);
      if (dtMessage == null) {
        break missingId;
      }

      id = R.id.img_arrow1;
      ImageView imgArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow1 == null) {
        break missingId;
      }

      id = R.id.img_arrow2;
      ImageView imgArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow2 == null) {
        break missingId;
      }

      id = R.id.mcu_version;
      TextView mcuVersion = ViewBindings.findChildViewById(rootView, id);
      if (mcuVersion == null) {
        break missingId;
      }

      id = R.id.rl_information_type;
      RelativeLayout rlInformationType = ViewBindings.findChildViewById(rootView, id);
      if (rlInformationType == null) {
        break missingId;
      }

      id = R.id.rl_type;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_information_type;
      TextView tvInformationType = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationType == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.wifihard;
      TextView wifihard = ViewBindings.findChildViewById(rootView, id);
      if (wifihard == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other type throws
      // ClassCastException.
      return new ActivityFeedbackBinding((NestedScrollView) rootView, btOk, dtMessage, imgArrow1,
          imgArrow2, mcuVersion, rlInformationType, rlType, tvAppVersion, tvInformationType, tvType,
          tvVersion, wifihard);
    }
    // Resolves the id of the first missing view to its full resource name, for example
    // "com.sydelio.millheater:id/bt_ok" when the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
