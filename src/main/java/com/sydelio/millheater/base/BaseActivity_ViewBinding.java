/*
 * Binds the views of a BaseActivity layout to the activity's fields and sends clicks on five
 * container views (home, settings, statistic, programs, insight) to target.onViewClicked. The
 * constructor does all lookups and attaches the listeners. unbind later nulls every bound field
 * and detaches the listeners. It must be called at most once, because the cleared target marks the
 * binding as spent.
 */
package com.sydelio.millheater.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class BaseActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private BaseActivity target;

  /**
   * Holds ln_home so unbind can remove its click listener.
   */
  private View view2131296614;

  /**
   * Holds ln_settings for listener removal in unbind.
   */
  private View view2131296630;

  /**
   * Holds ln_programs for listener removal in unbind.
   */
  private View view2131296631;

  /**
   * Holds ln_statistic for listener removal in unbind.
   */
  private View view2131296633;

  /**
   * Holds ln_insight for listener removal in unbind.
   */
  private View view2131296569;

  public BaseActivity_ViewBinding(BaseActivity target) {
    // Uses the window's decor view as the search root, so every bound view must be somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is absent or the view has
    // another type, so a layout missing any of these views fails here.
    target.imgHome = Utils.findRequiredViewAsType(source, R.id.img_home, "field 'imgHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.imgPrograms = Utils.findRequiredViewAsType(source, R.id.img_programs, "field 'imgPrograms'", ImageView.class);
    target.tvPrograms = Utils.findRequiredViewAsType(source, R.id.tv_programs, "field 'tvPrograms'", TextView.class);
    target.imgStatistic = Utils.findRequiredViewAsType(source, R.id.img_statistic, "field 'imgStatistic'", ImageView.class);
    target.tvStatistic = Utils.findRequiredViewAsType(source, R.id.tv_statistic, "field 'tvStatistic'", TextView.class);
    target.imgSettings = Utils.findRequiredViewAsType(source, R.id.img_settings, "field 'imgSettings'", ImageView.class);
    target.tvSettings = Utils.findRequiredViewAsType(source, R.id.tv_settings, "field 'tvSettings'", TextView.class);
    // All five containers share one handler, so onViewClicked must tell them apart by the view it
    // receives. The debouncing listener ignores further clicks on any such listener until the main
    // thread has re-enabled clicks after the first.
    view = Utils.findRequiredView(source, R.id.ln_home, "field 'ln_home' and method 'onViewClicked'");
    target.ln_home = Utils.castView(view, R.id.ln_home, "field 'ln_home'", ViewGroup.class);
    view2131296614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_settings, "field 'ln_settings' and method 'onViewClicked'");
    target.ln_settings = Utils.castView(view, R.id.ln_settings, "field 'ln_settings'", ViewGroup.class);
    view2131296630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_statistic, "field 'ln_statistic' and method 'onViewClicked'");
    target.ln_statistic = Utils.castView(view, R.id.ln_statistic, "field 'ln_statistic'", ViewGroup.class);
    view2131296633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_programs, "field 'ln_programs' and method 'onViewClicked'");
    target.ln_programs = Utils.castView(view, R.id.ln_programs, "field 'ln_programs'", ViewGroup.class);
    view2131296631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_insight, "field 'ln_insight' and method 'onViewClicked'");
    target.ln_insight = Utils.castView(view, R.id.ln_insight, "field 'ln_insight'", ViewGroup.class);
    view2131296569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.img_insight = Utils.findRequiredViewAsType(source, R.id.img_insight, "field 'img_insight'", ImageView.class);
    target.tv_insight = Utils.findRequiredViewAsType(source, R.id.tv_insight, "field 'tv_insight'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    // A second call throws instead of passing silently, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHome = null;
    target.tvHome = null;
    target.imgPrograms = null;
    target.tvPrograms = null;
    target.imgStatistic = null;
    target.tvStatistic = null;
    target.imgSettings = null;
    target.tvSettings = null;
    target.ln_home = null;
    target.ln_settings = null;
    target.ln_statistic = null;
    target.ln_programs = null;
    target.ln_insight = null;
    target.img_insight = null;
    target.tv_insight = null;

    // Removing the listeners drops the anonymous listeners that hold target, so the views stop
    // referencing the activity.
    view2131296614.setOnClickListener(null);
    view2131296614 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
    view2131296633.setOnClickListener(null);
    view2131296633 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131296569.setOnClickListener(null);
    view2131296569 = null;
  }
}
