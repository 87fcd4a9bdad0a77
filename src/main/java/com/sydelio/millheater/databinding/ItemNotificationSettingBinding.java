/*
 * Binds a notification-setting row whose RelativeLayout root holds a delete icon, an inner
 * RelativeLayout, the app's own MySeekBar and four TextViews. Inflation always routes through
 * bind, which fetches each child in order and stops at the first absent id. That id's resource
 * name goes into a NullPointerException. On success it returns a holder whose public final fields
 * point straight at the row's views. The holder stays valid as long as those views are kept.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.MySeekBar;

public final class ItemNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rlSet;

  /**
   * Declared as MySeekBar, so the view with id seekbar must be that class or a subclass. A plain
   * SeekBar there fails the typed assignment in bind with ClassCastException, not with the
   * missing-view error.
   */
  @NonNull
  public final MySeekBar seekbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  private ItemNotificationSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDelete, @NonNull RelativeLayout rlSet, @NonNull MySeekBar seekbar,
      @NonNull TextView tvName, @NonNull TextView tvSet, @NonNull TextView tvUnit,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.rlSet = rlSet;
    this.seekbar = seekbar;
    this.tvName = tvName;
    this.tvSet = tvSet;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView yourself gives the same tree as
    // attaching directly, but it lets bind run on the row root rather than on parent. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Seven lookups run from iv_delete to tv_value, and id always holds the one being tried, so a
    // break reports exactly that child.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rl_set;
      RelativeLayout rlSet = ViewBindings.findChildViewById(rootView, id);
      if (rlSet == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // findChildViewById infers its return type from the assignment, so a wrong widget type
      // surfaces here as ClassCastException.
      MySeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which is also the type getRoot returns.
      return new ItemNotificationSettingBinding((RelativeLayout) rootView, ivDelete, rlSet, seekbar,
          tvName, tvSet, tvUnit, tvValue);
    }
    // Throws NullPointerException with the resource name, e.g. a missing tv_set is reported by
    // that name rather than as its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
