/*
 * Binds the include_history_tab layout and exposes three TabLayouts, along with a field that
 * refers to the root LinearLayout. The inflate overloads inflate the layout and call bind. bind
 * resolves the three tab bars in order and throws naming the first missing ID. The llHistoryTab
 * field and getRoot return the same object.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.sydelio.millheater.R;

public final class IncludeHistoryTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root view itself rather than from a child lookup, so it is identical to rootView.
   */
  @NonNull
  public final LinearLayout llHistoryTab;

  @NonNull
  public final TabLayout tabHistoryDay;

  @NonNull
  public final TabLayout tabHistoryMonth;

  @NonNull
  public final TabLayout tabHistoryYear;

  private IncludeHistoryTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHistoryTab, @NonNull TabLayout tabHistoryDay,
      @NonNull TabLayout tabHistoryMonth, @NonNull TabLayout tabHistoryYear) {
    this.rootView = rootView;
    this.llHistoryTab = llHistoryTab;
    this.tabHistoryDay = tabHistoryDay;
    this.tabHistoryMonth = tabHistoryMonth;
    this.tabHistoryYear = tabHistoryYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHistoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHistoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent supplies only LayoutParams; addView attaches the root
    // afterwards, which keeps the return value the layout root.
    View root = inflater.inflate(R.layout.include_history_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHistoryTabBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // No ID lookup is done here, so this field can never be the reason for the missing-view
      // exception. A root that is not a LinearLayout throws ClassCastException here, before any
      // tab is searched.
      LinearLayout llHistoryTab = (LinearLayout) rootView;

      // The tabs are checked in day, month, year order; if both month and year are missing, month
      // is the ID reported.
      id = R.id.tab_history_day;
      TabLayout tabHistoryDay = ViewBindings.findChildViewById(rootView, id);
      if (tabHistoryDay == null) {
        break missingId;
      }

      id = R.id.tab_history_month;
      TabLayout tabHistoryMonth = ViewBindings.findChildViewById(rootView, id);
      if (tabHistoryMonth == null) {
        break missingId;
      }

      id = R.id.tab_history_year;
      TabLayout tabHistoryYear = ViewBindings.findChildViewById(rootView, id);
      if (tabHistoryYear == null) {
        break missingId;
      }

      return new IncludeHistoryTabBinding((LinearLayout) rootView, llHistoryTab, tabHistoryDay,
          tabHistoryMonth, tabHistoryYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
