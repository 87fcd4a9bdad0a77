/*
 * Binds a LinearLayout root that contains an ImageView, two plain Views, a nested LinearLayout and
 * three TextViews, and also exposes the root a second time as the field ln. Construction goes
 * through inflate or directly through bind. bind resolves the seven children by ID, takes ln from
 * the root itself, and only then calls the private constructor. Any missing child aborts with a
 * NullPointerException naming its ID, so every field of a returned binding, including ln, is
 * non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ItemAssignedRoomDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLight;

  /**
   * Bound as a plain View, so bind does not require any particular subclass under this ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llDetail;

  /**
   * Holds the root view rather than a child. findChildViewById looks only beneath rootView, so the
   * root's own view is taken directly, and changes made through ln affect the same view that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout ln;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTemperatureUnit;

  /**
   * Also a plain View, so any view class under v_leftpadding satisfies bind.
   */
  @NonNull
  public final View vLeftpadding;

  private ItemAssignedRoomDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLight,
      @NonNull View line, @NonNull LinearLayout llDetail, @NonNull LinearLayout ln,
      @NonNull TextView tvName, @NonNull TextView tvTemperature,
      @NonNull TextView tvTemperatureUnit, @NonNull View vLeftpadding) {
    this.rootView = rootView;
    this.imgLight = imgLight;
    this.line = line;
    this.llDetail = llDetail;
    this.ln = ln;
    this.tvName = tvName;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureUnit = tvTemperatureUnit;
    this.vLeftpadding = vLeftpadding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssignedRoomDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssignedRoomDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params that match the parent's
    // type. The explicit addView then attaches it only when requested, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_assigned_room_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssignedRoomDeviceBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so a break from the block leaves it set to the child that
    // was absent.
    int id;
    missingId: {
      id = R.id.img_light;
      ImageView imgLight = ViewBindings.findChildViewById(rootView, id);
      if (imgLight == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      // The root layout itself is the "ln" view.
      LinearLayout ln = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.v_leftpadding;
      View vLeftpadding = ViewBindings.findChildViewById(rootView, id);
      if (vLeftpadding == null) {
        break missingId;
      }

      // rootView is passed both as the root and as ln, and the cast throws ClassCastException if
      // the given view is not a LinearLayout.
      return new ItemAssignedRoomDeviceBinding((LinearLayout) rootView, imgLight, line, llDetail,
          ln, tvName, tvTemperature, tvTemperatureUnit, vLeftpadding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, without v_leftpadding all the earlier lookups succeed and the message names
    // that ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
