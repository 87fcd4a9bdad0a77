/*
 * Binds PostalCodeActivity's header and bottom-bar views to its fields and sends clicks on the
 * back area and the bottom bar to its clickView method. The constructor looks up each required
 * view under the given root and stores it on the activity. It also keeps its own references to the
 * two clickable views so that unbind can detach their listeners. unbind releases everything and
 * works only once.
 */
package com.sydelio.millheater.activity.device.common.house;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class PostalCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; a null value here means the bindings were already released.
   */
  private PostalCodeActivity target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View clCommonBackView;

  private View rlBottomView;

  public PostalCodeActivity_ViewBinding(PostalCodeActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public PostalCodeActivity_ViewBinding(final PostalCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the quoted text names the field in that error.
    target.bottom_icon = Utils.findRequiredView(source, R.id.bottom_icon, "field 'bottom_icon'");
    target.tv_bottom_btn = Utils.findRequiredViewAsType(source, R.id.tv_bottom_btn, "field 'tv_bottom_btn'", TextView.class);
    target.tv_common_right = Utils.findRequiredView(source, R.id.tv_common_right, "field 'tv_common_right'");
    target.tv_common_back = Utils.findRequiredViewAsType(source, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_common_back, "method 'clickView'");
    clCommonBackView = view;
    // The debouncing listener ignores rapid repeat taps, so one tap reaches clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bottom, "method 'clickView'");
    rlBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PostalCodeActivity target = this.target;
    // A second unbind call fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottom_icon = null;
    target.tv_bottom_btn = null;
    target.tv_common_right = null;
    target.tv_common_back = null;
    target.tv_common_title = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listeners that point back at the activity.
    clCommonBackView.setOnClickListener(null);
    clCommonBackView = null;
    rlBottomView.setOnClickListener(null);
    rlBottomView = null;

    // The base class is unbound last, after this class's own fields.
    super.unbind();
  }
}
