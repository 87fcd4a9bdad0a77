/*
 * Connects ChooseRoomActivity to its layout by finding the room list, tip text and three buttons
 * by id and storing them in the activity's fields. Clicks on those buttons and on img_left are
 * routed to the activity's single onClick through debouncing listeners. unbind reverses this by
 * detaching the listeners and nulling the fields, and it may run only once.
 */
package com.sydelio.millheater.activity.creatRoom;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class ChooseRoomActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChooseRoomActivity target;

  private View viewBtChooseRoomNext;

  private View viewBtCreatRoom;

  private View viewBtNotAssignRoom;

  private View viewImgLeft;

  /**
   * Searches the window's decor view for ids, so the content view must already be set when this
   * runs.
   */
  public ChooseRoomActivity_ViewBinding(ChooseRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseRoomActivity_ViewBinding(final ChooseRoomActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws, with the quoted description, when the id is missing from the
    // layout.
    target.rvRoom = Utils.findRequiredViewAsType(source, R.id.rv_room, "field 'rvRoom'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_choose_room_next, "field 'bt_choose_room_next' and method 'onClick'");
    target.bt_choose_room_next = view;
    viewBtChooseRoomNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_creat_room, "field 'bt_creat_room' and method 'onClick'");
    target.bt_creat_room = view;
    viewBtCreatRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_not_assign_room, "field 'bt_not_assign_room' and method 'onClick'");
    target.bt_not_assign_room = view;
    viewBtNotAssignRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_choose_house_tip = Utils.findRequiredViewAsType(source, R.id.tv_choose_house_tip, "field 'tv_choose_house_tip'", TextView.class);
    // img_left is wired only for clicks; no activity field is assigned from it here.
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
    viewImgLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseRoomActivity target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRoom = null;
    target.bt_choose_room_next = null;
    target.bt_creat_room = null;
    target.bt_not_assign_room = null;
    target.tv_choose_house_tip = null;

    // Listeners are removed before the references are dropped so the views stop pointing back at
    // the activity.
    viewBtChooseRoomNext.setOnClickListener(null);
    viewBtChooseRoomNext = null;
    viewBtCreatRoom.setOnClickListener(null);
    viewBtCreatRoom = null;
    viewBtNotAssignRoom.setOnClickListener(null);
    viewBtNotAssignRoom = null;
    viewImgLeft.setOnClickListener(null);
    viewImgLeft = null;

    super.unbind();
  }
}
