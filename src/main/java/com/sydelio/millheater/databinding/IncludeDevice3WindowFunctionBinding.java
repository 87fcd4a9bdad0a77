package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

/**
 * A view binding class for the layout {@code com.sydelio.millheater.R.layout.include_device3_window_function}.
 * This class provides direct access to views within the layout, allowing type-safe and efficient
 * interaction with the UI elements of the window function section.
 * <p>
 * The layout includes a {@link ToggleButton} for controlling the window function and
 * a {@link LinearLayout} for the open window mode configuration.
 * <p>
 * This binding class simplifies view management by avoiding {@code findViewById} calls.
 *
 * @see ViewBinding
 */
public final class IncludeDevice3WindowFunctionBinding implements ViewBinding {

    /**
     * The root view of the layout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The {@link ToggleButton} component to toggle the window function.
     */
    @NonNull
    public final ToggleButton ckWindowFuncation;

    /**
     * The {@link RelativeLayout} container for the window function.
     */
    @NonNull
    public final RelativeLayout device3WindowFunction;

    /**
     * The {@link ImageView} component for the door bell image.
     */
    @NonNull
    public final ImageView doorBell;

    /**
     * The {@link LinearLayout} for the open window mode configuration.
     */
    @NonNull
    public final LinearLayout lnOpenWindowMode;

    /**
     * The {@link TextView} component for the turn-off-window label.
     */
    @NonNull
    public final TextView turnOffWindow;

    /**
     * The {@link TextView} component to display the title of the window function.
     */
    @NonNull
    public final TextView tvOpenWindowFuncation;

    /**
     * The {@link TextView} component for the open window mode description.
     */
    @NonNull
    public final TextView tvOpenWindowMode;

    /**
     * Only bind() calls this, after all lookups have succeeded. rootView and device3WindowFunction
     * receive the same RelativeLayout.
     */
    private IncludeDevice3WindowFunctionBinding(@NonNull RelativeLayout rootView,
                                                @NonNull ToggleButton ckWindowFuncation,
                                                @NonNull RelativeLayout device3WindowFunction,
                                                @NonNull ImageView doorBell,
                                                @NonNull LinearLayout lnOpenWindowMode,
                                                @NonNull TextView turnOffWindow,
                                                @NonNull TextView tvOpenWindowFuncation,
                                                @NonNull TextView tvOpenWindowMode) {
        this.rootView = rootView;
        this.ckWindowFuncation = ckWindowFuncation;
        this.device3WindowFunction = device3WindowFunction;
        this.doorBell = doorBell;
        this.lnOpenWindowMode = lnOpenWindowMode;
        this.turnOffWindow = turnOffWindow;
        this.tvOpenWindowFuncation = tvOpenWindowFuncation;
        this.tvOpenWindowMode = tvOpenWindowMode;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeDevice3WindowFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, otherwise addView fails with a
     * NullPointerException.
     */
    @NonNull
    public static IncludeDevice3WindowFunctionBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // attachToRoot is false here because true would make the inflater return the parent, and
        // bind() would then cast and search the parent instead of this layout's root.
        View root = inflater.inflate(R.layout.include_device3_window_function, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects this layout's RelativeLayout root. ck_window_funcation is looked up before the cast,
     * so a wrong root lacking that view reports a missing ID, while one that has it fails with
     * ClassCastException.
     */
    @NonNull
    public static IncludeDevice3WindowFunctionBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last ID tried, so after a break the message names the first view not found,
        // for example "com.sydelio.millheater:id/door_bell".
        missingId: {
            id = R.id.ck_window_funcation;
            ToggleButton ckWindowFuncation = ViewBindings.findChildViewById(rootView, id);
            if (ckWindowFuncation == null) {
                break missingId;
            }

            // Child lookups search only beneath rootView, so the root is used directly and is the
            // same object getRoot() returns.
            RelativeLayout device3WindowFunction = (RelativeLayout) rootView;

            id = R.id.door_bell;
            ImageView doorBell = ViewBindings.findChildViewById(rootView, id);
            if (doorBell == null) {
                break missingId;
            }

            id = R.id.ln_open_window_mode;
            LinearLayout lnOpenWindowMode = ViewBindings.findChildViewById(rootView, id);
            if (lnOpenWindowMode == null) {
                break missingId;
            }

            id = R.id.turn_off_window;
            TextView turnOffWindow = ViewBindings.findChildViewById(rootView, id);
            if (turnOffWindow == null) {
                break missingId;
            }

            id = R.id.tv_open_window_funcation;
            TextView tvOpenWindowFuncation = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenWindowFuncation == null) {
                break missingId;
            }

            id = R.id.tv_open_window_mode;
            TextView tvOpenWindowMode = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenWindowMode == null) {
                break missingId;
            }

            return new IncludeDevice3WindowFunctionBinding((RelativeLayout) rootView, ckWindowFuncation,
                    device3WindowFunction, doorBell, lnOpenWindowMode, turnOffWindow, tvOpenWindowFuncation,
                    tvOpenWindowMode);
        }
        // Every required view is checked before construction, so a binding is never built with a
        // null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
