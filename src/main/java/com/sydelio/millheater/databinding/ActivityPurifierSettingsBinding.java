/*
 * Binds the activity_purifier_settings layout to typed fields, with a NestedScrollView as the
 * root. Either inflate method inflates the layout and hands the root to bind, which finds nineteen
 * required children by id in a fixed order and stops at the first one missing. Three of those
 * children, item_house, item_mac_address and rl_top, are wrapped in their own nested bindings, so
 * callers reach their inner views through these fields. Every field is final and set once in the
 * private constructor.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.editText.BaseEditText;

public final class ActivityPurifierSettingsBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Each child field's type comes from the lookup in bind: findChildViewById is generic, so a
     * view with the right id but another class throws ClassCastException at the assignment rather
     * than the missing-view NullPointerException.
     */
    @NonNull
    public final ConstraintLayout containerDeviceDefaults;

    @NonNull
    public final ConstraintLayout containerEt;

    @NonNull
    public final ConstraintLayout containerHouse;

    @NonNull
    public final View dividerMac;

    @NonNull
    public final BaseEditText etDeviceName;

    /**
     * itemHouse and itemMacAddress share one binding class but wrap different views found under
     * different ids, so their inner fields never refer to the same views.
     */
    @NonNull
    public final ItemDeviceDataBinding itemHouse;

    @NonNull
    public final ItemDeviceDataBinding itemMacAddress;

    @NonNull
    public final RecyclerView recyclerDeviceDefaults;

    /**
     * Unlike rlUp, which is a plain RelativeLayout, this field is a nested binding; its inner
     * views are reached through it.
     */
    @NonNull
    public final LayoutCommonUpBinding rlTop;

    @NonNull
    public final RelativeLayout rlUp;

    @NonNull
    public final ToggleButton toggleAqiLights;

    @NonNull
    public final TextView tvAirTip1;

    @NonNull
    public final TextView tvAqiLights;

    @NonNull
    public final TextView tvAqiLightsSubtitle;

    @NonNull
    public final TextView tvAssigned;

    @NonNull
    public final TextView tvDeleteDevice;

    @NonNull
    public final TextView tvDeviceDefaults;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTextLength;

    /**
     * Takes the root plus the nineteen children in the order bind finds them; only bind calls it.
     */
    private ActivityPurifierSettingsBinding(
            @NonNull NestedScrollView rootView,
            @NonNull ConstraintLayout containerDeviceDefaults,
            @NonNull ConstraintLayout containerEt,
            @NonNull ConstraintLayout containerHouse,
            @NonNull View dividerMac,
            @NonNull BaseEditText etDeviceName,
            @NonNull ItemDeviceDataBinding itemHouse,
            @NonNull ItemDeviceDataBinding itemMacAddress,
            @NonNull RecyclerView recyclerDeviceDefaults,
            @NonNull LayoutCommonUpBinding rlTop,
            @NonNull RelativeLayout rlUp,
            @NonNull ToggleButton toggleAqiLights,
            @NonNull TextView tvAirTip1,
            @NonNull TextView tvAqiLights,
            @NonNull TextView tvAqiLightsSubtitle,
            @NonNull TextView tvAssigned,
            @NonNull TextView tvDeleteDevice,
            @NonNull TextView tvDeviceDefaults,
            @NonNull TextView tvName,
            @NonNull TextView tvTextLength) {
        this.rootView = rootView;
        this.containerDeviceDefaults = containerDeviceDefaults;
        this.containerEt = containerEt;
        this.containerHouse = containerHouse;
        this.dividerMac = dividerMac;
        this.etDeviceName = etDeviceName;
        this.itemHouse = itemHouse;
        this.itemMacAddress = itemMacAddress;
        this.recyclerDeviceDefaults = recyclerDeviceDefaults;
        this.rlTop = rlTop;
        this.rlUp = rlUp;
        this.toggleAqiLights = toggleAqiLights;
        this.tvAirTip1 = tvAirTip1;
        this.tvAqiLights = tvAqiLights;
        this.tvAqiLightsSubtitle = tvAqiLightsSubtitle;
        this.tvAssigned = tvAssigned;
        this.tvDeleteDevice = tvDeleteDevice;
        this.tvDeviceDefaults = tvDeviceDefaults;
        this.tvName = tvName;
        this.tvTextLength = tvTextLength;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPurifierSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root has no container layout params until the caller attaches it, for
        // example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPurifierSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value equal to the layout's own root,
        // which bind expects; parent only supplies layout params. Attaching is done by hand below,
        // so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_purifier_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPurifierSettingsBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when a break leaves the labeled block it still
        // holds the id that failed. The lookups run in the order below; if containerEt and tvName
        // are both missing, the error names container_et.
        int id;
        missingId:
        {
            id = R.id.container_device_defaults;
            ConstraintLayout containerDeviceDefaults = ViewBindings.findChildViewById(rootView, id);
            if (containerDeviceDefaults == null) {
                break missingId;
            }

            id = R.id.container_et;
            ConstraintLayout containerEt = ViewBindings.findChildViewById(rootView, id);
            if (containerEt == null) {
                break missingId;
            }

            id = R.id.container_house;
            ConstraintLayout containerHouse = ViewBindings.findChildViewById(rootView, id);
            if (containerHouse == null) {
                break missingId;
            }

            id = R.id.divider_mac;
            View dividerMac = ViewBindings.findChildViewById(rootView, id);
            if (dividerMac == null) {
                break missingId;
            }

            id = R.id.et_device_name;
            BaseEditText etDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (etDeviceName == null) {
                break missingId;
            }

            id = R.id.item_house;
            View itemHouse = ViewBindings.findChildViewById(rootView, id);
            if (itemHouse == null) {
                break missingId;
            }
            // The nested binding is created as soon as its root is found; if a later lookup fails,
            // this object is dropped along with everything else.
            ItemDeviceDataBinding bindingItemHouse = ItemDeviceDataBinding.bind(itemHouse);

            id = R.id.item_mac_address;
            View itemMacAddress = ViewBindings.findChildViewById(rootView, id);
            if (itemMacAddress == null) {
                break missingId;
            }
            // Same pattern as item_house: check the include's root first, then bind it, so the
            // nested binding is never given null.
            ItemDeviceDataBinding bindingItemMacAddress = ItemDeviceDataBinding.bind(itemMacAddress);

            id = R.id.recycler_device_defaults;
            RecyclerView recyclerDeviceDefaults = ViewBindings.findChildViewById(rootView, id);
            if (recyclerDeviceDefaults == null) {
                break missingId;
            }

            id = R.id.rl_top;
            View rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }
            // rl_top gets the third nested binding; the later lookups for rl_up and the text views
            // do not depend on it.
            LayoutCommonUpBinding bindingRlTop = LayoutCommonUpBinding.bind(rlTop);

            id = R.id.rl_up;
            RelativeLayout rlUp = ViewBindings.findChildViewById(rootView, id);
            if (rlUp == null) {
                break missingId;
            }

            id = R.id.toggle_aqi_lights;
            ToggleButton toggleAqiLights = ViewBindings.findChildViewById(rootView, id);
            if (toggleAqiLights == null) {
                break missingId;
            }

            id = R.id.tv_air_tip1;
            TextView tvAirTip1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAirTip1 == null) {
                break missingId;
            }

            id = R.id.tv_aqi_lights;
            TextView tvAqiLights = ViewBindings.findChildViewById(rootView, id);
            if (tvAqiLights == null) {
                break missingId;
            }

            id = R.id.tv_aqi_lights_subtitle;
            TextView tvAqiLightsSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAqiLightsSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_assigned;
            TextView tvAssigned = ViewBindings.findChildViewById(rootView, id);
            if (tvAssigned == null) {
                break missingId;
            }

            id = R.id.tv_delete_device;
            TextView tvDeleteDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteDevice == null) {
                break missingId;
            }

            id = R.id.tv_device_defaults;
            TextView tvDeviceDefaults = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceDefaults == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_text_length;
            TextView tvTextLength = ViewBindings.findChildViewById(rootView, id);
            if (tvTextLength == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups returned non-null views. The root cast comes
            // last, so a root of the wrong class is reported by ClassCastException only once every
            // child was found.
            return new ActivityPurifierSettingsBinding((NestedScrollView) rootView, containerDeviceDefaults,
                    containerEt, containerHouse, dividerMac, etDeviceName, bindingItemHouse, bindingItemMacAddress,
                    recyclerDeviceDefaults, bindingRlTop, rlUp, toggleAqiLights, tvAirTip1, tvAqiLights,
                    tvAqiLightsSubtitle, tvAssigned, tvDeleteDevice, tvDeviceDefaults, tvName, tvTextLength);
        }
        // getResourceName returns the full name. For example, a missing tv_name gives "Missing
        // required view with ID: com.sydelio.millheater:id/tv_name".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means a caller gets either a complete binding or an
        // exception, never a partly filled one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
