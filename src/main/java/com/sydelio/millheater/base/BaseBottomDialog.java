/*
 * Base for dialogs pinned to the bottom of the screen. A subclass supplies the content view, and
 * init wraps it in a Dialog, binds its annotated fields, anchors it to the bottom and stretches it
 * to the screen width. init must run first; until then isShowing returns false and disMiss does
 * nothing.
 */
package com.sydelio.millheater.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.sydelio.millheater.R;

public abstract class BaseBottomDialog {

  protected Dialog dialog;

  private Activity context;
  private Display display;

  protected void init(Activity activity) {
    this.context = activity;

    dialog = new Dialog(activity, R.style.AlertDialogStyle);
    View view = gainViewBottom();

    // Binds this object's fields against the subclass view, so gainViewBottom must return the view
    // that contains them.
    ButterKnife.bind(BaseBottomDialog.this, view);
    dialog.setContentView(view);
    dialog.getWindow().setGravity(Gravity.BOTTOM);
    //获取屏幕尺寸对象
    display = dialog.getWindow().getWindowManager().getDefaultDisplay();
    int widthPixels;
    // On API 30 and later the width comes from the current window metrics; older versions use the
    // display width.
    if (Build.VERSION.SDK_INT >= 30) {
      widthPixels = dialog.getWindow().getWindowManager().getCurrentWindowMetrics().getBounds().width();
    } else {
      widthPixels = display.getWidth();
    }
    //设置dialog宽度为屏幕的宽度，让其看起来占满了屏幕一样
    view.setLayoutParams(new FrameLayout.LayoutParams(widthPixels, FrameLayout.LayoutParams.MATCH_PARENT));
  }

  public boolean isShowing() {
    if (dialog != null) {
      return dialog.isShowing();
    }
    return false;
  }

  public void disMiss() {
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }

  protected abstract View gainViewBottom();
}
