/*
 * Binds the views of the edit-timer layout to typed fields so callers reach them without repeated
 * lookups. A caller either inflates the layout through one of the two inflate methods, which both
 * end in bind, or hands an already inflated root straight to bind. bind looks up each required
 * child in a fixed order and throws at the first one that is absent, naming its id. Otherwise it
 * builds an immutable holder whose getRoot returns the RelativeLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.sydelio.millheater.R;

public final class ActivityEditTimerBinding implements ViewBinding {
  /**
   * The root is private and typed as RelativeLayout, so getRoot hands back the concrete layout
   * type, while the child views are public final fields set once in the constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgOptions;

  @NonNull
  public final ImageView imgRepeat;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlOptions;

  @NonNull
  public final RelativeLayout rlRepeat;

  @NonNull
  public final RelativeLayout rlTimerName;

  @NonNull
  public final TextView tvOptions;

  @NonNull
  public final TextView tvOptionsTitle;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvRepeatTitle;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTimerTitle;

  @NonNull
  public final WheelView wheelview1;

  @NonNull
  public final WheelView wheelview2;

  /**
   * Private, so instances come only from bind, which passes each view only after checking it is
   * non-null.
   */
  private ActivityEditTimerBinding(@NonNull RelativeLayout rootView, @NonNull Button btSave,
      @NonNull ImageView imgDelete, @NonNull ImageView imgEdit, @NonNull ImageView imgOptions,
      @NonNull ImageView imgRepeat, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout rlOptions, @NonNull RelativeLayout rlRepeat,
      @NonNull RelativeLayout rlTimerName, @NonNull TextView tvOptions,
      @NonNull TextView tvOptionsTitle, @NonNull TextView tvRepeat, @NonNull TextView tvRepeatTitle,
      @NonNull TextView tvTimer, @NonNull TextView tvTimerTitle, @NonNull WheelView wheelview1,
      @NonNull WheelView wheelview2) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.imgOptions = imgOptions;
    this.imgRepeat = imgRepeat;
    this.rlDelete = rlDelete;
    this.rlOptions = rlOptions;
    this.rlRepeat = rlRepeat;
    this.rlTimerName = rlTimerName;
    this.tvOptions = tvOptions;
    this.tvOptionsTitle = tvOptionsTitle;
    this.tvRepeat = tvRepeat;
    this.tvRepeatTitle = tvRepeatTitle;
    this.tvTimer = tvTimer;
    this.tvTimerTitle = tvTimerTitle;
    this.wheelview1 = wheelview1;
    this.wheelview2 = wheelview2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it uses parent only to build the root's layout params and
    // returns the inflated layout itself rather than the parent. Attaching is done below instead.
    View root = inflater.inflate(R.layout.activity_edit_timer, parent, false);
    // addView is called on parent, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditTimerBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the resource id of the view being looked up. When the
    // labeled block is left by a break, it still names the view that was not found.
    int id;
    // A lookup that returns null breaks out of this block, which skips the return and falls
    // through to the exception below. Only when all 17 views are found does the block return.
    missingId: {
      // The order of these checks decides which id is reported. If both bt_save and wheelview2 are
      // missing, only bt_save appears in the message.
      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_options;
      ImageView imgOptions = ViewBindings.findChildViewById(rootView, id);
      if (imgOptions == null) {
        break missingId;
      }

      id = R.id.img_repeat;
      ImageView imgRepeat = ViewBindings.findChildViewById(rootView, id);
      if (imgRepeat == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rl_options;
      RelativeLayout rlOptions = ViewBindings.findChildViewById(rootView, id);
      if (rlOptions == null) {
        break missingId;
      }

      id = R.id.rl_repeat;
      RelativeLayout rlRepeat = ViewBindings.findChildViewById(rootView, id);
      if (rlRepeat == null) {
        break missingId;
      }

      id = R.id.rl_timer_name;
      RelativeLayout rlTimerName = ViewBindings.findChildViewById(rootView, id);
      if (rlTimerName == null) {
        break missingId;
      }

      id = R.id.tv_options;
      TextView tvOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions == null) {
        break missingId;
      }

      id = R.id.tv_options_title;
      TextView tvOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionsTitle == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tv_repeat_title;
      TextView tvRepeatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatTitle == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_timer_title;
      TextView tvTimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerTitle == null) {
        break missingId;
      }

      id = R.id.wheelview1;
      WheelView wheelview1 = ViewBindings.findChildViewById(rootView, id);
      if (wheelview1 == null) {
        break missingId;
      }

      id = R.id.wheelview2;
      WheelView wheelview2 = ViewBindings.findChildViewById(rootView, id);
      if (wheelview2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. A root of any other type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityEditTimerBinding((RelativeLayout) rootView, btSave, imgDelete, imgEdit,
          imgOptions, imgRepeat, rlDelete, rlOptions, rlRepeat, rlTimerName, tvOptions,
          tvOptionsTitle, tvRepeat, tvRepeatTitle, tvTimer, tvTimerTitle, wheelview1, wheelview2);
    }
    // Turns the numeric id into its full resource name for the message. For example, a layout
    // lacking the save button gives "com.sydelio.millheater:id/bt_save".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception rather than a null field, so every public field is
    // non-null once construction succeeds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
