/*
 * Holds open-window detection settings: an enabled flag, time ranges for a temperature drop and
 * rise, a maximum time, and drop and rise temperature thresholds. Every value except the flag is
 * kept as a String. The accessors only get and set fields, and nothing here parses, range-checks
 * or relates the values to each other.
 */
package com.sydelio.millheater.data.AcResponseData.newcloudbeans;

public class OpenWindow {

    /**
     * Stored as raw text, so any caller doing arithmetic with it must parse it first and handle
     * malformed or null input.
     */
    String drop_time_range;
    String increase_time_range;
    String drop_temperature_threshold; // 窗口打开温度下降临界值(开)
    /**
     * A primitive boolean, so an unset flag reads as false rather than null.
     */
    boolean enabled;
    /**
     * Like the other settings, this is a String, so its unit and format are not enforced here.
     */
    String max_time;
    String increase_temperature_threshold; // 窗口打开温度上升临界值(关)

    public String getDrop_time_range() {
        return drop_time_range;
    }

    public void setDrop_time_range(String drop_time_range) {
        this.drop_time_range = drop_time_range;
    }

    public String getIncrease_time_range() {
        return increase_time_range;
    }

    public void setIncrease_time_range(String increase_time_range) {
        this.increase_time_range = increase_time_range;
    }

    public String getDrop_temperature_threshold() {
        return drop_temperature_threshold;
    }

    public void setDrop_temperature_threshold(String drop_temperature_threshold) {
        this.drop_temperature_threshold = drop_temperature_threshold;
    }

    /**
     * The flag's getter follows the boolean is-prefix convention, while the String fields use
     * get-prefixed accessors.
     */
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getMax_time() {
        return max_time;
    }

    public void setMax_time(String max_time) {
        this.max_time = max_time;
    }

    public String getIncrease_temperature_threshold() {
        return increase_temperature_threshold;
    }

    public void setIncrease_temperature_threshold(String increase_temperature_threshold) {
        this.increase_temperature_threshold = increase_temperature_threshold;
    }
}
