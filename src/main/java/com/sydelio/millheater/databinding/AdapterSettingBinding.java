package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

/**
 * A view binding class for the layout `adapter_setting`.
 *
 * <p>
 * It provides strongly-typed references to the views with IDs defined in the layout.
 */
public final class AdapterSettingBinding implements ViewBinding {
  /**
   * The root view associated with this binding, which is the top-level layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A reference to the ImageView view with the ID 'img_arrow'.
   */
  @NonNull
  public final ImageView imgArrow;

  /**
   * A reference to the ImageView view with the ID 'img_msg'.
   */
  @NonNull
  public final ImageView imgMsg;

  /**
   * A reference to the View view with the ID 'line'.
   */
  @NonNull
  public final View line;

  /**
   * A reference to the View view with the ID 'line2'.
   */
  @NonNull
  public final View line2;

  /**
   * The root LinearLayout of the layout.
   */
  @NonNull
  public final LinearLayout ln;

  /**
   * A reference to the TextView view with the ID 'tv_msg'.
   */
  @NonNull
  public final TextView tvMsg;

  /**
   * A reference to the TextView view with the ID 'tv_name'.
   */
  @NonNull
  public final TextView tvName;

  /**
   * A reference to the TextView view with the ID 'tv_unit'.
   */
  @NonNull
  public final TextView tvUnit;

  /**
   * Private; only bind calls it, after every lookup has succeeded. ln receives the same object as
   * rootView.
   */
  private AdapterSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrow,
      @NonNull ImageView imgMsg, @NonNull View line, @NonNull View line2,
      @NonNull LinearLayout ln, @NonNull TextView tvMsg, @NonNull TextView tvName,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgMsg = imgMsg;
    this.line = line;
    this.line2 = line2;
    this.ln = ln;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of the layout 'adapter_setting' and returns the binding object.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of the AdapterSettingBinding class.
   */
  @NonNull
  public static AdapterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the layout 'adapter_setting' and returns the binding object.
   *
   * @param inflater   The LayoutInflater used to inflate the layout.
   * @param parent     The parent ViewGroup to which the inflated layout may be attached.
   * @param attachToParent Determines whether the inflated layout should be attached to the parent
   *                      immediately.
   * @return A new instance of the AdapterSettingBinding class.
   */
  @NonNull
  public static AdapterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's root; parent, if given, only
    // supplies layout params. Passing attachToParent as true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view to the AdapterSettingBinding instance.
   *
   * @param rootView The view to be bound.
   * @return A new instance of the AdapterSettingBinding class.
   */
  @NonNull
  public static AdapterSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks to the throw below, with id still set to the one that failed.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_msg;
      ImageView imgMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgMsg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // The root itself is exposed as ln. It is taken by cast rather than looked up, since
      // findChildViewById does not match rootView. A root that is not a LinearLayout throws
      // ClassCastException here, before tv_msg, tv_name and tv_unit are checked.
      LinearLayout ln = (LinearLayout) rootView;

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new AdapterSettingBinding((LinearLayout) rootView, imgArrow, imgMsg, line, line2, ln,
          tvMsg, tvName, tvUnit);
    }
    // Turns the last assigned id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
