package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

/**
 * A view binding class for the Layout file R.layout.layout_common_up
 * To use this class, simply invoke the {@LayoutCommonUpBinding#bind} or {@LayoutCommonUpBinding#inflate}
 * method to generate a binding instance from the layout file
 */
public final class LayoutCommonUpBinding implements androidx.viewbinding.ViewBinding {

    /** The root view of the Layout file R.layout.layout_common_up. */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**  The view for R.id.cl_common_back  */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCommonBack;

    /**  The view for R.id.cl_common_back_unsee  */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCommonBackUnsee;

    /**  The view for R.id.create_house_line  */
    @NonNull
    public final View createHouseLine;

    /**  The view for R.id.image_left_arrow  */
    @NonNull
    public final ImageView imageLeftArrow;

    /**  The view for R.id.image_left_arrow_unsee  */
    @NonNull
    public final ImageView imageLeftArrowUnsee;

    /**  The view for R.id.img_title_right  */
    @NonNull
    public final ImageView imgTitleRight;

    /**  The view for R.id.ln_step  */
    @NonNull
    public final LinearLayout lnStep;

    /**  The view for R.id.ln_step_out  */
    @NonNull
    public final LinearLayout lnStepOut;

    /**  The view for R.id.title_layout  */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleLayout;

    /**  The view for R.id.tv_common_back  */
    @NonNull
    public final TextView tvCommonBack;

    /**  The view for R.id.tv_common_back_unsee  */
    @NonNull
    public final TextView tvCommonBackUnsee;

    /**  The view for R.id.tv_common_right  */
    @NonNull
    public final TextView tvCommonRight;

    /**  The view for R.id.tv_common_title  */
    @NonNull
    public final TextView tvCommonTitle;

    /**
     * Private, so only bind creates instances. bind passes each view only after checking it is
     * non-null, so no field of a built binding is ever null.
     */
    private LayoutCommonUpBinding(
            @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clCommonBack,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clCommonBackUnsee,
            @NonNull View createHouseLine,
            @NonNull ImageView imageLeftArrow,
            @NonNull ImageView imageLeftArrowUnsee,
            @NonNull ImageView imgTitleRight,
            @NonNull LinearLayout lnStep,
            @NonNull LinearLayout lnStepOut,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout titleLayout,
            @NonNull TextView tvCommonBack,
            @NonNull TextView tvCommonBackUnsee,
            @NonNull TextView tvCommonRight,
            @NonNull TextView tvCommonTitle) {
        this.rootView = rootView;
        this.clCommonBack = clCommonBack;
        this.clCommonBackUnsee = clCommonBackUnsee;
        this.createHouseLine = createHouseLine;
        this.imageLeftArrow = imageLeftArrow;
        this.imageLeftArrowUnsee = imageLeftArrowUnsee;
        this.imgTitleRight = imgTitleRight;
        this.lnStep = lnStep;
        this.lnStepOut = lnStepOut;
        this.titleLayout = titleLayout;
        this.tvCommonBack = tvCommonBack;
        this.tvCommonBackUnsee = tvCommonBackUnsee;
        this.tvCommonRight = tvCommonRight;
        this.tvCommonTitle = tvCommonTitle;
    }

    /**
     * Returns the same view bind received, already cast to ConstraintLayout; it has a parent only
     * if one was given to inflate with attachToParent true or the caller added it.
     */
    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a ({@link LayoutCommonUpBinding}) instance from the layout file  {@link R.layout#layout_common_up}.
     *
     * @param inflater The inflater to use.
     * @return a new instance of {@link LayoutCommonUpBinding}.
     */
    @NonNull
    public static LayoutCommonUpBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is left detached, and its layout_ attributes get no
        // LayoutParams until the caller adds it to a ViewGroup.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a ({@link LayoutCommonUpBinding}) instance from the layout file {@link R.layout#layout_common_up}.
     *
     * @param inflater The inflater to use.
     * @param parent The parent ViewGroup.
     * @param attachToParent Whether to attach the instance to the parent.
     * @return a new instance of {@link LayoutCommonUpBinding}.
     */
    @NonNull
    public static LayoutCommonUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets LayoutParams that fit it. attachToRoot stays
        // false so inflate returns this layout's own root, not the parent, and bind below sees the
        // right tree.
        View root = inflater.inflate(R.layout.layout_common_up, parent, false);
        // attachToParent true needs a non-null parent; with a null parent, addView throws
        // NullPointerException after the layout was already inflated.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds to an ({@link LayoutCommonUpBinding}) instance for an inflated View tree.
     * This will look for resources within the parent.
     *
     * @param rootView The root view of the inflated layout with the required resources in its tree.
     * @return An inflated instance of {@link LayoutCommonUpBinding}.
     */
    @NonNull
    public static LayoutCommonUpBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Every view is required and is looked up in this fixed order. When several are missing,
        // only the first one in this order is named in the exception.
        missingId: {
            id = R.id.cl_common_back;
            // findChildViewById searches the children of rootView and their subtrees, not rootView
            // itself. If an id repeats, the first match found is the one bound.
            androidx.constraintlayout.widget.ConstraintLayout clCommonBack = ViewBindings.findChildViewById(rootView, id);
            if (clCommonBack == null) {
                break missingId;
            }

            id = R.id.cl_common_back_unsee;
            androidx.constraintlayout.widget.ConstraintLayout clCommonBackUnsee = ViewBindings.findChildViewById(rootView, id);
            if (clCommonBackUnsee == null) {
                break missingId;
            }

            id = R.id.create_house_line;
            View createHouseLine = ViewBindings.findChildViewById(rootView, id);
            if (createHouseLine == null) {
                break missingId;
            }

            id = R.id.image_left_arrow;
            ImageView imageLeftArrow = ViewBindings.findChildViewById(rootView, id);
            if (imageLeftArrow == null) {
                break missingId;
            }

            id = R.id.image_left_arrow_unsee;
            ImageView imageLeftArrowUnsee = ViewBindings.findChildViewById(rootView, id);
            if (imageLeftArrowUnsee == null) {
                break missingId;
            }

            id = R.id.img_title_right;
            ImageView imgTitleRight = ViewBindings.findChildViewById(rootView, id);
            if (imgTitleRight == null) {
                break missingId;
            }

            id = R.id.ln_step;
            LinearLayout lnStep = ViewBindings.findChildViewById(rootView, id);
            if (lnStep == null) {
                break missingId;
            }

            id = R.id.ln_step_out;
            LinearLayout lnStepOut = ViewBindings.findChildViewById(rootView, id);
            if (lnStepOut == null) {
                break missingId;
            }

            id = R.id.title_layout;
            androidx.constraintlayout.widget.ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.tv_common_back;
            TextView tvCommonBack = ViewBindings.findChildViewById(rootView, id);
            if (tvCommonBack == null) {
                break missingId;
            }

            id = R.id.tv_common_back_unsee;
            TextView tvCommonBackUnsee = ViewBindings.findChildViewById(rootView, id);
            if (tvCommonBackUnsee == null) {
                break missingId;
            }

            id = R.id.tv_common_right;
            TextView tvCommonRight = ViewBindings.findChildViewById(rootView, id);
            if (tvCommonRight == null) {
                break missingId;
            }

            id = R.id.tv_common_title;
            TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCommonTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
            // ClassCastException here, even when every child view was found.
            return new LayoutCommonUpBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, clCommonBack,
                    clCommonBackUnsee, createHouseLine, imageLeftArrow, imageLeftArrowUnsee, imgTitleRight, lnStep,
                    lnStepOut, titleLayout, tvCommonBack, tvCommonBackUnsee, tvCommonRight, tvCommonTitle);
        }
        // Reached only through a break, so id still holds the id of the missing view.
        // getResourceName turns it into a "package:type/name" string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces at bind time instead of at the first use of a field. It is
        // unchecked, so callers are not forced to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
