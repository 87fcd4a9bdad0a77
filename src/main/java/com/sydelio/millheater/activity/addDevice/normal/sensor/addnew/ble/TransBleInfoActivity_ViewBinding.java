/*
 * Wires the BLE info screen's views from a root view into the activity's fields and routes clicks
 * on the back, cancel, main button and diagnostics views to the activity's clickView. The
 * constructor looks up each required id, casts it where the field has a concrete type, and keeps
 * the four clickable views in private fields so unbind can detach their listeners. unbind clears
 * every field it set, detaches those listeners and then lets the base binding clear its own
 * bindings; calling it twice throws.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;
import com.sydelio.millheater.view.btn.GoldButton;

public class TransBleInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only until unbind; a null value marks the binding as already cleared.
   */
  private TransBleInfoActivity target;

  /**
   * Kept apart from the activity's field so its click listener can still be removed in unbind
   * after that field is nulled.
   */
  private View tvCommonBackView;

  private View tvCommonCancelView;

  private View commonBtnLayoutView;

  private View tvDiagnosticsToolView;

  public TransBleInfoActivity_ViewBinding(TransBleInfoActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public TransBleInfoActivity_ViewBinding(final TransBleInfoActivity target, View source) {
    // The base binding is set up first, before this class assigns its own fields.
    super(target, source);

    this.target = target;

    target.layout_common_title = Utils.findRequiredView(source, R.id.layout_common_title, "field 'layout_common_title'");
    View view;
    // Throws if the id is absent, naming the field and method in the message; the raw View is kept
    // so the cast, the saved reference and the listener all use the same instance.
    view = Utils.findRequiredView(source, R.id.tv_common_back, "field 'tv_common_back' and method 'clickView'");
    target.tv_common_back = Utils.castView(view, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    tvCommonBackView = view;
    // The debounced listener collapses rapid repeated taps into one clickView call; all four
    // clickable views share this handler, which tells them apart by the view passed in.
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
    target.ln_bind_bottom = Utils.findRequiredView(source, R.id.ln_bind_bottom, "field 'ln_bind_bottom'");
    view = Utils.findRequiredView(source, R.id.common_btn_layout, "field 'common_btn_layout' and method 'clickView'");
    // No cast here because the activity field is a plain View.
    target.common_btn_layout = view;
    commonBtnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.common_btn_text = Utils.findRequiredViewAsType(source, R.id.common_btn_text, "field 'common_btn_text'", TextView.class);
    target.connect_state = Utils.findRequiredViewAsType(source, R.id.connect_state, "field 'connect_state'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_diagnostics_tool, "field 'tv_diagnostics_tool' and method 'clickView'");
    target.tv_diagnostics_tool = Utils.castView(view, R.id.tv_diagnostics_tool, "field 'tv_diagnostics_tool'", TextView.class);
    tvDiagnosticsToolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.connect_tip = Utils.findRequiredViewAsType(source, R.id.connect_tip, "field 'connect_tip'", TextView.class);
    target.rv_suggestions = Utils.findRequiredViewAsType(source, R.id.rv_suggestions, "field 'rv_suggestions'", RecyclerView.class);
    target.cl_timeout = Utils.findRequiredViewAsType(source, R.id.cl_timeout, "field 'cl_timeout'", ConstraintLayout.class);
    target.btn_try_again_unable_to_connect = Utils.findRequiredViewAsType(source, R.id.btn_try_again_unable_to_connect, "field 'btn_try_again_unable_to_connect'", GoldButton.class);
    target.imageConnect = Utils.findRequiredViewAsType(source, R.id.imageConnect, "field 'imageConnect'", ImageView.class);
  }

  @Override
  public void unbind() {
    TransBleInfoActivity target = this.target;
    // Guards against a second unbind; target is cleared before the fields, so a repeat call hits
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_common_title = null;
    target.tv_common_back = null;
    target.tv_common_title = null;
    target.tv_common_cancel = null;
    target.ln_bind_bottom = null;
    target.common_btn_layout = null;
    target.common_btn_text = null;
    target.connect_state = null;
    target.tv_diagnostics_tool = null;
    target.connect_tip = null;
    target.rv_suggestions = null;
    target.cl_timeout = null;
    target.btn_try_again_unable_to_connect = null;
    target.imageConnect = null;

    // Listeners are removed from the kept views so the anonymous listeners, which capture target,
    // no longer reference the activity.
    tvCommonBackView.setOnClickListener(null);
    tvCommonBackView = null;
    tvCommonCancelView.setOnClickListener(null);
    tvCommonCancelView = null;
    commonBtnLayoutView.setOnClickListener(null);
    commonBtnLayoutView = null;
    tvDiagnosticsToolView.setOnClickListener(null);
    tvDiagnosticsToolView = null;

    // Base fields are cleared last, after this class's own.
    super.unbind();
  }
}
