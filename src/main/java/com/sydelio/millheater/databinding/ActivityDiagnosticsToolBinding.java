/*
 * Binds the diagnostics screen layout, exposing a back button, an arrow image and three included
 * sub-layouts, each wrapped in its own binding class. The inflate methods hand the inflated root
 * to bind, which resolves the views in a fixed order. bind throws a NullPointerException naming
 * the first absent ID.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityDiagnosticsToolBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout btnBack;

    /**
     * Each of the three container bindings is required; bind throws if any included view is
     * absent.
     */
    @NonNull
    public final LayoutDiagnosticsNoProblemBinding containerNoProblem;

    @NonNull
    public final LayoutDiagnosticsProblemFoundBinding containerProblemFound;

    @NonNull
    public final LayoutRunningDiagnosticsBinding containerRunning;

    @NonNull
    public final ImageView ivArrow;

    private ActivityDiagnosticsToolBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout btnBack,
            @NonNull LayoutDiagnosticsNoProblemBinding containerNoProblem,
            @NonNull LayoutDiagnosticsProblemFoundBinding containerProblemFound,
            @NonNull LayoutRunningDiagnosticsBinding containerRunning, @NonNull ImageView ivArrow) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.containerNoProblem = containerNoProblem;
        this.containerProblemFound = containerProblemFound;
        this.containerRunning = containerRunning;
        this.ivArrow = ivArrow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDiagnosticsToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDiagnosticsToolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with parent only for layout parameters and never attaches here. addView runs
        // only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_diagnostics_tool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDiagnosticsToolBinding bind(@NonNull View rootView) {
        int id;
        // Same labeled-block pattern: id is set before each lookup, so a break or a skipped
        // include branch leaves it pointing at the missing view.
        missingId: {
            id = R.id.btn_back;
            ConstraintLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.container_no_problem;
            View containerNoProblem = ViewBindings.findChildViewById(rootView, id);
            if (containerNoProblem != null) {
                // Each include is bound as soon as it is found, so a fault inside it surfaces from
                // that binding's own bind before iv_arrow is checked.
                LayoutDiagnosticsNoProblemBinding binding_containerNoProblem = LayoutDiagnosticsNoProblemBinding.bind(containerNoProblem);
                id = R.id.container_problem_found;
                View containerProblemFound = ViewBindings.findChildViewById(rootView, id);
                if (containerProblemFound != null) {
                    LayoutDiagnosticsProblemFoundBinding binding_containerProblemFound = LayoutDiagnosticsProblemFoundBinding.bind(containerProblemFound);
                    id = R.id.container_running;
                    View containerRunning = ViewBindings.findChildViewById(rootView, id);
                    if (containerRunning != null) {
                        LayoutRunningDiagnosticsBinding binding_containerRunning = LayoutRunningDiagnosticsBinding.bind(containerRunning);
                        id = R.id.iv_arrow;
                        ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
                        if (ivArrow == null) {
                            break missingId;
                        }

                        // The cast requires the layout's root to be a ConstraintLayout. Argument
                        // order must follow the constructor's parameters.
                        return new ActivityDiagnosticsToolBinding((ConstraintLayout) rootView,
                                btnBack, binding_containerNoProblem, binding_containerProblemFound,
                                binding_containerRunning, ivArrow);
                    }
                }
            }
        }
        // Example: without iv_arrow, id is R.id.iv_arrow, and the message reads "Missing required
        // view with ID:" followed by a name ending in id/iv_arrow.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
