/*
 * Reuses the shared alert layout and hides its message, negative button and imgLine, so only the
 * title and one try-again button remain. The listener is set through setClicklistener and read at
 * click time.
 */
package com.sydelio.millheater.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import com.sydelio.millheater.R;
import com.sydelio.millheater.databinding.ViewAlertdialogBinding;

/** Shown when the cloud cannot be reached; its only button closes it and calls tryAgain. */
public class ConnectFailureDialog extends Dialog {
    /**
     * May be null; the button then only closes the dialog.
     */
    private ClickListenerInterface clickListenerInterface;

    public ConnectFailureDialog(Context context) {
        super(context, R.style.AlertDialogStyle);
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewAlertdialogBinding binding = ViewAlertdialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            // A transparent window background leaves only the layout visible.
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        binding.txtTitle.setText(R.string.mill_failed_tryagain);
        binding.txtMsg.setVisibility(View.GONE);
        binding.btnNeg.setVisibility(View.GONE);
        binding.imgLine.setVisibility(View.GONE);
        binding.btnPos.setText(R.string.try_again);
        binding.btnPos.setOnClickListener(v -> {
            // Dismissed before tryAgain, so the retry runs with the dialog already closed.
            dismiss();
            if (clickListenerInterface != null) {
                clickListenerInterface.tryAgain();
            }
        });
    }

    public interface ClickListenerInterface {
        void tryAgain();
    }
}
