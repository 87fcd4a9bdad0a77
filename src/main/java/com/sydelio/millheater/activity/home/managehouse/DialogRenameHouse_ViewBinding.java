/*
 * Connects a DialogRenameHouse to its views. The constructor finds each required view inside the
 * source view and assigns it to the matching field on the target. It sends text edits in the name
 * field to roomNameChange, and clicks on the back, cancel and button-layout views to clickView.
 * Every view that gets a listener is also kept in a private field, so unbind can detach exactly
 * those listeners. unbind clears the target's fields, and a second call throws.
 */
package com.sydelio.millheater.activity.home.managehouse;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class DialogRenameHouse_ViewBinding implements Unbinder {
  /**
   * Non-null only while bindings are live; unbind sets it to null and uses that to detect a
   * repeated call.
   */
  private DialogRenameHouse target;

  private View viewInputRoomName;

  /**
   * Kept so unbind can remove this exact watcher instance, because removeTextChangedListener
   * matches by instance.
   */
  private TextWatcher inputRoomNameWatcher;

  private View viewCommonBack;

  private View viewCommonCancel;

  private View viewCommonBtnLayout;

  public DialogRenameHouse_ViewBinding(final DialogRenameHouse target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source layout. The description string
    // names the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.dialog_et_input_room_name, "field 'dialog_et_input_room_name' and method 'roomNameChange'");
    target.dialog_et_input_room_name = Utils.castView(view, R.id.dialog_et_input_room_name, "field 'dialog_et_input_room_name'", EditText.class);
    viewInputRoomName = view;
    inputRoomNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Fires after every change to the text, including changes made in code through setText,
        // not only user typing.
        target.roomNameChange();
      }
    };
    ((TextView) view).addTextChangedListener(inputRoomNameWatcher);
    view = Utils.findRequiredView(source, R.id.tv_common_back, "field 'tv_common_back' and method 'clickView'");
    target.tv_common_back = Utils.castView(view, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    viewCommonBack = view;
    // The debouncing listener drops a rapid repeat tap, so clickView is not run twice for a double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_cancel, "field 'tv_common_cancel' and method 'clickView'");
    target.tv_common_cancel = Utils.castView(view, R.id.tv_common_cancel, "field 'tv_common_cancel'", TextView.class);
    viewCommonCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // These views only get field assignments and no listener, so no reference is kept here for
    // unbind to detach.
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    target.common_btn_text = Utils.findRequiredViewAsType(source, R.id.common_btn_text, "field 'common_btn_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_btn_layout, "field 'common_btn_layout' and method 'clickView'");
    target.common_btn_layout = view;
    viewCommonBtnLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.textView52 = Utils.findRequiredViewAsType(source, R.id.textView52, "field 'textView52'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogRenameHouse target = this.target;
    // A second unbind call fails here before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_et_input_room_name = null;
    target.tv_common_back = null;
    target.tv_common_cancel = null;
    target.tv_common_title = null;
    target.common_btn_text = null;
    target.common_btn_layout = null;
    target.textView52 = null;

    ((TextView) viewInputRoomName).removeTextChangedListener(inputRoomNameWatcher);
    inputRoomNameWatcher = null;
    viewInputRoomName = null;

    // Clearing click listeners stops later taps from reaching clickView after unbind.
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
    viewCommonCancel.setOnClickListener(null);
    viewCommonCancel = null;
    viewCommonBtnLayout.setOnClickListener(null);
    viewCommonBtnLayout = null;
  }
}
