/*
 * Wraps the view tree of the activity_ap_add_device_step2 layout and exposes its 22 id-bearing
 * children as typed final fields. An instance comes only from inflate or bind. inflate builds the
 * tree from the layout and passes its root to bind, which resolves every child by id and hands all
 * of them, with the root, to the private constructor. Binding is all or nothing: bind throws
 * rather than return an object with a missing view. The object keeps no state beyond these
 * references, and getRoot gives back the root for the caller to display.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.ShadowRelativeLayout;

public final class ActivityApAddDeviceStep2Binding implements ViewBinding {
  /**
   * Root of the tree, kept private and reached through getRoot. It is the same view that bind was
   * given, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * None of the public view fields can be null once the object is built, because bind throws
   * before calling the constructor if any lookup returns null.
   */
  @NonNull
  public final Button btBlue3;

  @NonNull
  public final Button btNext;

  @NonNull
  public final Button btWifi1;

  @NonNull
  public final Button btWifi2;

  @NonNull
  public final Button btWifi3;

  @NonNull
  public final CheckBox ckPanel1;

  @NonNull
  public final CheckBox ckPanel2;

  @NonNull
  public final CheckBox ckPanel3;

  @NonNull
  public final ImageView deviceIcon1;

  @NonNull
  public final ImageView deviceIcon2;

  @NonNull
  public final ImageView deviceIcon3;

  /**
   * The rl_panel ids must resolve to ShadowRelativeLayout or a subclass. The generic lookup's
   * result is cast to the declared local type, so a different class under that id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final ShadowRelativeLayout rlPanel1;

  @NonNull
  public final ShadowRelativeLayout rlPanel2;

  @NonNull
  public final ShadowRelativeLayout rlPanel3;

  @NonNull
  public final TextView selectDeviceTitle;

  @NonNull
  public final TextView tvG1Name;

  @NonNull
  public final TextView tvG2Name;

  @NonNull
  public final TextView tvG3Name;

  @NonNull
  public final TextView tvHowTo;

  @NonNull
  public final TextView tvSn1;

  @NonNull
  public final TextView tvSn2;

  @NonNull
  public final TextView tvSn3;

  /**
   * Private so that every instance goes through bind's checks; it only copies each argument into
   * the field of the same name.
   */
  private ActivityApAddDeviceStep2Binding(@NonNull NestedScrollView rootView, @NonNull Button btBlue3,
      @NonNull Button btNext, @NonNull Button btWifi1, @NonNull Button btWifi2,
      @NonNull Button btWifi3, @NonNull CheckBox ckPanel1, @NonNull CheckBox ckPanel2,
      @NonNull CheckBox ckPanel3, @NonNull ImageView deviceIcon1, @NonNull ImageView deviceIcon2,
      @NonNull ImageView deviceIcon3, @NonNull ShadowRelativeLayout rlPanel1,
      @NonNull ShadowRelativeLayout rlPanel2, @NonNull ShadowRelativeLayout rlPanel3,
      @NonNull TextView selectDeviceTitle, @NonNull TextView tvG1Name, @NonNull TextView tvG2Name,
      @NonNull TextView tvG3Name, @NonNull TextView tvHowTo, @NonNull TextView tvSn1,
      @NonNull TextView tvSn2, @NonNull TextView tvSn3) {
    this.rootView = rootView;
    this.btBlue3 = btBlue3;
    this.btNext = btNext;
    this.btWifi1 = btWifi1;
    this.btWifi2 = btWifi2;
    this.btWifi3 = btWifi3;
    this.ckPanel1 = ckPanel1;
    this.ckPanel2 = ckPanel2;
    this.ckPanel3 = ckPanel3;
    this.deviceIcon1 = deviceIcon1;
    this.deviceIcon2 = deviceIcon2;
    this.deviceIcon3 = deviceIcon3;
    this.rlPanel1 = rlPanel1;
    this.rlPanel2 = rlPanel2;
    this.rlPanel3 = rlPanel3;
    this.selectDeviceTitle = selectDeviceTitle;
    this.tvG1Name = tvG1Name;
    this.tvG2Name = tvG2Name;
    this.tvG3Name = tvG3Name;
    this.tvHowTo = tvHowTo;
    this.tvSn1 = tvSn1;
    this.tvSn2 = tvSn2;
    this.tvSn3 = tvSn3;
  }

  /**
   * Returns NestedScrollView instead of the View declared by ViewBinding, so callers get the
   * narrower type without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApAddDeviceStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build the root's layout
    // params, so this form suits a root that the caller sets as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApAddDeviceStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the call returns the
    // layout's own root rather than the parent, and that root is what bind needs. The parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.activity_ap_add_device_step2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere from this layout. Ids are checked in the fixed order
   * below, so if both bt_blue_3 and bt_next are absent, the error names bt_blue_3 and the later
   * ids are never searched.
   */
  @NonNull
  public static ActivityApAddDeviceStep2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step stores its id before searching, so a break leaves id holding exactly the one that
    // failed.
    missingId: {
      id = R.id.bt_blue_3;
      Button btBlue3 = ViewBindings.findChildViewById(rootView, id);
      if (btBlue3 == null) {
        break missingId;
      }

      id = R.id.bt_next;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.bt_wifi_1;
      Button btWifi1 = ViewBindings.findChildViewById(rootView, id);
      if (btWifi1 == null) {
        break missingId;
      }

      id = R.id.bt_wifi_2;
      Button btWifi2 = ViewBindings.findChildViewById(rootView, id);
      if (btWifi2 == null) {
        break missingId;
      }

      id = R.id.bt_wifi_3;
      Button btWifi3 = ViewBindings.findChildViewById(rootView, id);
      if (btWifi3 == null) {
        break missingId;
      }

      id = R.id.ck_panel1;
      CheckBox ckPanel1 = ViewBindings.findChildViewById(rootView, id);
      if (ckPanel1 == null) {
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

      id = R.id.device_icon_1;
      ImageView deviceIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon1 == null) {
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

      id = R.id.rl_panel1;
      ShadowRelativeLayout rlPanel1 = ViewBindings.findChildViewById(rootView, id);
      if (rlPanel1 == null) {
        break missingId;
      }

      id = R.id.rl_panel2;
      ShadowRelativeLayout rlPanel2 = ViewBindings.findChildViewById(rootView, id);
      if (rlPanel2 == null) {
        break missingId;
      }

      id = R.id.rl_panel3;
      ShadowRelativeLayout rlPanel3 = ViewBindings.findChildViewById(rootView, id);
      if (rlPanel3 == null) {
        break missingId;
      }

      id = R.id.select_device_title;
      TextView selectDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tv_g1_name;
      TextView tvG1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvG1Name == null) {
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

      id = R.id.tv_how_to;
      TextView tvHowTo = ViewBindings.findChildViewById(rootView, id);
      if (tvHowTo == null) {
        break missingId;
      }

      id = R.id.tv_sn_1;
      TextView tvSn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSn1 == null) {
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

      // Reached only after all 22 lookups succeed. The cast throws ClassCastException if the root
      // is not a NestedScrollView.
      return new ActivityApAddDeviceStep2Binding((NestedScrollView) rootView, btBlue3, btNext,
          btWifi1, btWifi2, btWifi3, ckPanel1, ckPanel2, ckPanel3, deviceIcon1, deviceIcon2,
          deviceIcon3, rlPanel1, rlPanel2, rlPanel3, selectDeviceTitle, tvG1Name, tvG2Name, tvG3Name,
          tvHowTo, tvSn1, tvSn2, tvSn3);
    }
    // getResourceName gives the full package:type/entry name of the failed id, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
