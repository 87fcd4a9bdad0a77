/*
 * Builds a bottom-anchored dialog from the dialog_pwd_tip layout, stretched to the window's width,
 * whose two buttons report to a Callback and then close the dialog. builder must run before show,
 * since show does nothing while the dialog is null or already visible.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.g2;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydelio.millheater.R;

public class DialogPwdTip {


    private Dialog   dialog;
    private Callback callback;
    private Activity context;
    private Display  display;

    public DialogPwdTip(Activity activity) {
        this.context = activity;
    }

    //展示对话框
    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    //dialog加载
    public DialogPwdTip builder(Callback callback) {
        this.callback = callback;
        // 获取Dialog布局
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pwd_tip, null);
        ButterKnife.bind(this, view);
        // 设置Dialog布局
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        // 获取屏幕宽度
        display = dialog.getWindow().getWindowManager().getDefaultDisplay();
        int width = 0;

        // On API 30 and later the width comes from the current window metrics bounds; older
        // versions read the display width.
        if (Build.VERSION.SDK_INT >= 30) {
            Rect rect = dialog.getWindow().getWindowManager().getCurrentWindowMetrics().getBounds();
            width = rect.width();// 屏幕宽度（像素）
        } else {
            width = display.getWidth();
        }
        // 获取对话框宽度
        FrameLayout.LayoutParams sizeParams = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置视图尺寸
        view.setLayoutParams(sizeParams);
        return this;
    }

    @OnClick({ R.id.pwd_cancel, R.id.pwd_sure})
    void clickView(View view) {
        // The callback runs before the dialog is dismissed, so builder must have been called with
        // a callback first.
        if (view.getId() == R.id.pwd_sure) {
            callback.clickSure();
            dialog.dismiss();
        } else if (view.getId() == R.id.pwd_cancel) {
            callback.clickCancel();
            dialog.dismiss();
        }
    }

    public interface Callback {
        void clickSure();

        void clickCancel();
    }
}
