/*
 * Binds one sensor-row holder's icon and two text views from the row's view, and unbind nulls them
 * once.
 */
package com.sydelio.millheater.activity.device.fragment.sensor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

/**
 * Binds one SensorImportantHolder row's icon, name and value views.
 */
public class SensorImportantHolder_ViewBinding implements Unbinder {
  private SensorImportantHolder target;

  /**
   * The lookups touch the view tree, so construction is meant for the UI thread.
   */
  @UiThread
  public SensorImportantHolder_ViewBinding(SensorImportantHolder target, View source) {
    this.target = target;

    target.img_s = Utils.findRequiredViewAsType(source, R.id.img_s, "field 'img_s'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
  }

  /**
   * CallSuper means any subclass that overrides unbind must still call this one, or these three
   * fields stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    SensorImportantHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_s = null;
    target.name = null;
    target.value = null;
  }
}
