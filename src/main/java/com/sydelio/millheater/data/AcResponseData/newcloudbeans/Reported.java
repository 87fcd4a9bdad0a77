/*
 * Holds one snapshot of device settings and status as plain fields: strings for modes and states,
 * doubles for temperatures, ints for levels, power and brightness, booleans for sensor fault
 * flags, and nested objects for timers, schedules and trigger thresholds. Each getter returns one
 * field and each setter overwrites one field, with no validation, conversion or side effects, so
 * the object keeps exactly what it was given. No accessor depends on another, so they can be
 * called in any order. Primitive fields start at zero or false, and object fields start as null
 * until they are set.
 */
package com.sydelio.millheater.data.AcResponseData.newcloudbeans;

public class Reported {

    /**
     * Kept as a raw string with no check against allowed values, so null, empty or unknown mode
     * names are stored and returned unchanged.
     */
    private String operation_mode;
    /**
     * Object-typed fields hold whatever reference the setter received and stay null until then, so
     * callers must null-check before reading into them.
     */
    private Override_weekly_program override_weekly_program;
    private Non_repeatable_timers non_repeatable_timers;
    /**
     * Primitive doubles default to 0.0, so a temperature that was never set reads as 0.0 and
     * cannot be told apart from a real reading of zero.
     */
    private double temperature_comfort;
    private double temperature_sleep;
    private double temperature_away;
    private double temperature_vacation;
    private String lock_status;
    private String predictive_heating_type;
    private Open_window open_window;
    /**
     * Written by both setTemperature_calibration_offset overloads; the int one widens its
     * argument, so either path ends in this one double.
     */
    private double temperature_calibration_offset;
    private String display_unit;
    /**
     * Int fields default to 0 when never set, which looks the same as an explicit zero level or
     * power.
     */
    private int oil_heater_power_level;
    private double temperature_in_independent_mode;
    private String additional_socket_mode;
    private Pid_parameters pid_parameters;
    private int max_heater_power;
    private Hysteresis hysteresis;
    private Vacation_mode vacation_mode;
    private String regulator_type;
    private boolean night_saving_mode_active;
    private int night_saving_temperature_decrement;
    private String timezone;
    private boolean frost_protection_active;
    private int frost_protection_setpoint;
    private Weekly_program weekly_program;
    private int floor_heating_temperature_sensor;
    private int max_floor_temperature_setpoint;
    private String sensor_type;
    private double temperature_normal;
    private Auto_mode_fan_levels_states auto_mode_fan_levels_states;
    private Manual_sleep_boost_fan_rpm manual_sleep_boost_fan_rpm;
    private Tvoc_trigger_values_threshold tvoc_trigger_values_threshold;
    private String filter_state;
    private int display_brightness;
    /**
     * The boolean getter for this field is isIs_tvoc_sensor_faulty, because the usual bean prefix
     * "is" is added in front of a name that already starts with is.
     */
    private boolean is_tvoc_sensor_faulty;
    private boolean is_particle_sensor_faulty;
    private boolean aiq_displaying_mode;
    private boolean is_temp_sensor_faulty;
    private Auto_mode_fan_rpm auto_mode_fan_rpm;
    private Particles_trigger_values_threshold particles_trigger_values_threshold;
    private String fan_speed_mode;

    /**
     * Double overload: a call such as setTemperature_calibration_offset(1.5) lands here and stores
     * 1.5 as is.
     */
    public void setTemperature_calibration_offset(double temperature_calibration_offset) {
        this.temperature_calibration_offset = temperature_calibration_offset;
    }

    /**
     * Returns the stored reference rather than a copy, so changes made to the returned object show
     * up in this Reported as well.
     */
    public Particles_trigger_values_threshold getParticles_trigger_values_threshold() {
        return particles_trigger_values_threshold;
    }

    public void setParticles_trigger_values_threshold(Particles_trigger_values_threshold particles_trigger_values_threshold) {
        this.particles_trigger_values_threshold = particles_trigger_values_threshold;
    }

    public String getFan_speed_mode() {
        return fan_speed_mode;
    }

    public void setFan_speed_mode(String fan_speed_mode) {
        this.fan_speed_mode = fan_speed_mode;
    }

    public String getSensor_type() {
        return sensor_type;
    }

    public void setSensor_type(String sensor_type) {
        this.sensor_type = sensor_type;
    }

    public Auto_mode_fan_levels_states getAuto_mode_fan_levels_states() {
        return auto_mode_fan_levels_states;
    }

    public void setAuto_mode_fan_levels_states(Auto_mode_fan_levels_states auto_mode_fan_levels_states) {
        this.auto_mode_fan_levels_states = auto_mode_fan_levels_states;
    }

    public Manual_sleep_boost_fan_rpm getManual_sleep_boost_fan_rpm() {
        return manual_sleep_boost_fan_rpm;
    }

    public void setManual_sleep_boost_fan_rpm(Manual_sleep_boost_fan_rpm manual_sleep_boost_fan_rpm) {
        this.manual_sleep_boost_fan_rpm = manual_sleep_boost_fan_rpm;
    }

    public Tvoc_trigger_values_threshold getTvoc_trigger_values_threshold() {
        return tvoc_trigger_values_threshold;
    }

    public void setTvoc_trigger_values_threshold(Tvoc_trigger_values_threshold tvoc_trigger_values_threshold) {
        this.tvoc_trigger_values_threshold = tvoc_trigger_values_threshold;
    }

    public String getFilter_state() {
        return filter_state;
    }

    public void setFilter_state(String filter_state) {
        this.filter_state = filter_state;
    }

    public int getDisplay_brightness() {
        return display_brightness;
    }

    public void setDisplay_brightness(int display_brightness) {
        this.display_brightness = display_brightness;
    }

    /**
     * Returns false both when the flag was reported false and when it was never set, since boolean
     * fields default to false.
     */
    public boolean isIs_tvoc_sensor_faulty() {
        return is_tvoc_sensor_faulty;
    }

    public void setIs_tvoc_sensor_faulty(boolean is_tvoc_sensor_faulty) {
        this.is_tvoc_sensor_faulty = is_tvoc_sensor_faulty;
    }

    public boolean isIs_particle_sensor_faulty() {
        return is_particle_sensor_faulty;
    }

    public void setIs_particle_sensor_faulty(boolean is_particle_sensor_faulty) {
        this.is_particle_sensor_faulty = is_particle_sensor_faulty;
    }

    public boolean isAiq_displaying_mode() {
        return aiq_displaying_mode;
    }

    public void setAiq_displaying_mode(boolean aiq_displaying_mode) {
        this.aiq_displaying_mode = aiq_displaying_mode;
    }

    public boolean isIs_temp_sensor_faulty() {
        return is_temp_sensor_faulty;
    }

    public void setIs_temp_sensor_faulty(boolean is_temp_sensor_faulty) {
        this.is_temp_sensor_faulty = is_temp_sensor_faulty;
    }

    public Auto_mode_fan_rpm getAuto_mode_fan_rpm() {
        return auto_mode_fan_rpm;
    }

    public void setAuto_mode_fan_rpm(Auto_mode_fan_rpm auto_mode_fan_rpm) {
        this.auto_mode_fan_rpm = auto_mode_fan_rpm;
    }

    /**
     * The setters here, like this one, can run before or after any other setter with the same
     * result, because each touches only its own field.
     */
    public void setOperation_mode(String operation_mode) {
        this.operation_mode = operation_mode;
    }

    public String getOperation_mode() {
        return operation_mode;
    }

    public void setOverride_weekly_program(Override_weekly_program override_weekly_program) {
        this.override_weekly_program = override_weekly_program;
    }

    public Override_weekly_program getOverride_weekly_program() {
        return override_weekly_program;
    }

    public void setNon_repeatable_timers(Non_repeatable_timers non_repeatable_timers) {
        this.non_repeatable_timers = non_repeatable_timers;
    }

    public Non_repeatable_timers getNon_repeatable_timers() {
        return non_repeatable_timers;
    }

    /**
     * Same 0.0 default as the other temperatures; unlike Weekly_program or the other nested
     * objects, this value cannot be null.
     */
    public double getTemperature_normal() {
        return temperature_normal;
    }

    public void setTemperature_normal(double temperature_normal) {
        this.temperature_normal = temperature_normal;
    }

    public double getTemperature_comfort() {
        return temperature_comfort;
    }

    public void setTemperature_comfort(double temperature_comfort) {
        this.temperature_comfort = temperature_comfort;
    }

    public double getTemperature_sleep() {
        return temperature_sleep;
    }

    public void setTemperature_sleep(double temperature_sleep) {
        this.temperature_sleep = temperature_sleep;
    }

    public double getTemperature_away() {
        return temperature_away;
    }

    public void setTemperature_away(double temperature_away) {
        this.temperature_away = temperature_away;
    }

    public double getTemperature_vacation() {
        return temperature_vacation;
    }

    public void setTemperature_vacation(double temperature_vacation) {
        this.temperature_vacation = temperature_vacation;
    }

    public Vacation_mode getVacation_mode() {
        return vacation_mode;
    }

    public void setVacation_mode(Vacation_mode vacation_mode) {
        this.vacation_mode = vacation_mode;
    }

    public String getLock_status() {
        return lock_status;
    }

    public void setLock_status(String lock_status) {
        this.lock_status = lock_status;
    }

    public void setPredictive_heating_type(String predictive_heating_type) {
        this.predictive_heating_type = predictive_heating_type;
    }

    public String getPredictive_heating_type() {
        return predictive_heating_type;
    }

    public void setOpen_window(Open_window open_window) {
        this.open_window = open_window;
    }

    public Open_window getOpen_window() {
        return open_window;
    }

    /**
     * Int overload, chosen for int, short, byte or char arguments; the value is widened on
     * assignment, so -3 is stored as -3.0. A long, float or double argument goes to the double
     * overload instead.
     */
    public void setTemperature_calibration_offset(int temperature_calibration_offset) {
        this.temperature_calibration_offset = temperature_calibration_offset;
    }

    /**
     * Always returns a double, whichever overload stored the value; after
     * setTemperature_calibration_offset(2) this returns 2.0.
     */
    public double getTemperature_calibration_offset() {
        return temperature_calibration_offset;
    }

    public void setDisplay_unit(String display_unit) {
        this.display_unit = display_unit;
    }

    public String getDisplay_unit() {
        return display_unit;
    }

    public void setOil_heater_power_level(int oil_heater_power_level) {
        this.oil_heater_power_level = oil_heater_power_level;
    }

    public int getOil_heater_power_level() {
        return oil_heater_power_level;
    }

    public double getTemperature_in_independent_mode() {
        return temperature_in_independent_mode;
    }

    public void setTemperature_in_independent_mode(double temperature_in_independent_mode) {
        this.temperature_in_independent_mode = temperature_in_independent_mode;
    }

    public void setAdditional_socket_mode(String additional_socket_mode) {
        this.additional_socket_mode = additional_socket_mode;
    }

    public String getAdditional_socket_mode() {
        return additional_socket_mode;
    }

    public void setPid_parameters(Pid_parameters pid_parameters) {
        this.pid_parameters = pid_parameters;
    }

    public Pid_parameters getPid_parameters() {
        return pid_parameters;
    }

    /**
     * Stored as given with no range check, so negative or very large values are kept unchanged.
     */
    public void setMax_heater_power(int max_heater_power) {
        this.max_heater_power = max_heater_power;
    }

    public int getMax_heater_power() {
        return max_heater_power;
    }

    public void setHysteresis(Hysteresis hysteresis) {
        this.hysteresis = hysteresis;
    }

    public Hysteresis getHysteresis() {
        return hysteresis;
    }

    public void setRegulator_type(String regulator_type) {
        this.regulator_type = regulator_type;
    }

    public String getRegulator_type() {
        return regulator_type;
    }

    /**
     * Kept as plain text and never parsed into a time zone here, so a name that does not exist is
     * not detected by this class.
     */
    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getTimezone() {
        return timezone;
    }

    /**
     * Replaces the whole Weekly_program reference; the previous object, if any, is no longer
     * reachable from this Reported.
     */
    public void setWeekly_program(Weekly_program weekly_program) {
        this.weekly_program = weekly_program;
    }

    public Weekly_program getWeekly_program() {
        return weekly_program;
    }

}
