/*
 * Binds a heater-device row layout to typed references for its views, so callers avoid repeated id
 * lookups. The two inflate overloads load the layout resource and pass its root to bind. bind
 * looks up each required id in a fixed order and calls the private constructor only when every
 * lookup succeeds. A single missing id ends the call with a NullPointerException naming that id,
 * so a partly filled binding is never returned. A finished instance holds only final references
 * and shares no state with other instances.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class LayoutItemHeaterDeviceBinding implements ViewBinding {
    /**
     * Root of the inflated row, returned by getRoot. It is the same object as rlDevice, because
     * bind passes the cast root for both constructor arguments.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView airSensorUnit;

    @NonNull
    public final TextView airSensorValue;

    /**
     * This class attaches no listener to the toggle and never reads or sets its checked state. It
     * only exposes the widget.
     */
    @NonNull
    public final ToggleButton ckBtn;

    @NonNull
    public final ConstraintLayout clOnOff;

    @NonNull
    public final ConstraintLayout containerAirSensor;

    @NonNull
    public final LinearLayout deviceNoInternet;

    @NonNull
    public final LinearLayout deviceOpenWindow;

    @NonNull
    public final TextView deviceTemp;

    @NonNull
    public final TextView deviceUnit;

    @NonNull
    public final ImageView heatFanStatus;

    @NonNull
    public final ImageView heatModeStatus;

    @NonNull
    public final TextView heatModeStatusText;

    @NonNull
    public final LinearLayout heatPumpDehumidification;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView imgAirSensor;

    @NonNull
    public final ImageView imgChildLock;

    @NonNull
    public final ImageView imgCommercialLock;

    @NonNull
    public final ImageView imgFrostProtection;

    @NonNull
    public final ImageView imgNightMode;

    @NonNull
    public final ImageView imgPredictiveHeating;

    @NonNull
    public final ImageView imgSensorEco2;

    @NonNull
    public final ImageView imgSensorHumidityState;

    @NonNull
    public final ImageView imgSensorTvocState;

    @NonNull
    public final ConstraintLayout itemDeviceBottom;

    @NonNull
    public final ImageView itemDeviceIcon;

    @NonNull
    public final TextView itemDeviceName;

    @NonNull
    public final TextView itemDeviceStatus;

    @NonNull
    public final ConstraintLayout itemDeviceTop;

    @NonNull
    public final LinearLayout lnHeatPumpCenter;

    @NonNull
    public final LinearLayout lnHeatPumpEnd;

    @NonNull
    public final LinearLayout lnIcons;

    @NonNull
    public final ConstraintLayout lnPower;

    @NonNull
    public final LinearLayout lnSensorStatus;

    @NonNull
    public final TextView onOffText;

    /**
     * Not found by id: bind fills this with the root view itself. Changes made through rlDevice
     * and through getRoot() therefore act on the same layout object.
     */
    @NonNull
    public final ConstraintLayout rlDevice;

    @NonNull
    public final RelativeLayout rlHumidity;

    @NonNull
    public final RelativeLayout rlTvoc;

    @NonNull
    public final TextView tvHeatFanStatus;

    @NonNull
    public final TextView tvSenosrEco2Value;

    @NonNull
    public final TextView tvSensorHumidityValue;

    @NonNull
    public final TextView tvSensorTvocValue;

    @NonNull
    public final TextView tvUnitEco2;

    @NonNull
    public final TextView tvUnitHumidity;

    @NonNull
    public final TextView tvUnitTvoc;

    /**
     * Private and called only from bind, with arguments passed in parameter order. Many
     * neighbouring parameters share a type, for example runs of TextViews and ImageViews, so
     * swapping two would still compile but wire the wrong view to a field. Each argument is stored
     * in its matching final field with no checks, because bind has already rejected nulls.
     */
    private LayoutItemHeaterDeviceBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView airSensorUnit, @NonNull TextView airSensorValue,
            @NonNull ToggleButton ckBtn, @NonNull ConstraintLayout clOnOff,
            @NonNull ConstraintLayout containerAirSensor,
            @NonNull LinearLayout deviceNoInternet, @NonNull LinearLayout deviceOpenWindow,
            @NonNull TextView deviceTemp, @NonNull TextView deviceUnit,
            @NonNull ImageView heatFanStatus, @NonNull ImageView heatModeStatus,
            @NonNull TextView heatModeStatusText,
            @NonNull LinearLayout heatPumpDehumidification, @NonNull ImageView icon,
            @NonNull ImageView imgAirSensor, @NonNull ImageView imgChildLock,
            @NonNull ImageView imgCommercialLock, @NonNull ImageView imgFrostProtection,
            @NonNull ImageView imgNightMode, @NonNull ImageView imgPredictiveHeating,
            @NonNull ImageView imgSensorEco2, @NonNull ImageView imgSensorHumidityState,
            @NonNull ImageView imgSensorTvocState, @NonNull ConstraintLayout itemDeviceBottom,
            @NonNull ImageView itemDeviceIcon, @NonNull TextView itemDeviceName,
            @NonNull TextView itemDeviceStatus, @NonNull ConstraintLayout itemDeviceTop,
            @NonNull LinearLayout lnHeatPumpCenter, @NonNull LinearLayout lnHeatPumpEnd,
            @NonNull LinearLayout lnIcons, @NonNull ConstraintLayout lnPower,
            @NonNull LinearLayout lnSensorStatus, @NonNull TextView onOffText,
            @NonNull ConstraintLayout rlDevice, @NonNull RelativeLayout rlHumidity,
            @NonNull RelativeLayout rlTvoc, @NonNull TextView tvHeatFanStatus,
            @NonNull TextView tvSenosrEco2Value, @NonNull TextView tvSensorHumidityValue,
            @NonNull TextView tvSensorTvocValue, @NonNull TextView tvUnitEco2,
            @NonNull TextView tvUnitHumidity, @NonNull TextView tvUnitTvoc) {
        this.rootView = rootView;
        this.airSensorUnit = airSensorUnit;
        this.airSensorValue = airSensorValue;
        this.ckBtn = ckBtn;
        this.clOnOff = clOnOff;
        this.containerAirSensor = containerAirSensor;
        this.deviceNoInternet = deviceNoInternet;
        this.deviceOpenWindow = deviceOpenWindow;
        this.deviceTemp = deviceTemp;
        this.deviceUnit = deviceUnit;
        this.heatFanStatus = heatFanStatus;
        this.heatModeStatus = heatModeStatus;
        this.heatModeStatusText = heatModeStatusText;
        this.heatPumpDehumidification = heatPumpDehumidification;
        this.icon = icon;
        this.imgAirSensor = imgAirSensor;
        this.imgChildLock = imgChildLock;
        this.imgCommercialLock = imgCommercialLock;
        this.imgFrostProtection = imgFrostProtection;
        this.imgNightMode = imgNightMode;
        this.imgPredictiveHeating = imgPredictiveHeating;
        this.imgSensorEco2 = imgSensorEco2;
        this.imgSensorHumidityState = imgSensorHumidityState;
        this.imgSensorTvocState = imgSensorTvocState;
        this.itemDeviceBottom = itemDeviceBottom;
        this.itemDeviceIcon = itemDeviceIcon;
        this.itemDeviceName = itemDeviceName;
        this.itemDeviceStatus = itemDeviceStatus;
        this.itemDeviceTop = itemDeviceTop;
        this.lnHeatPumpCenter = lnHeatPumpCenter;
        this.lnHeatPumpEnd = lnHeatPumpEnd;
        this.lnIcons = lnIcons;
        this.lnPower = lnPower;
        this.lnSensorStatus = lnSensorStatus;
        this.onOffText = onOffText;
        this.rlDevice = rlDevice;
        this.rlHumidity = rlHumidity;
        this.rlTvoc = rlTvoc;
        this.tvHeatFanStatus = tvHeatFanStatus;
        this.tvSenosrEco2Value = tvSenosrEco2Value;
        this.tvSensorHumidityValue = tvSensorHumidityValue;
        this.tvSensorTvocValue = tvSensorTvocValue;
        this.tvUnitEco2 = tvUnitEco2;
        this.tvUnitHumidity = tvUnitHumidity;
        this.tvUnitTvoc = tvUnitTvoc;
    }

    /**
     * Meets the ViewBinding contract by returning the ConstraintLayout that bind received. It is
     * typed more narrowly than View so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent, so the result is left detached. Because the inflater gets
     * no parent, the root's layout_ attributes are not turned into layout parameters for any
     * container.
     */
    @NonNull
    public static LayoutItemHeaterDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is still passed to the inflater, even when not attaching, so it can build layout
     * parameters that suit that container type.
     */
    @NonNull
    public static LayoutItemHeaterDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot, because LayoutInflater returns the parent rather
        // than the inflated view when attaching, and bind needs the inflated view.
        View root = inflater.inflate(R.layout.layout_item_heater_device, parent, false);
        // attachToParent true needs a non-null parent. With a null parent, parent.addView throws
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView. If a required id is missing, the exception is thrown with
        // the root already added to the parent.
        return bind(root);
    }

    /**
     * Also accepts a view tree inflated elsewhere, as long as its root is a ConstraintLayout
     * containing every required id. ViewBindings.findChildViewById returns null for an absent id,
     * and each result is assigned to a typed local. If a view with a matching id has a different
     * class, the assignment throws ClassCastException.
     */
    @NonNull
    public static LayoutItemHeaterDeviceBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each null lookup breaks out to the error path below, with id still
        // holding the id that failed. The constructor call at the end runs only when every lookup
        // inside has passed.
        missingId: {
            // Lookups run in field order and stop at the first missing view, so when several ids
            // are absent only the first in this sequence is reported. For example, if device_temp
            // and icon are both missing, the message names device_temp, because its lookup comes
            // earlier.
            id = R.id.air_sensor_unit;
            TextView airSensorUnit = ViewBindings.findChildViewById(rootView, id);
            if (airSensorUnit == null) {
                break missingId;
            }

            id = R.id.air_sensor_value;
            TextView airSensorValue = ViewBindings.findChildViewById(rootView, id);
            if (airSensorValue == null) {
                break missingId;
            }

            id = R.id.ck_btn;
            ToggleButton ckBtn = ViewBindings.findChildViewById(rootView, id);
            if (ckBtn == null) {
                break missingId;
            }

            id = R.id.cl_on_off;
            ConstraintLayout clOnOff = ViewBindings.findChildViewById(rootView, id);
            if (clOnOff == null) {
                break missingId;
            }

            id = R.id.container_air_sensor;
            ConstraintLayout containerAirSensor = ViewBindings.findChildViewById(rootView, id);
            if (containerAirSensor == null) {
                break missingId;
            }

            id = R.id.device_no_internet;
            LinearLayout deviceNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (deviceNoInternet == null) {
                break missingId;
            }

            id = R.id.device_open_window;
            LinearLayout deviceOpenWindow = ViewBindings.findChildViewById(rootView, id);
            if (deviceOpenWindow == null) {
                break missingId;
            }

            id = R.id.device_temp;
            TextView deviceTemp = ViewBindings.findChildViewById(rootView, id);
            if (deviceTemp == null) {
                break missingId;
            }

            id = R.id.device_unit;
            TextView deviceUnit = ViewBindings.findChildViewById(rootView, id);
            if (deviceUnit == null) {
                break missingId;
            }

            id = R.id.heat_fan_status;
            ImageView heatFanStatus = ViewBindings.findChildViewById(rootView, id);
            if (heatFanStatus == null) {
                break missingId;
            }

            id = R.id.heat_mode_status;
            ImageView heatModeStatus = ViewBindings.findChildViewById(rootView, id);
            if (heatModeStatus == null) {
                break missingId;
            }

            id = R.id.heat_mode_status_text;
            TextView heatModeStatusText = ViewBindings.findChildViewById(rootView, id);
            if (heatModeStatusText == null) {
                break missingId;
            }

            id = R.id.heat_pump_dehumidification;
            LinearLayout heatPumpDehumidification = ViewBindings.findChildViewById(rootView, id);
            if (heatPumpDehumidification == null) {
                break missingId;
            }

            // This id is separate from item_device_icon, looked up further down. Both must exist
            // in the layout for bind to succeed.
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.img_air_sensor;
            ImageView imgAirSensor = ViewBindings.findChildViewById(rootView, id);
            if (imgAirSensor == null) {
                break missingId;
            }

            id = R.id.img_child_lock;
            ImageView imgChildLock = ViewBindings.findChildViewById(rootView, id);
            if (imgChildLock == null) {
                break missingId;
            }

            id = R.id.img_commercial_lock;
            ImageView imgCommercialLock = ViewBindings.findChildViewById(rootView, id);
            if (imgCommercialLock == null) {
                break missingId;
            }

            id = R.id.img_frost_protection;
            ImageView imgFrostProtection = ViewBindings.findChildViewById(rootView, id);
            if (imgFrostProtection == null) {
                break missingId;
            }

            id = R.id.img_night_mode;
            ImageView imgNightMode = ViewBindings.findChildViewById(rootView, id);
            if (imgNightMode == null) {
                break missingId;
            }

            id = R.id.img_predictive_heating;
            ImageView imgPredictiveHeating = ViewBindings.findChildViewById(rootView, id);
            if (imgPredictiveHeating == null) {
                break missingId;
            }

            id = R.id.img_sensor_eco2;
            ImageView imgSensorEco2 = ViewBindings.findChildViewById(rootView, id);
            if (imgSensorEco2 == null) {
                break missingId;
            }

            id = R.id.img_sensor_humidity_state;
            ImageView imgSensorHumidityState = ViewBindings.findChildViewById(rootView, id);
            if (imgSensorHumidityState == null) {
                break missingId;
            }

            id = R.id.img_sensor_tvoc_state;
            ImageView imgSensorTvocState = ViewBindings.findChildViewById(rootView, id);
            if (imgSensorTvocState == null) {
                break missingId;
            }

            id = R.id.item_device_bottom;
            ConstraintLayout itemDeviceBottom = ViewBindings.findChildViewById(rootView, id);
            if (itemDeviceBottom == null) {
                break missingId;
            }

            id = R.id.item_device_icon;
            ImageView itemDeviceIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemDeviceIcon == null) {
                break missingId;
            }

            id = R.id.item_device_name;
            TextView itemDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (itemDeviceName == null) {
                break missingId;
            }

            id = R.id.item_device_status;
            TextView itemDeviceStatus = ViewBindings.findChildViewById(rootView, id);
            if (itemDeviceStatus == null) {
                break missingId;
            }

            id = R.id.item_device_top;
            ConstraintLayout itemDeviceTop = ViewBindings.findChildViewById(rootView, id);
            if (itemDeviceTop == null) {
                break missingId;
            }

            id = R.id.ln_heat_pump_center;
            LinearLayout lnHeatPumpCenter = ViewBindings.findChildViewById(rootView, id);
            if (lnHeatPumpCenter == null) {
                break missingId;
            }

            id = R.id.ln_heat_pump_end;
            LinearLayout lnHeatPumpEnd = ViewBindings.findChildViewById(rootView, id);
            if (lnHeatPumpEnd == null) {
                break missingId;
            }

            id = R.id.ln_icons;
            LinearLayout lnIcons = ViewBindings.findChildViewById(rootView, id);
            if (lnIcons == null) {
                break missingId;
            }

            id = R.id.ln_power;
            ConstraintLayout lnPower = ViewBindings.findChildViewById(rootView, id);
            if (lnPower == null) {
                break missingId;
            }

            id = R.id.ln_sensor_status;
            LinearLayout lnSensorStatus = ViewBindings.findChildViewById(rootView, id);
            if (lnSensorStatus == null) {
                break missingId;
            }

            // Last lookup before the root is taken as rlDevice. All lookups up to this point must
            // pass before the cast below is reached.
            id = R.id.on_off_text;
            TextView onOffText = ViewBindings.findChildViewById(rootView, id);
            if (onOffText == null) {
                break missingId;
            }

            // rlDevice is the root itself, not a child lookup, and it does not change id. If the
            // root is not a ConstraintLayout, this cast throws ClassCastException. That only
            // happens after every earlier lookup has passed, so a missing earlier id is reported
            // first.
            ConstraintLayout rlDevice = (ConstraintLayout) rootView;

            // Lookups resume after the root cast. A missing id from here on is still reported
            // through the same break path, with id set just above.
            id = R.id.rl_humidity;
            RelativeLayout rlHumidity = ViewBindings.findChildViewById(rootView, id);
            if (rlHumidity == null) {
                break missingId;
            }

            id = R.id.rl_tvoc;
            RelativeLayout rlTvoc = ViewBindings.findChildViewById(rootView, id);
            if (rlTvoc == null) {
                break missingId;
            }

            id = R.id.tv_heat_fan_status;
            TextView tvHeatFanStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvHeatFanStatus == null) {
                break missingId;
            }

            id = R.id.tv_senosr_eco2_value;
            TextView tvSenosrEco2Value = ViewBindings.findChildViewById(rootView, id);
            if (tvSenosrEco2Value == null) {
                break missingId;
            }

            id = R.id.tv_sensor_humidity_value;
            TextView tvSensorHumidityValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSensorHumidityValue == null) {
                break missingId;
            }

            id = R.id.tv_sensor_tvoc_value;
            TextView tvSensorTvocValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSensorTvocValue == null) {
                break missingId;
            }

            id = R.id.tv_unit_eco2;
            TextView tvUnitEco2 = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitEco2 == null) {
                break missingId;
            }

            id = R.id.tv_unit_humidity;
            TextView tvUnitHumidity = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitHumidity == null) {
                break missingId;
            }

            // Final lookup. Reaching the return below means every id from air_sensor_unit through
            // tv_unit_tvoc was found under the root.
            id = R.id.tv_unit_tvoc;
            TextView tvUnitTvoc = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitTvoc == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument, which yields the same object
            // already held as rlDevice.
            return new LayoutItemHeaterDeviceBinding((ConstraintLayout) rootView, airSensorUnit,
                    airSensorValue, ckBtn, clOnOff, containerAirSensor, deviceNoInternet,
                    deviceOpenWindow, deviceTemp, deviceUnit, heatFanStatus, heatModeStatus,
                    heatModeStatusText, heatPumpDehumidification, icon, imgAirSensor, imgChildLock,
                    imgCommercialLock, imgFrostProtection, imgNightMode, imgPredictiveHeating,
                    imgSensorEco2, imgSensorHumidityState, imgSensorTvocState, itemDeviceBottom,
                    itemDeviceIcon, itemDeviceName, itemDeviceStatus, itemDeviceTop,
                    lnHeatPumpCenter, lnHeatPumpEnd, lnIcons, lnPower, lnSensorStatus, onOffText,
                    rlDevice, rlHumidity, rlTvoc, tvHeatFanStatus, tvSenosrEco2Value,
                    tvSensorHumidityValue, tvSensorTvocValue, tvUnitEco2, tvUnitHumidity,
                    tvUnitTvoc);
        }
        // Turns the failing numeric id into its resource name, in the form package:id/entry. For
        // example, an absent tv_unit_tvoc appears in the message ending in :id/tv_unit_tvoc, which
        // names the view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException, so callers of bind and inflate need no try block. A
        // layout without a required view fails here at bind time, instead of later when a field is
        // first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
