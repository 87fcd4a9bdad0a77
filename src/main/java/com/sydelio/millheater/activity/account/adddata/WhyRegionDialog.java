/*
 * Full-width, wrap-content dialog built on the dialog_why_region layout. Its OK button uses the id
 * why_postal_ok, so that layout must contain a view with that id. A click notifies the optional
 * WhyRegionInterface and then dismisses the dialog.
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

public class WhyRegionDialog extends BaseDialog {

    /**
     * Null when the theme constructor is used, so clickView checks it before calling.
     */
    private WhyRegionInterface whyRegionInterface;


    public WhyRegionDialog(Context context, WhyRegionInterface whyRegionInterface) {
        super(context, whyRegionInterface);
        this.whyRegionInterface = whyRegionInterface;
    }

    /**
     * No listener is kept here, so OK only closes the dialog.
     */
    public WhyRegionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_why_region;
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
        // The listener is told before dismiss runs.
        if (view.getId() == R.id.why_postal_ok) {
            if (whyRegionInterface != null) {
                whyRegionInterface.clickOK();
            }
            dismiss();
        }
    }

    public interface WhyRegionInterface extends BaseDialogClickInterface {
        public void clickOK();
    }

}
