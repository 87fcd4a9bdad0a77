/*
 * Binds the dialog_notification layout to three Buttons, btIgnore, btOk and btTurnOff, and two
 * TextViews, tvClick and tvContent, held in final fields under a LinearLayout root. An inflate
 * overload builds the tree and calls bind, which searches beneath the root for each ID in
 * alphabetical order and returns a binding only when all five views exist; otherwise it throws
 * naming the first ID not found.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class DialogNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btIgnore;

  @NonNull
  public final Button btOk;

  @NonNull
  public final Button btTurnOff;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so bind is the only way to obtain an instance and every field is non-null.
   */
  private DialogNotificationBinding(@NonNull LinearLayout rootView, @NonNull Button btIgnore,
      @NonNull Button btOk, @NonNull Button btTurnOff, @NonNull TextView tvClick,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btIgnore = btIgnore;
    this.btOk = btOk;
    this.btTurnOff = btTurnOff;
    this.tvClick = tvClick;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false resolves layout params from it; attachToParent true
    // requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.dialog_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The three Button lookups come first; btIgnore is checked before btOk and btTurnOff, so its
      // absence masks theirs in the error message.
      id = R.id.bt_ignore;
      Button btIgnore = ViewBindings.findChildViewById(rootView, id);
      if (btIgnore == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.bt_turn_off;
      Button btTurnOff = ViewBindings.findChildViewById(rootView, id);
      if (btTurnOff == null) {
        break missingId;
      }

      id = R.id.tv_click;
      TextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element is not a LinearLayout.
      return new DialogNotificationBinding((LinearLayout) rootView, btIgnore, btOk, btTurnOff,
          tvClick, tvContent);
    }
    // For example, a missing bt_turn_off reports "com.sydelio.millheater:id/bt_turn_off".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
