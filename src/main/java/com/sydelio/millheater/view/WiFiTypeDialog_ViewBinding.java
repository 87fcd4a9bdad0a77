/*
 * Connects a WiFiTypeDialog to its layout: three checkboxes, three clickable rows, a title, and
 * cancel and save views. All five click listeners call the dialog's single onViewClicked. The
 * listeners are debouncing, so quick repeated taps are collapsed. The clicked views are also kept
 * here so unbind can detach their listeners after nulling the dialog's fields, and unbind works
 * only once.
 */
package com.sydelio.millheater.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class WiFiTypeDialog_ViewBinding implements Unbinder {
  private WiFiTypeDialog target;

  /**
   * These are kept apart from the dialog's fields because cancel and save have no field on the
   * dialog, yet unbind still needs each one to remove its listener.
   */
  private View rlType1Click;
  private View rlType2Click;
  private View rlType3Click;
  private View cancelClick;
  private View saveClick;

  public WiFiTypeDialog_ViewBinding(WiFiTypeDialog target) {
    // Searches from the window's decor view, so the dialog's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public WiFiTypeDialog_ViewBinding(final WiFiTypeDialog target, View source) {
    this.target = target;

    View view;
    target.checkbox1 = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'checkbox1'", CheckBox.class);
    // If the id is missing, findRequiredView fails with this description, which names both the
    // field and the method the view serves.
    view = Utils.findRequiredView(source, R.id.rl_type1, "field 'rlType1' and method 'onViewClicked'");
    // castView checks that the found view is a RelativeLayout before assigning it.
    target.rlType1 = Utils.castView(view, R.id.rl_type1, "field 'rlType1'", RelativeLayout.class);
    rlType1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so the shared onViewClicked can tell which of the five
        // views fired.
        target.onViewClicked(clicked);
      }
    });
    target.checkbox2 = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'checkbox2'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_type2, "field 'rlType2' and method 'onViewClicked'");
    target.rlType2 = Utils.castView(view, R.id.rl_type2, "field 'rlType2'", RelativeLayout.class);
    rlType2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.checkbox3 = Utils.findRequiredViewAsType(source, R.id.checkbox3, "field 'checkbox3'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_type3, "field 'rlType3' and method 'onViewClicked'");
    target.rlType3 = Utils.castView(view, R.id.rl_type3, "field 'rlType3'", RelativeLayout.class);
    rlType3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_cancel is wired only for clicks, and no dialog field receives it.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    saveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WiFiTypeDialog target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox1 = null;
    target.rlType1 = null;
    target.checkbox2 = null;
    target.rlType2 = null;
    target.checkbox3 = null;
    target.rlType3 = null;
    target.tv_title = null;

    // Removing the listeners stops these views from keeping the dialog reachable through the
    // anonymous listener classes.
    rlType1Click.setOnClickListener(null);
    rlType1Click = null;
    rlType2Click.setOnClickListener(null);
    rlType2Click = null;
    rlType3Click.setOnClickListener(null);
    rlType3Click = null;
    cancelClick.setOnClickListener(null);
    cancelClick = null;
    saveClick.setOnClickListener(null);
    saveClick = null;
  }
}
