/*
 * Binds the item_statistic_value layout, which ItemStatisticElectricityPricesBinding includes
 * three times. bind finds eight child views beneath the root in a fixed order and hands them, with
 * the root, to the private constructor. inflate creates a standalone copy of the layout and calls
 * the same bind. The first missing view ends the lookup with a NullPointerException naming its ID.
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

public final class ItemStatisticValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by a search under the root. This differs from ItemStatisticDropdownBinding's container,
   * which is the root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCurrentValue;

  @NonNull
  public final TextView tvSubtitleValue;

  @NonNull
  public final TextView tvTitleValue;

  @NonNull
  public final TextView tvUnitCurrentValue;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValueInvisible;

  /**
   * Private; instances come only from bind, whether it is called directly or from an enclosing
   * binding.
   */
  private ItemStatisticValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View divider,
      @NonNull ImageView ivCurrentValue, @NonNull TextView tvSubtitleValue,
      @NonNull TextView tvTitleValue, @NonNull TextView tvUnitCurrentValue,
      @NonNull TextView tvValue, @NonNull TextView tvValueInvisible) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.ivCurrentValue = ivCurrentValue;
    this.tvSubtitleValue = tvSubtitleValue;
    this.tvTitleValue = tvTitleValue;
    this.tvUnitCurrentValue = tvUnitCurrentValue;
    this.tvValue = tvValue;
    this.tvValueInvisible = tvValueInvisible;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The parent only shapes the layout params, and addView attaches
    // when asked.
    View root = inflater.inflate(R.layout.item_statistic_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticValueBinding bind(@NonNull View rootView) {
    int id;
    // id carries the most recently searched ID out of this block, so the exception below names
    // whichever lookup just failed.
    missingId: {
      // This ID is read from com.tordavan.heater.R, not the R imported for the other lookups. The
      // search uses whatever int that class holds, and the error message below reports its
      // resource name.
      id = com.tordavan.heater.R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // divider is an ID also found in the enclosing prices layout. Searching from this root keeps
      // the match inside this include's subtree.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_current_value;
      ImageView ivCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentValue == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_value;
      TextView tvSubtitleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleValue == null) {
        break missingId;
      }

      id = R.id.tv_title_value;
      TextView tvTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleValue == null) {
        break missingId;
      }

      id = R.id.tv_unit_current_value;
      TextView tvUnitCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitCurrentValue == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The last lookup. Reaching the constructor below means all eight views were found.
      id = R.id.tv_value_invisible;
      TextView tvValueInvisible = ViewBindings.findChildViewById(rootView, id);
      if (tvValueInvisible == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. A root of another type throws
      // ClassCastException after all lookups have succeeded.
      return new ItemStatisticValueBinding((ConstraintLayout) rootView, container, divider,
          ivCurrentValue, tvSubtitleValue, tvTitleValue, tvUnitCurrentValue, tvValue,
          tvValueInvisible);
    }
    // For example, an include lacking tv_value reaches here with id holding tv_value, after six
    // lookups succeeded. When this is called from the prices binding, the exception also
    // propagates out of that outer bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
