package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.OptionView;

/**
 * A view binding class for the layout `choice_connect_type`.
 *
 * <p>
 * It provides strongly-typed references to the views with IDs defined in the layout.
 */
public final class ChoiceConnectTypeBinding implements ViewBinding {
  /**
   * The root view associated with this binding, which is the top-level layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A reference to the CheckBox view with the ID 'checkbox_ap_api'.
   */
  @NonNull
  public final CheckBox checkboxApApi;

  /**
   * A reference to the CheckBox view with the ID 'checkbox_sta_all'.
   */
  @NonNull
  public final CheckBox checkboxStaAll;

  /**
   * A reference to the CheckBox view with the ID 'checkbox_sta_api'.
   */
  @NonNull
  public final CheckBox checkboxStaApi;

  /**
   * A reference to the CheckBox view with the ID 'checkbox_sta_cloud'.
   */
  @NonNull
  public final CheckBox checkboxStaCloud;

  /**
   * A reference to the OptionView view with the ID 'connect_type_option'.
   */
  @NonNull
  public final OptionView connectTypeOption;

  /**
   * The root LinearLayout of the layout.
   */
  @NonNull
  public final LinearLayout llChoiceConnectType;

  /**
   * A reference to the LinearLayout view with the ID 'llConnectType'.
   */
  @NonNull
  public final LinearLayout llConnectType;

  /**
   * A reference to the RelativeLayout view with the ID 'read_doc'.
   */
  @NonNull
  public final RelativeLayout readDoc;

  /**
   * A reference to the RelativeLayout view with the ID 'rl_ap_api'.
   */
  @NonNull
  public final RelativeLayout rlApApi;

  /**
   * A reference to the RelativeLayout view with the ID 'rl_sta_all'.
   */
  @NonNull
  public final RelativeLayout rlStaAll;

  /**
   * A reference to the RelativeLayout view with the ID 'rl_sta_api'.
   */
  @NonNull
  public final RelativeLayout rlStaApi;

  /**
   * A reference to the RelativeLayout view with the ID 'rl_sta_cloud'.
   */
  @NonNull
  public final RelativeLayout rlStaCloud;

  /**
   * Private; reached from bind only once all eleven looked-up views exist. llChoiceConnectType is
   * the same object as rootView.
   */
  private ChoiceConnectTypeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxApApi, @NonNull CheckBox checkboxStaAll,
      @NonNull CheckBox checkboxStaApi, @NonNull CheckBox checkboxStaCloud,
      @NonNull OptionView connectTypeOption, @NonNull LinearLayout llChoiceConnectType,
      @NonNull LinearLayout llConnectType, @NonNull RelativeLayout readDoc,
      @NonNull RelativeLayout rlApApi, @NonNull RelativeLayout rlStaAll,
      @NonNull RelativeLayout rlStaApi, @NonNull RelativeLayout rlStaCloud) {
    this.rootView = rootView;
    this.checkboxApApi = checkboxApApi;
    this.checkboxStaAll = checkboxStaAll;
    this.checkboxStaApi = checkboxStaApi;
    this.checkboxStaCloud = checkboxStaCloud;
    this.connectTypeOption = connectTypeOption;
    this.llChoiceConnectType = llChoiceConnectType;
    this.llConnectType = llConnectType;
    this.readDoc = readDoc;
    this.rlApApi = rlApApi;
    this.rlStaAll = rlStaAll;
    this.rlStaApi = rlStaApi;
    this.rlStaCloud = rlStaCloud;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of the layout 'choice_connect_type' and returns the binding object.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of the ChoiceConnectTypeBinding class.
   */
  @NonNull
  public static ChoiceConnectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the layout 'choice_connect_type' and returns the binding object.
   *
   * @param inflater   The LayoutInflater used to inflate the layout.
   * @param parent     The parent ViewGroup to which the inflated layout may be attached.
   * @param attachToParent Determines whether the inflated layout should be attached to the parent
   *                      immediately.
   * @return A new instance of the ChoiceConnectTypeBinding class.
   */
  @NonNull
  public static ChoiceConnectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the view handed to bind is the layout's root and not the parent.
    // parent only supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.choice_connect_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view to the ChoiceConnectTypeBinding instance.
   *
   * @param rootView The view to be bound.
   * @return A new instance of the ChoiceConnectTypeBinding class.
   */
  @NonNull
  public static ChoiceConnectTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, and the first missing id is the one reported. Ids after it are
      // never checked, so a layout missing several views shows only one per run.
      id = R.id.checkbox_ap_api;
      CheckBox checkboxApApi = ViewBindings.findChildViewById(rootView, id);
      if (checkboxApApi == null) {
        break missingId;
      }

      id = R.id.checkbox_sta_all;
      CheckBox checkboxStaAll = ViewBindings.findChildViewById(rootView, id);
      if (checkboxStaAll == null) {
        break missingId;
      }

      id = R.id.checkbox_sta_api;
      CheckBox checkboxStaApi = ViewBindings.findChildViewById(rootView, id);
      if (checkboxStaApi == null) {
        break missingId;
      }

      id = R.id.checkbox_sta_cloud;
      CheckBox checkboxStaCloud = ViewBindings.findChildViewById(rootView, id);
      if (checkboxStaCloud == null) {
        break missingId;
      }

      id = R.id.connect_type_option;
      // The lookup result is cast to OptionView on assignment. A view with this id but of another
      // class throws ClassCastException instead of breaking out.
      OptionView connectTypeOption = ViewBindings.findChildViewById(rootView, id);
      if (connectTypeOption == null) {
        break missingId;
      }

      // The root is exposed as llChoiceConnectType by cast, because findChildViewById never
      // returns rootView itself. A root that is not a LinearLayout throws ClassCastException here,
      // after the first five lookups have passed.
      LinearLayout llChoiceConnectType = (LinearLayout) rootView;

      // Unlike the other ids in this layout, this one is camel case, so the constant is
      // R.id.llConnectType.
      id = R.id.llConnectType;
      LinearLayout llConnectType = ViewBindings.findChildViewById(rootView, id);
      if (llConnectType == null) {
        break missingId;
      }

      id = R.id.read_doc;
      RelativeLayout readDoc = ViewBindings.findChildViewById(rootView, id);
      if (readDoc == null) {
        break missingId;
      }

      id = R.id.rl_ap_api;
      RelativeLayout rlApApi = ViewBindings.findChildViewById(rootView, id);
      if (rlApApi == null) {
        break missingId;
      }

      id = R.id.rl_sta_all;
      RelativeLayout rlStaAll = ViewBindings.findChildViewById(rootView, id);
      if (rlStaAll == null) {
        break missingId;
      }

      id = R.id.rl_sta_api;
      RelativeLayout rlStaApi = ViewBindings.findChildViewById(rootView, id);
      if (rlStaApi == null) {
        break missingId;
      }

      id = R.id.rl_sta_cloud;
      RelativeLayout rlStaCloud = ViewBindings.findChildViewById(rootView, id);
      if (rlStaCloud == null) {
        break missingId;
      }

      // rootView is cast again here; by this point the earlier cast has already shown it is a
      // LinearLayout.
      return new ChoiceConnectTypeBinding((LinearLayout) rootView, checkboxApApi, checkboxStaAll,
          checkboxStaApi, checkboxStaCloud, connectTypeOption, llChoiceConnectType, llConnectType,
          readDoc, rlApApi, rlStaAll, rlStaApi, rlStaCloud);
    }
    // Resolves the id of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
