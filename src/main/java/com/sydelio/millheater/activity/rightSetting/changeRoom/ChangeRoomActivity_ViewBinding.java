/*
 * Connects ChangeRoomActivity's annotated fields and its click handler to views in the layout. The
 * constructor finds each required view and stores the button and list references on the activity.
 * It gives bt_next, bt_not_assign, img_left and img_right debounced listeners that all call
 * target.onClick, which tells them apart by view id. The click views are kept in fields so unbind
 * can detach their listeners.
 */
package com.sydelio.millheater.activity.rightSetting.changeRoom;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class ChangeRoomActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangeRoomActivity target;

  private View btNextClickView;

  private View btNotAssignClickView;

  private View imgLeftClickView;

  private View imgRightClickView;

  public ChangeRoomActivity_ViewBinding(ChangeRoomActivity target) {
    // The window's decor view is the root, so any view id in the activity layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeRoomActivity_ViewBinding(final ChangeRoomActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing from the layout, so a
    // renamed id breaks at bind time rather than at first click.
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onClick'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    btNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_not_assign, "field 'btNotAssign' and method 'onClick'");
    target.btNotAssign = Utils.castView(view, R.id.bt_not_assign, "field 'btNotAssign'", Button.class);
    btNotAssignClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvRoom = Utils.findRequiredViewAsType(source, R.id.rv_room, "field 'rvRoom'", RecyclerView.class);
    // img_left and img_right have no field here; they are looked up only to attach listeners.
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
    imgLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right, "method 'onClick'");
    imgRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeRoomActivity target = this.target;
    // Since target is set to null on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btNext = null;
    target.btNotAssign = null;
    target.rvRoom = null;

    btNextClickView.setOnClickListener(null);
    btNextClickView = null;
    btNotAssignClickView.setOnClickListener(null);
    btNotAssignClickView = null;
    imgLeftClickView.setOnClickListener(null);
    imgLeftClickView = null;
    imgRightClickView.setOnClickListener(null);
    imgRightClickView = null;

    // The superclass unbinds last, after this class's fields and listeners are cleared.
    super.unbind();
  }
}
