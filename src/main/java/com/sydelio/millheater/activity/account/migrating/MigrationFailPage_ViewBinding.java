/*
 * Binds MigrationFailPage's mail text view and routes clicks on the try-again and skip views to
 * its clickView. It keeps both views so that unbind can detach their listeners and clear every
 * reference to the page.
 */
package com.sydelio.millheater.activity.account.migrating;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class MigrationFailPage_ViewBinding extends BaseActivity_ViewBinding {
  private MigrationFailPage target;

  /**
   * Kept only so that unbind can remove this view's listener.
   */
  private View viewTryAgain;

  private View viewFailSkip;

  public MigrationFailPage_ViewBinding(MigrationFailPage target) {
    this(target, target.getWindow().getDecorView());
  }

  public MigrationFailPage_ViewBinding(final MigrationFailPage target, View source) {
    super(target, source);

    this.target = target;

    target.migration_touch_mail = Utils.findRequiredViewAsType(source, R.id.migration_touch_mail, "field 'migration_touch_mail'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.migration_try_again, "method 'clickView'");
    viewTryAgain = view;
    // The debouncing listener drops repeat clicks made in quick succession, so a double tap does
    // not open two pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.migration_fail_skip, "method 'clickView'");
    viewFailSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MigrationFailPage target = this.target;
    // Throws on a second call, since target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.migration_touch_mail = null;

    // Removing the listeners releases the anonymous classes that hold a reference to the page.
    viewTryAgain.setOnClickListener(null);
    viewTryAgain = null;
    viewFailSkip.setOnClickListener(null);
    viewFailSkip = null;

    super.unbind();
  }
}
