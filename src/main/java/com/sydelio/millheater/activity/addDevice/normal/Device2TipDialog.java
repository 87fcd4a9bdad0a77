/*
 * A full-width, content-height dialog that shows a fixed smart-link tip with one OK button and no
 * title. Pressing OK dismisses the dialog first and then calls the callback's clickOK, if a
 * callback was given.
 */
package com.sydelio.millheater.activity.addDevice.normal;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.BaseDialog;

public class Device2TipDialog extends BaseDialog {
    @BindView(R.id.tip_dialog_content)
    TextView tip_dialog_content;
    @BindView(R.id.tv_dialog_title)
    TextView tv_dialog_title;
    @BindView(R.id.bt_ok)
    Button bt_ok;
    /**
     * Stays null when the dialog is built through the theme constructor, which is why clickView
     * checks it.
     */
    public DialogCallback dialogCallback;

    public Device2TipDialog(Context activity, DialogCallback dialogCallback) {
        super(activity, dialogCallback);
        this.dialogCallback = dialogCallback;
    }

    /**
     * Leaves dialogCallback null, so tapping OK only dismisses the dialog.
     */
    public Device2TipDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_one_button;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The one-button layout has a title view; it is hidden so only the tip text shows.
        tv_dialog_title.setVisibility(View.GONE);
        tip_dialog_content.setText(getContext().getString(R.string.device2_smartlink_tip));
        bt_ok.setText(getContext().getString(R.string.popup_ok_button));
    }

    @OnClick({R.id.bt_ok})
    void clickView(View view) {

        int i = view.getId();
        if (i == R.id.bt_ok) {
            // dismiss is called before the callback, so clickOK runs with the dialog already
            // dismissed.
            dismiss();
            if (dialogCallback != null) {
                dialogCallback.clickOK();
            }
        }

    }

    @Override
    protected int getWidth(DisplayMetrics metrics) {
        // Uses the full screen width in pixels, while the height follows the content.
        return metrics.widthPixels;
    }

    @Override
    protected int getHeight(DisplayMetrics metrics) {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }


    /**
     * Adds clickOK to the base dialog click interface.
     */
    public interface DialogCallback extends BaseDialogClickInterface {
        void clickOK();

    }
}
