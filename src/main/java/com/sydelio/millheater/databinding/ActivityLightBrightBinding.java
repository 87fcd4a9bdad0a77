/*
 * Binds the activity_light_bright layout: a ConstraintLayout root plus eight child views, among
 * them an IndicatorSeekBar and the text views around it. The two inflate methods inflate without
 * attaching, add the root to the parent only when asked, and then call bind. bind looks each child
 * up by id in field order and throws NullPointerException with the resource name of the first id
 * it cannot find.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.warkiz.widget.IndicatorSeekBar;

public final class ActivityLightBrightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under this id and checks only that the
   * view exists. The same holds for createHouseLine1.
   */
  @NonNull
  public final View createHouseLine;

  @NonNull
  public final View createHouseLine1;

  @NonNull
  public final RelativeLayout rlSeek;

  @NonNull
  public final RelativeLayout rlUp;

  /**
   * Third-party seek bar widget. If a view of another class carries this id, the typed assignment
   * in bind throws ClassCastException instead of the missing-id exception.
   */
  @NonNull
  public final IndicatorSeekBar seekbarAirLight;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvLightValue;

  private ActivityLightBrightBinding(@NonNull ConstraintLayout rootView,
      @NonNull View createHouseLine, @NonNull View createHouseLine1, @NonNull RelativeLayout rlSeek,
      @NonNull RelativeLayout rlUp, @NonNull IndicatorSeekBar seekbarAirLight,
      @NonNull TextView textView5, @NonNull TextView textView8, @NonNull TextView tvLightValue) {
    this.rootView = rootView;
    this.createHouseLine = createHouseLine;
    this.createHouseLine1 = createHouseLine1;
    this.rlSeek = rlSeek;
    this.rlUp = rlUp;
    this.seekbarAirLight = seekbarAirLight;
    this.textView5 = textView5;
    this.textView8 = textView8;
    this.tvLightValue = tvLightValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLightBrightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLightBrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself, so root is always the layout's own root view and bind
    // casts the right object. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_light_bright, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id before searching so the failure message below can name it. For
   * instance, a layout with no rl_up stops the chain there, leaving id at R.id.rl_up, and
   * seekbar_air_light and the later ids are never searched. The root is cast to ConstraintLayout
   * only after all eight lookups succeed.
   */
  @NonNull
  public static ActivityLightBrightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.create_house_line;
      View createHouseLine = ViewBindings.findChildViewById(rootView, id);
      if (createHouseLine == null) {
        break missingId;
      }

      id = R.id.create_house_line_1;
      View createHouseLine1 = ViewBindings.findChildViewById(rootView, id);
      if (createHouseLine1 == null) {
        break missingId;
      }

      id = R.id.rl_seek;
      RelativeLayout rlSeek = ViewBindings.findChildViewById(rootView, id);
      if (rlSeek == null) {
        break missingId;
      }

      id = R.id.rl_up;
      RelativeLayout rlUp = ViewBindings.findChildViewById(rootView, id);
      if (rlUp == null) {
        break missingId;
      }

      id = R.id.seekbar_air_light;
      IndicatorSeekBar seekbarAirLight = ViewBindings.findChildViewById(rootView, id);
      if (seekbarAirLight == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_light_value;
      TextView tvLightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLightValue == null) {
        break missingId;
      }

      return new ActivityLightBrightBinding((ConstraintLayout) rootView, createHouseLine,
          createHouseLine1, rlSeek, rlUp, seekbarAirLight, textView5, textView8, tvLightValue);
    }
    // Converts the failed id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
