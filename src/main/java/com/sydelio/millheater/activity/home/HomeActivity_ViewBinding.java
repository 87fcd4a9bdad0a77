/*
 * Binds a HomeActivity's views from a layout hierarchy onto its fields and routes clicks on
 * eighteen views to its onClick method. The constructor finds each view by resource id and checks
 * its class where the field is typed. A missing or mismatched view throws with a message that
 * names the field or method. Thirty-one target fields are filled; only three of the clickable
 * views are also stored on the target. All eighteen clickable views are kept in private fields
 * here so unbind can remove their listeners. unbind clears the target's fields and those listeners
 * once, then releases the base binding.
 */
package com.sydelio.millheater.activity.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.sablasvegas.shadout.Shadout;
import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class HomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null between construction and the first unbind; unbind uses the null state to reject a
   * second call.
   */
  private HomeActivity target;

  /**
   * Each private View field in this run holds one clickable view, so unbind can reach it whether
   * or not the target keeps its own field for it.
   */
  private View tvOverrideView;

  private View rlTab2View;

  private View homeRoomsView;

  private View imgLeftView;

  private View rlLeftInfoView;

  private View titleView;

  private View imgRightView;

  private View btAddRoomView;

  private View btAddDeviceView;

  private View tvContiniousView;

  private View tvCountdownView;

  private View tvCancelView;

  private View tvModeCancelView;

  private View lnAddView;

  private View lnAddDeviceView;

  private View rlTab0View;

  private View rlTab1View;

  private View rlTab3View;

  /**
   * Searches the whole window from its decor view, so it needs the content view to be set first,
   * or the required lookups throw.
   */
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any root View that contains every id used below.
   */
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    // The base class binds first; unbind undoes it last.
    super(target, source);

    this.target = target;

    // Each typed lookup fails fast with IllegalStateException if the id is missing or the view is
    // not of the given class, for example a non-NestedScrollView under scrollView.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.lnNoRoom = Utils.findRequiredViewAsType(source, R.id.ln_no_room, "field 'lnNoRoom'", LinearLayout.class);
    target.lnNoDevice = Utils.findRequiredViewAsType(source, R.id.ln_no_device, "field 'lnNoDevice'", LinearLayout.class);
    target.rvDevices = Utils.findRequiredViewAsType(source, R.id.rv_devices, "field 'rvDevices'", RecyclerView.class);
    target.rvSetting = Utils.findRequiredViewAsType(source, R.id.rv_setting, "field 'rvSetting'", RecyclerView.class);
    target.rvHouse = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rvHouse'", RecyclerView.class);
    View view;
    // The raw View is kept for the listener and the private field, while castView checks it as a
    // TextView for the target field.
    view = Utils.findRequiredView(source, R.id.tv_override, "field 'tvOverride' and method 'onClick'");
    target.tvOverride = Utils.castView(view, R.id.tv_override, "field 'tvOverride'", TextView.class);
    tvOverrideView = view;
    // Every listener in this class calls the same onClick. The debouncing base drops a repeat
    // click that comes before the main thread re-enables clicking, which guards against a fast
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cdChangeMode = Utils.findRequiredViewAsType(source, R.id.cd_change_mode, "field 'cdChangeMode'", RelativeLayout.class);
    target.rvMode = Utils.findRequiredViewAsType(source, R.id.rv_mode, "field 'rvMode'", RecyclerView.class);
    target.ln_confirm = Utils.findRequiredViewAsType(source, R.id.ln_confirm, "field 'ln_confirm'", LinearLayout.class);
    target.tvOverrideTitle = Utils.findRequiredViewAsType(source, R.id.tv_override_title, "field 'tvOverrideTitle'", TextView.class);
    // Field names differ from ids from here on: rl_mode_msg fills rl_mode_msgDown, and so on. The
    // messages use the field names.
    target.rl_mode_msgDown = Utils.findRequiredViewAsType(source, R.id.rl_mode_msg, "field 'rl_mode_msgDown'", RelativeLayout.class);
    target.tv_mode_msgDown = Utils.findRequiredViewAsType(source, R.id.tv_mode_msg, "field 'tv_mode_msgDown'", TextView.class);
    target.tv_mode_msg_titleDown = Utils.findRequiredViewAsType(source, R.id.tv_mode_msg_title, "field 'tv_mode_msg_titleDown'", TextView.class);
    target.rl_override_tipUp = Utils.findRequiredViewAsType(source, R.id.rl_override_tip, "field 'rl_override_tipUp'", RelativeLayout.class);
    target.tv_override_tipUp1 = Utils.findRequiredViewAsType(source, R.id.tv_override_tip1, "field 'tv_override_tipUp1'", TextView.class);
    target.tv_override_tipUp2 = Utils.findRequiredViewAsType(source, R.id.tv_override_tip2, "field 'tv_override_tipUp2'", TextView.class);
    // These two views must be Shadout instances, a layout class from a third-party library; any
    // other class under these ids throws here.
    target.cv_roomlist_bg = Utils.findRequiredViewAsType(source, R.id.cv_roomlist_bg, "field 'cv_roomlist_bg'", Shadout.class);
    target.cv_devicelist_bg = Utils.findRequiredViewAsType(source, R.id.cv_devicelist_bg, "field 'cv_devicelist_bg'", Shadout.class);
    target.rl_tab_out = Utils.findRequiredViewAsType(source, R.id.rl_tab_out, "field 'rl_tab_out'", ViewGroup.class);
    // There are four tab labels and four untyped tab_isel views, indexed 0 to 3. Only these fields
    // are set here; no listener is attached to them.
    target.tv_tab_name0 = Utils.findRequiredViewAsType(source, R.id.tv_tab_name0, "field 'tv_tab_name0'", TextView.class);
    target.tv_tab_name1 = Utils.findRequiredViewAsType(source, R.id.tv_tab_name1, "field 'tv_tab_name1'", TextView.class);
    target.tv_tab_name2 = Utils.findRequiredViewAsType(source, R.id.tv_tab_name2, "field 'tv_tab_name2'", TextView.class);
    target.tv_tab_name3 = Utils.findRequiredViewAsType(source, R.id.tv_tab_name3, "field 'tv_tab_name3'", TextView.class);
    target.tab_isel0 = Utils.findRequiredView(source, R.id.tab_isel0, "field 'tab_isel0'");
    target.tab_isel1 = Utils.findRequiredView(source, R.id.tab_isel1, "field 'tab_isel1'");
    target.tab_isel2 = Utils.findRequiredView(source, R.id.tab_isel2, "field 'tab_isel2'");
    target.tab_isel3 = Utils.findRequiredView(source, R.id.tab_isel3, "field 'tab_isel3'");
    // Tab 2 is the only tab container stored on the target. Tabs 0, 1 and 3 are bound further down
    // as clickable only.
    view = Utils.findRequiredView(source, R.id.rl_tab2, "field 'rl_tab2' and method 'onClick'");
    target.rl_tab2 = Utils.castView(view, R.id.rl_tab2, "field 'rl_tab2'", RelativeLayout.class);
    rlTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // home_rooms is both a TextView field on the target and a click source for onClick.
    view = Utils.findRequiredView(source, R.id.home_rooms, "field 'home_rooms' and method 'onClick'");
    target.home_rooms = Utils.castView(view, R.id.home_rooms, "field 'home_rooms'", TextView.class);
    homeRoomsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound untyped and without a listener.
    target.rl_device_out = Utils.findRequiredView(source, R.id.rl_device_out, "field 'rl_device_out'");
    // From here to the end of the constructor, each view gets only a listener and the private
    // field below. The target keeps no reference to these fifteen views.
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
    imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_left_info, "method 'onClick'");
    rlLeftInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "method 'onClick'");
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right, "method 'onClick'");
    imgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_add_room, "method 'onClick'");
    btAddRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_add_device, "method 'onClick'");
    btAddDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_continious, "method 'onClick'");
    tvContiniousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_countdown, "method 'onClick'");
    tvCountdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mode_cancel, "method 'onClick'");
    tvModeCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_add, "method 'onClick'");
    lnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_add_device, "method 'onClick'");
    lnAddDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound after the other tab views, yet all four tab containers reach the same onClick. The
    // ordering here has no effect on which handler runs.
    view = Utils.findRequiredView(source, R.id.rl_tab0, "method 'onClick'");
    rlTab0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab1, "method 'onClick'");
    rlTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab3, "method 'onClick'");
    rlTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Must be called once, after the constructor has completed; every private click-view field is
   * expected to be non-null at that point.
   */
  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A repeated call throws IllegalStateException because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binding is marked released even if a later step throws.
    this.target = null;

    // Nulls the 31 view fields assigned in the constructor, in the same order, so the activity no
    // longer holds the bound hierarchy.
    target.scrollView = null;
    target.lnNoRoom = null;
    target.lnNoDevice = null;
    target.rvDevices = null;
    target.rvSetting = null;
    target.rvHouse = null;
    target.tvOverride = null;
    target.cdChangeMode = null;
    target.rvMode = null;
    target.ln_confirm = null;
    target.tvOverrideTitle = null;
    target.rl_mode_msgDown = null;
    target.tv_mode_msgDown = null;
    target.tv_mode_msg_titleDown = null;
    target.rl_override_tipUp = null;
    target.tv_override_tipUp1 = null;
    target.tv_override_tipUp2 = null;
    target.cv_roomlist_bg = null;
    target.cv_devicelist_bg = null;
    target.rl_tab_out = null;
    target.tv_tab_name0 = null;
    target.tv_tab_name1 = null;
    target.tv_tab_name2 = null;
    target.tv_tab_name3 = null;
    target.tab_isel0 = null;
    target.tab_isel1 = null;
    target.tab_isel2 = null;
    target.tab_isel3 = null;
    target.rl_tab2 = null;
    target.home_rooms = null;
    target.rl_device_out = null;

    // Removes each of the eighteen listeners before dropping the view reference. Each anonymous
    // listener refers to the activity, so leaving it on a view would keep the activity reachable
    // through that view.
    tvOverrideView.setOnClickListener(null);
    tvOverrideView = null;
    rlTab2View.setOnClickListener(null);
    rlTab2View = null;
    homeRoomsView.setOnClickListener(null);
    homeRoomsView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    rlLeftInfoView.setOnClickListener(null);
    rlLeftInfoView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    imgRightView.setOnClickListener(null);
    imgRightView = null;
    btAddRoomView.setOnClickListener(null);
    btAddRoomView = null;
    btAddDeviceView.setOnClickListener(null);
    btAddDeviceView = null;
    tvContiniousView.setOnClickListener(null);
    tvContiniousView = null;
    tvCountdownView.setOnClickListener(null);
    tvCountdownView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvModeCancelView.setOnClickListener(null);
    tvModeCancelView = null;
    lnAddView.setOnClickListener(null);
    lnAddView = null;
    lnAddDeviceView.setOnClickListener(null);
    lnAddDeviceView = null;
    rlTab0View.setOnClickListener(null);
    rlTab0View = null;
    rlTab1View.setOnClickListener(null);
    rlTab1View = null;
    rlTab3View.setOnClickListener(null);
    rlTab3View = null;

    // Called last so the base binding is released only after this subclass has cleared its own
    // state.
    super.unbind();
  }
}
