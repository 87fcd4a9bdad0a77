/*
 * Gives callers typed references to the include_update_progress layout: one EditText and three
 * TextViews under a ConstraintLayout root. Both inflate overloads create the layout and then call
 * bind, which resolves the four children in turn and builds the binding only if none is missing.
 * getRoot returns the same ConstraintLayout that bind received.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class IncludeUpdateProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only editable field in this binding; the other three children are TextViews.
   */
  @NonNull
  public final EditText inputUpdateUrl;

  @NonNull
  public final TextView starUpdate;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressGet;

  private IncludeUpdateProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText inputUpdateUrl, @NonNull TextView starUpdate, @NonNull TextView tvProgress,
      @NonNull TextView tvProgressGet) {
    this.rootView = rootView;
    this.inputUpdateUrl = inputUpdateUrl;
    this.starUpdate = starUpdate;
    this.tvProgress = tvProgress;
    this.tvProgressGet = tvProgressGet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUpdateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUpdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent separately so the return value stays the inflated root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_update_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUpdateProgressBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order: input_update_url, star_update, tv_progress, then
      // tv_progress_get. If both tv_progress and tv_progress_get are missing, tv_progress is the
      // id reported.
      id = R.id.input_update_url;
      // The view with this id must be an EditText; a plain TextView under the same id would not
      // satisfy the binding.
      EditText inputUpdateUrl = ViewBindings.findChildViewById(rootView, id);
      if (inputUpdateUrl == null) {
        break missingId;
      }

      id = R.id.star_update;
      TextView starUpdate = ViewBindings.findChildViewById(rootView, id);
      if (starUpdate == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress_get;
      TextView tvProgressGet = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressGet == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise, so bind
      // cannot wrap this layout's children under a different root type.
      return new IncludeUpdateProgressBinding((ConstraintLayout) rootView, inputUpdateUrl,
          starUpdate, tvProgress, tvProgressGet);
    }
    // id still holds the identifier whose lookup failed, and its resource name is put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
