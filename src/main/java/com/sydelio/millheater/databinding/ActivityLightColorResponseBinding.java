/*
 * Binds the activity_light_color_response layout: a ConstraintLayout root, a TextView, a
 * RelativeLayout, a RecyclerView, and a nested LayoutCommonUpBinding over the rl_top view. The
 * inflate methods inflate the layout and pass it to bind. bind looks up the four ids in order,
 * wraps rl_top in its own binding, and constructs an instance only if every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityLightColorResponseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnReset;

    @NonNull
    public final LayoutCommonUpBinding rlTop;

    @NonNull
    public final RelativeLayout rlUp;

    /**
     * The binding only locates this list; no adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView rvLightColor;

    private ActivityLightColorResponseBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull TextView btnReset, @NonNull LayoutCommonUpBinding rlTop,
                                              @NonNull RelativeLayout rlUp, @NonNull RecyclerView rvLightColor) {
        this.rootView = rootView;
        this.btnReset = btnReset;
        this.rlTop = rlTop;
        this.rlUp = rlUp;
        this.rvLightColor = rvLightColor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLightColorResponseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLightColorResponseBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so that attaching happens only through addView below, which requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_light_color_response, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLightColorResponseBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report that view's resource name.
        int id;
        // Every failed lookup breaks here to the throw, carrying the id assigned last; success
        // returns from inside the block.
        missingId: {
            id = R.id.btn_reset;
            TextView btnReset = ViewBindings.findChildViewById(rootView, id);
            if (btnReset == null) {
                break missingId;
            }

            // Example: with btn_reset present but rl_top absent, id holds R.id.rl_top at the
            // break, and the message ends with id/rl_top.
            id = R.id.rl_top;
            View rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }
            // Stores the wrapped binding instead of the raw view; if this nested bind throws, the
            // lookups that follow do not run.
            LayoutCommonUpBinding binding_rlTop = LayoutCommonUpBinding.bind(rlTop);

            id = R.id.rl_up;
            RelativeLayout rlUp = ViewBindings.findChildViewById(rootView, id);
            if (rlUp == null) {
                break missingId;
            }

            id = R.id.rv_light_color;
            RecyclerView rvLightColor = ViewBindings.findChildViewById(rootView, id);
            if (rvLightColor == null) {
                break missingId;
            }

            // The root itself is cast to ConstraintLayout rather than looked up.
            return new ActivityLightColorResponseBinding((ConstraintLayout) rootView, btnReset,
                    binding_rlTop, rlUp, rvLightColor);
        }
        // Converts the failing numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
