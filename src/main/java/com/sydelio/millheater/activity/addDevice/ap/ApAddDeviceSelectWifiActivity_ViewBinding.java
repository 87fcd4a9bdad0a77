/*
 * Binds ApAddDeviceSelectWifiActivity to its layout. The Wi-Fi list, the next button and the
 * connect-type row are looked up and stored in the activity, and the next button and back arrow
 * get debounced listeners that call its onClick. unbind detaches those two listeners, nulls the
 * stored fields and then defers to the base binding; it throws if called twice.
 */
package com.sydelio.millheater.activity.addDevice.ap;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class ApAddDeviceSelectWifiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ApAddDeviceSelectWifiActivity target;

  private View btNextView;

  private View imgLeftView;

  @UiThread
  public ApAddDeviceSelectWifiActivity_ViewBinding(ApAddDeviceSelectWifiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApAddDeviceSelectWifiActivity_ViewBinding(final ApAddDeviceSelectWifiActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rvWifi = Utils.findRequiredViewAsType(source, R.id.rv_wifi, "field 'rvWifi'", RecyclerView.class);
    // One lookup serves both the btNext field and the click listener, and castView checks that the
    // view is a Button.
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onClick'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Stored as a plain View with no listener; the activity uses it only to hide the row.
    target.ll_choice_connect_type = Utils.findRequiredView(source, R.id.ll_choice_connect_type, "field 'll_choice_connect_type'");
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
    imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApAddDeviceSelectWifiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWifi = null;
    target.btNext = null;
    target.ll_choice_connect_type = null;

    // Listeners are detached before the stored views are released, so the views no longer reach
    // the activity.
    btNextView.setOnClickListener(null);
    btNextView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;

    super.unbind();
  }
}
