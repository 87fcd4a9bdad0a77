/*
 * Binds the air-condition device item layout, a LinearLayout root, to twenty-six typed child views
 * covering icons, status rows, text fields and a ToggleButton. inflate builds the view tree and
 * hands it to bind. bind looks up every child id in declaration order and passes the results
 * positionally to the private constructor. If any lookup returns null, bind stops at that point
 * and throws a NullPointerException naming the first absent id, so a binding never exists with a
 * partly filled set of fields. The binding keeps only these references and no other state, so it
 * stays valid as long as its view tree does.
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

public final class AdapterDeviceAirConditionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView airCondtionModeIcon;

    @NonNull
    public final TextView airCondtionModeText;

    @NonNull
    public final ToggleButton ckBtn;

    @NonNull
    public final ImageView imgHeater;

    @NonNull
    public final ImageView imgNotification;

    @NonNull
    public final ImageView imgOnlineStatus;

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

    /**
     * Only bind calls this, and only once all twenty-six lookups have returned non-null. Many
     * parameters share a type (nine ImageViews, six TextViews, five LinearLayouts, two
     * RelativeLayouts), so an argument swap in bind would compile and silently point fields at the
     * wrong views.
     */
    private AdapterDeviceAirConditionBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView airCondtionModeIcon, @NonNull TextView airCondtionModeText,
            @NonNull ToggleButton ckBtn, @NonNull ImageView imgHeater,
            @NonNull ImageView imgNotification, @NonNull ImageView imgOnlineStatus,
            @NonNull ImageView itemIconChildClock, @NonNull ImageView itemIconCommercialLock,
            @NonNull ImageView itemIconOpenWindow, @NonNull ImageView itemIconPredictiveHeating,
            @NonNull ImageView ivSensorCharging, @NonNull ImageView ivSensorTimer,
            @NonNull View line, @NonNull LinearLayout llIcons, @NonNull LinearLayout lnCenterRight,
            @NonNull LinearLayout lnCoolingmode, @NonNull LinearLayout lnNotification,
            @NonNull LinearLayout lnStatus, @NonNull RelativeLayout rlIcons,
            @NonNull RelativeLayout rlSensorCharging, @NonNull TextView tvCalibrating,
            @NonNull TextView tvDeviceName, @NonNull TextView tvNotification,
            @NonNull TextView tvSensorChargingNumber, @NonNull TextView tvTemperature,
            @NonNull TextView tvTemperatureUnit) {
        this.rootView = rootView;
        this.airCondtionModeIcon = airCondtionModeIcon;
        this.airCondtionModeText = airCondtionModeText;
        this.ckBtn = ckBtn;
        this.imgHeater = imgHeater;
        this.imgNotification = imgNotification;
        this.imgOnlineStatus = imgOnlineStatus;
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
     * Returns the same view that bind received, typed as LinearLayout because bind cast it to that
     * type.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterDeviceAirConditionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root is left detached and without layout parameters taken
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDeviceAirConditionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given. The parent still supplies
        // layout parameters, while root stays this layout's own root rather than the parent the
        // inflater would return when attaching.
        View root = inflater.inflate(R.layout.adapter_device_air_condition, parent, false);
        // Attachment is done by hand so that bind receives the item root. attachToParent true with
        // a null parent throws, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each of the twenty-six lookups searches below the root separately. Callers that bind many
     * views pay that search cost on every call.
     */
    @NonNull
    public static AdapterDeviceAirConditionBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each break jumps past the return to the throw at the end of the method. The order of
        // lookups below decides which id is reported when more than one view is absent.
        missingId: {
            id = R.id.air_condtion_mode_icon;
            ImageView airCondtionModeIcon = ViewBindings.findChildViewById(rootView, id);
            if (airCondtionModeIcon == null) {
                break missingId;
            }

            id = R.id.air_condtion_mode_text;
            TextView airCondtionModeText = ViewBindings.findChildViewById(rootView, id);
            if (airCondtionModeText == null) {
                break missingId;
            }

            // Assigning the lookup result to a ToggleButton variable casts it, so a view with this
            // id of another type throws ClassCastException instead of counting as missing.
            id = R.id.ck_btn;
            ToggleButton ckBtn = ViewBindings.findChildViewById(rootView, id);
            if (ckBtn == null) {
                break missingId;
            }

            id = R.id.img_heater;
            ImageView imgHeater = ViewBindings.findChildViewById(rootView, id);
            if (imgHeater == null) {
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

            // Stored as a plain View, so any view type with this id passes the lookup. Only its
            // absence can fail here.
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

            // RelativeLayout here and LinearLayout for ll_icons mean the layout must use exactly
            // those container types for these ids. A change in the layout's container type
            // surfaces as a ClassCastException at bind time.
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

            // tv_sensor_charging_number and tv_temperature sit among six TextView lookups. Keeping
            // each variable next to its own id is what keeps the positional constructor call below
            // correct.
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

            // Arguments follow the constructor's parameter order, which matches the lookup order
            // above. The cast throws ClassCastException if the view given to bind is not a
            // LinearLayout.
            return new AdapterDeviceAirConditionBinding((LinearLayout) rootView, airCondtionModeIcon,
                    airCondtionModeText, ckBtn, imgHeater, imgNotification, imgOnlineStatus,
                    itemIconChildClock, itemIconCommercialLock, itemIconOpenWindow,
                    itemIconPredictiveHeating, ivSensorCharging, ivSensorTimer, line, llIcons,
                    lnCenterRight, lnCoolingmode, lnNotification, lnStatus, rlIcons,
                    rlSensorCharging, tvCalibrating, tvDeviceName, tvNotification,
                    tvSensorChargingNumber, tvTemperature, tvTemperatureUnit);
        }
        // Reached only after a break, with id still set to the failed lookup. For example, if the
        // layout has no tv_temperature_unit, the message ends in ":id/tv_temperature_unit".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
