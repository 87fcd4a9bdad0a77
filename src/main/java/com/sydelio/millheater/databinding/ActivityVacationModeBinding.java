/*
 * Builds a typed holder for the views of the layout R.layout.activity_vacation_mode, so callers
 * reach each widget through a final field instead of looking it up by id. Either inflate overload
 * creates the view tree and hands its root to bind. bind finds all twenty-four required children
 * in a fixed order and passes them to the private constructor. If any child is absent, bind stops
 * at the first gap and throws a NullPointerException naming that id, so an instance exists only
 * when every field can be filled.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.WidgetDateTimePicker;
import com.sydelio.millheater.view.btn.BlackButton;
import com.sydelio.millheater.view.seekbar.SeekbarWithRulerWidget;
import com.sydelio.millheater.view.spinner.SpinnerWidget;

public final class ActivityVacationModeBinding implements ViewBinding {
  /**
   * The layout's root, exposed only through getRoot. bind casts it to ConstraintLayout only after
   * every child lookup has passed, so a layout with another root type fails at that cast with a
   * ClassCastException rather than with the missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnBack;

  @NonNull
  public final ConstraintLayout btnInvisible;

  @NonNull
  public final BlackButton btnSave;

  @NonNull
  public final ConstraintLayout clFollowRoomTemperature;

  @NonNull
  public final ConstraintLayout clTargetTemperature;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final ConstraintLayout clVacationModeEnabled;

  @NonNull
  public final View dividerTop;

  /**
   * The start and end pickers share one widget type, as do the two time spinners, so which field
   * gets which view is decided only by the ids matched in bind.
   */
  @NonNull
  public final WidgetDateTimePicker endDatePicker;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageView icArrowInvisible;

  @NonNull
  public final SeekbarWithRulerWidget seekbarTargetTemperature;

  @NonNull
  public final SpinnerWidget spinnerEndTime;

  @NonNull
  public final SpinnerWidget spinnerStartTime;

  @NonNull
  public final WidgetDateTimePicker startDatePicker;

  @NonNull
  public final ToggleButton toggleFollowRoomTemperature;

  @NonNull
  public final ToggleButton toggleVacationModeEnabled;

  @NonNull
  public final TextView tvAdditional;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBackInvisible;

  @NonNull
  public final TextView tvFollowRoomTemperature;

  @NonNull
  public final TextView tvFollowRoomTemperatureDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVacationModeEnabled;

  /**
   * Private, so instances come only from bind after every view has been found non-null. The
   * argument order must match the call at the end of bind exactly, because many parameters share a
   * type and a swap would still compile.
   */
  private ActivityVacationModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnBack, @NonNull ConstraintLayout btnInvisible,
      @NonNull BlackButton btnSave, @NonNull ConstraintLayout clFollowRoomTemperature,
      @NonNull ConstraintLayout clTargetTemperature, @NonNull ConstraintLayout clTopBar,
      @NonNull ConstraintLayout clVacationModeEnabled, @NonNull View dividerTop,
      @NonNull WidgetDateTimePicker endDatePicker, @NonNull ImageView icArrow,
      @NonNull ImageView icArrowInvisible, @NonNull SeekbarWithRulerWidget seekbarTargetTemperature,
      @NonNull SpinnerWidget spinnerEndTime, @NonNull SpinnerWidget spinnerStartTime,
      @NonNull WidgetDateTimePicker startDatePicker,
      @NonNull ToggleButton toggleFollowRoomTemperature,
      @NonNull ToggleButton toggleVacationModeEnabled, @NonNull TextView tvAdditional,
      @NonNull TextView tvBack, @NonNull TextView tvBackInvisible,
      @NonNull TextView tvFollowRoomTemperature, @NonNull TextView tvFollowRoomTemperatureDesc,
      @NonNull TextView tvTitle, @NonNull TextView tvVacationModeEnabled) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnInvisible = btnInvisible;
    this.btnSave = btnSave;
    this.clFollowRoomTemperature = clFollowRoomTemperature;
    this.clTargetTemperature = clTargetTemperature;
    this.clTopBar = clTopBar;
    this.clVacationModeEnabled = clVacationModeEnabled;
    this.dividerTop = dividerTop;
    this.endDatePicker = endDatePicker;
    this.icArrow = icArrow;
    this.icArrowInvisible = icArrowInvisible;
    this.seekbarTargetTemperature = seekbarTargetTemperature;
    this.spinnerEndTime = spinnerEndTime;
    this.spinnerStartTime = spinnerStartTime;
    this.startDatePicker = startDatePicker;
    this.toggleFollowRoomTemperature = toggleFollowRoomTemperature;
    this.toggleVacationModeEnabled = toggleVacationModeEnabled;
    this.tvAdditional = tvAdditional;
    this.tvBack = tvBack;
    this.tvBackInvisible = tvBackInvisible;
    this.tvFollowRoomTemperature = tvFollowRoomTemperature;
    this.tvFollowRoomTemperatureDesc = tvFollowRoomTemperatureDesc;
    this.tvTitle = tvTitle;
    this.tvVacationModeEnabled = tvVacationModeEnabled;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    // Returns the top of the inflated tree; every public field holds one of its descendants.
    return rootView;
  }

  @NonNull
  public static ActivityVacationModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes are not resolved against any
    // container and nothing is attached; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVacationModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater turn the root's layout attributes into LayoutParams for
    // that parent. Passing false stops it attaching the view, because with attachment the inflater
    // would return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_vacation_mode, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or this call
      // throws a NullPointerException before bind runs.
      parent.addView(root);
    }
    // bind runs after the view has been attached, so if a child is missing the root is already
    // inside parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityVacationModeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The labeled block gives one exit path. Each failed lookup breaks out with id still holding
    // the id just tried, skipping the constructor call and falling through to the throw. For
    // example, if btn_save is absent, btn_back and btn_invisible are found, id is left at
    // R.id.btn_save, and that name is reported.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // matches. Its result is assigned straight to the expected widget type, so a view with this
      // id but of another class fails here with a ClassCastException, not the missing-view
      // message.
      ConstraintLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_invisible;
      ConstraintLayout btnInvisible = ViewBindings.findChildViewById(rootView, id);
      if (btnInvisible == null) {
        break missingId;
      }

      id = R.id.btn_save;
      BlackButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_follow_room_temperature;
      ConstraintLayout clFollowRoomTemperature = ViewBindings.findChildViewById(rootView, id);
      if (clFollowRoomTemperature == null) {
        break missingId;
      }

      id = R.id.cl_target_temperature;
      ConstraintLayout clTargetTemperature = ViewBindings.findChildViewById(rootView, id);
      if (clTargetTemperature == null) {
        break missingId;
      }

      id = R.id.cl_top_bar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.cl_vacation_mode_enabled;
      ConstraintLayout clVacationModeEnabled = ViewBindings.findChildViewById(rootView, id);
      if (clVacationModeEnabled == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.end_date_picker;
      WidgetDateTimePicker endDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (endDatePicker == null) {
        break missingId;
      }

      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.ic_arrow_invisible;
      ImageView icArrowInvisible = ViewBindings.findChildViewById(rootView, id);
      if (icArrowInvisible == null) {
        break missingId;
      }

      id = R.id.seekbar_target_temperature;
      SeekbarWithRulerWidget seekbarTargetTemperature = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTargetTemperature == null) {
        break missingId;
      }

      id = R.id.spinner_end_time;
      SpinnerWidget spinnerEndTime = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEndTime == null) {
        break missingId;
      }

      id = R.id.spinner_start_time;
      SpinnerWidget spinnerStartTime = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStartTime == null) {
        break missingId;
      }

      id = R.id.start_date_picker;
      WidgetDateTimePicker startDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (startDatePicker == null) {
        break missingId;
      }

      id = R.id.toggle_follow_room_temperature;
      ToggleButton toggleFollowRoomTemperature = ViewBindings.findChildViewById(rootView, id);
      if (toggleFollowRoomTemperature == null) {
        break missingId;
      }

      id = R.id.toggle_vacation_mode_enabled;
      ToggleButton toggleVacationModeEnabled = ViewBindings.findChildViewById(rootView, id);
      if (toggleVacationModeEnabled == null) {
        break missingId;
      }

      id = R.id.tv_additional;
      TextView tvAdditional = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditional == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_back_invisible;
      TextView tvBackInvisible = ViewBindings.findChildViewById(rootView, id);
      if (tvBackInvisible == null) {
        break missingId;
      }

      id = R.id.tv_follow_room_temperature;
      TextView tvFollowRoomTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowRoomTemperature == null) {
        break missingId;
      }

      id = R.id.tv_follow_room_temperature_desc;
      TextView tvFollowRoomTemperatureDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowRoomTemperatureDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vacation_mode_enabled;
      TextView tvVacationModeEnabled = ViewBindings.findChildViewById(rootView, id);
      if (tvVacationModeEnabled == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded, so every argument is non-null.
      return new ActivityVacationModeBinding((ConstraintLayout) rootView, btnBack, btnInvisible,
          btnSave, clFollowRoomTemperature, clTargetTemperature, clTopBar, clVacationModeEnabled,
          dividerTop, endDatePicker, icArrow, icArrowInvisible, seekbarTargetTemperature,
          spinnerEndTime, spinnerStartTime, startDatePicker, toggleFollowRoomTemperature,
          toggleVacationModeEnabled, tvAdditional, tvBack, tvBackInvisible, tvFollowRoomTemperature,
          tvFollowRoomTemperatureDesc, tvTitle, tvVacationModeEnabled);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // view was missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named; lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
