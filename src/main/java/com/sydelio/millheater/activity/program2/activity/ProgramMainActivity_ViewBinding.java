/*
 * Binds the program screen's day and program lists and its hour labels onto the activity's fields,
 * and sends taps on the left and right images to the activity's onClick. The one-argument
 * constructor searches the window's decor view, and the two-argument constructor does the lookups.
 * Each lookup throws if its id is missing or has the wrong view type. unbind reverses every
 * binding, and it may run only once.
 */
package com.sydelio.millheater.activity.program2.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class ProgramMainActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, so a null value means the bindings are already cleared.
   */
  private ProgramMainActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View imgLeftView;
  private View imgRightView;

  public ProgramMainActivity_ViewBinding(ProgramMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProgramMainActivity_ViewBinding(final ProgramMainActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rv_days = Utils.findRequiredViewAsType(source, R.id.rv_days, "field 'rv_days'", RecyclerView.class);
    target.rv_programs = Utils.findRequiredViewAsType(source, R.id.rv_programs, "field 'rv_programs'", RecyclerView.class);
    target.tv_hour_0 = Utils.findRequiredViewAsType(source, R.id.tv_hour_0, "field 'tv_hour_0'", TextView.class);
    target.tv_hour_6 = Utils.findRequiredViewAsType(source, R.id.tv_hour_6, "field 'tv_hour_6'", TextView.class);
    target.tv_hour_12 = Utils.findRequiredViewAsType(source, R.id.tv_hour_12, "field 'tv_hour_12'", TextView.class);
    target.tv_hour_18 = Utils.findRequiredViewAsType(source, R.id.tv_hour_18, "field 'tv_hour_18'", TextView.class);
    target.tv_hour_24 = Utils.findRequiredViewAsType(source, R.id.tv_hour_24, "field 'tv_hour_24'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
    imgLeftView = view;
    // The debouncing listener drops a tap that arrives while an earlier tap is still being
    // handled, so rapid double taps do not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right, "method 'onClick'");
    imgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProgramMainActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before anything is released, so a repeated unbind call fails at the null check
    // instead of touching views that are already gone.
    this.target = null;

    target.rv_days = null;
    target.rv_programs = null;
    target.tv_hour_0 = null;
    target.tv_hour_6 = null;
    target.tv_hour_12 = null;
    target.tv_hour_18 = null;
    target.tv_hour_24 = null;

    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    imgRightView.setOnClickListener(null);
    imgRightView = null;

    // The base class releases its own bindings last, after this class's fields and listeners.
    super.unbind();
  }
}
