/*
 * Binding helper that connects the back arrow and the OK button of AddDeviceNotAsignRoomActivity
 * to its onClick. The bindings are torn down again in unbind.
 */
package com.sydelio.millheater.activity.addDevice;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class AddDeviceNotAsignRoomActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddDeviceNotAsignRoomActivity target;

  private View viewImgLeft;

  private View viewBtOk;

  /**
   * Uses the window's decor view as the root for the view lookups.
   */
  public AddDeviceNotAsignRoomActivity_ViewBinding(AddDeviceNotAsignRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both views share one debounced listener type, so a quick repeat tap does not call onClick
   * twice. findRequiredView throws if either id is missing from the layout.
   */
  public AddDeviceNotAsignRoomActivity_ViewBinding(final AddDeviceNotAsignRoomActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
    viewImgLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ok, "method 'onClick'");
    viewBtOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws. Clearing the listeners drops their references to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewImgLeft.setOnClickListener(null);
    viewImgLeft = null;
    viewBtOk.setOnClickListener(null);
    viewBtOk = null;

    super.unbind();
  }
}
