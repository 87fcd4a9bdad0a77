/*
 * Wraps the item_bottom_naw layout and exposes seventeen views as typed fields: five ImageViews,
 * six LinearLayouts, one ConstraintLayout and five TextViews. The home, insight, programs,
 * settings and statistic suffixes each appear on one image, one layout and one text field. Both
 * inflate overloads inflate the layout and route the root into bind. bind resolves children in
 * field order, stops at the first missing one, and stores the root under two names: the private
 * rootView behind getRoot and the public rlParent.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ItemBottomNawBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgHome;

    @NonNull
    public final ImageView imgInsight;

    @NonNull
    public final ImageView imgPrograms;

    @NonNull
    public final ImageView imgSettings;

    @NonNull
    public final ImageView imgStatistic;

    @NonNull
    public final LinearLayout lnBottom;

    @NonNull
    public final LinearLayout lnHome;

    @NonNull
    public final LinearLayout lnInsight;

    @NonNull
    public final LinearLayout lnPrograms;

    @NonNull
    public final LinearLayout lnSettings;

    @NonNull
    public final LinearLayout lnStatistic;

    /**
     * rlParent is the root view itself, not a child, so it is the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rlParent;

    @NonNull
    public final TextView tvHome;

    @NonNull
    public final TextView tvInsight;

    @NonNull
    public final TextView tvPrograms;

    @NonNull
    public final TextView tvSettings;

    @NonNull
    public final TextView tvStatistic;

    /**
     * Only bind calls this. It passes the root twice, once as rootView and once as rlParent. The
     * parameter order must match bind's call, because several same-typed parameters sit next to
     * each other.
     */
    private ItemBottomNawBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgHome,
            @NonNull ImageView imgInsight, @NonNull ImageView imgPrograms,
            @NonNull ImageView imgSettings, @NonNull ImageView imgStatistic,
            @NonNull LinearLayout lnBottom, @NonNull LinearLayout lnHome,
            @NonNull LinearLayout lnInsight, @NonNull LinearLayout lnPrograms,
            @NonNull LinearLayout lnSettings, @NonNull LinearLayout lnStatistic,
            @NonNull ConstraintLayout rlParent, @NonNull TextView tvHome,
            @NonNull TextView tvInsight, @NonNull TextView tvPrograms, @NonNull TextView tvSettings,
            @NonNull TextView tvStatistic) {
        this.rootView = rootView;
        this.imgHome = imgHome;
        this.imgInsight = imgInsight;
        this.imgPrograms = imgPrograms;
        this.imgSettings = imgSettings;
        this.imgStatistic = imgStatistic;
        this.lnBottom = lnBottom;
        this.lnHome = lnHome;
        this.lnInsight = lnInsight;
        this.lnPrograms = lnPrograms;
        this.lnSettings = lnSettings;
        this.lnStatistic = lnStatistic;
        this.rlParent = rlParent;
        this.tvHome = tvHome;
        this.tvInsight = tvInsight;
        this.tvPrograms = tvPrograms;
        this.tvSettings = tvSettings;
        this.tvStatistic = tvStatistic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBottomNawBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give a detached root without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBottomNawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params, and attaching is done by addView afterwards.
        // addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_bottom_naw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBottomNawBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        missingId: {
            // With sixteen child lookups, the first null ends the block. A layout missing img_home
            // and tv_statistic reports only img_home.
            id = R.id.img_home;
            ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
            if (imgHome == null) {
                break missingId;
            }

            id = R.id.img_insight;
            ImageView imgInsight = ViewBindings.findChildViewById(rootView, id);
            if (imgInsight == null) {
                break missingId;
            }

            id = R.id.img_programs;
            ImageView imgPrograms = ViewBindings.findChildViewById(rootView, id);
            if (imgPrograms == null) {
                break missingId;
            }

            id = R.id.img_settings;
            ImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
            if (imgSettings == null) {
                break missingId;
            }

            id = R.id.img_statistic;
            ImageView imgStatistic = ViewBindings.findChildViewById(rootView, id);
            if (imgStatistic == null) {
                break missingId;
            }

            id = R.id.ln_bottom;
            // The LinearLayout lookups assign to typed locals, so a wrong view type under one of
            // these ids throws ClassCastException instead of a missing-view error.
            LinearLayout lnBottom = ViewBindings.findChildViewById(rootView, id);
            if (lnBottom == null) {
                break missingId;
            }

            id = R.id.ln_home;
            LinearLayout lnHome = ViewBindings.findChildViewById(rootView, id);
            if (lnHome == null) {
                break missingId;
            }

            id = R.id.ln_insight;
            LinearLayout lnInsight = ViewBindings.findChildViewById(rootView, id);
            if (lnInsight == null) {
                break missingId;
            }

            id = R.id.ln_programs;
            LinearLayout lnPrograms = ViewBindings.findChildViewById(rootView, id);
            if (lnPrograms == null) {
                break missingId;
            }

            id = R.id.ln_settings;
            LinearLayout lnSettings = ViewBindings.findChildViewById(rootView, id);
            if (lnSettings == null) {
                break missingId;
            }

            id = R.id.ln_statistic;
            LinearLayout lnStatistic = ViewBindings.findChildViewById(rootView, id);
            if (lnStatistic == null) {
                break missingId;
            }

            // rlParent comes from casting the root, not from a lookup, because the lookup searches
            // the root's children and would not return the root itself. The cast leaves id
            // unchanged. A root that is not a ConstraintLayout throws ClassCastException here,
            // after the first eleven lookups have succeeded.
            ConstraintLayout rlParent = (ConstraintLayout) rootView;

            // Text-view lookups resume after the cast, so a missing tv_home is reported only if
            // the root cast succeeded.
            id = R.id.tv_home;
            TextView tvHome = ViewBindings.findChildViewById(rootView, id);
            if (tvHome == null) {
                break missingId;
            }

            id = R.id.tv_insight;
            TextView tvInsight = ViewBindings.findChildViewById(rootView, id);
            if (tvInsight == null) {
                break missingId;
            }

            id = R.id.tv_programs;
            TextView tvPrograms = ViewBindings.findChildViewById(rootView, id);
            if (tvPrograms == null) {
                break missingId;
            }

            id = R.id.tv_settings;
            TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
            if (tvSettings == null) {
                break missingId;
            }

            id = R.id.tv_statistic;
            TextView tvStatistic = ViewBindings.findChildViewById(rootView, id);
            if (tvStatistic == null) {
                break missingId;
            }

            // The cast repeats the one that produced rlParent, so both fields refer to the same
            // ConstraintLayout.
            return new ItemBottomNawBinding((ConstraintLayout) rootView, imgHome, imgInsight,
                    imgPrograms, imgSettings, imgStatistic, lnBottom, lnHome, lnInsight, lnPrograms,
                    lnSettings, lnStatistic, rlParent, tvHome, tvInsight, tvPrograms, tvSettings,
                    tvStatistic);
        }
        // The message names the last assigned id in package:id/name form, such as tv_statistic if
        // it alone is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
