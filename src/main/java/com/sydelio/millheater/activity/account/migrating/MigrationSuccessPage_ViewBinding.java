/*
 * Butter Knife binding for MigrationSuccessPage. It injects no fields. It only finds the required
 * next button and forwards its clicks through a debouncing listener to clickView. unbind removes
 * that listener and throws if it is called a second time.
 */
package com.sydelio.millheater.activity.account.migrating;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class MigrationSuccessPage_ViewBinding extends BaseActivity_ViewBinding {
  private MigrationSuccessPage target;

  private View migrationSuccessNextView;

  public MigrationSuccessPage_ViewBinding(MigrationSuccessPage target) {
    // The decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  public MigrationSuccessPage_ViewBinding(final MigrationSuccessPage target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // This lookup is required, so a layout without this id throws during binding.
    view = Utils.findRequiredView(source, R.id.migration_success_next, "method 'clickView'");
    migrationSuccessNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MigrationSuccessPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listener drops the view's reference back to the activity.
    migrationSuccessNextView.setOnClickListener(null);
    migrationSuccessNextView = null;

    super.unbind();
  }
}
