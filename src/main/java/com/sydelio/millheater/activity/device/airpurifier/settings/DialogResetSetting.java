/*
 * Bottom dialog that asks the user to confirm a settings reset. Call builder first to create the
 * dialog, bind its buttons and size it. Then call show. Confirming calls back into the caller and
 * closes the dialog; cancelling only closes it.
 */
package com.sydelio.millheater.activity.device.airpurifier.settings;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydelio.millheater.R;

public class DialogResetSetting {
    private Activity context;
    private Dialog dialog;
    private Display display;

    public interface Callback {
        void resetSure();
    }

    private Callback callback;

    public DialogResetSetting(Activity context) {
        this.context = context;
        // The display is read once here and used later by builder to give the dialog view the full
        // screen width.
        display =  this.context.getDisplay();
    }

    public void show() {
        // Does nothing if builder has not been called yet or the dialog is already on screen.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Stores the callback and builds a new dialog each time, so calling it again replaces the
     * previous dialog.
     */
    public DialogResetSetting builder(Callback callback) {
        this.callback = callback;
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_reset_settings, null);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Sets the content view to the display width with wrap-content height, so the sheet sits
        // at the bottom edge across the whole screen.
        view.setLayoutParams(new FrameLayout.LayoutParams(
                   display.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    @OnClick({R.id.reset_cancel, R.id.reset_sure})
    void clickView(View view) {
        // On confirm, the callback runs before the dialog closes, so a callback that throws leaves
        // the dialog open.
        if (view.getId() == R.id.reset_sure) {
            callback.resetSure();
            dialog.dismiss();
        } else if (view.getId() == R.id.reset_cancel) {
            dialog.dismiss();
        }
    }
}
