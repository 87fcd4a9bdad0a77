/*
 * Binds the fragment_convector layout: a fan toggle, its container and label, and a
 * TestUpdateView, all under a NestedScrollView root. The inflate overloads build the layout and
 * hand the root to bind. bind checks each id in turn and throws a NullPointerException naming the
 * first one that is missing.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentConvectorBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ToggleButton ckBtnFan;

  @NonNull
  public final RelativeLayout rlFan;

  @NonNull
  public final NestedScrollView rootScrollview;

  /**
   * This view matches R.id.testUpdateView, which is written in camel case, unlike the snake case
   * ids beside it. The oil and panel heater bindings look up the same id.
   */
  @NonNull
  public final TestUpdateView testUpdateView;

  @NonNull
  public final TextView textFan;

  /**
   * The constructor is reached only from bind, after every view has been found.
   */
  private FragmentConvectorBinding(@NonNull NestedScrollView rootView,
      @NonNull ToggleButton ckBtnFan, @NonNull RelativeLayout rlFan,
      @NonNull NestedScrollView rootScrollview, @NonNull TestUpdateView testUpdateView,
      @NonNull TextView textFan) {
    this.rootView = rootView;
    this.ckBtnFan = ckBtnFan;
    this.rlFan = rlFan;
    this.rootScrollview = rootScrollview;
    this.testUpdateView = testUpdateView;
    this.textFan = textFan;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConvectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConvectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to supply layout params. Attaching is handled by the check below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_convector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConvectorBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the throw after the block reports the first
    // missing one, for example "com.sydelio.millheater:id/rl_fan".
    int id;
    missingId: {
      id = R.id.ck_btn_fan;
      ToggleButton ckBtnFan = ViewBindings.findChildViewById(rootView, id);
      if (ckBtnFan == null) {
        break missingId;
      }

      id = R.id.rl_fan;
      RelativeLayout rlFan = ViewBindings.findChildViewById(rootView, id);
      if (rlFan == null) {
        break missingId;
      }

      // rootScrollview is the root cast, not a lookup. A root that is not a NestedScrollView
      // throws ClassCastException before any missing-view message.
      NestedScrollView rootScrollview = (NestedScrollView) rootView;

      id = R.id.testUpdateView;
      TestUpdateView testUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (testUpdateView == null) {
        break missingId;
      }

      id = R.id.text_fan;
      TextView textFan = ViewBindings.findChildViewById(rootView, id);
      if (textFan == null) {
        break missingId;
      }

      // Getting here needs all four lookups and the cast to succeed. rootView fills both the
      // private root and rootScrollview.
      return new FragmentConvectorBinding((NestedScrollView) rootView, ckBtnFan, rlFan,
          rootScrollview, testUpdateView, textFan);
    }
    // This line is reached only through a break, so id holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
