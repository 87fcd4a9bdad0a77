/*
 * Connects the feedback page to its layout: fills the page's seven view fields from the root and
 * attaches debouncing click listeners to four views. These are the back image, the two selector
 * rows and the submit button, and each listener forwards to the page's single onClick. The
 * clickable views are kept in fields so that unbind can detach their listeners. Construction must
 * come before any use of the page's fields, and unbind clears everything once.
 */
package com.sydelio.millheater.activity.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;
import com.sydelio.millheater.view.EditTextWithScrollView;

public class FeedBackActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FeedBackActivity target;

  /**
   * Each of these four fields holds one clickable view whose listener is removed on unbind.
   */
  private View view6ff;

  private View viewa80;

  private View viewa82;

  private View view740;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails at once with the quoted field name if the layout lacks the id or the view
    // is of another type.
    target.mcu_version = Utils.findRequiredViewAsType(source, R.id.mcu_version, "field 'mcu_version'", TextView.class);
    target.wifihard = Utils.findRequiredViewAsType(source, R.id.wifihard, "field 'wifihard'", TextView.class);
    target.dt_message = Utils.findRequiredViewAsType(source, R.id.dt_message, "field 'dt_message'", EditTextWithScrollView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_information_type = Utils.findRequiredViewAsType(source, R.id.tv_information_type, "field 'tv_information_type'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_app_version = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tv_app_version'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
    view6ff = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a fast double tap on a view triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_type, "method 'onClick'");
    viewa80 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_information_type, "method 'onClick'");
    viewa82 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ok, "method 'onClick'");
    view740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind fails here because the first nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mcu_version = null;
    target.wifihard = null;
    target.dt_message = null;
    target.tv_type = null;
    target.tv_information_type = null;
    target.tv_version = null;
    target.tv_app_version = null;

    view6ff.setOnClickListener(null);
    view6ff = null;
    viewa80.setOnClickListener(null);
    viewa80 = null;
    viewa82.setOnClickListener(null);
    viewa82 = null;
    view740.setOnClickListener(null);
    view740 = null;

    // The base binding's views are released after this class's own.
    super.unbind();
  }
}
