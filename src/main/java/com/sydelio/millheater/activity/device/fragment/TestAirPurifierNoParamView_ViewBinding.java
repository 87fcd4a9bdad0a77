/*
 * Connects a TestAirPurifierNoParamView to its inflated layout. It binds the label field and wires
 * the send button, which has no field of its own, to clickView. unbind releases both and may run
 * only once.
 */
package com.sydelio.millheater.activity.device.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class TestAirPurifierNoParamView_ViewBinding implements Unbinder {
  private TestAirPurifierNoParamView target;

  private View viewSendMode;

  public TestAirPurifierNoParamView_ViewBinding(TestAirPurifierNoParamView target) {
    this(target, target);
  }

  public TestAirPurifierNoParamView_ViewBinding(final TestAirPurifierNoParamView target,
      View source) {
    this.target = target;

    View view;
    target.tv_mode_name = Utils.findRequiredViewAsType(source, R.id.tv_mode_name, "field 'tv_mode_name'", TextView.class);
    // The button must exist in the layout but is kept only in viewSendMode, so that unbind can
    // later detach its listener.
    view = Utils.findRequiredView(source, R.id.send_mode, "method 'clickView'");
    viewSendMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TestAirPurifierNoParamView target = this.target;
    // A second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_mode_name = null;

    viewSendMode.setOnClickListener(null);
    viewSendMode = null;
  }
}
