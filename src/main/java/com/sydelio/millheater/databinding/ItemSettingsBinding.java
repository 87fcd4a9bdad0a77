/*
 * Holds direct references to the views of the item_settings layout, so callers can skip repeated
 * view searches. Either inflate overload creates the layout and hands its root to bind. bind finds
 * seven child IDs in a fixed order and passes them, with the root, to the private constructor.
 * bind can also wrap a view that was inflated elsewhere. If any ID is missing, construction stops
 * with an exception that names that ID.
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

public final class ItemSettingsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. It is kept private, so callers reach it only through
   * that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final ConstraintLayout containerMessagesCount;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageView icSetting;

  @NonNull
  public final TextView tvSettingName;

  @NonNull
  public final TextView tvUnreadCount;

  /**
   * Private, so bind is the only path that produces an instance. Every argument has already been
   * checked for null before this runs.
   */
  private ItemSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSetting, @NonNull ConstraintLayout containerMessagesCount,
      @NonNull View divider, @NonNull ImageView icArrow, @NonNull ImageView icSetting,
      @NonNull TextView tvSettingName, @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.clSetting = clSetting;
    this.containerMessagesCount = containerMessagesCount;
    this.divider = divider;
    this.icArrow = icArrow;
    this.icSetting = icSetting;
    this.tvSettingName = tvSettingName;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument overload with no parent and no attaching. The returned root
    // therefore gets no layout params built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. The parent is still
    // given so the root's layout params are built for it, and attaching is done separately
    // afterwards.
    View root = inflater.inflate(R.layout.item_settings, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this labeled block
    // therefore leaves id holding the first ID that was not found. The checks run in declaration
    // order and stop at the first miss.
    missingId: {
      id = R.id.cl_setting;
      ConstraintLayout clSetting = ViewBindings.findChildViewById(rootView, id);
      if (clSetting == null) {
        break missingId;
      }

      id = R.id.container_messages_count;
      ConstraintLayout containerMessagesCount = ViewBindings.findChildViewById(rootView, id);
      if (containerMessagesCount == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.ic_setting;
      ImageView icSetting = ViewBindings.findChildViewById(rootView, id);
      if (icSetting == null) {
        break missingId;
      }

      id = R.id.tv_setting_name;
      TextView tvSettingName = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingName == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here. A root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ItemSettingsBinding((ConstraintLayout) rootView, clSetting,
          containerMessagesCount, divider, icArrow, icSetting, tvSettingName, tvUnreadCount);
    }
    // getResourceName turns the int ID into its readable package:type/entry name for the message.
    // For example, a layout lacking tv_unread_count reports that name, after all six earlier
    // lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
