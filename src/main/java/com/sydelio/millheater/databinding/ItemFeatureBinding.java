/*
 * Binds item_feature, a row with title, subtitle and two more texts, an icon, a ToggleButton, a
 * SeekbarWithRulerWidget and two ConstraintLayouts, under a ConstraintLayout root. inflate creates
 * the tree, and bind resolves the nine children by ID in declared order, so a returned binding has
 * every field set. Any absent child stops binding with a NullPointerException naming it. Views the
 * layout hides must still exist, because the lookup ignores visibility.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.seekbar.SeekbarWithRulerWidget;

public final class ItemFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnChange;

  @NonNull
  public final ConstraintLayout containerSlider;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final SeekbarWithRulerWidget seekbar;

  @NonNull
  public final ToggleButton toggle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToPrevent;

  /**
   * The argument order mirrors the fields and the lookups. A view added to the layout is not
   * reachable here unless it also gets a field, a parameter and a lookup step.
   */
  private ItemFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnChange, @NonNull ConstraintLayout containerSlider,
      @NonNull ImageView ivIcon, @NonNull SeekbarWithRulerWidget seekbar,
      @NonNull ToggleButton toggle, @NonNull TextView tvMore, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull TextView tvToPrevent) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.containerSlider = containerSlider;
    this.ivIcon = ivIcon;
    this.seekbar = seekbar;
    this.toggle = toggle;
    this.tvMore = tvMore;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvToPrevent = tvToPrevent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added only when attachToParent is true. In that case parent must
    // be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_change;
      ConstraintLayout btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.container_slider;
      ConstraintLayout containerSlider = ViewBindings.findChildViewById(rootView, id);
      if (containerSlider == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // The lookup is generic and casts to the assigned variable's type. If the view with ID
      // seekbar is not a SeekbarWithRulerWidget, a ClassCastException is thrown rather than a
      // missing-view error.
      SeekbarWithRulerWidget seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.toggle;
      ToggleButton toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_prevent;
      TextView tvToPrevent = ViewBindings.findChildViewById(rootView, id);
      if (tvToPrevent == null) {
        break missingId;
      }

      return new ItemFeatureBinding((ConstraintLayout) rootView, btnChange, containerSlider, ivIcon,
          seekbar, toggle, tvMore, tvSubtitle, tvTitle, tvToPrevent);
    }
    // Example: if btn_change, container_slider, iv_icon and seekbar are found but toggle is not,
    // the message names id/toggle. The four text views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
