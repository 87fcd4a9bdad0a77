/*
 * Binds item_environment_data rows: a name, value and unit text, status, arrow and icon images, a
 * RelativeLayout and a divider, all under a ConstraintLayout root. inflate produces the tree, and
 * bind collects all eight children by ID in declaration order. The constructor is private, so
 * every public field of a returned binding is non-null. A missing child stops binding with a
 * NullPointerException naming its resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ItemEnvironmentDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView airEnName;

  @NonNull
  public final TextView airUnit;

  @NonNull
  public final TextView airValue;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageEnvirIcon;

  @NonNull
  public final ImageView imageEnvirStatus;

  @NonNull
  public final RelativeLayout rlImageEnvirIcon;

  /**
   * The parameters follow the same order as the lookups in bind. The root is stored privately and
   * exposed only through getRoot.
   */
  private ItemEnvironmentDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView airEnName, @NonNull TextView airUnit, @NonNull TextView airValue,
      @NonNull View divider, @NonNull ImageView imageArrow, @NonNull ImageView imageEnvirIcon,
      @NonNull ImageView imageEnvirStatus, @NonNull RelativeLayout rlImageEnvirIcon) {
    this.rootView = rootView;
    this.airEnName = airEnName;
    this.airUnit = airUnit;
    this.airValue = airValue;
    this.divider = divider;
    this.imageArrow = imageArrow;
    this.imageEnvirIcon = imageEnvirIcon;
    this.imageEnvirStatus = imageEnvirStatus;
    this.rlImageEnvirIcon = rlImageEnvirIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnvironmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnvironmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attaching false means the parent's layout params are applied while adding
    // is left to the check below.
    View root = inflater.inflate(R.layout.item_environment_data, parent, false);
    // If attachToParent is true and parent is null, addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnvironmentDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.air_en_name;
      TextView airEnName = ViewBindings.findChildViewById(rootView, id);
      if (airEnName == null) {
        break missingId;
      }

      id = R.id.air_unit;
      TextView airUnit = ViewBindings.findChildViewById(rootView, id);
      if (airUnit == null) {
        break missingId;
      }

      id = R.id.air_value;
      TextView airValue = ViewBindings.findChildViewById(rootView, id);
      if (airValue == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.image_envir_icon;
      // Each lookup searches the whole subtree below the root, not only direct children. Views
      // nested in inner layouts are therefore found without binding their parent first.
      ImageView imageEnvirIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageEnvirIcon == null) {
        break missingId;
      }

      id = R.id.image_envir_status;
      ImageView imageEnvirStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageEnvirStatus == null) {
        break missingId;
      }

      id = R.id.rl_image_envir_icon;
      RelativeLayout rlImageEnvirIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlImageEnvirIcon == null) {
        break missingId;
      }

      return new ItemEnvironmentDataBinding((ConstraintLayout) rootView, airEnName, airUnit,
          airValue, divider, imageArrow, imageEnvirIcon, imageEnvirStatus, rlImageEnvirIcon);
    }
    // Reached only through a break, when id holds the first ID that failed. For example, with
    // air_value missing the message ends in id/air_value, and the five later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
