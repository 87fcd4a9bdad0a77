/*
 * Full-screen tip dialog whose only action, the bt_ok button, closes it. The callback is handed to
 * BaseDialog and is not called from this class.
 */
package com.sydelio.millheater.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import butterknife.OnClick;

import com.sydelio.millheater.R;

/**
 * 开关提示弹窗
 *
 */
public class OpenOffTipDialog extends BaseDialog {

    public OpenOffTipDialog(Context context, BaseDialogClickInterface callback) {
        super(context, callback);
    }

    public OpenOffTipDialog(Context context, int themeId) {
        super(context, themeId);
    }

    @Override
    protected int getHeight(DisplayMetrics dm) {
        // Both dimensions come straight from the display metrics, so the window covers the whole
        // screen.
        return dm.heightPixels;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_open_off;
    }

    @Override
    protected int getWidth(DisplayMetrics dm) {
        return dm.widthPixels;
    }

    @OnClick({R.id.bt_ok})
    public void clickView(View view) {
        if (view.getId() == R.id.bt_ok) {
            this.dismiss();
        }
    }

}
