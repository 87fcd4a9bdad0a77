/*
 * Binds the lll layout, a RelativeLayout root with 27 required descendants, into one holder with a
 * public final field for each. The fields are one CheckBox, ten ImageViews, two plain Views, five
 * nested layouts and nine TextViews. bind finds each by id, stops at the first id not present and
 * throws with that id's resource name. The inflate overloads differ only in whether a parent is
 * used, and both finish in bind, so every path checks all 27 ids before a holder exists.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class LllBinding implements ViewBinding {
  /**
   * The RelativeLayout that bind was called on; every other field is a descendant found inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imgIdc;

  @NonNull
  public final ImageView imgLight;

  @NonNull
  public final ImageView imgMode;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgWifi;

  @NonNull
  public final ImageView itemIconChildClock;

  @NonNull
  public final ImageView itemIconCommercialLock;

  @NonNull
  public final ImageView itemIconOpenWindow;

  @NonNull
  public final ImageView itemIconPredictiveHeating;

  @NonNull
  public final ImageView ivTibber;

  /**
   * Typed as plain View, like vLine, so calling code gets only View methods without a cast.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout llIconNum;

  @NonNull
  public final LinearLayout llIcons;

  /**
   * Although it shares the ln prefix with lnNotification, this field and lnRight are
   * RelativeLayouts, while llIconNum, llIcons and lnNotification are LinearLayouts. A view of
   * another type under these ids fails in bind with ClassCastException.
   */
  @NonNull
  public final RelativeLayout lnMsg;

  @NonNull
  public final LinearLayout lnNotification;

  @NonNull
  public final RelativeLayout lnRight;

  @NonNull
  public final TextView tvIdc;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsg2;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTemperatureUnit;

  @NonNull
  public final TextView tvTibber;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, which has already found every argument. The
   * parameter order must match the argument order of the call at the end of bind, since many
   * neighbours share a type and a swap would still compile.
   */
  private LllBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView imgIdc, @NonNull ImageView imgLight, @NonNull ImageView imgMode,
      @NonNull ImageView imgNotification, @NonNull ImageView imgWifi,
      @NonNull ImageView itemIconChildClock, @NonNull ImageView itemIconCommercialLock,
      @NonNull ImageView itemIconOpenWindow, @NonNull ImageView itemIconPredictiveHeating,
      @NonNull ImageView ivTibber, @NonNull View lineBottom, @NonNull LinearLayout llIconNum,
      @NonNull LinearLayout llIcons, @NonNull RelativeLayout lnMsg,
      @NonNull LinearLayout lnNotification, @NonNull RelativeLayout lnRight, @NonNull TextView tvIdc,
      @NonNull TextView tvMsg, @NonNull TextView tvMsg2, @NonNull TextView tvNotification,
      @NonNull TextView tvOnline, @NonNull TextView tvRoomName, @NonNull TextView tvTemperature,
      @NonNull TextView tvTemperatureUnit, @NonNull TextView tvTibber, @NonNull View vLine) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imgIdc = imgIdc;
    this.imgLight = imgLight;
    this.imgMode = imgMode;
    this.imgNotification = imgNotification;
    this.imgWifi = imgWifi;
    this.itemIconChildClock = itemIconChildClock;
    this.itemIconCommercialLock = itemIconCommercialLock;
    this.itemIconOpenWindow = itemIconOpenWindow;
    this.itemIconPredictiveHeating = itemIconPredictiveHeating;
    this.ivTibber = ivTibber;
    this.lineBottom = lineBottom;
    this.llIconNum = llIconNum;
    this.llIcons = llIcons;
    this.lnMsg = lnMsg;
    this.lnNotification = lnNotification;
    this.lnRight = lnRight;
    this.tvIdc = tvIdc;
    this.tvMsg = tvMsg;
    this.tvMsg2 = tvMsg2;
    this.tvNotification = tvNotification;
    this.tvOnline = tvOnline;
    this.tvRoomName = tvRoomName;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureUnit = tvTemperatureUnit;
    this.tvTibber = tvTibber;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LllBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form: no container resolves the root's layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the lll root itself, which bind requires. Attaching
    // happens afterwards only when requested, and then parent must be non-null for addView.
    View root = inflater.inflate(R.layout.lll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LllBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups follow field order, and id is overwritten before each one, so a break leaves it
    // holding the failing id. For example, a layout lacking only tv_online passes the twenty-one
    // checks before it and reports tv_online.
    missingId: {
      id = R.id.checkbox;
      // findChildViewById searches the descendants of rootView but not rootView itself, so none of
      // these ids can match the root.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.img_idc;
      ImageView imgIdc = ViewBindings.findChildViewById(rootView, id);
      if (imgIdc == null) {
        break missingId;
      }

      id = R.id.img_light;
      ImageView imgLight = ViewBindings.findChildViewById(rootView, id);
      if (imgLight == null) {
        break missingId;
      }

      id = R.id.img_mode;
      ImageView imgMode = ViewBindings.findChildViewById(rootView, id);
      if (imgMode == null) {
        break missingId;
      }

      id = R.id.img_notification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.img_wifi;
      ImageView imgWifi = ViewBindings.findChildViewById(rootView, id);
      if (imgWifi == null) {
        break missingId;
      }

      id = R.id.item_icon_child_clock;
      ImageView itemIconChildClock = ViewBindings.findChildViewById(rootView, id);
      if (itemIconChildClock == null) {
        break missingId;
      }

      id = R.id.item_icon_commercial_lock;
      ImageView itemIconCommercialLock = ViewBindings.findChildViewById(rootView, id);
      if (itemIconCommercialLock == null) {
        break missingId;
      }

      id = R.id.item_icon_open_window;
      ImageView itemIconOpenWindow = ViewBindings.findChildViewById(rootView, id);
      if (itemIconOpenWindow == null) {
        break missingId;
      }

      id = R.id.item_icon_predictive_heating;
      ImageView itemIconPredictiveHeating = ViewBindings.findChildViewById(rootView, id);
      if (itemIconPredictiveHeating == null) {
        break missingId;
      }

      id = R.id.iv_tibber;
      ImageView ivTibber = ViewBindings.findChildViewById(rootView, id);
      if (ivTibber == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      // line_bottom is requested as plain View, so any view type under that id satisfies it; only
      // its presence is checked.
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.ll_icon_num;
      LinearLayout llIconNum = ViewBindings.findChildViewById(rootView, id);
      if (llIconNum == null) {
        break missingId;
      }

      id = R.id.ll_icons;
      LinearLayout llIcons = ViewBindings.findChildViewById(rootView, id);
      if (llIcons == null) {
        break missingId;
      }

      id = R.id.ln_msg;
      // Assigning to RelativeLayout casts the found view. If the element under ln_msg is of
      // another type, this throws ClassCastException instead of breaking out; ln_right below
      // behaves the same way.
      RelativeLayout lnMsg = ViewBindings.findChildViewById(rootView, id);
      if (lnMsg == null) {
        break missingId;
      }

      id = R.id.ln_notification;
      LinearLayout lnNotification = ViewBindings.findChildViewById(rootView, id);
      if (lnNotification == null) {
        break missingId;
      }

      id = R.id.ln_right;
      RelativeLayout lnRight = ViewBindings.findChildViewById(rootView, id);
      if (lnRight == null) {
        break missingId;
      }

      id = R.id.tv_idc;
      TextView tvIdc = ViewBindings.findChildViewById(rootView, id);
      if (tvIdc == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg2;
      TextView tvMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg2 == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_temperature_unit;
      TextView tvTemperatureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureUnit == null) {
        break missingId;
      }

      id = R.id.tv_tibber;
      TextView tvTibber = ViewBindings.findChildViewById(rootView, id);
      if (tvTibber == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded; the root cast requires the bound view to be a
      // RelativeLayout.
      return new LllBinding((RelativeLayout) rootView, checkbox, imgIdc, imgLight, imgMode,
          imgNotification, imgWifi, itemIconChildClock, itemIconCommercialLock, itemIconOpenWindow,
          itemIconPredictiveHeating, ivTibber, lineBottom, llIconNum, llIcons, lnMsg,
          lnNotification, lnRight, tvIdc, tvMsg, tvMsg2, tvNotification, tvOnline, tvRoomName,
          tvTemperature, tvTemperatureUnit, tvTibber, vLine);
    }
    // getResourceName converts the failing numeric id to its full resource name, so the message
    // shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
