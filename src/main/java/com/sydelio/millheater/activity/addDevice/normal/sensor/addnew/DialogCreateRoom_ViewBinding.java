/*
 * Connects DialogCreateRoom's annotated fields to views under the given root and hooks up its
 * handlers. Edits to the name field call roomNameChange. Taps on the back text, the cancel text
 * and the bottom button call clickView. Every id is required, so a layout missing any of them
 * throws during construction. unbind undoes this once: it nulls the dialog's fields, removes the
 * text watcher and clears the three click listeners through the view references kept here.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class DialogCreateRoom_ViewBinding implements Unbinder {
  /**
   * Dialog being bound; unbind nulls it, and a second unbind call then throws.
   */
  private DialogCreateRoom target;

  /**
   * Name field, kept so the watcher can still be removed after the dialog's field is cleared.
   */
  private View dialogEtInputRoomNameView;

  /**
   * The same watcher object must be passed to removeTextChangedListener, so it is kept here.
   */
  private TextWatcher dialogEtInputRoomNameWatcher;

  private View tvCommonBackView;

  private View tvCommonCancelView;

  private View commonBtnLayoutView;

  public DialogCreateRoom_ViewBinding(final DialogCreateRoom target, View source) {
    this.target = target;

    View view;
    // The lookup is required, so a layout without this id throws here; the string only serves as
    // the error message.
    view = Utils.findRequiredView(source, R.id.dialog_et_input_room_name, "field 'dialog_et_input_room_name' and method 'roomNameChange'");
    target.dialog_et_input_room_name = Utils.castView(view, R.id.dialog_et_input_room_name, "field 'dialog_et_input_room_name'", EditText.class);
    dialogEtInputRoomNameView = view;
    // Only afterTextChanged calls the dialog, so roomNameChange sees the text after each edit.
    dialogEtInputRoomNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void afterTextChanged(Editable p1) {
        target.roomNameChange();
      }
    };
    ((TextView) view).addTextChangedListener(dialogEtInputRoomNameWatcher);
    view = Utils.findRequiredView(source, R.id.tv_common_back, "field 'tv_common_back' and method 'clickView'");
    target.tv_common_back = Utils.castView(view, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    tvCommonBackView = view;
    // Debounced, so a quick double tap on back calls clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_cancel, "field 'tv_common_cancel' and method 'clickView'");
    target.tv_common_cancel = Utils.castView(view, R.id.tv_common_cancel, "field 'tv_common_cancel'", TextView.class);
    tvCommonCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Title and button label are bound as fields only and have no listener.
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    target.common_btn_text = Utils.findRequiredViewAsType(source, R.id.common_btn_text, "field 'common_btn_text'", TextView.class);
    // The bottom button layout is stored under its own name and in commonBtnLayoutView for unbind.
    view = Utils.findRequiredView(source, R.id.common_btn_layout, "field 'common_btn_layout' and method 'clickView'");
    target.common_btn_layout = view;
    commonBtnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogCreateRoom target = this.target;
    // Guards against a second unbind: target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_et_input_room_name = null;
    target.tv_common_back = null;
    target.tv_common_cancel = null;
    target.tv_common_title = null;
    target.common_btn_text = null;
    target.common_btn_layout = null;

    ((TextView) dialogEtInputRoomNameView).removeTextChangedListener(dialogEtInputRoomNameWatcher);
    // Listeners are removed before the view references are dropped; doing it the other way round
    // would leave no reference to remove them through.
    dialogEtInputRoomNameWatcher = null;
    dialogEtInputRoomNameView = null;
    tvCommonBackView.setOnClickListener(null);
    tvCommonBackView = null;
    tvCommonCancelView.setOnClickListener(null);
    tvCommonCancelView = null;
    commonBtnLayoutView.setOnClickListener(null);
    commonBtnLayoutView = null;
  }
}
