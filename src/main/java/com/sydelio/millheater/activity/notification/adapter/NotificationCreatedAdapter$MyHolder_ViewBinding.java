/*
 * Connects a NotificationCreatedAdapter.MyHolder to the views of one inflated row. The constructor
 * looks up each required view by id in source, casts it to the field's type and stores it in the
 * holder. Clicks on four of those views go to the holder's single onClick through debouncing
 * listeners. The binding keeps its own references to those four views so that unbind can detach
 * their listeners later. unbind may be called once; a second call throws because the first clears
 * target.
 */
package com.sydelio.millheater.activity.notification.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class NotificationCreatedAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null once unbind has run, which is how a repeated unbind is detected.
   */
  private NotificationCreatedAdapter.MyHolder target;

  /**
   * Separate copies of the clickable views are needed because unbind nulls the holder's fields
   * before it removes the listeners.
   */
  private View ckBtnView;

  private View ivEditView;

  private View ivDeleteView;

  private View rlShowHideView;

  public NotificationCreatedAdapter$MyHolder_ViewBinding(NotificationCreatedAdapter.MyHolder target, View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // The description string is only used in the error raised when no view with this id exists in
    // source, so a layout missing ck_btn fails here at bind time.
    view = Utils.findRequiredView(source, R.id.ck_btn, "field 'ck_btn' and method 'onClick'");
    target.ck_btn = Utils.castView(view, R.id.ck_btn, "field 'ck_btn'", ToggleButton.class);
    ckBtnView = view;
    // The debouncing listener stops a burst of rapid taps from running onClick several times in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The edit and delete icons share the holder's onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'iv_edit' and method 'onClick'");
    target.iv_edit = Utils.castView(view, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    ivEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onClick'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_arrow and view_line are only stored and get no click listener, so unbind has nothing to
    // detach for them.
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    view = Utils.findRequiredView(source, R.id.rl_show_hide, "field 'rl_show_hide' and method 'onClick'");
    target.rl_show_hide = Utils.castView(view, R.id.rl_show_hide, "field 'rl_show_hide'", RelativeLayout.class);
    rlShowHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rv_rooms_and_devices = Utils.findRequiredViewAsType(source, R.id.rv_rooms_and_devices, "field 'rv_rooms_and_devices'", RecyclerView.class);
    target.rv_settings = Utils.findRequiredViewAsType(source, R.id.rv_settings, "field 'rv_settings'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NotificationCreatedAdapter.MyHolder target = this.target;
    // Guards against double unbinding: target is read before being cleared, so a second call sees
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.ck_btn = null;
    target.iv_edit = null;
    target.iv_delete = null;
    target.iv_arrow = null;
    target.view_line = null;
    target.rl_show_hide = null;
    target.rv_rooms_and_devices = null;
    target.rv_settings = null;

    // Uses the saved view references because the holder's fields were already nulled above.
    ckBtnView.setOnClickListener(null);
    ckBtnView = null;
    ivEditView.setOnClickListener(null);
    ivEditView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    rlShowHideView.setOnClickListener(null);
    rlShowHideView = null;
  }
}
