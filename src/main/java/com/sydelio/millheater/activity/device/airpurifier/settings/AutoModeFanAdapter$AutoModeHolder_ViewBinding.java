/*
 * Binds the three views of one auto-mode row into an AutoModeHolder when it is constructed, and
 * nulls them on unbind. This lets the holder's setData use the views directly.
 */
package com.sydelio.millheater.activity.device.airpurifier.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class AutoModeFanAdapter$AutoModeHolder_ViewBinding implements Unbinder {
  private AutoModeFanAdapter.AutoModeHolder target;

  public AutoModeFanAdapter$AutoModeHolder_ViewBinding(AutoModeFanAdapter.AutoModeHolder target,
      View source) {
    this.target = target;

    target.item_tv_auto_mode = Utils.findRequiredViewAsType(source, R.id.item_tv_auto_mode, "field 'item_tv_auto_mode'", TextView.class);
    target.item_tv_auto_mode_value = Utils.findRequiredViewAsType(source, R.id.item_tv_auto_mode_value, "field 'item_tv_auto_mode_value'", TextView.class);
    target.ck_auto_mode = Utils.findRequiredViewAsType(source, R.id.ck_auto_mode, "field 'ck_auto_mode'", ImageView.class);
  }

  @Override
  public void unbind() {
    AutoModeFanAdapter.AutoModeHolder target = this.target;
    // Because target is cleared on the first call, a second unbind throws rather than writing to a
    // released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_tv_auto_mode = null;
    target.item_tv_auto_mode_value = null;
    target.ck_auto_mode = null;
  }
}
