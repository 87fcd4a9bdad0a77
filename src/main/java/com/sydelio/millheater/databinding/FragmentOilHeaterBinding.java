/*
 * Binds the fragment_oil_heater layout: a power row with its label, a RecyclerView, and a
 * TestUpdateView, all under a NestedScrollView root. inflate creates the layout and passes its
 * root to bind. bind finds each child by id, casts it to the field type, and either returns the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.fragment.g3.TestUpdateView;

public final class FragmentOilHeaterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout rlPower;

  @NonNull
  public final NestedScrollView rootScrollview;

  /**
   * The list is only bound here. This class sets no adapter or layout manager, so it shows nothing
   * until the caller attaches one.
   */
  @NonNull
  public final RecyclerView rvPower;

  @NonNull
  public final TestUpdateView testUpdateView;

  @NonNull
  public final TextView tvSelectPower;

  /**
   * The constructor is private and is reached only from bind once every view is found.
   */
  private FragmentOilHeaterBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout rlPower, @NonNull NestedScrollView rootScrollview,
      @NonNull RecyclerView rvPower, @NonNull TestUpdateView testUpdateView,
      @NonNull TextView tvSelectPower) {
    this.rootView = rootView;
    this.rlPower = rlPower;
    this.rootScrollview = rootScrollview;
    this.rvPower = rvPower;
    this.testUpdateView = testUpdateView;
    this.tvSelectPower = tvSelectPower;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOilHeaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOilHeaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it.
    // That keeps root as the layout's own top view for bind.
    View root = inflater.inflate(R.layout.fragment_oil_heater, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOilHeaterBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it names the missing view, for example
    // R.id.rv_power when only the list is absent.
    int id;
    missingId: {
      id = R.id.rl_power;
      RelativeLayout rlPower = ViewBindings.findChildViewById(rootView, id);
      if (rlPower == null) {
        break missingId;
      }

      // The root itself is cast here, with no id lookup. A root that is not a NestedScrollView
      // throws ClassCastException rather than the missing-view exception.
      NestedScrollView rootScrollview = (NestedScrollView) rootView;

      id = R.id.rv_power;
      // This finds the view by id, and the generic assignment casts it to RecyclerView. A view
      // with this id but another type throws ClassCastException.
      RecyclerView rvPower = ViewBindings.findChildViewById(rootView, id);
      if (rvPower == null) {
        break missingId;
      }

      id = R.id.testUpdateView;
      TestUpdateView testUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (testUpdateView == null) {
        break missingId;
      }

      id = R.id.tv_select_power;
      TextView tvSelectPower = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPower == null) {
        break missingId;
      }

      // Getting here needs all four lookups to have returned non-null. rootView serves both as the
      // private root and as rootScrollview.
      return new FragmentOilHeaterBinding((NestedScrollView) rootView, rlPower, rootScrollview,
          rvPower, testUpdateView, tvSelectPower);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
