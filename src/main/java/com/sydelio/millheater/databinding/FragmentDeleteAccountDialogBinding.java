/*
 * Holds typed references to the views of the fragment_delete_account_dialog layout, whose root is
 * a ConstraintLayout. inflate builds the tree from that layout and passes the root to bind. bind
 * looks up each of the thirteen required children by id and calls the private constructor only
 * when all of them are found. A missing child ends in a NullPointerException naming its id, so a
 * returned binding never has a null field.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.btn.BlackButton;
import com.sydelio.millheater.view.btn.GoldButton;

public final class FragmentDeleteAccountDialogBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot(). Unlike the child fields, it is cast from
     * bind's argument rather than found by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout btnBack;

    /**
     * Typed as GoldButton, so the view under btn_cancel must be that class or a subclass, or the
     * assignment throws ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final GoldButton btnCancel;

    /**
     * The same type rule applies here with BlackButton under btn_delete.
     */
    @NonNull
    public final BlackButton btnDelete;

    /**
     * btnInvisible, icArrowInvisible and tvBackInvisible are required like every other field; how
     * they appear on screen does not exempt them from bind's checks.
     */
    @NonNull
    public final ConstraintLayout btnInvisible;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView icArrow;

    @NonNull
    public final ImageView icArrowInvisible;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvBackInvisible;

    @NonNull
    public final TextView tvCounter;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; only bind calls it. The arguments follow the field order, so reordering parameters
     * needs the call in bind changed in step.
     */
    private FragmentDeleteAccountDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout btnBack, @NonNull GoldButton btnCancel,
            @NonNull BlackButton btnDelete, @NonNull ConstraintLayout btnInvisible,
            @NonNull View divider, @NonNull ImageView icArrow, @NonNull ImageView icArrowInvisible,
            @NonNull ProgressBar progressBar, @NonNull TextView tvBack,
            @NonNull TextView tvBackInvisible, @NonNull TextView tvCounter,
            @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.btnInvisible = btnInvisible;
        this.divider = divider;
        this.icArrow = icArrow;
        this.icArrowInvisible = icArrowInvisible;
        this.progressBar = progressBar;
        this.tvBack = tvBack;
        this.tvBackInvisible = tvBackInvisible;
        this.tvCounter = tvCounter;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not built from any container, and the view
        // is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the root itself comes back; parent, when given, only supplies
        // layout params here.
        View root = inflater.inflate(R.layout.fragment_delete_account_dialog, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ids in a fixed order starting with btn_back. If both btn_delete and tv_title are
     * absent, only btn_delete is reported, because the block exits there.
     */
    @NonNull
    public static FragmentDeleteAccountDialogBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btn_back;
            ConstraintLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            GoldButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_delete;
            BlackButton btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btn_invisible;
            ConstraintLayout btnInvisible = ViewBindings.findChildViewById(rootView, id);
            if (btnInvisible == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.ic_arrow;
            ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
            if (icArrow == null) {
                break missingId;
            }

            id = R.id.ic_arrow_invisible;
            ImageView icArrowInvisible = ViewBindings.findChildViewById(rootView, id);
            if (icArrowInvisible == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_back;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_back_invisible;
            TextView tvBackInvisible = ViewBindings.findChildViewById(rootView, id);
            if (tvBackInvisible == null) {
                break missingId;
            }

            id = R.id.tv_counter;
            TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
            if (tvCounter == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast without a check, so a layout whose root is not a ConstraintLayout
            // throws ClassCastException here, even after every child was found.
            return new FragmentDeleteAccountDialogBinding((ConstraintLayout) rootView, btnBack,
                    btnCancel, btnDelete, btnInvisible, divider, icArrow, icArrowInvisible,
                    progressBar, tvBack, tvBackInvisible, tvCounter, tvSubtitle, tvTitle);
        }
        // Gives the full resource name, for example "com.sydelio.millheater:id/btn_back", so the
        // message says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a NullPointerException for a layout missing any of the thirteen ids, never a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
