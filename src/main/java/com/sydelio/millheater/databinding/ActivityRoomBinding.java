/*
 * Holds typed references to the views of the room screen layout so callers can reach them without
 * repeated id lookups. The inflate overloads build the view tree from R.layout.activity_room and
 * pass its root to bind. bind finds each required descendant by id in a fixed order. It then
 * either hands all of them to the private constructor or throws, naming the first id it could not
 * find. A binding therefore exists only when every listed view was present, and its final fields
 * never point elsewhere afterwards. The root must be a NestedScrollView, which getRoot returns and
 * scrollView also holds.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.sablasvegas.shadout.Shadout;
import com.sydelio.millheater.R;

/**
 * Implements ViewBinding so generic code can take any binding and reach its root through getRoot.
 * The class is final and its constructor private, so bind is the only way to obtain an instance.
 */
public final class ActivityRoomBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot. bind casts the incoming view to
   * NestedScrollView, so a layout with a different root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is final and marked non-null because bind constructs the binding only after
   * every lookup succeeded. A field's declared type must match the view class in the layout,
   * otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final Button btAddDevice;

  @NonNull
  public final Shadout cdDevice;

  @NonNull
  public final Shadout cdNoDevice;

  @NonNull
  public final ImageView imgIdc;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgWifi;

  @NonNull
  public final ImageView ivEditProgramer;

  @NonNull
  public final ImageView ivIsWorking;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final ImageView ivTibber;

  @NonNull
  public final LinearLayout llAddDevice;

  @NonNull
  public final LinearLayout llIcons;

  @NonNull
  public final LinearLayout llIndividually;

  @NonNull
  public final LinearLayout lnConfirm;

  @NonNull
  public final RelativeLayout lnContinueCountdown;

  @NonNull
  public final LinearLayout lnNotification;

  @NonNull
  public final RelativeLayout lnRight;

  @NonNull
  public final RelativeLayout rlStatistics;

  @NonNull
  public final ImageView roomIconChildClock;

  @NonNull
  public final ImageView roomIconCommercialLock;

  @NonNull
  public final ImageView roomIconOpenWindow;

  @NonNull
  public final ImageView roomIconPredictiveHeating;

  /**
   * Like every field here, these RecyclerViews are only referenced; nothing in this class sets an
   * adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final RecyclerView rvSetting;

  @NonNull
  public final RecyclerView rvTemperature;

  /**
   * Not looked up by id: bind fills it with the root itself, so scrollView and getRoot() refer to
   * the same NestedScrollView object.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelOverride;

  @NonNull
  public final TextView tvContinious;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCurrentMode1;

  @NonNull
  public final TextView tvCurrentMode2;

  @NonNull
  public final TextView tvIdc;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvNotification1;

  @NonNull
  public final TextView tvNotification2;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvOverrideTitle;

  @NonNull
  public final TextView tvProgram;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTibber;

  @NonNull
  public final TextView tvUnit;

  /**
   * Only stores its arguments. The parameter order must match the argument list in bind exactly,
   * because many neighbouring parameters share a type, for example sixteen TextViews. Swapping two
   * of them would still compile but wire the wrong view to a field.
   */
  private ActivityRoomBinding(@NonNull NestedScrollView rootView, @NonNull Button btAddDevice,
      @NonNull Shadout cdDevice, @NonNull Shadout cdNoDevice, @NonNull ImageView imgIdc,
      @NonNull ImageView imgMsg, @NonNull ImageView imgNotification, @NonNull ImageView imgWifi,
      @NonNull ImageView ivEditProgramer, @NonNull ImageView ivIsWorking, @NonNull ImageView ivMode,
      @NonNull ImageView ivTibber, @NonNull LinearLayout llAddDevice, @NonNull LinearLayout llIcons,
      @NonNull LinearLayout llIndividually, @NonNull LinearLayout lnConfirm,
      @NonNull RelativeLayout lnContinueCountdown, @NonNull LinearLayout lnNotification,
      @NonNull RelativeLayout lnRight, @NonNull RelativeLayout rlStatistics,
      @NonNull ImageView roomIconChildClock, @NonNull ImageView roomIconCommercialLock,
      @NonNull ImageView roomIconOpenWindow, @NonNull ImageView roomIconPredictiveHeating,
      @NonNull RecyclerView rvDevices, @NonNull RecyclerView rvSetting,
      @NonNull RecyclerView rvTemperature, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvCancel, @NonNull TextView tvCancelOverride,
      @NonNull TextView tvContinious, @NonNull TextView tvCountdown,
      @NonNull TextView tvCurrentMode1, @NonNull TextView tvCurrentMode2, @NonNull TextView tvIdc,
      @NonNull TextView tvNotification, @NonNull TextView tvNotification1,
      @NonNull TextView tvNotification2, @NonNull TextView tvOnline,
      @NonNull TextView tvOverrideTitle, @NonNull TextView tvProgram,
      @NonNull TextView tvTemperature, @NonNull TextView tvTibber, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btAddDevice = btAddDevice;
    this.cdDevice = cdDevice;
    this.cdNoDevice = cdNoDevice;
    this.imgIdc = imgIdc;
    this.imgMsg = imgMsg;
    this.imgNotification = imgNotification;
    this.imgWifi = imgWifi;
    this.ivEditProgramer = ivEditProgramer;
    this.ivIsWorking = ivIsWorking;
    this.ivMode = ivMode;
    this.ivTibber = ivTibber;
    this.llAddDevice = llAddDevice;
    this.llIcons = llIcons;
    this.llIndividually = llIndividually;
    this.lnConfirm = lnConfirm;
    this.lnContinueCountdown = lnContinueCountdown;
    this.lnNotification = lnNotification;
    this.lnRight = lnRight;
    this.rlStatistics = rlStatistics;
    this.roomIconChildClock = roomIconChildClock;
    this.roomIconCommercialLock = roomIconCommercialLock;
    this.roomIconOpenWindow = roomIconOpenWindow;
    this.roomIconPredictiveHeating = roomIconPredictiveHeating;
    this.rvDevices = rvDevices;
    this.rvSetting = rvSetting;
    this.rvTemperature = rvTemperature;
    this.scrollView = scrollView;
    this.tvCancel = tvCancel;
    this.tvCancelOverride = tvCancelOverride;
    this.tvContinious = tvContinious;
    this.tvCountdown = tvCountdown;
    this.tvCurrentMode1 = tvCurrentMode1;
    this.tvCurrentMode2 = tvCurrentMode2;
    this.tvIdc = tvIdc;
    this.tvNotification = tvNotification;
    this.tvNotification1 = tvNotification1;
    this.tvNotification2 = tvNotification2;
    this.tvOnline = tvOnline;
    this.tvOverrideTitle = tvOverrideTitle;
    this.tvProgram = tvProgram;
    this.tvTemperature = tvTemperature;
    this.tvTibber = tvTibber;
    this.tvUnit = tvUnit;
  }

  /**
   * Returns the root received by bind, typed as NestedScrollView rather than the plain View the
   * interface declares, through a covariant return.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes get no container to resolve
   * against and the view is not attached anywhere. This is the same as calling the three-argument
   * form with null and false.
   */
  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it directly.
   */
  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. parent is passed
    // only so the root's layout_* attributes become LayoutParams for that parent. With false,
    // inflate returns the layout root itself rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_room, parent, false);
    // When attaching, the view joins parent before bind runs; if bind then throws, the view stays
    // in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required descendant in declaration order and returns a binding only if all are
   * found. Example: if the layout lacked tv_countdown, the lookups through tv_continious succeed
   * and id is set to R.id.tv_countdown. That lookup returns null, control breaks out, and the
   * exception names tv_countdown; later ids such as tv_unit are never checked.
   */
  @NonNull
  public static ActivityRoomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The block never completes normally, since its last statement is a return, so the code after
    // it runs only after a break.
    missingId: {
      id = R.id.bt_add_device;
      // ViewBindings.findChildViewById searches the children of rootView for the id. Its generic
      // result is cast to the variable's type on assignment, so a view of the wrong class throws
      // ClassCastException here instead of yielding null.
      Button btAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (btAddDevice == null) {
        break missingId;
      }

      id = R.id.cd_device;
      Shadout cdDevice = ViewBindings.findChildViewById(rootView, id);
      if (cdDevice == null) {
        break missingId;
      }

      id = R.id.cd_no_device;
      Shadout cdNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (cdNoDevice == null) {
        break missingId;
      }

      id = R.id.img_idc;
      ImageView imgIdc = ViewBindings.findChildViewById(rootView, id);
      if (imgIdc == null) {
        break missingId;
      }

      id = R.id.img_msg;
      ImageView imgMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgMsg == null) {
        break missingId;
      }

      id = R.id.img_notification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.img_wifi;
      ImageView imgWifi = ViewBindings.findChildViewById(rootView, id);
      if (imgWifi == null) {
        break missingId;
      }

      id = R.id.iv_edit_programer;
      ImageView ivEditProgramer = ViewBindings.findChildViewById(rootView, id);
      if (ivEditProgramer == null) {
        break missingId;
      }

      id = R.id.iv_is_working;
      ImageView ivIsWorking = ViewBindings.findChildViewById(rootView, id);
      if (ivIsWorking == null) {
        break missingId;
      }

      id = R.id.iv_mode;
      ImageView ivMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.iv_tibber;
      ImageView ivTibber = ViewBindings.findChildViewById(rootView, id);
      if (ivTibber == null) {
        break missingId;
      }

      id = R.id.ll_add_device;
      LinearLayout llAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (llAddDevice == null) {
        break missingId;
      }

      id = R.id.ll_icons;
      LinearLayout llIcons = ViewBindings.findChildViewById(rootView, id);
      if (llIcons == null) {
        break missingId;
      }

      id = R.id.ll_individually;
      LinearLayout llIndividually = ViewBindings.findChildViewById(rootView, id);
      if (llIndividually == null) {
        break missingId;
      }

      id = R.id.ln_confirm;
      LinearLayout lnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (lnConfirm == null) {
        break missingId;
      }

      id = R.id.ln_continue_countdown;
      RelativeLayout lnContinueCountdown = ViewBindings.findChildViewById(rootView, id);
      if (lnContinueCountdown == null) {
        break missingId;
      }

      id = R.id.ln_notification;
      LinearLayout lnNotification = ViewBindings.findChildViewById(rootView, id);
      if (lnNotification == null) {
        break missingId;
      }

      id = R.id.ln_right;
      RelativeLayout lnRight = ViewBindings.findChildViewById(rootView, id);
      if (lnRight == null) {
        break missingId;
      }

      id = R.id.rl_statistics;
      RelativeLayout rlStatistics = ViewBindings.findChildViewById(rootView, id);
      if (rlStatistics == null) {
        break missingId;
      }

      id = R.id.room_icon_child_clock;
      ImageView roomIconChildClock = ViewBindings.findChildViewById(rootView, id);
      if (roomIconChildClock == null) {
        break missingId;
      }

      id = R.id.room_icon_commercial_lock;
      ImageView roomIconCommercialLock = ViewBindings.findChildViewById(rootView, id);
      if (roomIconCommercialLock == null) {
        break missingId;
      }

      id = R.id.room_icon_open_window;
      ImageView roomIconOpenWindow = ViewBindings.findChildViewById(rootView, id);
      if (roomIconOpenWindow == null) {
        break missingId;
      }

      id = R.id.room_icon_predictive_heating;
      ImageView roomIconPredictiveHeating = ViewBindings.findChildViewById(rootView, id);
      if (roomIconPredictiveHeating == null) {
        break missingId;
      }

      id = R.id.rv_devices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.rv_setting;
      RecyclerView rvSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvSetting == null) {
        break missingId;
      }

      id = R.id.rv_temperature;
      RecyclerView rvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (rvTemperature == null) {
        break missingId;
      }

      // The root is not searched for by id; it is cast directly, so scrollView can never be
      // missing and no id is recorded for it.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel_override;
      TextView tvCancelOverride = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOverride == null) {
        break missingId;
      }

      id = R.id.tv_continious;
      TextView tvContinious = ViewBindings.findChildViewById(rootView, id);
      if (tvContinious == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_current_mode_1;
      TextView tvCurrentMode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMode1 == null) {
        break missingId;
      }

      id = R.id.tv_current_mode_2;
      TextView tvCurrentMode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMode2 == null) {
        break missingId;
      }

      id = R.id.tv_idc;
      TextView tvIdc = ViewBindings.findChildViewById(rootView, id);
      if (tvIdc == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_notification1;
      TextView tvNotification1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification1 == null) {
        break missingId;
      }

      id = R.id.tv_notification2;
      TextView tvNotification2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification2 == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_override_title;
      TextView tvOverrideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOverrideTitle == null) {
        break missingId;
      }

      id = R.id.tv_program;
      TextView tvProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvProgram == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_tibber;
      TextView tvTibber = ViewBindings.findChildViewById(rootView, id);
      if (tvTibber == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so each argument is non-null as the
      // constructor's annotations require. The root is cast again to match the constructor's first
      // parameter.
      return new ActivityRoomBinding((NestedScrollView) rootView, btAddDevice, cdDevice, cdNoDevice,
          imgIdc, imgMsg, imgNotification, imgWifi, ivEditProgramer, ivIsWorking, ivMode, ivTibber,
          llAddDevice, llIcons, llIndividually, lnConfirm, lnContinueCountdown, lnNotification,
          lnRight, rlStatistics, roomIconChildClock, roomIconCommercialLock, roomIconOpenWindow,
          roomIconPredictiveHeating, rvDevices, rvSetting, rvTemperature, scrollView, tvCancel,
          tvCancelOverride, tvContinious, tvCountdown, tvCurrentMode1, tvCurrentMode2, tvIdc,
          tvNotification, tvNotification1, tvNotification2, tvOnline, tvOverrideTitle, tvProgram,
          tvTemperature, tvTibber, tvUnit);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for a readable
    // message. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is signalled with a NullPointerException, so callers can never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
