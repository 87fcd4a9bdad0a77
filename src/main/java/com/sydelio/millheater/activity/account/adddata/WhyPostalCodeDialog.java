/*
 * Dialog sized to the full screen width with wrap-content height, showing dialog_why_postal with
 * an OK button. Clicking OK notifies the optional WhyPostalInterface and then dismisses the
 * dialog. The layout and size are supplied through BaseDialog's overridable hooks.
 */
package com.sydelio.millheater.activity.account.adddata;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.BaseDialog;

public class WhyPostalCodeDialog extends BaseDialog {

    /**
     * Stays null when the theme constructor is used, which is why clickView checks it.
     */
    private WhyPostalInterface whyPostalInterface;


    public WhyPostalCodeDialog(Context context, WhyPostalInterface whyPostalInterface) {
        super(context, whyPostalInterface);
        this.whyPostalInterface = whyPostalInterface;
    }

    /**
     * With this constructor no listener is stored, so OK only dismisses the dialog.
     */
    public WhyPostalCodeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_why_postal;
    }

    @Override
    protected int getWidth(DisplayMetrics metrics) {
        return metrics.widthPixels;
    }

    @Override
    protected int getHeight(DisplayMetrics metrics) {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.why_postal_ok)
    public void clickView(View view) {
        // The listener runs before dismiss, so it sees the dialog still showing.
        if (view.getId() == R.id.why_postal_ok) {
            if (whyPostalInterface != null) {
                whyPostalInterface.clickOK();
            }
            dismiss();
        }
    }

    public interface WhyPostalInterface extends BaseDialogClickInterface {
        public void clickOK();
    }

}
