/*
 * Binds the permission-seek layout to typed references for a temperature seek bar from the
 * com.warkiz.widget library and two labels. inflate loads the layout and passes its root to bind.
 * bind looks up the three ids in order and builds the instance only when all exist. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.warkiz.widget.IndicatorSeekBar;

public final class LayoutItemPermissionSeekBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The lookup result is assigned to this library type. If the layout puts a different view
     * class under seekbar_target_temperature, bind throws ClassCastException.
     */
    @NonNull
    public final IndicatorSeekBar seekbarTargetTemperature;

    @NonNull
    public final TextView temp;

    @NonNull
    public final TextView tvSetLimit;

    /**
     * Private and called only from bind after null checks. temp and tvSetLimit are both TextViews,
     * so their order must match the parameters.
     */
    private LayoutItemPermissionSeekBinding(@NonNull ConstraintLayout rootView,
            @NonNull IndicatorSeekBar seekbarTargetTemperature, @NonNull TextView temp,
            @NonNull TextView tvSetLimit) {
        this.rootView = rootView;
        this.seekbarTargetTemperature = seekbarTargetTemperature;
        this.temp = temp;
        this.tvSetLimit = tvSetLimit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemPermissionSeekBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the inflated root comes back, then adds it itself when asked.
     * attachToParent true with a null parent throws NullPointerException.
     */
    @NonNull
    public static LayoutItemPermissionSeekBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_item_permission_seek, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemPermissionSeekBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run seekbar, temp, tv_set_limit. The first null breaks here with id holding that
        // id, so only it is reported.
        missingId: {
            id = R.id.seekbar_target_temperature;
            IndicatorSeekBar seekbarTargetTemperature = ViewBindings.findChildViewById(rootView, id);
            if (seekbarTargetTemperature == null) {
                break missingId;
            }

            id = R.id.temp;
            TextView temp = ViewBindings.findChildViewById(rootView, id);
            if (temp == null) {
                break missingId;
            }

            id = R.id.tv_set_limit;
            TextView tvSetLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvSetLimit == null) {
                break missingId;
            }

            // Runs only when all three views were found. A root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new LayoutItemPermissionSeekBinding((ConstraintLayout) rootView,
                    seekbarTargetTemperature, temp, tvSetLimit);
        }
        // Turns the failing id into its readable name, such as one ending in :id/tv_set_limit, for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
