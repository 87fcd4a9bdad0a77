/*
 * Connects FindBleDeviceActivity's views to the activity after the base binding has run. The root
 * is either the activity's decor view or a view the caller passes in. Clicks on back, cancel and
 * the bottom button all go to clickView. unbind clears the activity's fields and detaches the
 * three listeners before calling the base unbind, and a second call throws.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class FindBleDeviceActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private FindBleDeviceActivity target;

  private View tvCommonBackView;

  private View tvCommonCancelView;

  private View commonBtnLayoutView;

  public FindBleDeviceActivity_ViewBinding(FindBleDeviceActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FindBleDeviceActivity_ViewBinding(FindBleDeviceActivity target, View source) {
    // The base binding runs first, so its views are bound before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // A missing or wrongly typed view throws here, so the layout must contain every id bound
    // below.
    view = Utils.findRequiredView(source, R.id.tv_common_back, "field 'tv_common_back' and method 'clickView'");
    target.tv_common_back = Utils.castView(view, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    tvCommonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_cancel, "field 'tv_common_cancel' and method 'clickView'");
    target.tv_common_cancel = Utils.castView(view, R.id.tv_common_cancel, "field 'tv_common_cancel'", TextView.class);
    tvCommonCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.connecting_state_fail = Utils.findRequiredViewAsType(source, R.id.connecting_state_fail, "field 'connecting_state_fail'", TextView.class);
    target.connecting_state_fail_tip = Utils.findRequiredViewAsType(source, R.id.connecting_state_fail_tip, "field 'connecting_state_fail_tip'", TextView.class);
    target.imageConnect = Utils.findRequiredViewAsType(source, R.id.connecting_img, "field 'imageConnect'", ImageView.class);
    target.device_found = Utils.findRequiredViewAsType(source, R.id.device_found, "field 'device_found'", TextView.class);
    // Bound as a plain View, since the activity only reads its layout params.
    target.layout_common_title = Utils.findRequiredView(source, R.id.layout_common_title, "field 'layout_common_title'");
    view = Utils.findRequiredView(source, R.id.common_btn_layout, "field 'common_btn_layout' and method 'clickView'");
    // Stored without a cast because the field is a plain View.
    target.common_btn_layout = view;
    commonBtnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.common_btn_text = Utils.findRequiredViewAsType(source, R.id.common_btn_text, "field 'common_btn_text'", TextView.class);
  }

  @Override
  public void unbind() {
    FindBleDeviceActivity target = this.target;
    // Fails fast on a repeated unbind instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_common_back = null;
    target.tv_common_title = null;
    target.tv_common_cancel = null;
    target.connecting_state_fail = null;
    target.connecting_state_fail_tip = null;
    target.imageConnect = null;
    target.device_found = null;
    target.layout_common_title = null;
    target.common_btn_layout = null;
    target.common_btn_text = null;

    // Detaching the listeners drops the anonymous listeners that hold the activity.
    tvCommonBackView.setOnClickListener(null);
    tvCommonBackView = null;
    tvCommonCancelView.setOnClickListener(null);
    tvCommonCancelView = null;
    commonBtnLayoutView.setOnClickListener(null);
    commonBtnLayoutView = null;

    // The base cleanup runs last, after this class has released its own views.
    super.unbind();
  }
}
