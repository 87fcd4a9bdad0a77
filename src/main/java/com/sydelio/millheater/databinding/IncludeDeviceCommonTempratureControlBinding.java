package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.MySeekBar;

/**
 * Typed ViewBinding for layout file {@code R.layout.include_device_common_temprature_control}.
 * This class provides direct access to the views defined within the layout,
 * enabling type-safe interactions with the UI components.
 */
public final class IncludeDeviceCommonTempratureControlBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The {@link LinearLayout} representing the temperature control section.
     */
    @NonNull
    public final LinearLayout llTempControl;

    /**
     * The {@link MySeekBar} component used for adjusting the temperature.
     */
    @NonNull
    public final MySeekBar seekbar;

    /**
     * The {@link TextView} component displaying the title of temperature control.
     */
    @NonNull
    public final TextView tvTemperatureControl;

    /**
     * The {@link TextView} component displaying the unit of temperature control.
     */
    @NonNull
    public final TextView tvTemperatureControlUnit;

    /**
     * Private constructor for initializing the binding class.
     *
     * @param rootView                 The root view of the layout.
     * @param llTempControl            The temperature control container.
     * @param seekbar                  The temperature adjustment seekbar.
     * @param tvTemperatureControl     The text view for the temperature control title.
     * @param tvTemperatureControlUnit The text view for the temperature unit display.
     */
    private IncludeDeviceCommonTempratureControlBinding(@NonNull LinearLayout rootView,
                                                        @NonNull LinearLayout llTempControl,
                                                        @NonNull MySeekBar seekbar,
                                                        @NonNull TextView tvTemperatureControl,
                                                        @NonNull TextView tvTemperatureControlUnit) {
        // rootView and llTempControl are the same LinearLayout, because bind() passes the root for
        // both.
        this.rootView = rootView;
        this.llTempControl = llTempControl;
        this.seekbar = seekbar;
        this.tvTemperatureControl = tvTemperatureControl;
        this.tvTemperatureControlUnit = tvTemperatureControlUnit;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and returns a new {@link IncludeDeviceCommonTempratureControlBinding} instance.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the layout.
     * @return A new instance of {@link IncludeDeviceCommonTempratureControlBinding}.
     */
    @NonNull
    public static IncludeDeviceCommonTempratureControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout into the specified parent view group and optionally attaches it.
     *
     * @param inflater     The {@link LayoutInflater} used to inflate the layout.
     * @param parent       The parent {@link ViewGroup} into which the layout should be attached.
     * @param attachToRoot If {@code true}, the inflated layout will be attached to the specified parent.
     * @return A new instance of {@link IncludeDeviceCommonTempratureControlBinding}.
     */
    @NonNull
    public static IncludeDeviceCommonTempratureControlBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent,
                                                                      boolean attachToRoot) {
        // Attaching by hand keeps the return value as this layout's root. With attachToRoot true,
        // the inflater would return the parent, and bind() would cast that instead.
        View root = inflater.inflate(R.layout.include_device_common_temprature_control, parent, false);
        // parent must be non-null here, otherwise addView throws a NullPointerException.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a {@link View} to an {@link IncludeDeviceCommonTempratureControlBinding} instance.
     *
     * @param rootView The root view of the layout.
     * @return A new instance of {@link IncludeDeviceCommonTempratureControlBinding}.
     * @throws NullPointerException If any required views are missing in the layout.
     */
    @NonNull
    public static IncludeDeviceCommonTempratureControlBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order and stop at the first missing view, so only that ID appears in the
        // message.
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException rather than the missing-view message. id may stay unassigned here
            // because every break follows an assignment.
            LinearLayout llTempControl = (LinearLayout) rootView;

            id = R.id.seekbar;
            MySeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            id = R.id.tv_temperature_control;
            TextView tvTemperatureControl = ViewBindings.findChildViewById(rootView, id);
            if (tvTemperatureControl == null) {
                break missingId;
            }

            id = R.id.tv_temperature_control_unit;
            TextView tvTemperatureControlUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvTemperatureControlUnit == null) {
                break missingId;
            }

            return new IncludeDeviceCommonTempratureControlBinding((LinearLayout) rootView, llTempControl, seekbar,
                    tvTemperatureControl, tvTemperatureControlUnit);
        }
        // Produces a name such as "com.sydelio.millheater:id/seekbar" for the view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
