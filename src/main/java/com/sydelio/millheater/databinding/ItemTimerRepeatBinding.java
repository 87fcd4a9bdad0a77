/*
 * Binds the item_timer_repeat layout with a CheckBox and a day TextView found by ID, plus rl,
 * which is the RelativeLayout root itself. bind validates the two children and returns the binding
 * or throws. The inflate overloads reach bind after building the tree.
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

public final class ItemTimerRepeatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvDay;

  private ItemTimerRepeatBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull RelativeLayout rl, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.rl = rl;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimerRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimerRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_timer_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimerRepeatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // rl needs no lookup and no null check: it is the root cast to RelativeLayout, so rl and
      // getRoot return one object.
      RelativeLayout rl = (RelativeLayout) rootView;

      // id moves on to tv_day, so the exception after the block names tv_day when only this lookup
      // fails.
      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      return new ItemTimerRepeatBinding((RelativeLayout) rootView, checkbox, rl, tvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
