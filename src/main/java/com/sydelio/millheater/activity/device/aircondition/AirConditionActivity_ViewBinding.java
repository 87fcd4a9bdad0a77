/*
 * Connects the air-conditioner screen's layout to the fields and click handler of
 * AirConditionActivity in the Butter Knife style. The constructor looks up each required view by
 * its layout id and stores it on the activity. For every clickable view it also attaches a
 * listener that forwards the tap to the activity's single clickView method, and keeps that view in
 * a private field of its own. unbind later clears every activity field, detaches each stored
 * listener, and then hands off to the base binding, so the two must be called in that order and
 * unbind only once.
 */
package com.sydelio.millheater.activity.device.aircondition;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;
import com.sydelio.millheater.view.seekbar.VerticalSeekBar;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Extends the base binding so the base class binds its own share of the activity first, through
 * super, and releases it last, in unbind.
 */
public class AirConditionActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared at the start of unbind; a null here marks the binding as
   * already released.
   */
  private AirConditionActivity target;

  /**
   * This field and the other private View fields below hold only the views that received a click
   * listener, so unbind can remove those listeners even after the activity's own fields are
   * nulled.
   */
  private View lnBackView;

  private View lnCAutoView;

  private View lnCCoolingView;

  private View lnCHeatingView;

  private View lnFanSpeedAutoView;

  private View lnFanSpeedManualView;

  private View lnFanSpeedSilentView;

  private View ckDisplayLightView;

  private View airOpenCloseView;

  private View layoutChangeModeView;

  private View lnCDehumidificationView;

  private View lnCAirSupplyView;

  private View icIndepentControlView;

  private View settingsView;

  private View clRoomView;

  private View settingTurnOnView;

  /**
   * Uses the window's decor view as the lookup root, so every id in the activity's content can be
   * found; the activity's layout must already be set, or the first required lookup fails.
   */
  public AirConditionActivity_ViewBinding(AirConditionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs every lookup at once, so any id missing from the layout or of the wrong widget class
   * throws here and the screen is not bound at all.
   */
  public AirConditionActivity_ViewBinding(final AirConditionActivity target, View source) {
    // The base binding runs before any field below is filled, so views it binds are ready first.
    super(target, source);

    this.target = target;

    // One local is reused for every view that needs a listener, because each of those must be kept
    // both on the activity and in a private field.
    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.ln_back, "field 'ln_back' and method 'clickView'");
    target.ln_back = view;
    lnBackView = view;
    // The debouncing listener drops repeated taps that come in before it is re-enabled, so a quick
    // double tap calls clickView only once; each clickable view gets its own instance.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view goes to the same handler, so clickView must tell taps apart by the
        // id of the view it is passed.
        target.clickView(v);
      }
    });
    // findRequiredViewAsType finds the view and casts it to the given class, so changing a
    // widget's type in the layout makes this throw instead of failing later.
    target.air_pic_top = Utils.findRequiredViewAsType(source, R.id.air_pic_top, "field 'air_pic_top'", ImageView.class);
    target.image_air_purifier = Utils.findRequiredViewAsType(source, R.id.image_air_purifier, "field 'image_air_purifier'", ImageView.class);
    target.air_device_name = Utils.findRequiredViewAsType(source, R.id.air_device_name, "field 'air_device_name'", TextView.class);
    target.temperature_tv = Utils.findRequiredViewAsType(source, R.id.temperature_tv, "field 'temperature_tv'", TextView.class);
    target.temp_unit = Utils.findRequiredViewAsType(source, R.id.temp_unit, "field 'temp_unit'", TextView.class);
    // The mode rows (auto, cooling, heating, dehumidification, air supply) are clickable
    // containers, while their icon and label children are bound as plain fields without listeners.
    view = Utils.findRequiredView(source, R.id.ln_c_auto, "field 'ln_c_auto' and method 'clickView'");
    target.ln_c_auto = view;
    lnCAutoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.tv_c_auto = Utils.findRequiredViewAsType(source, R.id.tv_c_auto, "field 'tv_c_auto'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ln_c_cooling, "field 'ln_c_cooling' and method 'clickView'");
    target.ln_c_cooling = view;
    lnCCoolingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.image_c_cooling = Utils.findRequiredViewAsType(source, R.id.image_c_cooling, "field 'image_c_cooling'", ImageView.class);
    target.tv_c_cooling = Utils.findRequiredViewAsType(source, R.id.tv_c_cooling, "field 'tv_c_cooling'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ln_c_heating, "field 'ln_c_heating' and method 'clickView'");
    target.ln_c_heating = view;
    lnCHeatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.image_c_heating = Utils.findRequiredViewAsType(source, R.id.image_c_heating, "field 'image_c_heating'", ImageView.class);
    target.tv_c_heating = Utils.findRequiredViewAsType(source, R.id.tv_c_heating, "field 'tv_c_heating'", TextView.class);
    // The three fan-speed rows are bound the same way; only the row containers receive clicks.
    view = Utils.findRequiredView(source, R.id.ln_fan_speed_auto, "field 'ln_fan_speed_auto' and method 'clickView'");
    target.ln_fan_speed_auto = view;
    lnFanSpeedAutoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.image_fan_speed_auto = Utils.findRequiredViewAsType(source, R.id.image_fan_speed_auto, "field 'image_fan_speed_auto'", ImageView.class);
    target.tv_fan_speed_auto = Utils.findRequiredViewAsType(source, R.id.tv_fan_speed_auto, "field 'tv_fan_speed_auto'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ln_fan_speed_manual, "field 'ln_fan_speed_manual' and method 'clickView'");
    target.ln_fan_speed_manual = view;
    lnFanSpeedManualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.image_fan_speed_manual = Utils.findRequiredViewAsType(source, R.id.image_fan_speed_manual, "field 'image_fan_speed_manual'", ImageView.class);
    target.tv_fan_speed_manual = Utils.findRequiredViewAsType(source, R.id.tv_fan_speed_manual, "field 'tv_fan_speed_manual'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ln_fan_speed_silent, "field 'ln_fan_speed_silent' and method 'clickView'");
    target.ln_fan_speed_silent = view;
    lnFanSpeedSilentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.image_fan_speed_silent = Utils.findRequiredViewAsType(source, R.id.image_fan_speed_silent, "field 'image_fan_speed_silent'", ImageView.class);
    target.tv_fan_speed_silent = Utils.findRequiredViewAsType(source, R.id.tv_fan_speed_silent, "field 'tv_fan_speed_silent'", TextView.class);
    // The fan speed seekbar must be an IndicatorSeekBar from the warkiz widget library in the
    // layout, or the cast fails.
    target.seekbar_fan_speed = Utils.findRequiredViewAsType(source, R.id.seekbar_fan_speed, "field 'seekbar_fan_speed'", IndicatorSeekBar.class);
    target.tv_fan_speed_value = Utils.findRequiredViewAsType(source, R.id.tv_fan_speed_value, "field 'tv_fan_speed_value'", TextView.class);
    target.air_condition_v_angel = Utils.findRequiredViewAsType(source, R.id.air_condition_v_angel, "field 'air_condition_v_angel'", TextView.class);
    target.air_condition_h_angel = Utils.findRequiredViewAsType(source, R.id.air_condition_h_angel, "field 'air_condition_h_angel'", TextView.class);
    // The vertical angle uses the project's own VerticalSeekBar while the horizontal angle below
    // uses IndicatorSeekBar, so the two sliders cannot be swapped in the layout without changing
    // these classes.
    target.seekbar_air_v_angle = Utils.findRequiredViewAsType(source, R.id.seekbar_air_v_angle, "field 'seekbar_air_v_angle'", VerticalSeekBar.class);
    target.seekbar_air_h_angle = Utils.findRequiredViewAsType(source, R.id.seekbar_air_h_angle, "field 'seekbar_air_h_angle'", IndicatorSeekBar.class);
    // Found as a plain View first so the same object can be kept as an untyped listener holder
    // and, through castView, given to the activity as an ImageView.
    view = Utils.findRequiredView(source, R.id.ck_display_light, "field 'ck_display_light' and method 'clickView'");
    target.ck_display_light = Utils.castView(view, R.id.ck_display_light, "field 'ck_display_light'", ImageView.class);
    ckDisplayLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    // Fields bound with findRequiredView and no type stay plain View, so the activity can only use
    // generic View calls on them, such as visibility.
    target.v1_fan_speed = Utils.findRequiredView(source, R.id.v1_fan_speed, "field 'v1_fan_speed'");
    target.v2_fan_speed = Utils.findRequiredView(source, R.id.v2_fan_speed, "field 'v2_fan_speed'");
    target.ln_target_temperature = Utils.findRequiredView(source, R.id.ln_target_temperature, "field 'ln_target_temperature'");
    target.seekbar_target_temperature = Utils.findRequiredViewAsType(source, R.id.seekbar_target_temperature, "field 'seekbar_target_temperature'", IndicatorSeekBar.class);
    target.ln_option_out_more = Utils.findRequiredView(source, R.id.ln_option_out_more, "field 'ln_option_out_more'");
    target.fan_speed_seek_out = Utils.findRequiredView(source, R.id.fan_speed_seek_out, "field 'fan_speed_seek_out'");
    target.img_variable_position = Utils.findRequiredViewAsType(source, R.id.img_variable_position, "field 'img_variable_position'", ImageView.class);
    target.target_temperature_tv = Utils.findRequiredViewAsType(source, R.id.target_temperature_tv, "field 'target_temperature_tv'", TextView.class);
    target.variable_tv_Layout = Utils.findRequiredView(source, R.id.variable_tv_Layout, "field 'variable_tv_Layout'");
    target.variable_position_bottom = Utils.findRequiredView(source, R.id.variable_position_bottom, "field 'variable_position_bottom'");
    // The power toggle follows the same find, cast and listen pattern as the display light.
    view = Utils.findRequiredView(source, R.id.air_open_close, "field 'air_open_close' and method 'clickView'");
    target.air_open_close = Utils.castView(view, R.id.air_open_close, "field 'air_open_close'", ImageView.class);
    airOpenCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.image_air_state = Utils.findRequiredViewAsType(source, R.id.image_air_state, "field 'image_air_state'", ImageView.class);
    target.air_work_state = Utils.findRequiredViewAsType(source, R.id.air_work_state, "field 'air_work_state'", TextView.class);
    target.target_temp_unit = Utils.findRequiredViewAsType(source, R.id.target_temp_unit, "field 'target_temp_unit'", TextView.class);
    target.tv_boost = Utils.findRequiredViewAsType(source, R.id.tv_boost, "field 'tv_boost'", TextView.class);
    target.air_condition_boost = Utils.findRequiredViewAsType(source, R.id.air_condition_boost, "field 'air_condition_boost'", ImageView.class);
    target.img_v = Utils.findRequiredViewAsType(source, R.id.img_v, "field 'img_v'", ImageView.class);
    target.img_h = Utils.findRequiredViewAsType(source, R.id.img_h, "field 'img_h'", ImageView.class);
    target.speed_slient = Utils.findRequiredViewAsType(source, R.id.speed_slient, "field 'speed_slient'", ImageView.class);
    target.air_h_botttom = Utils.findRequiredView(source, R.id.air_h_botttom, "field 'air_h_botttom'");
    target.air_condition_tip = Utils.findRequiredViewAsType(source, R.id.air_condition_tip, "field 'air_condition_tip'", TextView.class);
    target.air_condition_target_temp = Utils.findRequiredViewAsType(source, R.id.air_condition_target_temp, "field 'air_condition_target_temp'", TextView.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
    target.txtSweepAngle = Utils.findRequiredViewAsType(source, R.id.txtSweepAngle, "field 'txtSweepAngle'", TextView.class);
    target.display_light = Utils.findRequiredViewAsType(source, R.id.display_light, "field 'display_light'", TextView.class);
    // The mode-change container is clickable as a whole; the label and icon inside it are bound
    // separately just after it.
    view = Utils.findRequiredView(source, R.id.layout_change_mode, "field 'layout_change_mode' and method 'clickView'");
    target.layout_change_mode = view;
    layoutChangeModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.select_mode = Utils.findRequiredViewAsType(source, R.id.select_mode, "field 'select_mode'", TextView.class);
    target.select_mode_icon = Utils.findRequiredViewAsType(source, R.id.select_mode_icon, "field 'select_mode_icon'", ImageView.class);
    target.ln_option_more = Utils.findRequiredView(source, R.id.ln_option_more, "field 'ln_option_more'");
    target.image_c_auto = Utils.findRequiredViewAsType(source, R.id.image_c_auto, "field 'image_c_auto'", ImageView.class);
    target.v_auto = Utils.findRequiredView(source, R.id.v_auto, "field 'v_auto'");
    view = Utils.findRequiredView(source, R.id.ln_c_dehumidification, "field 'ln_c_dehumidification' and method 'clickView'");
    target.ln_c_dehumidification = view;
    lnCDehumidificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.image_c_dehumidification = Utils.findRequiredViewAsType(source, R.id.image_c_dehumidification, "field 'image_c_dehumidification'", ImageView.class);
    target.tv_c_dehumidification = Utils.findRequiredViewAsType(source, R.id.tv_c_dehumidification, "field 'tv_c_dehumidification'", TextView.class);
    target.v_dehumidification = Utils.findRequiredView(source, R.id.v_dehumidification, "field 'v_dehumidification'");
    view = Utils.findRequiredView(source, R.id.ln_c_air_supply, "field 'ln_c_air_supply' and method 'clickView'");
    target.ln_c_air_supply = view;
    lnCAirSupplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.image_c_air_supply = Utils.findRequiredViewAsType(source, R.id.image_c_air_supply, "field 'image_c_air_supply'", ImageView.class);
    target.tv_c_air_supply = Utils.findRequiredViewAsType(source, R.id.tv_c_air_supply, "field 'tv_c_air_supply'", TextView.class);
    target.v2 = Utils.findRequiredView(source, R.id.v2, "field 'v2'");
    target.mode_value = Utils.findRequiredViewAsType(source, R.id.mode_value, "field 'mode_value'", TextView.class);
    target.off_setting_ui = Utils.findRequiredView(source, R.id.off_setting_ui, "field 'off_setting_ui'");
    target.room_info = Utils.findRequiredView(source, R.id.room_info, "field 'room_info'");
    // Bound like the other image toggles: cast to ImageView for the activity and kept untyped for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.ic_indepent_control, "field 'ic_indepent_control' and method 'clickView'");
    target.ic_indepent_control = Utils.castView(view, R.id.ic_indepent_control, "field 'ic_indepent_control'", ImageView.class);
    icIndepentControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.tv_room_name = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tv_room_name'", TextView.class);
    target.device_room_icon = Utils.findRequiredViewAsType(source, R.id.device_room_icon, "field 'device_room_icon'", ImageView.class);
    target.roomtip = Utils.findRequiredViewAsType(source, R.id.roomtip, "field 'roomtip'", TextView.class);
    // This id is bound for its click only, so the activity has no field for it and unbind has no
    // activity field to clear for it, only the listener.
    view = Utils.findRequiredView(source, R.id.settings, "method 'clickView'");
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    // The room area and the turn-on setting below are also click-only bindings that go to the same
    // clickView.
    view = Utils.findRequiredView(source, R.id.cl_room, "method 'clickView'");
    clRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_turn_on, "method 'clickView'");
    settingTurnOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
  }

  /**
   * Releases the bindings: first the activity's view fields, then the click listeners, and last
   * the base binding.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled at once while the copy is still used to clear
    // the activity.
    AirConditionActivity target = this.target;
    // A second call finds target null and throws here, before any listener code runs on views
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so a repeated call is rejected even if a later step throws.
    this.target = null;

    // Nulling each field drops the activity's references to its views; any code in the activity
    // that reads these fields after unbind sees null.
    target.ln_back = null;
    target.air_pic_top = null;
    target.image_air_purifier = null;
    target.air_device_name = null;
    target.temperature_tv = null;
    target.temp_unit = null;
    target.ln_c_auto = null;
    target.tv_c_auto = null;
    target.ln_c_cooling = null;
    target.image_c_cooling = null;
    target.tv_c_cooling = null;
    target.ln_c_heating = null;
    target.image_c_heating = null;
    target.tv_c_heating = null;
    target.ln_fan_speed_auto = null;
    target.image_fan_speed_auto = null;
    target.tv_fan_speed_auto = null;
    target.ln_fan_speed_manual = null;
    target.image_fan_speed_manual = null;
    target.tv_fan_speed_manual = null;
    target.ln_fan_speed_silent = null;
    target.image_fan_speed_silent = null;
    target.tv_fan_speed_silent = null;
    target.seekbar_fan_speed = null;
    target.tv_fan_speed_value = null;
    target.air_condition_v_angel = null;
    target.air_condition_h_angel = null;
    target.seekbar_air_v_angle = null;
    target.seekbar_air_h_angle = null;
    target.ck_display_light = null;
    target.v1_fan_speed = null;
    target.v2_fan_speed = null;
    target.ln_target_temperature = null;
    target.seekbar_target_temperature = null;
    target.ln_option_out_more = null;
    target.fan_speed_seek_out = null;
    target.img_variable_position = null;
    target.target_temperature_tv = null;
    target.variable_tv_Layout = null;
    target.variable_position_bottom = null;
    target.air_open_close = null;
    target.image_air_state = null;
    target.air_work_state = null;
    target.target_temp_unit = null;
    target.tv_boost = null;
    target.air_condition_boost = null;
    target.img_v = null;
    target.img_h = null;
    target.speed_slient = null;
    target.air_h_botttom = null;
    target.air_condition_tip = null;
    target.air_condition_target_temp = null;
    target.textView8 = null;
    target.textView9 = null;
    target.txtSweepAngle = null;
    target.display_light = null;
    target.layout_change_mode = null;
    target.select_mode = null;
    target.select_mode_icon = null;
    target.ln_option_more = null;
    target.image_c_auto = null;
    target.v_auto = null;
    target.ln_c_dehumidification = null;
    target.image_c_dehumidification = null;
    target.tv_c_dehumidification = null;
    target.v_dehumidification = null;
    target.ln_c_air_supply = null;
    target.image_c_air_supply = null;
    target.tv_c_air_supply = null;
    target.v2 = null;
    target.mode_value = null;
    target.off_setting_ui = null;
    target.room_info = null;
    target.ic_indepent_control = null;
    target.tv_room_name = null;
    target.device_room_icon = null;
    target.roomtip = null;

    // Each stored view loses its listener, which breaks the link from the view back to the
    // activity held by the anonymous listener, and then the holder field is released.
    lnBackView.setOnClickListener(null);
    lnBackView = null;
    lnCAutoView.setOnClickListener(null);
    lnCAutoView = null;
    lnCCoolingView.setOnClickListener(null);
    lnCCoolingView = null;
    lnCHeatingView.setOnClickListener(null);
    lnCHeatingView = null;
    lnFanSpeedAutoView.setOnClickListener(null);
    lnFanSpeedAutoView = null;
    lnFanSpeedManualView.setOnClickListener(null);
    lnFanSpeedManualView = null;
    lnFanSpeedSilentView.setOnClickListener(null);
    lnFanSpeedSilentView = null;
    ckDisplayLightView.setOnClickListener(null);
    ckDisplayLightView = null;
    airOpenCloseView.setOnClickListener(null);
    airOpenCloseView = null;
    layoutChangeModeView.setOnClickListener(null);
    layoutChangeModeView = null;
    lnCDehumidificationView.setOnClickListener(null);
    lnCDehumidificationView = null;
    lnCAirSupplyView.setOnClickListener(null);
    lnCAirSupplyView = null;
    icIndepentControlView.setOnClickListener(null);
    icIndepentControlView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;
    clRoomView.setOnClickListener(null);
    clRoomView = null;
    settingTurnOnView.setOnClickListener(null);
    settingTurnOnView = null;

    // Called last so the base class releases its own bindings only after this subclass has
    // finished with the shared target.
    super.unbind();
  }
}
