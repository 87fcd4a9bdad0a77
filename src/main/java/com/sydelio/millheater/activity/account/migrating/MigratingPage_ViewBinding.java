/*
 * Finds MigratingPage's progress bar and percent text in a root view and stores them in the page's
 * fields, then sets them back to null on unbind.
 */
package com.sydelio.millheater.activity.account.migrating;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;
import com.sydelio.millheater.view.ProgressView;

public class MigratingPage_ViewBinding extends BaseActivity_ViewBinding {
  private MigratingPage target;

  public MigratingPage_ViewBinding(MigratingPage target) {
    // Uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public MigratingPage_ViewBinding(MigratingPage target, View source) {
    super(target, source);

    this.target = target;

    target.progress_view_migrating = Utils.findRequiredViewAsType(source, R.id.progress_view_migrating, "field 'progress_view_migrating'", ProgressView.class);
    target.text_migrating = Utils.findRequiredViewAsType(source, R.id.text_migrating, "field 'text_migrating'", TextView.class);
  }

  @Override
  public void unbind() {
    MigratingPage target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress_view_migrating = null;
    target.text_migrating = null;

    super.unbind();
  }
}
