/*
 * Connects the air purifier settings screen's layout to its activity. The constructor looks up
 * each required view under a root view and stores eighteen of them in the activity's fields. It
 * attaches a debouncing click listener to ten views, and each listener forwards to the activity's
 * single clickView handler. unbind reverses this by clearing the activity fields, detaching every
 * listener and dropping the held views, and it may run only once per binding. The base binding is
 * constructed before any lookup here and is unbound after all of the cleanup here.
 */
package com.sydelio.millheater.activity.device.airpurifier.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class AirDeviceSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which uses it to detect a second call.
   */
  private AirDeviceSettingActivity target;

  /**
   * Each view7f0a field holds a view that was given a click listener, so that unbind can detach it
   * later. Three of these views are also activity fields; the other seven are kept only here.
   */
  private View view7f0a0b4e;

  private View view7f0a01c4;

  private View view7f0a0b45;

  private View view7f0a01f3;

  private View view7f0a0230;

  private View view7f0a022d;

  private View view7f0a022e;

  private View view7f0a022c;

  private View view7f0a0203;

  private View view7f0a022f;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public AirDeviceSettingActivity_ViewBinding(AirDeviceSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AirDeviceSettingActivity_ViewBinding(final AirDeviceSettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method in this
    // description, if the id is absent under source. castView then throws if the view found is not
    // a TextView.
    view = Utils.findRequiredView(source, R.id.tv_device_name_val, "field 'tv_device_name_val' and method 'clickView'");
    target.tv_device_name_val = Utils.castView(view, R.id.tv_device_name_val, "field 'tv_device_name_val'", TextView.class);
    view7f0a0b4e = view;
    // Every clickable view shares target.clickView, so the activity must tell them apart by view
    // id. The debouncing listener drops rapid repeated taps, so one press does not run the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tv_air_house_val = Utils.findRequiredViewAsType(source, R.id.tv_air_house_val, "field 'tv_air_house_val'", TextView.class);
    target.tv_auto_mode = Utils.findRequiredViewAsType(source, R.id.tv_auto_mode, "field 'tv_auto_mode'", TextView.class);
    target.tv_light_brightness = Utils.findRequiredViewAsType(source, R.id.tv_light_brightness, "field 'tv_light_brightness'", TextView.class);
    // ck_aqi_lights is stored as an ImageView, so castView throws if the layout holds another
    // widget type under this id.
    view = Utils.findRequiredView(source, R.id.ck_aqi_lights, "field 'ck_aqi_lights' and method 'clickView'");
    target.ck_aqi_lights = Utils.castView(view, R.id.ck_aqi_lights, "field 'ck_aqi_lights'", ImageView.class);
    view7f0a01c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.text_device_name = Utils.findRequiredViewAsType(source, R.id.text_device_name, "field 'text_device_name'", TextView.class);
    target.assignments = Utils.findRequiredViewAsType(source, R.id.assignments, "field 'assignments'", TextView.class);
    target.air_house = Utils.findRequiredViewAsType(source, R.id.air_house, "field 'air_house'", TextView.class);
    target.tv_fan = Utils.findRequiredViewAsType(source, R.id.tv_fan, "field 'tv_fan'", TextView.class);
    target.text_night_mode = Utils.findRequiredViewAsType(source, R.id.text_night_mode, "field 'text_night_mode'", TextView.class);
    target.text_boost_mode = Utils.findRequiredViewAsType(source, R.id.text_boost_mode, "field 'text_boost_mode'", TextView.class);
    target.text_auto_mode = Utils.findRequiredViewAsType(source, R.id.text_auto_mode, "field 'text_auto_mode'", TextView.class);
    target.text_light_brightness = Utils.findRequiredViewAsType(source, R.id.text_light_brightness, "field 'text_light_brightness'", TextView.class);
    target.text_aqi_lights = Utils.findRequiredViewAsType(source, R.id.text_aqi_lights, "field 'text_aqi_lights'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_del_device, "field 'tv_del_device' and method 'clickView'");
    target.tv_del_device = Utils.castView(view, R.id.tv_del_device, "field 'tv_del_device'", TextView.class);
    view7f0a0b45 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Bound as a plain View with no type check, so any widget type under this id is accepted.
    target.tv_common_right = Utils.findRequiredView(source, R.id.tv_common_right, "field 'tv_common_right'");
    target.tv_common_back = Utils.findRequiredViewAsType(source, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    // The containers from here on only receive click listeners; the activity has no field for
    // them, and only the view7f0a fields keep them reachable for unbind.
    view = Utils.findRequiredView(source, R.id.cl_common_back, "method 'clickView'");
    view7f0a01f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cn_night_mode, "method 'clickView'");
    view7f0a0230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cn_boost_mode, "method 'clickView'");
    view7f0a022d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cn_fan, "method 'clickView'");
    view7f0a022e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cn_auto_mode, "method 'clickView'");
    view7f0a022c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_house, "method 'clickView'");
    view7f0a0203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cn_light_brightness, "method 'clickView'");
    view7f0a022f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target and then nulling it first makes a second unbind throw instead of repeating
    // the cleanup on cleared fields.
    AirDeviceSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these activity fields raises a NullPointerException rather than
    // touching views of a detached layout.
    target.tv_device_name_val = null;
    target.tv_air_house_val = null;
    target.tv_auto_mode = null;
    target.tv_light_brightness = null;
    target.ck_aqi_lights = null;
    target.text_device_name = null;
    target.assignments = null;
    target.air_house = null;
    target.tv_fan = null;
    target.text_night_mode = null;
    target.text_boost_mode = null;
    target.text_auto_mode = null;
    target.text_light_brightness = null;
    target.text_aqi_lights = null;
    target.tv_del_device = null;
    target.tv_common_right = null;
    target.tv_common_back = null;
    target.tv_common_title = null;

    // Each listener is removed before its view reference is dropped. The listener holds target, so
    // leaving it attached would keep the activity reachable from the view.
    view7f0a0b4e.setOnClickListener(null);
    view7f0a0b4e = null;
    view7f0a01c4.setOnClickListener(null);
    view7f0a01c4 = null;
    view7f0a0b45.setOnClickListener(null);
    view7f0a0b45 = null;
    view7f0a01f3.setOnClickListener(null);
    view7f0a01f3 = null;
    view7f0a0230.setOnClickListener(null);
    view7f0a0230 = null;
    view7f0a022d.setOnClickListener(null);
    view7f0a022d = null;
    view7f0a022e.setOnClickListener(null);
    view7f0a022e = null;
    view7f0a022c.setOnClickListener(null);
    view7f0a022c = null;
    view7f0a0203.setOnClickListener(null);
    view7f0a0203 = null;
    view7f0a022f.setOnClickListener(null);
    view7f0a022f = null;

    // The base binding is unbound last, after this class has released everything it attached.
    super.unbind();
  }
}
