/*
 * Binds MigrationSuccessImportant1Page's notice text and button, and routes clicks on the button
 * to clickView. On unbind it clears both fields and removes the listener.
 */
package com.sydelio.millheater.activity.account.migrating;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class MigrationSuccessImportant1Page_ViewBinding extends BaseActivity_ViewBinding {
  private MigrationSuccessImportant1Page target;

  private View viewImportantIKnow;

  public MigrationSuccessImportant1Page_ViewBinding(MigrationSuccessImportant1Page target) {
    this(target, target.getWindow().getDecorView());
  }

  public MigrationSuccessImportant1Page_ViewBinding(final MigrationSuccessImportant1Page target,
      View source) {
    super(target, source);

    this.target = target;

    // important_1_txt is bound as a plain View because the page only changes its visibility.
    target.important_1_txt = Utils.findRequiredView(source, R.id.important_1_txt, "field 'important_1_txt'");
    View view;
    // One lookup serves the field and the click handler, and the view is then cast to TextView,
    // which fails if it is another type.
    view = Utils.findRequiredView(source, R.id.migration_important_i_know, "field 'migration_important_i_know' and method 'clickView'");
    target.migration_important_i_know = Utils.castView(view, R.id.migration_important_i_know, "field 'migration_important_i_know'", TextView.class);
    viewImportantIKnow = view;
    // Rapid repeat taps are dropped, so the second notice page is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MigrationSuccessImportant1Page target = this.target;
    // Throws on a second unbind, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.important_1_txt = null;
    target.migration_important_i_know = null;

    // Removing the listener releases the anonymous class that holds the page.
    viewImportantIKnow.setOnClickListener(null);
    viewImportantIKnow = null;

    super.unbind();
  }
}
