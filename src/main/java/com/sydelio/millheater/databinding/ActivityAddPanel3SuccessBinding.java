/*
 * Gives typed access to the button, the image and the four text views of the
 * activity_add_panel3_success layout, whose root is a RelativeLayout. inflate builds the tree from
 * that layout and passes its root to bind. bind checks the six children in a fixed order, stops at
 * the first one not found and throws with that id's resource name. A returned binding therefore
 * never holds a null field.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityAddPanel3SuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btOk;

  @NonNull
  public final TextView panel3NoteBelow;

  @NonNull
  public final ImageView panel3Right;

  @NonNull
  public final TextView panel3SuccessNote;

  @NonNull
  public final TextView panel3SuccessTip;

  @NonNull
  public final TextView tvPanel3Success;

  /**
   * Private so that the only way to get an instance is through bind, once all six views have been
   * found.
   */
  private ActivityAddPanel3SuccessBinding(@NonNull RelativeLayout rootView, @NonNull Button btOk,
      @NonNull TextView panel3NoteBelow, @NonNull ImageView panel3Right,
      @NonNull TextView panel3SuccessNote, @NonNull TextView panel3SuccessTip,
      @NonNull TextView tvPanel3Success) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.panel3NoteBelow = panel3NoteBelow;
    this.panel3Right = panel3Right;
    this.panel3SuccessNote = panel3SuccessNote;
    this.panel3SuccessTip = panel3SuccessTip;
    this.tvPanel3Success = tvPanel3Success;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPanel3SuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPanel3SuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false for the inflater, which uses the parent only for layout parameters. The
    // addView below does the attaching and fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_panel3_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPanel3SuccessBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported. If panel3_right and tv_panel3_success are
    // both missing, the search stops at panel3_right, the third lookup, so the exception names it
    // and the later lookups are never tried.
    missingId: {
      id = R.id.bt_ok;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.panel3_note_below;
      TextView panel3NoteBelow = ViewBindings.findChildViewById(rootView, id);
      if (panel3NoteBelow == null) {
        break missingId;
      }

      id = R.id.panel3_right;
      ImageView panel3Right = ViewBindings.findChildViewById(rootView, id);
      if (panel3Right == null) {
        break missingId;
      }

      id = R.id.panel3_success_note;
      TextView panel3SuccessNote = ViewBindings.findChildViewById(rootView, id);
      if (panel3SuccessNote == null) {
        break missingId;
      }

      id = R.id.panel3_success_tip;
      TextView panel3SuccessTip = ViewBindings.findChildViewById(rootView, id);
      if (panel3SuccessTip == null) {
        break missingId;
      }

      id = R.id.tv_panel3_success;
      TextView tvPanel3Success = ViewBindings.findChildViewById(rootView, id);
      if (tvPanel3Success == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException when bind is given any other root
      // type.
      return new ActivityAddPanel3SuccessBinding((RelativeLayout) rootView, btOk, panel3NoteBelow,
          panel3Right, panel3SuccessNote, panel3SuccessTip, tvPanel3Success);
    }
    // The message carries the full resource name of the id that failed, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
