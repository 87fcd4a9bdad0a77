/*
 * Binds the G1 note page's instruction image and forwards debounced taps on its continue button to
 * clickView, on top of the base binding's setup. unbind clears both, throws on a second call, and
 * calls the base unbind last.
 */
package com.sydelio.millheater.activity.addDevice.normal;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class G1AddDeviceNoteActivity_ViewBinding extends BaseActivity_ViewBinding {
  private G1AddDeviceNoteActivity target;

  /**
   * The button has no field on the activity, so this is the only handle for removing its listener.
   */
  private View viewSuccessTipBtn;

  @UiThread
  public G1AddDeviceNoteActivity_ViewBinding(G1AddDeviceNoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public G1AddDeviceNoteActivity_ViewBinding(final G1AddDeviceNoteActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.image_add_device1_tip = Utils.findRequiredViewAsType(source, R.id.image_add_device1_tip, "field 'image_add_device1_tip'", ImageView.class);
    // A missing button fails binding with a message that names the clickView method.
    view = Utils.findRequiredView(source, R.id.g1_add_sucess_tip_btn, "method 'clickView'");
    viewSuccessTipBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    G1AddDeviceNoteActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.image_add_device1_tip = null;

    viewSuccessTipBtn.setOnClickListener(null);
    viewSuccessTipBtn = null;

    super.unbind();
  }
}
