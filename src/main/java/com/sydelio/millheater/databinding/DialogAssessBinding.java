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
import com.sydelio.millheater.view.ShadowRelativeLayoutSmall;

/**
 * A view binding class for the layout `dialog_assess`.
 *
 * <p>
 * It provides strongly-typed references to the views with IDs defined in the layout.
 */
public final class DialogAssessBinding implements ViewBinding {
  /**
   * The root view associated with this binding, which is the top-level layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A reference to the Button view with the ID 'bt_cancel'.
   */
  @NonNull
  public final Button btCancel;

  /**
   * A reference to the Button view with the ID 'bt_ok'.
   */
  @NonNull
  public final Button btOk;

  /**
   * A reference to the Button view with the ID 'bt_ok2'.
   */
  @NonNull
  public final Button btOk2;

  /**
   * A reference to the ShadowRelativeLayoutSmall view with the ID 'sl_bg'.
   */
  @NonNull
  public final ShadowRelativeLayoutSmall slBg;

  /**
   * A reference to the TextView view with the ID 'tv_content'.
   */
  @NonNull
  public final TextView tvContent;

  /**
   * Private; bind calls it only once all five views are found, so none of the fields is null.
   */
  private DialogAssessBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btOk, @NonNull Button btOk2, @NonNull ShadowRelativeLayoutSmall slBg,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.btOk2 = btOk2;
    this.slBg = slBg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of the layout 'dialog_assess' and returns the binding object.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of the DialogAssessBinding class.
   */
  @NonNull
  public static DialogAssessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the layout 'dialog_assess' and returns the binding object.
   *
   * @param inflater   The LayoutInflater used to inflate the layout.
   * @param parent     The parent ViewGroup to which the inflated layout may be attached.
   * @param attachToParent Determines whether the inflated layout should be attached to the parent
   *                      immediately.
   * @return A new instance of the DialogAssessBinding class.
   */
  @NonNull
  public static DialogAssessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the view handed to bind is the layout root. parent only supplies
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_assess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view to the DialogAssessBinding instance.
   *
   * @param rootView The view to be bound.
   * @return A new instance of the DialogAssessBinding class.
   */
  @NonNull
  public static DialogAssessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is set before each lookup, so a break leaves it naming the missing view.
      id = R.id.bt_cancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.bt_ok2;
      Button btOk2 = ViewBindings.findChildViewById(rootView, id);
      if (btOk2 == null) {
        break missingId;
      }

      id = R.id.sl_bg;
      ShadowRelativeLayoutSmall slBg = ViewBindings.findChildViewById(rootView, id);
      if (slBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView is cast only after all lookups. A root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception.
      return new DialogAssessBinding((LinearLayout) rootView, btCancel, btOk, btOk2, slBg,
          tvContent);
    }
    // Resolves the last assigned id to its resource name so the exception names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
