/*
 * Binds MigrationFirstPage's back label and routes clicks on its back and start views to
 * clickView. It keeps both views so that unbind can detach the listeners and drop every reference
 * to the page.
 */
package com.sydelio.millheater.activity.account.migrating;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class MigrationFirstPage_ViewBinding extends BaseActivity_ViewBinding {
  private MigrationFirstPage target;

  /**
   * Kept only so that unbind can clear this view's click listener.
   */
  private View viewCommonBack;

  private View viewStartMigration;

  public MigrationFirstPage_ViewBinding(MigrationFirstPage target) {
    this(target, target.getWindow().getDecorView());
  }

  public MigrationFirstPage_ViewBinding(final MigrationFirstPage target, View source) {
    super(target, source);

    this.target = target;

    target.tv_common_back = Utils.findRequiredViewAsType(source, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.common_back, "method 'clickView'");
    viewCommonBack = view;
    // The debouncing listener ignores rapid repeat taps, so start cannot open MigratingPage twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_migration, "method 'clickView'");
    viewStartMigration = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MigrationFirstPage target = this.target;
    // Throws if unbind runs twice, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_common_back = null;

    // Detaching the listeners releases the anonymous classes that capture the page.
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
    viewStartMigration.setOnClickListener(null);
    viewStartMigration = null;

    super.unbind();
  }
}
