/*
 * Binds full_screen_popup_layout and exposes its root RelativeLayout both as the root and as the
 * out field, with the pop_view_out container as the only looked-up child. Inflation flows through
 * bind, which throws naming pop_view_out if it is absent.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;

import com.sydelio.millheater.R;

/**
 * Binds full_screen_popup_layout, whose root must be a RelativeLayout holding a LinearLayout with
 * ID pop_view_out.
 */
public final class FullScreenPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout out;

  @NonNull
  public final LinearLayout popViewOut;

  private FullScreenPopupLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout out, @NonNull LinearLayout popViewOut) {
    this.rootView = rootView;
    this.out = out;
    this.popViewOut = popViewOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand, so the returned binding always wraps
    // the popup root, not the parent.
    View root = inflater.inflate(R.layout.full_screen_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenPopupLayoutBinding bind(@NonNull View rootView) {
    // out is the root itself, so it needs no lookup; because this cast runs first, a wrong root
    // type fails with ClassCastException before the child search.
    RelativeLayout out = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.pop_view_out;
      // The search covers only views below the root, so an ID placed on the root itself would not
      // be found.
      LinearLayout popViewOut = ViewBindings.findChildViewById(rootView, id);
      if (popViewOut == null) {
        break missingId;
      }

      return new FullScreenPopupLayoutBinding((RelativeLayout) rootView, out, popViewOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
