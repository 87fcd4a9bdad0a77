/*
 * Binds MigrationStatePage's views. The constructor looks up each annotated id under the source
 * view, assigns it to the activity's fields and forwards debounced clicks to clickView. unbind
 * reverses this. The parent binding is created first and released last.
 */
package com.sydelio.millheater.activity.account.migrating;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class MigrationStatePage_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private MigrationStatePage target;

  /**
   * Kept here because unbind nulls the activity's field before it detaches the click listener.
   */
  private View migrationImportantIKnowView;

  public MigrationStatePage_ViewBinding(MigrationStatePage target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MigrationStatePage_ViewBinding(final MigrationStatePage target, View source) {
    super(target, source);

    this.target = target;

    target.migration_img_status1 = Utils.findRequiredViewAsType(source, R.id.migration_img_status1, "field 'migration_img_status1'", ImageView.class);
    target.migration_img_status2 = Utils.findRequiredViewAsType(source, R.id.migration_img_status2, "field 'migration_img_status2'", ImageView.class);
    target.migration_img_status3 = Utils.findRequiredViewAsType(source, R.id.migration_img_status3, "field 'migration_img_status3'", ImageView.class);
    View view;
    // Looked up once as a plain View so that the same reference serves both the cast field and the
    // listener. The description string is used in the exception message if the id is missing.
    view = Utils.findRequiredView(source, R.id.migration_important_i_know, "field 'migration_important_i_know' and method 'clickView'");
    target.migration_important_i_know = Utils.castView(view, R.id.migration_important_i_know, "field 'migration_important_i_know'", TextView.class);
    migrationImportantIKnowView = view;
    // The debouncing listener drops rapid repeated taps, so clickView runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.migration_status_title = Utils.findRequiredViewAsType(source, R.id.migration_status_title, "field 'migration_status_title'", TextView.class);
  }

  @Override
  public void unbind() {
    MigrationStatePage target = this.target;
    // Calling unbind twice fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.migration_img_status1 = null;
    target.migration_img_status2 = null;
    target.migration_img_status3 = null;
    target.migration_important_i_know = null;
    target.migration_status_title = null;

    migrationImportantIKnowView.setOnClickListener(null);
    migrationImportantIKnowView = null;

    // Runs after this class's cleanup so the parent clears its bindings last.
    super.unbind();
  }
}
