/*
 * Connects TimerActivity's layout to its fields and handlers: it finds the required list view and
 * sends clicks on both header images to the activity's onClick. unbind reverses this, clearing the
 * field and both listeners.
 */
package com.sydelio.millheater.activity.timer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class TimerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TimerActivity target;

  private View view7f0a049b;

  private View view7f0a04b5;

  /**
   * Searches the whole window's decor view, so the ids can sit anywhere in the activity's layout.
   */
  public TimerActivity_ViewBinding(TimerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TimerActivity_ViewBinding(final TimerActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvTimer = Utils.findRequiredViewAsType(source, R.id.rv_timer, "field 'rvTimer'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
    view7f0a049b = view;
    // The debouncing listener ignores a second tap that arrives in quick succession, so one press
    // does not open the editor twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right, "method 'onClick'");
    view7f0a04b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TimerActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTimer = null;

    view7f0a049b.setOnClickListener(null);
    view7f0a049b = null;
    view7f0a04b5.setOnClickListener(null);
    view7f0a04b5 = null;

    super.unbind();
  }
}
