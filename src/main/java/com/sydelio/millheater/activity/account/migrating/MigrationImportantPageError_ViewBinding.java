/*
 * Binds MigrationImportantPageError's single button as both a field and a click source that calls
 * clickView, and clears both on unbind.
 */
package com.sydelio.millheater.activity.account.migrating;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class MigrationImportantPageError_ViewBinding extends BaseActivity_ViewBinding {
  private MigrationImportantPageError target;

  private View viewImportantIKnow;

  public MigrationImportantPageError_ViewBinding(MigrationImportantPageError target) {
    this(target, target.getWindow().getDecorView());
  }

  public MigrationImportantPageError_ViewBinding(final MigrationImportantPageError target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A single lookup serves the field and the click handler: the view is found once, then cast to
    // TextView, and the cast fails if it is another type.
    view = Utils.findRequiredView(source, R.id.migration_important_i_know, "field 'migration_important_i_know' and method 'clickView'");
    target.migration_important_i_know = Utils.castView(view, R.id.migration_important_i_know, "field 'migration_important_i_know'", TextView.class);
    viewImportantIKnow = view;
    // Rapid repeat taps are dropped by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MigrationImportantPageError target = this.target;
    // Throws on a second unbind, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.migration_important_i_know = null;

    // Clearing the listener releases the anonymous class that holds the page.
    viewImportantIKnow.setOnClickListener(null);
    viewImportantIKnow = null;

    super.unbind();
  }
}
