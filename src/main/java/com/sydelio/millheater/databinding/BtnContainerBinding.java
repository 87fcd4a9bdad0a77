package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

/**
 * A view binding class for the layout `btn_container`.
 *
 * <p>
 * It provides strongly-typed references to the views with IDs defined in the layout.
 */
public final class BtnContainerBinding implements ViewBinding {
  /**
   * The root view associated with this binding, which is the top-level layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root LinearLayout of the layout.
   */
  @NonNull
  public final LinearLayout btnContainer;

  /**
   * A reference to the TextView view with the ID 'btn_sort'.
   */
  @NonNull
  public final TextView btnSort;

  /**
   * A reference to the LinearLayout view with the ID 'frame_container'.
   */
  @NonNull
  public final LinearLayout frameContainer;

  /**
   * A reference to the ImageView view with the ID 'img_sort_icon'.
   */
  @NonNull
  public final ImageView imgSortIcon;

  /**
   * Private; only bind calls it. btnContainer and rootView are the same object.
   */
  private BtnContainerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnContainer,
      @NonNull TextView btnSort, @NonNull LinearLayout frameContainer,
      @NonNull ImageView imgSortIcon) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.btnSort = btnSort;
    this.frameContainer = frameContainer;
    this.imgSortIcon = imgSortIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of the layout 'btn_container' and returns the binding object.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of the BtnContainerBinding class.
   */
  @NonNull
  public static BtnContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the layout 'btn_container' and returns the binding object.
   *
   * @param inflater   The LayoutInflater used to inflate the layout.
   * @param parent     The parent ViewGroup to which the inflated layout may be attached.
   * @param attachToParent Determines whether the inflated layout should be attached to the parent
   *                      immediately.
   * @return A new instance of the BtnContainerBinding class.
   */
  @NonNull
  public static BtnContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so bind receives the layout root, not the parent. Passing
    // attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.btn_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view to the BtnContainerBinding instance.
   *
   * @param rootView The view to be bound.
   * @return A new instance of the BtnContainerBinding class.
   */
  @NonNull
  public static BtnContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is exposed as btnContainer and taken by cast before any lookup. A root that is
      // not a LinearLayout therefore fails with ClassCastException before any id is checked. The
      // lookups below search only its descendants.
      LinearLayout btnContainer = (LinearLayout) rootView;

      id = R.id.btn_sort;
      TextView btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.frame_container;
      LinearLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.img_sort_icon;
      ImageView imgSortIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSortIcon == null) {
        break missingId;
      }

      return new BtnContainerBinding((LinearLayout) rootView, btnContainer, btnSort,
          frameContainer, imgSortIcon);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
