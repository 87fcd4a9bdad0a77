/*
 * Gives callers typed references to the include_tab_device layout, which holds four parallel tab
 * slots numbered 0 to 3, each a RelativeLayout, a plain View and a TextView, plus one
 * LinearLayout. Both inflate overloads create the layout and pass it to bind, which resolves all
 * thirteen children in turn and builds the binding only when every lookup succeeds. The fields are
 * final, so each instance keeps the same views for its lifetime. getRoot returns the
 * RelativeLayout that bind received.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class IncludeTabDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four rl, tabIsel and tvTabName fields are parallel by index: slot n uses rlTabn, tabIseln
   * and tvTabNamen, and code that loops over tabs must keep those suffixes aligned.
   */
  @NonNull
  public final RelativeLayout rlTab0;

  @NonNull
  public final RelativeLayout rlTab1;

  @NonNull
  public final RelativeLayout rlTab2;

  @NonNull
  public final RelativeLayout rlTab3;

  /**
   * Unlike the rlTab fields this one is a LinearLayout, and bind fails if the view with that id is
   * of another class.
   */
  @NonNull
  public final LinearLayout rlTabOut;

  /**
   * Declared as plain View, so any widget class carrying this id satisfies the binding.
   */
  @NonNull
  public final View tabIsel0;

  @NonNull
  public final View tabIsel1;

  @NonNull
  public final View tabIsel2;

  @NonNull
  public final View tabIsel3;

  @NonNull
  public final TextView tvTabName0;

  @NonNull
  public final TextView tvTabName1;

  @NonNull
  public final TextView tvTabName2;

  @NonNull
  public final TextView tvTabName3;

  private IncludeTabDeviceBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlTab0,
      @NonNull RelativeLayout rlTab1, @NonNull RelativeLayout rlTab2,
      @NonNull RelativeLayout rlTab3, @NonNull LinearLayout rlTabOut, @NonNull View tabIsel0,
      @NonNull View tabIsel1, @NonNull View tabIsel2, @NonNull View tabIsel3,
      @NonNull TextView tvTabName0, @NonNull TextView tvTabName1, @NonNull TextView tvTabName2,
      @NonNull TextView tvTabName3) {
    this.rootView = rootView;
    this.rlTab0 = rlTab0;
    this.rlTab1 = rlTab1;
    this.rlTab2 = rlTab2;
    this.rlTab3 = rlTab3;
    this.rlTabOut = rlTabOut;
    this.tabIsel0 = tabIsel0;
    this.tabIsel1 = tabIsel1;
    this.tabIsel2 = tabIsel2;
    this.tabIsel3 = tabIsel3;
    this.tvTabName0 = tvTabName0;
    this.tvTabName1 = tvTabName1;
    this.tvTabName2 = tvTabName2;
    this.tvTabName3 = tvTabName3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTabDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params are generated for the root until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTabDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately keeps the returned view as the layout
    // root; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_tab_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTabDeviceBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks run through all containers first, then rl_tab_out, then the selector views, then
      // the labels. If rl_tab3 and tv_tab_name0 are both missing, rl_tab3 is reported because it
      // is checked earlier.
      id = R.id.rl_tab0;
      // findChildViewById searches below the root, so the root view's own id never matches any of
      // these lookups.
      RelativeLayout rlTab0 = ViewBindings.findChildViewById(rootView, id);
      if (rlTab0 == null) {
        break missingId;
      }

      id = R.id.rl_tab1;
      RelativeLayout rlTab1 = ViewBindings.findChildViewById(rootView, id);
      if (rlTab1 == null) {
        break missingId;
      }

      id = R.id.rl_tab2;
      RelativeLayout rlTab2 = ViewBindings.findChildViewById(rootView, id);
      if (rlTab2 == null) {
        break missingId;
      }

      id = R.id.rl_tab3;
      RelativeLayout rlTab3 = ViewBindings.findChildViewById(rootView, id);
      if (rlTab3 == null) {
        break missingId;
      }

      id = R.id.rl_tab_out;
      LinearLayout rlTabOut = ViewBindings.findChildViewById(rootView, id);
      if (rlTabOut == null) {
        break missingId;
      }

      id = R.id.tab_isel0;
      // Typed View, so the assignment accepts whatever widget class the layout uses here, and only
      // a missing id can fail this step.
      View tabIsel0 = ViewBindings.findChildViewById(rootView, id);
      if (tabIsel0 == null) {
        break missingId;
      }

      id = R.id.tab_isel1;
      View tabIsel1 = ViewBindings.findChildViewById(rootView, id);
      if (tabIsel1 == null) {
        break missingId;
      }

      id = R.id.tab_isel2;
      View tabIsel2 = ViewBindings.findChildViewById(rootView, id);
      if (tabIsel2 == null) {
        break missingId;
      }

      id = R.id.tab_isel3;
      View tabIsel3 = ViewBindings.findChildViewById(rootView, id);
      if (tabIsel3 == null) {
        break missingId;
      }

      id = R.id.tv_tab_name0;
      TextView tvTabName0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName0 == null) {
        break missingId;
      }

      id = R.id.tv_tab_name1;
      TextView tvTabName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_name2;
      TextView tvTabName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_name3;
      TextView tvTabName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName3 == null) {
        break missingId;
      }

      // All thirteen views are non-null here; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new IncludeTabDeviceBinding((RelativeLayout) rootView, rlTab0, rlTab1, rlTab2, rlTab3,
          rlTabOut, tabIsel0, tabIsel1, tabIsel2, tabIsel3, tvTabName0, tvTabName1, tvTabName2,
          tvTabName3);
    }
    // id is the identifier of the first lookup that returned null, resolved to its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
