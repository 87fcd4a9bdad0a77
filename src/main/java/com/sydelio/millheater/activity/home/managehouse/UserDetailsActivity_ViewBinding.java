/*
 * Connects UserDetailsActivity's bound fields and its clickView handler to views in the layout.
 * The constructor looks up each required view by id and stores it in the activity's field. Four
 * views (save, back, remove share, left arrow) get a DebouncingOnClickListener that forwards the
 * tapped view to clickView, which then branches on its id. unbind reverses this and may run only
 * once per binding.
 */
package com.sydelio.millheater.activity.home.managehouse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class UserDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserDetailsActivity target;

  private View tvDetailSaveView;

  private View tvCommonBackView;

  private View millRemoveShareView;

  private View imageLeftArrowView;

  public UserDetailsActivity_ViewBinding(UserDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UserDetailsActivity_ViewBinding(final UserDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    // One lookup serves both the field and the click listener; the view is also kept here so
    // unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_detail_save, "field 'tv_detail_save' and method 'clickView'");
    target.tv_detail_save = Utils.castView(view, R.id.tv_detail_save, "field 'tv_detail_save'", TextView.class);
    tvDetailSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.user_email = Utils.findRequiredViewAsType(source, R.id.user_email, "field 'user_email'", TextView.class);
    target.layout_user_detail_permission = Utils.findRequiredViewAsType(source, R.id.layout_user_detail_permission, "field 'layout_user_detail_permission'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_common_back, "field 'tv_common_back' and method 'clickView'");
    target.tv_common_back = Utils.castView(view, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    tvCommonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // This view and the left arrow have no field in the activity; they are held only here so their
    // listeners can be cleared.
    view = Utils.findRequiredView(source, R.id.mill_remove_share, "method 'clickView'");
    millRemoveShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_left_arrow, "method 'clickView'");
    imageLeftArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserDetailsActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_common_title = null;
    target.tv_detail_save = null;
    target.user_name = null;
    target.user_email = null;
    target.layout_user_detail_permission = null;
    target.tv_common_back = null;

    // Listeners are removed as well as references, so the views no longer point back at the
    // activity.
    tvDetailSaveView.setOnClickListener(null);
    tvDetailSaveView = null;
    tvCommonBackView.setOnClickListener(null);
    tvCommonBackView = null;
    millRemoveShareView.setOnClickListener(null);
    millRemoveShareView = null;
    imageLeftArrowView.setOnClickListener(null);
    imageLeftArrowView = null;

    super.unbind();
  }
}
