/*
 * Connects the temperature page to its layout: fills its seven view fields and routes clicks on
 * the C row, the F row and the back image to the page's onClick through debouncing listeners. The
 * two rows serve both as fields and as click targets, so each is looked up once, cast for the
 * field and kept for unbind. Unbind clears all fields and listeners once.
 */
package com.sydelio.millheater.activity.settings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class TemperatureActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TemperatureActivity target;

  private View view740;

  private View view730;

  private View view6ff;

  public TemperatureActivity_ViewBinding(TemperatureActivity target) {
    // The window's decor view is used as the root for lookups.
    this(target, target.getWindow().getDecorView());
  }

  public TemperatureActivity_ViewBinding(final TemperatureActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvC = Utils.findRequiredViewAsType(source, R.id.tv_C, "field 'tvC'", TextView.class);
    target.ckC = Utils.findRequiredViewAsType(source, R.id.ck_C, "field 'ckC'", CheckBox.class);
    View view;
    // The description names both uses, so a missing rl_C fails with a message that mentions the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.rl_C, "field 'rlC' and method 'onClick'");
    // The cast fails with an error naming rlC if the view is not a RelativeLayout.
    target.rlC = Utils.castView(view, R.id.rl_C, "field 'rlC'", RelativeLayout.class);
    view740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvF = Utils.findRequiredViewAsType(source, R.id.tv_F, "field 'tvF'", TextView.class);
    target.ckF = Utils.findRequiredViewAsType(source, R.id.ck_F, "field 'ckF'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_F, "field 'rlF' and method 'onClick'");
    target.rlF = Utils.castView(view, R.id.rl_F, "field 'rlF'", RelativeLayout.class);
    view730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
    view6ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TemperatureActivity target = this.target;
    // A second unbind fails here because the first nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvC = null;
    target.ckC = null;
    target.rlC = null;
    target.tvF = null;
    target.ckF = null;
    target.rlF = null;
    target.tv_title1 = null;

    view740.setOnClickListener(null);
    view740 = null;
    view730.setOnClickListener(null);
    view730 = null;
    view6ff.setOnClickListener(null);
    view6ff = null;

    // Base bindings are released last, after this page's own listeners.
    super.unbind();
  }
}
