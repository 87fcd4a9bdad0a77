/*
 * Binds the adapter_temperature layout, a row with a custom RoomSeekBar and several labels, to
 * typed fields. The inflate overloads build the view tree from the layout and hand it to bind.
 * bind resolves the eight required children in a fixed order and only then builds the object. Code
 * that already holds an inflated tree, such as a recycled item view, can call bind directly and
 * skip inflation. A missing child ends in a NullPointerException naming that child's id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.seekbar.RoomSeekBar;

public final class AdapterTemperatureBinding implements ViewBinding {
  /**
   * ConstraintLayout root of the row; it is kept private and is reachable through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMode;

  @NonNull
  public final LinearLayout otherModeOut;

  @NonNull
  public final RoomSeekBar seekbar;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvModeTime;

  @NonNull
  public final TextView tvModeTitle;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvUnit;

  private AdapterTemperatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMode, @NonNull LinearLayout otherModeOut,
      @NonNull RoomSeekBar seekbar, @NonNull TextView tvCurrent, @NonNull TextView tvModeTime,
      @NonNull TextView tvModeTitle, @NonNull TextView tvTemperature,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.imgMode = imgMode;
    this.otherModeOut = otherModeOut;
    this.seekbar = seekbar;
    this.tvCurrent = tvCurrent;
    this.tvModeTime = tvModeTime;
    this.tvModeTitle = tvModeTitle;
    this.tvTemperature = tvTemperature;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still giving false lets the parent shape the root's layout params
    // without adding it; when attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.adapter_temperature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTemperatureBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before every lookup, so when a lookup returns null and the block is left, id
    // names the child that failed and no further children are searched.
    missingId: {
      id = R.id.img_mode;
      ImageView imgMode = ViewBindings.findChildViewById(rootView, id);
      if (imgMode == null) {
        break missingId;
      }

      id = R.id.other_mode_out;
      LinearLayout otherModeOut = ViewBindings.findChildViewById(rootView, id);
      if (otherModeOut == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // The lookup result is typed from the assignment target, so a view with this id that is not
      // a RoomSeekBar fails with a ClassCastException rather than reaching the null check.
      RoomSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_mode_time;
      TextView tvModeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvModeTime == null) {
        break missingId;
      }

      id = R.id.tv_mode_title;
      TextView tvModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModeTitle == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout; any other root type fails this cast
      // after all lookups have passed.
      return new AdapterTemperatureBinding((ConstraintLayout) rootView, imgMode, otherModeOut,
          seekbar, tvCurrent, tvModeTime, tvModeTitle, tvTemperature, tvUnit);
    }
    // Turns the numeric id of the first missing child into its resource name so the message
    // identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
