/*
 * Help dialog built on BaseDialog. It supplies the layout resource, the full screen width and a
 * wrap-content height, and its only action closes it. The matching binding class attaches
 * clickView to the gen3_blue_gotit view.
 */
package com.sydelio.millheater.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import butterknife.OnClick;

import com.sydelio.millheater.R;

public class Gen3BlueHelpDialog extends BaseDialog{



    public Gen3BlueHelpDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public Gen3BlueHelpDialog(Context context, BaseDialogClickInterface dialogClickInterface) {
        super(context,dialogClickInterface);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_gen3_blue;
    }

    @Override
    protected int getWidth(DisplayMetrics d) {
        return  d.widthPixels;

    }

    @Override
    protected int getHeight(DisplayMetrics d) {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @OnClick(R.id.gen3_blue_gotit)
    public void clickView(View view) {
     dismiss();
    }
}
