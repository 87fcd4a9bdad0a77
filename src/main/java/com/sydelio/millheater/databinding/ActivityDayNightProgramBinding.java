/*
 * Wraps the view tree of the activity_day_night_program layout so callers reach its views through
 * typed final fields instead of repeated ID lookups. Both inflate overloads build the tree and
 * pass it to bind. bind finds each required child by ID in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find; otherwise it hands all references to
 * the private constructor. The root must be a RelativeLayout, and it is exposed twice, through
 * getRoot and as zongBack2. All fields are final, so a binding never changes after it is built.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot without knowing this
 * concrete layout.
 */
public final class ActivityDayNightProgramBinding implements ViewBinding {
  /**
   * The root of the bound tree; getRoot returns it, and it is the same object stored in zongBack2.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * day1 through day7 are seven separate TextViews, each with its own ID; bind fails if any one of
   * them is missing.
   */
  @NonNull
  public final TextView day1;

  @NonNull
  public final TextView day2;

  @NonNull
  public final TextView day3;

  @NonNull
  public final TextView day4;

  @NonNull
  public final TextView day5;

  @NonNull
  public final TextView day6;

  @NonNull
  public final TextView day7;

  @NonNull
  public final ToggleButton dayAdd;

  @NonNull
  public final ImageView dayBack;

  @NonNull
  public final TextView dayDrag;

  @NonNull
  public final LinearLayout dayLinear;

  @NonNull
  public final LinearLayout dayProgram;

  @NonNull
  public final TextView dayProgramName;

  @NonNull
  public final TextView daySave;

  @NonNull
  public final LinearLayout layDaySelect;

  /**
   * The seven ln* RelativeLayouts are declared and looked up in alphabetical order of their names
   * (Fri, Mon, Sat, Sun, Thu, Tue, Wed), not in weekday order.
   */
  @NonNull
  public final RelativeLayout lnFri;

  @NonNull
  public final RelativeLayout lnMon;

  @NonNull
  public final RelativeLayout lnSat;

  @NonNull
  public final RelativeLayout lnSun;

  @NonNull
  public final RelativeLayout lnThu;

  @NonNull
  public final RelativeLayout lnTue;

  @NonNull
  public final RelativeLayout lnWed;

  /**
   * The only CheckBox in the binding; the binding keeps the reference but not its checked state.
   */
  @NonNull
  public final CheckBox selectDay;

  /**
   * time0 through time24 are 25 TextViews, numbered 0 to 24 inclusive. Declaration and lookup
   * follow the string order of their names, so time10 to time19 come between time1 and time2.
   */
  @NonNull
  public final TextView time0;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time10;

  @NonNull
  public final TextView time11;

  @NonNull
  public final TextView time12;

  @NonNull
  public final TextView time13;

  @NonNull
  public final TextView time14;

  @NonNull
  public final TextView time15;

  @NonNull
  public final TextView time16;

  @NonNull
  public final TextView time17;

  @NonNull
  public final TextView time18;

  @NonNull
  public final TextView time19;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView time20;

  @NonNull
  public final TextView time21;

  @NonNull
  public final TextView time22;

  @NonNull
  public final TextView time23;

  @NonNull
  public final TextView time24;

  @NonNull
  public final TextView time3;

  @NonNull
  public final TextView time4;

  @NonNull
  public final TextView time5;

  @NonNull
  public final TextView time6;

  @NonNull
  public final TextView time7;

  @NonNull
  public final TextView time8;

  @NonNull
  public final TextView time9;

  /**
   * zongBack is found among the root's descendants, unlike zongBack2 below.
   */
  @NonNull
  public final LinearLayout zongBack;

  /**
   * zongBack2 is never looked up, because bind assigns it the root itself, so it always equals
   * getRoot().
   */
  @NonNull
  public final RelativeLayout zongBack2;

  /**
   * Private, so bind is the only way to create an instance; it stores each reference without
   * checks because bind has already rejected nulls. The argument order in bind's call must match
   * this list exactly, since many neighbouring parameters share the type TextView and a swapped
   * pair would still compile while wiring the wrong view.
   */
  private ActivityDayNightProgramBinding(@NonNull RelativeLayout rootView, @NonNull TextView day1,
      @NonNull TextView day2, @NonNull TextView day3, @NonNull TextView day4,
      @NonNull TextView day5, @NonNull TextView day6, @NonNull TextView day7,
      @NonNull ToggleButton dayAdd, @NonNull ImageView dayBack, @NonNull TextView dayDrag,
      @NonNull LinearLayout dayLinear, @NonNull LinearLayout dayProgram,
      @NonNull TextView dayProgramName, @NonNull TextView daySave, @NonNull LinearLayout layDaySelect,
      @NonNull RelativeLayout lnFri, @NonNull RelativeLayout lnMon, @NonNull RelativeLayout lnSat,
      @NonNull RelativeLayout lnSun, @NonNull RelativeLayout lnThu, @NonNull RelativeLayout lnTue,
      @NonNull RelativeLayout lnWed, @NonNull CheckBox selectDay, @NonNull TextView time0,
      @NonNull TextView time1, @NonNull TextView time10, @NonNull TextView time11,
      @NonNull TextView time12, @NonNull TextView time13, @NonNull TextView time14,
      @NonNull TextView time15, @NonNull TextView time16, @NonNull TextView time17,
      @NonNull TextView time18, @NonNull TextView time19, @NonNull TextView time2,
      @NonNull TextView time20, @NonNull TextView time21, @NonNull TextView time22,
      @NonNull TextView time23, @NonNull TextView time24, @NonNull TextView time3,
      @NonNull TextView time4, @NonNull TextView time5, @NonNull TextView time6,
      @NonNull TextView time7, @NonNull TextView time8, @NonNull TextView time9,
      @NonNull LinearLayout zongBack, @NonNull RelativeLayout zongBack2) {
    this.rootView = rootView;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.dayAdd = dayAdd;
    this.dayBack = dayBack;
    this.dayDrag = dayDrag;
    this.dayLinear = dayLinear;
    this.dayProgram = dayProgram;
    this.dayProgramName = dayProgramName;
    this.daySave = daySave;
    this.layDaySelect = layDaySelect;
    this.lnFri = lnFri;
    this.lnMon = lnMon;
    this.lnSat = lnSat;
    this.lnSun = lnSun;
    this.lnThu = lnThu;
    this.lnTue = lnTue;
    this.lnWed = lnWed;
    this.selectDay = selectDay;
    this.time0 = time0;
    this.time1 = time1;
    this.time10 = time10;
    this.time11 = time11;
    this.time12 = time12;
    this.time13 = time13;
    this.time14 = time14;
    this.time15 = time15;
    this.time16 = time16;
    this.time17 = time17;
    this.time18 = time18;
    this.time19 = time19;
    this.time2 = time2;
    this.time20 = time20;
    this.time21 = time21;
    this.time22 = time22;
    this.time23 = time23;
    this.time24 = time24;
    this.time3 = time3;
    this.time4 = time4;
    this.time5 = time5;
    this.time6 = time6;
    this.time7 = time7;
    this.time8 = time8;
    this.time9 = time9;
    this.zongBack = zongBack;
    this.zongBack2 = zongBack2;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the layout's own root layout_* attributes have no
   * parent to be resolved against.
   */
  @NonNull
  public static ActivityDayNightProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies LayoutParams for the new root, and attachToParent decides whether
   * the root is also added to it; parent must be non-null when attachToParent is true, because it
   * is dereferenced then.
   */
  @NonNull
  public static ActivityDayNightProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so LayoutInflater returns the new root
    // rather than the parent, and attaching happens only through addView below.
    View root = inflater.inflate(R.layout.activity_day_night_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The new tree is checked right after inflation, so a layout without a required ID fails here.
    return bind(root);
  }

  /**
   * Binds an already inflated tree; rootView must be a RelativeLayout, or the casts at the end
   * throw ClassCastException. The lookups run from day1 to zong_back in field order, and the first
   * missing ID stops the search, so only one ID is reported even when several are absent.
   */
  @NonNull
  public static ActivityDayNightProgramBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump with break to the error code after it, while
    // a complete set of views leaves through the return inside.
    missingId: {
      id = R.id.day1;
      // findChildViewById searches the views under rootView, not rootView itself, so each required
      // view must sit inside the root.
      TextView day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }

      id = R.id.day2;
      TextView day2 = ViewBindings.findChildViewById(rootView, id);
      if (day2 == null) {
        break missingId;
      }

      id = R.id.day3;
      TextView day3 = ViewBindings.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }

      id = R.id.day4;
      TextView day4 = ViewBindings.findChildViewById(rootView, id);
      if (day4 == null) {
        break missingId;
      }

      id = R.id.day5;
      TextView day5 = ViewBindings.findChildViewById(rootView, id);
      if (day5 == null) {
        break missingId;
      }

      id = R.id.day6;
      TextView day6 = ViewBindings.findChildViewById(rootView, id);
      if (day6 == null) {
        break missingId;
      }

      id = R.id.day7;
      TextView day7 = ViewBindings.findChildViewById(rootView, id);
      if (day7 == null) {
        break missingId;
      }

      id = R.id.day_add;
      ToggleButton dayAdd = ViewBindings.findChildViewById(rootView, id);
      if (dayAdd == null) {
        break missingId;
      }

      id = R.id.day_back;
      ImageView dayBack = ViewBindings.findChildViewById(rootView, id);
      if (dayBack == null) {
        break missingId;
      }

      id = R.id.day_drag;
      TextView dayDrag = ViewBindings.findChildViewById(rootView, id);
      if (dayDrag == null) {
        break missingId;
      }

      id = R.id.day_linear;
      LinearLayout dayLinear = ViewBindings.findChildViewById(rootView, id);
      if (dayLinear == null) {
        break missingId;
      }

      id = R.id.day_program;
      LinearLayout dayProgram = ViewBindings.findChildViewById(rootView, id);
      if (dayProgram == null) {
        break missingId;
      }

      id = R.id.day_program_name;
      TextView dayProgramName = ViewBindings.findChildViewById(rootView, id);
      if (dayProgramName == null) {
        break missingId;
      }

      id = R.id.day_save;
      TextView daySave = ViewBindings.findChildViewById(rootView, id);
      if (daySave == null) {
        break missingId;
      }

      id = R.id.lay_day_select;
      LinearLayout layDaySelect = ViewBindings.findChildViewById(rootView, id);
      if (layDaySelect == null) {
        break missingId;
      }

      id = R.id.ln_fri;
      RelativeLayout lnFri = ViewBindings.findChildViewById(rootView, id);
      if (lnFri == null) {
        break missingId;
      }

      id = R.id.ln_mon;
      RelativeLayout lnMon = ViewBindings.findChildViewById(rootView, id);
      if (lnMon == null) {
        break missingId;
      }

      id = R.id.ln_sat;
      RelativeLayout lnSat = ViewBindings.findChildViewById(rootView, id);
      if (lnSat == null) {
        break missingId;
      }

      id = R.id.ln_sun;
      RelativeLayout lnSun = ViewBindings.findChildViewById(rootView, id);
      if (lnSun == null) {
        break missingId;
      }

      id = R.id.ln_thu;
      RelativeLayout lnThu = ViewBindings.findChildViewById(rootView, id);
      if (lnThu == null) {
        break missingId;
      }

      id = R.id.ln_tue;
      RelativeLayout lnTue = ViewBindings.findChildViewById(rootView, id);
      if (lnTue == null) {
        break missingId;
      }

      id = R.id.ln_wed;
      RelativeLayout lnWed = ViewBindings.findChildViewById(rootView, id);
      if (lnWed == null) {
        break missingId;
      }

      id = R.id.select_day;
      CheckBox selectDay = ViewBindings.findChildViewById(rootView, id);
      if (selectDay == null) {
        break missingId;
      }

      // The time views are checked in string order: if time_2 and time_10 were both absent,
      // time_10 is looked up first, and its name is the one reported.
      id = R.id.time_0;
      TextView time0 = ViewBindings.findChildViewById(rootView, id);
      if (time0 == null) {
        break missingId;
      }

      id = R.id.time_1;
      TextView time1 = ViewBindings.findChildViewById(rootView, id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time_10;
      TextView time10 = ViewBindings.findChildViewById(rootView, id);
      if (time10 == null) {
        break missingId;
      }

      id = R.id.time_11;
      TextView time11 = ViewBindings.findChildViewById(rootView, id);
      if (time11 == null) {
        break missingId;
      }

      id = R.id.time_12;
      TextView time12 = ViewBindings.findChildViewById(rootView, id);
      if (time12 == null) {
        break missingId;
      }

      id = R.id.time_13;
      TextView time13 = ViewBindings.findChildViewById(rootView, id);
      if (time13 == null) {
        break missingId;
      }

      id = R.id.time_14;
      TextView time14 = ViewBindings.findChildViewById(rootView, id);
      if (time14 == null) {
        break missingId;
      }

      id = R.id.time_15;
      TextView time15 = ViewBindings.findChildViewById(rootView, id);
      if (time15 == null) {
        break missingId;
      }

      id = R.id.time_16;
      TextView time16 = ViewBindings.findChildViewById(rootView, id);
      if (time16 == null) {
        break missingId;
      }

      id = R.id.time_17;
      TextView time17 = ViewBindings.findChildViewById(rootView, id);
      if (time17 == null) {
        break missingId;
      }

      id = R.id.time_18;
      TextView time18 = ViewBindings.findChildViewById(rootView, id);
      if (time18 == null) {
        break missingId;
      }

      id = R.id.time_19;
      TextView time19 = ViewBindings.findChildViewById(rootView, id);
      if (time19 == null) {
        break missingId;
      }

      id = R.id.time_2;
      TextView time2 = ViewBindings.findChildViewById(rootView, id);
      if (time2 == null) {
        break missingId;
      }

      id = R.id.time_20;
      TextView time20 = ViewBindings.findChildViewById(rootView, id);
      if (time20 == null) {
        break missingId;
      }

      id = R.id.time_21;
      TextView time21 = ViewBindings.findChildViewById(rootView, id);
      if (time21 == null) {
        break missingId;
      }

      id = R.id.time_22;
      TextView time22 = ViewBindings.findChildViewById(rootView, id);
      if (time22 == null) {
        break missingId;
      }

      id = R.id.time_23;
      TextView time23 = ViewBindings.findChildViewById(rootView, id);
      if (time23 == null) {
        break missingId;
      }

      id = R.id.time_24;
      TextView time24 = ViewBindings.findChildViewById(rootView, id);
      if (time24 == null) {
        break missingId;
      }

      id = R.id.time_3;
      TextView time3 = ViewBindings.findChildViewById(rootView, id);
      if (time3 == null) {
        break missingId;
      }

      id = R.id.time_4;
      TextView time4 = ViewBindings.findChildViewById(rootView, id);
      if (time4 == null) {
        break missingId;
      }

      id = R.id.time_5;
      TextView time5 = ViewBindings.findChildViewById(rootView, id);
      if (time5 == null) {
        break missingId;
      }

      id = R.id.time_6;
      TextView time6 = ViewBindings.findChildViewById(rootView, id);
      if (time6 == null) {
        break missingId;
      }

      id = R.id.time_7;
      TextView time7 = ViewBindings.findChildViewById(rootView, id);
      if (time7 == null) {
        break missingId;
      }

      id = R.id.time_8;
      TextView time8 = ViewBindings.findChildViewById(rootView, id);
      if (time8 == null) {
        break missingId;
      }

      id = R.id.time_9;
      TextView time9 = ViewBindings.findChildViewById(rootView, id);
      if (time9 == null) {
        break missingId;
      }

      id = R.id.zong_back;
      LinearLayout zongBack = ViewBindings.findChildViewById(rootView, id);
      if (zongBack == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast and stored, so this entry can never be the missing
      // one.
      RelativeLayout zongBack2 = (RelativeLayout) rootView;

      // Reached only when every lookup above found its view, so no argument is null.
      return new ActivityDayNightProgramBinding((RelativeLayout) rootView, day1, day2, day3, day4,
          day5, day6, day7, dayAdd, dayBack, dayDrag, dayLinear, dayProgram, dayProgramName,
          daySave, layDaySelect, lnFri, lnMon, lnSat, lnSun, lnThu, lnTue, lnWed, selectDay, time0,
          time1, time10, time11, time12, time13, time14, time15, time16, time17, time18, time19,
          time2, time20, time21, time22, time23, time24, time3, time4, time5, time6, time7, time8,
          time9, zongBack, zongBack2);
    }
    // Only a break reaches here, and id still holds the ID of the failed lookup; getResourceName
    // turns that number into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers of bind and inflate are not
    // forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
