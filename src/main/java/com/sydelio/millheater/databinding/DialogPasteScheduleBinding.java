/*
 * Exposes the dialog_paste_schedule layout's ConstraintLayout root and seven of its children,
 * three of them buttons or button ids, as typed fields. Both inflate methods end in bind. bind
 * searches under the root for each id in declaration order and throws on the first one absent. The
 * private constructor runs only after every lookup succeeds, so each field of a returned binding
 * is non-null.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.btn.BlackButton;
import com.sydelio.millheater.view.btn.GoldButton;

public final class DialogPasteScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two button fields use different view classes, GoldButton here and BlackButton for btn_yes.
   * The layout must declare compatible classes at those ids, or the assignments in bind throw
   * ClassCastException.
   */
  @NonNull
  public final GoldButton btnCancel;

  /**
   * Held as TextView, so bind accepts any TextView or subclass at btn_close.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final BlackButton btnYes;

  @NonNull
  public final ConstraintLayout containerButtons;

  @NonNull
  public final ImageView icCentral;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * btnClose, tvSubtitle and tvTitle share the TextView type, so reordering them here or in bind's
   * call would still compile but wire the wrong views.
   */
  private DialogPasteScheduleBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull GoldButton btnCancel, @NonNull TextView btnClose,
                                     @NonNull BlackButton btnYes, @NonNull ConstraintLayout containerButtons,
                                     @NonNull ImageView icCentral, @NonNull TextView tvSubtitle,
                                     @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnYes = btnYes;
    this.containerButtons = containerButtons;
    this.icCentral = icCentral;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasteScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasteScheduleBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than parent. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_paste_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root, because the return casts rootView without checking.
   */
  @NonNull
  public static DialogPasteScheduleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is assigned before each lookup, so a break reports exactly the id whose view was not
    // found.
    missingId: {
      id = R.id.btn_cancel;
      GoldButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      BlackButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.container_buttons;
      ConstraintLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.ic_central;
      ImageView icCentral = ViewBindings.findChildViewById(rootView, id);
      if (icCentral == null) {
        break missingId;
      }

      // Other layouts use ids such as tv_subtitle as well, but the search covers only views under
      // this rootView, so those layouts do not affect this lookup.
      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new DialogPasteScheduleBinding((ConstraintLayout) rootView, btnCancel, btnClose,
          btnYes, containerButtons, icCentral, tvSubtitle, tvTitle);
    }
    // getResourceName gives the id's package:type/entry form, so the exception message names the
    // layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
