/*
 * Binds the activity_light_brightness layout: a ConstraintLayout root, a RelativeLayout, a
 * SeekbarWithRulerWidget, a TextView, and a nested LayoutCommonUpBinding built over the rl_top
 * view. Both inflate methods inflate the layout and call bind. bind looks up the four ids in order
 * and builds an instance only when all of them are present; the first absent id ends in a
 * NullPointerException naming it.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.seekbar.SeekbarWithRulerWidget;

public final class ActivityLightBrightnessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Stores a nested binding, not a raw view: bind finds the rl_top view and keeps the result of
     * LayoutCommonUpBinding.bind on it.
     */
    @NonNull
    public final LayoutCommonUpBinding rlTop;

    @NonNull
    public final RelativeLayout rlUp;

    @NonNull
    public final SeekbarWithRulerWidget seekbar;

    @NonNull
    public final TextView tvTitle;

    private ActivityLightBrightnessBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull LayoutCommonUpBinding rlTop, @NonNull RelativeLayout rlUp,
                                           @NonNull SeekbarWithRulerWidget seekbar,
                                           @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rlTop = rlTop;
        this.rlUp = rlUp;
        this.seekbar = seekbar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLightBrightnessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLightBrightnessBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches here; when attachToParent is true, addView below does it, and parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.activity_light_brightness, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLightBrightnessBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report that view's resource name.
        int id;
        // A break leaves this block with id set to the lookup that failed; success returns from
        // inside it.
        missingId: {
            id = R.id.rl_top;
            View rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }
            // The nested bind runs before rl_up is looked up, so if it throws, the remaining
            // lookups here never run.
            LayoutCommonUpBinding binding_rlTop = LayoutCommonUpBinding.bind(rlTop);

            id = R.id.rl_up;
            RelativeLayout rlUp = ViewBindings.findChildViewById(rootView, id);
            if (rlUp == null) {
                break missingId;
            }

            id = R.id.seekbar;
            SeekbarWithRulerWidget seekbar = ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast, not searched for, so it must be a ConstraintLayout.
            return new ActivityLightBrightnessBinding((ConstraintLayout) rootView, binding_rlTop,
                    rlUp, seekbar, tvTitle);
        }
        // Turns the failing id into its resource name, e.g. ending in id/seekbar if only that
        // lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
