/*
 * Wraps the activity_add_timer layout by holding typed references to its root ConstraintLayout and
 * twelve child views, so callers use fields instead of repeated id lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind resolves each child id in a fixed order and
 * then constructs the instance. bind can also be called directly on a view already inflated from
 * this layout. The fields are final, so an instance stays tied to the one view tree it was built
 * from.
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
import com.sydelio.millheater.view.device_data.DeviceSettingsWidget;
import com.sydelio.millheater.view.editText.LoginEditText;
import com.sydelio.millheater.view.wheelview.MyWheelView;

public final class ActivityAddTimerBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is typed ConstraintLayout because bind casts
   * the root to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnBack;

  @NonNull
  public final TextView btnDeleteTimer;

  @NonNull
  public final DeviceSettingsWidget clTimerSettings;

  @NonNull
  public final LoginEditText etTimerName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout selector;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDeviceData;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MyWheelView wheelViewHour;

  @NonNull
  public final MyWheelView wheelViewMinute;

  /**
   * Private, so the only way to get an instance is through bind, after every child has been found
   * non-null; the arguments are stored as given with no further checks.
   */
  private ActivityAddTimerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout btnBack,
      @NonNull TextView btnDeleteTimer, @NonNull DeviceSettingsWidget clTimerSettings,
      @NonNull LoginEditText etTimerName, @NonNull ImageView ivBack,
      @NonNull RelativeLayout selector, @NonNull TextView tvBack, @NonNull TextView tvDeviceData,
      @NonNull TextView tvSave, @NonNull TextView tvTitle, @NonNull MyWheelView wheelViewHour,
      @NonNull MyWheelView wheelViewMinute) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDeleteTimer = btnDeleteTimer;
    this.clTimerSettings = clTimerSettings;
    this.etTimerName = etTimerName;
    this.ivBack = ivBack;
    this.selector = selector;
    this.tvBack = tvBack;
    this.tvDeviceData = tvDeviceData;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.wheelViewHour = wheelViewHour;
    this.wheelViewMinute = wheelViewMinute;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached
    // anywhere; the caller has to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is hard-coded to false so that inflate returns the layout's own root rather
    // than parent, which is the view bind needs; a non-null parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_add_timer, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so parent must be non-null whenever
      // attachToParent is true; otherwise this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTimerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block exits on the first null lookup, and only the final return leaves it any
    // other way, so reaching the code after the block means a view was missing and id holds that
    // view's id.
    missingId: {
      id = R.id.btn_back;
      ConstraintLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete_timer;
      TextView btnDeleteTimer = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteTimer == null) {
        break missingId;
      }

      id = R.id.cl_timer_settings;
      DeviceSettingsWidget clTimerSettings = ViewBindings.findChildViewById(rootView, id);
      if (clTimerSettings == null) {
        break missingId;
      }

      id = R.id.et_timer_name;
      LoginEditText etTimerName = ViewBindings.findChildViewById(rootView, id);
      if (etTimerName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.selector;
      RelativeLayout selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_device_data;
      TextView tvDeviceData = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceData == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wheelViewHour;
      MyWheelView wheelViewHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewHour == null) {
        break missingId;
      }

      id = R.id.wheelViewMinute;
      MyWheelView wheelViewMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewMinute == null) {
        break missingId;
      }

      // Casting the root means a view whose root is not a ConstraintLayout throws
      // ClassCastException here, even when all twelve children were found.
      return new ActivityAddTimerBinding((ConstraintLayout) rootView, btnBack, btnDeleteTimer, clTimerSettings,
          etTimerName, ivBack, selector, tvBack, tvDeviceData, tvSave, tvTitle, wheelViewHour, wheelViewMinute);
    }
    // getResourceName turns the numeric id into its full resource name, in package:id/entry form,
    // so the message names an entry such as tv_save rather than an integer. Because the checks run
    // in the order above, only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
