/*
 * Binds the activity_sensor_time_important_info layout to five required views: a title container,
 * a divider typed as plain View, a RecyclerView and two text views. inflate creates the tree, and
 * bind resolves each id in order under the root, stopping at the first one missing. Only a
 * complete set reaches the private constructor, so a binding always holds five non-null views plus
 * the root. No nested bindings are involved.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivitySensorTimeImportantInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutCommonTitle;

  /**
   * Declared as View, so it offers only base View methods without a cast.
   */
  @NonNull
  public final View lineBelowTitle;

  @NonNull
  public final RecyclerView recyclerImportantInfo;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView textView89;

  /**
   * Called only from bind, with arguments it has already checked; each is stored unchanged.
   */
  private ActivitySensorTimeImportantInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutCommonTitle, @NonNull View lineBelowTitle,
      @NonNull RecyclerView recyclerImportantInfo, @NonNull TextView textView88,
      @NonNull TextView textView89) {
    this.rootView = rootView;
    this.layoutCommonTitle = layoutCommonTitle;
    this.lineBelowTitle = lineBelowTitle;
    this.recyclerImportantInfo = recyclerImportantInfo;
    this.textView88 = textView88;
    this.textView89 = textView89;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySensorTimeImportantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, returning a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySensorTimeImportantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; attaching inside inflate would
    // return parent instead.
    View root = inflater.inflate(R.layout.activity_sensor_time_important_info, parent, false);
    // When true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySensorTimeImportantInfoBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Order matters for the error: with layout_common_title and textView89 both absent, only
      // layout_common_title is named.
      id = R.id.layout_common_title;
      LinearLayout layoutCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonTitle == null) {
        break missingId;
      }

      id = R.id.line_below_title;
      View lineBelowTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineBelowTitle == null) {
        break missingId;
      }

      id = R.id.recycler_important_info;
      RecyclerView recyclerImportantInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImportantInfo == null) {
        break missingId;
      }

      id = R.id.textView88;
      TextView textView88 = ViewBindings.findChildViewById(rootView, id);
      if (textView88 == null) {
        break missingId;
      }

      id = R.id.textView89;
      TextView textView89 = ViewBindings.findChildViewById(rootView, id);
      if (textView89 == null) {
        break missingId;
      }

      // The root is cast here, after every lookup; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ActivitySensorTimeImportantInfoBinding((ConstraintLayout) rootView,
          layoutCommonTitle, lineBelowTitle, recyclerImportantInfo, textView88, textView89);
    }
    // For example, a missing textView88 gives "Missing required view with ID:
    // com.sydelio.millheater:id/textView88".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so this propagates out of inflate as well as bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
