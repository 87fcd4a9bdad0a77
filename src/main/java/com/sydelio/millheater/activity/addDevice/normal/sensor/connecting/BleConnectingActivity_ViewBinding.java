/*
 * Connects views in the connecting screen's layout to fields of a BleConnectingActivity, and sends
 * clicks on the close button, the retry button and the back image to its onClick. The two-argument
 * constructor does every lookup once. Each clickable view is also kept in a field here, so unbind
 * can later remove its listener. unbind may run only once, and after it the activity's view fields
 * are null.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.connecting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class BleConnectingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BleConnectingActivity target;

  private View view7f0a00ee;

  private View view7f0a00e8;

  private View view7f0a049b;

  @UiThread
  public BleConnectingActivity_ViewBinding(BleConnectingActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BleConnectingActivity_ViewBinding(final BleConnectingActivity target, View source) {
    // The parent binding runs first and binds the views the base class needs before this class
    // sets its own.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different class, so a
    // layout mismatch fails here instead of leaving a null field.
    target.imgConnect = Utils.findRequiredViewAsType(source, R.id.img_connect, "field 'imgConnect'", ImageView.class);
    target.tvConnected = Utils.findRequiredViewAsType(source, R.id.tv_connected, "field 'tvConnected'", TextView.class);
    target.lnConnect = Utils.findRequiredViewAsType(source, R.id.ln_connect, "field 'lnConnect'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_close, "field 'bt_close' and method 'onClick'");
    target.bt_close = Utils.castView(view, R.id.bt_close, "field 'bt_close'", Button.class);
    // This is kept apart from target.bt_close because unbind nulls that field and still needs the
    // view to remove its listener.
    view7f0a00ee = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lnConnectFailue = Utils.findRequiredViewAsType(source, R.id.ln_connect_failue, "field 'lnConnectFailue'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_bt_failed_try_again, "field 'bt_bt_failed_try_again' and method 'onClick'");
    target.bt_bt_failed_try_again = Utils.castView(view, R.id.bt_bt_failed_try_again, "field 'bt_bt_failed_try_again'", Button.class);
    view7f0a00e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mac_address = Utils.findRequiredViewAsType(source, R.id.mac_address, "field 'mac_address'", TextView.class);
    target.connect_error_tip_2 = Utils.findRequiredViewAsType(source, R.id.connect_error_tip_2, "field 'connect_error_tip_2'", TextView.class);
    // The back image has no field on the target, so this binding field is the only reference used
    // to detach its listener.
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
    BleConnectingActivity target = this.target;
    // A second unbind fails at once instead of dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgConnect = null;
    target.tvConnected = null;
    target.lnConnect = null;
    target.bt_close = null;
    target.lnConnectFailue = null;
    target.bt_bt_failed_try_again = null;
    target.mac_address = null;
    target.connect_error_tip_2 = null;

    // Removing the listeners drops the views' references back to the activity through these
    // anonymous classes.
    view7f0a00ee.setOnClickListener(null);
    view7f0a00ee = null;
    view7f0a00e8.setOnClickListener(null);
    view7f0a00e8 = null;
    view7f0a049b.setOnClickListener(null);
    view7f0a049b = null;

    // The parent binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
