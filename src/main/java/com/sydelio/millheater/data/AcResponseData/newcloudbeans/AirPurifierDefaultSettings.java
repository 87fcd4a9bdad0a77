/*
 * Groups four nested objects behind getter and setter pairs, with no equality or validation logic
 * of its own: one Manual_sleep_boost_fan_rpm, one Auto_mode_fan_rpm and two trigger-threshold
 * objects.
 */
package com.sydelio.millheater.data.AcResponseData.newcloudbeans;

public class AirPurifierDefaultSettings {

    /**
     * Fields have package access, so code in this package can read or replace them without the
     * accessors; each stays null until set.
     */
    Manual_sleep_boost_fan_rpm manual_sleep_boost_fan_rpm;
    /**
     * Auto_mode_fan_rpm holds eight int values, one per level numbered 1 to 8.
     */
    Auto_mode_fan_rpm auto_mode_fan_rpm;
    Particles_trigger_values_threshold particles_trigger_values_threshold;
    Tvoc_trigger_values_threshold tvoc_trigger_values_threshold;

    public Particles_trigger_values_threshold getParticles_trigger_values_threshold() {
        return particles_trigger_values_threshold;
    }

    public void setParticles_trigger_values_threshold(Particles_trigger_values_threshold particles_trigger_values_threshold) {
        this.particles_trigger_values_threshold = particles_trigger_values_threshold;
    }

    public Manual_sleep_boost_fan_rpm getManual_sleep_boost_fan_rpm() {
        return manual_sleep_boost_fan_rpm;
    }

    public void setManual_sleep_boost_fan_rpm(Manual_sleep_boost_fan_rpm manual_sleep_boost_fan_rpm) {
        this.manual_sleep_boost_fan_rpm = manual_sleep_boost_fan_rpm;
    }

    public Auto_mode_fan_rpm getAuto_mode_fan_rpm() {
        return auto_mode_fan_rpm;
    }

    public void setAuto_mode_fan_rpm(Auto_mode_fan_rpm auto_mode_fan_rpm) {
        this.auto_mode_fan_rpm = auto_mode_fan_rpm;
    }

    public Tvoc_trigger_values_threshold getTvoc_trigger_values_threshold() {
        return tvoc_trigger_values_threshold;
    }

    public void setTvoc_trigger_values_threshold(Tvoc_trigger_values_threshold tvoc_trigger_values_threshold) {
        this.tvoc_trigger_values_threshold = tvoc_trigger_values_threshold;
    }
}
