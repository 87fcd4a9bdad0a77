/*
 * Binds the item_seekbar_indicator_vertical layout, which has the same four views as the
 * horizontal indicator binding. inflate creates the tree from the resource and passes its root to
 * bind. bind resolves indicator, iv and tv by id and reuses the root itself as container, so
 * container and getRoot() are one object. Any missing child stops construction with an exception,
 * so every instance holds non-null views.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ItemSeekbarIndicatorVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout indicator;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  private ItemSeekbarIndicatorVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout indicator,
      @NonNull ImageView iv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.container = container;
    this.indicator = indicator;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeekbarIndicatorVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeekbarIndicatorVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's root, not the parent,
    // which is what bind must receive. The parent is used only for layout parameters here.
    View root = inflater.inflate(R.layout.item_seekbar_indicator_vertical, parent, false);
    // With attachToParent true, a null parent fails at addView, so callers that attach must pass a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeekbarIndicatorVerticalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The root doubles as the container, so it is cast rather than searched for. A root of
      // another type throws a ClassCastException before any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.indicator;
      ConstraintLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ItemSeekbarIndicatorVerticalBinding((ConstraintLayout) rootView, container,
          indicator, iv, tv);
    }
    // getResourceName turns the int id into its full resource name. For a missing tv, the message
    // therefore reads as "Missing required view with ID: " followed by the package, ":id/" and
    // "tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
