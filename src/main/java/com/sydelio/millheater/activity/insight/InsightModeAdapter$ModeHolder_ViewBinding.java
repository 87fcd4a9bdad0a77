/*
 * Connects a ModeHolder's four row views to the views found by id under the row's root view, and
 * unbind clears them again. It uses Butterknife's Utils lookups; unbind may run only once.
 */
package com.sydelio.millheater.activity.insight;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.seekbar.InsightSeekBar;

public class InsightModeAdapter$ModeHolder_ViewBinding implements Unbinder {
  private InsightModeAdapter.ModeHolder target;

  public InsightModeAdapter$ModeHolder_ViewBinding(InsightModeAdapter.ModeHolder target,
      View source) {
    this.target = target;

    // The typed lookup both finds the view by id and casts it, and fails with the quoted field
    // name when the row layout lacks that id.
    target.img_mode = Utils.findRequiredViewAsType(source, R.id.img_mode, "field 'img_mode'", ImageView.class);
    target.tv_mode_name = Utils.findRequiredViewAsType(source, R.id.tv_mode_name, "field 'tv_mode_name'", TextView.class);
    target.seekbar_device = Utils.findRequiredViewAsType(source, R.id.seekbar_device, "field 'seekbar_device'", InsightSeekBar.class);
    target.bottom_line = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottom_line'");
  }

  @Override
  public void unbind() {
    InsightModeAdapter.ModeHolder target = this.target;
    // A second unbind throws, so a cleared binding can never be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_mode = null;
    target.tv_mode_name = null;
    target.seekbar_device = null;
    target.bottom_line = null;
  }
}
