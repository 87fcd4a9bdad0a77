/*
 * Binds views from an activity's layout to fields on that activity, wires their events, and undoes
 * all of it on unbind. The two-argument constructor looks up each id under the source view and
 * assigns the view to a target field. It also attaches debounced click listeners that all route to
 * clickView, plus text watchers on three edit fields that each call their own change method. The
 * listened-to views and their watchers are also kept in this object's fields, so unbind can detach
 * exactly what was attached. unbind may run once per binding; a second call throws.
 */
package com.sydelio.millheater.activity.device.airpurifier.settings;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

/**
 * Extends the base binding, so the superclass constructor binds its own views first and its unbind
 * runs last.
 */
public class FanSensorLevelActivity_ViewBinding extends BaseActivity_ViewBinding {
   /**
    * Activity receiving the views; unbind sets it to null, and that null is what marks the binding
    * as already cleared.
    */
   private FanSensorLevelActivity target;
   private View commonRightView;
   private View fanSpeedView;
   /**
    * Each watcher instance is kept because removeTextChangedListener needs the same object that
    * was added; a new instance would match nothing and leave the old watcher attached.
    */
   private TextWatcher fanSpeedTextWatcher;
   private View particlesLevelView;
   private TextWatcher particlesLevelTextWatcher;
   private View tvocLevelView;
   private TextWatcher tvocLevelTextWatcher;
   private View commonBackView;
   private View lnFanSpeedView;
   private View lnParticlesLevelView;
   private View lnTvocLevelView;

   /**
    * Uses the window's decor view as the lookup root, so every id is searched across the
    * activity's whole window hierarchy.
    */
   public FanSensorLevelActivity_ViewBinding(FanSensorLevelActivity target) {
      this(target, target.getWindow().getDecorView());
   }

   /**
    * Each findRequiredView call throws if its id is absent under source, and the quoted
    * description names the field or method in that error message.
    */
   public FanSensorLevelActivity_ViewBinding(final FanSensorLevelActivity target, View source) {
      super(target, source);
      this.target = target;
      target.tv_common_back = Utils.findRequiredViewAsType(source, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
      target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
      // Looked up as a plain View first, so the same object can be kept for listener removal and
      // then cast separately; the cast fails with an error naming tv_common_right if the view is
      // not a TextView.
      View view = Utils.findRequiredView(source, R.id.tv_common_right, "field 'tv_common_right' and method 'clickView'");
      target.tv_common_right = Utils.castView(view, R.id.tv_common_right, "field 'tv_common_right'", TextView.class);
      this.commonRightView = view;
      // The debouncing listener drops clicks that arrive before the main thread runs the re-enable
      // step it posts after the first click, so quick double taps reach clickView once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            // Five views share clickView and each passes itself, so clickView must tell them apart
            // by the clicked view, for example by its id.
            target.clickView(clicked);
         }
      });
      target.tv_fan_speed_level_tip = Utils.findRequiredViewAsType(source, R.id.tv_fan_speed_level_tip, "field 'tv_fan_speed_level_tip'", TextView.class);
      view = Utils.findRequiredView(source, R.id.et_fan_speed, "field 'et_fan_speed' and method 'etFanSpeedChanged'");
      target.et_fan_speed = Utils.castView(view, R.id.et_fan_speed, "field 'et_fan_speed'", EditText.class);
      this.fanSpeedView = view;
      // Only afterTextChanged does anything, so etFanSpeedChanged runs once per edit, after the
      // Editable already holds the new text; the other two callbacks are empty.
      this.fanSpeedTextWatcher = new TextWatcher() {
         @Override
         public void afterTextChanged(Editable editable) {
            // TextWatcher callbacks also fire on setText from code, so filling et_fan_speed from
            // code triggers etFanSpeedChanged just as typing does.
            target.etFanSpeedChanged();
         }

         @Override
         public void beforeTextChanged(CharSequence text, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence text, int start, int before, int count) {
         }
      };
      ((TextView)view).addTextChangedListener(this.fanSpeedTextWatcher);
      target.tv_fan_tip = Utils.findRequiredViewAsType(source, R.id.tv_fan_tip, "field 'tv_fan_tip'", TextView.class);
      target.tv_fan_default_value = Utils.findRequiredViewAsType(source, R.id.tv_fan_default_value, "field 'tv_fan_default_value'", TextView.class);
      target.particles_level_tip = Utils.findRequiredViewAsType(source, R.id.particles_level_tip, "field 'particles_level_tip'", TextView.class);
      view = Utils.findRequiredView(source, R.id.et_particles_level, "field 'et_particles_level' and method 'etParticleChanged'");
      target.et_particles_level = Utils.castView(view, R.id.et_particles_level, "field 'et_particles_level'", EditText.class);
      this.particlesLevelView = view;
      // Same pattern as the fan speed field: only the after-change callback acts and calls
      // etParticleChanged.
      this.particlesLevelTextWatcher = new TextWatcher() {
         @Override
         public void afterTextChanged(Editable editable) {
            target.etParticleChanged();
         }

         @Override
         public void beforeTextChanged(CharSequence text, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence text, int start, int before, int count) {
         }
      };
      ((TextView)view).addTextChangedListener(this.particlesLevelTextWatcher);
      target.tv_particle_tip = Utils.findRequiredViewAsType(source, R.id.tv_particle_tip, "field 'tv_particle_tip'", TextView.class);
      target.tv_particles_level_default_value = Utils.findRequiredViewAsType(source, R.id.tv_particles_level_default_value, "field 'tv_particles_level_default_value'", TextView.class);
      target.tvoc_level_tip = Utils.findRequiredViewAsType(source, R.id.tvoc_level_tip, "field 'tvoc_level_tip'", TextView.class);
      view = Utils.findRequiredView(source, R.id.et_tvoc_level, "field 'et_tvoc_level' and method 'etTvocChanged'");
      target.et_tvoc_level = Utils.castView(view, R.id.et_tvoc_level, "field 'et_tvoc_level'", EditText.class);
      this.tvocLevelView = view;
      // Same pattern again; etTvocChanged runs after each change to et_tvoc_level.
      this.tvocLevelTextWatcher = new TextWatcher() {
         @Override
         public void afterTextChanged(Editable editable) {
            target.etTvocChanged();
         }

         @Override
         public void beforeTextChanged(CharSequence text, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence text, int start, int before, int count) {
         }
      };
      ((TextView)view).addTextChangedListener(this.tvocLevelTextWatcher);
      target.tv_tvoc_tip = Utils.findRequiredViewAsType(source, R.id.tv_tvoc_tip, "field 'tv_tvoc_tip'", TextView.class);
      target.tv_tvoc_level_default_value = Utils.findRequiredViewAsType(source, R.id.tv_tvoc_level_default_value, "field 'tv_tvoc_level_default_value'", TextView.class);
      // cl_tvoc and cl_level_tvoc are bound as plain View with no cast, so any view type at these
      // ids is accepted.
      target.cl_tvoc = Utils.findRequiredView(source, R.id.cl_tvoc, "field 'cl_tvoc'");
      target.cl_level_tvoc = Utils.findRequiredView(source, R.id.cl_level_tvoc, "field 'cl_level_tvoc'");
      (this.commonBackView = Utils.findRequiredView(source, R.id.cl_common_back, "method 'clickView'")).setOnClickListener(new DebouncingOnClickListener() {
         // This view and the three ln_ rows below are bound only for clicks and have no target
         // field; each is stored here solely so unbind can clear its listener.
         @Override
         public void doClick(View clicked) {
            target.clickView(clicked);
         }
      });
      (this.lnFanSpeedView = Utils.findRequiredView(source, R.id.ln_fan_speed, "method 'clickView'")).setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.clickView(clicked);
         }
      });
      (this.lnParticlesLevelView = Utils.findRequiredView(source, R.id.ln_particles_level, "method 'clickView'")).setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.clickView(clicked);
         }
      });
      (this.lnTvocLevelView = Utils.findRequiredView(source, R.id.ln_tvoc_level, "method 'clickView'")).setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.clickView(clicked);
         }
      });
   }

   @Override
   public void unbind() {
      // Reads the field into a local and nulls the field before clearing anything, so a repeated
      // call sees null and takes the throwing branch.
      FanSensorLevelActivity target = this.target;
      if (target != null) {
         this.target = null;
         target.tv_common_back = null;
         target.tv_common_title = null;
         target.tv_common_right = null;
         target.tv_fan_speed_level_tip = null;
         target.et_fan_speed = null;
         target.tv_fan_tip = null;
         target.tv_fan_default_value = null;
         target.particles_level_tip = null;
         target.et_particles_level = null;
         target.tv_particle_tip = null;
         target.tv_particles_level_default_value = null;
         target.tvoc_level_tip = null;
         target.et_tvoc_level = null;
         target.tv_tvoc_tip = null;
         target.tv_tvoc_level_default_value = null;
         target.cl_tvoc = null;
         target.cl_level_tvoc = null;
         // Listeners are detached before the stored references are dropped, because those
         // references are the only handle to the views; detaching also stops views that outlive
         // the binding from calling into the activity.
         this.commonRightView.setOnClickListener(null);
         this.commonRightView = null;
         ((TextView)this.fanSpeedView).removeTextChangedListener(this.fanSpeedTextWatcher);
         this.fanSpeedTextWatcher = null;
         this.fanSpeedView = null;
         ((TextView)this.particlesLevelView).removeTextChangedListener(this.particlesLevelTextWatcher);
         this.particlesLevelTextWatcher = null;
         this.particlesLevelView = null;
         ((TextView)this.tvocLevelView).removeTextChangedListener(this.tvocLevelTextWatcher);
         this.tvocLevelTextWatcher = null;
         this.tvocLevelView = null;
         this.commonBackView.setOnClickListener(null);
         this.commonBackView = null;
         this.lnFanSpeedView.setOnClickListener(null);
         this.lnFanSpeedView = null;
         this.lnParticlesLevelView.setOnClickListener(null);
         this.lnParticlesLevelView = null;
         this.lnTvocLevelView.setOnClickListener(null);
         this.lnTvocLevelView = null;
         // Runs last, so the base class clears its own bindings only after every field of this
         // class has been cleared.
         super.unbind();
      } else {
         // Reached on any unbind after the first, since target was already nulled.
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
