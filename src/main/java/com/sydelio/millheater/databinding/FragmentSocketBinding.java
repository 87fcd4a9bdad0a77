/*
 * Binds the fragment_socket layout to typed fields: a power entry row, two toggle rows, a
 * TestUpdateView and their containers. Either inflate overload inflates the layout and passes the
 * root to bind. bind looks up fifteen children by id in a fixed order and stops at the first one
 * missing. It builds the object only when all are found, so every public field is non-null and
 * final afterwards.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.fragment.g3.TestUpdateView;

public final class FragmentSocketBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btSavePower;

  @NonNull
  public final ToggleButton ckBtnCooling;

  @NonNull
  public final ToggleButton ckBtnSensor;

  @NonNull
  public final EditText etPower;

  /**
   * Typed as plain View, so the lookup accepts any view class carrying the line_ln_power id.
   */
  @NonNull
  public final View lineLnPower;

  @NonNull
  public final LinearLayout llS3;

  @NonNull
  public final LinearLayout lnCooling;

  @NonNull
  public final LinearLayout lnPower;

  @NonNull
  public final LinearLayout lnSensor;

  @NonNull
  public final RelativeLayout rlCooling;

  @NonNull
  public final RelativeLayout rlEditPower;

  @NonNull
  public final RelativeLayout rlSensor;

  /**
   * Refers to the same NestedScrollView as rootView and getRoot(), since bind takes it from the
   * root by cast.
   */
  @NonNull
  public final NestedScrollView rootScrollview;

  /**
   * Uses the project's own TestUpdateView class; if the view with this id in the layout has an
   * unrelated class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TestUpdateView testUpdateView;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPower;

  private FragmentSocketBinding(@NonNull NestedScrollView rootView, @NonNull Button btSavePower,
      @NonNull ToggleButton ckBtnCooling, @NonNull ToggleButton ckBtnSensor,
      @NonNull EditText etPower, @NonNull View lineLnPower, @NonNull LinearLayout llS3,
      @NonNull LinearLayout lnCooling, @NonNull LinearLayout lnPower,
      @NonNull LinearLayout lnSensor, @NonNull RelativeLayout rlCooling,
      @NonNull RelativeLayout rlEditPower, @NonNull RelativeLayout rlSensor,
      @NonNull NestedScrollView rootScrollview, @NonNull TestUpdateView testUpdateView,
      @NonNull TextView tvEdit, @NonNull TextView tvPower) {
    this.rootView = rootView;
    this.btSavePower = btSavePower;
    this.ckBtnCooling = ckBtnCooling;
    this.ckBtnSensor = ckBtnSensor;
    this.etPower = etPower;
    this.lineLnPower = lineLnPower;
    this.llS3 = llS3;
    this.lnCooling = lnCooling;
    this.lnPower = lnPower;
    this.lnSensor = lnSensor;
    this.rlCooling = rlCooling;
    this.rlEditPower = rlEditPower;
    this.rlSensor = rlSensor;
    this.rootScrollview = rootScrollview;
    this.testUpdateView = testUpdateView;
    this.tvEdit = tvEdit;
    this.tvPower = tvPower;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from its layout_ attributes until
    // it is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand. Passing attach true would make
    // inflate return the parent, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_socket, parent, false);
    // addView runs only when asked, and then parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocketBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path below can name exactly the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.bt_save_power;
      Button btSavePower = ViewBindings.findChildViewById(rootView, id);
      if (btSavePower == null) {
        break missingId;
      }

      id = R.id.ck_btn_cooling;
      ToggleButton ckBtnCooling = ViewBindings.findChildViewById(rootView, id);
      if (ckBtnCooling == null) {
        break missingId;
      }

      id = R.id.ck_btn_sensor;
      ToggleButton ckBtnSensor = ViewBindings.findChildViewById(rootView, id);
      if (ckBtnSensor == null) {
        break missingId;
      }

      id = R.id.et_power;
      EditText etPower = ViewBindings.findChildViewById(rootView, id);
      if (etPower == null) {
        break missingId;
      }

      id = R.id.line_ln_power;
      View lineLnPower = ViewBindings.findChildViewById(rootView, id);
      if (lineLnPower == null) {
        break missingId;
      }

      id = R.id.ll_s3;
      LinearLayout llS3 = ViewBindings.findChildViewById(rootView, id);
      if (llS3 == null) {
        break missingId;
      }

      id = R.id.ln_cooling;
      LinearLayout lnCooling = ViewBindings.findChildViewById(rootView, id);
      if (lnCooling == null) {
        break missingId;
      }

      id = R.id.ln_power;
      LinearLayout lnPower = ViewBindings.findChildViewById(rootView, id);
      if (lnPower == null) {
        break missingId;
      }

      id = R.id.ln_sensor;
      LinearLayout lnSensor = ViewBindings.findChildViewById(rootView, id);
      if (lnSensor == null) {
        break missingId;
      }

      id = R.id.rl_cooling;
      RelativeLayout rlCooling = ViewBindings.findChildViewById(rootView, id);
      if (rlCooling == null) {
        break missingId;
      }

      id = R.id.rl_edit_power;
      RelativeLayout rlEditPower = ViewBindings.findChildViewById(rootView, id);
      if (rlEditPower == null) {
        break missingId;
      }

      id = R.id.rl_sensor;
      RelativeLayout rlSensor = ViewBindings.findChildViewById(rootView, id);
      if (rlSensor == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a NestedScrollView fails
      // here with ClassCastException, not with the missing-view message.
      NestedScrollView rootScrollview = (NestedScrollView) rootView;

      id = R.id.testUpdateView;
      // The generic lookup casts its result to TestUpdateView at this assignment.
      TestUpdateView testUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (testUpdateView == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so rootView and rootScrollview hold
      // one object.
      return new FragmentSocketBinding((NestedScrollView) rootView, btSavePower, ckBtnCooling,
          ckBtnSensor, etPower, lineLnPower, llS3, lnCooling, lnPower, lnSensor, rlCooling,
          rlEditPower, rlSensor, rootScrollview, testUpdateView, tvEdit, tvPower);
    }
    // Example: with bt_save_power and ck_btn_cooling present but ck_btn_sensor absent, the third
    // check breaks out and the message names ck_btn_sensor in package:id/ck_btn_sensor form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
