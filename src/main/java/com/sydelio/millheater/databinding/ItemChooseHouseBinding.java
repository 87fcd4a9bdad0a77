/*
 * Binds a RelativeLayout root holding a CheckBox, a nested RelativeLayout and a TextView, each
 * exposed as a non-null typed field. inflate builds the layout and passes the root to bind. bind
 * looks up the three children in order and builds the binding, or throws a NullPointerException
 * naming the first child it cannot find.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ItemChooseHouseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox1;

  /**
   * A nested RelativeLayout found by ID below the root; it is a different view from rootView even
   * though both have the same type.
   */
  @NonNull
  public final RelativeLayout rlType1;

  @NonNull
  public final TextView tvItem;

  private ItemChooseHouseBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox1,
      @NonNull RelativeLayout rlType1, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.checkbox1 = checkbox1;
    this.rlType1 = rlType1;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while attach stays false; the flag below decides attaching and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseHouseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break names this child.
      id = R.id.checkbox1;
      CheckBox checkbox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox1 == null) {
        break missingId;
      }

      id = R.id.rl_type1;
      RelativeLayout rlType1 = ViewBindings.findChildViewById(rootView, id);
      if (rlType1 == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; a root of another type throws ClassCastException
      // here.
      return new ItemChooseHouseBinding((RelativeLayout) rootView, checkbox1, rlType1, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without tv_item passes the checkbox1 and rl_type1 lookups and fails
    // with tv_item's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
