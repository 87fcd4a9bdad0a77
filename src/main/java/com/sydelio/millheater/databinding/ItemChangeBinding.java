/*
 * Binds a LinearLayout root holding a CheckBox and a TextView, and exposes the root again as ln.
 * bind is reached from either inflate overload or called on an existing root. It finds the two
 * children by ID, reuses the root for ln, and throws a NullPointerException naming the first
 * missing child, so a returned binding never has a null field.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ItemChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ck;

  /**
   * Refers to the same object as rootView. findChildViewById looks only below the root, so the
   * root's own view is taken directly instead of being searched for.
   */
  @NonNull
  public final LinearLayout ln;

  @NonNull
  public final TextView tvContent;

  private ItemChangeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ck,
      @NonNull LinearLayout ln, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ck = ck;
    this.ln = ln;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but not attached; addView below attaches it
    // only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched first, so if it is absent the message names ck even when tv_content is also
      // missing.
      id = R.id.ck;
      CheckBox ck = ViewBindings.findChildViewById(rootView, id);
      if (ck == null) {
        break missingId;
      }

      // The root layout itself is the "ln" view.
      LinearLayout ln = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView appears twice, once as the root and once as ln, and must be a LinearLayout for
      // the cast to succeed.
      return new ItemChangeBinding((LinearLayout) rootView, ck, ln, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
