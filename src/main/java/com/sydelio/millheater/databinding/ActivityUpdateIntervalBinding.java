/*
 * Maps the activity_update_interval layout onto typed fields. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind finds eight required children by id, one
 * after another, and throws as soon as one is absent. Only bind can build an instance and its
 * fields are final, so a binding either exists with every view present or is never created.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityUpdateIntervalBinding implements ViewBinding {
  /**
   * Same object as the rootView argument of bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout choiceInterval;

  @NonNull
  public final LinearLayout layoutCommonTitle;

  /**
   * Typed as plain View, so any view class under line_below_title satisfies bind; only its
   * presence is checked.
   */
  @NonNull
  public final View lineBelowTitle;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final TextView tvTimer1;

  /**
   * Reached only from bind, after each of the eight lookups has succeeded.
   */
  private ActivityUpdateIntervalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull ConstraintLayout choiceInterval,
      @NonNull LinearLayout layoutCommonTitle, @NonNull View lineBelowTitle,
      @NonNull TextView textView85, @NonNull TextView textView86, @NonNull TextView textView87,
      @NonNull TextView tvTimer1) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.choiceInterval = choiceInterval;
    this.layoutCommonTitle = layoutCommonTitle;
    this.lineBelowTitle = lineBelowTitle;
    this.textView85 = textView85;
    this.textView86 = textView86;
    this.textView87 = textView87;
    this.tvTimer1 = tvTimer1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which gives a free-standing root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the result is the new root; a non-null parent lends only its
    // layout params.
    View root = inflater.inflate(R.layout.activity_update_interval, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or a NullPointerException follows.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateIntervalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so on a break it names the first missing view. The order of
    // these blocks decides which view is reported when several are absent.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.choice_interval;
      ConstraintLayout choiceInterval = ViewBindings.findChildViewById(rootView, id);
      if (choiceInterval == null) {
        break missingId;
      }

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

      id = R.id.textView85;
      TextView textView85 = ViewBindings.findChildViewById(rootView, id);
      if (textView85 == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.textView87;
      TextView textView87 = ViewBindings.findChildViewById(rootView, id);
      if (textView87 == null) {
        break missingId;
      }

      id = R.id.tv_timer1;
      TextView tvTimer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer1 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when all eight
      // children were found.
      return new ActivityUpdateIntervalBinding((ConstraintLayout) rootView, arrow, choiceInterval,
          layoutCommonTitle, lineBelowTitle, textView85, textView86, textView87, tvTimer1);
    }
    // Maps the numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a missing arrow gives "Missing required view with ID:
    // com.sydelio.millheater:id/arrow".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
