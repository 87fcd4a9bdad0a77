package com.sydelio.millheater.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

/**
 * Attaches the help dialog's gen3_blue_gotit view to clickView through a debouncing listener, and
 * detaches it on unbind. The view is kept in a field only so unbind can remove the listener and
 * release the reference.
 */
public class Gen3BlueHelpDialog_ViewBinding implements Unbinder {
  private Gen3BlueHelpDialog target;

  private View gen3BlueGotitView;

  @UiThread
  public Gen3BlueHelpDialog_ViewBinding(Gen3BlueHelpDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Gen3BlueHelpDialog_ViewBinding(final Gen3BlueHelpDialog target, View source) {
    this.target = target;

    View view;
    // Fails if the id is not found under the decor view; the description names the target method
    // for that error.
    view = Utils.findRequiredView(source, R.id.gen3_blue_gotit, "method 'clickView'");
    gen3BlueGotitView = view;
    // The debouncing listener filters out rapid repeat clicks before forwarding to clickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Gen3BlueHelpDialog target = this.target;
    // Nulling target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    gen3BlueGotitView.setOnClickListener(null);
    gen3BlueGotitView = null;
  }
}
