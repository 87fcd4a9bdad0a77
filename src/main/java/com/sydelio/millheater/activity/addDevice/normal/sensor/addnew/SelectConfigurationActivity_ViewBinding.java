/*
 * Connects the activity's annotated fields and click handler to the views in its layout. The
 * constructor finds each required view under the source view, casts it into the matching field on
 * the target, and gives each clickable view a listener that forwards to clickView. All seven
 * clickable views are kept in this class so unbind can detach their listeners. unbind clears the
 * target's fields, fails on a second call, and then lets the base binding release its own fields.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class SelectConfigurationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectConfigurationActivity target;

  private View tvCommonBackView;

  private View tvCommonCancelView;

  private View imgHouseCkView;

  private View imgIndependentCkView;

  private View clIndepentView;

  private View clHouseView;

  private View commonBtnLayoutView;

  public SelectConfigurationActivity_ViewBinding(SelectConfigurationActivity target) {
    // Uses the window's decor view as the root, so lookups search whatever content the window
    // holds when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  public SelectConfigurationActivity_ViewBinding(final SelectConfigurationActivity target,
      View source) {
    // The base binding fills the parent activity's fields before this class fills its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_common_back, "field 'tv_common_back' and method 'clickView'");
    target.tv_common_back = Utils.castView(view, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    tvCommonBackView = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap on next does not send the add request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_cancel, "field 'tv_common_cancel' and method 'clickView'");
    target.tv_common_cancel = Utils.castView(view, R.id.tv_common_cancel, "field 'tv_common_cancel'", TextView.class);
    tvCommonCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_house_ck, "field 'img_house_ck' and method 'clickView'");
    target.img_house_ck = Utils.castView(view, R.id.img_house_ck, "field 'img_house_ck'", ImageView.class);
    imgHouseCkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_independent_ck, "field 'img_independent_ck' and method 'clickView'");
    target.img_independent_ck = Utils.castView(view, R.id.img_independent_ck, "field 'img_independent_ck'", ImageView.class);
    imgIndependentCkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.ln_step = Utils.findRequiredViewAsType(source, R.id.ln_step, "field 'ln_step'", LinearLayout.class);
    // The field is typed View, so it is stored without a cast.
    target.layout_common_title = Utils.findRequiredView(source, R.id.layout_common_title, "field 'layout_common_title'");
    target.common_btn_text = Utils.findRequiredViewAsType(source, R.id.common_btn_text, "field 'common_btn_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_indepent, "field 'cl_indepent' and method 'clickView'");
    target.cl_indepent = view;
    clIndepentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.iv_independent = Utils.findRequiredViewAsType(source, R.id.iv_independent, "field 'iv_independent'", ImageView.class);
    target.iv_assign_to_room = Utils.findRequiredViewAsType(source, R.id.iv_assign_to_room, "field 'iv_assign_to_room'", ImageView.class);
    // cl_house and common_btn_layout have no field on the activity; only the view is kept so its
    // listener can be removed.
    view = Utils.findRequiredView(source, R.id.cl_house, "method 'clickView'");
    clHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_btn_layout, "method 'clickView'");
    commonBtnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectConfigurationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind hit the check above.
    this.target = null;

    target.tv_common_back = null;
    target.tv_common_title = null;
    target.tv_common_cancel = null;
    target.img_house_ck = null;
    target.img_independent_ck = null;
    target.ln_step = null;
    target.layout_common_title = null;
    target.common_btn_text = null;
    target.cl_indepent = null;
    target.iv_independent = null;
    target.iv_assign_to_room = null;

    // Listeners are removed so the views no longer hold a path back to the activity.
    tvCommonBackView.setOnClickListener(null);
    tvCommonBackView = null;
    tvCommonCancelView.setOnClickListener(null);
    tvCommonCancelView = null;
    imgHouseCkView.setOnClickListener(null);
    imgHouseCkView = null;
    imgIndependentCkView.setOnClickListener(null);
    imgIndependentCkView = null;
    clIndepentView.setOnClickListener(null);
    clIndepentView = null;
    clHouseView.setOnClickListener(null);
    clHouseView = null;
    commonBtnLayoutView.setOnClickListener(null);
    commonBtnLayoutView = null;

    // The base fields are released last, after this class's own fields.
    super.unbind();
  }
}
