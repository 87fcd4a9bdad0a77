/*
 * Holds typed references to the root LinearLayout and twenty-six descendant views of the
 * adapter_device_g1 layout. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up every child by id and stops at the first one that is absent, throwing an exception
 * that names it. If all are found, it hands them to the private constructor. The resulting object
 * keeps no state beyond these final references, so callers can read the fields instead of
 * repeating findViewById calls.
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

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * concrete class.
 */
public final class AdapterDeviceG1Binding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose LinearLayout return type narrows the
     * View declared by the ViewBinding interface.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ToggleButton ckBtn;

    @NonNull
    public final ImageView imgHeater;

    @NonNull
    public final ImageView imgIdc;

    @NonNull
    public final ImageView imgNotification;

    @NonNull
    public final ImageView imgOnlineStatus;

    @NonNull
    public final ImageView imgTibber;

    @NonNull
    public final ImageView itemIconChildClock;

    @NonNull
    public final ImageView itemIconCommercialLock;

    @NonNull
    public final ImageView itemIconOpenWindow;

    @NonNull
    public final ImageView itemIconPredictiveHeating;

    @NonNull
    public final ImageView ivSensorCharging;

    @NonNull
    public final ImageView ivSensorTimer;

    /**
     * The only field typed as plain View, so a view of any class carrying this id satisfies the
     * lookup in bind.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llIcons;

    @NonNull
    public final LinearLayout lnCenterRight;

    @NonNull
    public final LinearLayout lnCoolingmode;

    @NonNull
    public final LinearLayout lnNotification;

    @NonNull
    public final LinearLayout lnStatus;

    @NonNull
    public final RelativeLayout rlIcons;

    @NonNull
    public final RelativeLayout rlSensorCharging;

    @NonNull
    public final TextView tvCalibrating;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvNotification;

    @NonNull
    public final TextView tvSensorChargingNumber;

    @NonNull
    public final TextView tvTemperature;

    @NonNull
    public final TextView tvTemperatureUnit;

    private AdapterDeviceG1Binding(
            @NonNull LinearLayout rootView,
            @NonNull ToggleButton ckBtn,
            @NonNull ImageView imgHeater,
            @NonNull ImageView imgIdc,
            @NonNull ImageView imgNotification,
            @NonNull ImageView imgOnlineStatus,
            @NonNull ImageView imgTibber,
            @NonNull ImageView itemIconChildClock,
            @NonNull ImageView itemIconCommercialLock,
            @NonNull ImageView itemIconOpenWindow,
            @NonNull ImageView itemIconPredictiveHeating,
            @NonNull ImageView ivSensorCharging,
            @NonNull ImageView ivSensorTimer,
            @NonNull View line,
            @NonNull LinearLayout llIcons,
            @NonNull LinearLayout lnCenterRight,
            @NonNull LinearLayout lnCoolingmode,
            @NonNull LinearLayout lnNotification,
            @NonNull LinearLayout lnStatus,
            @NonNull RelativeLayout rlIcons,
            @NonNull RelativeLayout rlSensorCharging,
            @NonNull TextView tvCalibrating,
            @NonNull TextView tvDeviceName,
            @NonNull TextView tvNotification,
            @NonNull TextView tvSensorChargingNumber,
            @NonNull TextView tvTemperature,
            @NonNull TextView tvTemperatureUnit
    ) {
        this.rootView = rootView;
        this.ckBtn = ckBtn;
        this.imgHeater = imgHeater;
        this.imgIdc = imgIdc;
        this.imgNotification = imgNotification;
        this.imgOnlineStatus = imgOnlineStatus;
        this.imgTibber = imgTibber;
        this.itemIconChildClock = itemIconChildClock;
        this.itemIconCommercialLock = itemIconCommercialLock;
        this.itemIconOpenWindow = itemIconOpenWindow;
        this.itemIconPredictiveHeating = itemIconPredictiveHeating;
        this.ivSensorCharging = ivSensorCharging;
        this.ivSensorTimer = ivSensorTimer;
        this.line = line;
        this.llIcons = llIcons;
        this.lnCenterRight = lnCenterRight;
        this.lnCoolingmode = lnCoolingmode;
        this.lnNotification = lnNotification;
        this.lnStatus = lnStatus;
        this.rlIcons = rlIcons;
        this.rlSensorCharging = rlSensorCharging;
        this.tvCalibrating = tvCalibrating;
        this.tvDeviceName = tvDeviceName;
        this.tvNotification = tvNotification;
        this.tvSensorChargingNumber = tvSensorChargingNumber;
        this.tvTemperature = tvTemperature;
        this.tvTemperatureUnit = tvTemperatureUnit;
    }

    /**
     * Returns the same LinearLayout that bind received, so on a binding made by inflate this is
     * the freshly inflated tree.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere; the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static AdapterDeviceG1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDeviceG1Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent is passed only so the inflater can build matching layout params for the root.
        // attachToRoot stays false so the call returns the layout's own root rather than parent,
        // and attaching is done explicitly below.
        View root = inflater.inflate(R.layout.adapter_device_g1, parent, false);
        // A true flag requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // When attachToParent was true, the root is already inside parent before bind runs, so it
        // stays there even if bind throws.
        return bind(root);
    }

    /**
     * Accepts any view whose tree contains the expected ids, but the root itself must be a
     * LinearLayout because the final step casts it.
     */
    @NonNull
    public static AdapterDeviceG1Binding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported after the block.
        int id;
        // A labeled block lets every failed lookup reach one shared error path with a single
        // break. The success path returns from inside the block and never reaches the throw.
        missingId: {
            // Lookups run in a fixed order, so when several views are absent only the first in
            // this order is reported; with both img_idc and tv_temperature missing, the message
            // names img_idc.
            id = R.id.ck_btn;
            // ViewBindings.findChildViewById searches the descendants of rootView, not rootView
            // itself, and returns null rather than throwing when the id is absent or rootView is
            // not a ViewGroup.
            ToggleButton ckBtn = ViewBindings.findChildViewById(rootView, id);
            if (ckBtn == null) {
                break missingId;
            }

            id = R.id.img_heater;
            ImageView imgHeater = ViewBindings.findChildViewById(rootView, id);
            if (imgHeater == null) {
                break missingId;
            }

            id = R.id.img_idc;
            ImageView imgIdc = ViewBindings.findChildViewById(rootView, id);
            if (imgIdc == null) {
                break missingId;
            }

            id = R.id.img_notification;
            ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
            if (imgNotification == null) {
                break missingId;
            }

            id = R.id.img_online_status;
            ImageView imgOnlineStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgOnlineStatus == null) {
                break missingId;
            }

            id = R.id.img_tibber;
            ImageView imgTibber = ViewBindings.findChildViewById(rootView, id);
            if (imgTibber == null) {
                break missingId;
            }

            id = R.id.item_icon_child_clock;
            ImageView itemIconChildClock = ViewBindings.findChildViewById(rootView, id);
            if (itemIconChildClock == null) {
                break missingId;
            }

            id = R.id.item_icon_commercial_lock;
            ImageView itemIconCommercialLock = ViewBindings.findChildViewById(rootView, id);
            if (itemIconCommercialLock == null) {
                break missingId;
            }

            id = R.id.item_icon_open_window;
            ImageView itemIconOpenWindow = ViewBindings.findChildViewById(rootView, id);
            if (itemIconOpenWindow == null) {
                break missingId;
            }

            id = R.id.item_icon_predictive_heating;
            ImageView itemIconPredictiveHeating = ViewBindings.findChildViewById(rootView, id);
            if (itemIconPredictiveHeating == null) {
                break missingId;
            }

            id = R.id.iv_sensor_charging;
            ImageView ivSensorCharging = ViewBindings.findChildViewById(rootView, id);
            if (ivSensorCharging == null) {
                break missingId;
            }

            id = R.id.iv_sensor_timer;
            ImageView ivSensorTimer = ViewBindings.findChildViewById(rootView, id);
            if (ivSensorTimer == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_icons;
            LinearLayout llIcons = ViewBindings.findChildViewById(rootView, id);
            if (llIcons == null) {
                break missingId;
            }

            id = R.id.ln_center_right;
            LinearLayout lnCenterRight = ViewBindings.findChildViewById(rootView, id);
            if (lnCenterRight == null) {
                break missingId;
            }

            id = R.id.ln_coolingmode;
            LinearLayout lnCoolingmode = ViewBindings.findChildViewById(rootView, id);
            if (lnCoolingmode == null) {
                break missingId;
            }

            id = R.id.ln_notification;
            LinearLayout lnNotification = ViewBindings.findChildViewById(rootView, id);
            if (lnNotification == null) {
                break missingId;
            }

            id = R.id.ln_status;
            LinearLayout lnStatus = ViewBindings.findChildViewById(rootView, id);
            if (lnStatus == null) {
                break missingId;
            }

            id = R.id.rl_icons;
            RelativeLayout rlIcons = ViewBindings.findChildViewById(rootView, id);
            if (rlIcons == null) {
                break missingId;
            }

            id = R.id.rl_sensor_charging;
            RelativeLayout rlSensorCharging = ViewBindings.findChildViewById(rootView, id);
            if (rlSensorCharging == null) {
                break missingId;
            }

            id = R.id.tv_calibrating;
            TextView tvCalibrating = ViewBindings.findChildViewById(rootView, id);
            if (tvCalibrating == null) {
                break missingId;
            }

            id = R.id.tv_device_name;
            TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.tv_notification;
            TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
            if (tvNotification == null) {
                break missingId;
            }

            id = R.id.tv_sensor_charging_number;
            TextView tvSensorChargingNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvSensorChargingNumber == null) {
                break missingId;
            }

            id = R.id.tv_temperature;
            TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
            if (tvTemperature == null) {
                break missingId;
            }

            id = R.id.tv_temperature_unit;
            TextView tvTemperatureUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvTemperatureUnit == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even after
            // every child lookup has succeeded.
            return new AdapterDeviceG1Binding((LinearLayout) rootView, ckBtn, imgHeater, imgIdc,
                    imgNotification, imgOnlineStatus, imgTibber, itemIconChildClock,
                    itemIconCommercialLock, itemIconOpenWindow, itemIconPredictiveHeating,
                    ivSensorCharging, ivSensorTimer, line, llIcons, lnCenterRight, lnCoolingmode,
                    lnNotification, lnStatus, rlIcons, rlSensorCharging, tvCalibrating, tvDeviceName,
                    tvNotification, tvSensorChargingNumber, tvTemperature, tvTemperatureUnit);
        }
        // Turns the numeric id into a readable name of the form package:id/entry. For example, a
        // missing R.id.ck_btn is reported as com.sydelio.millheater:id/ck_btn.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing here catches the exception, so it reaches the caller of bind or of either
        // inflate overload.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
