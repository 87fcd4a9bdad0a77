/*
 * Gives typed access to the views of the activity_programs_new layout. The inflate methods turn
 * the layout into views and pass the root to bind, which looks up each required child by id and
 * throws if one is missing. The resulting object holds the root and final references to five
 * children, one of them a nested ItemBottomNawBinding for bottom_nav.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityProgramsNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ItemBottomNawBinding bottomNav;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final RecyclerView rvPrograms;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, after every lookup has returned a non-null view.
     */
    private ActivityProgramsNewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ItemBottomNawBinding bottomNav,
            @NonNull View divider,
            @NonNull ImageView ivAdd,
            @NonNull RecyclerView rvPrograms,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bottomNav = bottomNav;
        this.divider = divider;
        this.ivAdd = ivAdd;
        this.rvPrograms = rvPrograms;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProgramsNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the caller must put getRoot() into a view hierarchy itself, for
        // example with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProgramsNewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here in every case; parent is still passed so the inflater can
        // build layout params for the root from it. Attaching happens just below instead, so when
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_programs_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProgramsNewBinding bind(@NonNull View rootView) {
        // id holds the id tried last, so after a break it names the first missing view in lookup
        // order: with both divider and tv_title absent, the message names divider.
        int id;
        missingId:
        {
            id = R.id.bottom_nav;
            View bottomNav = ViewBindings.findChildViewById(rootView, id);
            if (bottomNav == null) {
                break missingId;
            }

            // The bottom_nav view is the root of a separate binding, built here before the
            // remaining lookups run.
            ItemBottomNawBinding bindingBottomNav = ItemBottomNawBinding.bind(bottomNav);
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.rv_programs;
            RecyclerView rvPrograms = ViewBindings.findChildViewById(rootView, id);
            if (rvPrograms == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast runs only after all five lookups succeeded; a root of another class throws
            // ClassCastException here, not the missing-view exception.
            return new ActivityProgramsNewBinding((ConstraintLayout) rootView, bindingBottomNav, divider,
                    ivAdd, rvPrograms, tvTitle);
        }
        // Reached only through a break, for example "Missing required view with ID:
        // com.sydelio.millheater:id/iv_add".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
