/*
 * Connects InviteMemberTwoActivity to its views on top of BaseActivity_ViewBinding. Clicks on
 * next, back and the left arrow go to clickView, which chooses an action by view id. The
 * permission container is bound as a field only. The base class binds first and unbinds last. Each
 * view with a listener is kept here so unbind can detach it.
 */
package com.sydelio.millheater.activity.home.managehouse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class InviteMemberTwoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InviteMemberTwoActivity target;

  private View viewCommonNext;

  private View viewCommonBack;

  private View viewImageLeftArrow;

  public InviteMemberTwoActivity_ViewBinding(InviteMemberTwoActivity target) {
    // Uses the window's decor view as the root, so ids are found anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public InviteMemberTwoActivity_ViewBinding(final InviteMemberTwoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout lacks this id, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.tv_common_next, "field 'tv_common_next' and method 'clickView'");
    target.tv_common_next = Utils.castView(view, R.id.tv_common_next, "field 'tv_common_next'", TextView.class);
    viewCommonNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_back, "field 'tv_common_back' and method 'clickView'");
    target.tv_common_back = Utils.castView(view, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    viewCommonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Bound as a field only, with no listener. onCreate passes it to PermissionViewUtil, so this
    // binding must come before onCreate uses it.
    target.layout_user_detail_permission = Utils.findRequiredViewAsType(source, R.id.layout_user_detail_permission, "field 'layout_user_detail_permission'", ViewGroup.class);
    // Bound only for its click, so this reference exists just to let unbind clear the listener.
    view = Utils.findRequiredView(source, R.id.image_left_arrow, "method 'clickView'");
    viewImageLeftArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteMemberTwoActivity target = this.target;
    // A second unbind call throws here, before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_common_next = null;
    target.tv_common_title = null;
    target.tv_common_back = null;
    target.layout_user_detail_permission = null;

    // Clearing the listeners stops later taps from calling clickView after the target's fields are
    // null.
    viewCommonNext.setOnClickListener(null);
    viewCommonNext = null;
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
    viewImageLeftArrow.setOnClickListener(null);
    viewImageLeftArrow = null;

    super.unbind();
  }
}
