/*
 * Binds the dialog_sensor_time layout, a ConstraintLayout root with a LinearLayout, a RecyclerView
 * and a TextView, to final fields. Both inflate overloads produce a tree and pass it to bind,
 * which finds the three children in order and builds the instance only when all are present.
 * Otherwise it throws, naming the first id that was not found.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class DialogSensorTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecyclerView recyclerIntervalChoice;

  @NonNull
  public final TextView tip;

  private DialogSensorTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout4, @NonNull RecyclerView recyclerIntervalChoice,
      @NonNull TextView tip) {
    this.rootView = rootView;
    this.linearLayout4 = linearLayout4;
    this.recyclerIntervalChoice = recyclerIntervalChoice;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSensorTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent; the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSensorTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the layout root, so bind gets the view it
    // expects to cast.
    View root = inflater.inflate(R.layout.dialog_sensor_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSensorTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups run in field order, and the first null ends the block with id still set to
    // that view's id.
    missingId: {
      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.recycler_interval_choice;
      RecyclerView recyclerIntervalChoice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIntervalChoice == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The cast needs the root element of dialog_sensor_time to be a ConstraintLayout.
      return new DialogSensorTimeBinding((ConstraintLayout) rootView, linearLayout4,
          recyclerIntervalChoice, tip);
    }
    // Runs only after a break, so the message always names a view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
