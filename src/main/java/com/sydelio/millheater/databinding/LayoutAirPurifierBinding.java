/*
 * Wraps the air purifier screen layout in an object with one typed, non-null field per view, so
 * callers never call findViewById themselves. Both inflate methods build the view tree from
 * R.layout.layout_air_purifier and pass its root to bind. bind looks up every id under that root
 * in a fixed order and stops at the first one that is absent. If any view is missing, bind throws
 * and names that id; otherwise it passes all the found views to the private constructor, which
 * stores them. After construction the fields never change, and getRoot hands back the root for
 * placing on screen.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.warkiz.widget.IndicatorSeekBar;

public final class LayoutAirPurifierBinding implements ViewBinding {
  /**
   * Holds the argument given to bind, after its cast to NestedScrollView. It is private, so
   * getRoot is the only way to reach it.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Bound to R.id.air_device_name. Like every public field below, it cannot be null: bind builds
   * no instance unless all lookups succeed.
   */
  @NonNull
  public final TextView airDeviceName;

  @NonNull
  public final ImageView airOpenClose;

  @NonNull
  public final ImageView airPicTop;

  @NonNull
  public final TextView airWorkState;

  @NonNull
  public final ImageView ckChildLock;

  /**
   * Each field's type matches the local that bind assigns its lookup to. If the layout holds a
   * view of another class under this id, that assignment fails with ClassCastException inside
   * bind.
   */
  @NonNull
  public final ConstraintLayout clFanSpeed;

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
   * These are four plain View references bound to filter_status_0 through filter_status_3. The
   * numbering starts at 0.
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
  public final ImageView imageAirPurifier;

  @NonNull
  public final ImageView imageAirState;

  @NonNull
  public final ImageView imageAuto;

  @NonNull
  public final ImageView imageBoost;

  @NonNull
  public final ImageView imageManual;

  @NonNull
  public final ImageView imageNight;

  @NonNull
  public final ImageView imagePBSTTip;

  @NonNull
  public final ImageView imageUpDown;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgChildLock;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout lnAddTimer;

  @NonNull
  public final LinearLayout lnAuto;

  @NonNull
  public final LinearLayout lnBack;

  @NonNull
  public final LinearLayout lnBoost;

  @NonNull
  public final LinearLayout lnDirty;

  @NonNull
  public final LinearLayout lnManual;

  @NonNull
  public final LinearLayout lnNight;

  @NonNull
  public final LinearLayout lnOption;

  @NonNull
  public final LinearLayout lnOptionBorder;

  @NonNull
  public final ConstraintLayout lnOptionOut;

  @NonNull
  public final LinearLayout lnPm1;

  @NonNull
  public final LinearLayout lnPm10;

  /**
   * Bound to ln_pm2_5, not ln_pm25. The field name drops the underscore between the digits, so
   * search the layout by the id.
   */
  @NonNull
  public final LinearLayout lnPm25;

  /**
   * Bound to p_b_s_t. imagePBSTTip follows the same pattern with image_p_b_s_t_tip.
   */
  @NonNull
  public final TextView pBST;

  @NonNull
  public final TextView purchaseNewFilter;

  /**
   * This field and recyclerEnviorData are only held here. Nothing in this class sets an adapter or
   * a layout manager, and a RecyclerView shows no items until the caller supplies both.
   */
  @NonNull
  public final RecyclerView recycleAirTimer;

  @NonNull
  public final RecyclerView recyclerEnviorData;

  @NonNull
  public final RelativeLayout rlImageState;

  @NonNull
  public final RelativeLayout rlSeek;

  /**
   * Typed as the library's IndicatorSeekBar rather than an Android seek bar. The view at
   * seekbar_fan_speed must therefore be of that class, or bind fails.
   */
  @NonNull
  public final IndicatorSeekBar seekbarFanSpeed;

  @NonNull
  public final TextView seriouslyDirtyTip;

  @NonNull
  public final TextView settings;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final ConstraintLayout timeShowMore;

  @NonNull
  public final TextView tvAddTimer;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvBackWhite;

  @NonNull
  public final TextView tvBoost;

  @NonNull
  public final TextView tvChildeLock;

  @NonNull
  public final TextView tvFanSpeedValue;

  @NonNull
  public final TextView tvFilterStatus;

  @NonNull
  public final TextView tvManual;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNight;

  @NonNull
  public final TextView tvPm10value;

  @NonNull
  public final TextView tvPm1value;

  /**
   * Bound to tv_pm2_5value; the field name drops the underscore, as lnPm25 does.
   */
  @NonNull
  public final TextView tvPm25value;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  /**
   * Private, so instances come only from bind, and every argument is a view that was already
   * found. Many parameters share a type, such as TextView or ImageView. If two of them trade
   * places here or in bind's call, the code still compiles but the fields point at the wrong
   * views.
   */
  private LayoutAirPurifierBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView airDeviceName, @NonNull ImageView airOpenClose,
      @NonNull ImageView airPicTop, @NonNull TextView airWorkState, @NonNull ImageView ckChildLock,
      @NonNull ConstraintLayout clFanSpeed, @NonNull View createHouseLine,
      @NonNull View createHouseLine1, @NonNull TextView envirData, @NonNull TextView features,
      @NonNull TextView filterChanged, @NonNull View filterStatus0, @NonNull View filterStatus1,
      @NonNull View filterStatus2, @NonNull View filterStatus3, @NonNull ImageView imageAirPurifier,
      @NonNull ImageView imageAirState, @NonNull ImageView imageAuto, @NonNull ImageView imageBoost,
      @NonNull ImageView imageManual, @NonNull ImageView imageNight,
      @NonNull ImageView imagePBSTTip, @NonNull ImageView imageUpDown, @NonNull ImageView imageView,
      @NonNull ImageView imgChildLock, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout lnAddTimer,
      @NonNull LinearLayout lnAuto, @NonNull LinearLayout lnBack, @NonNull LinearLayout lnBoost,
      @NonNull LinearLayout lnDirty, @NonNull LinearLayout lnManual, @NonNull LinearLayout lnNight,
      @NonNull LinearLayout lnOption, @NonNull LinearLayout lnOptionBorder,
      @NonNull ConstraintLayout lnOptionOut, @NonNull LinearLayout lnPm1,
      @NonNull LinearLayout lnPm10, @NonNull LinearLayout lnPm25, @NonNull TextView pBST,
      @NonNull TextView purchaseNewFilter, @NonNull RecyclerView recycleAirTimer,
      @NonNull RecyclerView recyclerEnviorData, @NonNull RelativeLayout rlImageState,
      @NonNull RelativeLayout rlSeek, @NonNull IndicatorSeekBar seekbarFanSpeed,
      @NonNull TextView seriouslyDirtyTip, @NonNull TextView settings, @NonNull TextView textView4,
      @NonNull TextView textView8, @NonNull ConstraintLayout timeShowMore,
      @NonNull TextView tvAddTimer, @NonNull TextView tvAuto, @NonNull TextView tvBackWhite,
      @NonNull TextView tvBoost, @NonNull TextView tvChildeLock, @NonNull TextView tvFanSpeedValue,
      @NonNull TextView tvFilterStatus, @NonNull TextView tvManual, @NonNull TextView tvMore,
      @NonNull TextView tvNight, @NonNull TextView tvPm10value, @NonNull TextView tvPm1value,
      @NonNull TextView tvPm25value, @NonNull TextView tvTimer, @NonNull View v1, @NonNull View v2,
      @NonNull View v3) {
    // Plain stores with no checks. Non-nullness rests entirely on bind's null tests made before
    // this call.
    this.rootView = rootView;
    this.airDeviceName = airDeviceName;
    this.airOpenClose = airOpenClose;
    this.airPicTop = airPicTop;
    this.airWorkState = airWorkState;
    this.ckChildLock = ckChildLock;
    this.clFanSpeed = clFanSpeed;
    this.createHouseLine = createHouseLine;
    this.createHouseLine1 = createHouseLine1;
    this.envirData = envirData;
    this.features = features;
    this.filterChanged = filterChanged;
    this.filterStatus0 = filterStatus0;
    this.filterStatus1 = filterStatus1;
    this.filterStatus2 = filterStatus2;
    this.filterStatus3 = filterStatus3;
    this.imageAirPurifier = imageAirPurifier;
    this.imageAirState = imageAirState;
    this.imageAuto = imageAuto;
    this.imageBoost = imageBoost;
    this.imageManual = imageManual;
    this.imageNight = imageNight;
    this.imagePBSTTip = imagePBSTTip;
    this.imageUpDown = imageUpDown;
    this.imageView = imageView;
    this.imgChildLock = imgChildLock;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.lnAddTimer = lnAddTimer;
    this.lnAuto = lnAuto;
    this.lnBack = lnBack;
    this.lnBoost = lnBoost;
    this.lnDirty = lnDirty;
    this.lnManual = lnManual;
    this.lnNight = lnNight;
    this.lnOption = lnOption;
    this.lnOptionBorder = lnOptionBorder;
    this.lnOptionOut = lnOptionOut;
    this.lnPm1 = lnPm1;
    this.lnPm10 = lnPm10;
    this.lnPm25 = lnPm25;
    this.pBST = pBST;
    this.purchaseNewFilter = purchaseNewFilter;
    this.recycleAirTimer = recycleAirTimer;
    this.recyclerEnviorData = recyclerEnviorData;
    this.rlImageState = rlImageState;
    this.rlSeek = rlSeek;
    this.seekbarFanSpeed = seekbarFanSpeed;
    this.seriouslyDirtyTip = seriouslyDirtyTip;
    this.settings = settings;
    this.textView4 = textView4;
    this.textView8 = textView8;
    this.timeShowMore = timeShowMore;
    this.tvAddTimer = tvAddTimer;
    this.tvAuto = tvAuto;
    this.tvBackWhite = tvBackWhite;
    this.tvBoost = tvBoost;
    this.tvChildeLock = tvChildeLock;
    this.tvFanSpeedValue = tvFanSpeedValue;
    this.tvFilterStatus = tvFilterStatus;
    this.tvManual = tvManual;
    this.tvMore = tvMore;
    this.tvNight = tvNight;
    this.tvPm10value = tvPm10value;
    this.tvPm1value = tvPm1value;
    this.tvPm25value = tvPm25value;
    this.tvTimer = tvTimer;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  /**
   * Fulfils ViewBinding. The returned scroll view is the object a caller places on screen, for
   * example by passing it to setContentView or returning it from onCreateView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. With a null root, LayoutInflater builds no parent layout params, so
   * layout_ attributes on the top element of the layout are not applied.
   */
  @NonNull
  public static LayoutAirPurifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets layout params suited to it. Attaching is optional.
   * Calling with attachToParent set to true requires a non-null parent.
   */
  @NonNull
  public static LayoutAirPurifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. This way the call returns the inflated root itself,
    // which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.layout_air_purifier, parent, false);
    // Attaches the root by hand to honour attachToParent. A true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as the exception thrown by bind, after the root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Fails fast: the first absent id ends the search, and views after it in the order are never
   * looked up.
   */
  @NonNull
  public static LayoutAirPurifierBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block acts as a jump target. Any break lands just past the block, at the code
    // that reports id, while a full run ends in the return and never reaches it.
    missingId: {
      id = R.id.air_device_name;
      // findChildViewById is generic, so the cast to TextView happens at this assignment. The
      // lookup searches the views beneath rootView.
      TextView airDeviceName = ViewBindings.findChildViewById(rootView, id);
      // A null result means the id is absent, and the break skips every remaining lookup.
      if (airDeviceName == null) {
        break missingId;
      }

      id = R.id.air_open_close;
      ImageView airOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (airOpenClose == null) {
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

      id = R.id.ck_child_lock;
      ImageView ckChildLock = ViewBindings.findChildViewById(rootView, id);
      if (ckChildLock == null) {
        break missingId;
      }

      id = R.id.cl_fan_speed;
      ConstraintLayout clFanSpeed = ViewBindings.findChildViewById(rootView, id);
      if (clFanSpeed == null) {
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

      id = R.id.image_air_purifier;
      ImageView imageAirPurifier = ViewBindings.findChildViewById(rootView, id);
      if (imageAirPurifier == null) {
        break missingId;
      }

      id = R.id.image_air_state;
      ImageView imageAirState = ViewBindings.findChildViewById(rootView, id);
      if (imageAirState == null) {
        break missingId;
      }

      id = R.id.image_auto;
      ImageView imageAuto = ViewBindings.findChildViewById(rootView, id);
      if (imageAuto == null) {
        break missingId;
      }

      id = R.id.image_boost;
      ImageView imageBoost = ViewBindings.findChildViewById(rootView, id);
      if (imageBoost == null) {
        break missingId;
      }

      id = R.id.image_manual;
      ImageView imageManual = ViewBindings.findChildViewById(rootView, id);
      if (imageManual == null) {
        break missingId;
      }

      id = R.id.image_night;
      ImageView imageNight = ViewBindings.findChildViewById(rootView, id);
      if (imageNight == null) {
        break missingId;
      }

      id = R.id.image_p_b_s_t_tip;
      ImageView imagePBSTTip = ViewBindings.findChildViewById(rootView, id);
      if (imagePBSTTip == null) {
        break missingId;
      }

      id = R.id.image_up_down;
      ImageView imageUpDown = ViewBindings.findChildViewById(rootView, id);
      if (imageUpDown == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_child_lock;
      ImageView imgChildLock = ViewBindings.findChildViewById(rootView, id);
      if (imgChildLock == null) {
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

      id = R.id.ln_auto;
      LinearLayout lnAuto = ViewBindings.findChildViewById(rootView, id);
      if (lnAuto == null) {
        break missingId;
      }

      id = R.id.ln_back;
      LinearLayout lnBack = ViewBindings.findChildViewById(rootView, id);
      if (lnBack == null) {
        break missingId;
      }

      id = R.id.ln_boost;
      LinearLayout lnBoost = ViewBindings.findChildViewById(rootView, id);
      if (lnBoost == null) {
        break missingId;
      }

      id = R.id.ln_dirty;
      LinearLayout lnDirty = ViewBindings.findChildViewById(rootView, id);
      if (lnDirty == null) {
        break missingId;
      }

      id = R.id.ln_manual;
      LinearLayout lnManual = ViewBindings.findChildViewById(rootView, id);
      if (lnManual == null) {
        break missingId;
      }

      id = R.id.ln_night;
      LinearLayout lnNight = ViewBindings.findChildViewById(rootView, id);
      if (lnNight == null) {
        break missingId;
      }

      id = R.id.ln_option;
      LinearLayout lnOption = ViewBindings.findChildViewById(rootView, id);
      if (lnOption == null) {
        break missingId;
      }

      id = R.id.ln_option_border;
      LinearLayout lnOptionBorder = ViewBindings.findChildViewById(rootView, id);
      if (lnOptionBorder == null) {
        break missingId;
      }

      id = R.id.ln_option_out;
      ConstraintLayout lnOptionOut = ViewBindings.findChildViewById(rootView, id);
      if (lnOptionOut == null) {
        break missingId;
      }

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

      // The id is ln_pm2_5, while the local and the field are named lnPm25.
      id = R.id.ln_pm2_5;
      LinearLayout lnPm25 = ViewBindings.findChildViewById(rootView, id);
      if (lnPm25 == null) {
        break missingId;
      }

      // The lookup uses the id p_b_s_t, which becomes the local pBST.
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

      id = R.id.rl_seek;
      RelativeLayout rlSeek = ViewBindings.findChildViewById(rootView, id);
      if (rlSeek == null) {
        break missingId;
      }

      // The assignment to IndicatorSeekBar fails with ClassCastException if the layout uses a
      // different seek bar class under this id.
      id = R.id.seekbar_fan_speed;
      IndicatorSeekBar seekbarFanSpeed = ViewBindings.findChildViewById(rootView, id);
      if (seekbarFanSpeed == null) {
        break missingId;
      }

      id = R.id.seriously_dirty_tip;
      TextView seriouslyDirtyTip = ViewBindings.findChildViewById(rootView, id);
      if (seriouslyDirtyTip == null) {
        break missingId;
      }

      id = R.id.settings;
      TextView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.time_show_more;
      ConstraintLayout timeShowMore = ViewBindings.findChildViewById(rootView, id);
      if (timeShowMore == null) {
        break missingId;
      }

      id = R.id.tv_add_timer;
      TextView tvAddTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTimer == null) {
        break missingId;
      }

      id = R.id.tv_auto;
      TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tv_back_white;
      TextView tvBackWhite = ViewBindings.findChildViewById(rootView, id);
      if (tvBackWhite == null) {
        break missingId;
      }

      id = R.id.tv_boost;
      TextView tvBoost = ViewBindings.findChildViewById(rootView, id);
      if (tvBoost == null) {
        break missingId;
      }

      id = R.id.tv_childe_lock;
      TextView tvChildeLock = ViewBindings.findChildViewById(rootView, id);
      if (tvChildeLock == null) {
        break missingId;
      }

      id = R.id.tv_fan_speed_value;
      TextView tvFanSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFanSpeedValue == null) {
        break missingId;
      }

      id = R.id.tv_filter_status;
      TextView tvFilterStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterStatus == null) {
        break missingId;
      }

      id = R.id.tv_manual;
      TextView tvManual = ViewBindings.findChildViewById(rootView, id);
      if (tvManual == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_night;
      TextView tvNight = ViewBindings.findChildViewById(rootView, id);
      if (tvNight == null) {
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

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // This is the last lookup. Only when it succeeds does control reach the return below;
      // otherwise id keeps R.id.v3 for the report.
      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // The cast happens only after every child lookup has passed. A layout whose top element is
      // not a NestedScrollView fails here with ClassCastException rather than with the
      // missing-view error. The argument order must match the constructor's parameter list
      // exactly.
      return new LayoutAirPurifierBinding((NestedScrollView) rootView, airDeviceName, airOpenClose,
          airPicTop, airWorkState, ckChildLock, clFanSpeed, createHouseLine, createHouseLine1,
          envirData, features, filterChanged, filterStatus0, filterStatus1, filterStatus2,
          filterStatus3, imageAirPurifier, imageAirState, imageAuto, imageBoost, imageManual,
          imageNight, imagePBSTTip, imageUpDown, imageView, imgChildLock, linearLayout, linearLayout2,
          lnAddTimer, lnAuto, lnBack, lnBoost, lnDirty, lnManual, lnNight, lnOption, lnOptionBorder,
          lnOptionOut, lnPm1, lnPm10, lnPm25, pBST, purchaseNewFilter, recycleAirTimer,
          recyclerEnviorData, rlImageState, rlSeek, seekbarFanSpeed, seriouslyDirtyTip, settings,
          textView4, textView8, timeShowMore, tvAddTimer, tvAuto, tvBackWhite, tvBoost, tvChildeLock,
          tvFanSpeedValue, tvFilterStatus, tvManual, tvMore, tvNight, tvPm10value, tvPm1value,
          tvPm25value, tvTimer, v1, v2, v3);
    }
    // Reached only through a break, so id holds the first absent view in lookup order. For
    // example, if tv_more is missing, every lookup through tv_manual succeeds, and the break
    // leaves id equal to R.id.tv_more. getResourceName then returns its full package:id/tv_more
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout that does not match these fields fails at bind
    // time. The message gives only the first missing id, even when others are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
