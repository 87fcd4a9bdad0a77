/*
 * Binds TimerEditActivity's annotated fields to views in its layout and sends clicks on six views
 * to its clickView method, then reverses all of this in unbind. Three views (tv_common_right,
 * del_timer and tv_timer_name) are both fields and click targets, so each is looked up once,
 * stored on the activity and given a listener. The other three clickable views are kept only here,
 * so their listeners can be removed later. unbind throws if it is called a second time.
 */
package com.sydelio.millheater.activity.device.common.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;
import com.sydelio.millheater.view.wheelview.MyWheelView;

public class TimerEditActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind; null marks bindings that are already released.
   */
  private TimerEditActivity target;

  private View tvCommonRightView;

  private View delTimerView;

  private View tvTimerNameView;

  private View clCommonBackView;

  private View cnTimerRepeatView;

  private View cnOptionView;

  public TimerEditActivity_ViewBinding(TimerEditActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TimerEditActivity_ViewBinding(final TimerEditActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_common_back = Utils.findRequiredViewAsType(source, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    // One lookup serves both the field and the listener; the text names both uses if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_common_right, "field 'tv_common_right' and method 'clickView'");
    // Fails with the field name if the view is not a TextView.
    target.tv_common_right = Utils.castView(view, R.id.tv_common_right, "field 'tv_common_right'", TextView.class);
    tvCommonRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.del_timer, "field 'del_timer' and method 'clickView'");
    // The field is a plain View, so no cast is needed.
    target.del_timer = view;
    delTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_timer_name, "field 'tv_timer_name' and method 'clickView'");
    target.tv_timer_name = Utils.castView(view, R.id.tv_timer_name, "field 'tv_timer_name'", TextView.class);
    tvTimerNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // These views only fill fields and get no listener.
    target.wheelViewHour = Utils.findRequiredViewAsType(source, R.id.wheelViewHour, "field 'wheelViewHour'", MyWheelView.class);
    target.wheelViewMinute = Utils.findRequiredViewAsType(source, R.id.wheelViewMinute, "field 'wheelViewMinute'", MyWheelView.class);
    target.tv_repeat_state = Utils.findRequiredViewAsType(source, R.id.tv_repeat_state, "field 'tv_repeat_state'", TextView.class);
    target.tv_option_state = Utils.findRequiredViewAsType(source, R.id.tv_option_state, "field 'tv_option_state'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_common_back, "method 'clickView'");
    clCommonBackView = view;
    // Debounced like the others, so a quick double tap on back calls clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cn_timer_repeat, "method 'clickView'");
    cnTimerRepeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cn_option, "method 'clickView'");
    cnOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TimerEditActivity target = this.target;
    // A second call fails here rather than touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_common_back = null;
    target.tv_common_title = null;
    target.tv_common_right = null;
    target.del_timer = null;
    target.tv_timer_name = null;
    target.wheelViewHour = null;
    target.wheelViewMinute = null;
    target.tv_repeat_state = null;
    target.tv_option_state = null;

    // Each listener is detached before its reference is dropped, so the views no longer point back
    // at the activity.
    tvCommonRightView.setOnClickListener(null);
    tvCommonRightView = null;
    delTimerView.setOnClickListener(null);
    delTimerView = null;
    tvTimerNameView.setOnClickListener(null);
    tvTimerNameView = null;
    clCommonBackView.setOnClickListener(null);
    clCommonBackView = null;
    cnTimerRepeatView.setOnClickListener(null);
    cnTimerRepeatView = null;
    cnOptionView.setOnClickListener(null);
    cnOptionView = null;

    // The base class unbinds last.
    super.unbind();
  }
}
