/*
 * Looks up the four views of one mode row in the item view by id and stores them in the holder's
 * fields, and clears those fields again in unbind. The constructor must run before unbind, and a
 * second unbind call throws.
 */
package com.sydelio.millheater.activity.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class ModeAdapter$MyHolder_ViewBinding implements Unbinder {
  private ModeAdapter.MyHolder target;

  public ModeAdapter$MyHolder_ViewBinding(ModeAdapter.MyHolder target, View source) {
    this.target = target;

    // Butterknife's findRequiredViewAsType throws if the id is missing or the view has another
    // type, and uses the quoted field name in that error.
    target.imgMsg = Utils.findRequiredViewAsType(source, R.id.img_msg, "field 'imgMsg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ModeAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes any later unbind call fail at the check
    // above.
    this.target = null;

    target.imgMsg = null;
    target.tvName = null;
    target.img_bg = null;
    target.rl_top = null;
  }
}
