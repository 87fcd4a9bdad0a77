/*
 * Binds the dialog_beta_feature layout to typed fields for a small dialog with a title, a tip text
 * and a tappable confirm area. inflate creates the tree and passes it to bind. bind finds the four
 * required children in a fixed order before constructing the binding, and throws naming the first
 * child that is absent.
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

public final class DialogBetaFeatureBinding implements ViewBinding {
  /**
   * Dialog root, returned through getRoot; the public fields are children found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout betaFeatureOk;

  @NonNull
  public final TextView insightDilaogTitle;

  @NonNull
  public final ConstraintLayout linearLayout4;

  @NonNull
  public final TextView millInsightDialogTip;

  private DialogBetaFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout betaFeatureOk, @NonNull TextView insightDilaogTitle,
      @NonNull ConstraintLayout linearLayout4, @NonNull TextView millInsightDialogTip) {
    this.rootView = rootView;
    this.betaFeatureOk = betaFeatureOk;
    this.insightDilaogTitle = insightDilaogTitle;
    this.linearLayout4 = linearLayout4;
    this.millInsightDialogTip = millInsightDialogTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBetaFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBetaFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; addView below does it, and that call needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_beta_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBetaFeatureBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break carries the id that failed to the error path
    // below.
    missingId: {
      id = R.id.beta_feature_ok;
      ConstraintLayout betaFeatureOk = ViewBindings.findChildViewById(rootView, id);
      if (betaFeatureOk == null) {
        break missingId;
      }

      id = R.id.insight_dilaog_title;
      TextView insightDilaogTitle = ViewBindings.findChildViewById(rootView, id);
      if (insightDilaogTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      // linear_layout_4 is expected to be a ConstraintLayout despite its id; a different view type
      // with this id fails the cast at assignment.
      ConstraintLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.mill_insight_dialog_tip;
      TextView millInsightDialogTip = ViewBindings.findChildViewById(rootView, id);
      if (millInsightDialogTip == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; otherwise this throws ClassCastException.
      return new DialogBetaFeatureBinding((ConstraintLayout) rootView, betaFeatureOk,
          insightDilaogTitle, linearLayout4, millInsightDialogTip);
    }
    // Example: a tree that lacks mill_insight_dialog_tip passes three lookups and reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
