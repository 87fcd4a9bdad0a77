/*
 * Builds the dialog_why_region_add_data layout and binds its views. inflate creates the tree and
 * passes the root to bind, which fetches the OK button, the divider and two text views by ID. bind
 * returns a binding only when all four exist, and otherwise throws naming the first missing one.
 * getRoot returns the top-level ConstraintLayout.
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
import com.sydelio.millheater.view.btn.BlackButton;

public final class DialogWhyRegionAddDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's BlackButton, so the layout must declare that class for this ID. Any other
   * view type fails when bind assigns the lookup result.
   */
  @NonNull
  public final BlackButton btnOk;

  /**
   * Kept as a plain View. bind only checks that it exists.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private DialogWhyRegionAddDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlackButton btnOk, @NonNull View divider, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.divider = divider;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWhyRegionAddDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true adds the root to parent after inflation and needs a non-null parent. With
   * false, parent only shapes the layout params.
   */
  @NonNull
  public static DialogWhyRegionAddDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_why_region_add_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWhyRegionAddDataBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // The button is checked first. If it and tv_title were both missing, the exception would name
    // btn_ok alone.
    missingId: {
      id = R.id.btn_ok;
      BlackButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogWhyRegionAddDataBinding((ConstraintLayout) rootView, btnOk, divider,
          tvSubtitle, tvTitle);
    }
    // id holds whichever lookup broke out of the block, and it is resolved to a resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
