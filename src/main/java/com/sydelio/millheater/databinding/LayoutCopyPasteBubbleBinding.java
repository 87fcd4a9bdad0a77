package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

/**
 * A view binding class for the Layout file R.layout.layout_copy_paste_bubble
 * To use this class, simply invoke the {@LayoutCopyPasteBubbleBinding#bind} or {@LayoutCopyPasteBubbleBinding#inflate}
 * method to generate a binding instance from the layout file
 */
public final class LayoutCopyPasteBubbleBinding implements androidx.viewbinding.ViewBinding {

    /** The root view of the Layout file R.layout.layout_copy_paste_bubble. */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**  The view for R.id.divider  */
    @NonNull
    public final TextView divider;

    /**  The view for R.id.tv_copy  */
    @NonNull
    public final TextView tvCopy;

    /**  The view for R.id.tv_paste  */
    @NonNull
    public final TextView tvPaste;

    /**
     * Private, so only bind creates instances, and it does so only after all three views were
     * found non-null.
     */
    private LayoutCopyPasteBubbleBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull TextView divider,
            @NonNull TextView tvCopy,
            @NonNull TextView tvPaste) {
        this.rootView = rootView;
        this.divider = divider;
        this.tvCopy = tvCopy;
        this.tvPaste = tvPaste;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a ({@link LayoutCopyPasteBubbleBinding}) instance from the layout file  {@link R.layout#layout_copy_paste_bubble}.
     *
     * @param inflater The inflater to use.
     * @return a new instance of {@link LayoutCopyPasteBubbleBinding}.
     */
    @NonNull
    public static LayoutCopyPasteBubbleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root comes back detached and without LayoutParams from its layout_
        // attributes. The caller must attach it.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a ({@link LayoutCopyPasteBubbleBinding}) instance from the layout file {@link R.layout#layout_copy_paste_bubble}.
     *
     * @param inflater The inflater to use.
     * @param parent The parent ViewGroup.
     * @param attachToParent Whether to attach the instance to the parent.
     * @return a new instance of {@link LayoutCopyPasteBubbleBinding}.
     */
    @NonNull
    public static LayoutCopyPasteBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root. Attaching, if asked,
        // happens at addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_copy_paste_bubble, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds to an ({@link LayoutCopyPasteBubbleBinding}) instance for an inflated View tree.
     * This will look for resources within the parent.
     *
     * @param rootView The root view of the inflated layout with the required resources in its tree.
     * @return An inflated instance of {@link LayoutCopyPasteBubbleBinding}.
     */
    @NonNull
    public static LayoutCopyPasteBubbleBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Lookups run divider, tv_copy, tv_paste. The first one missing is the only one named in
        // the exception.
        missingId: {
            id = R.id.divider;
            TextView divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_paste;
            TextView tvPaste = ViewBindings.findChildViewById(rootView, id);
            if (tvPaste == null) {
                break missingId;
            }

            // Requires the layout root to be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new LayoutCopyPasteBubbleBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, divider,
                    tvCopy, tvPaste);
        }
        // Reached only through a break, with id holding the missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
