/*
 * Maps the views of the activity_night_mode layout to typed fields. Both inflate variants delegate
 * to bind, which requires each listed ID beneath the root, in order, before building the instance.
 * The rl_top entry is an included layout held as a LayoutCommonUpBinding, while rl_up is kept as a
 * plain RelativeLayout. The first missing ID ends the build with a NullPointerException naming it.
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
import com.sydelio.millheater.view.CustomEditText;
import com.sydelio.millheater.view.MyLinearLayout;

public final class ActivityNightModeBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomEditText etFanSpeed;

    @NonNull
    public final MyLinearLayout lnFanLevel;

    /**
     * A nested binding made from the view found under rl_top. Views inside that include are
     * reached through it.
     */
    @NonNull
    public final LayoutCommonUpBinding rlTop;

    @NonNull
    public final RelativeLayout rlUp;

    @NonNull
    public final TextView tvFanDefaultValue;

    @NonNull
    public final TextView tvFanLevel;

    @NonNull
    public final TextView tvFanSpeedUnit;

    @NonNull
    public final TextView tvNightModeMin;

    /**
     * Stores references without checking them; bind guarantees none is null. The order must match
     * the call in bind, because four TextView parameters sit side by side and a swap would still
     * compile.
     */
    private ActivityNightModeBinding(@NonNull ConstraintLayout rootView, @NonNull CustomEditText etFanSpeed,
                                     @NonNull MyLinearLayout lnFanLevel, @NonNull LayoutCommonUpBinding rlTop, @NonNull RelativeLayout rlUp,
                                     @NonNull TextView tvFanDefaultValue, @NonNull TextView tvFanLevel, @NonNull TextView tvFanSpeedUnit,
                                     @NonNull TextView tvNightModeMin) {
        this.rootView = rootView;
        this.etFanSpeed = etFanSpeed;
        this.lnFanLevel = lnFanLevel;
        this.rlTop = rlTop;
        this.rlUp = rlUp;
        this.tvFanDefaultValue = tvFanDefaultValue;
        this.tvFanLevel = tvFanLevel;
        this.tvFanSpeedUnit = tvFanSpeedUnit;
        this.tvNightModeMin = tvNightModeMin;
    }


    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static ActivityNightModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    /**
     * Inflates with parent only as a source of layout parameters. The root is added to parent by
     * hand only when attachToParent is true, and a null parent then fails at addView.
     */
    @NonNull
    public static ActivityNightModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_night_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    /**
     * Same labeled-block pattern as the other bindings: id keeps the ID being tried, break skips
     * to the throw, and success returns from inside the block. A view present under an ID but of
     * the wrong class fails at its assignment with ClassCastException.
     */
    @NonNull
    public static ActivityNightModeBinding bind(@NonNull View view) {

        int id;
        missingId:
        {
            id = R.id.et_fan_speed;
            CustomEditText etFanSpeed = ViewBindings.findChildViewById(view, id);
            if (etFanSpeed == null) {
                break missingId;
            }

            id = R.id.ln_fan_level;
            MyLinearLayout lnFanLevel = ViewBindings.findChildViewById(view, id);
            if (lnFanLevel == null) {
                break missingId;
            }

            id = R.id.rl_top;
            View rlTop = ViewBindings.findChildViewById(view, id);
            if (rlTop == null) {
                break missingId;
            }
            // The nested bind runs before rl_up is checked, so any exception it throws surfaces
            // first.
            LayoutCommonUpBinding bindingRlTop = LayoutCommonUpBinding.bind(rlTop);

            id = R.id.rl_up;
            RelativeLayout rlUp = ViewBindings.findChildViewById(view, id);
            if (rlUp == null) {
                break missingId;
            }

            id = R.id.tv_fan_default_value;
            TextView tvFanDefaultValue = ViewBindings.findChildViewById(view, id);
            if (tvFanDefaultValue == null) {
                break missingId;
            }

            id = R.id.tv_fan_level;
            TextView tvFanLevel = ViewBindings.findChildViewById(view, id);
            if (tvFanLevel == null) {
                break missingId;
            }

            id = R.id.tv_fan_speed_unit;
            TextView tvFanSpeedUnit = ViewBindings.findChildViewById(view, id);
            if (tvFanSpeedUnit == null) {
                break missingId;
            }

            id = R.id.tv_night_mode_min;
            TextView tvNightModeMin = ViewBindings.findChildViewById(view, id);
            if (tvNightModeMin == null) {
                break missingId;
            }

            // The root is cast, not found by ID, because the child search does not match view
            // itself. A non-ConstraintLayout root throws ClassCastException here.
            return new ActivityNightModeBinding((ConstraintLayout) view, etFanSpeed, lnFanLevel, bindingRlTop, rlUp,
                    tvFanDefaultValue, tvFanLevel, tvFanSpeedUnit, tvNightModeMin);
        }
        // For example, a missing tv_night_mode_min leaves id at that ID, and the message ends in
        // id/tv_night_mode_min.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
