/*
 * Builds a typed holder for the views of the R.layout.activity_normal_add_device_step2 layout,
 * whose root is a NestedScrollView. Callers either inflate the layout, which then hands the new
 * root to bind, or pass a root they already have straight to bind. bind looks up each child id in
 * a fixed order and builds an instance only when every lookup returns a view; the first failed
 * lookup ends the search and throws a NullPointerException that names that id. A built object
 * holds only final references to the root and the found views, so it has no state that changes
 * after construction.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityNormalAddDeviceStep2Binding implements ViewBinding {
  /**
   * Root returned by getRoot; bind fills it by casting the view it was given, so it is the same
   * object the caller passed in or that inflate created.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Five LinearLayouts bound from the bt_blue_* ids; like every public view field here, each is
   * non-null because bind returns nothing until its lookup has succeeded.
   */
  @NonNull
  public final LinearLayout btBlue2;

  @NonNull
  public final LinearLayout btBlue3;

  @NonNull
  public final LinearLayout btBlue3Max;

  @NonNull
  public final LinearLayout btBlue3MaxV2;

  @NonNull
  public final LinearLayout btBlue4;

  /**
   * Five LinearLayouts bound from the bt_wifi_* ids, in the same order as the bt_blue_* group
   * above and with the same suffixes.
   */
  @NonNull
  public final LinearLayout btWifi2;

  @NonNull
  public final LinearLayout btWifi3;

  @NonNull
  public final LinearLayout btWifi3Max;

  @NonNull
  public final LinearLayout btWifi3MaxV2;

  @NonNull
  public final LinearLayout btWifi4;

  /**
   * Five CheckBoxes from the ck_panel* ids; the suffixes 2, 3, 3_max, 3_max_v2 and 4 repeat in the
   * icon, panel, name and sn groups.
   */
  @NonNull
  public final CheckBox ckPanel2;

  @NonNull
  public final CheckBox ckPanel3;

  @NonNull
  public final CheckBox ckPanel3Max;

  @NonNull
  public final CheckBox ckPanel3MaxV2;

  @NonNull
  public final CheckBox ckPanel4;

  /**
   * Five ImageViews from the device_icon_* ids, looked up after the check boxes and before the
   * title layout.
   */
  @NonNull
  public final ImageView deviceIcon2;

  @NonNull
  public final ImageView deviceIcon3;

  @NonNull
  public final ImageView deviceIcon3Max;

  @NonNull
  public final ImageView deviceIcon3MaxV2;

  @NonNull
  public final ImageView deviceIcon4;

  /**
   * LinearLayout from R.id.layout_common_title; it is found beneath the root like every other
   * field, not taken from the activity.
   */
  @NonNull
  public final LinearLayout layoutCommonTitle;

  /**
   * Four LinearLayouts from the ln_* ids: ln_2, ln_3, ln_3_max_v2 and ln_4, the only ids of that
   * prefix bind looks up.
   */
  @NonNull
  public final LinearLayout ln2;

  @NonNull
  public final LinearLayout ln3;

  @NonNull
  public final LinearLayout ln3MaxV2;

  @NonNull
  public final LinearLayout ln4;

  /**
   * Five RelativeLayouts from the rl_panel* ids, using the same five suffixes as the check boxes.
   */
  @NonNull
  public final RelativeLayout rlPanel2;

  @NonNull
  public final RelativeLayout rlPanel3;

  @NonNull
  public final RelativeLayout rlPanel3Max;

  @NonNull
  public final RelativeLayout rlPanel3MaxV2;

  @NonNull
  public final RelativeLayout rlPanel4;

  /**
   * TextView from R.id.tv_coming_soon, the only single text view outside the numbered groups.
   */
  @NonNull
  public final TextView tvComingSoon;

  /**
   * Five TextViews from the tv_g*_name ids, followed in bind by the five tv_sn_* views with
   * matching suffixes.
   */
  @NonNull
  public final TextView tvG2Name;

  @NonNull
  public final TextView tvG3Name;

  @NonNull
  public final TextView tvG3NameMax;

  @NonNull
  public final TextView tvG3NameMaxV2;

  @NonNull
  public final TextView tvG4Name;

  @NonNull
  public final TextView tvSn2;

  @NonNull
  public final TextView tvSn3;

  @NonNull
  public final TextView tvSn3Max;

  @NonNull
  public final TextView tvSn3MaxV2;

  @NonNull
  public final TextView tvSn4;

  /**
   * Private, so instances come only from bind, directly or through inflate; the parameters arrive
   * in the same order bind looked them up.
   */
  private ActivityNormalAddDeviceStep2Binding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout btBlue2, @NonNull LinearLayout btBlue3,
      @NonNull LinearLayout btBlue3Max, @NonNull LinearLayout btBlue3MaxV2,
      @NonNull LinearLayout btBlue4, @NonNull LinearLayout btWifi2, @NonNull LinearLayout btWifi3,
      @NonNull LinearLayout btWifi3Max, @NonNull LinearLayout btWifi3MaxV2,
      @NonNull LinearLayout btWifi4, @NonNull CheckBox ckPanel2, @NonNull CheckBox ckPanel3,
      @NonNull CheckBox ckPanel3Max, @NonNull CheckBox ckPanel3MaxV2, @NonNull CheckBox ckPanel4,
      @NonNull ImageView deviceIcon2, @NonNull ImageView deviceIcon3,
      @NonNull ImageView deviceIcon3Max, @NonNull ImageView deviceIcon3MaxV2,
      @NonNull ImageView deviceIcon4, @NonNull LinearLayout layoutCommonTitle,
      @NonNull LinearLayout ln2, @NonNull LinearLayout ln3, @NonNull LinearLayout ln3MaxV2,
      @NonNull LinearLayout ln4, @NonNull RelativeLayout rlPanel2, @NonNull RelativeLayout rlPanel3,
      @NonNull RelativeLayout rlPanel3Max, @NonNull RelativeLayout rlPanel3MaxV2,
      @NonNull RelativeLayout rlPanel4, @NonNull TextView tvComingSoon, @NonNull TextView tvG2Name,
      @NonNull TextView tvG3Name, @NonNull TextView tvG3NameMax, @NonNull TextView tvG3NameMaxV2,
      @NonNull TextView tvG4Name, @NonNull TextView tvSn2, @NonNull TextView tvSn3,
      @NonNull TextView tvSn3Max, @NonNull TextView tvSn3MaxV2, @NonNull TextView tvSn4) {
    this.rootView = rootView;
    this.btBlue2 = btBlue2;
    this.btBlue3 = btBlue3;
    this.btBlue3Max = btBlue3Max;
    this.btBlue3MaxV2 = btBlue3MaxV2;
    this.btBlue4 = btBlue4;
    this.btWifi2 = btWifi2;
    this.btWifi3 = btWifi3;
    this.btWifi3Max = btWifi3Max;
    this.btWifi3MaxV2 = btWifi3MaxV2;
    this.btWifi4 = btWifi4;
    this.ckPanel2 = ckPanel2;
    this.ckPanel3 = ckPanel3;
    this.ckPanel3Max = ckPanel3Max;
    this.ckPanel3MaxV2 = ckPanel3MaxV2;
    this.ckPanel4 = ckPanel4;
    this.deviceIcon2 = deviceIcon2;
    this.deviceIcon3 = deviceIcon3;
    this.deviceIcon3Max = deviceIcon3Max;
    this.deviceIcon3MaxV2 = deviceIcon3MaxV2;
    this.deviceIcon4 = deviceIcon4;
    this.layoutCommonTitle = layoutCommonTitle;
    this.ln2 = ln2;
    this.ln3 = ln3;
    this.ln3MaxV2 = ln3MaxV2;
    this.ln4 = ln4;
    this.rlPanel2 = rlPanel2;
    this.rlPanel3 = rlPanel3;
    this.rlPanel3Max = rlPanel3Max;
    this.rlPanel3MaxV2 = rlPanel3MaxV2;
    this.rlPanel4 = rlPanel4;
    this.tvComingSoon = tvComingSoon;
    this.tvG2Name = tvG2Name;
    this.tvG3Name = tvG3Name;
    this.tvG3NameMax = tvG3NameMax;
    this.tvG3NameMaxV2 = tvG3NameMaxV2;
    this.tvG4Name = tvG4Name;
    this.tvSn2 = tvSn2;
    this.tvSn3 = tvSn3;
    this.tvSn3Max = tvSn3Max;
    this.tvSn3MaxV2 = tvSn3MaxV2;
    this.tvSn4 = tvSn4;
  }

  /**
   * Returns the stored root without any lookup, so repeated calls give the same NestedScrollView
   * that bind cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root has no parent and the caller
   * must add it to a window or container, for example by passing getRoot to setContentView.
   */
  @NonNull
  public static ActivityNormalAddDeviceStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the parent.addView call would
   * otherwise throw a NullPointerException.
   */
  @NonNull
  public static ActivityNormalAddDeviceStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the new view as the returned root, so bind receives
    // the layout's NestedScrollView and not the parent, which would fail the cast in bind.
    View root = inflater.inflate(R.layout.activity_normal_add_device_step2, parent, false);
    if (attachToParent) {
      // Attaching here rather than in the inflate call adds the root only after inflation, and it
      // still happens before bind checks the children, so a missing view throws with the root
      // already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each id up with ViewBindings.findChildViewById under rootView; the variable id always
   * holds the id of the latest lookup, so when a result is null the id that failed is what the
   * exception reports.
   */
  @NonNull
  public static ActivityNormalAddDeviceStep2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      // The lookup order sets which id is reported when several are absent: if bt_blue_2 is found
      // but bt_blue_3 and ck_panel2 are both missing, the break happens with id equal to
      // R.id.bt_blue_3, and ck_panel2 is never searched.
      id = R.id.bt_blue_2;
      LinearLayout btBlue2 = ViewBindings.findChildViewById(rootView, id);
      if (btBlue2 == null) {
        break missingId;
      }

      id = R.id.bt_blue_3;
      LinearLayout btBlue3 = ViewBindings.findChildViewById(rootView, id);
      if (btBlue3 == null) {
        break missingId;
      }

      id = R.id.bt_blue_3_max;
      LinearLayout btBlue3Max = ViewBindings.findChildViewById(rootView, id);
      if (btBlue3Max == null) {
        break missingId;
      }

      id = R.id.bt_blue_3_max_v2;
      LinearLayout btBlue3MaxV2 = ViewBindings.findChildViewById(rootView, id);
      if (btBlue3MaxV2 == null) {
        break missingId;
      }

      id = R.id.bt_blue_4;
      LinearLayout btBlue4 = ViewBindings.findChildViewById(rootView, id);
      if (btBlue4 == null) {
        break missingId;
      }

      id = R.id.bt_wifi_2;
      LinearLayout btWifi2 = ViewBindings.findChildViewById(rootView, id);
      if (btWifi2 == null) {
        break missingId;
      }

      id = R.id.bt_wifi_3;
      LinearLayout btWifi3 = ViewBindings.findChildViewById(rootView, id);
      if (btWifi3 == null) {
        break missingId;
      }

      id = R.id.bt_wifi_3_max;
      LinearLayout btWifi3Max = ViewBindings.findChildViewById(rootView, id);
      if (btWifi3Max == null) {
        break missingId;
      }

      id = R.id.bt_wifi_3_max_v2;
      LinearLayout btWifi3MaxV2 = ViewBindings.findChildViewById(rootView, id);
      if (btWifi3MaxV2 == null) {
        break missingId;
      }

      id = R.id.bt_wifi_4;
      LinearLayout btWifi4 = ViewBindings.findChildViewById(rootView, id);
      if (btWifi4 == null) {
        break missingId;
      }

      id = R.id.ck_panel2;
      CheckBox ckPanel2 = ViewBindings.findChildViewById(rootView, id);
      if (ckPanel2 == null) {
        break missingId;
      }

      id = R.id.ck_panel3;
      CheckBox ckPanel3 = ViewBindings.findChildViewById(rootView, id);
      if (ckPanel3 == null) {
        break missingId;
      }

      id = R.id.ck_panel3_max;
      CheckBox ckPanel3Max = ViewBindings.findChildViewById(rootView, id);
      if (ckPanel3Max == null) {
        break missingId;
      }

      id = R.id.ck_panel3_max_v2;
      CheckBox ckPanel3MaxV2 = ViewBindings.findChildViewById(rootView, id);
      if (ckPanel3MaxV2 == null) {
        break missingId;
      }

      id = R.id.ck_panel4;
      CheckBox ckPanel4 = ViewBindings.findChildViewById(rootView, id);
      if (ckPanel4 == null) {
        break missingId;
      }

      id = R.id.device_icon_2;
      ImageView deviceIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon2 == null) {
        break missingId;
      }

      id = R.id.device_icon_3;
      ImageView deviceIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon3 == null) {
        break missingId;
      }

      id = R.id.device_icon_3_max;
      ImageView deviceIcon3Max = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon3Max == null) {
        break missingId;
      }

      id = R.id.device_icon_3_max_v2;
      ImageView deviceIcon3MaxV2 = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon3MaxV2 == null) {
        break missingId;
      }

      id = R.id.device_icon_4;
      ImageView deviceIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon4 == null) {
        break missingId;
      }

      id = R.id.layout_common_title;
      LinearLayout layoutCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonTitle == null) {
        break missingId;
      }

      id = R.id.ln_2;
      LinearLayout ln2 = ViewBindings.findChildViewById(rootView, id);
      if (ln2 == null) {
        break missingId;
      }

      id = R.id.ln_3;
      LinearLayout ln3 = ViewBindings.findChildViewById(rootView, id);
      if (ln3 == null) {
        break missingId;
      }

      id = R.id.ln_3_max_v2;
      LinearLayout ln3MaxV2 = ViewBindings.findChildViewById(rootView, id);
      if (ln3MaxV2 == null) {
        break missingId;
      }

      id = R.id.ln_4;
      LinearLayout ln4 = ViewBindings.findChildViewById(rootView, id);
      if (ln4 == null) {
        break missingId;
      }

      id = R.id.rl_panel2;
      RelativeLayout rlPanel2 = ViewBindings.findChildViewById(rootView, id);
      if (rlPanel2 == null) {
        break missingId;
      }

      id = R.id.rl_panel3;
      RelativeLayout rlPanel3 = ViewBindings.findChildViewById(rootView, id);
      if (rlPanel3 == null) {
        break missingId;
      }

      id = R.id.rl_panel3_max;
      RelativeLayout rlPanel3Max = ViewBindings.findChildViewById(rootView, id);
      if (rlPanel3Max == null) {
        break missingId;
      }

      id = R.id.rl_panel3_max_v2;
      RelativeLayout rlPanel3MaxV2 = ViewBindings.findChildViewById(rootView, id);
      if (rlPanel3MaxV2 == null) {
        break missingId;
      }

      id = R.id.rl_panel4;
      RelativeLayout rlPanel4 = ViewBindings.findChildViewById(rootView, id);
      if (rlPanel4 == null) {
        break missingId;
      }

      id = R.id.tv_coming_soon;
      TextView tvComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (tvComingSoon == null) {
        break missingId;
      }

      id = R.id.tv_g2_name;
      TextView tvG2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvG2Name == null) {
        break missingId;
      }

      id = R.id.tv_g3_name;
      TextView tvG3Name = ViewBindings.findChildViewById(rootView, id);
      if (tvG3Name == null) {
        break missingId;
      }

      id = R.id.tv_g3_name_max;
      TextView tvG3NameMax = ViewBindings.findChildViewById(rootView, id);
      if (tvG3NameMax == null) {
        break missingId;
      }

      id = R.id.tv_g3_name_max_v2;
      TextView tvG3NameMaxV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvG3NameMaxV2 == null) {
        break missingId;
      }

      id = R.id.tv_g4_name;
      TextView tvG4Name = ViewBindings.findChildViewById(rootView, id);
      if (tvG4Name == null) {
        break missingId;
      }

      id = R.id.tv_sn_2;
      TextView tvSn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSn2 == null) {
        break missingId;
      }

      id = R.id.tv_sn_3;
      TextView tvSn3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSn3 == null) {
        break missingId;
      }

      id = R.id.tv_sn_3_max;
      TextView tvSn3Max = ViewBindings.findChildViewById(rootView, id);
      if (tvSn3Max == null) {
        break missingId;
      }

      id = R.id.tv_sn_3_max_v2;
      TextView tvSn3MaxV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSn3MaxV2 == null) {
        break missingId;
      }

      id = R.id.tv_sn_4;
      TextView tvSn4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSn4 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires rootView itself to be a
      // NestedScrollView and throws a ClassCastException otherwise, even though every child was
      // found.
      return new ActivityNormalAddDeviceStep2Binding((NestedScrollView) rootView, btBlue2, btBlue3,
          btBlue3Max, btBlue3MaxV2, btBlue4, btWifi2, btWifi3, btWifi3Max, btWifi3MaxV2, btWifi4,
          ckPanel2, ckPanel3, ckPanel3Max, ckPanel3MaxV2, ckPanel4, deviceIcon2, deviceIcon3,
          deviceIcon3Max, deviceIcon3MaxV2, deviceIcon4, layoutCommonTitle, ln2, ln3, ln3MaxV2, ln4,
          rlPanel2, rlPanel3, rlPanel3Max, rlPanel3MaxV2, rlPanel4, tvComingSoon, tvG2Name,
          tvG3Name, tvG3NameMax, tvG3NameMaxV2, tvG4Name, tvSn2, tvSn3, tvSn3Max, tvSn3MaxV2,
          tvSn4);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message reads as the id from the layout rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
