/*
 * Holds direct, typed references to the views of the air purifier screen, so callers use fields
 * instead of repeated id lookups. A caller either calls inflate, which builds the view tree from
 * R.layout.activity_air_purifier and hands its root to bind, or calls bind on a tree it already
 * has. bind looks up each required id under the root in a fixed order, wraps three included
 * sub-layouts in their own binding classes, and passes everything to the private constructor. If
 * any id is absent, no binding is returned; a NullPointerException naming the first absent id is
 * thrown instead. All fields are final, so a binding always points at the one tree it was built
 * from.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.seekbar.SeekbarWithRulerWidget;

/**
 * Instances come only from bind, because the constructor is private. Each instance is tied to a
 * single view tree, and because its fields are final it does not follow later changes when views
 * in that tree are removed or replaced.
 */
public final class ActivityAirPurifierBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and exposed through getRoot. bind gets it by casting
   * the view it was given, so a root of any type other than ConstraintLayout fails with
   * ClassCastException, but only after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView airDeviceName;

  @NonNull
  public final ImageView airPicTop;

  @NonNull
  public final TextView airWorkState;

  /**
   * Not a plain view but a binding of its own, made by ItemBottomNawBinding.bind from the view
   * found under R.id.bottom_nav. The children of that included layout are reached through this
   * object.
   */
  @NonNull
  public final ItemBottomNawBinding bottomNav;

  @NonNull
  public final ConstraintLayout btnBack;

  @NonNull
  public final ConstraintLayout btnSettings;

  /**
   * Like bottomNav, this is a nested binding, built by ItemFeatureBinding.bind from the view under
   * R.id.child_lock rather than stored as a raw view.
   */
  @NonNull
  public final ItemFeatureBinding childLock;

  @NonNull
  public final ConstraintLayout clFanSpeed;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout containerDeviceData;

  @NonNull
  public final View createHouseLine;

  @NonNull
  public final View createHouseLine1;

  @NonNull
  public final TextView envirData;

  @NonNull
  public final TextView features;

  @NonNull
  public final TextView filterChanged;

  /**
   * The four filterStatus fields are typed as plain View, so only View methods can be used on them
   * without a cast. Each is looked up and stored separately, in order 0 to 3.
   */
  @NonNull
  public final View filterStatus0;

  @NonNull
  public final View filterStatus1;

  @NonNull
  public final View filterStatus2;

  @NonNull
  public final View filterStatus3;

  @NonNull
  public final ImageView icCube;

  @NonNull
  public final ImageView icSetting;

  @NonNull
  public final ImageView imageAirState;

  @NonNull
  public final ImageView imagePBSTTip;

  @NonNull
  public final ImageView ivAddTimer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout lnAddTimer;

  @NonNull
  public final LinearLayout lnDirty;

  /**
   * Although its name begins like the LinearLayout fields, this is a nested binding: the view
   * under R.id.ln_option_out is wrapped by ItemAirPurifierOptionBinding.bind.
   */
  @NonNull
  public final ItemAirPurifierOptionBinding lnOptionOut;

  @NonNull
  public final LinearLayout lnPm1;

  @NonNull
  public final LinearLayout lnPm10;

  @NonNull
  public final LinearLayout lnPm25;

  /**
   * Bound from R.id.p_b_s_t, where the id separates each letter with an underscore but the field
   * joins them. imagePBSTTip follows the same pattern from R.id.image_p_b_s_t_tip, which matters
   * when searching the layout for these ids.
   */
  @NonNull
  public final TextView pBST;

  @NonNull
  public final TextView purchaseNewFilter;

  @NonNull
  public final RecyclerView recycleAirTimer;

  @NonNull
  public final RecyclerView recyclerEnviorData;

  @NonNull
  public final RelativeLayout rlImageState;

  /**
   * Found as a descendant of the root, not the root itself; getRoot returns the ConstraintLayout
   * that contains this scroll view.
   */
  @NonNull
  public final NestedScrollView rootScroll;

  /**
   * The lookup is generic, so the view under R.id.seekbar is cast to SeekbarWithRulerWidget when
   * assigned. If the layout puts any other view type there, the result is a ClassCastException,
   * not the missing-id exception.
   */
  @NonNull
  public final SeekbarWithRulerWidget seekbar;

  @NonNull
  public final TextView seriouslyDirtyTip;

  @NonNull
  public final ConstraintLayout timeShowMore;

  @NonNull
  public final ToggleButton toggle;

  @NonNull
  public final TextView tvAddTimer;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDeviceRoom;

  @NonNull
  public final TextView tvFilterStatus;

  @NonNull
  public final TextView tvFilterStatusTitle;

  @NonNull
  public final TextView tvLastUpdated;

  @NonNull
  public final TextView tvMore;

  /**
   * The PM2.5 views drop the underscore from their ids: tvPm25value comes from R.id.tv_pm2_5value
   * and lnPm25 from R.id.ln_pm2_5.
   */
  @NonNull
  public final TextView tvPm10value;

  @NonNull
  public final TextView tvPm1value;

  @NonNull
  public final TextView tvPm25value;

  @NonNull
  public final TextView tvTimer;

  /**
   * Stores each argument unchanged, with one parameter per public field plus the root. Arguments
   * are matched by position, and most share a type such as TextView or ImageView. Swapping two in
   * the call from bind would therefore still compile but attach fields to the wrong views.
   */
  private ActivityAirPurifierBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView airDeviceName, @NonNull ImageView airPicTop, @NonNull TextView airWorkState,
      @NonNull ItemBottomNawBinding bottomNav, @NonNull ConstraintLayout btnBack,
      @NonNull ConstraintLayout btnSettings, @NonNull ItemFeatureBinding childLock,
      @NonNull ConstraintLayout clFanSpeed, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout containerDeviceData, @NonNull View createHouseLine,
      @NonNull View createHouseLine1, @NonNull TextView envirData, @NonNull TextView features,
      @NonNull TextView filterChanged, @NonNull View filterStatus0, @NonNull View filterStatus1,
      @NonNull View filterStatus2, @NonNull View filterStatus3, @NonNull ImageView icCube,
      @NonNull ImageView icSetting, @NonNull ImageView imageAirState,
      @NonNull ImageView imagePBSTTip, @NonNull ImageView ivAddTimer, @NonNull ImageView ivBack,
      @NonNull ImageView ivMore, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout lnAddTimer,
      @NonNull LinearLayout lnDirty, @NonNull ItemAirPurifierOptionBinding lnOptionOut,
      @NonNull LinearLayout lnPm1, @NonNull LinearLayout lnPm10, @NonNull LinearLayout lnPm25,
      @NonNull TextView pBST, @NonNull TextView purchaseNewFilter,
      @NonNull RecyclerView recycleAirTimer, @NonNull RecyclerView recyclerEnviorData,
      @NonNull RelativeLayout rlImageState, @NonNull NestedScrollView rootScroll,
      @NonNull SeekbarWithRulerWidget seekbar, @NonNull TextView seriouslyDirtyTip,
      @NonNull ConstraintLayout timeShowMore, @NonNull ToggleButton toggle,
      @NonNull TextView tvAddTimer, @NonNull TextView tvBack, @NonNull TextView tvDeviceRoom,
      @NonNull TextView tvFilterStatus, @NonNull TextView tvFilterStatusTitle,
      @NonNull TextView tvLastUpdated, @NonNull TextView tvMore, @NonNull TextView tvPm10value,
      @NonNull TextView tvPm1value, @NonNull TextView tvPm25value, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.airDeviceName = airDeviceName;
    this.airPicTop = airPicTop;
    this.airWorkState = airWorkState;
    this.bottomNav = bottomNav;
    this.btnBack = btnBack;
    this.btnSettings = btnSettings;
    this.childLock = childLock;
    this.clFanSpeed = clFanSpeed;
    this.constraintLayout = constraintLayout;
    this.containerDeviceData = containerDeviceData;
    this.createHouseLine = createHouseLine;
    this.createHouseLine1 = createHouseLine1;
    this.envirData = envirData;
    this.features = features;
    this.filterChanged = filterChanged;
    this.filterStatus0 = filterStatus0;
    this.filterStatus1 = filterStatus1;
    this.filterStatus2 = filterStatus2;
    this.filterStatus3 = filterStatus3;
    this.icCube = icCube;
    this.icSetting = icSetting;
    this.imageAirState = imageAirState;
    this.imagePBSTTip = imagePBSTTip;
    this.ivAddTimer = ivAddTimer;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.lnAddTimer = lnAddTimer;
    this.lnDirty = lnDirty;
    this.lnOptionOut = lnOptionOut;
    this.lnPm1 = lnPm1;
    this.lnPm10 = lnPm10;
    this.lnPm25 = lnPm25;
    this.pBST = pBST;
    this.purchaseNewFilter = purchaseNewFilter;
    this.recycleAirTimer = recycleAirTimer;
    this.recyclerEnviorData = recyclerEnviorData;
    this.rlImageState = rlImageState;
    this.rootScroll = rootScroll;
    this.seekbar = seekbar;
    this.seriouslyDirtyTip = seriouslyDirtyTip;
    this.timeShowMore = timeShowMore;
    this.toggle = toggle;
    this.tvAddTimer = tvAddTimer;
    this.tvBack = tvBack;
    this.tvDeviceRoom = tvDeviceRoom;
    this.tvFilterStatus = tvFilterStatus;
    this.tvFilterStatusTitle = tvFilterStatusTitle;
    this.tvLastUpdated = tvLastUpdated;
    this.tvMore = tvMore;
    this.tvPm10value = tvPm10value;
    this.tvPm1value = tvPm1value;
    this.tvPm25value = tvPm25value;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAirPurifierBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build LayoutParams. The root's
    // own layout_width, layout_height and other layout attributes from the XML are therefore not
    // applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirPurifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater create LayoutParams that suit
    // the parent's type from the root's layout attributes, without adding it. Attaching is done
    // separately below, so the value returned here is always the layout's own root, never the
    // parent.
    View root = inflater.inflate(R.layout.activity_air_purifier, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, the addView call
    // throws NullPointerException.
    if (attachToParent) {
      // Appends the root as the last child of parent, using the LayoutParams the inflater already
      // set. This runs before bind, so if bind then throws, the root stays attached to parent.
      parent.addView(root);
    }
    // bind gets the inflated root rather than the parent, so the lookups are limited to this
    // layout even if the parent holds other views with the same ids.
    return bind(root);
  }

  @NonNull
  public static ActivityAirPurifierBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Every successful path returns from inside this labeled block. Leaving the block therefore
    // only happens through a break, which means the code after it runs only when a view is absent.
    missingId: {
      id = R.id.air_device_name;
      // For example, if air_device_name is found but air_pic_top is not, id equals
      // R.id.air_pic_top when the break below fires, and that name ends the message. Later ids are
      // never checked, so only the first absent id in this order is reported, even if several are
      // missing.
      TextView airDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (airDeviceName == null) {
        break missingId;
      }

      id = R.id.air_pic_top;
      ImageView airPicTop = ViewBindings.findChildViewById(rootView, id);
      if (airPicTop == null) {
        break missingId;
      }

      id = R.id.air_work_state;
      TextView airWorkState = ViewBindings.findChildViewById(rootView, id);
      if (airWorkState == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      // Looked up as a plain View because it is only used as the input to the nested bind below.
      View bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }
      // The nested bind runs at this point, before any later lookups here. Whatever
      // ItemBottomNawBinding.bind checks about its own children therefore takes effect before, for
      // example, btn_back is searched.
      ItemBottomNawBinding binding_bottomNav = ItemBottomNawBinding.bind(bottomNav);

      id = R.id.btn_back;
      ConstraintLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      ConstraintLayout btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.child_lock;
      View childLock = ViewBindings.findChildViewById(rootView, id);
      if (childLock == null) {
        break missingId;
      }
      // The same ordering applies here: ItemFeatureBinding.bind works on the child_lock view
      // before cl_fan_speed and the rest are looked up.
      ItemFeatureBinding binding_childLock = ItemFeatureBinding.bind(childLock);

      id = R.id.cl_fan_speed;
      ConstraintLayout clFanSpeed = ViewBindings.findChildViewById(rootView, id);
      if (clFanSpeed == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.container_device_data;
      ConstraintLayout containerDeviceData = ViewBindings.findChildViewById(rootView, id);
      if (containerDeviceData == null) {
        break missingId;
      }

      id = R.id.create_house_line;
      View createHouseLine = ViewBindings.findChildViewById(rootView, id);
      if (createHouseLine == null) {
        break missingId;
      }

      id = R.id.create_house_line_1;
      View createHouseLine1 = ViewBindings.findChildViewById(rootView, id);
      if (createHouseLine1 == null) {
        break missingId;
      }

      id = R.id.envir_data;
      TextView envirData = ViewBindings.findChildViewById(rootView, id);
      if (envirData == null) {
        break missingId;
      }

      id = R.id.features;
      TextView features = ViewBindings.findChildViewById(rootView, id);
      if (features == null) {
        break missingId;
      }

      id = R.id.filter_changed;
      TextView filterChanged = ViewBindings.findChildViewById(rootView, id);
      if (filterChanged == null) {
        break missingId;
      }

      id = R.id.filter_status_0;
      View filterStatus0 = ViewBindings.findChildViewById(rootView, id);
      if (filterStatus0 == null) {
        break missingId;
      }

      id = R.id.filter_status_1;
      View filterStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (filterStatus1 == null) {
        break missingId;
      }

      id = R.id.filter_status_2;
      View filterStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (filterStatus2 == null) {
        break missingId;
      }

      id = R.id.filter_status_3;
      View filterStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (filterStatus3 == null) {
        break missingId;
      }

      id = R.id.ic_cube;
      ImageView icCube = ViewBindings.findChildViewById(rootView, id);
      if (icCube == null) {
        break missingId;
      }

      id = R.id.ic_setting;
      ImageView icSetting = ViewBindings.findChildViewById(rootView, id);
      if (icSetting == null) {
        break missingId;
      }

      id = R.id.image_air_state;
      ImageView imageAirState = ViewBindings.findChildViewById(rootView, id);
      if (imageAirState == null) {
        break missingId;
      }

      id = R.id.image_p_b_s_t_tip;
      ImageView imagePBSTTip = ViewBindings.findChildViewById(rootView, id);
      if (imagePBSTTip == null) {
        break missingId;
      }

      id = R.id.iv_add_timer;
      ImageView ivAddTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTimer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ln_add_timer;
      LinearLayout lnAddTimer = ViewBindings.findChildViewById(rootView, id);
      if (lnAddTimer == null) {
        break missingId;
      }

      id = R.id.ln_dirty;
      LinearLayout lnDirty = ViewBindings.findChildViewById(rootView, id);
      if (lnDirty == null) {
        break missingId;
      }

      id = R.id.ln_option_out;
      View lnOptionOut = ViewBindings.findChildViewById(rootView, id);
      if (lnOptionOut == null) {
        break missingId;
      }
      // The third and last nested binding. After this step, the remaining lookups are all direct
      // views stored as they are found.
      ItemAirPurifierOptionBinding binding_lnOptionOut = ItemAirPurifierOptionBinding.bind(lnOptionOut);

      id = R.id.ln_pm1;
      LinearLayout lnPm1 = ViewBindings.findChildViewById(rootView, id);
      if (lnPm1 == null) {
        break missingId;
      }

      id = R.id.ln_pm10;
      LinearLayout lnPm10 = ViewBindings.findChildViewById(rootView, id);
      if (lnPm10 == null) {
        break missingId;
      }

      id = R.id.ln_pm2_5;
      LinearLayout lnPm25 = ViewBindings.findChildViewById(rootView, id);
      if (lnPm25 == null) {
        break missingId;
      }

      id = R.id.p_b_s_t;
      TextView pBST = ViewBindings.findChildViewById(rootView, id);
      if (pBST == null) {
        break missingId;
      }

      id = R.id.purchase_new_filter;
      TextView purchaseNewFilter = ViewBindings.findChildViewById(rootView, id);
      if (purchaseNewFilter == null) {
        break missingId;
      }

      id = R.id.recycle_air_timer;
      RecyclerView recycleAirTimer = ViewBindings.findChildViewById(rootView, id);
      if (recycleAirTimer == null) {
        break missingId;
      }

      id = R.id.recycler_envior_data;
      RecyclerView recyclerEnviorData = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEnviorData == null) {
        break missingId;
      }

      id = R.id.rl_image_state;
      RelativeLayout rlImageState = ViewBindings.findChildViewById(rootView, id);
      if (rlImageState == null) {
        break missingId;
      }

      id = R.id.root_scroll;
      NestedScrollView rootScroll = ViewBindings.findChildViewById(rootView, id);
      if (rootScroll == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // The assignment casts the found view to the widget type, so a mismatch fails here rather
      // than at the null check.
      SeekbarWithRulerWidget seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.seriously_dirty_tip;
      TextView seriouslyDirtyTip = ViewBindings.findChildViewById(rootView, id);
      if (seriouslyDirtyTip == null) {
        break missingId;
      }

      id = R.id.time_show_more;
      ConstraintLayout timeShowMore = ViewBindings.findChildViewById(rootView, id);
      if (timeShowMore == null) {
        break missingId;
      }

      id = R.id.toggle;
      ToggleButton toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.tv_add_timer;
      TextView tvAddTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTimer == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_device_room;
      TextView tvDeviceRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceRoom == null) {
        break missingId;
      }

      id = R.id.tv_filter_status;
      TextView tvFilterStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterStatus == null) {
        break missingId;
      }

      id = R.id.tv_filter_status_title;
      TextView tvFilterStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_last_updated;
      TextView tvLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdated == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_pm10value;
      TextView tvPm10value = ViewBindings.findChildViewById(rootView, id);
      if (tvPm10value == null) {
        break missingId;
      }

      id = R.id.tv_pm1value;
      TextView tvPm1value = ViewBindings.findChildViewById(rootView, id);
      if (tvPm1value == null) {
        break missingId;
      }

      id = R.id.tv_pm2_5value;
      TextView tvPm25value = ViewBindings.findChildViewById(rootView, id);
      if (tvPm25value == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. The arguments must follow the constructor's
      // parameter order exactly. The cast of rootView happens here, so a root of the wrong type is
      // reported as a ClassCastException rather than through the missing-id path.
      return new ActivityAirPurifierBinding((ConstraintLayout) rootView, airDeviceName, airPicTop,
          airWorkState, binding_bottomNav, btnBack, btnSettings, binding_childLock, clFanSpeed,
          constraintLayout, containerDeviceData, createHouseLine, createHouseLine1, envirData,
          features, filterChanged, filterStatus0, filterStatus1, filterStatus2, filterStatus3,
          icCube, icSetting, imageAirState, imagePBSTTip, ivAddTimer, ivBack, ivMore, linearLayout,
          linearLayout2, lnAddTimer, lnDirty, binding_lnOptionOut, lnPm1, lnPm10, lnPm25, pBST,
          purchaseNewFilter, recycleAirTimer, recyclerEnviorData, rlImageState, rootScroll, seekbar,
          seriouslyDirtyTip, timeShowMore, toggle, tvAddTimer, tvBack, tvDeviceRoom, tvFilterStatus,
          tvFilterStatusTitle, tvLastUpdated, tvMore, tvPm10value, tvPm1value, tvPm25value, tvTimer);
    }
    // getResourceName converts the numeric id into its full resource name, in the form
    // package:id/entry. For the example above, that name ends in id/air_pic_top. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed directly by the resource name, with nothing in
    // between.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
