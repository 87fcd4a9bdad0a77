/*
 * Butter Knife binding for the About screen, layered on BaseActivity_ViewBinding. It assigns
 * tvVersion and tv_pp on the activity and attaches a click handler to five views. Each handler
 * calls the activity's onClick with the tapped view, and its switch chooses the action. Only tv_pp
 * is both a field and a click target. The back arrow and the three link rows are held only by this
 * binding, so their listeners can be cleared in unbind, which runs before the superclass unbind.
 */
package com.sydelio.millheater.activity.settings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class AboutMill_ViewBinding extends BaseActivity_ViewBinding {
  private AboutMill target;

  private View tvPpView;
  private View imgLeftView;
  private View llMillNorwayComView;
  private View llFacebookView;
  private View llMillNorwayView;

  @UiThread
  public AboutMill_ViewBinding(AboutMill target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutMill_ViewBinding(final AboutMill target, View source) {
    // The superclass binds the shared views first, before the About-specific lookups below.
    super(target, source);

    this.target = target;

    View view;
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pp, "field 'tv_pp' and method 'onClick'");
    target.tv_pp = Utils.castView(view, R.id.tv_pp, "field 'tv_pp'", TextView.class);
    tvPpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // img_left gets its click handler here, so a tap on the header arrow reaches
    // AboutMill.onClick, which finishes the screen.
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
    imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mill_norway_com, "method 'onClick'");
    llMillNorwayComView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_facebook, "method 'onClick'");
    llFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mill_norway, "method 'onClick'");
    llMillNorwayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutMill target = this.target;
    // Nulling target after this check makes a second unbind throw rather than clear listeners
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.tv_pp = null;

    tvPpView.setOnClickListener(null);
    tvPpView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    llMillNorwayComView.setOnClickListener(null);
    llMillNorwayComView = null;
    llFacebookView.setOnClickListener(null);
    llFacebookView = null;
    llMillNorwayView.setOnClickListener(null);
    llMillNorwayView = null;

    // The superclass is unbound only after this class has released its own views.
    super.unbind();
  }
}
