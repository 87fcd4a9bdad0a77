/*
 * Inflates layout_room_control_by_3rd and binds its root ConstraintLayout, a ShadowLayout and two
 * TextViews. bind resolves the three child IDs in order, then reuses the root itself as rdTipUi.
 * As a result, rdTipUi and getRoot() return one and the same object. A missing child stops
 * construction with a NullPointerException naming its ID.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.enjoytoday.shadow.ShadowLayout;

import com.sydelio.millheater.R;

public final class LayoutRoomControlBy3rdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ShadowLayout comes from the cn.enjoytoday.shadow library. The lookup's assignment throws
   * ClassCastException if the view with this ID is of another class.
   */
  @NonNull
  public final ShadowLayout activeAppControl;

  @NonNull
  public final TextView notFlowTip1;

  @NonNull
  public final TextView notFlowTip2;

  /**
   * Not looked up by ID: bind fills it with the root view, so any change made through it applies
   * to the whole layout.
   */
  @NonNull
  public final ConstraintLayout rdTipUi;

  private LayoutRoomControlBy3rdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout activeAppControl, @NonNull TextView notFlowTip1,
      @NonNull TextView notFlowTip2, @NonNull ConstraintLayout rdTipUi) {
    this.rootView = rootView;
    this.activeAppControl = activeAppControl;
    this.notFlowTip1 = notFlowTip1;
    this.notFlowTip2 = notFlowTip2;
    this.rdTipUi = rdTipUi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomControlBy3rdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomControlBy3rdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_room_control_by_3rd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomControlBy3rdBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.active_app_control;
      ShadowLayout activeAppControl = ViewBindings.findChildViewById(rootView, id);
      if (activeAppControl == null) {
        break missingId;
      }

      id = R.id.not_flow_tip1;
      TextView notFlowTip1 = ViewBindings.findChildViewById(rootView, id);
      if (notFlowTip1 == null) {
        break missingId;
      }

      id = R.id.not_flow_tip2;
      TextView notFlowTip2 = ViewBindings.findChildViewById(rootView, id);
      if (notFlowTip2 == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so it is set without touching id. A root
      // that is not a ConstraintLayout throws ClassCastException here, before the constructor
      // call's own cast.
      ConstraintLayout rdTipUi = (ConstraintLayout) rootView;

      return new LayoutRoomControlBy3rdBinding((ConstraintLayout) rootView, activeAppControl,
          notFlowTip1, notFlowTip2, rdTipUi);
    }
    // id here is always one of the three child IDs, never the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
