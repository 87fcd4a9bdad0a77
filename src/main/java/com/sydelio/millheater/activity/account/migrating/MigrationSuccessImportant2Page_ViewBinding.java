/*
 * Butter Knife binding for MigrationSuccessImportant2Page. The constructor finds each annotated
 * view under the source root, casts the views the activity declares as TextView, and stores them
 * in the activity's fields. It also routes clicks on the confirm and back views through debouncing
 * listeners to clickView. unbind reverses all of this before delegating to the base binding. Every
 * lookup is required, so a layout missing any of these ids fails at bind time with an
 * IllegalStateException.
 */
package com.sydelio.millheater.activity.account.migrating;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class MigrationSuccessImportant2Page_ViewBinding extends BaseActivity_ViewBinding {
  private MigrationSuccessImportant2Page target;

  private View migrationImportantIKnowView;
  private View commonBackView;

  public MigrationSuccessImportant2Page_ViewBinding(MigrationSuccessImportant2Page target) {
    // Searches from the window's decor view, so the ids may be anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  public MigrationSuccessImportant2Page_ViewBinding(final MigrationSuccessImportant2Page target,
      View source) {
    // The base binding handles its own views first, before this class fills the page's fields.
    super(target, source);

    this.target = target;

    target.important_2_txt = Utils.findRequiredView(source, R.id.important_2_txt, "field 'important_2_txt'");
    View view;
    view = Utils.findRequiredView(source, R.id.migration_important_i_know, "field 'migration_important_i_know' and method 'clickView'");
    target.migration_important_i_know = Utils.castView(view, R.id.migration_important_i_know, "field 'migration_important_i_know'", TextView.class);
    // The view is kept here so unbind can still detach its listener after the activity's field has
    // been cleared.
    migrationImportantIKnowView = view;
    // DebouncingOnClickListener drops further taps until the current one has been processed, so a
    // double tap does not launch the next page twice.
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
    // The ids are looked up in this order, so the back label and the linked text view are resolved
    // last.
    target.tv_common_back = Utils.findRequiredViewAsType(source, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    target.txt_important2_com = Utils.findRequiredViewAsType(source, R.id.txt_important2_com, "field 'txt_important2_com'", TextView.class);
  }

  @Override
  public void unbind() {
    MigrationSuccessImportant2Page target = this.target;
    // A second unbind call fails fast here instead of dereferencing views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.important_2_txt = null;
    target.migration_important_i_know = null;
    target.common_back = null;
    target.tv_common_back = null;
    target.txt_important2_com = null;

    // Removing the listeners breaks the references from the views back to this binding and its
    // activity.
    migrationImportantIKnowView.setOnClickListener(null);
    migrationImportantIKnowView = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;

    super.unbind();
  }
}
