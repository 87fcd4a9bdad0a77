/*
 * Connects BeSharedHouseDetailActivity's annotated fields to views in its layout, and sends clicks
 * on the house name, back text, back arrow and leave-house view to clickView. The constructor
 * looks up each required view, failing if one is missing or has the wrong type. Each listener is a
 * DebouncingOnClickListener, so a burst of rapid taps is dispatched only once. unbind undoes all
 * of this in reverse: it clears the fields, detaches the four listeners, then lets the base
 * binding clear its own fields.
 */
package com.sydelio.millheater.activity.home.managehouse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class BeSharedHouseDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BeSharedHouseDetailActivity target;

  /**
   * These four fields hold the clickable views only so that unbind can detach their listeners
   * later.
   */
  private View view7f0a02c5;

  private View view7f0a05bb;

  private View view7f0a08eb;

  private View view7f0a03a4;

  /**
   * Uses the window's decor view as the root, so the whole activity layout is searched.
   */
  public BeSharedHouseDetailActivity_ViewBinding(BeSharedHouseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BeSharedHouseDetailActivity_ViewBinding(final BeSharedHouseDetailActivity target,
      View source) {
    // The base binding sets up BaseActivity's own fields before this class binds its fields.
    super(target, source);

    this.target = target;

    target.layout_user_detail_permission = Utils.findRequiredViewAsType(source, R.id.layout_user_detail_permission, "field 'layout_user_detail_permission'", ViewGroup.class);
    View view;
    // Fetched as a plain View first because this id needs both a field and a listener; castView
    // then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.et_house_name, "field 'et_house_name' and method 'clickView'");
    target.et_house_name = Utils.castView(view, R.id.et_house_name, "field 'et_house_name'", TextView.class);
    view7f0a02c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_back, "field 'tv_common_back' and method 'clickView'");
    target.tv_common_back = Utils.castView(view, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    view7f0a08eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    target.owner_name = Utils.findRequiredViewAsType(source, R.id.owner_name, "field 'owner_name'", TextView.class);
    target.owner_name_email = Utils.findRequiredViewAsType(source, R.id.owner_name_email, "field 'owner_name_email'", TextView.class);
    // The back arrow and the leave-house view only get listeners; the activity has no fields for
    // them.
    view = Utils.findRequiredView(source, R.id.image_left_arrow, "method 'clickView'");
    view7f0a03a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_leave_house, "method 'clickView'");
    view7f0a05bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BeSharedHouseDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_user_detail_permission = null;
    target.et_house_name = null;
    target.tv_common_back = null;
    target.tv_common_title = null;
    target.owner_name = null;
    target.owner_name_email = null;

    view7f0a02c5.setOnClickListener(null);
    view7f0a02c5 = null;
    view7f0a08eb.setOnClickListener(null);
    view7f0a08eb = null;
    view7f0a03a4.setOnClickListener(null);
    view7f0a03a4 = null;
    view7f0a05bb.setOnClickListener(null);
    view7f0a05bb = null;

    // The base class's bindings are cleared last, after this class's.
    super.unbind();
  }
}
