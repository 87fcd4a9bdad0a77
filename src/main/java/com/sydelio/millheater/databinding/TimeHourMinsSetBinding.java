/*
 * Binds the time_hour_mins_set layout under a LinearLayout root. It holds the WheelView fields
 * pickDay, pickHour and pickMin, the cancel LinearLayout, the done and title TextViews, and the
 * background LinearLayout. The inflate overloads create the tree and defer to bind, which resolves
 * the seven children one after another and builds the binding only when every lookup succeeds.
 * Because each field comes from bind, none is null on a constructed binding. A missing child
 * instead raises a NullPointerException naming its resource id.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.sydelio.millheater.R;

public final class TimeHourMinsSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lLayoutBgCustomroom;

  @NonNull
  public final WheelView pickDay;

  @NonNull
  public final WheelView pickHour;

  @NonNull
  public final WheelView pickMin;

  @NonNull
  public final LinearLayout timesetCancel;

  @NonNull
  public final TextView timesetDone;

  @NonNull
  public final TextView timesetTitle;

  /**
   * Private, so a binding can only be built through bind after all seven views have been found.
   */
  private TimeHourMinsSetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lLayoutBgCustomroom, @NonNull WheelView pickDay,
      @NonNull WheelView pickHour, @NonNull WheelView pickMin,
      @NonNull LinearLayout timesetCancel, @NonNull TextView timesetDone,
      @NonNull TextView timesetTitle) {
    this.rootView = rootView;
    this.lLayoutBgCustomroom = lLayoutBgCustomroom;
    this.pickDay = pickDay;
    this.pickHour = pickHour;
    this.pickMin = pickMin;
    this.timesetCancel = timesetCancel;
    this.timesetDone = timesetDone;
    this.timesetTitle = timesetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeHourMinsSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeHourMinsSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.time_hour_mins_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeHourMinsSetBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first child view that is missing.
    int id;
    missingId: {
      // Lookups run in the order of the fields. If both pick_hour and pick_min were absent, the
      // break would fire at pick_hour and the message would name only that id.
      id = R.id.lLayout_bg_customroom;
      LinearLayout lLayoutBgCustomroom = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutBgCustomroom == null) {
        break missingId;
      }

      id = R.id.pick_day;
      WheelView pickDay = ViewBindings.findChildViewById(rootView, id);
      if (pickDay == null) {
        break missingId;
      }

      id = R.id.pick_hour;
      WheelView pickHour = ViewBindings.findChildViewById(rootView, id);
      if (pickHour == null) {
        break missingId;
      }

      id = R.id.pick_min;
      WheelView pickMin = ViewBindings.findChildViewById(rootView, id);
      if (pickMin == null) {
        break missingId;
      }

      id = R.id.timeset_cancel;
      // timeset_cancel is taken as a LinearLayout while timeset_done is a TextView, so the layout
      // must declare these types. A view of another type under one of these ids fails with
      // ClassCastException on assignment.
      LinearLayout timesetCancel = ViewBindings.findChildViewById(rootView, id);
      if (timesetCancel == null) {
        break missingId;
      }

      id = R.id.timeset_done;
      TextView timesetDone = ViewBindings.findChildViewById(rootView, id);
      if (timesetDone == null) {
        break missingId;
      }

      id = R.id.timeset_title;
      TextView timesetTitle = ViewBindings.findChildViewById(rootView, id);
      if (timesetTitle == null) {
        break missingId;
      }

      return new TimeHourMinsSetBinding((LinearLayout) rootView, lLayoutBgCustomroom, pickDay,
          pickHour, pickMin, timesetCancel, timesetDone, timesetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
