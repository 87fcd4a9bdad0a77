/*
 * Connects AirPurifierActivity's fields to the views of its layout and routes clicks on fifteen
 * views to the activity's clickView method. The constructor walks the ids in a fixed order and
 * looks each one up as required. It casts to ImageView, TextView, RecyclerView or IndicatorSeekBar
 * where the field has that type, and leaves plain View fields uncast. Views that take a click are
 * also stored in private ...BoundView fields, which exist only so unbind can remove their
 * listeners. unbind releases the activity's fields and listeners and finishes with the base
 * binding; a second call throws.
 */
package com.sydelio.millheater.activity.device.airpurifier;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;
import com.warkiz.widget.IndicatorSeekBar;

public class AirPurifierActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private AirPurifierActivity target;

  /**
   * This field and the fourteen below each keep one view that received a click listener, so unbind
   * can detach it; they hold no other state.
   */
  private View lnAutoBoundView;

  private View lnManualBoundView;

  private View lnNightBoundView;

  private View lnBoostBoundView;

  private View timeShowMoreBoundView;

  private View purchaseNewFilterBoundView;

  private View filterChangedBoundView;

  private View ckChildLockBoundView;

  private View airOpenCloseBoundView;

  private View lnBackBoundView;

  private View settingsBoundView;

  private View lnAddTimerBoundView;

  private View lnPm1BoundView;

  private View lnPm2_5BoundView;

  private View lnPm10BoundView;

  public AirPurifierActivity_ViewBinding(AirPurifierActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AirPurifierActivity_ViewBinding(final AirPurifierActivity target, View source) {
    // The base class binds its own fields from the same source first, so the lookups here run
    // after those.
    super(target, source);

    this.target = target;

    // One local is reused for every click-bound view, and each value is copied into its
    // ...BoundView field before the next lookup overwrites it.
    View view;
    // Every lookup is required: a layout lacking any of these ids makes binding fail at that id
    // rather than leave a field null.
    target.air_pic_top = Utils.findRequiredViewAsType(source, R.id.air_pic_top, "field 'air_pic_top'", ImageView.class);
    target.tv_back_white = Utils.findRequiredViewAsType(source, R.id.tv_back_white, "field 'tv_back_white'", TextView.class);
    // v1, v3 and v2 are bound as plain View with no cast, so any view type with these ids
    // satisfies the lookup.
    target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
    target.v3 = Utils.findRequiredView(source, R.id.v3, "field 'v3'");
    target.v2 = Utils.findRequiredView(source, R.id.v2, "field 'v2'");
    // The mode rows all follow one pattern: find the view, store it in the activity field and in
    // the bound-view field, then attach a listener that forwards to clickView. The description
    // string names both the field and the method, so a failed lookup reports both uses.
    view = Utils.findRequiredView(source, R.id.ln_auto, "field 'ln_auto' and method 'clickView'");
    target.ln_auto = view;
    lnAutoBoundView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled and the main thread has moved on, so a quick double tap reaches clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    target.image_auto = Utils.findRequiredViewAsType(source, R.id.image_auto, "field 'image_auto'", ImageView.class);
    target.tv_auto = Utils.findRequiredViewAsType(source, R.id.tv_auto, "field 'tv_auto'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ln_manual, "field 'ln_manual' and method 'clickView'");
    target.ln_manual = view;
    lnManualBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    target.image_manual = Utils.findRequiredViewAsType(source, R.id.image_manual, "field 'image_manual'", ImageView.class);
    target.tv_manual = Utils.findRequiredViewAsType(source, R.id.tv_manual, "field 'tv_manual'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ln_night, "field 'ln_night' and method 'clickView'");
    target.ln_night = view;
    lnNightBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    target.image_night = Utils.findRequiredViewAsType(source, R.id.image_night, "field 'image_night'", ImageView.class);
    target.tv_night = Utils.findRequiredViewAsType(source, R.id.tv_night, "field 'tv_night'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ln_boost, "field 'ln_boost' and method 'clickView'");
    target.ln_boost = view;
    lnBoostBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    target.image_boost = Utils.findRequiredViewAsType(source, R.id.image_boost, "field 'image_boost'", ImageView.class);
    target.tv_boost = Utils.findRequiredViewAsType(source, R.id.tv_boost, "field 'tv_boost'", TextView.class);
    target.tv_filter_status = Utils.findRequiredViewAsType(source, R.id.tv_filter_status, "field 'tv_filter_status'", TextView.class);
    // The four filter status views are kept as plain View fields in index order 0 to 3.
    target.filter_status_0 = Utils.findRequiredView(source, R.id.filter_status_0, "field 'filter_status_0'");
    target.filter_status_1 = Utils.findRequiredView(source, R.id.filter_status_1, "field 'filter_status_1'");
    target.filter_status_2 = Utils.findRequiredView(source, R.id.filter_status_2, "field 'filter_status_2'");
    target.filter_status_3 = Utils.findRequiredView(source, R.id.filter_status_3, "field 'filter_status_3'");
    // Both lists are bound as RecyclerView; adapters and layout managers are left for the activity
    // to attach.
    target.recycler_envior_data = Utils.findRequiredViewAsType(source, R.id.recycler_envior_data, "field 'recycler_envior_data'", RecyclerView.class);
    target.recycle_air_timer = Utils.findRequiredViewAsType(source, R.id.recycle_air_timer, "field 'recycle_air_timer'", RecyclerView.class);
    target.tv_pm2_5value = Utils.findRequiredViewAsType(source, R.id.tv_pm2_5value, "field 'tv_pm2_5value'", TextView.class);
    target.tv_pm1value = Utils.findRequiredViewAsType(source, R.id.tv_pm1value, "field 'tv_pm1value'", TextView.class);
    target.tv_pm10value = Utils.findRequiredViewAsType(source, R.id.tv_pm10value, "field 'tv_pm10value'", TextView.class);
    target.air_device_name = Utils.findRequiredViewAsType(source, R.id.air_device_name, "field 'air_device_name'", TextView.class);
    target.air_work_state = Utils.findRequiredViewAsType(source, R.id.air_work_state, "field 'air_work_state'", TextView.class);
    target.ln_option = Utils.findRequiredView(source, R.id.ln_option, "field 'ln_option'");
    view = Utils.findRequiredView(source, R.id.time_show_more, "field 'time_show_more' and method 'clickView'");
    target.time_show_more = view;
    timeShowMoreBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    target.cl_fan_speed = Utils.findRequiredView(source, R.id.cl_fan_speed, "field 'cl_fan_speed'");
    target.tv_fan_speed_value = Utils.findRequiredViewAsType(source, R.id.tv_fan_speed_value, "field 'tv_fan_speed_value'", TextView.class);
    // The fan speed slider is the third-party IndicatorSeekBar widget. No listener is attached
    // here, so any reaction to dragging has to be wired by the activity.
    target.seekbar_fan_speed = Utils.findRequiredViewAsType(source, R.id.seekbar_fan_speed, "field 'seekbar_fan_speed'", IndicatorSeekBar.class);
    view = Utils.findRequiredView(source, R.id.purchase_new_filter, "field 'purchase_new_filter' and method 'clickView'");
    target.purchase_new_filter = view;
    purchaseNewFilterBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_changed, "field 'filter_changed' and method 'clickView'");
    target.filter_changed = view;
    filterChangedBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    // For the child lock and power views, the found view is cast to ImageView for the field. The
    // uncast reference is the one that gets the listener and is kept for unbinding, and both point
    // to the same object.
    view = Utils.findRequiredView(source, R.id.ck_child_lock, "field 'ck_child_lock' and method 'clickView'");
    target.ck_child_lock = Utils.castView(view, R.id.ck_child_lock, "field 'ck_child_lock'", ImageView.class);
    ckChildLockBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    // img_child_lock is a separate ImageView from ck_child_lock and gets no click handling.
    target.img_child_lock = Utils.findRequiredViewAsType(source, R.id.img_child_lock, "field 'img_child_lock'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.air_open_close, "field 'air_open_close' and method 'clickView'");
    target.air_open_close = Utils.castView(view, R.id.air_open_close, "field 'air_open_close'", ImageView.class);
    airOpenCloseBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_back, "field 'ln_back' and method 'clickView'");
    target.ln_back = view;
    lnBackBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    // seriously_dirty_tip, like ln_option and cl_fan_speed, is kept as a plain View and gets no
    // listener.
    target.seriously_dirty_tip = Utils.findRequiredView(source, R.id.seriously_dirty_tip, "field 'seriously_dirty_tip'");
    target.image_air_state = Utils.findRequiredViewAsType(source, R.id.image_air_state, "field 'image_air_state'", ImageView.class);
    target.image_up_down = Utils.findRequiredViewAsType(source, R.id.image_up_down, "field 'image_up_down'", ImageView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.image_air_purifier = Utils.findRequiredViewAsType(source, R.id.image_air_purifier, "field 'image_air_purifier'", ImageView.class);
    // From here on, settings, the add-timer row and the three particle rows take clicks only. The
    // activity gets no field for them, so the bound-view fields are their only references in this
    // class.
    view = Utils.findRequiredView(source, R.id.settings, "method 'clickView'");
    settingsBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_add_timer, "method 'clickView'");
    lnAddTimerBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    // The PM1, PM2.5 and PM10 rows all call the same clickView, which has to tell them apart by
    // the clicked view.
    view = Utils.findRequiredView(source, R.id.ln_pm1, "method 'clickView'");
    lnPm1BoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_pm2_5, "method 'clickView'");
    lnPm2_5BoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_pm10, "method 'clickView'");
    lnPm10BoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AirPurifierActivity target = this.target;
    // A cleared target means unbind already ran; failing here stops a null dereference further
    // down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before any field is cleared, so if a later step throws, a retry hits the
    // check above.
    this.target = null;

    // Activity fields are cleared in the same order they were bound, which releases the view
    // hierarchy the activity held.
    target.air_pic_top = null;
    target.tv_back_white = null;
    target.v1 = null;
    target.v3 = null;
    target.v2 = null;
    target.ln_auto = null;
    target.image_auto = null;
    target.tv_auto = null;
    target.ln_manual = null;
    target.image_manual = null;
    target.tv_manual = null;
    target.ln_night = null;
    target.image_night = null;
    target.tv_night = null;
    target.ln_boost = null;
    target.image_boost = null;
    target.tv_boost = null;
    target.tv_filter_status = null;
    target.filter_status_0 = null;
    target.filter_status_1 = null;
    target.filter_status_2 = null;
    target.filter_status_3 = null;
    target.recycler_envior_data = null;
    target.recycle_air_timer = null;
    target.tv_pm2_5value = null;
    target.tv_pm1value = null;
    target.tv_pm10value = null;
    target.air_device_name = null;
    target.air_work_state = null;
    target.ln_option = null;
    target.time_show_more = null;
    target.cl_fan_speed = null;
    target.tv_fan_speed_value = null;
    target.seekbar_fan_speed = null;
    target.purchase_new_filter = null;
    target.filter_changed = null;
    target.ck_child_lock = null;
    target.img_child_lock = null;
    target.air_open_close = null;
    target.ln_back = null;
    target.seriously_dirty_tip = null;
    target.image_air_state = null;
    target.image_up_down = null;
    target.tv_more = null;
    target.image_air_purifier = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the activity and would keep it reachable through the views.
    lnAutoBoundView.setOnClickListener(null);
    lnAutoBoundView = null;
    lnManualBoundView.setOnClickListener(null);
    lnManualBoundView = null;
    lnNightBoundView.setOnClickListener(null);
    lnNightBoundView = null;
    lnBoostBoundView.setOnClickListener(null);
    lnBoostBoundView = null;
    timeShowMoreBoundView.setOnClickListener(null);
    timeShowMoreBoundView = null;
    purchaseNewFilterBoundView.setOnClickListener(null);
    purchaseNewFilterBoundView = null;
    filterChangedBoundView.setOnClickListener(null);
    filterChangedBoundView = null;
    ckChildLockBoundView.setOnClickListener(null);
    ckChildLockBoundView = null;
    airOpenCloseBoundView.setOnClickListener(null);
    airOpenCloseBoundView = null;
    lnBackBoundView.setOnClickListener(null);
    lnBackBoundView = null;
    settingsBoundView.setOnClickListener(null);
    settingsBoundView = null;
    lnAddTimerBoundView.setOnClickListener(null);
    lnAddTimerBoundView = null;
    lnPm1BoundView.setOnClickListener(null);
    lnPm1BoundView = null;
    lnPm2_5BoundView.setOnClickListener(null);
    lnPm2_5BoundView = null;
    lnPm10BoundView.setOnClickListener(null);
    lnPm10BoundView = null;

    // The base binding is released last, mirroring the constructor, where it was bound first.
    super.unbind();
  }
}
