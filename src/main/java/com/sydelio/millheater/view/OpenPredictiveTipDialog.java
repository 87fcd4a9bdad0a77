/*
 * Full-screen tip dialog with an optional custom tip text and one button, which calls clickIKnow
 * on the ClickInterface and then closes. setPreTip must be called before the dialog is first
 * created. onCreate copies the stored text into tip_predictive_heating only at that point, so a
 * later call changes nothing on screen.
 */
package com.sydelio.millheater.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;

public class OpenPredictiveTipDialog extends BaseDialog {

    private ClickInterface clickInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The button is re-enabled on every creation. An unset or empty preTipStr keeps the
        // layout's default tip text.
        bt_predictive_heating.setEnabled(true);
        if(!TextUtils.isEmpty(preTipStr)){
            tip_predictive_heating.setText(preTipStr);
        }

    }

    public OpenPredictiveTipDialog(Context context, ClickInterface callback) {
        super(context, callback);
        // Stored as the narrower ClickInterface so clickView can call clickIKnow. The theme-only
        // constructor leaves it unset.
        clickInterface = callback;
    }

    public OpenPredictiveTipDialog(Context context, int themeId) {
        super(context, themeId);
    }

    @BindView(R.id.bt_predictive_heating)
    View bt_predictive_heating;
    @BindView(R.id.tip_predictive_heating)
    TextView tip_predictive_heating;
    /**
     * Held until onCreate reads it, and null until setPreTip is called.
     */
    private String preTipStr;
    @Override
    protected int getHeight(DisplayMetrics dm) {
        return dm.heightPixels;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_predictive_tip;
    }

    @Override
    protected int getWidth(DisplayMetrics dm) {
        return dm.widthPixels;
    }

    @OnClick({R.id.bt_predictive_heating})
    void clickView(View view) {
        if (view.getId() == R.id.bt_predictive_heating) {
            // clickIKnow runs before dismiss.
            clickInterface.clickIKnow();
            this.dismiss();
        }
    }

    public interface ClickInterface extends BaseDialogClickInterface {
        void clickIKnow();
    }

    public void setPreTip(String preTip) {
        preTipStr = preTip;
    }
}
