/*
 * Binds the item_override_select_room layout: nine child views under a ConstraintLayout root,
 * namely one nested ConstraintLayout, two LinearLayouts, three ImageViews and three TextViews. All
 * access to the layout goes through bind, reached directly or from the two inflate overloads. bind
 * looks up the nine ids in a fixed order and stops at the first one missing. Only when all nine
 * are found does the private constructor store them, so every field is non-null on any instance.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

/**
 * A view binding implementation for item_override_select_room.xml
 */
public final class ItemOverrideSelectRoomBinding implements ViewBinding {
    /**
     * The layout root itself, obtained by casting the view handed to bind. It is a separate object
     * from conLayout, which is found by id beneath it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested ConstraintLayout located by R.id.con_layout; it is not the root, even though both
     * share the same type.
     */
    @NonNull
    public final ConstraintLayout conLayout;

    /**
     * An ImageView found by R.id.image_room_over_mode; this class sets no image on it.
     */
    @NonNull
    public final ImageView imageRoomOverMode;

    /**
     * Both lnOff and roomOtherMode are LinearLayouts bound by id; this class sets no visibility on
     * either.
     */
    @NonNull
    public final LinearLayout lnOff;

    /**
     * overrideCheck and overrideUncheck are two separate ImageViews; this class does not tie their
     * states together, so any coupling is left to the caller.
     */
    @NonNull
    public final ImageView overrideCheck;

    @NonNull
    public final TextView overrideRoomName;

    @NonNull
    public final ImageView overrideUncheck;

    @NonNull
    public final LinearLayout roomOtherMode;

    /**
     * roomOverRideTemp and roomOverRideTempUnit are separate TextViews; this class sets no text on
     * either.
     */
    @NonNull
    public final TextView roomOverRideTemp;

    @NonNull
    public final TextView roomOverRideTempUnit;

    /**
     * Private, so bind is the only path to an instance; the parameter order follows the lookup
     * order in bind, with the root first.
     */
    private ItemOverrideSelectRoomBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout conLayout,
            @NonNull ImageView imageRoomOverMode, @NonNull LinearLayout lnOff, @NonNull ImageView overrideCheck,
            @NonNull TextView overrideRoomName, @NonNull ImageView overrideUncheck,
            @NonNull LinearLayout roomOtherMode, @NonNull TextView roomOverRideTemp,
            @NonNull TextView roomOverRideTempUnit) {
        this.rootView = rootView;
        this.conLayout = conLayout;
        this.imageRoomOverMode = imageRoomOverMode;
        this.lnOff = lnOff;
        this.overrideCheck = overrideCheck;
        this.overrideRoomName = overrideRoomName;
        this.overrideUncheck = overrideUncheck;
        this.roomOtherMode = roomOtherMode;
        this.roomOverRideTemp = roomOverRideTemp;
        this.roomOverRideTempUnit = roomOverRideTempUnit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOverrideSelectRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOverrideSelectRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is done below, so a true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_override_select_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOverrideSelectRoomBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow the order below, and the first null ends the search. For example, if both
        // override_check and room_other_mode are absent, the exception names override_check,
        // because it is checked fourth and room_other_mode seventh.
        missingId: {
            id = R.id.con_layout;
            ConstraintLayout conLayout = ViewBindings.findChildViewById(rootView, id);
            if (conLayout == null) {
                break missingId;
            }

            id = R.id.image_room_over_mode;
            ImageView imageRoomOverMode = ViewBindings.findChildViewById(rootView, id);
            if (imageRoomOverMode == null) {
                break missingId;
            }

            id = R.id.ln_off;
            LinearLayout lnOff = ViewBindings.findChildViewById(rootView, id);
            if (lnOff == null) {
                break missingId;
            }

            id = R.id.override_check;
            ImageView overrideCheck = ViewBindings.findChildViewById(rootView, id);
            if (overrideCheck == null) {
                break missingId;
            }

            id = R.id.override_room_name;
            TextView overrideRoomName = ViewBindings.findChildViewById(rootView, id);
            if (overrideRoomName == null) {
                break missingId;
            }

            id = R.id.override_uncheck;
            ImageView overrideUncheck = ViewBindings.findChildViewById(rootView, id);
            if (overrideUncheck == null) {
                break missingId;
            }

            id = R.id.room_other_mode;
            LinearLayout roomOtherMode = ViewBindings.findChildViewById(rootView, id);
            if (roomOtherMode == null) {
                break missingId;
            }

            id = R.id.room_over_ride_temp;
            TextView roomOverRideTemp = ViewBindings.findChildViewById(rootView, id);
            if (roomOverRideTemp == null) {
                break missingId;
            }

            id = R.id.room_over_ride_temp_unit;
            TextView roomOverRideTempUnit = ViewBindings.findChildViewById(rootView, id);
            if (roomOverRideTempUnit == null) {
                break missingId;
            }

            // Passing a root that is not a ConstraintLayout fails here with a ClassCastException,
            // after all nine lookups have already succeeded.
            return new ItemOverrideSelectRoomBinding((ConstraintLayout) rootView, conLayout, imageRoomOverMode, lnOff,
                    overrideCheck, overrideRoomName, overrideUncheck, roomOtherMode, roomOverRideTemp,
                    roomOverRideTempUnit);
        }
        // On failure, id names the view that broke the chain; getResourceName converts it for the
        // message, and the exception type is NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
