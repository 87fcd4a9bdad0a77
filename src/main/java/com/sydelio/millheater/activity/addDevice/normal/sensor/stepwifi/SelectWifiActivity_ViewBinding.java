/*
 * Binds the views of the Wi-Fi selection layout to SelectWifiActivity fields. Clicks on the next
 * button, the back image, the document link and each connection-mode row and checkbox all go to
 * the single onClick, which switches on the view id. Each clickable view is also kept in a field
 * of its own, so unbind can remove its listener after nulling the activity's fields. It must be
 * built once the content view exists, and unbind may run only once.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.stepwifi;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;
import com.sydelio.millheater.view.OptionView;

public class SelectWifiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectWifiActivity target;

  private View view7f0a00f6;

  private View view7f0a0889;

  private View view7f0a01b1;

  private View view7f0a0887;

  private View view7f0a01af;

  private View view7f0a0888;

  private View view7f0a01b0;

  private View view7f0a081b;

  private View view7f0a01ac;

  private View view7f0a07e7;

  private View view7f0a049b;

  @UiThread
  public SelectWifiActivity_ViewBinding(SelectWifiActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectWifiActivity_ViewBinding(final SelectWifiActivity target, View source) {
    // The parent binding is set up before this class's fields.
    super(target, source);

    this.target = target;

    // Throws if rv_wifi is missing or is not a RecyclerView, so a layout mismatch fails when the
    // binding is built.
    target.rvWifi = Utils.findRequiredViewAsType(source, R.id.rv_wifi, "field 'rvWifi'", RecyclerView.class);
    View view;
    // findRequiredView fetches the view once, then castView checks its class. The same object
    // serves as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onClick'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    view7f0a00f6 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, so one tap on next opens a single dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view and llConnectType are typed as plain View because the activity only toggles their
    // visibility.
    target.ll_choice_connect_type = Utils.findRequiredView(source, R.id.ll_choice_connect_type, "field 'll_choice_connect_type'");
    target.connect_type_option = Utils.findRequiredViewAsType(source, R.id.connect_type_option, "field 'connect_type_option'", OptionView.class);
    target.llConnectType = Utils.findRequiredView(source, R.id.llConnectType, "field 'llConnectType'");
    // Each option row is bound as a plain View and also gets a listener, so tapping the row acts
    // like tapping its checkbox.
    view = Utils.findRequiredView(source, R.id.rl_sta_cloud, "field 'rl_sta_cloud' and method 'onClick'");
    target.rl_sta_cloud = view;
    view7f0a0889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each checkbox gets its own listener as well. The activity's switch groups a row and its box
    // under one case.
    view = Utils.findRequiredView(source, R.id.checkbox_sta_cloud, "field 'checkbox_sta_cloud' and method 'onClick'");
    target.checkbox_sta_cloud = Utils.castView(view, R.id.checkbox_sta_cloud, "field 'checkbox_sta_cloud'", CheckBox.class);
    view7f0a01b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sta_all, "field 'rl_sta_all' and method 'onClick'");
    target.rl_sta_all = view;
    view7f0a0887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_sta_all, "field 'checkbox_sta_all' and method 'onClick'");
    target.checkbox_sta_all = Utils.castView(view, R.id.checkbox_sta_all, "field 'checkbox_sta_all'", CheckBox.class);
    view7f0a01af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sta_api, "field 'rl_sta_api' and method 'onClick'");
    target.rl_sta_api = view;
    view7f0a0888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_sta_api, "field 'checkbox_sta_api' and method 'onClick'");
    target.checkbox_sta_api = Utils.castView(view, R.id.checkbox_sta_api, "field 'checkbox_sta_api'", CheckBox.class);
    view7f0a01b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ap_api, "field 'rl_ap_api' and method 'onClick'");
    target.rl_ap_api = view;
    view7f0a081b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_ap_api, "field 'checkbox_ap_api' and method 'onClick'");
    target.checkbox_ap_api = Utils.castView(view, R.id.checkbox_ap_api, "field 'checkbox_ap_api'", CheckBox.class);
    view7f0a01ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The document link is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.read_doc, "field 'read_doc' and method 'onClick'");
    target.read_doc = view;
    view7f0a07e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back image is bound only for its click, and this binding field is the only reference
    // kept to it.
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
    view7f0a049b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectWifiActivity target = this.target;
    // A second unbind throws instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the activity so the activity no longer holds the layout through
    // these fields.
    target.rvWifi = null;
    target.btNext = null;
    target.ll_choice_connect_type = null;
    target.connect_type_option = null;
    target.llConnectType = null;
    target.rl_sta_cloud = null;
    target.checkbox_sta_cloud = null;
    target.rl_sta_all = null;
    target.checkbox_sta_all = null;
    target.rl_sta_api = null;
    target.checkbox_sta_api = null;
    target.rl_ap_api = null;
    target.checkbox_ap_api = null;
    target.read_doc = null;

    // Removes each listener so the views no longer reach back into the activity. The binding
    // fields are needed here because some views have no field on the target.
    view7f0a00f6.setOnClickListener(null);
    view7f0a00f6 = null;
    view7f0a0889.setOnClickListener(null);
    view7f0a0889 = null;
    view7f0a01b1.setOnClickListener(null);
    view7f0a01b1 = null;
    view7f0a0887.setOnClickListener(null);
    view7f0a0887 = null;
    view7f0a01af.setOnClickListener(null);
    view7f0a01af = null;
    view7f0a0888.setOnClickListener(null);
    view7f0a0888 = null;
    view7f0a01b0.setOnClickListener(null);
    view7f0a01b0 = null;
    view7f0a081b.setOnClickListener(null);
    view7f0a081b = null;
    view7f0a01ac.setOnClickListener(null);
    view7f0a01ac = null;
    view7f0a07e7.setOnClickListener(null);
    view7f0a07e7 = null;
    view7f0a049b.setOnClickListener(null);
    view7f0a049b = null;

    // The parent binding is cleared last.
    super.unbind();
  }
}
