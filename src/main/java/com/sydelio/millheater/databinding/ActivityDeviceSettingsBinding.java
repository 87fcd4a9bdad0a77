/*
 * Binds the device-settings screen's layout to typed references, so callers can reach each child
 * view without repeated lookups. Either inflate method builds the view tree from
 * R.layout.activity_device_settings and hands its root to bind. bind looks up each required child
 * by ID in a fixed order and wraps each included sub-layout in its own binding class. Once bind
 * succeeds, every field is final and set, and getRoot returns the same root that was bound. If a
 * required view is absent, bind stops at the first one in its lookup order and throws, naming that
 * view's resource ID.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.device_data.DeviceSettingsWidget;
import com.sydelio.millheater.view.editText.BaseEditText;

public final class ActivityDeviceSettingsBinding implements ViewBinding {
    /**
     * Root of the bound tree, held privately and exposed only through getRoot. It is typed as
     * ConstraintLayout because bind casts the root view to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Wraps the included view air_sensor. bind builds it with ItemFeatureBinding.bind, so that
     * layout's own children are resolved at the same moment.
     */
    @NonNull
    public final ItemFeatureBinding airSensor;

    @NonNull
    public final TextView btnDeleteDevice;

    @NonNull
    public final ConstraintLayout containerAdditionalSettings;

    @NonNull
    public final DeviceSettingsWidget containerAssigned;

    @NonNull
    public final ConstraintLayout containerEt;

    @NonNull
    public final ConstraintLayout containerFloorSettings;

    @NonNull
    public final ConstraintLayout containerMac;

    @NonNull
    public final ConstraintLayout containerPowerLevel;

    @NonNull
    public final ConstraintLayout containerWattage;

    @NonNull
    public final View divider;

    @NonNull
    public final View divider2;

    @NonNull
    public final BaseEditText etDeviceName;

    /**
     * Same ItemFeatureBinding type as airSensor but bound to the separate floor_sensor view, so
     * the two share structure but not views.
     */
    @NonNull
    public final ItemFeatureBinding floorSensor;

    @NonNull
    public final ImageView icArrow;

    @NonNull
    public final ImageView icArrow2;

    /**
     * A third ItemFeatureBinding, bound to maximum_floor_temperature; it is required just like the
     * other two.
     */
    @NonNull
    public final ItemFeatureBinding maximumFloorTemperature;

    /**
     * Binding for the included view rl_top, built by LayoutCommonUpBinding.bind, unlike rlUp,
     * which is held as a plain RelativeLayout.
     */
    @NonNull
    public final LayoutCommonUpBinding rlTop;

    @NonNull
    public final RelativeLayout rlUp;

    @NonNull
    public final TextView tvAdditionalSettings;

    @NonNull
    public final TextView tvAssigned;

    @NonNull
    public final TextView tvFloorSettings;

    @NonNull
    public final TextView tvMac;

    @NonNull
    public final TextView tvMacValue;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPowerLevel;

    @NonNull
    public final TextView tvPowerLevelValue;

    @NonNull
    public final TextView tvTextLength;

    @NonNull
    public final TextView tvWattage;

    @NonNull
    public final TextView tvWattageValue;

    /**
     * Private, so bind is the only caller. bind passes arguments only after each lookup has
     * returned non-null, which is what makes the NonNull field annotations hold.
     */
    private ActivityDeviceSettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ItemFeatureBinding airSensor, @NonNull TextView btnDeleteDevice,
            @NonNull ConstraintLayout containerAdditionalSettings,
            @NonNull DeviceSettingsWidget containerAssigned, @NonNull ConstraintLayout containerEt,
            @NonNull ConstraintLayout containerFloorSettings, @NonNull ConstraintLayout containerMac,
            @NonNull ConstraintLayout containerPowerLevel, @NonNull ConstraintLayout containerWattage,
            @NonNull View divider, @NonNull View divider2, @NonNull BaseEditText etDeviceName,
            @NonNull ItemFeatureBinding floorSensor, @NonNull ImageView icArrow,
            @NonNull ImageView icArrow2, @NonNull ItemFeatureBinding maximumFloorTemperature,
            @NonNull LayoutCommonUpBinding rlTop, @NonNull RelativeLayout rlUp,
            @NonNull TextView tvAdditionalSettings, @NonNull TextView tvAssigned,
            @NonNull TextView tvFloorSettings, @NonNull TextView tvMac, @NonNull TextView tvMacValue,
            @NonNull TextView tvName, @NonNull TextView tvPowerLevel,
            @NonNull TextView tvPowerLevelValue, @NonNull TextView tvTextLength,
            @NonNull TextView tvWattage, @NonNull TextView tvWattageValue) {
        this.rootView = rootView;
        this.airSensor = airSensor;
        this.btnDeleteDevice = btnDeleteDevice;
        this.containerAdditionalSettings = containerAdditionalSettings;
        this.containerAssigned = containerAssigned;
        this.containerEt = containerEt;
        this.containerFloorSettings = containerFloorSettings;
        this.containerMac = containerMac;
        this.containerPowerLevel = containerPowerLevel;
        this.containerWattage = containerWattage;
        this.divider = divider;
        this.divider2 = divider2;
        this.etDeviceName = etDeviceName;
        this.floorSensor = floorSensor;
        this.icArrow = icArrow;
        this.icArrow2 = icArrow2;
        this.maximumFloorTemperature = maximumFloorTemperature;
        this.rlTop = rlTop;
        this.rlUp = rlUp;
        this.tvAdditionalSettings = tvAdditionalSettings;
        this.tvAssigned = tvAssigned;
        this.tvFloorSettings = tvFloorSettings;
        this.tvMac = tvMac;
        this.tvMacValue = tvMacValue;
        this.tvName = tvName;
        this.tvPowerLevel = tvPowerLevel;
        this.tvPowerLevelValue = tvPowerLevelValue;
        this.tvTextLength = tvTextLength;
        this.tvWattage = tvWattage;
        this.tvWattageValue = tvWattageValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view object that bind received and cast, not a new one.
        return rootView;
    }

    @NonNull
    public static ActivityDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout parameters are not generated for any
        // parent and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the root's layout parameters are generated for that parent type, but
        // attach is always false. Attaching is done separately below, so the returned root is the
        // inflated layout itself rather than the parent.
        View root = inflater.inflate(R.layout.activity_device_settings, parent, false);
        // parent must be non-null when attachToParent is true, since addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind may throw after the view is already attached, leaving it in parent without a
        // binding.
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceSettingsBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up. Each step assigns it before the lookup, so on any failure
        // it still names the view that was missing.
        int id;
        // Labeled block: a missing view either breaks out or skips past its nested branch, and
        // both routes land on the throw after the block. Only the full success path returns from
        // inside.
        missingId: {
            id = R.id.air_sensor;
            // findChildViewById searches the children of rootView, so the root itself is never
            // matched by its own ID.
            View airSensor = ViewBindings.findChildViewById(rootView, id);
            // Included layouts use a non-null branch rather than a break. A null here falls out of
            // the nested blocks to the throw, with id still holding R.id.air_sensor.
            if (airSensor != null) {
                // Binding the include immediately means a missing view inside it throws from
                // ItemFeatureBinding.bind before the remaining lookups here run.
                ItemFeatureBinding binding_airSensor = ItemFeatureBinding.bind(airSensor);
                id = R.id.btn_delete_device;
                TextView btnDeleteDevice = ViewBindings.findChildViewById(rootView, id);
                // Example: if btn_delete_device is absent, id equals R.id.btn_delete_device when
                // the break happens, so the message ends with id/btn_delete_device.
                if (btnDeleteDevice == null) {
                    break missingId;
                }

                id = R.id.container_additional_settings;
                ConstraintLayout containerAdditionalSettings = ViewBindings.findChildViewById(rootView, id);
                if (containerAdditionalSettings == null) {
                    break missingId;
                }

                id = R.id.container_assigned;
                // The generic result is cast to DeviceSettingsWidget on assignment, so a view of
                // another class at this ID throws ClassCastException rather than reaching the null
                // check.
                DeviceSettingsWidget containerAssigned = ViewBindings.findChildViewById(rootView, id);
                if (containerAssigned == null) {
                    break missingId;
                }

                id = R.id.container_et;
                ConstraintLayout containerEt = ViewBindings.findChildViewById(rootView, id);
                if (containerEt == null) {
                    break missingId;
                }

                id = R.id.container_floor_settings;
                ConstraintLayout containerFloorSettings = ViewBindings.findChildViewById(rootView, id);
                if (containerFloorSettings == null) {
                    break missingId;
                }

                id = R.id.container_mac;
                ConstraintLayout containerMac = ViewBindings.findChildViewById(rootView, id);
                if (containerMac == null) {
                    break missingId;
                }

                id = R.id.container_power_level;
                ConstraintLayout containerPowerLevel = ViewBindings.findChildViewById(rootView, id);
                if (containerPowerLevel == null) {
                    break missingId;
                }

                id = R.id.container_wattage;
                ConstraintLayout containerWattage = ViewBindings.findChildViewById(rootView, id);
                if (containerWattage == null) {
                    break missingId;
                }

                id = R.id.divider;
                View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider == null) {
                    break missingId;
                }

                id = R.id.divider2;
                View divider2 = ViewBindings.findChildViewById(rootView, id);
                if (divider2 == null) {
                    break missingId;
                }

                id = R.id.et_device_name;
                BaseEditText etDeviceName = ViewBindings.findChildViewById(rootView, id);
                if (etDeviceName == null) {
                    break missingId;
                }

                id = R.id.floor_sensor;
                View floorSensor = ViewBindings.findChildViewById(rootView, id);
                // Opens the second nesting level; the lookups inside run only if air_sensor and
                // floor_sensor were both found.
                if (floorSensor != null) {
                    ItemFeatureBinding binding_floorSensor = ItemFeatureBinding.bind(floorSensor);
                    id = R.id.ic_arrow;
                    ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
                    if (icArrow == null) {
                        break missingId;
                    }

                    id = R.id.ic_arrow2;
                    ImageView icArrow2 = ViewBindings.findChildViewById(rootView, id);
                    if (icArrow2 == null) {
                        break missingId;
                    }

                    id = R.id.maximum_floor_temperature;
                    View maximumFloorTemperature = ViewBindings.findChildViewById(rootView, id);
                    if (maximumFloorTemperature != null) {
                        // Same immediate-binding pattern as the other includes. A fault inside
                        // maximum_floor_temperature surfaces here, before rl_top is checked.
                        ItemFeatureBinding binding_maximumFloorTemperature = ItemFeatureBinding.bind(maximumFloorTemperature);
                        id = R.id.rl_top;
                        View rlTop = ViewBindings.findChildViewById(rootView, id);
                        if (rlTop != null) {
                            // rl_top is the last include. Every lookup after it sits inside four
                            // nested branches but still reports failure through break.
                            LayoutCommonUpBinding binding_rlTop = LayoutCommonUpBinding.bind(rlTop);
                            id = R.id.rl_up;
                            RelativeLayout rlUp = ViewBindings.findChildViewById(rootView, id);
                            if (rlUp == null) {
                                break missingId;
                            }

                            id = R.id.tv_additional_settings;
                            TextView tvAdditionalSettings = ViewBindings.findChildViewById(rootView, id);
                            if (tvAdditionalSettings == null) {
                                break missingId;
                            }

                            id = R.id.tv_assigned;
                            TextView tvAssigned = ViewBindings.findChildViewById(rootView, id);
                            if (tvAssigned == null) {
                                break missingId;
                            }

                            id = R.id.tv_floor_settings;
                            TextView tvFloorSettings = ViewBindings.findChildViewById(rootView, id);
                            if (tvFloorSettings == null) {
                                break missingId;
                            }

                            id = R.id.tv_mac;
                            TextView tvMac = ViewBindings.findChildViewById(rootView, id);
                            if (tvMac == null) {
                                break missingId;
                            }

                            id = R.id.tv_mac_value;
                            TextView tvMacValue = ViewBindings.findChildViewById(rootView, id);
                            if (tvMacValue == null) {
                                break missingId;
                            }

                            id = R.id.tv_name;
                            TextView tvName = ViewBindings.findChildViewById(rootView, id);
                            if (tvName == null) {
                                break missingId;
                            }

                            id = R.id.tv_power_level;
                            TextView tvPowerLevel = ViewBindings.findChildViewById(rootView, id);
                            if (tvPowerLevel == null) {
                                break missingId;
                            }

                            id = R.id.tv_power_level_value;
                            TextView tvPowerLevelValue = ViewBindings.findChildViewById(rootView, id);
                            if (tvPowerLevelValue == null) {
                                break missingId;
                            }

                            id = R.id.tv_text_length;
                            TextView tvTextLength = ViewBindings.findChildViewById(rootView, id);
                            if (tvTextLength == null) {
                                break missingId;
                            }

                            id = R.id.tv_wattage;
                            TextView tvWattage = ViewBindings.findChildViewById(rootView, id);
                            if (tvWattage == null) {
                                break missingId;
                            }

                            id = R.id.tv_wattage_value;
                            TextView tvWattageValue = ViewBindings.findChildViewById(rootView, id);
                            if (tvWattageValue == null) {
                                break missingId;
                            }

                            // The cast requires the layout's root to be a ConstraintLayout, or
                            // ClassCastException is thrown even though every child was found.
                            // Argument order must match the constructor's parameters, since many
                            // share a type and a swap would still compile.
                            return new ActivityDeviceSettingsBinding((ConstraintLayout) rootView,
                                    binding_airSensor, btnDeleteDevice, containerAdditionalSettings,
                                    containerAssigned, containerEt, containerFloorSettings, containerMac,
                                    containerPowerLevel, containerWattage, divider, divider2, etDeviceName,
                                    binding_floorSensor, icArrow, icArrow2, binding_maximumFloorTemperature,
                                    binding_rlTop, rlUp, tvAdditionalSettings, tvAssigned,
                                    tvFloorSettings, tvMac, tvMacValue, tvName, tvPowerLevel,
                                    tvPowerLevelValue, tvTextLength, tvWattage, tvWattageValue);
                        }
                    }
                }
            }
        }
        // Turns the numeric ID into its package:type/entry name, such as one ending in
        // id/tv_wattage_value, so the error identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
