/*
 * Binds the activity_select_postal_code layout, whose root is a RelativeLayout, not a
 * ConstraintLayout as in the other bindings here. It holds an EditText, an ImageView, a
 * RelativeLayout and a RecyclerView. inflate builds the tree and passes its root to bind. bind
 * finds the four children in order and returns the binding, or throws naming the first missing id.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivitySelectPostalCodeBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearchCode;

  @NonNull
  public final ImageView iconSearchCode;

  @NonNull
  public final RelativeLayout rlSelectCode;

  @NonNull
  public final RecyclerView rvSelectCode;

  private ActivitySelectPostalCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearchCode, @NonNull ImageView iconSearchCode,
      @NonNull RelativeLayout rlSelectCode, @NonNull RecyclerView rvSelectCode) {
    this.rootView = rootView;
    this.etSearchCode = etSearchCode;
    this.iconSearchCode = iconSearchCode;
    this.rlSelectCode = rlSelectCode;
    this.rvSelectCode = rvSelectCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPostalCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPostalCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's own root comes back; a true attachToParent needs a
    // non-null parent, because it is added to by hand.
    View root = inflater.inflate(R.layout.activity_select_postal_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPostalCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_search_code;
      // bind attaches no listeners to this field or to the list below; it only finds the views and
      // checks they exist.
      EditText etSearchCode = ViewBindings.findChildViewById(rootView, id);
      if (etSearchCode == null) {
        break missingId;
      }

      id = R.id.icon_search_code;
      ImageView iconSearchCode = ViewBindings.findChildViewById(rootView, id);
      if (iconSearchCode == null) {
        break missingId;
      }

      id = R.id.rl_select_code;
      RelativeLayout rlSelectCode = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectCode == null) {
        break missingId;
      }

      id = R.id.rv_select_code;
      RecyclerView rvSelectCode = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectCode == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all four lookups
      // have passed.
      return new ActivitySelectPostalCodeBinding((RelativeLayout) rootView, etSearchCode,
          iconSearchCode, rlSelectCode, rvSelectCode);
    }
    // Looks up the resource name of the first id that was not found and puts it in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
