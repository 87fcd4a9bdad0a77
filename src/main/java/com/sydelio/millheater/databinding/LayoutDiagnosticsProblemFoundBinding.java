package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

/**
 * A view binding class for the Layout file R.layout.layout_diagnostics_problem_found
 * To use this class, simply invoke the {@LayoutDiagnosticsProblemFoundBinding#bind} or {@LayoutDiagnosticsProblemFoundBinding#inflate}
 * method to generate a binding instance from the layout file
 */
public final class LayoutDiagnosticsProblemFoundBinding implements androidx.viewbinding.ViewBinding {

    /** The root view of the Layout file R.layout.layout_diagnostics_problem_found. */
    @NonNull
    private final androidx.core.widget.NestedScrollView rootView;

    /**  The view for R.id.btn_how_to_fix  */
    @NonNull
    public final com.sydelio.millheater.view.btn.GoldButton btnHowToFix;

    /**  The view for R.id.container_ports  */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerPorts;

    /**  The view for R.id.iv_problem  */
    @NonNull
    public final ImageView ivProblem;

    /**  The view for R.id.rv_blocked_ports  */
    @NonNull
    public final RecyclerView rvBlockedPorts;

    /**  The view for R.id.tv_ports_are_blocked  */
    @NonNull
    public final TextView tvPortsAreBlocked;

    /**  The view for R.id.tv_problems_found  */
    @NonNull
    public final TextView tvProblemsFound;

    /**
     * Private, so only bind creates instances. Every view passed here was checked non-null first.
     */
    private LayoutDiagnosticsProblemFoundBinding(@NonNull androidx.core.widget.NestedScrollView rootView,
            @NonNull com.sydelio.millheater.view.btn.GoldButton btnHowToFix,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout containerPorts,
            @NonNull ImageView ivProblem,
            @NonNull RecyclerView rvBlockedPorts,
            @NonNull TextView tvPortsAreBlocked,
            @NonNull TextView tvProblemsFound) {
        this.rootView = rootView;
        this.btnHowToFix = btnHowToFix;
        this.containerPorts = containerPorts;
        this.ivProblem = ivProblem;
        this.rvBlockedPorts = rvBlockedPorts;
        this.tvPortsAreBlocked = tvPortsAreBlocked;
        this.tvProblemsFound = tvProblemsFound;
    }

    @Override
    @NonNull
    public androidx.core.widget.NestedScrollView getRoot() {
        // The root of this layout is a NestedScrollView, not a ConstraintLayout as in the other
        // bindings of this package. Callers get that type from getRoot.
        return rootView;
    }

    /**
     * Inflates a ({@link LayoutDiagnosticsProblemFoundBinding}) instance from the layout file  {@link R.layout#layout_diagnostics_problem_found}.
     *
     * @param inflater The inflater to use.
     * @return a new instance of {@link LayoutDiagnosticsProblemFoundBinding}.
     */
    @NonNull
    public static LayoutDiagnosticsProblemFoundBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back detached, with no LayoutParams from its
        // layout_ attributes.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a ({@link LayoutDiagnosticsProblemFoundBinding}) instance from the layout file {@link R.layout#layout_diagnostics_problem_found}.
     *
     * @param inflater The inflater to use.
     * @param parent The parent ViewGroup.
     * @param attachToParent Whether to attach the instance to the parent.
     * @return a new instance of {@link LayoutDiagnosticsProblemFoundBinding}.
     */
    @NonNull
    public static LayoutDiagnosticsProblemFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the NestedScrollView root itself. Attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.layout_diagnostics_problem_found, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds to an ({@link LayoutDiagnosticsProblemFoundBinding}) instance for an inflated View tree.
     * This will look for resources within the parent.
     *
     * @param rootView The root view of the inflated layout with the required resources in its tree.
     * @return An inflated instance of {@link LayoutDiagnosticsProblemFoundBinding}.
     */
    @NonNull
    public static LayoutDiagnosticsProblemFoundBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Six views are required, checked in this order. Only the first missing one is reported.
        missingId: {
            id = R.id.btn_how_to_fix;
            // findChildViewById is generic, so the type check happens at this assignment. A view
            // with this id that is not a GoldButton throws ClassCastException here, not the
            // missing-view exception.
            com.sydelio.millheater.view.btn.GoldButton btnHowToFix = ViewBindings.findChildViewById(rootView, id);
            if (btnHowToFix == null) {
                break missingId;
            }

            id = R.id.container_ports;
            androidx.constraintlayout.widget.ConstraintLayout containerPorts = ViewBindings.findChildViewById(rootView, id);
            if (containerPorts == null) {
                break missingId;
            }

            id = R.id.iv_problem;
            ImageView ivProblem = ViewBindings.findChildViewById(rootView, id);
            if (ivProblem == null) {
                break missingId;
            }

            id = R.id.rv_blocked_ports;
            // Same rule as above: the view with this id must be a RecyclerView or its subclass, or
            // the assignment throws ClassCastException.
            RecyclerView rvBlockedPorts = ViewBindings.findChildViewById(rootView, id);
            if (rvBlockedPorts == null) {
                break missingId;
            }

            id = R.id.tv_ports_are_blocked;
            TextView tvPortsAreBlocked = ViewBindings.findChildViewById(rootView, id);
            if (tvPortsAreBlocked == null) {
                break missingId;
            }

            id = R.id.tv_problems_found;
            TextView tvProblemsFound = ViewBindings.findChildViewById(rootView, id);
            if (tvProblemsFound == null) {
                break missingId;
            }

            // The root must be a NestedScrollView; any other root type throws ClassCastException
            // here.
            return new LayoutDiagnosticsProblemFoundBinding((androidx.core.widget.NestedScrollView) rootView, btnHowToFix,
                    containerPorts, ivProblem, rvBlockedPorts, tvPortsAreBlocked, tvProblemsFound);
        }
        // Reached only through a break, with id holding the first missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
