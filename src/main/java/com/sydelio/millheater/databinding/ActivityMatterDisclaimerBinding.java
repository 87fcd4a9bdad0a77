/*
 * Wraps the view tree of R.layout.activity_matter_disclaimer in an object with seven public final
 * fields for its required child views. inflate builds the tree, attaches it only when asked, and
 * passes the root to bind, which looks up each id beneath that root, throws on the first one
 * missing, and otherwise returns a fully populated instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.btn.BlackButton;

@SuppressWarnings("all")
public final class ActivityMatterDisclaimerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a ConstraintLayout, not a button, because the btn_back id sits on a container in
     * this layout; click handling set on this field applies to the whole container.
     */
    @NonNull
    public final ConstraintLayout btnBack;

    @NonNull
    public final BlackButton btnNext;

    @NonNull
    public final ImageView icDisclaimer;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, after every lookup has succeeded.
     */
    private ActivityMatterDisclaimerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout btnBack, @NonNull BlackButton btnNext,
            @NonNull ImageView icDisclaimer, @NonNull ImageView ivBack, @NonNull TextView tvBack,
            @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.icDisclaimer = icDisclaimer;
        this.ivBack = ivBack;
        this.tvBack = tvBack;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMatterDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMatterDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching the root; the next step attaches it when
        // requested, so the root is added at most once. attachToParent true with a null parent
        // throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_matter_disclaimer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMatterDisclaimerBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id still in `id`.
        int id;
        // Lookups run in this order, and the first null one decides the reported id.
        missingId: {
            id = R.id.btn_back;
            // A view with this id but a different class throws a ClassCastException at this
            // assignment instead of taking the missing-view path.
            ConstraintLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_next;
            BlackButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.ic_disclaimer;
            ImageView icDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (icDisclaimer == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_back;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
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

            // The cast throws a ClassCastException if the layout's top element is not a
            // ConstraintLayout.
            return new ActivityMatterDisclaimerBinding((ConstraintLayout) rootView, btnBack, btnNext,
                    icDisclaimer, ivBack, tvBack, tvSubtitle, tvTitle);
        }
        // Example: if btn_back and btn_next are found but ic_disclaimer is not, id holds
        // R.id.ic_disclaimer and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
