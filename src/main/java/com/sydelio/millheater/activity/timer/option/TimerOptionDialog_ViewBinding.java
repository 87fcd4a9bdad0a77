/*
 * Connects a TimerOptionDialog to the views of its layout. The constructor finds the two
 * checkboxes and the title by id, writes them into the dialog's fields, and gives the cancel,
 * save, on-row and off-row views click listeners that all forward to onViewClicked. unbind
 * reverses each of these steps and can run only once per instance.
 */
package com.sydelio.millheater.activity.timer.option;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class TimerOptionDialog_ViewBinding implements Unbinder {
  private TimerOptionDialog target;

  /**
   * Each clickable view is kept here so that unbind can remove its listener later.
   */
  private View view7f0a0b06;

  private View view7f0a0c3a;

  private View view7f0a0857;

  private View view7f0a0856;

  /**
   * Searches from the window's decor view, so the dialog's layout must already be set as its
   * content before this constructor runs.
   */
  public TimerOptionDialog_ViewBinding(TimerOptionDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public TimerOptionDialog_ViewBinding(final TimerOptionDialog target, View source) {
    this.target = target;

    View view;
    // These are required lookups, so each id must exist under source; the results go straight into
    // the dialog's package-visible fields.
    target.ckOn = Utils.findRequiredViewAsType(source, R.id.ck_on, "field 'ckOn'", CheckBox.class);
    target.ckOff = Utils.findRequiredViewAsType(source, R.id.ck_off, "field 'ckOff'", CheckBox.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view7f0a0b06 = view;
    // The debouncing listener drops a tap that arrives right after another, so one quick double
    // tap on save produces only one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    view7f0a0c3a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_on, "method 'onViewClicked'");
    view7f0a0857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_off, "method 'onViewClicked'");
    view7f0a0856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TimerOptionDialog target = this.target;
    // target is cleared first, so a second unbind throws instead of detaching listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ckOn = null;
    target.ckOff = null;
    target.tv_title = null;

    // Removing the listeners stops the views from holding references back to the dialog through
    // the forwarding callbacks.
    view7f0a0b06.setOnClickListener(null);
    view7f0a0b06 = null;
    view7f0a0c3a.setOnClickListener(null);
    view7f0a0c3a = null;
    view7f0a0857.setOnClickListener(null);
    view7f0a0857 = null;
    view7f0a0856.setOnClickListener(null);
    view7f0a0856 = null;
  }
}
