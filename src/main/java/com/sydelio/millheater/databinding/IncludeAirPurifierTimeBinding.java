/*
 * Binds the include_air_purifier_time layout, whose root is a LinearLayout, to fourteen typed
 * child views: seven check boxes, two inner LinearLayouts, a spinner, two EditText fields, a
 * toggle and a button. Callers either use inflate, which builds the view tree and passes its root
 * to bind, or call bind directly on a view that is already inflated. bind looks up each child by
 * resource id in a fixed order and stops at the first one that is absent. Because of that, a
 * returned object always has every field filled.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class IncludeAirPurifierTimeBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; unlike the child views it is private.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the seven CheckBox fields is the child found under its own id in bind, and it is never
   * null once the object exists.
   */
  @NonNull
  public final CheckBox ckFri;

  @NonNull
  public final CheckBox ckMon;

  @NonNull
  public final CheckBox ckSat;

  @NonNull
  public final CheckBox ckSun;

  @NonNull
  public final CheckBox ckThu;

  @NonNull
  public final CheckBox ckTue;

  @NonNull
  public final CheckBox ckWed;

  /**
   * Both LinearLayout fields are children found by id, not the root, even though the root has the
   * same type.
   */
  @NonNull
  public final LinearLayout lnTime;

  @NonNull
  public final LinearLayout lnTimerRepeat;

  @NonNull
  public final AppCompatSpinner spinnerModeChoice;

  @NonNull
  public final EditText timeHour;

  @NonNull
  public final EditText timeMin;

  @NonNull
  public final ToggleButton timerRepeatToggle;

  @NonNull
  public final Button timerSend;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already checked are non-null.
   */
  private IncludeAirPurifierTimeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckFri,
      @NonNull CheckBox ckMon, @NonNull CheckBox ckSat, @NonNull CheckBox ckSun,
      @NonNull CheckBox ckThu, @NonNull CheckBox ckTue, @NonNull CheckBox ckWed,
      @NonNull LinearLayout lnTime, @NonNull LinearLayout lnTimerRepeat,
      @NonNull AppCompatSpinner spinnerModeChoice, @NonNull EditText timeHour,
      @NonNull EditText timeMin, @NonNull ToggleButton timerRepeatToggle,
      @NonNull Button timerSend) {
    this.rootView = rootView;
    this.ckFri = ckFri;
    this.ckMon = ckMon;
    this.ckSat = ckSat;
    this.ckSun = ckSun;
    this.ckThu = ckThu;
    this.ckTue = ckTue;
    this.ckWed = ckWed;
    this.lnTime = lnTime;
    this.lnTimerRepeat = lnTimerRepeat;
    this.spinnerModeChoice = spinnerModeChoice;
    this.timeHour = timeHour;
    this.timeMin = timeMin;
    this.timerRepeatToggle = timerRepeatToggle;
    this.timerSend = timerSend;
  }

  /**
   * Returns the same LinearLayout that bind received, cast to its concrete type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's XML layout parameters have
   * no parent to be resolved against, and the view is not attached anywhere.
   */
  @NonNull
  public static IncludeAirPurifierTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAirPurifierTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflating with true would return parent instead
    // of the new root. Passing parent still lets the inflater give the root layout params of the
    // parent's type.
    View root = inflater.inflate(R.layout.include_air_purifier_time, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAirPurifierTimeBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error below.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id, and
    // control falls through to the throw.
    missingId: {
      // The lookup order decides which id the error names. For example, if ck_fri is found but
      // ck_mon is not, the message names ck_mon even if later views are missing too.
      id = R.id.ck_fri;
      CheckBox ckFri = ViewBindings.findChildViewById(rootView, id);
      if (ckFri == null) {
        break missingId;
      }

      id = R.id.ck_mon;
      CheckBox ckMon = ViewBindings.findChildViewById(rootView, id);
      if (ckMon == null) {
        break missingId;
      }

      id = R.id.ck_sat;
      CheckBox ckSat = ViewBindings.findChildViewById(rootView, id);
      if (ckSat == null) {
        break missingId;
      }

      id = R.id.ck_sun;
      CheckBox ckSun = ViewBindings.findChildViewById(rootView, id);
      if (ckSun == null) {
        break missingId;
      }

      id = R.id.ck_thu;
      CheckBox ckThu = ViewBindings.findChildViewById(rootView, id);
      if (ckThu == null) {
        break missingId;
      }

      id = R.id.ck_tue;
      CheckBox ckTue = ViewBindings.findChildViewById(rootView, id);
      if (ckTue == null) {
        break missingId;
      }

      id = R.id.ck_wed;
      CheckBox ckWed = ViewBindings.findChildViewById(rootView, id);
      if (ckWed == null) {
        break missingId;
      }

      id = R.id.ln_time;
      LinearLayout lnTime = ViewBindings.findChildViewById(rootView, id);
      if (lnTime == null) {
        break missingId;
      }

      id = R.id.ln_timer_repeat;
      LinearLayout lnTimerRepeat = ViewBindings.findChildViewById(rootView, id);
      if (lnTimerRepeat == null) {
        break missingId;
      }

      id = R.id.spinner_mode_choice;
      AppCompatSpinner spinnerModeChoice = ViewBindings.findChildViewById(rootView, id);
      if (spinnerModeChoice == null) {
        break missingId;
      }

      id = R.id.time_hour;
      EditText timeHour = ViewBindings.findChildViewById(rootView, id);
      if (timeHour == null) {
        break missingId;
      }

      id = R.id.time_min;
      EditText timeMin = ViewBindings.findChildViewById(rootView, id);
      if (timeMin == null) {
        break missingId;
      }

      id = R.id.timer_repeat_toggle;
      ToggleButton timerRepeatToggle = ViewBindings.findChildViewById(rootView, id);
      if (timerRepeatToggle == null) {
        break missingId;
      }

      id = R.id.timer_send;
      Button timerSend = ViewBindings.findChildViewById(rootView, id);
      if (timerSend == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // root of the wrong type would raise ClassCastException.
      return new IncludeAirPurifierTimeBinding((LinearLayout) rootView, ckFri, ckMon, ckSat, ckSun,
          ckThu, ckTue, ckWed, lnTime, lnTimerRepeat, spinnerModeChoice, timeHour, timeMin,
          timerRepeatToggle, timerSend);
    }
    // getResourceName turns the integer id into its "package:type/entry" name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
