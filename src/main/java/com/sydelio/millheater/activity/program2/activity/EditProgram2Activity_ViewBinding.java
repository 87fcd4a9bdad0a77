/*
 * Connects EditProgram2Activity to its layout. The constructor looks up the program view, the day
 * list and the scroll view by id and stores them in the activity's fields, then routes taps on the
 * five buttons to the activity's onClick through debouncing listeners. unbind reverses all of
 * this, and a second call fails.
 */
package com.sydelio.millheater.activity.program2.activity;

import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.program2.view.ViewProgramBig;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class EditProgram2Activity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held so unbind can clear the activity's fields; null once unbound.
   */
  private EditProgram2Activity target;

  private View viewImgLeft;

  private View viewImgRight;

  private View viewAllWeek;

  private View viewCopy;

  private View viewSave;

  public EditProgram2Activity_ViewBinding(EditProgram2Activity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EditProgram2Activity_ViewBinding(final EditProgram2Activity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup fails at once, naming the field in its message, if the id is missing or
    // the view has another type.
    target.program_view = Utils.findRequiredViewAsType(source, R.id.program_view, "field 'program_view'", ViewProgramBig.class);
    target.rv_days = Utils.findRequiredViewAsType(source, R.id.rv_days, "field 'rv_days'", RecyclerView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
    viewImgLeft = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession before the first
    // one has been handled, so a double tap does not finish the activity or save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right, "method 'onClick'");
    viewImgRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_week, "method 'onClick'");
    viewAllWeek = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_copy, "method 'onClick'");
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onClick'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditProgram2Activity target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.program_view = null;
    target.rv_days = null;
    target.sv = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the activity.
    viewImgLeft.setOnClickListener(null);
    viewImgLeft = null;
    viewImgRight.setOnClickListener(null);
    viewImgRight = null;
    viewAllWeek.setOnClickListener(null);
    viewAllWeek = null;
    viewCopy.setOnClickListener(null);
    viewCopy = null;
    viewSave.setOnClickListener(null);
    viewSave = null;

    super.unbind();
  }
}
