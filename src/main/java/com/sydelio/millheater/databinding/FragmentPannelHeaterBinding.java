/*
 * Binds the fragment_pannel_heater layout: a power icon, two power containers, a label, a
 * TestUpdateView and a TestVariousView, all under a NestedScrollView root. The inflate overloads
 * build the layout and pass its root to bind. bind resolves each child by id into a typed field
 * and builds the binding only when all are present. Otherwise it throws a NullPointerException
 * with the resource name of the first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.fragment.TestVariousView;
import com.sydelio.millheater.activity.device.fragment.g3.TestUpdateView;

public final class FragmentPannelHeaterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgPower;

  /**
   * This field matches R.id.ln_power2_d2 and must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout lnPower2D2;

  /**
   * Despite the ln prefix, this field is a RelativeLayout. bind needs the view at R.id.ln_power_d2
   * to be one, and a LinearLayout there would throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout lnPowerD2;

  @NonNull
  public final NestedScrollView rootScrollview;

  @NonNull
  public final TestUpdateView testUpdateView;

  /**
   * This field matches R.id.testVariousView, one of the two camel case ids in this layout.
   */
  @NonNull
  public final TestVariousView testVariousView;

  @NonNull
  public final TextView tvPowerD2;

  /**
   * The constructor is private, so every instance comes from bind with all seven views present.
   */
  private FragmentPannelHeaterBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgPower, @NonNull LinearLayout lnPower2D2,
      @NonNull RelativeLayout lnPowerD2, @NonNull NestedScrollView rootScrollview,
      @NonNull TestUpdateView testUpdateView, @NonNull TestVariousView testVariousView,
      @NonNull TextView tvPowerD2) {
    this.rootView = rootView;
    this.imgPower = imgPower;
    this.lnPower2D2 = lnPower2D2;
    this.lnPowerD2 = lnPowerD2;
    this.rootScrollview = rootScrollview;
    this.testUpdateView = testUpdateView;
    this.testVariousView = testVariousView;
    this.tvPowerD2 = tvPowerD2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container. The three-argument
   * form supplies them.
   */
  @NonNull
  public static FragmentPannelHeaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPannelHeaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so root is the layout's own NestedScrollView. Attaching, if
    // asked for, happens next.
    View root = inflater.inflate(R.layout.fragment_pannel_heater, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPannelHeaterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first null breaks to the throw below. id is assigned
    // first each time so the message names that view, for example
    // "com.sydelio.millheater:id/tv_power_d2".
    missingId: {
      id = R.id.img_power;
      ImageView imgPower = ViewBindings.findChildViewById(rootView, id);
      if (imgPower == null) {
        break missingId;
      }

      id = R.id.ln_power2_d2;
      LinearLayout lnPower2D2 = ViewBindings.findChildViewById(rootView, id);
      if (lnPower2D2 == null) {
        break missingId;
      }

      id = R.id.ln_power_d2;
      RelativeLayout lnPowerD2 = ViewBindings.findChildViewById(rootView, id);
      if (lnPowerD2 == null) {
        break missingId;
      }

      // rootScrollview comes from casting the root, not from a lookup, so id is unchanged here. A
      // root of another type throws ClassCastException.
      NestedScrollView rootScrollview = (NestedScrollView) rootView;

      id = R.id.testUpdateView;
      TestUpdateView testUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (testUpdateView == null) {
        break missingId;
      }

      id = R.id.testVariousView;
      TestVariousView testVariousView = ViewBindings.findChildViewById(rootView, id);
      if (testVariousView == null) {
        break missingId;
      }

      id = R.id.tv_power_d2;
      TextView tvPowerD2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerD2 == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root returned by getRoot and once as the public
      // rootScrollview.
      return new FragmentPannelHeaterBinding((NestedScrollView) rootView, imgPower, lnPower2D2,
          lnPowerD2, rootScrollview, testUpdateView, testVariousView, tvPowerD2);
    }
    // getResourceName turns the integer id into a name such as
    // "com.sydelio.millheater:id/img_power", which makes the missing view easy to find in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
