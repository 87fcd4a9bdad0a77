/*
 * Binds the activity_change_phone layout under a NestedScrollView root, exposing a Button, two
 * RelativeLayout containers, a TextView and an EditText. The inflate overloads build the view tree
 * and pass it to bind. bind resolves the five children in order and returns a binding only when
 * every one is found. A view that is not found causes a NullPointerException naming that view, so
 * code holding an instance can use every field without null checks.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final RelativeLayout middle;

  @NonNull
  public final TextView tvCountryNo;

  @NonNull
  public final EditText tvReg2Phone;

  @NonNull
  public final RelativeLayout up;

  private ActivityChangePhoneBinding(@NonNull NestedScrollView rootView, @NonNull Button btSave,
      @NonNull RelativeLayout middle, @NonNull TextView tvCountryNo, @NonNull EditText tvReg2Phone,
      @NonNull RelativeLayout up) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.middle = middle;
    this.tvCountryNo = tvCountryNo;
    this.tvReg2Phone = tvReg2Phone;
    this.up = up;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is non-null. Adding the root to parent is left to the
    // check below.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups in the order bt_save, middle, tv_country_no, tv_reg2_phone, up. id always holds
    // the id of the lookup in progress.
    missingId: {
      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.middle;
      RelativeLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.tv_country_no;
      TextView tvCountryNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryNo == null) {
        break missingId;
      }

      id = R.id.tv_reg2_phone;
      EditText tvReg2Phone = ViewBindings.findChildViewById(rootView, id);
      if (tvReg2Phone == null) {
        break missingId;
      }

      id = R.id.up;
      RelativeLayout up = ViewBindings.findChildViewById(rootView, id);
      if (up == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a NestedScrollView.
      return new ActivityChangePhoneBinding((NestedScrollView) rootView, btSave, middle, tvCountryNo,
          tvReg2Phone, up);
    }
    // Example: if middle is absent, the lookups stop after it and the message names middle, not
    // any later view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
