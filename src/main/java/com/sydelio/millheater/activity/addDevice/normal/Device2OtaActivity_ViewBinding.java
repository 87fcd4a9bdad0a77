/*
 * Wires the update-progress screen's views and its finish button to the activity after the base
 * binding runs, and undoes that wiring in unbind. The constructor looks up four required views by
 * id and stores them in the activity's fields. It then attaches a debouncing click listener that
 * forwards taps to the activity's onClick. unbind may run only once: it nulls the stored target
 * first, so a second call throws.
 */
package com.sydelio.millheater.activity.addDevice.normal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;
import com.sydelio.millheater.view.ProgressView;

public class Device2OtaActivity_ViewBinding extends BaseActivity_ViewBinding {
  private Device2OtaActivity target;

  private View viewUpdateFinish;

  @UiThread
  public Device2OtaActivity_ViewBinding(Device2OtaActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Device2OtaActivity_ViewBinding(final Device2OtaActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rl_updating = Utils.findRequiredView(source, R.id.rl_updating, "field 'rl_updating'");
    target.rl_update_success = Utils.findRequiredView(source, R.id.rl_update_success, "field 'rl_update_success'");
    target.progress_view = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progress_view'", ProgressView.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    // The finish button gets no activity field, so it is kept only in viewUpdateFinish for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.update_finish, "method 'onClick'");
    viewUpdateFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    Device2OtaActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rl_updating = null;
    target.rl_update_success = null;
    target.progress_view = null;
    target.tv_progress = null;

    // The anonymous listener captures the activity, so it is removed before the button reference
    // is dropped.
    viewUpdateFinish.setOnClickListener(null);
    viewUpdateFinish = null;

      // The base binding is cleared after this class's own fields and listener.
      super.unbind();
  }
}
