package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

/**
 * A view binding class for the layout {@code com.sydelio.millheater.R.layout.include_device_common_timer}.
 * <p>
 * This layout includes a timer interface where users can pick a timer and
 * view the selected timer information.
 *
 * @see ViewBinding
 */
public final class IncludeDeviceCommonTimerBinding implements ViewBinding {

    /**
     * The root view for this layout, containing all other UI components.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A {@link TextView} representing the arrow indicator for timer interaction.
     */
    @NonNull
    public final TextView arrow;

    /**
     * A {@link LinearLayout} container for the timer-related UI elements.
     */
    @NonNull
    public final LinearLayout lnTimer;

    /**
     * A {@link RelativeLayout} used for the timer selection section.
     */
    @NonNull
    public final RelativeLayout rlTimerPick;

    /**
     * A {@link TextView} that displays the selected timer or timer-related text.
     */
    @NonNull
    public final TextView tvTimer;

    /**
     * Private constructor for initializing the binding.
     *
     * @param rootView   The root {@link LinearLayout}.
     * @param arrow      The {@link TextView} arrow indicator.
     * @param lnTimer    The timer {@link LinearLayout}.
     * @param rlTimerPick The {@link RelativeLayout} for timer selection.
     * @param tvTimer    The {@link TextView} displaying the timer text.
     */
    private IncludeDeviceCommonTimerBinding(@NonNull LinearLayout rootView, @NonNull TextView arrow,
                                            @NonNull LinearLayout lnTimer, @NonNull RelativeLayout rlTimerPick,
                                            @NonNull TextView tvTimer) {
        // rootView and lnTimer hold the same LinearLayout, because bind() passes the root for
        // both.
        this.rootView = rootView;
        this.arrow = arrow;
        this.lnTimer = lnTimer;
        this.rlTimerPick = rlTimerPick;
        this.tvTimer = tvTimer;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeDeviceCommonTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeDeviceCommonTimerBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching by hand makes bind() receive this
        // layout's root, not the parent.
        View root = inflater.inflate(R.layout.include_device_common_timer, parent, false);
        // parent must be non-null when attaching, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeDeviceCommonTimerBinding bind(@NonNull View rootView) {
        int id;
        // arrow is looked up before the root is cast, so a wrong root without that view reports a
        // missing ID instead of a ClassCastException.
        missingId: {
            id = R.id.arrow;
            TextView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            LinearLayout lnTimer = (LinearLayout) rootView;

            id = R.id.rl_timer_pick;
            RelativeLayout rlTimerPick = ViewBindings.findChildViewById(rootView, id);
            if (rlTimerPick == null) {
                break missingId;
            }

            id = R.id.tv_timer;
            TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvTimer == null) {
                break missingId;
            }

            return new IncludeDeviceCommonTimerBinding((LinearLayout) rootView, arrow, lnTimer,
                    rlTimerPick, tvTimer);
        }
        // Produces a name such as "com.sydelio.millheater:id/tv_timer" for the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
