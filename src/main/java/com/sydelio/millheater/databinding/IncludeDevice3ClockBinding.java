/*
 * Binds the views of the include_device3_clock layout into typed, final fields so callers can use
 * them without searching the view tree again. Both inflate overloads build the view tree and then
 * hand it to bind. bind looks up each required child by ID in a fixed order and passes the results
 * to the private constructor. The layout root does double duty: it is cast to LinearLayout and
 * stored both as rootView and as deviceThreeLock. If any lookup returns null, bind stops and
 * throws a NullPointerException that names the first ID it could not find.
 */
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
import com.sydelio.millheater.view.OptionView;

/**
 * A view binding class for the layout {@code com.sydelio.millheater.R.layout.include_device3_clock}.
 * This class provides direct access to the views within the layout, enabling safe and efficient
 * manipulation of UI components without using {@code findViewById}.
 *
 * @see ViewBinding
 */
public final class IncludeDevice3ClockBinding implements ViewBinding {

    /**
     * The root view of the layout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The {@link ToggleButton} component to toggle child lock.
     */
    @NonNull
    public final ToggleButton ckChildLock;

    /**
     * The {@link ToggleButton} component to toggle commercial lock.
     */
    @NonNull
    public final ToggleButton ckCommercialLock;

    /**
     * The {@link ToggleButton} component to toggle normal heating mode.
     */
    @NonNull
    public final ToggleButton ckNormalHeatingMode;

    /**
     * The {@link ToggleButton} component to toggle PID control.
     */
    @NonNull
    public final ToggleButton ckPidControl;

    /**
     * The {@link ToggleButton} component to toggle predictive heating.
     */
    @NonNull
    public final ToggleButton ckPredictiveHeating;

    /**
     * The root {@link LinearLayout} of the device lock section.
     */
    @NonNull
    public final LinearLayout deviceThreeLock;

    /**
     * The {@link ImageView} displaying power-related images.
     */
    @NonNull
    public final ImageView imgPower;

    /**
     * The {@link LinearLayout} for options below.
     */
    @NonNull
    public final LinearLayout llBelowOption;

    /**
     * The {@link LinearLayout} for child lock controls.
     */
    @NonNull
    public final LinearLayout llChildLock;

    /**
     * The {@link LinearLayout} for commercial lock controls.
     */
    @NonNull
    public final LinearLayout llCommercialLock;

    /**
     * The {@link LinearLayout} for normal heating mode controls.
     */
    @NonNull
    public final LinearLayout llNormalHeatingMode;

    /**
     * The {@link LinearLayout} for PID control settings.
     */
    @NonNull
    public final LinearLayout llPidControl;

    /**
     * The {@link LinearLayout} for predictive heating settings.
     */
    @NonNull
    public final LinearLayout llPredictiveHeating;

    /**
     * The {@link LinearLayout} for power-related controls.
     */
    @NonNull
    public final LinearLayout lnPower;

    /**
     * The secondary {@link RelativeLayout} for power control.
     */
    @NonNull
    public final RelativeLayout lnPower1;

    /**
     * The {@link OptionView} for locking options.
     */
    @NonNull
    public final OptionView lockOption;

    /**
     * The {@link RelativeLayout} for commercial lock controls.
     */
    @NonNull
    public final RelativeLayout rlCommercialLock;

    /**
     * The {@link RelativeLayout} for normal heating mode settings.
     */
    @NonNull
    public final RelativeLayout rlNormalHeatingMode;

    /**
     * The {@link RelativeLayout} for PID control settings.
     */
    @NonNull
    public final RelativeLayout rlPidControl;

    /**
     * The {@link RelativeLayout} for predictive heating settings.
     */
    @NonNull
    public final RelativeLayout rlPredictiveHeating;

    /**
     * The {@link TextView} for child lock tips.
     */
    @NonNull
    public final TextView tvChildLockTip;

    /**
     * The {@link TextView} for commercial lock tips.
     */
    @NonNull
    public final TextView tvClTip;

    /**
     * The {@link TextView} for normal heating mode tips.
     */
    @NonNull
    public final TextView tvNormalHeatingModeTip;

    /**
     * The {@link TextView} for predictive heating tips.
     */
    @NonNull
    public final TextView tvPhTip;

    /**
     * The {@link TextView} for PID control tips.
     */
    @NonNull
    public final TextView tvPidControlTip;

    /**
     * The {@link TextView} displaying power status.
     */
    @NonNull
    public final TextView tvPower;

    /**
     * The {@link TextView} displaying power unit information.
     */
    @NonNull
    public final TextView tvPowerUnit;

    /**
     * The {@link TextView} displaying socket wattage information.
     */
    @NonNull
    public final TextView tvSocketWattage;

    /**
     * Only bind calls this constructor, and only after every lookup has succeeded, so each
     * argument is a non-null view. The parameter order must match the argument order in bind's
     * return statement exactly, because many neighbouring parameters share a type and a swap would
     * still compile.
     */
    private IncludeDevice3ClockBinding(@NonNull LinearLayout rootView, @NonNull ToggleButton ckChildLock,
                                       @NonNull ToggleButton ckCommercialLock, @NonNull ToggleButton ckNormalHeatingMode,
                                       @NonNull ToggleButton ckPidControl, @NonNull ToggleButton ckPredictiveHeating,
                                       @NonNull LinearLayout deviceThreeLock, @NonNull ImageView imgPower,
                                       @NonNull LinearLayout llBelowOption, @NonNull LinearLayout llChildLock,
                                       @NonNull LinearLayout llCommercialLock, @NonNull LinearLayout llNormalHeatingMode,
                                       @NonNull LinearLayout llPidControl, @NonNull LinearLayout llPredictiveHeating,
                                       @NonNull LinearLayout lnPower, @NonNull RelativeLayout lnPower1,
                                       @NonNull OptionView lockOption, @NonNull RelativeLayout rlCommercialLock,
                                       @NonNull RelativeLayout rlNormalHeatingMode, @NonNull RelativeLayout rlPidControl,
                                       @NonNull RelativeLayout rlPredictiveHeating, @NonNull TextView tvChildLockTip,
                                       @NonNull TextView tvClTip, @NonNull TextView tvNormalHeatingModeTip,
                                       @NonNull TextView tvPhTip, @NonNull TextView tvPidControlTip,
                                       @NonNull TextView tvPower, @NonNull TextView tvPowerUnit,
                                       @NonNull TextView tvSocketWattage) {
        // In every instance built by bind, rootView and deviceThreeLock are the same LinearLayout
        // object.
        this.rootView = rootView;
        this.ckChildLock = ckChildLock;
        this.ckCommercialLock = ckCommercialLock;
        this.ckNormalHeatingMode = ckNormalHeatingMode;
        this.ckPidControl = ckPidControl;
        this.ckPredictiveHeating = ckPredictiveHeating;
        this.deviceThreeLock = deviceThreeLock;
        this.imgPower = imgPower;
        this.llBelowOption = llBelowOption;
        this.llChildLock = llChildLock;
        this.llCommercialLock = llCommercialLock;
        this.llNormalHeatingMode = llNormalHeatingMode;
        this.llPidControl = llPidControl;
        this.llPredictiveHeating = llPredictiveHeating;
        this.lnPower = lnPower;
        this.lnPower1 = lnPower1;
        this.lockOption = lockOption;
        this.rlCommercialLock = rlCommercialLock;
        this.rlNormalHeatingMode = rlNormalHeatingMode;
        this.rlPidControl = rlPidControl;
        this.rlPredictiveHeating = rlPredictiveHeating;
        this.tvChildLockTip = tvChildLockTip;
        this.tvClTip = tvClTip;
        this.tvNormalHeatingModeTip = tvNormalHeatingModeTip;
        this.tvPhTip = tvPhTip;
        this.tvPidControlTip = tvPidControlTip;
        this.tvPower = tvPower;
        this.tvPowerUnit = tvPowerUnit;
        this.tvSocketWattage = tvSocketWattage;
    }

    /**
     * Satisfies the ViewBinding contract; callers pass this view to setContentView or add it to a
     * parent.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        // This returns the same object as the public deviceThreeLock field.
        return rootView;
    }

    /**
     * Convenience overload for a detached view tree, for example one the caller will attach later.
     */
    @NonNull
    public static IncludeDevice3ClockBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no ViewGroup to generate layout params from, so
        // the root's layout_* attributes are not turned into LayoutParams until the view is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced at the
     * addView call.
     */
    @NonNull
    public static IncludeDevice3ClockBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than parent. The parent, if given, still supplies layout params. Attaching is then done
        // by hand on the next lines.
        View root = inflater.inflate(R.layout.include_device3_clock, parent, false);
        if (attachToParent) {
            // addView appends the root as the last child of parent.
            parent.addView(root);
        }
        // bind runs whether or not the view was attached, so a missing ID fails here even after
        // the root has already been added to parent.
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout. If it is not, the cast that produces deviceThreeLock throws
     * ClassCastException, but only after the five toggle buttons have been found. A
     * non-LinearLayout root that also lacks ck_child_lock is therefore reported as a missing view,
     * not as a bad cast.
     */
    @NonNull
    public static IncludeDevice3ClockBinding bind(@NonNull View rootView) {
        // id always holds the ID most recently tried, so after a break it identifies the view that
        // was not found.
        int id;
        // The labelled block acts as a single exit. Any break skips the constructor call and falls
        // through to the error path below the block.
        missingId: {
            id = R.id.ck_child_lock;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself. The result is cast to the declared type at this assignment, so a view with
            // this ID of another class would throw ClassCastException rather than return null.
            ToggleButton ckChildLock = ViewBindings.findChildViewById(rootView, id);
            if (ckChildLock == null) {
                break missingId;
            }

            // The checks run in the order written. If several views are missing, only the first
            // one in this sequence is reported.
            id = R.id.ck_commercial_lock;
            ToggleButton ckCommercialLock = ViewBindings.findChildViewById(rootView, id);
            if (ckCommercialLock == null) {
                break missingId;
            }

            id = R.id.ck_normal_heating_mode;
            ToggleButton ckNormalHeatingMode = ViewBindings.findChildViewById(rootView, id);
            if (ckNormalHeatingMode == null) {
                break missingId;
            }

            id = R.id.ck_pid_control;
            ToggleButton ckPidControl = ViewBindings.findChildViewById(rootView, id);
            if (ckPidControl == null) {
                break missingId;
            }

            id = R.id.ck_predictive_heating;
            ToggleButton ckPredictiveHeating = ViewBindings.findChildViewById(rootView, id);
            if (ckPredictiveHeating == null) {
                break missingId;
            }

            // No lookup happens here: the root itself is this field, so the cast cannot fail on a
            // missing ID, only on a root of the wrong class.
            LinearLayout deviceThreeLock = (LinearLayout) rootView;

            id = R.id.img_power;
            ImageView imgPower = ViewBindings.findChildViewById(rootView, id);
            if (imgPower == null) {
                break missingId;
            }

            // The resource name mixes case, so any rename must match ll_belowOption exactly.
            id = R.id.ll_belowOption;
            LinearLayout llBelowOption = ViewBindings.findChildViewById(rootView, id);
            if (llBelowOption == null) {
                break missingId;
            }

            id = R.id.ll_child_lock;
            LinearLayout llChildLock = ViewBindings.findChildViewById(rootView, id);
            if (llChildLock == null) {
                break missingId;
            }

            id = R.id.ll_commercial_lock;
            LinearLayout llCommercialLock = ViewBindings.findChildViewById(rootView, id);
            if (llCommercialLock == null) {
                break missingId;
            }

            id = R.id.ll_normal_heating_mode;
            LinearLayout llNormalHeatingMode = ViewBindings.findChildViewById(rootView, id);
            if (llNormalHeatingMode == null) {
                break missingId;
            }

            id = R.id.ll_pid_control;
            LinearLayout llPidControl = ViewBindings.findChildViewById(rootView, id);
            if (llPidControl == null) {
                break missingId;
            }

            id = R.id.ll_predictive_heating;
            LinearLayout llPredictiveHeating = ViewBindings.findChildViewById(rootView, id);
            if (llPredictiveHeating == null) {
                break missingId;
            }

            // lnPower, declared as LinearLayout, and lnPower1, below, are separate views with
            // different types. The suffix does not mean one contains the other.
            id = R.id.ln_power;
            LinearLayout lnPower = ViewBindings.findChildViewById(rootView, id);
            if (lnPower == null) {
                break missingId;
            }

            id = R.id.ln_power1;
            // Despite its ln prefix, this view is read as a RelativeLayout. The layout must
            // declare ln_power1 with that class, or a subclass of it, for this assignment to
            // succeed.
            RelativeLayout lnPower1 = ViewBindings.findChildViewById(rootView, id);
            if (lnPower1 == null) {
                break missingId;
            }

            id = R.id.lock_option;
            // OptionView is a project view class. The lookup behaves the same as for the platform
            // widgets: a null result breaks out, and a view of another class fails the cast.
            OptionView lockOption = ViewBindings.findChildViewById(rootView, id);
            if (lockOption == null) {
                break missingId;
            }

            id = R.id.rl_commercial_lock;
            RelativeLayout rlCommercialLock = ViewBindings.findChildViewById(rootView, id);
            if (rlCommercialLock == null) {
                break missingId;
            }

            id = R.id.rl_normal_heating_mode;
            RelativeLayout rlNormalHeatingMode = ViewBindings.findChildViewById(rootView, id);
            if (rlNormalHeatingMode == null) {
                break missingId;
            }

            id = R.id.rl_pid_control;
            RelativeLayout rlPidControl = ViewBindings.findChildViewById(rootView, id);
            if (rlPidControl == null) {
                break missingId;
            }

            id = R.id.rl_predictive_heating;
            RelativeLayout rlPredictiveHeating = ViewBindings.findChildViewById(rootView, id);
            if (rlPredictiveHeating == null) {
                break missingId;
            }

            // The five tip text views, from here to tv_pid_control_tip, are each required.
            // Removing one from the layout makes every bind call throw, not just leave that field
            // empty.
            id = R.id.tv_child_lock_tip;
            TextView tvChildLockTip = ViewBindings.findChildViewById(rootView, id);
            if (tvChildLockTip == null) {
                break missingId;
            }

            id = R.id.tv_cl_tip;
            TextView tvClTip = ViewBindings.findChildViewById(rootView, id);
            if (tvClTip == null) {
                break missingId;
            }

            id = R.id.tv_normal_heating_mode_tip;
            TextView tvNormalHeatingModeTip = ViewBindings.findChildViewById(rootView, id);
            if (tvNormalHeatingModeTip == null) {
                break missingId;
            }

            id = R.id.tv_ph_tip;
            TextView tvPhTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPhTip == null) {
                break missingId;
            }

            id = R.id.tv_pid_control_tip;
            TextView tvPidControlTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPidControlTip == null) {
                break missingId;
            }

            // tvPower, tvPowerUnit and tvSocketWattage are looked up last, so they are reported
            // missing only when every earlier view exists.
            id = R.id.tv_power;
            TextView tvPower = ViewBindings.findChildViewById(rootView, id);
            if (tvPower == null) {
                break missingId;
            }

            id = R.id.tv_power_unit;
            TextView tvPowerUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvPowerUnit == null) {
                break missingId;
            }

            // This is the final check. Reaching the return below means all the lookups returned
            // non-null.
            id = R.id.tv_socket_wattage;
            TextView tvSocketWattage = ViewBindings.findChildViewById(rootView, id);
            if (tvSocketWattage == null) {
                break missingId;
            }

            // rootView is cast again here. It is the same object already cast into
            // deviceThreeLock, so this cast cannot fail once that earlier one has succeeded.
            return new IncludeDevice3ClockBinding((LinearLayout) rootView, ckChildLock, ckCommercialLock,
                    ckNormalHeatingMode, ckPidControl, ckPredictiveHeating, deviceThreeLock, imgPower, llBelowOption,
                    llChildLock, llCommercialLock, llNormalHeatingMode, llPidControl, llPredictiveHeating, lnPower,
                    lnPower1, lockOption, rlCommercialLock, rlNormalHeatingMode, rlPidControl, rlPredictiveHeating,
                    tvChildLockTip, tvClTip, tvNormalHeatingModeTip, tvPhTip, tvPidControlTip, tvPower, tvPowerUnit,
                    tvSocketWattage);
        }
        // getResourceName turns the int into a readable name such as
        // "com.sydelio.millheater:id/ck_pid_control", so the message names the layout ID rather than
        // a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Every missing-view case uses NullPointerException, not a checked exception, so callers
        // are not forced to handle it. For example, if tv_ph_tip is absent, id still holds
        // R.id.tv_ph_tip at the break, and the message reads "Missing required view with ID:
        // com.sydelio.millheater:id/tv_ph_tip".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
