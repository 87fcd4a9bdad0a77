/*
 * Binds the activity_change_postal_code layout beneath a NestedScrollView root, exposing a Button,
 * an ImageView, an EditAbleText field and two RelativeLayouts. Besides platform widgets it holds
 * the app's own EditAbleText type, so the view with id et_postal_code must be of that class.
 * inflate creates the tree and hands it to bind. bind checks the five children in order and either
 * returns a fully populated binding or throws for the first one not found.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.EditAbleText;

public final class ActivityChangePostalCodeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final ImageView countryArrow;

  @NonNull
  public final EditAbleText etPostalCode;

  @NonNull
  public final RelativeLayout rlPostalCode;

  @NonNull
  public final RelativeLayout up;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private ActivityChangePostalCodeBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btSave, @NonNull ImageView countryArrow,
      @NonNull EditAbleText etPostalCode, @NonNull RelativeLayout rlPostalCode,
      @NonNull RelativeLayout up) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.countryArrow = countryArrow;
    this.etPostalCode = etPostalCode;
    this.rlPostalCode = rlPostalCode;
    this.up = up;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePostalCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePostalCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching. parent, if given, still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_change_postal_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePostalCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order: bt_save, country_arrow, et_postal_code, rl_postal_code, up. A null result breaks here
    // with id left at that view.
    missingId: {
      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.country_arrow;
      ImageView countryArrow = ViewBindings.findChildViewById(rootView, id);
      if (countryArrow == null) {
        break missingId;
      }

      id = R.id.et_postal_code;
      // The generic lookup result is cast to EditAbleText on assignment. A view of another type
      // with this id therefore fails with ClassCastException rather than yielding null.
      EditAbleText etPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.rl_postal_code;
      RelativeLayout rlPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (rlPostalCode == null) {
        break missingId;
      }

      id = R.id.up;
      RelativeLayout up = ViewBindings.findChildViewById(rootView, id);
      if (up == null) {
        break missingId;
      }

      return new ActivityChangePostalCodeBinding((NestedScrollView) rootView, btSave,
          countryArrow, etPostalCode, rlPostalCode, up);
    }
    // Turns id into a readable resource name for the exception text, so the first absent view can
    // be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
