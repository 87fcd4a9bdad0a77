/*
 * Binds the layout widget_btn_black, a ConstraintLayout root around a single TextView named btn,
 * to typed fields; inflate builds the tree, and bind finds the child and either builds the
 * instance or throws.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class WidgetBtnBlackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btn;

  private WidgetBtnBlackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn) {
    this.rootView = rootView;
    this.btn = btn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBtnBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBtnBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_btn_black, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBtnBlackBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in `id` for the error below.
    int id;
    missingId: {
      id = R.id.btn;
      // If two children share this id, the first match in child order is used.
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      return new WidgetBtnBlackBinding((ConstraintLayout) rootView, btn);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, so a
    // missing btn is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
