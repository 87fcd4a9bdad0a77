/*
 * Gives typed access to the tab_main_item layout, a LinearLayout root holding the tab_text
 * TextView. Either inflate overload leads into bind, which looks up tab_text below the root and
 * returns the binding. If the layout lacks tab_text, bind throws a NullPointerException naming the
 * missing id.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class TabMainItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabText;

  private TabMainItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflated view gets its layout parameters from it, even though it
    // is added to parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMainItemBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first child view that is missing.
    int id;
    missingId: {
      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new TabMainItemBinding((LinearLayout) rootView, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
