/*
 * Maps the activity_success layout onto typed fields. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind looks up six required children by id and builds the
 * object only when all six are found. The object then holds only references in final fields,
 * reached through getRoot and the public fields.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivitySuccessBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which callers use to reach the whole
   * inflated tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView succcessFinish;

  @NonNull
  public final TextView successTip;

  @NonNull
  public final VideoView successTop;

  @NonNull
  public final ImageView successTopImg;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final ConstraintLayout uplayout;

  /**
   * Private, so bind is its only caller and every instance holds six children that each passed a
   * null check.
   */
  private ActivitySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView succcessFinish, @NonNull TextView successTip,
      @NonNull VideoView successTop, @NonNull ImageView successTopImg,
      @NonNull TextView textView63, @NonNull ConstraintLayout uplayout) {
    this.rootView = rootView;
    this.succcessFinish = succcessFinish;
    this.successTip = successTip;
    this.successTop = successTop;
    this.successTopImg = successTopImg;
    this.textView63 = textView63;
    this.uplayout = uplayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the new root rather than the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_success, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id takes that view's id, so a break leaves it on the first missing view
    // in this order, and the views after it are never looked up.
    missingId: {
      id = R.id.succcess_finish;
      TextView succcessFinish = ViewBindings.findChildViewById(rootView, id);
      if (succcessFinish == null) {
        break missingId;
      }

      id = R.id.success_tip;
      TextView successTip = ViewBindings.findChildViewById(rootView, id);
      if (successTip == null) {
        break missingId;
      }

      id = R.id.success_top;
      VideoView successTop = ViewBindings.findChildViewById(rootView, id);
      if (successTop == null) {
        break missingId;
      }

      id = R.id.success_top_img;
      ImageView successTopImg = ViewBindings.findChildViewById(rootView, id);
      if (successTopImg == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = ViewBindings.findChildViewById(rootView, id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.uplayout;
      ConstraintLayout uplayout = ViewBindings.findChildViewById(rootView, id);
      if (uplayout == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException.
      return new ActivitySuccessBinding((ConstraintLayout) rootView, succcessFinish, successTip,
          successTop, successTopImg, textView63, uplayout);
    }
    // Converts the numeric id into its full resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: com.sydelio.millheater:id/success_tip".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
