/*
 * Binds the four required views of the G1 success layout, rooted at a ConstraintLayout, to public
 * final fields. Both inflate overloads end in bind, which looks the views up in a fixed order.
 * bind either builds the holder or throws a NullPointerException naming the first id it could not
 * find.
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

public final class ActivityG1SuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView g1AddSucessBtn;

  @NonNull
  public final TextView g1TextSuccess;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final TextView tvSuccessTip2;

  /**
   * Private, and bind is its only caller, passing views it has already checked for null.
   */
  private ActivityG1SuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView g1AddSucessBtn, @NonNull TextView g1TextSuccess,
      @NonNull ImageView imageView20, @NonNull TextView tvSuccessTip2) {
    this.rootView = rootView;
    this.g1AddSucessBtn = g1AddSucessBtn;
    this.g1TextSuccess = g1TextSuccess;
    this.imageView20 = imageView20;
    this.tvSuccessTip2 = tvSuccessTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityG1SuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityG1SuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so it returns the inflated layout itself. Adding it to parent, when
    // asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_g1_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityG1SuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so the throw after this block reports the view that
    // failed. The four checks run in field order, so an earlier missing view masks a later one.
    missingId: {
      id = R.id.g1_add_sucess_btn;
      TextView g1AddSucessBtn = ViewBindings.findChildViewById(rootView, id);
      if (g1AddSucessBtn == null) {
        break missingId;
      }

      id = R.id.g1_text_success;
      TextView g1TextSuccess = ViewBindings.findChildViewById(rootView, id);
      if (g1TextSuccess == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.tv_success_tip2;
      TextView tvSuccessTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTip2 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ActivityG1SuccessBinding((ConstraintLayout) rootView, g1AddSucessBtn, g1TextSuccess,
          imageView20, tvSuccessTip2);
    }
    // Resolves the id to a name such as "com.sydelio.millheater:id/imageView20", so the failure says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
