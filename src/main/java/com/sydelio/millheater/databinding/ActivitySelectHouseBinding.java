/*
 * Binds the house selection layout. inflate builds R.layout.activity_select_house, and bind
 * collects five required children by id in the order clCreateHouse, imageView4, recyclerHouse,
 * rlUp, textView2. It returns a binding only if all are found. The first null lookup stops the
 * search and is reported by resource name in a NullPointerException. The root must be a
 * ConstraintLayout, which getRoot returns.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivitySelectHouseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCreateHouse;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final RecyclerView recyclerHouse;

  @NonNull
  public final RelativeLayout rlUp;

  @NonNull
  public final TextView textView2;

  private ActivitySelectHouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCreateHouse, @NonNull ImageView imageView4,
      @NonNull RecyclerView recyclerHouse, @NonNull RelativeLayout rlUp,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.clCreateHouse = clCreateHouse;
    this.imageView4 = imageView4;
    this.recyclerHouse = recyclerHouse;
    this.rlUp = rlUp;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; parent, if given, supplies only LayoutParams, and it must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectHouseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cl_create_house;
      // Has the same ConstraintLayout type as the root but is a separate descendant found by id,
      // not the root itself.
      ConstraintLayout clCreateHouse = ViewBindings.findChildViewById(rootView, id);
      if (clCreateHouse == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.recycler_house;
      RecyclerView recyclerHouse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHouse == null) {
        break missingId;
      }

      id = R.id.rl_up;
      RelativeLayout rlUp = ViewBindings.findChildViewById(rootView, id);
      if (rlUp == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // All five lookups succeeded by this point. A root that is not a ConstraintLayout fails this
      // cast with ClassCastException, after the searches have already run.
      return new ActivitySelectHouseBinding((ConstraintLayout) rootView, clCreateHouse, imageView4,
          recyclerHouse, rlUp, textView2);
    }
    // Converts the last attempted id to its resource name. For example, a missing rl_up reports
    // that name, and textView2 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
