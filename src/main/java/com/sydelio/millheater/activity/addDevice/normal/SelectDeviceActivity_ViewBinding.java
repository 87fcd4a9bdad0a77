/*
 * Looks up every view that SelectDeviceActivity needs from a root view, stores each one in the
 * activity's fields, and routes clicks on seven of them to the activity's single onClick(View)
 * method. The constructor does all the lookups and listener wiring in one pass, and it fails if
 * any required id is absent. unbind reverses this: it nulls the activity's fields, detaches the
 * seven listeners and then delegates to BaseActivity_ViewBinding. The seven clickable views are
 * also kept in this object's own fields, so unbind can detach their listeners even for rl_panel3,
 * which has no field on the activity. Construction must come before unbind, and unbind may run
 * only once.
 */
package com.sydelio.millheater.activity.addDevice.normal;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class SelectDeviceActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity whose fields receive the views. unbind sets this to null, and that null is how a
   * second unbind call is detected.
   */
  private SelectDeviceActivity target;

  /**
   * Untyped references to the views that get click listeners, kept so unbind can still reach them
   * after it has nulled the activity's fields.
   */
  private View rlPanel3MaxView;

  private View rlPanel3MaxV2View;

  private View rlPanel4View;

  private View rlPanel2View;

  private View tvCommonBackView;

  private View rlPanel3View;

  private View imgCommonRightView;

  /**
   * Binds against the window's decor view, so each id is searched in the whole window content
   * rather than in a sub-tree.
   */
  public SelectDeviceActivity_ViewBinding(SelectDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below throws when its id is missing from source, or, for the AsType variants, when
   * the view is not of the given class. The quoted description names the field or method in the
   * error.
   */
  public SelectDeviceActivity_ViewBinding(final SelectDeviceActivity target, View source) {
    super(target, source);

    this.target = target;

    // Scratch variable, reused for every view that needs both a field and a click listener.
    View view;
    target.ckPanel2 = Utils.findRequiredViewAsType(source, R.id.ck_panel2, "field 'ckPanel2'", CheckBox.class);
    target.ckPanel3 = Utils.findRequiredViewAsType(source, R.id.ck_panel3, "field 'ckPanel3'", CheckBox.class);
    target.ck_panel3_max = Utils.findRequiredViewAsType(source, R.id.ck_panel3_max, "field 'ck_panel3_max'", CheckBox.class);
    // The same view object goes to the activity field and to rlPanel3MaxView, and only the second
    // copy survives the activity field being nulled in unbind.
    view = Utils.findRequiredView(source, R.id.rl_panel3_max, "field 'rl_panel3_max' and method 'onClick'");
    target.rl_panel3_max = view;
    rlPanel3MaxView = view;
    // The debouncing listener ignores a repeat click that arrives in quick succession, so a double
    // tap on a panel row reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.device_icon_3_max = Utils.findRequiredViewAsType(source, R.id.device_icon_3_max, "field 'device_icon_3_max'", ImageView.class);
    target.tv_g3_name_max = Utils.findRequiredViewAsType(source, R.id.tv_g3_name_max, "field 'tv_g3_name_max'", TextView.class);
    target.tv_sn_3_max = Utils.findRequiredViewAsType(source, R.id.tv_sn_3_max, "field 'tv_sn_3_max'", TextView.class);
    target.ck_panel3_max_v2 = Utils.findRequiredViewAsType(source, R.id.ck_panel3_max_v2, "field 'ck_panel3_max_v2'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_panel3_max_v2, "field 'rl_panel3_max_v2' and method 'onClick'");
    target.rl_panel3_max_v2 = view;
    rlPanel3MaxV2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bt_wifi_3_max_v2 = Utils.findRequiredView(source, R.id.bt_wifi_3_max_v2, "field 'bt_wifi_3_max_v2'");
    target.bt_blue_3_max_v2 = Utils.findRequiredView(source, R.id.bt_blue_3_max_v2, "field 'bt_blue_3_max_v2'");
    target.device_icon_3_max_v2 = Utils.findRequiredViewAsType(source, R.id.device_icon_3_max_v2, "field 'device_icon_3_max_v2'", ImageView.class);
    target.tv_g3_name_max_v2 = Utils.findRequiredViewAsType(source, R.id.tv_g3_name_max_v2, "field 'tv_g3_name_max_v2'", TextView.class);
    target.tv_sn_3_max_v2 = Utils.findRequiredViewAsType(source, R.id.tv_sn_3_max_v2, "field 'tv_sn_3_max_v2'", TextView.class);
    target.ckPanel4 = Utils.findRequiredViewAsType(source, R.id.ck_panel4, "field 'ckPanel4'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_panel4, "field 'rl_panel4' and method 'onClick'");
    target.rl_panel4 = view;
    rlPanel4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bt_wifi_4 = Utils.findRequiredView(source, R.id.bt_wifi_4, "field 'bt_wifi_4'");
    target.bt_blue_4 = Utils.findRequiredView(source, R.id.bt_blue_4, "field 'bt_blue_4'");
    target.device_icon_4 = Utils.findRequiredViewAsType(source, R.id.device_icon_4, "field 'device_icon_4'", ImageView.class);
    target.tv_g4_name = Utils.findRequiredViewAsType(source, R.id.tv_g4_name, "field 'tv_g4_name'", TextView.class);
    target.tv_sn_4 = Utils.findRequiredViewAsType(source, R.id.tv_sn_4, "field 'tv_sn_4'", TextView.class);
    target.tv_g2_name = Utils.findRequiredViewAsType(source, R.id.tv_g2_name, "field 'tv_g2_name'", TextView.class);
    target.tv_g3_name = Utils.findRequiredViewAsType(source, R.id.tv_g3_name, "field 'tv_g3_name'", TextView.class);
    target.device_icon_2 = Utils.findRequiredViewAsType(source, R.id.device_icon_2, "field 'device_icon_2'", ImageView.class);
    target.device_icon_3 = Utils.findRequiredViewAsType(source, R.id.device_icon_3, "field 'device_icon_3'", ImageView.class);
    target.bt_blue_3 = Utils.findRequiredView(source, R.id.bt_blue_3, "field 'bt_blue_3'");
    target.bt_blue_2 = Utils.findRequiredView(source, R.id.bt_blue_2, "field 'bt_blue_2'");
    target.bt_wifi_3 = Utils.findRequiredView(source, R.id.bt_wifi_3, "field 'bt_wifi_3'");
    target.bt_wifi_2 = Utils.findRequiredView(source, R.id.bt_wifi_2, "field 'bt_wifi_2'");
    view = Utils.findRequiredView(source, R.id.rl_panel2, "field 'rl_panel2' and method 'onClick'");
    target.rl_panel2 = view;
    rlPanel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_sn_2 = Utils.findRequiredViewAsType(source, R.id.tv_sn_2, "field 'tv_sn_2'", TextView.class);
    target.tv_sn_3 = Utils.findRequiredViewAsType(source, R.id.tv_sn_3, "field 'tv_sn_3'", TextView.class);
    target.tv_coming_soon = Utils.findRequiredViewAsType(source, R.id.tv_coming_soon, "field 'tv_coming_soon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_back, "field 'tv_common_back' and method 'onClick'");
    // Found as a plain View first so the untyped reference can be kept for listener removal, then
    // cast to TextView for the activity field. castView throws if the view is not a TextView.
    target.tv_common_back = Utils.castView(view, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    tvCommonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    target.tv_common_cancel = Utils.findRequiredViewAsType(source, R.id.tv_common_cancel, "field 'tv_common_cancel'", TextView.class);
    target.layout_common_title = Utils.findRequiredView(source, R.id.layout_common_title, "field 'layout_common_title'");
    view = Utils.findRequiredView(source, R.id.img_common_right, "field 'img_common_right' and method 'onClick'");
    target.img_common_right = Utils.castView(view, R.id.img_common_right, "field 'img_common_right'", ImageView.class);
    imgCommonRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only for its click handler. The activity has no rl_panel3 field, so rlPanel3View is
    // the only reference to this view.
    view = Utils.findRequiredView(source, R.id.rl_panel3, "method 'onClick'");
    rlPanel3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Order matters. target is cleared first, so a second call fails fast with IllegalStateException
   * instead of nulling the fields again. The activity's views are released next, then the seven
   * listeners are detached, and the base binding is unbound last.
   */
  @Override
  public void unbind() {
    SelectDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ckPanel2 = null;
    target.ckPanel3 = null;
    target.ck_panel3_max = null;
    target.rl_panel3_max = null;
    target.device_icon_3_max = null;
    target.tv_g3_name_max = null;
    target.tv_sn_3_max = null;
    target.ck_panel3_max_v2 = null;
    target.rl_panel3_max_v2 = null;
    target.bt_wifi_3_max_v2 = null;
    target.bt_blue_3_max_v2 = null;
    target.device_icon_3_max_v2 = null;
    target.tv_g3_name_max_v2 = null;
    target.tv_sn_3_max_v2 = null;
    target.ckPanel4 = null;
    target.rl_panel4 = null;
    target.bt_wifi_4 = null;
    target.bt_blue_4 = null;
    target.device_icon_4 = null;
    target.tv_g4_name = null;
    target.tv_sn_4 = null;
    target.tv_g2_name = null;
    target.tv_g3_name = null;
    target.device_icon_2 = null;
    target.device_icon_3 = null;
    target.bt_blue_3 = null;
    target.bt_blue_2 = null;
    target.bt_wifi_3 = null;
    target.bt_wifi_2 = null;
    target.rl_panel2 = null;
    target.tv_sn_2 = null;
    target.tv_sn_3 = null;
    target.tv_coming_soon = null;
    target.tv_common_back = null;
    target.tv_common_title = null;
    target.tv_common_cancel = null;
    target.layout_common_title = null;
    target.img_common_right = null;

    // Removing each listener drops the anonymous class's captured reference to the activity, so a
    // view that outlives the activity no longer keeps it reachable or calls onClick on it.
    rlPanel3MaxView.setOnClickListener(null);
    rlPanel3MaxView = null;
    rlPanel3MaxV2View.setOnClickListener(null);
    rlPanel3MaxV2View = null;
    rlPanel4View.setOnClickListener(null);
    rlPanel4View = null;
    rlPanel2View.setOnClickListener(null);
    rlPanel2View = null;
    tvCommonBackView.setOnClickListener(null);
    tvCommonBackView = null;
    imgCommonRightView.setOnClickListener(null);
    imgCommonRightView = null;
    rlPanel3View.setOnClickListener(null);
    rlPanel3View = null;

    super.unbind();
  }
}
