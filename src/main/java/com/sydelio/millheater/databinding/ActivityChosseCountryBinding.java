/*
 * Binds the activity_chosse_country layout, whose RelativeLayout root holds a bt_ok button and an
 * rv_house list. inflate creates the tree and passes it to bind. bind looks up both ids and either
 * builds the binding or throws a NullPointerException naming the first id it could not find.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityChosseCountryBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final Button btOk;

@NonNull
public final RecyclerView rvHouse;

private ActivityChosseCountryBinding(@NonNull RelativeLayout rootView, @NonNull Button btOk,
    @NonNull RecyclerView rvHouse) {
  this.rootView = rootView;
  this.btOk = btOk;
  this.rvHouse = rvHouse;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityChosseCountryBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityChosseCountryBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflated unattached; when attachToParent is true, the parent must be non-null and receives the
  // root through addView.
  View root = inflater.inflate(R.layout.activity_chosse_country, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityChosseCountryBinding bind(@NonNull View rootView) {
  int id;
  // A break out of this block leaves id set to bt_ok or rv_house, whichever lookup returned null,
  // and leads to the error below.
  missingId: {
    id = R.id.bt_ok;
    Button btOk = ViewBindings.findChildViewById(rootView, id);
    if (btOk == null) {
      break missingId;
    }

    id = R.id.rv_house;
    RecyclerView rvHouse = ViewBindings.findChildViewById(rootView, id);
    if (rvHouse == null) {
      break missingId;
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new ActivityChosseCountryBinding((RelativeLayout) rootView, btOk, rvHouse);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
