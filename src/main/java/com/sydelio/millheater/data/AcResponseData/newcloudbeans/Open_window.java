/*
 * Holds the open-window settings: two boolean states plus five integer thresholds and time limits,
 * each behind plain accessors with no validation or coupling between fields. Every int reads 0 and
 * both booleans read false until their setters run.
 */
package com.sydelio.millheater.data.AcResponseData.newcloudbeans;

public class Open_window {

    private boolean activated;
    /**
     * Thresholds and time ranges are plain ints with no units, bounds or ordering enforced here; a
     * drop threshold larger than an increase threshold, for example, is stored without complaint.
     */
    private int drop_temperature_threshold;
    private int drop_time_range;
    private int increase_temperature_threshold;
    private int increase_time_range;
    private int max_time;
    private boolean enabled;

    /**
     * Both isEnabled and getEnabled return this same field, so readers looking for either name
     * always agree.
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * activated has only this is-prefixed reader, unlike enabled, which has both forms.
     */
    public boolean isActivated() {
        return activated;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    public void setDrop_temperature_threshold(int drop_temperature_threshold) {
        this.drop_temperature_threshold = drop_temperature_threshold;
    }

    public int getDrop_temperature_threshold() {
        return drop_temperature_threshold;
    }

    public void setDrop_time_range(int drop_time_range) {
        this.drop_time_range = drop_time_range;
    }

    public int getDrop_time_range() {
        return drop_time_range;
    }

    public void setIncrease_temperature_threshold(int increase_temperature_threshold) {
        this.increase_temperature_threshold = increase_temperature_threshold;
    }

    public int getIncrease_temperature_threshold() {
        return increase_temperature_threshold;
    }

    public void setIncrease_time_range(int increase_time_range) {
        this.increase_time_range = increase_time_range;
    }

    public int getIncrease_time_range() {
        return increase_time_range;
    }

    public void setMax_time(int max_time) {
        this.max_time = max_time;
    }

    public int getMax_time() {
        return max_time;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
