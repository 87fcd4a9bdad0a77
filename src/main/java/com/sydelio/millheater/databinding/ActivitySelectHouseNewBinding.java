/*
 * Gives typed access to the views of the activity_select_house_new layout: a ConstraintLayout root
 * with a RecyclerView, three LinearLayout rows, a plain View, an ImageView and a TextView. inflate
 * builds the tree and hands its root to bind. bind looks up eight children by id in order and
 * returns a fully filled instance, or throws with the name of the first id it could not find. None
 * of the children is a nested binding, so each field points straight at a view.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivitySelectHouseNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCreateHouse;

  /**
   * Typed only as View, so callers get only View members unless they cast.
   */
  @NonNull
  public final View deviceNameLine;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout layoutCommonTitle;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final LinearLayout lnStep;

  /**
   * bind only finds this list; setting its adapter is left to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvHouse;

  @NonNull
  public final TextView textView2;

  private ActivitySelectHouseNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCreateHouse, @NonNull View deviceNameLine,
      @NonNull ImageView imageView4, @NonNull LinearLayout layoutCommonTitle,
      @NonNull LinearLayout lnBottom, @NonNull LinearLayout lnStep, @NonNull RecyclerView rvHouse,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.clCreateHouse = clCreateHouse;
    this.deviceNameLine = deviceNameLine;
    this.imageView4 = imageView4;
    this.layoutCommonTitle = layoutCommonTitle;
    this.lnBottom = lnBottom;
    this.lnStep = lnStep;
    this.rvHouse = rvHouse;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectHouseNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectHouseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's own root comes back, and added to parent afterwards
    // only when asked; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_house_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectHouseNewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block with id still set to the failing view, which the code
    // after the block reports.
    missingId: {
      id = R.id.cl_create_house;
      ConstraintLayout clCreateHouse = ViewBindings.findChildViewById(rootView, id);
      if (clCreateHouse == null) {
        break missingId;
      }

      id = R.id.device_name_line;
      // Although it is found as a generic View, it goes through the same null check, so the layout
      // must contain it like every other child.
      View deviceNameLine = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameLine == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.layout_common_title;
      LinearLayout layoutCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonTitle == null) {
        break missingId;
      }

      id = R.id.ln_bottom;
      LinearLayout lnBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnBottom == null) {
        break missingId;
      }

      id = R.id.ln_step;
      LinearLayout lnStep = ViewBindings.findChildViewById(rootView, id);
      if (lnStep == null) {
        break missingId;
      }

      id = R.id.rv_house;
      RecyclerView rvHouse = ViewBindings.findChildViewById(rootView, id);
      if (rvHouse == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout; any other root class throws ClassCastException
      // here, after all eight lookups have passed.
      return new ActivitySelectHouseNewBinding((ConstraintLayout) rootView, clCreateHouse,
          deviceNameLine, imageView4, layoutCommonTitle, lnBottom, lnStep, rvHouse, textView2);
    }
    // Looks up the resource name of the first id that was not found and uses it in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
