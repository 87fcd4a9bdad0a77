/*
 * Binds the title text view and the cancel and save text views of the dialog_window_mode layout to
 * final fields. inflate creates the tree and defers to bind, which requires all three ids and a
 * LinearLayout root before it builds the instance.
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

public final class DialogWindowModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView windowModeCancel;

  @NonNull
  public final TextView windowModeSave;

  private DialogWindowModeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull TextView windowModeCancel, @NonNull TextView windowModeSave) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.windowModeCancel = windowModeCancel;
    this.windowModeSave = windowModeSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWindowModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWindowModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching is separate, so the root returned is
    // the layout's own root.
    View root = inflater.inflate(R.layout.dialog_window_mode, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWindowModeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break from this block leaves id set to the first id that could not be found.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.window_mode_cancel;
      TextView windowModeCancel = ViewBindings.findChildViewById(rootView, id);
      if (windowModeCancel == null) {
        break missingId;
      }

      id = R.id.window_mode_save;
      TextView windowModeSave = ViewBindings.findChildViewById(rootView, id);
      if (windowModeSave == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the layout root is not a LinearLayout.
      return new DialogWindowModeBinding((LinearLayout) rootView, tvTitle, windowModeCancel,
          windowModeSave);
    }
    // The resource name, such as one ending in id/window_mode_save, identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
