/*
 * Connects TimerRepeatActivity to its layout in the same way: it fills four view fields and routes
 * clicks on the right-hand title text, the back container and the deselect-all text to clickView.
 * Only the right-hand text is both a field and a click target. The back and deselect-all views get
 * a listener but no field in the activity.
 */
package com.sydelio.millheater.activity.device.common.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class TimerRepeatActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TimerRepeatActivity target;

  /**
   * Binding-only references to the three clickable views, needed so unbind can remove their
   * listeners.
   */
  private View tvCommonRightView;

  private View clCommonBackView;

  private View tvAirPurifierDeselectAllView;

  @UiThread
  public TimerRepeatActivity_ViewBinding(TimerRepeatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimerRepeatActivity_ViewBinding(final TimerRepeatActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tv_common_back = Utils.findRequiredViewAsType(source, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_common_right, "field 'tv_common_right' and method 'clickView'");
    // The found view is cast separately to TextView for the field, while the uncast view keeps the
    // listener.
    target.tv_common_right = Utils.castView(view, R.id.tv_common_right, "field 'tv_common_right'", TextView.class);
    tvCommonRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.recycle_timer_repeat = Utils.findRequiredViewAsType(source, R.id.recycle_timer_repeat, "field 'recycle_timer_repeat'", RecyclerView.class);
    // No field is written here, only the listener, so the error text names the method alone.
    view = Utils.findRequiredView(source, R.id.cl_common_back, "method 'clickView'");
    clCommonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_air_purifier_deselect_all, "method 'clickView'");
    tvAirPurifierDeselectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TimerRepeatActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the four assigned fields are cleared; the two listener-only views have no activity
    // field to reset.
    target.tv_common_back = null;
    target.tv_common_title = null;
    target.tv_common_right = null;
    target.recycle_timer_repeat = null;

    tvCommonRightView.setOnClickListener(null);
    tvCommonRightView = null;
    clCommonBackView.setOnClickListener(null);
    clCommonBackView = null;
    tvAirPurifierDeselectAllView.setOnClickListener(null);
    tvAirPurifierDeselectAllView = null;

    // The base bindings are released last, after this class's own.
    super.unbind();
  }
}
