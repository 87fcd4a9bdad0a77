/*
 * Holds the views of the dialog_predictive_tip layout, a LinearLayout root with a Button and two
 * TextViews, so callers can set text and click handling without their own lookups. inflate creates
 * the view tree and hands it to bind, which resolves every child id and returns a binding only
 * when all three exist.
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

public final class DialogPredictiveTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btPredictiveHeating;

  @NonNull
  public final TextView tipPredictiveHeating;

  @NonNull
  public final TextView tvTitle;

  private DialogPredictiveTipBinding(@NonNull LinearLayout rootView,
      @NonNull Button btPredictiveHeating, @NonNull TextView tipPredictiveHeating,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btPredictiveHeating = btPredictiveHeating;
    this.tipPredictiveHeating = tipPredictiveHeating;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPredictiveTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPredictiveTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent null, as in the one-argument inflate, the root gets no parent layout params and
    // is not attached anywhere.
    View root = inflater.inflate(R.layout.dialog_predictive_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPredictiveTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_predictive_heating;
      Button btPredictiveHeating = ViewBindings.findChildViewById(rootView, id);
      if (btPredictiveHeating == null) {
        break missingId;
      }

      id = R.id.tip_predictive_heating;
      TextView tipPredictiveHeating = ViewBindings.findChildViewById(rootView, id);
      if (tipPredictiveHeating == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind requires the given view itself to be a
      // LinearLayout; otherwise this throws ClassCastException.
      return new DialogPredictiveTipBinding((LinearLayout) rootView, btPredictiveHeating,
          tipPredictiveHeating, tvTitle);
    }
    // getResourceName gives the full package:type/entry name, so a missing tip_predictive_heating
    // yields a message ending in "id/tip_predictive_heating"; the thrown type is
    // NullPointerException even though the cause is a layout without that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
