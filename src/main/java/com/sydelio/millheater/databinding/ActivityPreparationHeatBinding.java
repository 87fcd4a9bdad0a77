/*
 * Holds typed references to the ten views of the activity_preparation_heat layout: six text views,
 * three linear layouts and a video view. There are no nested bindings here, so bind only performs
 * plain ID lookups beneath the root, in a fixed order, and constructs the binding when all of them
 * succeed. inflate creates the tree from the layout resource, optionally adds it to the given
 * parent, and routes it through the same bind check. A missing view stops the lookups and raises
 * NullPointerException naming that view's resource.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityPreparationHeatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView dotBeforeHeatpumpTip2;

    @NonNull
    public final TextView dotBeforeHeatpumpTip3;

    @NonNull
    public final TextView heatpumptip1;

    @NonNull
    public final TextView heatpumptip2;

    @NonNull
    public final TextView heatpumptip3;

    @NonNull
    public final TextView heatpumptip4;

    /**
     * Bound as a plain LinearLayout, not as a nested binding, so this class exposes none of its
     * children.
     */
    @NonNull
    public final LinearLayout layoutCommonTitle;

    @NonNull
    public final LinearLayout lnBottom;

    @NonNull
    public final LinearLayout lnStep;

    /**
     * Typed as VideoView; the binding sets no video source and starts no playback.
     */
    @NonNull
    public final VideoView preparationImg1;

    private ActivityPreparationHeatBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView dotBeforeHeatpumpTip2, @NonNull TextView dotBeforeHeatpumpTip3,
            @NonNull TextView heatpumptip1, @NonNull TextView heatpumptip2,
            @NonNull TextView heatpumptip3, @NonNull TextView heatpumptip4,
            @NonNull LinearLayout layoutCommonTitle, @NonNull LinearLayout lnBottom,
            @NonNull LinearLayout lnStep, @NonNull VideoView preparationImg1) {
        this.rootView = rootView;
        this.dotBeforeHeatpumpTip2 = dotBeforeHeatpumpTip2;
        this.dotBeforeHeatpumpTip3 = dotBeforeHeatpumpTip3;
        this.heatpumptip1 = heatpumptip1;
        this.heatpumptip2 = heatpumptip2;
        this.heatpumptip3 = heatpumptip3;
        this.heatpumptip4 = heatpumptip4;
        this.layoutCommonTitle = layoutCommonTitle;
        this.lnBottom = lnBottom;
        this.lnStep = lnStep;
        this.preparationImg1 = preparationImg1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPreparationHeatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the returned root is detached and has no
        // parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPreparationHeatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the root returned by the inflater is the layout's own top view,
        // which is the view bind expects.
        View root = inflater.inflate(R.layout.activity_preparation_heat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPreparationHeatBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup below follows the same three steps: record the ID, search beneath the root,
        // and break out on null.
        missingId: {
            // First ID checked; if this view is absent, nothing else is searched.
            id = R.id.dot_before_heatpump_tip2;
            TextView dotBeforeHeatpumpTip2 = ViewBindings.findChildViewById(rootView, id);
            if (dotBeforeHeatpumpTip2 == null) {
                break missingId;
            }

            id = R.id.dot_before_heatpump_tip3;
            TextView dotBeforeHeatpumpTip3 = ViewBindings.findChildViewById(rootView, id);
            if (dotBeforeHeatpumpTip3 == null) {
                break missingId;
            }

            id = R.id.heatpumptip1;
            TextView heatpumptip1 = ViewBindings.findChildViewById(rootView, id);
            if (heatpumptip1 == null) {
                break missingId;
            }

            id = R.id.heatpumptip2;
            TextView heatpumptip2 = ViewBindings.findChildViewById(rootView, id);
            if (heatpumptip2 == null) {
                break missingId;
            }

            id = R.id.heatpumptip3;
            TextView heatpumptip3 = ViewBindings.findChildViewById(rootView, id);
            if (heatpumptip3 == null) {
                break missingId;
            }

            id = R.id.heatpumptip4;
            TextView heatpumptip4 = ViewBindings.findChildViewById(rootView, id);
            if (heatpumptip4 == null) {
                break missingId;
            }

            id = R.id.layout_common_title;
            LinearLayout layoutCommonTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutCommonTitle == null) {
                break missingId;
            }

            id = R.id.ln_bottom;
            LinearLayout lnBottom = ViewBindings.findChildViewById(rootView, id);
            if (lnBottom == null) {
                break missingId;
            }

            id = R.id.ln_step;
            LinearLayout lnStep = ViewBindings.findChildViewById(rootView, id);
            if (lnStep == null) {
                break missingId;
            }

            id = R.id.preparation_img1;
            VideoView preparationImg1 = ViewBindings.findChildViewById(rootView, id);
            if (preparationImg1 == null) {
                break missingId;
            }

            // All ten lookups succeeded, so every final field receives a non-null view.
            return new ActivityPreparationHeatBinding((ConstraintLayout) rootView,
                    dotBeforeHeatpumpTip2, dotBeforeHeatpumpTip3, heatpumptip1, heatpumptip2,
                    heatpumptip3, heatpumptip4, layoutCommonTitle, lnBottom, lnStep,
                    preparationImg1);
        }
        // Only the first missing view is named; views after it are never checked in this call.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
