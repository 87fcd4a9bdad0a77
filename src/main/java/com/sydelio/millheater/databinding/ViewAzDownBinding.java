/*
 * Binds the view_az_down layout, a LinearLayout root whose only required child is the RecyclerView
 * recycler_a_z_choice. inflate creates the tree and passes it to bind. bind finds that list or
 * throws NullPointerException naming its id.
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

public final class ViewAzDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerAZChoice;

  private ViewAzDownBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerAZChoice) {
    this.rootView = rootView;
    this.recyclerAZChoice = recyclerAZChoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAzDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAzDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then addView attaches when requested; a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.view_az_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAzDownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_a_z_choice;
      RecyclerView recyclerAZChoice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAZChoice == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after the lookup, so a missing list is reported before
      // any wrong root type.
      return new ViewAzDownBinding((LinearLayout) rootView, recyclerAZChoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
