/*
 * Fills the shared alert layout with a fixed title, the room name as its message and OK and cancel
 * labels, then wires the buttons in onCreate. The listener comes in the constructor and may be
 * null.
 */
package com.sydelio.millheater.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.sydelio.millheater.R;
import com.sydelio.millheater.databinding.ViewAlertdialogBinding;

/** Confirms moving a device into the named room; OK closes it and calls doConfirm. */
public class ChangeRoomDialog extends Dialog {
    private final ClickListenerInterface clickListenerInterface;
    private final String roomName;

    public ChangeRoomDialog(Context context, ClickListenerInterface clickListenerInterface, String roomName) {
        super(context, R.style.AlertDialogStyle);
        this.clickListenerInterface = clickListenerInterface;
        this.roomName = roomName;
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
        binding.txtTitle.setText(R.string.rightmenu_change_room_title);
        binding.txtMsg.setText(roomName);
        binding.btnPos.setText(R.string.popup_ok_button);
        binding.btnNeg.setText(R.string.sensor_cancel_button);
        binding.btnPos.setOnClickListener(v -> {
            // The dialog is closed before doConfirm runs; with a null listener OK only closes it.
            dismiss();
            if (clickListenerInterface != null) {
                clickListenerInterface.doConfirm();
            }
        });
        // Cancel has no callback and only closes the dialog.
        binding.btnNeg.setOnClickListener(v -> dismiss());
    }

    public interface ClickListenerInterface {
        void doConfirm();
    }
}
