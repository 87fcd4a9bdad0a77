/*
 * Connects DialogDisattachDevice to its layout. It stores the question TextView in the dialog's
 * field and gives the cancel and confirm views debounced click listeners that call clickView.
 * unbind may be called only once: it sets target to null, clears the text field and removes both
 * listeners. A second call throws IllegalStateException.
 */
package com.sydelio.millheater.activity.room;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class DialogDisattachDevice_ViewBinding implements Unbinder {
  private DialogDisattachDevice target;

  private View view2131362461;

  private View view2131362463;

  public DialogDisattachDevice_ViewBinding(DialogDisattachDevice target, View source) {
    this.target = target;

    View view;
    target.edit_room_disattach_question = Utils.findRequiredViewAsType(source, R.id.edit_room_disattach_question, "field 'edit_room_disattach_question'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_room_disattach_cancel, "method 'clickView'");
    view2131362461 = view;
    // Debouncing drops a rapid second tap, so one double tap on confirm cannot call
    // sureDisAttachRoom twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_room_disattach_sure, "method 'clickView'");
    view2131362463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DialogDisattachDevice target = this.target;
    // A null target means unbind already ran, so the bindings cannot be cleared again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_room_disattach_question = null;

    // Both stored views are detached from their listeners and their references dropped.
    view2131362461.setOnClickListener(null);
    view2131362461 = null;
    view2131362463.setOnClickListener(null);
    view2131362463 = null;
  }
}
