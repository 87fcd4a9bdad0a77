/*
 * Connects SensorImportantInfoActivity's annotated fields and its clickView handler to the
 * inflated views. The constructor looks up each id and stores it on the target. For clickable ids
 * it also installs a debouncing listener that forwards to clickView. unbind undoes all of this and
 * may be called only once.
 */
package com.sydelio.millheater.activity.device.fragment.sensor;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class SensorImportantInfoActivity_ViewBinding extends BaseActivity_ViewBinding{

  private SensorImportantInfoActivity target;

  /**
   * view is a scratch slot reused during lookup, while view1 to view4 keep the four clickable
   * views so unbind can detach their listeners.
   */
  private View view, view1, view2, view3, view4;

  public SensorImportantInfoActivity_ViewBinding(SensorImportantInfoActivity target) {
    // Without an explicit root, the search runs from the window's decor view, which holds the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public SensorImportantInfoActivity_ViewBinding(SensorImportantInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws IllegalStateException, quoting the description, when the id is
    // missing from the layout, so the layout and the annotations must stay in step.
    target.layout_common_title = Utils.findRequiredView(source, R.id.layout_common_title, "field 'layout_common_title'");
    view = Utils.findRequiredView(source, R.id.tv_common_back, "field 'tv_common_back' and method 'clickView'");
    target.tv_common_back = Utils.castView(view, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    view1 = view;
    // DebouncingOnClickListener suppresses a rapid repeat click, so a quick double tap does not
    // reach clickView twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_cancel, "field 'tv_common_cancel' and method 'clickView'");
    target.tv_common_cancel = Utils.castView(view, R.id.tv_common_cancel, "field 'tv_common_cancel'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.recycler_important_info = Utils.findRequiredViewAsType(source, R.id.recycler_important_info, "field 'recycler_important_info'", RecyclerView.class);
    target.tv_bottom_btn = Utils.findRequiredViewAsType(source, R.id.tv_bottom_btn, "field 'tv_bottom_btn'", TextView.class);
    // btn_b and image_left_arrow have no field here, only the click binding.
    view = Utils.findRequiredView(source, R.id.btn_b, "method 'clickView'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_left_arrow, "method 'clickView'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SensorImportantInfoActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling fields on a
    // released activity.
    if (target == null) {throw new IllegalStateException("Bindings already cleared.");} this.target = null;

    target.layout_common_title = null;
    target.tv_common_back = null;
    target.tv_common_title = null;
    target.tv_common_cancel = null;
    target.recycler_important_info = null;
    target.tv_bottom_btn = null;
    // Detaching each listener drops the anonymous class's reference to the activity.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;

    super.unbind();
  }
}
