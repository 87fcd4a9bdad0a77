/*
 * Wraps the activity_choose_house layout so callers get typed references to its six required child
 * views. Callers can call inflate, which builds the view tree and hands its root to bind, or call
 * bind directly on a tree they already inflated. bind looks up each id in a fixed order and
 * returns a filled instance only when every id is found; otherwise it throws. As a result, no
 * field is null after construction, and each field is final and set once.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.ShadowRelativeLayoutSmall;

public final class ActivityChooseHouseBinding implements ViewBinding {
@NonNull
private final NestedScrollView rootView;

@NonNull
public final Button btChooseHouseNext;

@NonNull
public final Button chooseHouseChoiceCreate;

@NonNull
public final ShadowRelativeLayoutSmall createOut;

@NonNull
public final ImageView ivIcon;

@NonNull
public final RecyclerView rvHouse;

@NonNull
public final TextView tvChooseHouseTip;

/**
 * Private so that every instance comes from bind, which has already checked each argument against
 * null.
 */
private ActivityChooseHouseBinding(@NonNull NestedScrollView rootView,
    @NonNull Button btChooseHouseNext, @NonNull Button chooseHouseChoiceCreate,
    @NonNull ShadowRelativeLayoutSmall createOut, @NonNull ImageView ivIcon,
    @NonNull RecyclerView rvHouse, @NonNull TextView tvChooseHouseTip) {
  this.rootView = rootView;
  this.btChooseHouseNext = btChooseHouseNext;
  this.chooseHouseChoiceCreate = chooseHouseChoiceCreate;
  this.createOut = createOut;
  this.ivIcon = ivIcon;
  this.rvHouse = rvHouse;
  this.tvChooseHouseTip = tvChooseHouseTip;
}

@Override
@NonNull
public NestedScrollView getRoot() {
  return rootView;
}

@NonNull
public static ActivityChooseHouseBinding inflate(@NonNull LayoutInflater inflater) {
  // With no parent, the inflated root gets no layout params from a container and is not attached
  // anywhere.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityChooseHouseBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Always inflates with attachToRoot false so that the returned view is the layout's own root,
  // then attaches it by hand. When attachToParent is true the parent must not be null, or addView
  // throws NullPointerException.
  View root = inflater.inflate(R.layout.activity_choose_house, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityChooseHouseBinding bind(@NonNull View rootView) {
  // Holds the id of the latest lookup, so after a break the error names the exact view that was
  // absent.
  int id;
  // Each failed lookup breaks out of this labeled block. Lookups run in field order, so if several
  // ids are missing only the first is reported, e.g. bt_choose_house_next.
  missingId: {
    id = R.id.bt_choose_house_next;
    Button btChooseHouseNext = ViewBindings.findChildViewById(rootView, id);
    if (btChooseHouseNext == null) {
      break missingId;
    }

    id = R.id.choose_house_choice_create;
    Button chooseHouseChoiceCreate = ViewBindings.findChildViewById(rootView, id);
    if (chooseHouseChoiceCreate == null) {
      break missingId;
    }

    id = R.id.create_out;
    ShadowRelativeLayoutSmall createOut = ViewBindings.findChildViewById(rootView, id);
    if (createOut == null) {
      break missingId;
    }

    id = R.id.iv_icon;
    ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
    if (ivIcon == null) {
      break missingId;
    }

    id = R.id.rv_house;
    RecyclerView rvHouse = ViewBindings.findChildViewById(rootView, id);
    if (rvHouse == null) {
      break missingId;
    }

    id = R.id.tv_choose_house_tip;
    TextView tvChooseHouseTip = ViewBindings.findChildViewById(rootView, id);
    if (tvChooseHouseTip == null) {
      break missingId;
    }

    // The cast throws ClassCastException if the bound root is not a NestedScrollView.
    return new ActivityChooseHouseBinding((NestedScrollView) rootView, btChooseHouseNext,
        chooseHouseChoiceCreate, createOut, ivIcon, rvHouse, tvChooseHouseTip);
  }
  // Reached only through a break; getResourceName turns the numeric id into its resource name for
  // the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
