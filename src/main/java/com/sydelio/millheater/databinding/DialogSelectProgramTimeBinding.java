/*
 * Binds the dialog_select_program_time layout to an object holding its ConstraintLayout root, a
 * TextView, a View, a RelativeLayout and two MyWheelView instances. inflate builds the tree and
 * passes it to bind, and bind finds each child by id in a fixed order before calling the private
 * constructor. A missing child stops binding with a NullPointerException that carries the id's
 * resource name. The two wheel views are separate fields, so the hour and minute lookups can fail
 * independently.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.wheelview.MyWheelView;

public final class DialogSelectProgramTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout selector;

  @NonNull
  public final MyWheelView wheelViewHour;

  @NonNull
  public final MyWheelView wheelViewMinute;

  private DialogSelectProgramTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDone, @NonNull View divider, @NonNull RelativeLayout selector,
      @NonNull MyWheelView wheelViewHour, @NonNull MyWheelView wheelViewMinute) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.divider = divider;
    this.selector = selector;
    this.wheelViewHour = wheelViewHour;
    this.wheelViewMinute = wheelViewMinute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectProgramTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree: with no parent the root's own layout params are not applied until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectProgramTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root, which bind casts;
    // attaching, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_select_program_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectProgramTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The local id always names the view being looked up, which lets the code after the block
    // report exactly which one was missing.
    missingId: {
      id = R.id.btn_done;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.selector;
      // findChildViewById is generic, and the declared type decides the cast. If the view with
      // this id is not a RelativeLayout, this assignment throws a ClassCastException rather than
      // the NullPointerException below.
      RelativeLayout selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      id = R.id.wheelViewHour;
      MyWheelView wheelViewHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewHour == null) {
        break missingId;
      }

      id = R.id.wheelViewMinute;
      MyWheelView wheelViewMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewMinute == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new DialogSelectProgramTimeBinding((ConstraintLayout) rootView, btnDone, divider,
          selector, wheelViewHour, wheelViewMinute);
    }
    // Example: with wheelViewMinute absent, id equals R.id.wheelViewMinute at the break, so that
    // is the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
