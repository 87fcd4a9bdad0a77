/*
 * Connects DialogChangeProgram to its inflated layout. It stores the recycler view in the dialog's
 * field and attaches debounced click listeners to the close, add and apply views, each of which
 * calls clickView with the clicked view. Those three views are kept in fields so unbind can detach
 * their listeners. unbind clears the dialog's field and all three listeners; a second call throws
 * IllegalStateException because target is already null.
 */
package com.sydelio.millheater.activity.room;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class DialogChangeProgram_ViewBinding implements Unbinder {
  private DialogChangeProgram target;

  private View view2131362125;

  private View view2131361877;

  private View view2131362124;

  public DialogChangeProgram_ViewBinding(DialogChangeProgram target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is absent from the source view, and the message names the
    // field or method being bound.
    target.recycler_change_program = Utils.findRequiredViewAsType(source, R.id.recycler_change_program, "field 'recycler_change_program'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.change_program_close, "method 'clickView'");
    view2131362125 = view;
    // The debouncing listener drops a second tap that arrives in quick succession, so apply cannot
    // deliver a choice twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_program, "method 'clickView'");
    view2131361877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_program_apply, "method 'clickView'");
    view2131362124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DialogChangeProgram target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first marks the binding as cleared, which is what makes a repeated
    // unbind reach the throw above.
    this.target = null;

    target.recycler_change_program = null;

    view2131362125.setOnClickListener(null);
    view2131362125 = null;
    view2131361877.setOnClickListener(null);
    view2131361877 = null;
    view2131362124.setOnClickListener(null);
    view2131362124 = null;
  }
}
