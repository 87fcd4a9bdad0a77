/*
 * Wraps a dialog layout with an image, four text views, two buttons and a nested ConstraintLayout,
 * and exposes each one as a public final field next to the root. Creation always goes inflate,
 * then bind, then the private constructor. bind is the only caller of the constructor, so every
 * instance has all eight children present. The binding itself sets no text, images or listeners on
 * any of them.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.btn.BlackButton;
import com.sydelio.millheater.view.btn.GoldButton;

public final class DialogNewsLetterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlackButton btnSignMeUp;

  @NonNull
  public final GoldButton btnSkip;

  @NonNull
  public final ConstraintLayout containerButtons;

  @NonNull
  public final ImageView icCentral;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSubtitle2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind can build an instance, which keeps every field non-null as the
   * annotations claim.
   */
  private DialogNewsLetterBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlackButton btnSignMeUp, @NonNull GoldButton btnSkip,
      @NonNull ConstraintLayout containerButtons, @NonNull ImageView icCentral,
      @NonNull TextView tvPrivacy, @NonNull TextView tvSubtitle, @NonNull TextView tvSubtitle2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSignMeUp = btnSignMeUp;
    this.btnSkip = btnSkip;
    this.containerButtons = containerButtons;
    this.icCentral = icCentral;
    this.tvPrivacy = tvPrivacy;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitle2 = tvSubtitle2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewsLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewsLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added afterwards, so bind works on the
    // dialog's own root. Passing true to the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_news_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewsLetterBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order, and the first null skips the constructor call and goes to the
    // throw with id still set to that child. For example, if only tv_privacy is absent, the
    // message names tv_privacy even though the four earlier lookups succeeded.
    missingId: {
      id = R.id.btn_sign_me_up;
      BlackButton btnSignMeUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignMeUp == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      GoldButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.container_buttons;
      ConstraintLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.ic_central;
      ImageView icCentral = ViewBindings.findChildViewById(rootView, id);
      if (icCentral == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_2;
      TextView tvSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight references are known to be non-null here. The cast still throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogNewsLetterBinding((ConstraintLayout) rootView, btnSignMeUp, btnSkip,
          containerButtons, icCentral, tvPrivacy, tvSubtitle, tvSubtitle2, tvTitle);
    }
    // NullPointerException is unchecked, so callers of inflate and bind get no compile-time
    // warning that a malformed layout can abort them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
