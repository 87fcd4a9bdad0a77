/*
 * Binds the item_pogram_choice layout: six views found by id under a ConstraintLayout root, namely
 * a LinearLayout, two TextViews, two ImageViews and a nested ConstraintLayout. The inflate
 * overloads inflate the layout and hand the root to bind. bind checks the six ids in a fixed order
 * and builds the instance only when every view is present. Any missing view ends the process with
 * a NullPointerException that names it.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

/**
 * A view binding implementation for item_pogram_choice.xml
 */
public final class ItemPogramChoiceBinding implements ViewBinding {
    /**
     * The layout root as passed to bind; getRoot returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A LinearLayout found by R.id.dialog_edit_program.
     */
    @NonNull
    public final LinearLayout dialogEditProgram;

    @NonNull
    public final TextView dialogProgramView;

    /**
     * dialogSelectProgramIv is an ImageView and dialogSelectProgramName is a TextView, so image
     * and text for the selected entry are set separately.
     */
    @NonNull
    public final ImageView dialogSelectProgramIv;

    @NonNull
    public final TextView dialogSelectProgramName;

    @NonNull
    public final ImageView imageView23;

    /**
     * Typed as ConstraintLayout even though its name starts with ln, so only ConstraintLayout and
     * ViewGroup methods apply.
     */
    @NonNull
    public final ConstraintLayout lnViewProgram;

    /**
     * Only bind calls this, and only after all six lookups have returned non-null views.
     */
    private ItemPogramChoiceBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout dialogEditProgram, @NonNull TextView dialogProgramView,
            @NonNull ImageView dialogSelectProgramIv, @NonNull TextView dialogSelectProgramName,
            @NonNull ImageView imageView23, @NonNull ConstraintLayout lnViewProgram) {
        this.rootView = rootView;
        this.dialogEditProgram = dialogEditProgram;
        this.dialogProgramView = dialogProgramView;
        this.dialogSelectProgramIv = dialogSelectProgramIv;
        this.dialogSelectProgramName = dialogSelectProgramName;
        this.imageView23 = imageView23;
        this.lnViewProgram = lnViewProgram;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPogramChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPogramChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent for layout params but never lets the inflater attach; attaching
        // is decided below, and a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_pogram_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPogramChoiceBinding bind(@NonNull View rootView) {
        int id;
        // If a lookup returns null, control jumps past the return to the lines that build the
        // error, with id still set to the id that failed.
        missingId: {
            id = R.id.dialog_edit_program;
            LinearLayout dialogEditProgram = ViewBindings.findChildViewById(rootView, id);
            if (dialogEditProgram == null) {
                break missingId;
            }

            id = R.id.dialog_program_view;
            TextView dialogProgramView = ViewBindings.findChildViewById(rootView, id);
            if (dialogProgramView == null) {
                break missingId;
            }

            id = R.id.dialog_select_program_iv;
            ImageView dialogSelectProgramIv = ViewBindings.findChildViewById(rootView, id);
            if (dialogSelectProgramIv == null) {
                break missingId;
            }

            id = R.id.dialog_select_program_name;
            TextView dialogSelectProgramName = ViewBindings.findChildViewById(rootView, id);
            if (dialogSelectProgramName == null) {
                break missingId;
            }

            // The id is written in camelCase as R.id.imageView23, so the field name matches it
            // unchanged.
            id = R.id.imageView23;
            ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
            if (imageView23 == null) {
                break missingId;
            }

            id = R.id.ln_view_program;
            ConstraintLayout lnViewProgram = ViewBindings.findChildViewById(rootView, id);
            if (lnViewProgram == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout makes this cast throw ClassCastException
            // instead of the missing-view exception.
            return new ItemPogramChoiceBinding((ConstraintLayout) rootView, dialogEditProgram, dialogProgramView,
                    dialogSelectProgramIv, dialogSelectProgramName, imageView23, lnViewProgram);
        }
        // Runs only after a break; the resource name of the failed id becomes part of the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
