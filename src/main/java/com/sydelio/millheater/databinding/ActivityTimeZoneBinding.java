/*
 * Binds the activity_time_zone layout, whose root is a LinearLayout with one required RecyclerView
 * child, recyecler_time_zone. inflate creates the view tree and delegates to bind. bind looks up
 * that child and either returns the wrapper or throws NullPointerException carrying the id's
 * resource name.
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

public final class ActivityTimeZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyeclerTimeZone;

  private ActivityTimeZoneBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyeclerTimeZone) {
    this.rootView = rootView;
    this.recyeclerTimeZone = recyeclerTimeZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that bind always receives the layout's own root; with attach
    // true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_time_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeZoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyecler_time_zone;
      RecyclerView recyeclerTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (recyeclerTimeZone == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new ActivityTimeZoneBinding((LinearLayout) rootView, recyeclerTimeZone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
