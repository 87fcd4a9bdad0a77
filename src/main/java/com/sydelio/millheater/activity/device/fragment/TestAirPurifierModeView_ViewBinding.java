/*
 * Connects a TestAirPurifierModeView to its inflated layout. The constructor looks up the label,
 * the input and the send button by id and routes button taps to clickView, and unbind later clears
 * those links. A view that is missing or has the wrong type makes the lookup throw.
 */
package com.sydelio.millheater.activity.device.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class TestAirPurifierModeView_ViewBinding implements Unbinder {
  private TestAirPurifierModeView target;

  private View viewSendMode;

  public TestAirPurifierModeView_ViewBinding(TestAirPurifierModeView target) {
    // With one argument, the view itself is the source searched for its children.
    this(target, target);
  }

  public TestAirPurifierModeView_ViewBinding(final TestAirPurifierModeView target, View source) {
    this.target = target;

    View view;
    target.tv_mode_name = Utils.findRequiredViewAsType(source, R.id.tv_mode_name, "field 'tv_mode_name'", TextView.class);
    target.et_mode_val = Utils.findRequiredViewAsType(source, R.id.et_mode_val, "field 'et_mode_val'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_mode, "field 'send_mode' and method 'clickView'");
    target.send_mode = Utils.castView(view, R.id.send_mode, "field 'send_mode'", Button.class);
    viewSendMode = view;
    // The debouncing listener filters rapid repeated taps before it calls clickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TestAirPurifierModeView target = this.target;
    // unbind may run only once, and a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_mode_name = null;
    target.et_mode_val = null;
    target.send_mode = null;

    // Removing the listener stops the button from calling back into the released target.
    viewSendMode.setOnClickListener(null);
    viewSendMode = null;
  }
}
