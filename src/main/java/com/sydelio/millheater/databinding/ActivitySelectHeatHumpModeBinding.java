/*
 * Holds typed references to the views of the activity_select_heat_hump_mode layout, so callers
 * reach each child through a field instead of looking it up by id again. Callers get an instance
 * from inflate, which builds the view tree and passes its root to bind, or they call bind directly
 * on a tree that already exists. bind looks up fifteen children by id in a fixed order. It either
 * returns a binding with every field set or throws with the name of the first id it could not
 * find. All fields are final, so a binding never changes after it is built.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivitySelectHeatHumpModeBinding implements ViewBinding {
  /**
   * Top of the bound tree, cast to ConstraintLayout in bind; it is private and reached only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding made by LayoutCommonBlackBtnBinding.bind over the child with id btn, so callers
   * work with that binding rather than with a plain View.
   */
  @NonNull
  public final LayoutCommonBlackBtnBinding btn;

  @NonNull
  public final CardView cardCool;

  @NonNull
  public final CardView cardWarm;

  @NonNull
  public final ConstraintLayout clCool;

  @NonNull
  public final ConstraintLayout clWram;

  @NonNull
  public final ImageView heatModeCool;

  @NonNull
  public final ImageView heatModeWarm;

  @NonNull
  public final LinearLayout heatPumpTip;

  @NonNull
  public final ImageView imgSelectHeatPumpCool;

  @NonNull
  public final ImageView imgSelectHeatPumpWarm;

  @NonNull
  public final LinearLayout lnRoomBottom;

  @NonNull
  public final RelativeLayout rlUp;

  @NonNull
  public final TextView selectHeatPumpCool;

  @NonNull
  public final TextView selectHeatPumpWarm;

  /**
   * Like btn, this is a nested binding, made by LayoutCommonUpBinding.bind over the child with id
   * top_bar.
   */
  @NonNull
  public final LayoutCommonUpBinding topBar;

  /**
   * Private, so instances come only from bind, which passes a checked, non-null view for every
   * argument.
   */
  private ActivitySelectHeatHumpModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonBlackBtnBinding btn, @NonNull CardView cardCool,
      @NonNull CardView cardWarm, @NonNull ConstraintLayout clCool,
      @NonNull ConstraintLayout clWram, @NonNull ImageView heatModeCool,
      @NonNull ImageView heatModeWarm, @NonNull LinearLayout heatPumpTip,
      @NonNull ImageView imgSelectHeatPumpCool, @NonNull ImageView imgSelectHeatPumpWarm,
      @NonNull LinearLayout lnRoomBottom, @NonNull RelativeLayout rlUp,
      @NonNull TextView selectHeatPumpCool, @NonNull TextView selectHeatPumpWarm,
      @NonNull LayoutCommonUpBinding topBar) {
    this.rootView = rootView;
    this.btn = btn;
    this.cardCool = cardCool;
    this.cardWarm = cardWarm;
    this.clCool = clCool;
    this.clWram = clWram;
    this.heatModeCool = heatModeCool;
    this.heatModeWarm = heatModeWarm;
    this.heatPumpTip = heatPumpTip;
    this.imgSelectHeatPumpCool = imgSelectHeatPumpCool;
    this.imgSelectHeatPumpWarm = imgSelectHeatPumpWarm;
    this.lnRoomBottom = lnRoomBottom;
    this.rlUp = rlUp;
    this.selectHeatPumpCool = selectHeatPumpCool;
    this.selectHeatPumpWarm = selectHeatPumpWarm;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectHeatHumpModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params worked out from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectHeatHumpModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, so inflate returns the layout's own top view and not
    // the parent, while parent is still used to build its layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_select_heat_hump_mode, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectHeatHumpModeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; reaching the return
    // inside means all fifteen lookups succeeded.
    missingId: {
      id = R.id.btn;
      View btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }
      // The found view goes to LayoutCommonBlackBtnBinding.bind, so the field holds that binding
      // instead of the raw view.
      LayoutCommonBlackBtnBinding binding_btn = LayoutCommonBlackBtnBinding.bind(btn);

      id = R.id.card_cool;
      // findChildViewById is generic, so the cast happens on this assignment; a view with this id
      // but another class would throw ClassCastException here rather than reach the null check.
      CardView cardCool = ViewBindings.findChildViewById(rootView, id);
      if (cardCool == null) {
        break missingId;
      }

      id = R.id.card_warm;
      CardView cardWarm = ViewBindings.findChildViewById(rootView, id);
      if (cardWarm == null) {
        break missingId;
      }

      id = R.id.cl_cool;
      ConstraintLayout clCool = ViewBindings.findChildViewById(rootView, id);
      if (clCool == null) {
        break missingId;
      }

      id = R.id.cl_wram;
      ConstraintLayout clWram = ViewBindings.findChildViewById(rootView, id);
      if (clWram == null) {
        break missingId;
      }

      id = R.id.heat_mode_cool;
      ImageView heatModeCool = ViewBindings.findChildViewById(rootView, id);
      if (heatModeCool == null) {
        break missingId;
      }

      id = R.id.heat_mode_warm;
      ImageView heatModeWarm = ViewBindings.findChildViewById(rootView, id);
      if (heatModeWarm == null) {
        break missingId;
      }

      id = R.id.heat_pump_tip;
      LinearLayout heatPumpTip = ViewBindings.findChildViewById(rootView, id);
      if (heatPumpTip == null) {
        break missingId;
      }

      id = R.id.img_select_heat_pump_cool;
      ImageView imgSelectHeatPumpCool = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectHeatPumpCool == null) {
        break missingId;
      }

      id = R.id.img_select_heat_pump_warm;
      ImageView imgSelectHeatPumpWarm = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectHeatPumpWarm == null) {
        break missingId;
      }

      id = R.id.ln_room_bottom;
      LinearLayout lnRoomBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnRoomBottom == null) {
        break missingId;
      }

      id = R.id.rl_up;
      RelativeLayout rlUp = ViewBindings.findChildViewById(rootView, id);
      if (rlUp == null) {
        break missingId;
      }

      id = R.id.select_heat_pump_cool;
      TextView selectHeatPumpCool = ViewBindings.findChildViewById(rootView, id);
      if (selectHeatPumpCool == null) {
        break missingId;
      }

      id = R.id.select_heat_pump_warm;
      TextView selectHeatPumpWarm = ViewBindings.findChildViewById(rootView, id);
      if (selectHeatPumpWarm == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Found as a plain View because only the nested binding below needs it; the null check must
      // come first so LayoutCommonUpBinding.bind never gets null.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      LayoutCommonUpBinding binding_topBar = LayoutCommonUpBinding.bind(topBar);

      // The cast expects rootView to be a ConstraintLayout; a tree whose top is, say, a
      // LinearLayout passes every lookup and then throws ClassCastException here.
      return new ActivitySelectHeatHumpModeBinding((ConstraintLayout) rootView, binding_btn,
          cardCool, cardWarm, clCool, clWram, heatModeCool, heatModeWarm, heatPumpTip,
          imgSelectHeatPumpCool, imgSelectHeatPumpWarm, lnRoomBottom, rlUp, selectHeatPumpCool,
          selectHeatPumpWarm, binding_topBar);
    }
    // Turns the numeric id that stopped the lookups into its full name; for example, a missing
    // card_warm gives a name in the form package:id/card_warm.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in field order, so only the first missing id is reported, even when several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
