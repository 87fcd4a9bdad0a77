/*
 * Connects the room screen's views to the fields of RoomActivityNew and sends clicks on five of
 * them to its clickView method. The constructor runs the base-class binding first. It then looks
 * up each id inside source and stores the view in the matching field. For the back, edit, mode,
 * statistic and devices views, it also keeps the view in a field here and attaches a debounced
 * click listener. unbind reverses this: it nulls every target field, removes and drops the five
 * listeners, then calls the base unbind. It can run only once per binding object.
 */
package com.sydelio.millheater.activity.room;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class RoomActivityNew_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, and used there to detect a second call.
   */
  private RoomActivityNew target;

  /**
   * The five clickable views are kept here so unbind can take their listeners off again. Each
   * listener holds a reference to target.
   */
  private View backClickView;
  private View roomEditClickView;
  private View roomModeClickView;
  private View roomStatisticClickView;
  private View roomDevicesClickView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window
   * content. The activity's layout must already be set; otherwise the required lookups fail and
   * throw.
   */
  public RoomActivityNew_ViewBinding(RoomActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoomActivityNew_ViewBinding(final RoomActivityNew target, View source) {
    // The base class binds its own fields first, so those are ready before this class binds the
    // rest.
    super(target, source);

    this.target = target;

    View view;
    // The lookup and the cast are done in two steps because the raw view is needed again below, to
    // store it and attach the listener. The message names both the field and clickView, so a
    // missing id points at both uses.
    view = Utils.findRequiredView(source, R.id.tv_common_back, "field 'tv_common_back' and method 'clickView'");
    target.tv_common_back = Utils.castView(view, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    backClickView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still being handled. This keeps quick repeated taps from calling clickView more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five listeners call the same clickView. The activity tells them apart by the clicked
        // view passed in.
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_room_edit, "field 'tv_room_edit' and method 'clickView'");
    target.tv_room_edit = Utils.castView(view, R.id.tv_room_edit, "field 'tv_room_edit'", TextView.class);
    roomEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    // The remaining lookups carry no listener. Any id missing from the window, or any view of the
    // wrong type, makes the constructor throw, so the layout must contain all of them.
    target.tv_room_name = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tv_room_name'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.cl_room_temp = Utils.findRequiredView(source, R.id.cl_room_temp, "field 'cl_room_temp'");
    target.tv_temperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tv_temperature'", TextView.class);
    target.iv_mode = Utils.findRequiredViewAsType(source, R.id.iv_mode, "field 'iv_mode'", ImageView.class);
    target.room_icon_child_clock = Utils.findRequiredViewAsType(source, R.id.room_icon_child_clock, "field 'room_icon_child_clock'", ImageView.class);
    target.room_icon_open_window = Utils.findRequiredViewAsType(source, R.id.room_icon_open_window, "field 'room_icon_open_window'", ImageView.class);
    target.room_icon_commercial_lock = Utils.findRequiredViewAsType(source, R.id.room_icon_commercial_lock, "field 'room_icon_commercial_lock'", ImageView.class);
    target.room_icon_predictive_heating = Utils.findRequiredViewAsType(source, R.id.room_icon_predictive_heating, "field 'room_icon_predictive_heating'", ImageView.class);
    target.room_icon_cooling = Utils.findRequiredViewAsType(source, R.id.room_icon_cooling, "field 'room_icon_cooling'", ImageView.class);
    target.img_idc = Utils.findRequiredViewAsType(source, R.id.img_idc, "field 'img_idc'", ImageView.class);
    target.tv_power = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tv_power'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ln_room_mode, "field 'ln_room_mode' and method 'clickView'");
    // This field is a plain View, so it is stored without a cast.
    target.ln_room_mode = view;
    roomModeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    target.tv_c_mode = Utils.findRequiredViewAsType(source, R.id.tv_c_mode, "field 'tv_c_mode'", TextView.class);
    target.tv_room_statistic = Utils.findRequiredViewAsType(source, R.id.tv_room_statistic, "field 'tv_room_statistic'", TextView.class);
    target.v_mode = Utils.findRequiredView(source, R.id.v_mode, "field 'v_mode'");
    view = Utils.findRequiredView(source, R.id.ln_room_statistic, "field 'ln_room_statistic' and method 'clickView'");
    target.ln_room_statistic = view;
    roomStatisticClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    target.v_device = Utils.findRequiredView(source, R.id.v_device, "field 'v_device'");
    view = Utils.findRequiredView(source, R.id.ln_room_devices, "field 'ln_room_devices' and method 'clickView'");
    target.ln_room_devices = view;
    roomDevicesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    target.tv_room_devices = Utils.findRequiredViewAsType(source, R.id.tv_room_devices, "field 'tv_room_devices'", TextView.class);
    target.roomIcons = Utils.findRequiredView(source, R.id.roomIcons, "field 'roomIcons'");
    target.roomHasTip = Utils.findRequiredViewAsType(source, R.id.roomHasTip, "field 'roomHasTip'", ImageView.class);
    // These containers must be ViewGroup subclasses; a view of any other type fails the type check
    // here.
    target.layout_room_mode_program = Utils.findRequiredViewAsType(source, R.id.layout_room_mode_program, "field 'layout_room_mode_program'", ViewGroup.class);
    target.room_mode_other = Utils.findRequiredViewAsType(source, R.id.room_mode_other, "field 'room_mode_other'", ViewGroup.class);
    target.room_mode_vacation_normal = Utils.findRequiredViewAsType(source, R.id.room_mode_vacation_normal, "field 'room_mode_vacation_normal'", ViewGroup.class);
    target.room_title = Utils.findRequiredView(source, R.id.room_title, "field 'room_title'");
    target.layout_room_empty_tip = Utils.findRequiredViewAsType(source, R.id.layout_room_empty_tip, "field 'layout_room_empty_tip'", ViewGroup.class);
    target.room_devices_content = Utils.findRequiredViewAsType(source, R.id.room_devices_content, "field 'room_devices_content'", ViewGroup.class);
    target.room_statistic_content = Utils.findRequiredViewAsType(source, R.id.room_statistic_content, "field 'room_statistic_content'", ViewGroup.class);
    target.room_mode_vacation_advanced = Utils.findRequiredViewAsType(source, R.id.room_mode_vacation_advanced, "field 'room_mode_vacation_advanced'", ViewGroup.class);
    target.room_tv_tibber = Utils.findRequiredViewAsType(source, R.id.room_tv_tibber, "field 'room_tv_tibber'", TextView.class);
    target.room_icon_tibber = Utils.findRequiredViewAsType(source, R.id.room_icon_tibber, "field 'room_icon_tibber'", ImageView.class);
    target.room_tv_idc = Utils.findRequiredViewAsType(source, R.id.room_tv_idc, "field 'room_tv_idc'", TextView.class);
    target.ln_sensor_status = Utils.findRequiredView(source, R.id.ln_sensor_status, "field 'ln_sensor_status'");
    target.tv_sensor_humidity_value = Utils.findRequiredViewAsType(source, R.id.tv_sensor_humidity_value, "field 'tv_sensor_humidity_value'", TextView.class);
    target.tv_unit_humidity = Utils.findRequiredViewAsType(source, R.id.tv_unit_humidity, "field 'tv_unit_humidity'", TextView.class);
    target.tv_unit_tvoc = Utils.findRequiredViewAsType(source, R.id.tv_unit_tvoc, "field 'tv_unit_tvoc'", TextView.class);
    target.tv_unit_eco2 = Utils.findRequiredViewAsType(source, R.id.tv_unit_eco2, "field 'tv_unit_eco2'", TextView.class);
    target.img_sensor_humidity_state = Utils.findRequiredViewAsType(source, R.id.img_sensor_humidity_state, "field 'img_sensor_humidity_state'", ImageView.class);
    target.tv_sensor_tvoc_value = Utils.findRequiredViewAsType(source, R.id.tv_sensor_tvoc_value, "field 'tv_sensor_tvoc_value'", TextView.class);
    target.img_sensor_tvoc_state = Utils.findRequiredViewAsType(source, R.id.img_sensor_tvoc_state, "field 'img_sensor_tvoc_state'", ImageView.class);
    target.tv_senosr_eco2_value = Utils.findRequiredViewAsType(source, R.id.tv_senosr_eco2_value, "field 'tv_senosr_eco2_value'", TextView.class);
    target.img_sensor_eco2_state = Utils.findRequiredViewAsType(source, R.id.img_sensor_eco2_state, "field 'img_sensor_eco2_state'", ImageView.class);
    target.iv_is_working = Utils.findRequiredViewAsType(source, R.id.iv_is_working, "field 'iv_is_working'", ImageView.class);
    target.room_heatpump_static_tip = Utils.findRequiredView(source, R.id.room_heatpump_static_tip, "field 'room_heatpump_static_tip'");
    target.ln_power_use = Utils.findRequiredView(source, R.id.ln_power_use, "field 'ln_power_use'");
    target.tv_connect_devices_num = Utils.findRequiredViewAsType(source, R.id.tv_connect_devices_num, "field 'tv_connect_devices_num'", TextView.class);
  }

  /**
   * After unbind, every field listed below reads null in the activity. Code that runs later and
   * touches these fields must expect that.
   */
  @Override
  public void unbind() {
    RoomActivityNew target = this.target;
    // A second unbind throws instead of failing silently, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_common_back = null;
    target.tv_room_edit = null;
    target.tv_room_name = null;
    target.tv_unit = null;
    target.cl_room_temp = null;
    target.tv_temperature = null;
    target.iv_mode = null;
    target.room_icon_child_clock = null;
    target.room_icon_open_window = null;
    target.room_icon_commercial_lock = null;
    target.room_icon_predictive_heating = null;
    target.room_icon_cooling = null;
    target.img_idc = null;
    target.tv_power = null;
    target.ln_room_mode = null;
    target.tv_c_mode = null;
    target.tv_room_statistic = null;
    target.v_mode = null;
    target.ln_room_statistic = null;
    target.v_device = null;
    target.ln_room_devices = null;
    target.tv_room_devices = null;
    target.roomIcons = null;
    target.roomHasTip = null;
    target.layout_room_mode_program = null;
    target.room_mode_other = null;
    target.room_mode_vacation_normal = null;
    target.room_title = null;
    target.layout_room_empty_tip = null;
    target.room_devices_content = null;
    target.room_statistic_content = null;
    target.room_mode_vacation_advanced = null;
    target.room_tv_tibber = null;
    target.room_icon_tibber = null;
    target.room_tv_idc = null;
    target.ln_sensor_status = null;
    target.tv_sensor_humidity_value = null;
    target.tv_unit_humidity = null;
    target.tv_unit_tvoc = null;
    target.tv_unit_eco2 = null;
    target.img_sensor_humidity_state = null;
    target.tv_sensor_tvoc_value = null;
    target.img_sensor_tvoc_state = null;
    target.tv_senosr_eco2_value = null;
    target.img_sensor_eco2_state = null;
    target.iv_is_working = null;
    target.room_heatpump_static_tip = null;
    target.ln_power_use = null;
    target.tv_connect_devices_num = null;

    // The listeners are removed from the views themselves, so a click delivered after unbind no
    // longer reaches the activity. The references are then dropped.
    backClickView.setOnClickListener(null);
    backClickView = null;
    roomEditClickView.setOnClickListener(null);
    roomEditClickView = null;
    roomModeClickView.setOnClickListener(null);
    roomModeClickView = null;
    roomStatisticClickView.setOnClickListener(null);
    roomStatisticClickView = null;
    roomDevicesClickView.setOnClickListener(null);
    roomDevicesClickView = null;

    // The base class clears what it bound, after this class has finished its own clean-up, in the
    // reverse order of the constructor.
    super.unbind();
  }
}
