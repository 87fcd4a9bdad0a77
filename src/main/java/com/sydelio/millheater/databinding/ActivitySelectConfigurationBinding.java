/*
 * Holds typed references to the 35 views of the select-configuration screen, so callers can reach
 * them without doing their own lookups. There are two ways to get a binding. inflate builds
 * R.layout.activity_select_configuration and hands its root to bind, and bind can also be called
 * directly on a view tree that was inflated elsewhere. bind resolves every view id in a fixed
 * order, stops at the first one it cannot find, and throws with that id's resource name. Only when
 * all 35 are found does it call the private constructor, so a binding that exists has no null
 * fields.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

/**
 * Instances are immutable: every field is final and set once by the private constructor, so a
 * binding stays tied to the single view tree it was built from.
 */
public final class ActivitySelectConfigurationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. bind casts it to
   * ConstraintLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CardView, so card-specific calls such as elevation or corner radius work on it
   * without a cast.
   */
  @NonNull
  public final CardView cardAssignToRoom;

  @NonNull
  public final ConstraintLayout clHouse;

  @NonNull
  public final ConstraintLayout clIndepent;

  /**
   * deviceNameLine and deviceNameLine1 are typed only as View, so only base View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View deviceNameLine;

  @NonNull
  public final View deviceNameLine1;

  @NonNull
  public final ImageView imgHouseCk;

  @NonNull
  public final ImageView imgIndependentCk;

  /**
   * The seven item* rows each have an iv* ImageView and a tv* TextView with the same suffix, all
   * bound separately. ivAssignToRoom and ivIndependent have no matching row or text field.
   */
  @NonNull
  public final ConstraintLayout itemOnIndependent;

  @NonNull
  public final ConstraintLayout itemOnRoom;

  @NonNull
  public final ConstraintLayout itemOverride;

  @NonNull
  public final ConstraintLayout itemTemperatureIndependent;

  @NonNull
  public final ConstraintLayout itemTemperatureRoom;

  @NonNull
  public final ConstraintLayout itemTimersIndependent;

  @NonNull
  public final ConstraintLayout itemWeeklySchedule;

  @NonNull
  public final ImageView ivAssignToRoom;

  @NonNull
  public final ImageView ivIndependent;

  @NonNull
  public final ImageView ivOnIndependent;

  @NonNull
  public final ImageView ivOnRoom;

  @NonNull
  public final ImageView ivOverride;

  @NonNull
  public final ImageView ivTemperatureIndependent;

  @NonNull
  public final ImageView ivTemperatureRoom;

  @NonNull
  public final ImageView ivTimersIndependent;

  @NonNull
  public final ImageView ivWeeklySchedule;

  /**
   * Bound as a plain LinearLayout, so none of its children get fields in this binding and must be
   * looked up from it directly.
   */
  @NonNull
  public final LinearLayout layoutCommonTitle;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final LinearLayout lnStep;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView tvOnIndependent;

  @NonNull
  public final TextView tvOnRoom;

  @NonNull
  public final TextView tvOverride;

  @NonNull
  public final TextView tvTemperatureIndependent;

  @NonNull
  public final TextView tvTemperatureRoom;

  @NonNull
  public final TextView tvTimersIndependent;

  @NonNull
  public final TextView tvWeeklySchedule;

  private ActivitySelectConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardAssignToRoom, @NonNull ConstraintLayout clHouse,
      @NonNull ConstraintLayout clIndepent, @NonNull View deviceNameLine,
      @NonNull View deviceNameLine1, @NonNull ImageView imgHouseCk, @NonNull ImageView imgIndependentCk,
      @NonNull ConstraintLayout itemOnIndependent, @NonNull ConstraintLayout itemOnRoom,
      @NonNull ConstraintLayout itemOverride, @NonNull ConstraintLayout itemTemperatureIndependent,
      @NonNull ConstraintLayout itemTemperatureRoom, @NonNull ConstraintLayout itemTimersIndependent,
      @NonNull ConstraintLayout itemWeeklySchedule, @NonNull ImageView ivAssignToRoom,
      @NonNull ImageView ivIndependent, @NonNull ImageView ivOnIndependent,
      @NonNull ImageView ivOnRoom, @NonNull ImageView ivOverride,
      @NonNull ImageView ivTemperatureIndependent, @NonNull ImageView ivTemperatureRoom,
      @NonNull ImageView ivTimersIndependent, @NonNull ImageView ivWeeklySchedule,
      @NonNull LinearLayout layoutCommonTitle, @NonNull LinearLayout lnBottom,
      @NonNull LinearLayout lnStep, @NonNull TextView textView50, @NonNull TextView textView53,
      @NonNull TextView tvOnIndependent, @NonNull TextView tvOnRoom, @NonNull TextView tvOverride,
      @NonNull TextView tvTemperatureIndependent, @NonNull TextView tvTemperatureRoom,
      @NonNull TextView tvTimersIndependent, @NonNull TextView tvWeeklySchedule) {
    this.rootView = rootView;
    this.cardAssignToRoom = cardAssignToRoom;
    this.clHouse = clHouse;
    this.clIndepent = clIndepent;
    this.deviceNameLine = deviceNameLine;
    this.deviceNameLine1 = deviceNameLine1;
    this.imgHouseCk = imgHouseCk;
    this.imgIndependentCk = imgIndependentCk;
    this.itemOnIndependent = itemOnIndependent;
    this.itemOnRoom = itemOnRoom;
    this.itemOverride = itemOverride;
    this.itemTemperatureIndependent = itemTemperatureIndependent;
    this.itemTemperatureRoom = itemTemperatureRoom;
    this.itemTimersIndependent = itemTimersIndependent;
    this.itemWeeklySchedule = itemWeeklySchedule;
    this.ivAssignToRoom = ivAssignToRoom;
    this.ivIndependent = ivIndependent;
    this.ivOnIndependent = ivOnIndependent;
    this.ivOnRoom = ivOnRoom;
    this.ivOverride = ivOverride;
    this.ivTemperatureIndependent = ivTemperatureIndependent;
    this.ivTemperatureRoom = ivTemperatureRoom;
    this.ivTimersIndependent = ivTimersIndependent;
    this.ivWeeklySchedule = ivWeeklySchedule;
    this.layoutCommonTitle = layoutCommonTitle;
    this.lnBottom = lnBottom;
    this.lnStep = lnStep;
    this.textView50 = textView50;
    this.textView53 = textView53;
    this.tvOnIndependent = tvOnIndependent;
    this.tvOnRoom = tvOnRoom;
    this.tvOverride = tvOverride;
    this.tvTemperatureIndependent = tvTemperatureIndependent;
    this.tvTemperatureRoom = tvTemperatureRoom;
    this.tvTimersIndependent = tvTimersIndependent;
    this.tvWeeklySchedule = tvWeeklySchedule;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout, so it can go
   * straight to setContentView or a parent without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params from the XML are not resolved against any container.
   * This suits a caller that passes getRoot() to setContentView.
   */
  @NonNull
  public static ActivitySelectConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attach is forced to false
    // because inflating with attach true returns the parent instead of the new root, and bind
    // needs the root.
    View root = inflater.inflate(R.layout.activity_select_configuration, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout. The lookups search the descendants of rootView, and
   * rootView itself is cast to ConstraintLayout only at the end.
   */
  @NonNull
  public static ActivitySelectConfigurationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // id is written before each lookup, so after a break it still holds the id that failed. The 35
    // lookups run in this order, and when several views are missing only the first one in the
    // order is reported.
    missingId: {
      // Example: if this card is found but cl_house is not, the break leaves id equal to
      // R.id.cl_house and the message ends in ":id/cl_house".
      id = R.id.card_assign_to_room;
      CardView cardAssignToRoom = ViewBindings.findChildViewById(rootView, id);
      if (cardAssignToRoom == null) {
        break missingId;
      }

      id = R.id.cl_house;
      ConstraintLayout clHouse = ViewBindings.findChildViewById(rootView, id);
      if (clHouse == null) {
        break missingId;
      }

      id = R.id.cl_indepent;
      ConstraintLayout clIndepent = ViewBindings.findChildViewById(rootView, id);
      if (clIndepent == null) {
        break missingId;
      }

      id = R.id.device_name_line;
      View deviceNameLine = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameLine == null) {
        break missingId;
      }

      id = R.id.device_name_line_1;
      View deviceNameLine1 = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameLine1 == null) {
        break missingId;
      }

      id = R.id.img_house_ck;
      ImageView imgHouseCk = ViewBindings.findChildViewById(rootView, id);
      if (imgHouseCk == null) {
        break missingId;
      }

      // Each lookup's result is cast by the generic return type to the declared local type. A view
      // of a different class at this id would throw ClassCastException here rather than break out.
      id = R.id.img_independent_ck;
      ImageView imgIndependentCk = ViewBindings.findChildViewById(rootView, id);
      if (imgIndependentCk == null) {
        break missingId;
      }

      id = R.id.item_on_independent;
      ConstraintLayout itemOnIndependent = ViewBindings.findChildViewById(rootView, id);
      if (itemOnIndependent == null) {
        break missingId;
      }

      id = R.id.item_on_room;
      ConstraintLayout itemOnRoom = ViewBindings.findChildViewById(rootView, id);
      if (itemOnRoom == null) {
        break missingId;
      }

      id = R.id.item_override;
      ConstraintLayout itemOverride = ViewBindings.findChildViewById(rootView, id);
      if (itemOverride == null) {
        break missingId;
      }

      id = R.id.item_temperature_independent;
      ConstraintLayout itemTemperatureIndependent = ViewBindings.findChildViewById(rootView, id);
      if (itemTemperatureIndependent == null) {
        break missingId;
      }

      id = R.id.item_temperature_room;
      ConstraintLayout itemTemperatureRoom = ViewBindings.findChildViewById(rootView, id);
      if (itemTemperatureRoom == null) {
        break missingId;
      }

      id = R.id.item_timers_independent;
      ConstraintLayout itemTimersIndependent = ViewBindings.findChildViewById(rootView, id);
      if (itemTimersIndependent == null) {
        break missingId;
      }

      id = R.id.item_weekly_schedule;
      ConstraintLayout itemWeeklySchedule = ViewBindings.findChildViewById(rootView, id);
      if (itemWeeklySchedule == null) {
        break missingId;
      }

      // The iv* lookups start here. They are checked after all seven item* rows, so a layout that
      // lacks both a row and an image reports the row.
      id = R.id.iv_assign_to_room;
      ImageView ivAssignToRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivAssignToRoom == null) {
        break missingId;
      }

      id = R.id.iv_independent;
      ImageView ivIndependent = ViewBindings.findChildViewById(rootView, id);
      if (ivIndependent == null) {
        break missingId;
      }

      id = R.id.iv_on_independent;
      ImageView ivOnIndependent = ViewBindings.findChildViewById(rootView, id);
      if (ivOnIndependent == null) {
        break missingId;
      }

      id = R.id.iv_on_room;
      ImageView ivOnRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivOnRoom == null) {
        break missingId;
      }

      id = R.id.iv_override;
      ImageView ivOverride = ViewBindings.findChildViewById(rootView, id);
      if (ivOverride == null) {
        break missingId;
      }

      id = R.id.iv_temperature_independent;
      ImageView ivTemperatureIndependent = ViewBindings.findChildViewById(rootView, id);
      if (ivTemperatureIndependent == null) {
        break missingId;
      }

      id = R.id.iv_temperature_room;
      ImageView ivTemperatureRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivTemperatureRoom == null) {
        break missingId;
      }

      id = R.id.iv_timers_independent;
      ImageView ivTimersIndependent = ViewBindings.findChildViewById(rootView, id);
      if (ivTimersIndependent == null) {
        break missingId;
      }

      id = R.id.iv_weekly_schedule;
      ImageView ivWeeklySchedule = ViewBindings.findChildViewById(rootView, id);
      if (ivWeeklySchedule == null) {
        break missingId;
      }

      // Only this container is checked here; nothing confirms that its expected children exist.
      id = R.id.layout_common_title;
      LinearLayout layoutCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonTitle == null) {
        break missingId;
      }

      id = R.id.ln_bottom;
      LinearLayout lnBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnBottom == null) {
        break missingId;
      }

      id = R.id.ln_step;
      LinearLayout lnStep = ViewBindings.findChildViewById(rootView, id);
      if (lnStep == null) {
        break missingId;
      }

      // textView50 and textView53 are required like every other id, so removing either one from
      // the layout makes every bind call throw.
      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.tv_on_independent;
      TextView tvOnIndependent = ViewBindings.findChildViewById(rootView, id);
      if (tvOnIndependent == null) {
        break missingId;
      }

      id = R.id.tv_on_room;
      TextView tvOnRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvOnRoom == null) {
        break missingId;
      }

      id = R.id.tv_override;
      TextView tvOverride = ViewBindings.findChildViewById(rootView, id);
      if (tvOverride == null) {
        break missingId;
      }

      id = R.id.tv_temperature_independent;
      TextView tvTemperatureIndependent = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureIndependent == null) {
        break missingId;
      }

      id = R.id.tv_temperature_room;
      TextView tvTemperatureRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureRoom == null) {
        break missingId;
      }

      id = R.id.tv_timers_independent;
      TextView tvTimersIndependent = ViewBindings.findChildViewById(rootView, id);
      if (tvTimersIndependent == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all 35 ids resolved to non-null views.
      id = R.id.tv_weekly_schedule;
      TextView tvWeeklySchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklySchedule == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivitySelectConfigurationBinding((ConstraintLayout) rootView, cardAssignToRoom,
          clHouse, clIndepent, deviceNameLine, deviceNameLine1, imgHouseCk, imgIndependentCk,
          itemOnIndependent, itemOnRoom, itemOverride, itemTemperatureIndependent,
          itemTemperatureRoom, itemTimersIndependent, itemWeeklySchedule, ivAssignToRoom,
          ivIndependent, ivOnIndependent, ivOnRoom, ivOverride, ivTemperatureIndependent,
          ivTemperatureRoom, ivTimersIndependent, ivWeeklySchedule, layoutCommonTitle, lnBottom,
          lnStep, textView50, textView53, tvOnIndependent, tvOnRoom, tvOverride,
          tvTemperatureIndependent, tvTemperatureRoom, tvTimersIndependent, tvWeeklySchedule);
    }
    // getResourceName turns the numeric id into package:type/name form, so the message names the
    // view as it appears in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
