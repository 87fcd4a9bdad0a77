/*
 * Exposes the views of the spinner field layout as final fields of one binding object: two nested
 * ConstraintLayouts, an EditText, an ImageView and two TextViews. Callers get an instance from
 * inflate, which builds the layout and forwards it to bind, or they call bind on an existing tree.
 * bind resolves the six ids in order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class WidgetSpinnerFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerEt;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRequired;

  private WidgetSpinnerFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout containerEt,
      @NonNull EditText et, @NonNull ImageView icArrow, @NonNull TextView tvName,
      @NonNull TextView tvRequired) {
    this.rootView = rootView;
    this.container = container;
    this.containerEt = containerEt;
    this.et = et;
    this.icArrow = icArrow;
    this.tvName = tvName;
    this.tvRequired = tvRequired;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSpinnerFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSpinnerFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view itself, so the returned view is the
    // layout root. Attaching happens below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_spinner_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSpinnerFieldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw, leaving id set to the lookup that failed. For
    // example, with container_et absent the message names container_et and the remaining four
    // lookups never run.
    missingId: {
      // This id comes from com.tordavan.heater.R, not the R imported here. It is still searched
      // among rootView's children like the rest.
      id = com.tordavan.heater.R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_et;
      ConstraintLayout containerEt = ViewBindings.findChildViewById(rootView, id);
      if (containerEt == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_required;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      // Reaching here means all six lookups found views; the root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new WidgetSpinnerFieldBinding((ConstraintLayout) rootView, container, containerEt, et,
          icArrow, tvName, tvRequired);
    }
    // getResourceName resolves id to its full resource name, and the NullPointerException carries
    // it so a mismatch between layout and binding is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
