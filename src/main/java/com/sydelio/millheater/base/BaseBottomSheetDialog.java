/*
 * Makes each subclass's bottom sheet open fully expanded and skip the collapsed peek state, so
 * dragging it down dismisses it instead of stopping halfway.
 */
package com.sydelio.millheater.base;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet that opens fully expanded; subclasses supply the content in onCreateView.
 */
public abstract class BaseBottomSheetDialog extends BottomSheetDialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        BottomSheetBehavior<?> behavior = dialog.getBehavior();
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Without this, a downward drag from expanded would first settle at the peek height.
        behavior.setSkipCollapsed(true);
        return dialog;
    }
}
