/*
 * Wires the row views of a TemperatureAdapter.MyHolder from an inflated row layout and clears them
 * again. The constructor looks up each view id under the given source view and stores it in the
 * matching holder field. unbind drops the holder reference before nulling the fields, so a second
 * unbind throws IllegalStateException.
 */
package com.sydelio.millheater.activity.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.seekbar.RoomSeekBar;

public class TemperatureAdapter$MyHolder_ViewBinding implements Unbinder {
  private TemperatureAdapter.MyHolder target;

  public TemperatureAdapter$MyHolder_ViewBinding(TemperatureAdapter.MyHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw with the quoted field name
    // in the message; other_mode_out goes through findRequiredView because the holder keeps it as
    // a plain View.
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.imgMode = Utils.findRequiredViewAsType(source, R.id.img_mode, "field 'imgMode'", ImageView.class);
    target.tvModeTitle = Utils.findRequiredViewAsType(source, R.id.tv_mode_title, "field 'tvModeTitle'", TextView.class);
    target.tv_mode_time = Utils.findRequiredViewAsType(source, R.id.tv_mode_time, "field 'tv_mode_time'", TextView.class);
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", RoomSeekBar.class);
    target.other_mode_out = Utils.findRequiredView(source, R.id.other_mode_out, "field 'other_mode_out'");
  }

  @Override
  public void unbind() {
    TemperatureAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_unit = null;
    target.imgMode = null;
    target.tvModeTitle = null;
    target.tv_mode_time = null;
    target.tvCurrent = null;
    target.tvTemperature = null;
    target.seekbar = null;
    target.other_mode_out = null;
  }
}
