/*
 * Shows a two-button confirm/cancel dialog along the bottom of the screen and reports confirmation
 * through a Callback. The caller must call builder before show: builder creates the dialog,
 * inflates its layout, binds both buttons through ButterKnife to clickView and makes the content
 * as wide as the display. Confirm runs the callback and then dismisses the dialog, while cancel
 * only dismisses it.
 */
package com.sydelio.millheater.activity.device.airpurifier;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydelio.millheater.R;

public class DialogFilterChange {
  private Activity context;
  private Dialog dialog;
  private Display display;
  private Callback callback;

  public DialogFilterChange(Activity context) {
    this.context = context;
    display = context.getDisplay();
  }

  public void show() {
    // Guards against show being called before builder has created the dialog, and against showing
    // a dialog that is already visible.
    if (null != dialog && !dialog.isShowing()) {
      dialog.show();
    }
  }

  public DialogFilterChange builder(final Callback callback) {
    this.callback = callback;
    dialog = new Dialog(context, R.style.AlertDialogStyle);
    View view = LayoutInflater.from(context).inflate(R.layout.dialog_filter_change, null);
    ButterKnife.bind(this, view);
    dialog.setContentView(view);
    Window window = dialog.getWindow();
    window.setGravity(Gravity.BOTTOM);
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(display.getWidth(), FrameLayout.LayoutParams.WRAP_CONTENT);
    view.setLayoutParams(params);
    return this;
  }

  @OnClick({R.id.filter_sure, R.id.filter_cancel})
  void clickView(View v) {
    if (v.getId() == R.id.filter_sure) {
      callback.filterSure();
      dialog.dismiss();
    }
    else if (v.getId() == R.id.filter_cancel) {
      dialog.dismiss();
    }
  }

  /**
   * 点击确定 回调
   */
  public interface Callback {
    void filterSure();
  }
}
