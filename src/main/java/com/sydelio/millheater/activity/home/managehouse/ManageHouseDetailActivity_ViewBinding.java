/*
 * Binds the house detail screen's views for Butter Knife, on top of the common bindings set up by
 * BaseActivity_ViewBinding. The constructor first lets the superclass bind its part. It then
 * assigns the title, cancel and back text views, the members list, the house name field and the
 * invite view to the activity. Taps on the back, name, invite, left-arrow and delete-house views
 * all go to one clickView method, which tells them apart by the view passed in. unbind clears this
 * class's fields and listeners first and then calls the superclass, reversing the constructor
 * order.
 */
package com.sydelio.millheater.activity.home.managehouse;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class ManageHouseDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ManageHouseDetailActivity target;

  private View tvCommonBackView;
  private View etHouseNameView;
  private View inviteView;
  private View imageLeftArrowView;
  private View manageDelteHouseView;

  @UiThread
  public ManageHouseDetailActivity_ViewBinding(ManageHouseDetailActivity target) {
    // Binding against the decor view searches the whole window hierarchy for each ID.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageHouseDetailActivity_ViewBinding(final ManageHouseDetailActivity target,
      View source) {
    // The superclass binds first, so the base fields are already set when the screen-specific
    // lookups below run.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup is required and cast to the declared type, so a missing ID or a view of another
    // class fails here, during construction, not later on use.
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    target.tv_common_cancel = Utils.findRequiredViewAsType(source, R.id.tv_common_cancel, "field 'tv_common_cancel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_back, "field 'tv_common_back' and method 'clickView'");
    target.tv_common_back = Utils.castView(view, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    tvCommonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.invite_members = Utils.findRequiredViewAsType(source, R.id.invite_members, "field 'invite_members'", RecyclerView.class);
    // et_house_name is bound as a TextView and also gets a click handler, so tapping the name goes
    // to clickView just like the buttons.
    view = Utils.findRequiredView(source, R.id.et_house_name, "field 'et_house_name' and method 'clickView'");
    target.et_house_name = Utils.castView(view, R.id.et_house_name, "field 'et_house_name'", TextView.class);
    etHouseNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite, "field 'invite' and method 'clickView'");
    target.invite = view;
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The left arrow and delete-house views have no fields on the activity; only this binding
    // holds them, so it can detach their listeners in unbind.
    view = Utils.findRequiredView(source, R.id.image_left_arrow, "method 'clickView'");
    imageLeftArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_delte_house, "method 'clickView'");
    manageDelteHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManageHouseDetailActivity target = this.target;
    // Nulling target right after this check makes any repeat unbind throw instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_common_title = null;
    target.tv_common_cancel = null;
    target.tv_common_back = null;
    target.invite_members = null;
    target.et_house_name = null;
    target.invite = null;

    tvCommonBackView.setOnClickListener(null);
    tvCommonBackView = null;
    etHouseNameView.setOnClickListener(null);
    etHouseNameView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    imageLeftArrowView.setOnClickListener(null);
    imageLeftArrowView = null;
    manageDelteHouseView.setOnClickListener(null);
    manageDelteHouseView = null;

    // The superclass is unbound last, after this class has dropped its own references, mirroring
    // the constructor order.
    super.unbind();
  }
}
