/*
 * Binds ProgramsActivity's views. The constructor finds the RecyclerView and the right toolbar
 * image under a root view, assigns the first to rvPrograms and gives the second a debouncing click
 * listener that calls onclick. unbind undoes both and may run only once per binding.
 */
package com.sydelio.millheater.activity.program.firstPage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class ProgramsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProgramsActivity target;

  private View imgRightView;

  public ProgramsActivity_ViewBinding(ProgramsActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ProgramsActivity_ViewBinding(final ProgramsActivity target, View source) {
    // Runs the base binding first, so the inherited views are bound before this class adds its
    // own.
    super(target, source);

    this.target = target;

    target.rvPrograms = Utils.findRequiredViewAsType(source, R.id.rv_programs, "field 'rvPrograms'", RecyclerView.class);
    View view;
    // Throws if the view is missing from the layout. The string names the bound method in that
    // error.
    view = Utils.findRequiredView(source, R.id.img_right, "method 'onclick'");
    imgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ProgramsActivity target = this.target;
    // target is cleared below, so a second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPrograms = null;

    // Removes the listener so the view no longer holds a reference back to the activity through
    // onclick.
    imgRightView.setOnClickListener(null);
    imgRightView = null;

    // The base bindings are released last, after this class has cleared its own fields.
    super.unbind();
  }
}
