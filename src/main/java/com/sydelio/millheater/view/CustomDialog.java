/*
 * Fills the shared alert layout with the given message as its title, hides the body text and
 * labels the buttons yes and no thanks. The listener comes in the constructor and is read when yes
 * is tapped.
 */
package com.sydelio.millheater.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.sydelio.millheater.R;
import com.sydelio.millheater.databinding.ViewAlertdialogBinding;

/** A yes/no question: yes closes it and calls doConfirm, no only closes it. */
public class CustomDialog extends Dialog {
    private final String message;
    private final ClickListenerInterface clickListenerInterface;

    public CustomDialog(Context context, String message, ClickListenerInterface clickListenerInterface) {
        super(context, R.style.AlertDialogStyle);
        this.message = message;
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
        // The message goes in the title slot, and txtMsg is hidden below, so one line of text
        // shows.
        binding.txtTitle.setText(message);
        binding.txtMsg.setVisibility(android.view.View.GONE);
        binding.btnPos.setText(R.string.popup_yes_button);
        binding.btnNeg.setText(R.string.popup_nothanks_button);
        binding.btnPos.setOnClickListener(v -> {
            // Closed before doConfirm runs; a null listener makes yes act like no.
            dismiss();
            if (clickListenerInterface != null) {
                clickListenerInterface.doConfirm();
            }
        });
        binding.btnNeg.setOnClickListener(v -> dismiss());
    }

    public interface ClickListenerInterface {
        void doConfirm();
    }
}
