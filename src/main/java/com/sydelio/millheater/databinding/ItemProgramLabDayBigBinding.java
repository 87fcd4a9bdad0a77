/*
 * Binds a day-tab row whose RelativeLayout root holds a selection view and a content TextView.
 * Inflating through either overload ends in bind. bind finds both children, tab_isel_day first,
 * then tv_content. A missing child raises a NullPointerException naming its id, so callers never
 * receive a holder with a null field.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ItemProgramLabDayBigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so whatever widget the layout uses for tab_isel_day binds without a type
   * check, and callers get only View methods, such as visibility or background, unless they cast.
   */
  @NonNull
  public final View tabIselDay;

  @NonNull
  public final TextView tvContent;

  private ItemProgramLabDayBigBinding(@NonNull RelativeLayout rootView, @NonNull View tabIselDay,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tabIselDay = tabIselDay;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramLabDayBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramLabDayBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation; attaching is done separately below and
    // throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_program_lab_day_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramLabDayBigBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // With only two lookups, the exception names tab_isel_day if both children are missing, since
    // it is checked first.
    missingId: {
      id = R.id.tab_isel_day;
      View tabIselDay = ViewBindings.findChildViewById(rootView, id);
      if (tabIselDay == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemProgramLabDayBigBinding((RelativeLayout) rootView, tabIselDay, tvContent);
    }
    // Reached only after a break; builds the message from the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
