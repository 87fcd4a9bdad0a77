/*
 * Binds the success page's image and routes debounced taps on its done button to clickView, on top
 * of the base binding. unbind can be called once: it clears target first so a repeat throws. It
 * then clears the image field and the listener, and calls the base unbind.
 */
package com.sydelio.millheater.activity.addDevice.normal;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class G1AddDeviceSuccessActivity_ViewBinding extends BaseActivity_ViewBinding {
  private G1AddDeviceSuccessActivity target;

  /**
   * Held only so unbind can detach the listener, since the activity has no field for this button.
   */
  private View viewSuccessBtn;

  @UiThread
  public G1AddDeviceSuccessActivity_ViewBinding(G1AddDeviceSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public G1AddDeviceSuccessActivity_ViewBinding(final G1AddDeviceSuccessActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.imageView20 = Utils.findRequiredViewAsType(source, R.id.imageView20, "field 'imageView20'", ImageView.class);
    // A missing button fails binding with a message that names the clickView method.
    view = Utils.findRequiredView(source, R.id.g1_add_sucess_btn, "method 'clickView'");
    viewSuccessBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    G1AddDeviceSuccessActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.imageView20 = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewSuccessBtn.setOnClickListener(null);
    viewSuccessBtn = null;

    // The base unbind runs last, after this class's own field and listener are cleared.
    super.unbind();
  }
}
