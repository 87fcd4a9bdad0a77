/*
 * Binds a postal-code row whose LinearLayout root holds an arrow ImageView, a house-name TextView
 * and a RelativeLayout that wraps the app's EditAbleText. The inflate overloads produce the view
 * tree and delegate to bind. bind resolves each child in a fixed order, returning a holder of
 * final references or throwing a NullPointerException that names the first missing id.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.EditAbleText;

public final class ItemPostalCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView countryArrow;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final RelativeLayout rlSelectPostCode;

  /**
   * Declared as the app's EditAbleText, so the view with id tv_select_post_code must be that type.
   * Another widget there throws ClassCastException in bind, not the missing-view error.
   */
  @NonNull
  public final EditAbleText tvSelectPostCode;

  private ItemPostalCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView countryArrow,
      @NonNull TextView houseName, @NonNull RelativeLayout rlSelectPostCode,
      @NonNull EditAbleText tvSelectPostCode) {
    this.rootView = rootView;
    this.countryArrow = countryArrow;
    this.houseName = houseName;
    this.rlSelectPostCode = rlSelectPostCode;
    this.tvSelectPostCode = tvSelectPostCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostalCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's own layout attributes get no container to size against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostalCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; addView below does that only when asked, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_postal_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostalCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The order is country_arrow, house_name, rl_select_post_code, tv_select_post_code. Only the
    // first gap is reported even if several children are absent.
    missingId: {
      id = R.id.country_arrow;
      ImageView countryArrow = ViewBindings.findChildViewById(rootView, id);
      if (countryArrow == null) {
        break missingId;
      }

      id = R.id.house_name;
      TextView houseName = ViewBindings.findChildViewById(rootView, id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.rl_select_post_code;
      RelativeLayout rlSelectPostCode = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectPostCode == null) {
        break missingId;
      }

      id = R.id.tv_select_post_code;
      EditAbleText tvSelectPostCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPostCode == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the four children have already been verified by
      // then.
      return new ItemPostalCodeBinding((LinearLayout) rootView, countryArrow, houseName,
          rlSelectPostCode, tvSelectPostCode);
    }
    // Only runs after a break; turns the saved id into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
