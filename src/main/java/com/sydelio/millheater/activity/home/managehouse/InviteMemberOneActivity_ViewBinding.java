/*
 * Connects InviteMemberOneActivity to its views on top of BaseActivity_ViewBinding. The base class
 * binds its own views first through super and releases them last in unbind. Clicks on next, back,
 * the left arrow and the room row all go to clickView, which chooses an action by view id. Text
 * changes in the email field go to etPinChanged. The left arrow and room row are bound to no
 * field; they only get a listener, kept here so it can be detached.
 */
package com.sydelio.millheater.activity.home.managehouse;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class InviteMemberOneActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InviteMemberOneActivity target;

  private View viewCommonNext;

  private View viewInviteMemberEmail;

  private TextWatcher inviteMemberEmailWatcher;

  private View viewCommonBack;

  private View viewImageLeftArrow;

  private View viewInviteMemberRoomLayout;

  public InviteMemberOneActivity_ViewBinding(InviteMemberOneActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public InviteMemberOneActivity_ViewBinding(final InviteMemberOneActivity target, View source) {
    // The base binding must run first so the base activity's views are set before this class binds
    // its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, so the layout must contain every id bound
    // here.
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
    target.invite_member_room = Utils.findRequiredViewAsType(source, R.id.invite_member_room, "field 'invite_member_room'", TextView.class);
    // The description names both the field and the method, for use in the error thrown when the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.invite_member_email, "field 'invite_member_email' and method 'etPinChanged'");
    target.invite_member_email = Utils.castView(view, R.id.invite_member_email, "field 'invite_member_email'", EditText.class);
    viewInviteMemberEmail = view;
    inviteMemberEmailWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Runs after every edit, so the next button's visibility follows the email text as it
        // changes.
        target.etPinChanged();
      }
    };
    ((TextView) view).addTextChangedListener(inviteMemberEmailWatcher);
    view = Utils.findRequiredView(source, R.id.tv_common_back, "field 'tv_common_back' and method 'clickView'");
    target.tv_common_back = Utils.castView(view, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    viewCommonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Bound only for its click, with no field on the target. This reference is what lets unbind
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.image_left_arrow, "method 'clickView'");
    viewImageLeftArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_invite_member_room, "method 'clickView'");
    viewInviteMemberRoomLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteMemberOneActivity target = this.target;
    // Bindings may be cleared only once; a second call throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_common_next = null;
    target.tv_common_title = null;
    target.invite_member_room = null;
    target.invite_member_email = null;
    target.tv_common_back = null;

    viewCommonNext.setOnClickListener(null);
    viewCommonNext = null;
    ((TextView) viewInviteMemberEmail).removeTextChangedListener(inviteMemberEmailWatcher);
    inviteMemberEmailWatcher = null;
    viewInviteMemberEmail = null;
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
    viewImageLeftArrow.setOnClickListener(null);
    viewImageLeftArrow = null;
    viewInviteMemberRoomLayout.setOnClickListener(null);
    viewInviteMemberRoomLayout = null;

    // The base class's bindings are released after this class's own, the reverse of the order in
    // the constructor.
    super.unbind();
  }
}
