/*
 * Bottom dialog offering two program actions plus a close button. The caller constructs it with an
 * Activity, then calls builder with a Callback. builder stores the callback, initialises the base
 * dialog from the inflated layout and returns this, so show can be chained. Each action button
 * calls the matching Callback method and then dismisses the dialog.
 */
package com.sydelio.millheater.activity.room;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseBottomDialog;

public class DialogProgramChoiceWay extends BaseBottomDialog {

    private Activity context;
    private Callback callback;

    public DialogProgramChoiceWay(Activity context) {
        super();
        this.context = context;
    }

    public DialogProgramChoiceWay builder(Callback callback) {
        this.callback = callback;
        super.init(context);
        showUi();
        return this;
    }

    /**
     * Does nothing until builder has created the dialog, and ignores a second call while the
     * dialog is already visible.
     */
    public void show() {
        if (null != dialog && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    protected View gainViewBottom() {
        return LayoutInflater.from(context).inflate(R.layout.dialog_change_program_choice_edit, null);
    }

    @OnClick({R.id.change_program_close, R.id.dialog_create_program, R.id.dilaog_view_program})
    void clickView(View v) {
        if (v.getId() == R.id.change_program_close) {
            disMiss();
        } else if (v.getId() == R.id.dialog_create_program) {
            callback.toCreateProgram();
            disMiss();
        } else if (v.getId() == R.id.dilaog_view_program) {
            callback.toViewStandProgram();
            disMiss();
        }
    }

    private void showUi() {
    }

    public interface Callback {
        void toCreateProgram();

        void toViewStandProgram();
    }


}
