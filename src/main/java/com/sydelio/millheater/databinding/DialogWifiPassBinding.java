/*
 * Binds the dialog_wifi_pass layout: cancel and OK buttons, a CardView, an error text view, the
 * password EditText, a CheckBox, and title and wifi text views. inflate builds the view tree and
 * hands the root to bind, which checks each id in order and stops at the first absent one. The
 * layout root is also exposed as a public field named rootView, so the private root field is named
 * rootView_. Both refer to the same LinearLayout object.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class DialogWifiPassBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as the public rootView field below.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btOk;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView errorPassTip;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final CheckBox imgSee;

  /**
   * Public alias of the root view, set from the same cast root that fills rootView_, so changes
   * made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWifi;

  private DialogWifiPassBinding(@NonNull LinearLayout rootView_, @NonNull Button btCancel,
      @NonNull Button btOk, @NonNull CardView cardView, @NonNull TextView errorPassTip,
      @NonNull EditText etPass, @NonNull CheckBox imgSee, @NonNull LinearLayout rootView,
      @NonNull TextView tvTitle, @NonNull TextView tvWifi) {
    this.rootView_ = rootView_;
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.cardView = cardView;
    this.errorPassTip = errorPassTip;
    this.etPass = etPass;
    this.imgSee = imgSee;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvWifi = tvWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogWifiPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWifiPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching, when requested, happens next and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_wifi_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWifiPassBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break from this labeled block leaves id holding the id of the first view that was not
    // found.
    missingId: {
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

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.error_pass_tip;
      TextView errorPassTip = ViewBindings.findChildViewById(rootView, id);
      if (errorPassTip == null) {
        break missingId;
      }

      id = R.id.et_pass;
      EditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.img_see;
      CheckBox imgSee = ViewBindings.findChildViewById(rootView, id);
      if (imgSee == null) {
        break missingId;
      }

      // The root is cast here, partway through the lookups. A non-LinearLayout root therefore
      // throws ClassCastException after img_see is found but before tv_title is looked up.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wifi;
      TextView tvWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvWifi == null) {
        break missingId;
      }

      // The root is passed twice: once for the private getRoot field and once for the public
      // rootView field.
      return new DialogWifiPassBinding((LinearLayout) rootView, btCancel, btOk, cardView,
          errorPassTip, etPass, imgSee, rootView2, tvTitle, tvWifi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the absent view, for example ending in id/et_pass.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
