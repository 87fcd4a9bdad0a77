/*
 * Binds the update prompt's views into the activity's fields and routes taps on five views to its
 * single click method, then reverses all of it in unbind. Each clickable view gets its own
 * debouncing listener. Each is also kept in a private field so unbind can detach that listener.
 * The confirm, cancel and skip views are stored on the activity and made clickable, while the two
 * title-bar images only receive listeners here. A second unbind call throws because target is
 * cleared first.
 */
package com.sydelio.millheater.activity.addDevice.normal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class Device2OtaTipActivity_ViewBinding extends BaseActivity_ViewBinding {
  private Device2OtaTipActivity target;

  /**
   * These are kept apart from the activity's fields so unbind can remove listeners even after
   * those fields are nulled.
   */
  private View viewNeedUpdateConfirm;

  private View viewNeedUpdateCancel;

  private View viewLnSkipUpdate;

  private View viewImgLeft;

  private View viewImgRight;

  @UiThread
  public Device2OtaTipActivity_ViewBinding(Device2OtaTipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Device2OtaTipActivity_ViewBinding(final Device2OtaTipActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Fails at bind time, naming the quoted field, if the view is missing or is not an ImageView.
    target.need_update_top = Utils.findRequiredViewAsType(source, R.id.need_update_top, "field 'need_update_top'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.need_update_confirm, "field 'need_update_confirm' and method 'click'");
    target.need_update_confirm = view;
    viewNeedUpdateConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.need_update_cancel, "field 'need_update_cancel' and method 'click'");
    target.need_update_cancel = view;
    viewNeedUpdateCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_skip_update, "field 'ln_skip_update' and method 'click'");
    // The skip panel is fetched as a plain View for the listener and cast to ViewGroup for the
    // activity field. A layout with a non-ViewGroup view under this id fails at bind time.
    target.ln_skip_update = Utils.castView(view, R.id.ln_skip_update, "field 'ln_skip_update'", ViewGroup.class);
    viewLnSkipUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // img_left and img_right get listeners only; the activity's click method tells the views apart
    // by id.
    view = Utils.findRequiredView(source, R.id.img_left, "method 'click'");
    viewImgLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right, "method 'click'");
    viewImgRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    Device2OtaTipActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the rest, so a repeated call hits the check above instead of
    // running on nulled fields.
    this.target = null;

    target.need_update_top = null;
    target.need_update_confirm = null;
    target.need_update_cancel = null;
    target.ln_skip_update = null;

    // Each anonymous listener holds the activity as target, so every one is detached.
    viewNeedUpdateConfirm.setOnClickListener(null);
    viewNeedUpdateConfirm = null;
    viewNeedUpdateCancel.setOnClickListener(null);
    viewNeedUpdateCancel = null;
    viewLnSkipUpdate.setOnClickListener(null);
    viewLnSkipUpdate = null;
    viewImgLeft.setOnClickListener(null);
    viewImgLeft = null;
    viewImgRight.setOnClickListener(null);
    viewImgRight = null;

      super.unbind();
  }
}
