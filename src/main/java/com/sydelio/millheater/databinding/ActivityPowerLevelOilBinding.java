/*
 * Holds typed references to the views of the activity_power_level_oil layout: a container, the
 * included top bar, a relative layout and a recycler view. inflate builds the tree from the layout
 * resource and passes it to bind. bind finds each child by ID in a fixed order and returns a
 * binding only when all four are present; otherwise it throws, naming the first absent view.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityPowerLevelOilBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout containerPowerLevel;

    @NonNull
    public final LayoutCommonUpBinding rlTop;

    @NonNull
    public final RelativeLayout rlUp;

    /**
     * List view found by ID only; no adapter or layout manager is set on it here.
     */
    @NonNull
    public final RecyclerView rvPowerLevel;

    private ActivityPowerLevelOilBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerPowerLevel, @NonNull LayoutCommonUpBinding rlTop,
            @NonNull RelativeLayout rlUp, @NonNull RecyclerView rvPowerLevel) {
        this.rootView = rootView;
        this.containerPowerLevel = containerPowerLevel;
        this.rlTop = rlTop;
        this.rlUp = rlUp;
        this.rvPowerLevel = rvPowerLevel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPowerLevelOilBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPowerLevelOilBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false even when attaching is requested, so bind always receives the inflated
        // root. When attachToParent is true, the root is added to parent right after.
        View root = inflater.inflate(R.layout.activity_power_level_oil, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPowerLevelOilBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the constructor and falls through to the error path,
        // with id set to the view that failed.
        missingId: {
            id = R.id.container_power_level;
            ConstraintLayout containerPowerLevel = ViewBindings.findChildViewById(rootView, id);
            if (containerPowerLevel == null) {
                break missingId;
            }

            id = R.id.rl_top;
            View rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }
            // The include's binding is built before the remaining lookups. An error inside the
            // included layout therefore surfaces before a missing rl_up or rv_power_level would.
            LayoutCommonUpBinding binding_rlTop = LayoutCommonUpBinding.bind(rlTop);

            id = R.id.rl_up;
            RelativeLayout rlUp = ViewBindings.findChildViewById(rootView, id);
            if (rlUp == null) {
                break missingId;
            }

            id = R.id.rv_power_level;
            RecyclerView rvPowerLevel = ViewBindings.findChildViewById(rootView, id);
            if (rvPowerLevel == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout.
            return new ActivityPowerLevelOilBinding((ConstraintLayout) rootView,
                    containerPowerLevel, binding_rlTop, rlUp, rvPowerLevel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
