/*
 * Shows a bottom dialog built from the beta-feature layout and closes it when OK is pressed. The
 * caller constructs it with an activity, calls builder() to initialise the base dialog, then calls
 * show().
 */
package com.sydelio.millheater.activity.insight;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseBottomDialog;

public class DialogInSightBetaFeature extends BaseBottomDialog {

    private Activity context;

    public DialogInSightBetaFeature(Activity context) {
        this.context = context;
    }

    @Override
    protected View gainViewBottom() {
        // The layout is inflated with a null parent, so its root layout attributes have no parent
        // to apply to.
        return LayoutInflater.from(context).inflate(R.layout.dialog_beta_feature, null);
    }

    public DialogInSightBetaFeature builder() {
        super.init(context);
        return this;
    }

    public void show() {
        // Does nothing if the dialog is null or already visible.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @OnClick(R.id.beta_feature_ok)
    void clickView(View v) {
        if (v.getId() == R.id.beta_feature_ok) {
            disMiss();
        }
    }

}
