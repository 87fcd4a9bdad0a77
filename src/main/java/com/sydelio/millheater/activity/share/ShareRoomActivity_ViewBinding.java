/*
 * Binds the room list and the next button of ShareRoomActivity to its fields and sends clicks on
 * the next button and the back arrow to its onClick, then detaches them in unbind. The two clicked
 * views are kept here so unbind can remove their listeners after clearing the activity fields;
 * calling unbind twice throws.
 */
package com.sydelio.millheater.activity.share;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class ShareRoomActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShareRoomActivity target;

  private View btNextView;
  private View imgLeftView;

  public ShareRoomActivity_ViewBinding(ShareRoomActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShareRoomActivity_ViewBinding(final ShareRoomActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rvRoom = Utils.findRequiredViewAsType(source, R.id.rv_room, "field 'rvRoom'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onClick'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // img_left gets a listener but no activity field, so only its reference here needs releasing.
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
    imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRoom = null;
    target.btNext = null;

    btNextView.setOnClickListener(null);
    btNextView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;

    super.unbind();
  }
}
