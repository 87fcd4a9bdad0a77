/*
 * Holds typed references to the views of the activity_mill_sense layout, so callers use fields
 * instead of looking views up by ID. Both inflate methods end in bind, and a view that is already
 * inflated can also be passed to bind directly. bind finds every required descendant by ID in a
 * fixed order and hands them all to the private constructor. Two entries, bottom_nav and
 * include_charging_sensor, are included layouts and are kept as their own binding objects rather
 * than as raw views. Every field is final and set once, so an instance is a fixed map of the tree
 * it was built from. A missing ID stops construction with an exception that names that ID.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

/**
 * Instances come only from bind, because the constructor is private. Each instance belongs to one
 * inflated view tree and holds references to its views for as long as the instance is kept.
 */
public final class ActivityMillSenseBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. It is the very view passed to bind, cast rather than found by
     * ID.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bgContainer;

    /**
     * Built by passing the view found under bottom_nav to ItemBottomNawBinding.bind. Views inside
     * that include are reached through this object, not through fields of this class.
     */
    @NonNull
    public final ItemBottomNawBinding bottomNav;

    @NonNull
    public final ConstraintLayout btnBack;

    @NonNull
    public final ConstraintLayout btnSettings;

    @NonNull

    public final TextView btnWindow;
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ConstraintLayout containerCalibration;

    @NonNull
    public final ConstraintLayout containerEnvironmentData;

    @NonNull
    public final ConstraintLayout containerWindowOpened;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView icAlert;

    @NonNull
    public final ImageView icCalibration;

    @NonNull
    public final ImageView icCube;

    @NonNull
    public final ImageView icSetting;

    /**
     * Built the same way as bottomNav, from the view found under include_charging_sensor. Its
     * inner views are reached through this nested binding.
     */
    @NonNull
    public final IncludeChargingSensorBinding includeChargingSensor;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBattery;

    @NonNull
    public final ImageView ivTop;

    /**
     * A descendant of the root, not the root itself. The root is the ConstraintLayout that bind
     * receives.
     */
    @NonNull
    public final NestedScrollView rootScroll;

    @NonNull
    public final RecyclerView rvDeviceData;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvBattery;

    @NonNull
    public final TextView tvCalibration;

    @NonNull
    public final TextView tvDeviceRoom;

    @NonNull
    public final TextView tvEnvironmentData;
    @NonNull
    public final TextView tvLastUpdated;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOpenWindow;

    @NonNull
    public final TextView tvOpenWindowSubtitle;
    /**
     * Only stores references and does no checks, so the non-null promise of every field depends on
     * bind having rejected each missing view first. The argument order must match the call in
     * bind. Many parameters share a type, such as ConstraintLayout or TextView, so a swap would
     * still compile but wire the wrong view to a field.
     */
    private ActivityMillSenseBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bgContainer,
                                     @NonNull ItemBottomNawBinding bottomNav, @NonNull ConstraintLayout btnBack, @NonNull ConstraintLayout btnSettings,
                                     @NonNull TextView btnWindow,
                                     @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
                                     @NonNull ConstraintLayout containerCalibration, @NonNull ConstraintLayout containerEnvironmentData,
                                     @NonNull ConstraintLayout containerWindowOpened, @NonNull View divider,
                                     @NonNull ImageView icAlert, @NonNull ImageView icCalibration, @NonNull ImageView icCube,
                                     @NonNull ImageView icSetting, @NonNull IncludeChargingSensorBinding includeChargingSensor,
                                     @NonNull ImageView ivBack, @NonNull ImageView ivBattery, @NonNull ImageView ivTop,
                                     @NonNull NestedScrollView rootScroll, @NonNull RecyclerView rvDeviceData, @NonNull TextView tvBack,
                                     @NonNull TextView tvBattery, @NonNull TextView tvCalibration, @NonNull TextView tvDeviceRoom,
                                     @NonNull TextView tvEnvironmentData, @NonNull TextView tvLastUpdated, @NonNull TextView tvName,
                                     @NonNull TextView tvOpenWindow, @NonNull TextView tvOpenWindowSubtitle) {
        this.rootView = rootView;
        this.bgContainer = bgContainer;
        this.bottomNav = bottomNav;
        this.btnBack = btnBack;
        this.btnSettings = btnSettings;
        this.btnWindow = btnWindow;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.containerCalibration = containerCalibration;
        this.containerEnvironmentData = containerEnvironmentData;
        this.containerWindowOpened = containerWindowOpened;
        this.divider = divider;
        this.icAlert = icAlert;
        this.icCalibration = icCalibration;
        this.icCube = icCube;
        this.icSetting = icSetting;
        this.includeChargingSensor = includeChargingSensor;
        this.ivBack = ivBack;
        this.ivBattery = ivBattery;
        this.ivTop = ivTop;
        this.rootScroll = rootScroll;
        this.rvDeviceData = rvDeviceData;
        this.tvBack = tvBack;
        this.tvBattery = tvBattery;
        this.tvCalibration = tvCalibration;
        this.tvDeviceRoom = tvDeviceRoom;
        this.tvEnvironmentData = tvEnvironmentData;
        this.tvLastUpdated = tvLastUpdated;
        this.tvName = tvName;
        this.tvOpenWindow = tvOpenWindow;
        this.tvOpenWindowSubtitle = tvOpenWindowSubtitle;
    }


    /**
     * Returns the same object that bind received, the top of the inflated tree. Together with the
     * typed fields, this is how callers reach the layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }


    /**
     * Inflates with no parent. The root therefore gets no layout parameters from a container and
     * is attached nowhere, so the caller must place getRoot itself.
     */
    @NonNull
    public static ActivityMillSenseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    /**
     * Parent is given to the inflater with attach set to false, so the root gets layout parameters
     * generated by parent without being added. It is then added by hand only when attachToParent
     * is true. Passing true with a null parent fails at addView with a NullPointerException.
     */
    @NonNull
    public static ActivityMillSenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mill_sense, parent, false);
        if (attachToParent) {
            // Attaching before bind does not change the lookups, because bind searches only below
            // root.
            parent.addView(root);
        }
        return bind(root);
    }


    /**
     * Tries each required ID in turn with ViewBindings.findChildViewById, keeping the ID being
     * tried in id. The first null result breaks out of the labeled block, and the code after the
     * block turns that ID into the exception message. If every lookup succeeds, the return inside
     * the block runs and the throw is never reached. For example, with all views present except
     * tv_name, every earlier lookup succeeds and id equals R.id.tv_name at the break.
     */
    @NonNull
    public static ActivityMillSenseBinding bind(@NonNull View view) {

        // Declared outside the block so that it still holds the failing ID after break leaves the
        // block.
        int id;
        // The label shares its name with the String declared after the block. Java keeps labels
        // and variables in separate namespaces, so the two do not clash.
        missingId:
        {
            id = R.id.bg_container;
            // The generic return type is inferred from this variable. If a view with this ID
            // exists but is not a ConstraintLayout, the cast at this assignment throws
            // ClassCastException instead of taking the missing-view path.
            ConstraintLayout bgContainer = ViewBindings.findChildViewById(view, id);
            if (bgContainer == null) {
                break missingId;
            }

            id = R.id.bottom_nav;
            // Looked up as a plain View because only its binding is kept. The nested bind runs at
            // once, so any exception it throws leaves this method before later IDs are checked.
            View bottomNav = ViewBindings.findChildViewById(view, id);
            if (bottomNav == null) {
                break missingId;
            }
            ItemBottomNawBinding bindingBottomNav = ItemBottomNawBinding.bind(bottomNav);

            id = R.id.btn_back;
            ConstraintLayout btnBack = ViewBindings.findChildViewById(view, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_settings;
            ConstraintLayout btnSettings = ViewBindings.findChildViewById(view, id);
            if (btnSettings == null) {
                break missingId;
            }

            id = R.id.btn_window;
            TextView btnWindow = ViewBindings.findChildViewById(view, id);
            if (btnWindow == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(view, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.container_calibration;
            ConstraintLayout containerCalibration = ViewBindings.findChildViewById(view, id);
            if (containerCalibration == null) {
                break missingId;
            }

            id = R.id.container_environment_data;
            ConstraintLayout containerEnvironmentData = ViewBindings.findChildViewById(view, id);
            if (containerEnvironmentData == null) {
                break missingId;
            }

            id = R.id.container_window_opened;
            ConstraintLayout containerWindowOpened = ViewBindings.findChildViewById(view, id);
            if (containerWindowOpened == null) {
                break missingId;
            }

            id = R.id.divider;
            // Typed as plain View, so a view of any class with this ID is accepted. Only its
            // absence can fail here.
            View divider = ViewBindings.findChildViewById(view, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.ic_alert;
            ImageView icAlert = ViewBindings.findChildViewById(view, id);
            if (icAlert == null) {
                break missingId;
            }

            id = R.id.ic_calibration;
            ImageView icCalibration = ViewBindings.findChildViewById(view, id);
            if (icCalibration == null) {
                break missingId;
            }

            id = R.id.ic_cube;
            ImageView icCube = ViewBindings.findChildViewById(view, id);
            if (icCube == null) {
                break missingId;
            }

            id = R.id.ic_setting;
            ImageView icSetting = ViewBindings.findChildViewById(view, id);
            if (icSetting == null) {
                break missingId;
            }

            id = R.id.include_charging_sensor;
            // Same pattern as bottom_nav: it must be present, and it is bound immediately by its
            // own binding class.
            View includeChargingSensor = ViewBindings.findChildViewById(view, id);
            if (includeChargingSensor == null) {
                break missingId;
            }
            IncludeChargingSensorBinding bindingIncludeChargingSensor = IncludeChargingSensorBinding.bind(includeChargingSensor);

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(view, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_battery;
            ImageView ivBattery = ViewBindings.findChildViewById(view, id);
            if (ivBattery == null) {
                break missingId;
            }

            id = R.id.iv_top;
            ImageView ivTop = ViewBindings.findChildViewById(view, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.root_scroll;
            NestedScrollView rootScroll = ViewBindings.findChildViewById(view, id);
            if (rootScroll == null) {
                break missingId;
            }

            id = R.id.rv_device_data;
            RecyclerView rvDeviceData = ViewBindings.findChildViewById(view, id);
            if (rvDeviceData == null) {
                break missingId;
            }

            id = R.id.tv_back;
            TextView tvBack = ViewBindings.findChildViewById(view, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_battery;
            TextView tvBattery = ViewBindings.findChildViewById(view, id);
            if (tvBattery == null) {
                break missingId;
            }

            id = R.id.tv_calibration;
            TextView tvCalibration = ViewBindings.findChildViewById(view, id);
            if (tvCalibration == null) {
                break missingId;
            }

            id = R.id.tv_device_room;
            TextView tvDeviceRoom = ViewBindings.findChildViewById(view, id);
            if (tvDeviceRoom == null) {
                break missingId;
            }

            id = R.id.tv_environment_data;
            TextView tvEnvironmentData = ViewBindings.findChildViewById(view, id);
            if (tvEnvironmentData == null) {
                break missingId;
            }

            id = R.id.tv_last_updated;
            TextView tvLastUpdated = ViewBindings.findChildViewById(view, id);
            if (tvLastUpdated == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(view, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_open_window;
            TextView tvOpenWindow = ViewBindings.findChildViewById(view, id);
            if (tvOpenWindow == null) {
                break missingId;
            }

            id = R.id.tv_open_window_subtitle;
            TextView tvOpenWindowSubtitle = ViewBindings.findChildViewById(view, id);
            if (tvOpenWindowSubtitle == null) {
                break missingId;
            }

            // The root is cast rather than looked up, because the child search never matches view
            // itself. A root of another class throws ClassCastException here, only after all
            // lookups have succeeded.
            return new ActivityMillSenseBinding((ConstraintLayout) view, bgContainer, bindingBottomNav, btnBack,
                    btnSettings, btnWindow, constraintLayout, constraintLayout2, containerCalibration,
                    containerEnvironmentData, containerWindowOpened, divider, icAlert, icCalibration, icCube, icSetting,
                    bindingIncludeChargingSensor, ivBack, ivBattery, ivTop, rootScroll, rvDeviceData, tvBack, tvBattery,
                    tvCalibration, tvDeviceRoom, tvEnvironmentData, tvLastUpdated, tvName, tvOpenWindow,
                    tvOpenWindowSubtitle);
        }
        // Reached only through a break. getResourceName returns the full package:type/entry name,
        // so a missing tv_name gives a message ending in id/tv_name.
        String missingId = view.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, not as a checked or custom
        // exception. Callers that catch other types will not intercept it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
