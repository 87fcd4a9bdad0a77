/*
 * Binds the layout view_device_type_down, whose root is a LinearLayout holding one RecyclerView,
 * to typed fields. Both inflate overloads build the view tree and hand it to bind. bind looks the
 * child up once and either wraps the root and the child in a new instance or throws a
 * NullPointerException naming the missing id.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ViewDeviceTypeDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerDeviceTypeChoice;

  /**
   * Private, so every instance comes from bind, and only after the child has been found.
   */
  private ViewDeviceTypeDownBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerDeviceTypeChoice) {
    this.rootView = rootView;
    this.recyclerDeviceTypeChoice = recyclerDeviceTypeChoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeviceTypeDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeviceTypeDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching is left
    // to addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.view_device_type_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeviceTypeDownBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in `id` for the error below.
    int id;
    missingId: {
      id = R.id.recycler_device_type_choice;
      // Only views below the root are searched, not the root itself; a view with this id that is
      // not a RecyclerView fails the cast on assignment.
      RecyclerView recyclerDeviceTypeChoice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDeviceTypeChoice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout.
      return new ViewDeviceTypeDownBinding((LinearLayout) rootView, recyclerDeviceTypeChoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
