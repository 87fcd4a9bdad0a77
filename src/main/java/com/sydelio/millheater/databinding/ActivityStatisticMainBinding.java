/*
 * Binds the main statistics screen: an info image, the included settings section, a
 * PowerStatisticView, two sub-tab RelativeLayouts with their name labels and paired plain views,
 * device and room RecyclerViews, and the NestedScrollView root, which is also stored as sv. bind
 * looks up the children in field order, wraps ll_setting in its own binding, and throws a
 * NullPointerException naming the first id not found. Both inflate overloads end in bind.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.statistic.PowerStatisticView;

public final class ActivityStatisticMainBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgStatisticI;

  /**
   * Holds the binding of the included layout, not a View. It is built from the view found under
   * ll_setting.
   */
  @NonNull
  public final IncludeStatisticSettingBinding llSetting;

  @NonNull
  public final PowerStatisticView powerStatisticView;

  @NonNull
  public final RelativeLayout rlSubTab0;

  @NonNull
  public final RelativeLayout rlSubTab1;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final RecyclerView rvRooms;

  /**
   * Declared as a plain View, so a view of any class with this id passes. This lookup fails only
   * when the id is absent, never on type.
   */
  @NonNull
  public final View subTabIsel0;

  @NonNull
  public final View subTabIsel1;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView tvSubTabName0;

  @NonNull
  public final TextView tvSubTabName1;

  private ActivityStatisticMainBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgStatisticI, @NonNull IncludeStatisticSettingBinding llSetting,
      @NonNull PowerStatisticView powerStatisticView, @NonNull RelativeLayout rlSubTab0,
      @NonNull RelativeLayout rlSubTab1, @NonNull RecyclerView rvDevices,
      @NonNull RecyclerView rvRooms, @NonNull View subTabIsel0, @NonNull View subTabIsel1,
      @NonNull NestedScrollView sv, @NonNull TextView tvSubTabName0,
      @NonNull TextView tvSubTabName1) {
    this.rootView = rootView;
    this.imgStatisticI = imgStatisticI;
    this.llSetting = llSetting;
    this.powerStatisticView = powerStatisticView;
    this.rlSubTab0 = rlSubTab0;
    this.rlSubTab1 = rlSubTab1;
    this.rvDevices = rvDevices;
    this.rvRooms = rvRooms;
    this.subTabIsel0 = subTabIsel0;
    this.subTabIsel1 = subTabIsel1;
    this.sv = sv;
    this.tvSubTabName0 = tvSubTabName0;
    this.tvSubTabName1 = tvSubTabName1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params. Attaching happens afterwards, so bind
    // receives the layout root itself.
    View root = inflater.inflate(R.layout.activity_statistic_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break from any lookup, including those after the ll_setting sub-binding is built, discards
    // that sub-binding and goes to the throw below.
    missingId: {
      id = R.id.img_statistic_i;
      ImageView imgStatisticI = ViewBindings.findChildViewById(rootView, id);
      if (imgStatisticI == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      View llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }
      // Built before the remaining lookups, so this nested bind still runs even if a later view
      // turns out to be missing.
      IncludeStatisticSettingBinding binding_llSetting = IncludeStatisticSettingBinding.bind(llSetting);

      id = R.id.powerStatisticView;
      PowerStatisticView powerStatisticView = ViewBindings.findChildViewById(rootView, id);
      if (powerStatisticView == null) {
        break missingId;
      }

      id = R.id.rl_sub_tab0;
      RelativeLayout rlSubTab0 = ViewBindings.findChildViewById(rootView, id);
      if (rlSubTab0 == null) {
        break missingId;
      }

      id = R.id.rl_sub_tab1;
      RelativeLayout rlSubTab1 = ViewBindings.findChildViewById(rootView, id);
      if (rlSubTab1 == null) {
        break missingId;
      }

      id = R.id.rv_devices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.rv_rooms;
      RecyclerView rvRooms = ViewBindings.findChildViewById(rootView, id);
      if (rvRooms == null) {
        break missingId;
      }

      id = R.id.sub_tab_isel0;
      View subTabIsel0 = ViewBindings.findChildViewById(rootView, id);
      if (subTabIsel0 == null) {
        break missingId;
      }

      id = R.id.sub_tab_isel1;
      View subTabIsel1 = ViewBindings.findChildViewById(rootView, id);
      if (subTabIsel1 == null) {
        break missingId;
      }

      // sv is the cast root, not a lookup, so id is not changed here. The cast runs before the
      // last two lookups, so a root of the wrong type throws ClassCastException before
      // tv_sub_tab_name0 is checked.
      NestedScrollView sv = (NestedScrollView) rootView;

      id = R.id.tv_sub_tab_name0;
      TextView tvSubTabName0 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTabName0 == null) {
        break missingId;
      }

      id = R.id.tv_sub_tab_name1;
      TextView tvSubTabName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTabName1 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. rootView and sv are the same instance,
      // passed twice.
      return new ActivityStatisticMainBinding((NestedScrollView) rootView, imgStatisticI,
          binding_llSetting, powerStatisticView, rlSubTab0, rlSubTab1, rvDevices, rvRooms,
          subTabIsel0, subTabIsel1, sv, tvSubTabName0, tvSubTabName1);
    }
    // For example, if img_statistic_i exists but ll_setting does not, id was set to
    // R.id.ll_setting just before that lookup. The message then names ll_setting, and no later
    // views are searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
