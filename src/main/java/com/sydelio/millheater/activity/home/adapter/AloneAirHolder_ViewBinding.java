/*
 * Connects each view field of an AloneAirHolder to its view inside a given row view, and later
 * lets go of them again. The constructor looks up every id in source and stores the result in the
 * matching holder field, so the holder's views are usable only after it returns. unbind nulls
 * those same fields so the holder no longer refers to the row's views. Both methods must cover the
 * same set of fields: a field added to only one of them is either never set or kept after unbind.
 */
package com.sydelio.millheater.activity.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class AloneAirHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; unbind sets this to null, which is how a second unbind call
     * is detected.
     */
    private AloneAirHolder target;

    /**
     * Each lookup goes through ButterKnife's Utils, which throws with the quoted field description
     * in its message when source has no view with that id. A layout missing any of these ids
     * therefore fails here, not later on a null field. findRequiredViewAsType also checks the view
     * against the given class.
     */
    public AloneAirHolder_ViewBinding(AloneAirHolder target, View source) {
        this.target = target;

        target.tv_device_name = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tv_device_name'", TextView.class);
        target.tv_device_mode = Utils.findRequiredViewAsType(source, R.id.tv_device_mode, "field 'tv_device_mode'", TextView.class);
        target.tv_independ_air_value = Utils.findRequiredViewAsType(source, R.id.tv_independ_air_value, "field 'tv_independ_air_value'", TextView.class);
        target.img_independ_air_icon = Utils.findRequiredViewAsType(source, R.id.img_independ_air_icon, "field 'img_independ_air_icon'", ImageView.class);
        // imageLock, air_no_internet, view2 and the two ln_bottom fields use findRequiredView with
        // no class argument. They are stored as plain View, so no cast to a narrower type is made.
        target.imageLock = Utils.findRequiredView(source, R.id.imageLock, "field 'imageLock'");
        target.image_fan_state = Utils.findRequiredViewAsType(source, R.id.image_fan_state, "field 'image_fan_state'", ImageView.class);
        target.img_air_online_state = Utils.findRequiredViewAsType(source, R.id.img_air_online_state, "field 'img_air_online_state'", ImageView.class);
        target.air_no_internet = Utils.findRequiredView(source, R.id.air_no_internet, "field 'air_no_internet'");
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        target.ln_air_particles = Utils.findRequiredViewAsType(source, R.id.ln_air_particles, "field 'ln_air_particles'", LinearLayout.class);
        target.img_air_particles_state = Utils.findRequiredViewAsType(source, R.id.img_air_particles_state, "field 'img_air_particles_state'", ImageView.class);
        target.tv_air_particles_value = Utils.findRequiredViewAsType(source, R.id.tv_air_particles_value, "field 'tv_air_particles_value'", TextView.class);
        target.ln_air_tvoc = Utils.findRequiredViewAsType(source, R.id.ln_air_tvoc, "field 'ln_air_tvoc'", LinearLayout.class);
        target.img_air_tvoc_state = Utils.findRequiredViewAsType(source, R.id.img_air_tvoc_state, "field 'img_air_tvoc_state'", ImageView.class);
        target.tv_air_tvoc_value = Utils.findRequiredViewAsType(source, R.id.tv_air_tvoc_value, "field 'tv_air_tvoc_value'", TextView.class);
        target.ln_air_co2 = Utils.findRequiredViewAsType(source, R.id.ln_air_co2, "field 'ln_air_co2'", LinearLayout.class);
        target.img_air_co2_state = Utils.findRequiredViewAsType(source, R.id.img_air_co2_state, "field 'img_air_co2_state'", ImageView.class);
        target.tv_air_co2_value = Utils.findRequiredViewAsType(source, R.id.tv_air_co2_value, "field 'tv_air_co2_value'", TextView.class);
        target.ln_air_temp = Utils.findRequiredViewAsType(source, R.id.ln_air_temp, "field 'ln_air_temp'", LinearLayout.class);
        target.tv_air_temperature_value = Utils.findRequiredViewAsType(source, R.id.tv_air_temperature_value, "field 'tv_air_temperature_value'", TextView.class);
        target.img_air_temperature_state = Utils.findRequiredViewAsType(source, R.id.img_air_temperature_state, "field 'img_air_temperature_state'", ImageView.class);
        target.tv_unit_temperature = Utils.findRequiredViewAsType(source, R.id.tv_unit_temperature, "field 'tv_unit_temperature'", TextView.class);
        // The _m particle views have their own ids, separate from ln_air_particles and its value
        // and state views, and both sets are bound.
        target.ln_air_particles_m = Utils.findRequiredViewAsType(source, R.id.ln_air_particles_m, "field 'ln_air_particles_m'", LinearLayout.class);
        target.tv_air_particles_value_m = Utils.findRequiredViewAsType(source, R.id.tv_air_particles_value_m, "field 'tv_air_particles_value_m'", TextView.class);
        target.img_air_particles_state_m = Utils.findRequiredViewAsType(source, R.id.img_air_particles_state_m, "field 'img_air_particles_state_m'", ImageView.class);
        target.ln_air_humidity = Utils.findRequiredViewAsType(source, R.id.ln_air_humidity, "field 'ln_air_humidity'", LinearLayout.class);
        target.tv_air_humidity_value = Utils.findRequiredViewAsType(source, R.id.tv_air_humidity_value, "field 'tv_air_humidity_value'", TextView.class);
        target.img_air_humidity_state = Utils.findRequiredViewAsType(source, R.id.img_air_humidity_state, "field 'img_air_humidity_state'", ImageView.class);
        target.ln_bottom_m = Utils.findRequiredView(source, R.id.ln_bottom_m, "field 'ln_bottom_m'");
        target.ln_bottom_b = Utils.findRequiredView(source, R.id.ln_bottom_b, "field 'ln_bottom_b'");
        target.device_icon = Utils.findRequiredViewAsType(source, R.id.device_icon, "field 'device_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local and cleared before any view field is touched, so a
        // repeated call finds null and throws instead of running twice.
        AloneAirHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on every bound field of the holder reads null, so any code using them after
        // unbind must expect that.
        target.tv_device_name = null;
        target.tv_device_mode = null;
        target.tv_independ_air_value = null;
        target.img_independ_air_icon = null;
        target.imageLock = null;
        target.image_fan_state = null;
        target.img_air_online_state = null;
        target.air_no_internet = null;
        target.view2 = null;
        target.ln_air_particles = null;
        target.img_air_particles_state = null;
        target.tv_air_particles_value = null;
        target.ln_air_tvoc = null;
        target.img_air_tvoc_state = null;
        target.tv_air_tvoc_value = null;
        target.ln_air_co2 = null;
        target.img_air_co2_state = null;
        target.tv_air_co2_value = null;
        target.ln_air_temp = null;
        target.tv_air_temperature_value = null;
        target.img_air_temperature_state = null;
        target.tv_unit_temperature = null;
        target.ln_air_particles_m = null;
        target.tv_air_particles_value_m = null;
        target.img_air_particles_state_m = null;
        target.ln_air_humidity = null;
        target.tv_air_humidity_value = null;
        target.img_air_humidity_state = null;
        target.ln_bottom_m = null;
        target.ln_bottom_b = null;
        target.device_icon = null;
    }
}
