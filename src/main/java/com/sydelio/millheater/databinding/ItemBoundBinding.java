/*
 * Wraps the item_bound layout, exposing the root as a ConstraintLayout named container along with
 * two TextViews with the ids tv and tv_0. Both inflate overloads inflate the layout and pass the
 * root to bind. bind casts the root and then looks up the two text views, throwing on the first
 * one missing. getRoot and container return the same object.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ItemBoundBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tv0;

    /**
     * Private; bind passes the root twice, as rootView and as container.
     */
    private ItemBoundBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
            @NonNull TextView tv, @NonNull TextView tv0) {
        this.rootView = rootView;
        this.container = container;
        this.tv = tv;
        this.tv0 = tv0;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBoundBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, and attaching is done explicitly, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_bound, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBoundBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        missingId: {
            // container is the cast root, not a lookup result. The cast runs before id is
            // assigned, so a root that is not a ConstraintLayout throws ClassCastException before
            // any lookup.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv_0;
            TextView tv0 = ViewBindings.findChildViewById(rootView, id);
            if (tv0 == null) {
                break missingId;
            }

            return new ItemBoundBinding((ConstraintLayout) rootView, container, tv, tv0);
        }
        // If tv is missing the message names it, and tv_0 is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
