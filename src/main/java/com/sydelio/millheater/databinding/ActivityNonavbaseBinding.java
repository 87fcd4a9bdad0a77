/*
 * Binds the activity_nonavbase layout, whose root is a RelativeLayout, to typed fields for its
 * views. inflate creates the tree and hands it to bind. bind checks each required ID below the
 * root in order and passes the results to the private constructor. Unlike the other fields,
 * rlParent is not found by ID: it is the root view itself, so rlParent and getRoot refer to the
 * same object. The first missing ID ends the build with a NullPointerException naming it.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityNonavbaseBinding implements ViewBinding {
    /**
     * Holds the same object as rlParent. Both are assigned from the view passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgLeft;

    @NonNull
    public final ImageView imgRight;

    @NonNull
    public final View lineTop;

    @NonNull
    public final LinearLayout lnLeft;

    @NonNull
    public final LinearLayout lnRight;

    /**
     * The root itself, cast and not looked up, so it can never be missing. It can only fail by
     * being of the wrong class.
     */
    @NonNull
    public final RelativeLayout rlParent;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvRightTitile;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores references without checks. The argument order must match bind, because ImageView,
     * LinearLayout, RelativeLayout and TextView parameters each come in runs where a swap would
     * still compile.
     */
    private ActivityNonavbaseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLeft,
                                     @NonNull ImageView imgRight, @NonNull View lineTop, @NonNull LinearLayout lnLeft,
                                     @NonNull LinearLayout lnRight, @NonNull RelativeLayout rlParent, @NonNull RelativeLayout rlTop,
                                     @NonNull TextView tvBack, @NonNull TextView tvRightTitile, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgLeft = imgLeft;
        this.imgRight = imgRight;
        this.lineTop = lineTop;
        this.lnLeft = lnLeft;
        this.lnRight = lnRight;
        this.rlParent = rlParent;
        this.rlTop = rlTop;
        this.tvBack = tvBack;
        this.tvRightTitile = tvRightTitile;
        this.tvTitle = tvTitle;
    }


    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static ActivityNonavbaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    /**
     * The root gets layout parameters from parent but is attached only when attachToParent is
     * true. A true flag with a null parent fails at addView.
     */
    @NonNull
    public static ActivityNonavbaseBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_nonavbase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    /**
     * Each ID lookup sets id before searching, so after a break id names the failed lookup. A
     * wrong-class view under an ID throws ClassCastException at its assignment instead of the
     * missing-view exception.
     */
    @NonNull
    public static ActivityNonavbaseBinding bind(@NonNull View view) {

        int id;
        missingId:
        {
            id = R.id.img_left;
            ImageView imgLeft = ViewBindings.findChildViewById(view, id);
            if (imgLeft == null) {
                break missingId;
            }

            id = R.id.img_right;
            ImageView imgRight = ViewBindings.findChildViewById(view, id);
            if (imgRight == null) {
                break missingId;
            }

            id = R.id.line_top;
            View lineTop = ViewBindings.findChildViewById(view, id);
            if (lineTop == null) {
                break missingId;
            }

            id = R.id.ln_left;
            LinearLayout lnLeft = ViewBindings.findChildViewById(view, id);
            if (lnLeft == null) {
                break missingId;
            }

            id = R.id.ln_right;
            LinearLayout lnRight = ViewBindings.findChildViewById(view, id);
            if (lnRight == null) {
                break missingId;
            }

            // Placed mid-sequence, so a root that is not a RelativeLayout throws
            // ClassCastException here, after ln_right and before rl_top are checked. No null check
            // is needed because view is the argument itself.
            RelativeLayout rlParent = (RelativeLayout) view;

            id = R.id.rl_top;
            // Here rl_top is a plain RelativeLayout descendant, so it is not wrapped in a nested
            // binding.
            RelativeLayout rlTop = ViewBindings.findChildViewById(view, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.tv_back;
            TextView tvBack = ViewBindings.findChildViewById(view, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_right_titile;
            TextView tvRightTitile = ViewBindings.findChildViewById(view, id);
            if (tvRightTitile == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The first argument casts view again, so rootView and rlParent end up as the same
            // object.
            return new ActivityNonavbaseBinding((RelativeLayout) view, imgLeft, imgRight, lineTop, lnLeft, lnRight,
                    rlParent, rlTop, tvBack, tvRightTitile, tvTitle);
        }
        // For example, a missing tv_title leaves id at R.id.tv_title, and the message ends in
        // id/tv_title.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
