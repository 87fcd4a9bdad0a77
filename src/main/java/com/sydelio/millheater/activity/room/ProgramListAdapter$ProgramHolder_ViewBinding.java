/*
 * Binds the five views of one program-list row to the matching fields of a
 * ProgramListAdapter.ProgramHolder, looking each up by resource id inside the row view, and later
 * sets those fields back to null. The constructor fills the fields. unbind empties them and works
 * only once, because a second call finds target already null and throws.
 */
package com.sydelio.millheater.activity.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class ProgramListAdapter$ProgramHolder_ViewBinding implements Unbinder {
  private ProgramListAdapter.ProgramHolder target;

  public ProgramListAdapter$ProgramHolder_ViewBinding(ProgramListAdapter.ProgramHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view found is not of
    // the given class. The quoted string names the field in that error.
    target.dialog_select_program_iv = Utils.findRequiredViewAsType(source, R.id.dialog_select_program_iv, "field 'dialog_select_program_iv'", ImageView.class);
    target.dialog_select_program_name = Utils.findRequiredViewAsType(source, R.id.dialog_select_program_name, "field 'dialog_select_program_name'", TextView.class);
    target.ln_view_program = Utils.findRequiredView(source, R.id.ln_view_program, "field 'ln_view_program'");
    target.dialog_edit_program = Utils.findRequiredView(source, R.id.dialog_edit_program, "field 'dialog_edit_program'");
    target.dialog_program_view = Utils.findRequiredViewAsType(source, R.id.dialog_program_view, "field 'dialog_program_view'", TextView.class);
  }

  @Override
  public void unbind() {
    ProgramListAdapter.ProgramHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks this binding as spent, which is the state the check
    // above tests.
    this.target = null;

    target.dialog_select_program_iv = null;
    target.dialog_select_program_name = null;
    target.ln_view_program = null;
    target.dialog_edit_program = null;
    target.dialog_program_view = null;
  }
}
