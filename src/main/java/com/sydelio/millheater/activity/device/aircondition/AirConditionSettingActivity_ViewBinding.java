/*
 * Attaches AirConditionSettingActivity's view fields to views found under a layout root, and sends
 * clicks on five views to the activity's clickView method. The constructor looks each view up by
 * id and casts it when the field is a TextView. It keeps every click-bound view in a private field
 * so unbind can later detach its listener. unbind clears the activity's fields, removes the
 * listeners and then hands over to the base binding; the binding can be released only once.
 */
package com.sydelio.millheater.activity.device.aircondition;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class AirConditionSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AirConditionSettingActivity target;

  /**
   * Each ...BoundView field holds a view that got a click listener, and is kept only so unbind can
   * remove that listener.
   */
  private View tvDeviceNameValBoundView;

  private View clCommonBackBoundView;

  private View clHouseBoundView;

  private View tvDelDeviceBoundView;

  private View clRoomBoundView;

  public AirConditionSettingActivity_ViewBinding(AirConditionSettingActivity target) {
    // Binds against the window's decor view, so the activity's layout has to be in place before
    // this runs, or the required lookups find nothing.
    this(target,target.getWindow().getDecorView());
  }

  public AirConditionSettingActivity_ViewBinding(final AirConditionSettingActivity target,
      View source) {
    // The base binding is set up from the same source before this class fills in its own fields.
    super(target, source);
    this.target = target;
    // tv_common_right is bound as a plain View with no cast and gets no listener.
    target.tv_common_right=Utils.findRequiredView(source, R.id.tv_common_right,"field 'tv_common_right'");
    target.tv_common_back=Utils.findRequiredViewAsType(source, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    // The device name view is fetched once and then cast, so the field and the click listener
    // refer to the same instance.
    View deviceNameView = Utils.findRequiredView(source, R.id.tv_device_name_val, "field 'tv_device_name_val' and method 'clickView'");
    target.tv_device_name_val = Utils.castView(deviceNameView, R.id.tv_device_name_val, "field 'tv_device_name_val'", TextView.class);
    tvDeviceNameValBoundView=deviceNameView;
    deviceNameView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    target.tv_air_house_val = Utils.findRequiredViewAsType(source, R.id.tv_air_house_val, "field 'tv_air_house_val'", TextView.class);
    target.tv_air_room_val = Utils.findRequiredViewAsType(source, R.id.tv_air_room_val, "field 'tv_air_room_val'", TextView.class);
    // The back container has no field on the activity; its only reference is kept here for
    // unbinding.
    View backView = Utils.findRequiredView(source, R.id.cl_common_back,"method 'clickView'");
    clCommonBackBoundView = backView;
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    View houseView = Utils.findRequiredView(source, R.id.cl_house,"method 'clickView'");
    clHouseBoundView = houseView;
    houseView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    View delView = Utils.findRequiredView(source, R.id.tv_del_device,"method 'clickView'");
    tvDelDeviceBoundView = delView;
    delView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    View roomView = Utils.findRequiredView(source, R.id.cl_room,"method 'clickView'");
    clRoomBoundView = roomView;
    roomView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AirConditionSettingActivity target = this.target;
    // Because target is nulled right after this check, a second unbind call fails here instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_common_right=null;
    target.tv_common_back=null;
    target.tv_common_title = null;
    target.tv_device_name_val = null;
    target.tv_air_house_val = null;
    target.tv_air_room_val = null;

    // Each listener is an anonymous class holding the activity, so it is removed before the view
    // reference is dropped.
    tvDeviceNameValBoundView.setOnClickListener(null);
    tvDeviceNameValBoundView = null;
    clCommonBackBoundView.setOnClickListener(null);
    clCommonBackBoundView = null;
    clHouseBoundView.setOnClickListener(null);
    clHouseBoundView = null;
    tvDelDeviceBoundView.setOnClickListener(null);
    tvDelDeviceBoundView = null;
    clRoomBoundView.setOnClickListener(null);
    clRoomBoundView = null;

    super.unbind();
  }
}
