/*
 * Holds the four child views of the ln_country layout under a LinearLayout root: countryArrow,
 * registrationCountry, rlSelectCountry and tvSelectCountry. inflate creates the tree and calls
 * bind. bind looks each child up by id in declaration order. It either returns a holder with all
 * four set or throws NullPointerException naming the first missing id. The holder keeps no other
 * state, and getRoot returns the view that was bound.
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

public final class LnCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView countryArrow;

  @NonNull
  public final TextView registrationCountry;

  /**
   * A RelativeLayout, unlike the LinearLayout root; the typed assignment in bind enforces this
   * with a cast.
   */
  @NonNull
  public final RelativeLayout rlSelectCountry;

  @NonNull
  public final TextView tvSelectCountry;

  private LnCountryBinding(@NonNull LinearLayout rootView, @NonNull ImageView countryArrow,
      @NonNull TextView registrationCountry, @NonNull RelativeLayout rlSelectCountry,
      @NonNull TextView tvSelectCountry) {
    this.rootView = rootView;
    this.countryArrow = countryArrow;
    this.registrationCountry = registrationCountry;
    this.rlSelectCountry = rlSelectCountry;
    this.tvSelectCountry = tvSelectCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LnCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LnCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the returned view is the ln_country root that bind expects. When
    // attachToParent is true, the root is added to the parent afterwards, and the parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.ln_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LnCountryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // findChildViewById searches descendants of the root rather than the root itself, so these
      // children may sit at any depth under it.
      id = R.id.country_arrow;
      ImageView countryArrow = ViewBindings.findChildViewById(rootView, id);
      if (countryArrow == null) {
        break missingId;
      }

      id = R.id.registration_country;
      TextView registrationCountry = ViewBindings.findChildViewById(rootView, id);
      if (registrationCountry == null) {
        break missingId;
      }

      // A view found under rl_select_country that is not a RelativeLayout fails here with
      // ClassCastException rather than the missing-id exception.
      id = R.id.rl_select_country;
      RelativeLayout rlSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectCountry == null) {
        break missingId;
      }

      id = R.id.tv_select_country;
      TextView tvSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountry == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout.
      return new LnCountryBinding((LinearLayout) rootView, countryArrow, registrationCountry,
          rlSelectCountry, tvSelectCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
