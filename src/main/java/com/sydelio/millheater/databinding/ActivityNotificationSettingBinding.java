/*
 * Holds typed references to the nineteen child views of the notification settings layout, whose
 * root is a NestedScrollView. The inflate overloads create the view tree and hand it to bind. bind
 * resolves every id in a fixed order and then either constructs the holder in one call or throws,
 * naming the first id it could not find. Because construction happens only after all lookups
 * succeed, a caller that receives an instance can use every field without null checks. The object
 * carries no state beyond these references.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btOk;

  @NonNull
  public final Button btnNameOk;

  @NonNull
  public final ToggleButton ckBtn1;

  @NonNull
  public final ToggleButton ckBtn2;

  @NonNull
  public final ToggleButton ckBtn3;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llOpts;

  @NonNull
  public final RelativeLayout rlAssignNotification;

  @NonNull
  public final RelativeLayout rlEditName;

  @NonNull
  public final RelativeLayout rlEditRooms;

  @NonNull
  public final RelativeLayout rlNewName;

  @NonNull
  public final RelativeLayout rlOpt1;

  @NonNull
  public final RelativeLayout rlOpt2;

  @NonNull
  public final RelativeLayout rlOpt3;

  @NonNull
  public final RelativeLayout rlOpt4;

  @NonNull
  public final RecyclerView rvSettings;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only path to an instance; bind reaches it only after all nineteen
   * lookups succeed, which is what makes the non-null annotations on the public fields hold.
   */
  private ActivityNotificationSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btOk, @NonNull Button btnNameOk, @NonNull ToggleButton ckBtn1,
      @NonNull ToggleButton ckBtn2, @NonNull ToggleButton ckBtn3, @NonNull EditText etName,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llOpts,
      @NonNull RelativeLayout rlAssignNotification, @NonNull RelativeLayout rlEditName,
      @NonNull RelativeLayout rlEditRooms, @NonNull RelativeLayout rlNewName,
      @NonNull RelativeLayout rlOpt1, @NonNull RelativeLayout rlOpt2,
      @NonNull RelativeLayout rlOpt3, @NonNull RelativeLayout rlOpt4,
      @NonNull RecyclerView rvSettings, @NonNull TextView tvCancel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.btnNameOk = btnNameOk;
    this.ckBtn1 = ckBtn1;
    this.ckBtn2 = ckBtn2;
    this.ckBtn3 = ckBtn3;
    this.etName = etName;
    this.ivArrow = ivArrow;
    this.llOpts = llOpts;
    this.rlAssignNotification = rlAssignNotification;
    this.rlEditName = rlEditName;
    this.rlEditRooms = rlEditRooms;
    this.rlNewName = rlNewName;
    this.rlOpt1 = rlOpt1;
    this.rlOpt2 = rlOpt2;
    this.rlOpt3 = rlOpt3;
    this.rlOpt4 = rlOpt4;
    this.rvSettings = rvSettings;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container,
    // and the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while the false
    // flag leaves attaching to the next step. If attachToParent is true and parent is null, the
    // addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and leave the block at the first miss. For example, if rl_opt3 is
    // absent, the first fourteen views are found and id is left at R.id.rl_opt3. The later lookups
    // for rl_opt4, rv_settings and the text views never run, and only rl_opt3 is named in the
    // exception.
    missingId: {
      id = R.id.bt_ok;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.btn_name_ok;
      Button btnNameOk = ViewBindings.findChildViewById(rootView, id);
      if (btnNameOk == null) {
        break missingId;
      }

      id = R.id.ck_btn1;
      // The lookup is generic, so a view that carries this id but is of an unrelated class, such
      // as a plain Button, fails with a ClassCastException here rather than taking the
      // missing-view path.
      ToggleButton ckBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (ckBtn1 == null) {
        break missingId;
      }

      id = R.id.ck_btn2;
      ToggleButton ckBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (ckBtn2 == null) {
        break missingId;
      }

      id = R.id.ck_btn3;
      ToggleButton ckBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (ckBtn3 == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_opts;
      LinearLayout llOpts = ViewBindings.findChildViewById(rootView, id);
      if (llOpts == null) {
        break missingId;
      }

      id = R.id.rl_assign_notification;
      RelativeLayout rlAssignNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlAssignNotification == null) {
        break missingId;
      }

      id = R.id.rl_edit_name;
      RelativeLayout rlEditName = ViewBindings.findChildViewById(rootView, id);
      if (rlEditName == null) {
        break missingId;
      }

      id = R.id.rl_edit_rooms;
      RelativeLayout rlEditRooms = ViewBindings.findChildViewById(rootView, id);
      if (rlEditRooms == null) {
        break missingId;
      }

      id = R.id.rl_new_name;
      RelativeLayout rlNewName = ViewBindings.findChildViewById(rootView, id);
      if (rlNewName == null) {
        break missingId;
      }

      id = R.id.rl_opt1;
      RelativeLayout rlOpt1 = ViewBindings.findChildViewById(rootView, id);
      if (rlOpt1 == null) {
        break missingId;
      }

      id = R.id.rl_opt2;
      RelativeLayout rlOpt2 = ViewBindings.findChildViewById(rootView, id);
      if (rlOpt2 == null) {
        break missingId;
      }

      id = R.id.rl_opt3;
      RelativeLayout rlOpt3 = ViewBindings.findChildViewById(rootView, id);
      if (rlOpt3 == null) {
        break missingId;
      }

      id = R.id.rl_opt4;
      RelativeLayout rlOpt4 = ViewBindings.findChildViewById(rootView, id);
      if (rlOpt4 == null) {
        break missingId;
      }

      id = R.id.rv_settings;
      RecyclerView rvSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvSettings == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root fails here with
      // a ClassCastException even when every child was found.
      return new ActivityNotificationSettingBinding((NestedScrollView) rootView, btOk, btnNameOk,
          ckBtn1, ckBtn2, ckBtn3, etName, ivArrow, llOpts, rlAssignNotification, rlEditName,
          rlEditRooms, rlNewName, rlOpt1, rlOpt2, rlOpt3, rlOpt4, rvSettings, tvCancel, tvName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
