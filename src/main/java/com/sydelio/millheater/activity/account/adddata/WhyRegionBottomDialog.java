/*
 * Bottom dialog showing the dialog_why_region_bottom layout; tapping the close text or the button
 * layout dismisses it. It follows the same pattern as the postal code dialog, with a different
 * layout.
 */
package com.sydelio.millheater.activity.account.adddata;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseBottomDialog;

public class WhyRegionBottomDialog extends BaseBottomDialog {

    @BindView(R.id.tv_common_dialog_close)
    TextView tv_common_dialog_close;

    /**
     * Used both to inflate the layout and to check isFinishing before showing.
     */
    private Activity context;

    public WhyRegionBottomDialog(Activity _context) {
        this.context = _context;
        init(context);
    }

    @Override
    protected View gainViewBottom() {
        return LayoutInflater.from(context).inflate(R.layout.dialog_why_region_bottom, null);
    }

    @OnClick({
            R.id.tv_common_dialog_close,R.id.common_btn_layout
    })
    void clickView(View view) {
        // Both ids share one dismiss branch; any other id is ignored.
        switch (view.getId()) {
            case R.id.tv_common_dialog_close:
            case R.id.common_btn_layout:
                disMiss();
                break;
            default:
                break;
        }
    }

    public void show() {
        // Does nothing if the activity is finishing or the dialog is already visible.
        if (!context.isFinishing() && !dialog.isShowing())
            dialog.show();
    }

}
