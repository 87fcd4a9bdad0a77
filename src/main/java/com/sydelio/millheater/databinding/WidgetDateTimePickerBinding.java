/*
 * Binds the layout widget_date_time_picker, a ConstraintLayout root holding a CalendarView, a
 * TimePicker and two TextViews, to typed fields. Both inflate overloads end in bind. bind finds
 * the four children in declaration order and builds the instance only when all are present;
 * otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class WidgetDateTimePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeValue;

  private WidgetDateTimePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendar, @NonNull TimePicker timePicker, @NonNull TextView tvTime,
      @NonNull TextView tvTimeValue) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.timePicker = timePicker;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params for, so the layout_
    // attributes on the root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_date_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDateTimePickerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in `id` for the error below.
    int id;
    missingId: {
      // This order decides which id is reported when several are missing: with both calendar and
      // tv_time absent, the message names calendar.
      id = R.id.calendar;
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.time_picker;
      // Each lookup is typed by its variable, so a view with this id that is not a TimePicker
      // throws ClassCastException here instead of the missing-view error.
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      TextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      return new WidgetDateTimePickerBinding((ConstraintLayout) rootView, calendar, timePicker,
          tvTime, tvTimeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
