/*
 * Holds typed references to the four children of the item_insight_mode layout, including an
 * InsightSeekBar, beneath its ConstraintLayout root. Inflation always goes through bind, so every
 * instance has all four children resolved. A missing child makes bind throw instead of returning a
 * partial holder.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.seekbar.InsightSeekBar;

public final class ItemInsightModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView imgMode;

  @NonNull
  public final InsightSeekBar seekbarDevice;

  @NonNull
  public final TextView tvModeName;

  private ItemInsightModeBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull ImageView imgMode, @NonNull InsightSeekBar seekbarDevice,
      @NonNull TextView tvModeName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.imgMode = imgMode;
    this.seekbarDevice = seekbarDevice;
    this.tvModeName = tvModeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsightModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsightModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when asked, the root is added to the parent
    // before bind runs, so a later bind failure still leaves the view in the parent.
    View root = inflater.inflate(R.layout.item_insight_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsightModeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.img_mode;
      ImageView imgMode = ViewBindings.findChildViewById(rootView, id);
      if (imgMode == null) {
        break missingId;
      }

      id = R.id.seekbar_device;
      // The lookup result is typed InsightSeekBar, so a child with this id of another class fails
      // with ClassCastException at the assignment, not with the missing-view error.
      InsightSeekBar seekbarDevice = ViewBindings.findChildViewById(rootView, id);
      if (seekbarDevice == null) {
        break missingId;
      }

      id = R.id.tv_mode_name;
      TextView tvModeName = ViewBindings.findChildViewById(rootView, id);
      if (tvModeName == null) {
        break missingId;
      }

      return new ItemInsightModeBinding((ConstraintLayout) rootView, bottomLine, imgMode,
          seekbarDevice, tvModeName);
    }
    // If bottom_line and img_mode exist but seekbar_device does not, id is R.id.seekbar_device
    // here and the thrown NullPointerException names that entry; tv_mode_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
