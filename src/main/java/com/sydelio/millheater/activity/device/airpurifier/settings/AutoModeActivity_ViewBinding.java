/*
 * Connects AutoModeActivity's annotated view fields and its clickView handler to a layout's views,
 * then releases them in unbind. The constructor looks up each required view and casts it into the
 * matching field. For the five clickable ids it also installs a listener that forwards to
 * target.clickView. unbind may run only once: it clears the fields, detaches the listeners and
 * then defers to the base class.
 */
package com.sydelio.millheater.activity.device.airpurifier.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class AutoModeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AutoModeActivity target;

  /**
   * Views that carry listeners are kept here so unbind can detach them. This includes ids that
   * have no field on the activity.
   */
  private View tvCommonRightView;

  private View clTvocView;

  private View clParticlesTvocView;

  private View clParticlesView;

  private View clCommonBackView;

  public AutoModeActivity_ViewBinding(AutoModeActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content must
    // already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public AutoModeActivity_ViewBinding(final AutoModeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_common_right, "field 'tv_common_right' and method 'clickView'");
    target.tv_common_right = Utils.castView(view, R.id.tv_common_right, "field 'tv_common_right'", TextView.class);
    tvCommonRightView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled, so a
    // rapid double tap runs clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tv_common_back = Utils.findRequiredViewAsType(source, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    target.img_particles_tvoc_select = Utils.findRequiredViewAsType(source, R.id.img_particles_tvoc_select, "field 'img_particles_tvoc_select'", ImageView.class);
    target.img_particles_select = Utils.findRequiredViewAsType(source, R.id.img_particles_select, "field 'img_particles_select'", ImageView.class);
    target.img_tvoc_select = Utils.findRequiredViewAsType(source, R.id.img_tvoc_select, "field 'img_tvoc_select'", ImageView.class);
    target.rl_fan_level = Utils.findRequiredViewAsType(source, R.id.rl_fan_level, "field 'rl_fan_level'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cl_tvoc, "field 'cl_tvoc' and method 'clickView'");
    target.cl_tvoc = view;
    clTvocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_particles_tvoc, "field 'cl_particles_tvoc' and method 'clickView'");
    target.cl_particles_tvoc = view;
    clParticlesTvocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // cl_particles and cl_common_back have no field on the activity. They are looked up only to
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.cl_particles, "method 'clickView'");
    clParticlesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_common_back, "method 'clickView'");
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
    AutoModeActivity target = this.target;
    // Clearing target first makes any second unbind throw IllegalStateException instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_common_right = null;
    target.tv_common_back = null;
    target.tv_common_title = null;
    target.img_particles_tvoc_select = null;
    target.img_particles_select = null;
    target.img_tvoc_select = null;
    target.rl_fan_level = null;
    target.cl_tvoc = null;
    target.cl_particles_tvoc = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // at the activity.
    tvCommonRightView.setOnClickListener(null);
    tvCommonRightView = null;
    clTvocView.setOnClickListener(null);
    clTvocView = null;
    clParticlesTvocView.setOnClickListener(null);
    clParticlesTvocView = null;
    clParticlesView.setOnClickListener(null);
    clParticlesView = null;
    clCommonBackView.setOnClickListener(null);
    clCommonBackView = null;

    // The base binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
