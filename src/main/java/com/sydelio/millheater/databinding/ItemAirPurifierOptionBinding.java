/*
 * Wraps the item_air_purifier_option layout and exposes seventeen of its views as typed fields:
 * four ImageViews, six LinearLayouts, four TextViews and three plain Views. Both inflate overloads
 * inflate the layout and route its root into bind. bind resolves the views in the same order the
 * fields are declared, and stops at the first one it cannot find. The binding is built only when
 * all seventeen are present, and the root must be a ConstraintLayout. getRoot returns that root,
 * which is kept private apart from this accessor.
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

public final class ItemAirPurifierOptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The auto, boost, manual and night suffixes each appear on one image, one LinearLayout and
     * one text field. lnOption and lnOptionBorder have no matching image or text field.
     */
    @NonNull
    public final ImageView imageAuto;

    @NonNull
    public final ImageView imageBoost;

    @NonNull
    public final ImageView imageManual;

    @NonNull
    public final ImageView imageNight;

    @NonNull
    public final LinearLayout lnAuto;

    @NonNull
    public final LinearLayout lnBoost;

    @NonNull
    public final LinearLayout lnManual;

    @NonNull
    public final LinearLayout lnNight;

    @NonNull
    public final LinearLayout lnOption;

    @NonNull
    public final LinearLayout lnOptionBorder;

    @NonNull
    public final TextView tvAuto;

    @NonNull
    public final TextView tvBoost;

    @NonNull
    public final TextView tvManual;

    @NonNull
    public final TextView tvNight;

    @NonNull
    public final View v1;

    @NonNull
    public final View v2;

    @NonNull
    public final View v3;

    /**
     * Only bind calls this, passing the eighteen arguments in field order with the root first.
     * Many neighbouring parameters share a type, so swapping two of them would still compile but
     * would put views in the wrong fields.
     */
    private ItemAirPurifierOptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageAuto, @NonNull ImageView imageBoost,
            @NonNull ImageView imageManual, @NonNull ImageView imageNight,
            @NonNull LinearLayout lnAuto, @NonNull LinearLayout lnBoost,
            @NonNull LinearLayout lnManual, @NonNull LinearLayout lnNight,
            @NonNull LinearLayout lnOption, @NonNull LinearLayout lnOptionBorder,
            @NonNull TextView tvAuto, @NonNull TextView tvBoost, @NonNull TextView tvManual,
            @NonNull TextView tvNight, @NonNull View v1, @NonNull View v2, @NonNull View v3) {
        this.rootView = rootView;
        this.imageAuto = imageAuto;
        this.imageBoost = imageBoost;
        this.imageManual = imageManual;
        this.imageNight = imageNight;
        this.lnAuto = lnAuto;
        this.lnBoost = lnBoost;
        this.lnManual = lnManual;
        this.lnNight = lnNight;
        this.lnOption = lnOption;
        this.lnOptionBorder = lnOptionBorder;
        this.tvAuto = tvAuto;
        this.tvBoost = tvBoost;
        this.tvManual = tvManual;
        this.tvNight = tvNight;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAirPurifierOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give a detached view without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAirPurifierOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params, and addView attaches the view afterwards. That
        // step needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_air_purifier_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAirPurifierOptionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        missingId: {
            // The first null lookup ends the block. A layout missing both image_auto and tv_night
            // therefore reports only image_auto.
            id = R.id.image_auto;
            ImageView imageAuto = ViewBindings.findChildViewById(rootView, id);
            if (imageAuto == null) {
                break missingId;
            }

            id = R.id.image_boost;
            ImageView imageBoost = ViewBindings.findChildViewById(rootView, id);
            if (imageBoost == null) {
                break missingId;
            }

            id = R.id.image_manual;
            ImageView imageManual = ViewBindings.findChildViewById(rootView, id);
            if (imageManual == null) {
                break missingId;
            }

            id = R.id.image_night;
            ImageView imageNight = ViewBindings.findChildViewById(rootView, id);
            if (imageNight == null) {
                break missingId;
            }

            // Each LinearLayout result goes into a typed local. A view with one of these ids that
            // is not a LinearLayout throws ClassCastException here instead of being reported as
            // missing.
            id = R.id.ln_auto;
            LinearLayout lnAuto = ViewBindings.findChildViewById(rootView, id);
            if (lnAuto == null) {
                break missingId;
            }

            id = R.id.ln_boost;
            LinearLayout lnBoost = ViewBindings.findChildViewById(rootView, id);
            if (lnBoost == null) {
                break missingId;
            }

            id = R.id.ln_manual;
            LinearLayout lnManual = ViewBindings.findChildViewById(rootView, id);
            if (lnManual == null) {
                break missingId;
            }

            id = R.id.ln_night;
            LinearLayout lnNight = ViewBindings.findChildViewById(rootView, id);
            if (lnNight == null) {
                break missingId;
            }

            id = R.id.ln_option;
            LinearLayout lnOption = ViewBindings.findChildViewById(rootView, id);
            if (lnOption == null) {
                break missingId;
            }

            id = R.id.ln_option_border;
            LinearLayout lnOptionBorder = ViewBindings.findChildViewById(rootView, id);
            if (lnOptionBorder == null) {
                break missingId;
            }

            id = R.id.tv_auto;
            TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
            if (tvAuto == null) {
                break missingId;
            }

            id = R.id.tv_boost;
            TextView tvBoost = ViewBindings.findChildViewById(rootView, id);
            if (tvBoost == null) {
                break missingId;
            }

            id = R.id.tv_manual;
            TextView tvManual = ViewBindings.findChildViewById(rootView, id);
            if (tvManual == null) {
                break missingId;
            }

            id = R.id.tv_night;
            TextView tvNight = ViewBindings.findChildViewById(rootView, id);
            if (tvNight == null) {
                break missingId;
            }

            // These three lookups are typed as plain View, so a view of any type with these ids is
            // accepted.
            id = R.id.v1;
            View v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v2;
            View v2 = ViewBindings.findChildViewById(rootView, id);
            if (v2 == null) {
                break missingId;
            }

            id = R.id.v3;
            View v3 = ViewBindings.findChildViewById(rootView, id);
            if (v3 == null) {
                break missingId;
            }

            // The root is cast only after all seventeen lookups succeed. A root that is not a
            // ConstraintLayout throws ClassCastException at this point.
            return new ItemAirPurifierOptionBinding((ConstraintLayout) rootView, imageAuto,
                    imageBoost, imageManual, imageNight, lnAuto, lnBoost, lnManual, lnNight,
                    lnOption, lnOptionBorder, tvAuto, tvBoost, tvManual, tvNight, v1, v2, v3);
        }
        // getResourceName turns the last assigned id into its full resource name, such as
        // package:id/tv_night when that is the first view missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
