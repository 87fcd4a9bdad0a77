package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

/**
 * A view binding class for the Layout file R.layout.layout_diagnostics_no_problem
 * To use this class, simply invoke the {@LayoutDiagnosticsNoProblemBinding#bind} or {@LayoutDiagnosticsNoProblemBinding#inflate}
 * method to generate a binding instance from the layout file
 */
public final class LayoutDiagnosticsNoProblemBinding implements androidx.viewbinding.ViewBinding {

    /** The root view of the Layout file R.layout.layout_diagnostics_no_problem. */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**  The view for R.id.image_g_2_warning  */
    @NonNull
    public final ImageView imageG2Warning;

    /**  The view for R.id.iv_no_problem  */
    @NonNull
    public final ImageView ivNoProblem;

    /**  The view for R.id.tv_does_not_apply_to_g_2  */
    @NonNull
    public final TextView tvDoesNotApplyToG2;

    /**  The view for R.id.tv_subtitle  */
    @NonNull
    public final TextView tvSubtitle;

    /**  The view for R.id.tv_title  */
    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so only bind creates instances, and only after all five views were found.
     */
    private LayoutDiagnosticsNoProblemBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull ImageView imageG2Warning,
            @NonNull ImageView ivNoProblem,
            @NonNull TextView tvDoesNotApplyToG2,
            @NonNull TextView tvSubtitle,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imageG2Warning = imageG2Warning;
        this.ivNoProblem = ivNoProblem;
        this.tvDoesNotApplyToG2 = tvDoesNotApplyToG2;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a ({@link LayoutDiagnosticsNoProblemBinding}) instance from the layout file  {@link R.layout#layout_diagnostics_no_problem}.
     *
     * @param inflater The inflater to use.
     * @return a new instance of {@link LayoutDiagnosticsNoProblemBinding}.
     */
    @NonNull
    public static LayoutDiagnosticsNoProblemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned detached, with no LayoutParams built from
        // its layout_ attributes.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a ({@link LayoutDiagnosticsNoProblemBinding}) instance from the layout file {@link R.layout#layout_diagnostics_no_problem}.
     *
     * @param inflater The inflater to use.
     * @param parent The parent ViewGroup.
     * @param attachToParent Whether to attach the instance to the parent.
     * @return a new instance of {@link LayoutDiagnosticsNoProblemBinding}.
     */
    @NonNull
    public static LayoutDiagnosticsNoProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root. The parent only shapes
        // its LayoutParams.
        View root = inflater.inflate(R.layout.layout_diagnostics_no_problem, parent, false);
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds to an ({@link LayoutDiagnosticsNoProblemBinding}) instance for an inflated View tree.
     * This will look for resources within the parent.
     *
     * @param rootView The root view of the inflated layout with the required resources in its tree.
     * @return An inflated instance of {@link LayoutDiagnosticsNoProblemBinding}.
     */
    @NonNull
    public static LayoutDiagnosticsNoProblemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // All five views are required. The first one missing in this order is the one named, even
        // if later ones are missing too.
        missingId: {
            id = R.id.image_g_2_warning;
            // Assignment to ImageView checks the type; a view with this id of another type throws
            // ClassCastException here.
            ImageView imageG2Warning = ViewBindings.findChildViewById(rootView, id);
            if (imageG2Warning == null) {
                break missingId;
            }

            id = R.id.iv_no_problem;
            ImageView ivNoProblem = ViewBindings.findChildViewById(rootView, id);
            if (ivNoProblem == null) {
                break missingId;
            }

            id = R.id.tv_does_not_apply_to_g_2;
            TextView tvDoesNotApplyToG2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDoesNotApplyToG2 == null) {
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

            // The cast requires the layout's root to be a ConstraintLayout; any other type throws
            // ClassCastException.
            return new LayoutDiagnosticsNoProblemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    imageG2Warning, ivNoProblem, tvDoesNotApplyToG2, tvSubtitle, tvTitle);
        }
        // Reached only through a break, so id holds the missing view's id when it is turned into a
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
