/*
 * Binds the home screen's views from a layout hierarchy onto fields of a HomeActivityNew and
 * routes clicks on ten of them to its clickView method; 29 target fields are filled. The
 * constructor looks each view up by resource id, and a missing or wrongly typed view stops
 * construction with an exception naming the field or method. Each clickable view is also kept in a
 * private field here so that unbind can detach its listener later. unbind reverses the work once:
 * it clears the target's fields and the listeners, then hands off to the base binding.
 */
package com.sydelio.millheater.activity.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class HomeActivityNew_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the binding as already
   * released.
   */
  private HomeActivityNew target;

  /**
   * This field and the nine like it below hold the views that got a click listener, so unbind can
   * reach them even where the target keeps no field for the view.
   */
  private View homeSearchDeviceView;

  private View lnSortDeviceView;

  private View choiceDeviceTypeView;

  private View editHouseVactionView;

  private View clCreateRoomUpView;

  private View lnSortRoomView;

  private View homeSearchView;

  private View homeChangeModeView;

  private View lnClickHouseView;

  private View addViewView;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set;
   * otherwise every required lookup fails and throws.
   */
  public HomeActivityNew_ViewBinding(HomeActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any View that contains all the ids below can serve as source, for example an inflated layout
   * root.
   */
  public HomeActivityNew_ViewBinding(HomeActivityNew target, View source) {
    // The base binding runs first so its own views are bound before this subclass adds its fields.
    super(target, source);

    this.target = target;

    // Bound as a plain View with no cast and no listener.
    target.idd = Utils.findRequiredView(source, R.id.idd, "field 'idd'");
    View view;
    // The third argument only builds the exception message if the id is absent; it does not affect
    // the lookup. The same View is then stored in the target field and in the local field.
    view = Utils.findRequiredView(source, R.id.home_search_device, "field 'home_search_device' and method 'clickView'");
    target.home_search_device = view;
    homeSearchDeviceView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the main thread
    // re-enables clicking, so clickView is not run twice for one fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_sort_device, "field 'ln_sort_device' and method 'clickView'");
    target.ln_sort_device = view;
    lnSortDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.choice_device_type, "field 'choice_device_type' and method 'clickView'");
    target.choice_device_type = view;
    choiceDeviceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.house_override_tip = Utils.findRequiredView(source, R.id.house_override_tip, "field 'house_override_tip'");
    // findRequiredViewAsType also checks the class and throws if the view under that id is not a
    // TextView.
    target.vacation_mode_active_tip = Utils.findRequiredViewAsType(source, R.id.vacation_mode_active_tip, "field 'vacation_mode_active_tip'", TextView.class);
    target.vacation_temp = Utils.findRequiredViewAsType(source, R.id.vacation_temp, "field 'vacation_temp'", TextView.class);
    target.vacation_date = Utils.findRequiredViewAsType(source, R.id.vacation_date, "field 'vacation_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_house_vaction, "field 'edit_house_vaction' and method 'clickView'");
    target.edit_house_vaction = view;
    editHouseVactionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    // The field name and the resource id differ here, so the message names the field, rvRooms, not
    // room_recycler.
    target.rvRooms = Utils.findRequiredViewAsType(source, R.id.room_recycler, "field 'rvRooms'", RecyclerView.class);
    target.device_recycler = Utils.findRequiredViewAsType(source, R.id.device_recycler, "field 'device_recycler'", RecyclerView.class);
    target.cl_room_out = Utils.findRequiredView(source, R.id.cl_room_out, "field 'cl_room_out'");
    target.currentHouseName = Utils.findRequiredViewAsType(source, R.id.currentHouseName, "field 'currentHouseName'", TextView.class);
    target.tv_type_name = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
    target.img_sort_room = Utils.findRequiredViewAsType(source, R.id.img_sort_room, "field 'img_sort_room'", ImageView.class);
    target.img_sort_device = Utils.findRequiredViewAsType(source, R.id.img_sort_device, "field 'img_sort_device'", ImageView.class);
    // Looked up untyped first because the raw View is kept for the listener. castView then checks
    // it separately for the ViewGroup-typed target field.
    view = Utils.findRequiredView(source, R.id.cl_create_room_up, "field 'cl_create_room_up' and method 'clickView'");
    target.cl_create_room_up = Utils.castView(view, R.id.cl_create_room_up, "field 'cl_create_room_up'", ViewGroup.class);
    clCreateRoomUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_sort_room, "field 'ln_sort_room' and method 'clickView'");
    target.ln_sort_room = view;
    lnSortRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_search, "field 'home_search' and method 'clickView'");
    target.home_search = view;
    homeSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_change_mode, "field 'home_change_mode' and method 'clickView'");
    target.home_change_mode = view;
    homeChangeModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.tv_program = Utils.findRequiredViewAsType(source, R.id.tv_program, "field 'tv_program'", TextView.class);
    target.current_mode_icon = Utils.findRequiredViewAsType(source, R.id.current_mode_icon, "field 'current_mode_icon'", ImageView.class);
    target.override_on_show = Utils.findRequiredViewAsType(source, R.id.override_on_show, "field 'override_on_show'", ViewGroup.class);
    target.continuous_icon = Utils.findRequiredViewAsType(source, R.id.continuous_icon, "field 'continuous_icon'", ImageView.class);
    target.mode_name = Utils.findRequiredViewAsType(source, R.id.mode_name, "field 'mode_name'", TextView.class);
    target.mode_continues = Utils.findRequiredViewAsType(source, R.id.mode_continues, "field 'mode_continues'", TextView.class);
    target.mode_time = Utils.findRequiredViewAsType(source, R.id.mode_time, "field 'mode_time'", TextView.class);
    // The id is iv_red_dot but the field is redDot; the next line pairs cl_news with btnNews in
    // the same way.
    target.redDot = Utils.findRequiredViewAsType(source, R.id.iv_red_dot, "field 'redDot'", ImageView.class);
    target.btnNews = Utils.findRequiredViewAsType(source, R.id.cl_news, "field 'btnNews'", ConstraintLayout.class);
    // This view and add_view below are clickable only: the target gets no field for them, so their
    // sole reference for unbind is held here.
    view = Utils.findRequiredView(source, R.id.ln_click_house, "method 'clickView'");
    lnClickHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_view, "method 'clickView'");
    addViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
  }

  /**
   * Must run at most once per instance, and only after the constructor completes.
   */
  @Override
  public void unbind() {
    HomeActivityNew target = this.target;
    // A second call finds target already null and throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so the binding counts as released from this point.
    this.target = null;

    // Releases the 29 view references the constructor put on the activity, so the activity no
    // longer points at the old hierarchy.
    target.idd = null;
    target.home_search_device = null;
    target.ln_sort_device = null;
    target.choice_device_type = null;
    target.house_override_tip = null;
    target.vacation_mode_active_tip = null;
    target.vacation_temp = null;
    target.vacation_date = null;
    target.edit_house_vaction = null;
    target.rvRooms = null;
    target.device_recycler = null;
    target.cl_room_out = null;
    target.currentHouseName = null;
    target.tv_type_name = null;
    target.img_sort_room = null;
    target.img_sort_device = null;
    target.cl_create_room_up = null;
    target.ln_sort_room = null;
    target.home_search = null;
    target.home_change_mode = null;
    target.tv_program = null;
    target.current_mode_icon = null;
    target.override_on_show = null;
    target.continuous_icon = null;
    target.mode_name = null;
    target.mode_continues = null;
    target.mode_time = null;
    target.redDot = null;
    target.btnNews = null;

    // Detaches each of the ten listeners before dropping the view. This releases the anonymous
    // listener, which refers to the activity, from the view.
    homeSearchDeviceView.setOnClickListener(null);
    homeSearchDeviceView = null;
    lnSortDeviceView.setOnClickListener(null);
    lnSortDeviceView = null;
    choiceDeviceTypeView.setOnClickListener(null);
    choiceDeviceTypeView = null;
    editHouseVactionView.setOnClickListener(null);
    editHouseVactionView = null;
    clCreateRoomUpView.setOnClickListener(null);
    clCreateRoomUpView = null;
    lnSortRoomView.setOnClickListener(null);
    lnSortRoomView = null;
    homeSearchView.setOnClickListener(null);
    homeSearchView = null;
    homeChangeModeView.setOnClickListener(null);
    homeChangeModeView = null;
    lnClickHouseView.setOnClickListener(null);
    lnClickHouseView = null;
    addViewView.setOnClickListener(null);
    addViewView = null;

    // The base binding is released last, mirroring the constructor, where it was bound first.
    super.unbind();
  }
}
