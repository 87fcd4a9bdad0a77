/*
 * Connects ReNameRoomActivity to its views. It stores the room name box and the rename button in
 * the activity's fields. A text watcher calls etPinChanged after each edit, and taps on the rename
 * button or the back arrow go to onClick through debouncing listeners. unbind removes the watcher
 * and listeners, nulls every reference, and throws if the bindings were already cleared.
 */
package com.sydelio.millheater.activity.rename;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class ReNameRoomActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReNameRoomActivity target;

  private View view7f0a0376;

  private TextWatcher view7f0a0376TextWatcher;

  private View view7f0a0101;

  private View view7f0a049b;

  @UiThread
  public ReNameRoomActivity_ViewBinding(ReNameRoomActivity target) {
    // The decor view is used as the root, so ids are looked up across the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReNameRoomActivity_ViewBinding(final ReNameRoomActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The lookup fails when et_room_name is missing, and the message names the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.et_room_name, "field 'etRoomName' and method 'etPinChanged'");
    target.etRoomName = Utils.castView(view, R.id.et_room_name, "field 'etRoomName'", EditText.class);
    view7f0a0376 = view;
    // Only afterTextChanged calls into the activity, so button state follows the finished text of
    // each edit.
    view7f0a0376TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.etPinChanged();
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a0376TextWatcher);
    view = Utils.findRequiredView(source, R.id.bt_rename_room, "field 'btReNameRoom' and method 'onClick'");
    target.btReNameRoom = Utils.castView(view, R.id.bt_rename_room, "field 'btReNameRoom'", Button.class);
    view7f0a0101 = view;
    // Debouncing filters rapid repeat taps, so one quick double tap does not trigger the update
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    ReNameRoomActivity target = this.target;
    // A null target means the bindings were already released, and a repeat unbind is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRoomName = null;
    target.btReNameRoom = null;

    ((TextView) view7f0a0376).removeTextChangedListener(view7f0a0376TextWatcher);
    // The watcher is detached before it is nulled, so the box stops calling back into the finished
    // activity.
    view7f0a0376TextWatcher = null;
    view7f0a0376 = null;
    view7f0a0101.setOnClickListener(null);
    view7f0a0101 = null;
    view7f0a049b.setOnClickListener(null);
    view7f0a049b = null;

    // The parent class releases its bindings after this class's views are cleared.
    super.unbind();
  }
}
