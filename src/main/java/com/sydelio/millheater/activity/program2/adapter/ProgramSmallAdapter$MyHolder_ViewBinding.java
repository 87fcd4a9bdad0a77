/*
 * Stores the item layout's small program view in the holder's field, and sets that field back to
 * null on unbind. A second unbind call throws.
 */
package com.sydelio.millheater.activity.program2.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.program2.view.ViewProgramSmall;

public class ProgramSmallAdapter$MyHolder_ViewBinding implements Unbinder {
  private ProgramSmallAdapter.MyHolder target;

  public ProgramSmallAdapter$MyHolder_ViewBinding(ProgramSmallAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.program_view_small = Utils.findRequiredViewAsType(source, R.id.program_view_small, "field 'program_view_small'", ViewProgramSmall.class);
  }

  @Override
  public void unbind() {
    ProgramSmallAdapter.MyHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so a second unbind call is caught by the null check above.
    this.target = null;

    target.program_view_small = null;
  }
}
