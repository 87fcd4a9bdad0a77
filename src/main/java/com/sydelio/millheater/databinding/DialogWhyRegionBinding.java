/*
 * Binds the dialog_why_region layout to typed fields. It looks up the same three ids that
 * DialogWhyPostalBinding uses (tv_registration_newsletter_text2, tv_why_postal_title and
 * why_postal_ok), so both layouts must define them. inflate creates the view tree and delegates to
 * bind, which fails fast on the first absent id. The private constructor only stores the views
 * that were found.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class DialogWhyRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRegistrationNewsletterText2;

  @NonNull
  public final TextView tvWhyPostalTitle;

  @NonNull
  public final Button whyPostalOk;

  private DialogWhyRegionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRegistrationNewsletterText2, @NonNull TextView tvWhyPostalTitle,
      @NonNull Button whyPostalOk) {
    this.rootView = rootView;
    this.tvRegistrationNewsletterText2 = tvRegistrationNewsletterText2;
    this.tvWhyPostalTitle = tvWhyPostalTitle;
    this.whyPostalOk = whyPostalOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWhyRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWhyRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params for that parent;
    // the explicit addView then attaches it once.
    View root = inflater.inflate(R.layout.dialog_why_region, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWhyRegionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.tv_registration_newsletter_text2;
      TextView tvRegistrationNewsletterText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationNewsletterText2 == null) {
        break missingId;
      }

      id = R.id.tv_why_postal_title;
      TextView tvWhyPostalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWhyPostalTitle == null) {
        break missingId;
      }

      id = R.id.why_postal_ok;
      Button whyPostalOk = ViewBindings.findChildViewById(rootView, id);
      if (whyPostalOk == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException for any other root type.
      return new DialogWhyRegionBinding((LinearLayout) rootView, tvRegistrationNewsletterText2,
          tvWhyPostalTitle, whyPostalOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
