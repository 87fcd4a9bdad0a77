/*
 * Butter Knife binding for MigrationSuccessImportant3Page. It fills the activity's four view
 * fields from the source root, casting the confirm button and back label to TextView. Clicks on
 * the confirm and back views go to clickView through debouncing listeners. Every id is required,
 * so a layout without one throws an IllegalStateException during binding. unbind clears the fields
 * and listeners and may run only once.
 */
package com.sydelio.millheater.activity.account.migrating;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class MigrationSuccessImportant3Page_ViewBinding extends BaseActivity_ViewBinding {
  private MigrationSuccessImportant3Page target;

  private View migrationImportantIKnowView;
  private View commonBackView;

  public MigrationSuccessImportant3Page_ViewBinding(MigrationSuccessImportant3Page target) {
    // Uses the decor view as the search root, covering the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MigrationSuccessImportant3Page_ViewBinding(final MigrationSuccessImportant3Page target,
      View source) {
    // Base-class bindings are applied before this class's own lookups.
    super(target, source);

    this.target = target;

    target.important_3_txt = Utils.findRequiredView(source, R.id.important_3_txt, "field 'important_3_txt'");
    View view;
    view = Utils.findRequiredView(source, R.id.migration_important_i_know, "field 'migration_important_i_know' and method 'clickView'");
    target.migration_important_i_know = Utils.castView(view, R.id.migration_important_i_know, "field 'migration_important_i_know'", TextView.class);
    // Held so unbind can detach the listener without going through the activity.
    migrationImportantIKnowView = view;
    // Extra taps are ignored until this one has been handled, which prevents opening the fourth
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_back, "field 'common_back' and method 'clickView'");
    target.common_back = view;
    commonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tv_common_back = Utils.findRequiredViewAsType(source, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
  }

  @Override
  public void unbind() {
    MigrationSuccessImportant3Page target = this.target;
    // Calling unbind twice throws here rather than failing later on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.important_3_txt = null;
    target.migration_important_i_know = null;
    target.common_back = null;
    target.tv_common_back = null;

    // Clearing the listeners removes the last references from the views to this binding.
    migrationImportantIKnowView.setOnClickListener(null);
    migrationImportantIKnowView = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;

    super.unbind();
  }
}
