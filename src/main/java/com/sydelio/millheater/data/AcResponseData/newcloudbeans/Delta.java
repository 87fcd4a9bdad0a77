/*
 * Carries a mixed set of mutable values: String mode and unit fields, several double temperature
 * fields, int power levels, booleans, and nested program, timer, vacation, window, PID and
 * hysteresis objects. Accessors only store or return the field, with no validation, copying or
 * equality logic. Primitive fields start at 0, 0.0 or false and object fields at null, so an
 * untouched field cannot be told apart from one set to zero. Three temperature setters are
 * overloaded for int and double; the int form widens to double and stores the same number.
 */
package com.sydelio.millheater.data.AcResponseData.newcloudbeans;

public class Delta {


    /**
     * Mode strings such as operation_mode, predictive_heating_type and regulator_type are stored
     * exactly as passed; no setter checks them against a fixed set of values.
     */
    private String operation_mode;
    private Override_weekly_program override_weekly_program;
    private Non_repeatable_timers non_repeatable_timers;
    private String predictive_heating_type;
    private String additional_socket_mode;
    private int max_floor_temperature_setpoint;
    private int night_saving_temperature_decrement;
    private boolean night_saving_mode_active;
    /**
     * Temperatures are doubles, so fractional values survive; a whole number passed as an int is
     * widened, e.g. 21 becomes 21.0.
     */
    private double temperature_normal;
    private double temperature_comfort;
    private double temperature_sleep;
    private double temperature_away;
    private double temperature_vacation;
    private String regulator_type;
    private boolean frost_protection_active;
    private int frost_protection_setpoint;
    private Vacation_mode vacation_mode;
    private int oil_heater_power_level;
    private Weekly_program weekly_program;
    private Pid_parameters pid_parameters;
    private Open_window open_window;
    private int max_heater_power;
    private String display_unit;
    private Hysteresis hysteresis;
    private int floor_heating_temperature_sensor;
    private String lock_status;
    private double temperature_calibration_offset;
    private String timezone;

    private double temperature_in_independent_mode;


    public void setOperation_mode(String operation_mode) {
        this.operation_mode = operation_mode;
    }

    public String getOperation_mode() {
        return this.operation_mode;
    }

    /**
     * Nested objects are stored by reference, so later changes made to the passed object are
     * visible through the getter.
     */
    public void setOverride_weekly_program(Override_weekly_program override_weekly_program) {
        this.override_weekly_program = override_weekly_program;
    }

    public Override_weekly_program getOverride_weekly_program() {
        return this.override_weekly_program;
    }

    public void setNon_repeatable_timers(Non_repeatable_timers non_repeatable_timers) {
        this.non_repeatable_timers = non_repeatable_timers;
    }

    public Non_repeatable_timers getNon_repeatable_timers() {
        return this.non_repeatable_timers;
    }

    /**
     * Java picks this overload for an int argument, so setTemperature_normal(21) stores 21.0. A
     * double argument such as 21.5 goes to the double overload and is stored unchanged.
     */
    public void setTemperature_normal(int temperature) {
        temperature_normal = temperature;
    }

    /**
     * Always returns a double, so a value set through the int overload reads back as 21.0 rather
     * than 21.
     */
    public double getTemperature_normal() {
        return this.temperature_normal;
    }  public void setTemperature_normal(double temperature) {
        temperature_normal = temperature;
    }

    public double getTemperature_comfort() {
        return this.temperature_comfort;
    }

    public void setTemperature_comfort(double temperature_comfort) {
        this.temperature_comfort = temperature_comfort;
    }

    public double getTemperature_sleep() {
        return this.temperature_sleep;
    }

    public void setTemperature_sleep(double temperature_sleep) {
        this.temperature_sleep = temperature_sleep;
    }

    public double getTemperature_away() {
        return this.temperature_away;
    }

    public void setTemperature_away(double temperature_away) {
        this.temperature_away = temperature_away;
    }

    public double getTemperature_vacation() {
        return this.temperature_vacation;
    }

    public void setTemperature_vacation(double temperature_vacation) {
        this.temperature_vacation = temperature_vacation;
    }



    public void setVacation_mode(Vacation_mode vacation_mode) {
        this.vacation_mode = vacation_mode;
    }

    public Vacation_mode getVacation_mode() {
        return this.vacation_mode;
    }



    /**
     * lock_status is a free-form String; null is accepted and returned as is.
     */
    public void setLock_status(String lock_status) {
        this.lock_status = lock_status;
    }

    public String getLock_status() {
        return this.lock_status;
    }

    public void setPredictive_heating_type(String predictive_heating_type) {
        this.predictive_heating_type = predictive_heating_type;
    }

    public String getPredictive_heating_type() {
        return this.predictive_heating_type;
    }


    public void setOpen_window(Open_window open_window) {
        this.open_window = open_window;
    }

    public Open_window getOpen_window() {
        return this.open_window;
    }

    /**
     * Uses the same int and double pairing as setTemperature_normal:
     * setTemperature_calibration_offset(-1) resolves to the int form below and stores -1.0.
     */
    public void setTemperature_calibration_offset(double temperature_calibration_offset) {
        this.temperature_calibration_offset = temperature_calibration_offset;
    }
    public void setTemperature_calibration_offset(int temperature) {
        temperature_calibration_offset = temperature;
    }

    public void setDisplay_unit(String display_unit) {
        this.display_unit = display_unit;
    }

    public String getDisplay_unit() {
        return this.display_unit;
    }


    /**
     * Any int is stored, including 0 or a negative value; no range is enforced here.
     */
    public void setOil_heater_power_level(int oil_heater_power_level) {
        this.oil_heater_power_level = oil_heater_power_level;
    }

    public int getOil_heater_power_level() {
        return this.oil_heater_power_level;
    }

    /**
     * The double form keeps fractions; the int form below widens, so
     * setTemperature_in_independent_mode(18) stores 18.0.
     */
    public void setTemperature_in_independent_mode(double temperature_in_independent_mode) {
        this.temperature_in_independent_mode = temperature_in_independent_mode;
    }
    public void setTemperature_in_independent_mode(int temperature) {
        this.temperature_in_independent_mode = temperature;
    }

    public void setAdditional_socket_mode(String additional_socket_mode) {
        this.additional_socket_mode = additional_socket_mode;
    }

    public String getAdditional_socket_mode() {
        return this.additional_socket_mode;
    }



    public void setPid_parameters(Pid_parameters pid_parameters) {
        this.pid_parameters = pid_parameters;
    }

    public Pid_parameters getPid_parameters() {
        return this.pid_parameters;
    }


    /**
     * Stored as given with no range check, like the other int fields.
     */
    public void setMax_heater_power(int max_heater_power) {
        this.max_heater_power = max_heater_power;
    }

    public int getMax_heater_power() {
        return this.max_heater_power;
    }

    /**
     * Replaces the whole Hysteresis object; passing null clears it, and the getter then returns
     * null.
     */
    public void setHysteresis(Hysteresis hysteresis) {
        this.hysteresis = hysteresis;
    }

    public Hysteresis getHysteresis() {
        return this.hysteresis;
    }

    public void setRegulator_type(String regulator_type) {
        this.regulator_type = regulator_type;

    }
    public String getRegulator_type() {
        return this.regulator_type;
    }

    /**
     * timezone is kept as a raw String and is not parsed or checked here.
     */
    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getTimezone() {
        return this.timezone;

    }


    /**
     * Stores the passed Weekly_program reference itself, not a copy, so the caller and this object
     * share it.
     */
    public void setWeekly_program(Weekly_program weekly_program) {
        this.weekly_program = weekly_program;
    }

    public Weekly_program getWeekly_program() {
        return this.weekly_program;
    }

}
