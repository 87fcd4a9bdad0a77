/*
 * Wires OilHeaterFragment to its layout using ButterKnife. The constructor looks up each annotated
 * view by id, stores it in the fragment field, and sends clicks on rl_power and ln_power1 to
 * onViewClicked. The base binding handles the inherited fields first. unbind reverses the work,
 * clearing fields and listeners.
 */
package com.sydelio.millheater.activity.device.fragment.oilHeater;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.fragment.BaseDeviceFragment_ViewBinding;

public class OilHeaterFragment_ViewBinding extends BaseDeviceFragment_ViewBinding {
  private OilHeaterFragment target;

  private View rlPowerView;

  private View lnPower1View;

  public OilHeaterFragment_ViewBinding(final OilHeaterFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so layout
    // and fields must stay in step.
    target.rv_power = Utils.findRequiredViewAsType(source, R.id.rv_power, "field 'rv_power'", RecyclerView.class);
    target.tvSelectPower = Utils.findRequiredViewAsType(source, R.id.tv_select_power, "field 'tvSelectPower'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_power, "field 'rl_power' and method 'onViewClicked'");
    target.rl_power = view;
    rlPowerView = view;
    // ButterKnife's debouncing listener drops a second click arriving right after the first, so
    // rapid taps trigger onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_power1, "field 'ln_power1' and method 'onViewClicked'");
    target.ln_power1 = view;
    lnPower1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
  }

  @Override
  public void unbind() {
    OilHeaterFragment target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_power = null;
    target.tvSelectPower = null;
    target.rl_power = null;
    target.ln_power1 = null;
    target.tvPower = null;

    // Listeners are removed and the view references dropped so the views no longer hold the
    // fragment after unbinding.
    rlPowerView.setOnClickListener(null);
    rlPowerView = null;
    lnPower1View.setOnClickListener(null);
    lnPower1View = null;

    super.unbind();
  }
}
