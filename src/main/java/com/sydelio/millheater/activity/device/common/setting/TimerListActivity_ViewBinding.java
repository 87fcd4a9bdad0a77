/*
 * Connects TimerListActivity to its layout. It looks up each bound view in the given root, stores
 * it in the activity's fields, and attaches click listeners that forward to clickView for the two
 * add views and the back button. The listeners are DebouncingOnClickListener, so rapid repeat taps
 * are dropped. unbind undoes all of this and may run only once.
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

public class TimerListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TimerListActivity target;

  /**
   * Kept so unbind can detach the click listener; the other two view fields serve the same
   * purpose.
   */
  private View imageTimeAddView;

  private View lnTimerAddView;

  private View clCommonBackView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity.
   */
  @UiThread
  public TimerListActivity_ViewBinding(TimerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimerListActivity_ViewBinding(final TimerListActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has a different type; the quoted text
    // names the field in that error.
    target.tv_common_back = Utils.findRequiredViewAsType(source, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    View view;
    // Each clickable view is stored both in the activity field and in a binding field before its
    // listener is set.
    view = Utils.findRequiredView(source, R.id.image_time_add, "field 'image_time_add' and method 'clickView'");
    target.image_time_add = view;
    imageTimeAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_timer_add, "field 'ln_timer_add' and method 'clickView'");
    target.ln_timer_add = view;
    lnTimerAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.recycler_timer_list = Utils.findRequiredViewAsType(source, R.id.recycler_timer_list, "field 'recycler_timer_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cl_common_back, "field 'cl_common_back' and method 'clickView'");
    target.cl_common_back = view;
    clCommonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TimerListActivity target = this.target;
    // A second unbind fails here rather than working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_common_back = null;
    target.tv_common_title = null;
    target.image_time_add = null;
    target.ln_timer_add = null;
    target.recycler_timer_list = null;
    target.cl_common_back = null;

    // The listeners hold the target, so removing them lets the activity be released.
    imageTimeAddView.setOnClickListener(null);
    imageTimeAddView = null;
    lnTimerAddView.setOnClickListener(null);
    lnTimerAddView = null;
    clCommonBackView.setOnClickListener(null);
    clCommonBackView = null;

    super.unbind();
  }
}
