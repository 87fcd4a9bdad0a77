/*
 * Binds the room-creation screen's views to CreatRoomActivity with Butter Knife. The constructor
 * looks up the name field and two buttons and stores them on the activity. Edits to the name field
 * go to etPinChanged, and taps on both buttons and the back image go to onClick. It keeps its own
 * reference to each view and listener so that unbind can detach them later; unbind must follow
 * construction and may run only once.
 */
package com.sydelio.millheater.activity.creatRoom;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class CreatRoomActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CreatRoomActivity target;

  private View etRoomNameView;
  private TextWatcher etRoomNameTextWatcher;
  private View btCreatRoomView;
  private View btNotAssignRoomView;
  private View imgLeftView;

  /**
   * Uses the window's decor view as the root, so every id looked up below must be in the
   * activity's content.
   */
  public CreatRoomActivity_ViewBinding(CreatRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreatRoomActivity_ViewBinding(final CreatRoomActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout lacks this id; the quoted text names the field and method in that error
    // message.
    view = Utils.findRequiredView(source, R.id.et_room_name, "field 'etRoomName' and method 'etPinChanged'");
    target.etRoomName = Utils.castView(view, R.id.et_room_name, "field 'etRoomName'", EditText.class);
    etRoomNameView = view;
    // Only afterTextChanged forwards, so etPinChanged runs once per edit, after the field already
    // holds the new text.
    etRoomNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.etPinChanged();
      }
    };
    ((TextView) view).addTextChangedListener(etRoomNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.bt_creat_room, "field 'btCreatRoom' and method 'onClick'");
    target.btCreatRoom = Utils.castView(view, R.id.bt_creat_room, "field 'btCreatRoom'", Button.class);
    btCreatRoomView = view;
    // Debounced, so rapid repeat taps on the button are dropped rather than each reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_not_assign_room, "field 'btNotAssignRoom' and method 'onClick'");
    target.btNotAssignRoom = Utils.castView(view, R.id.bt_not_assign_room, "field 'btNotAssignRoom'", Button.class);
    btNotAssignRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back image has no activity field, only a click handler, so only this class's reference
    // is kept for unbind.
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
    CreatRoomActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRoomName = null;
    target.btCreatRoom = null;
    target.btNotAssignRoom = null;

    ((TextView) etRoomNameView).removeTextChangedListener(etRoomNameTextWatcher);
    etRoomNameTextWatcher = null;
    etRoomNameView = null;
    btCreatRoomView.setOnClickListener(null);
    btCreatRoomView = null;
    btNotAssignRoomView.setOnClickListener(null);
    btNotAssignRoomView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;

    // The base binding is released last, after this class's own views.
    super.unbind();
  }
}
