/*
 * Holds the target settings of one device as plain mutable fields with get/set pairs: mode
 * temperatures, schedule and timer objects, display and lock choices, air-quality sensor and fan
 * settings, and heater regulation values. Nothing here computes or checks a value: each setter
 * stores its argument as given, and each getter returns the field. The only constructor takes the
 * operation mode. Right after construction, operation_mode holds that argument and
 * display_brightness is seeded from AirSettingPresenter. Everything else is at the Java default of
 * 0, 0.0, false or null.
 */
package com.sydelio.millheater.data.AcResponseData.newcloudbeans;

import com.sydelio.millheater.activity.device.airpurifier.settings.AirSettingPresenter;

public class Desired {
    /**
     * The five mode temperatures and the independent-mode one are stored as double. Int and float
     * arguments passed to the overloaded setters below are widened into these fields, so callers
     * always read a double back.
     */
    private double temperature_normal;
    private double temperature_comfort;
    private double temperature_sleep;
    private double temperature_away;
    private double temperature_vacation;
    private double temperature_in_independent_mode;
    /**
     * Kept as float, unlike the mode temperatures, and its getter also returns float. Mixing it
     * with them widens it to double, where 0.1f reads as 0.10000000149011612.
     */
    private float temperature_calibration_offset;
    /**
     * This and the other object-typed fields start as null, since the constructor sets only
     * operation_mode. Readers must check for null before reaching into them.
     */
    private Weekly_program weekly_program;
    private Override_weekly_program override_weekly_program;
    private Non_repeatable_timers non_repeatable_timers;
    /**
     * Set by the constructor, but the setter below can replace it later, including with null.
     */
    private String operation_mode;
    private Vacation_mode vacation_mode;
    private String display_unit;
    private Open_window open_window;
    private String predictive_heating_type;
    private String lock_status;
    private String timezone;
    private String regulator_type;
    /**
     * Int fields start at 0 when never set, which cannot be told apart here from an explicit 0.
     */
    private int floor_heating_temperature_sensor;
    private int max_floor_temperature_setpoint;
    private int oil_heater_power_level;
    private String additional_socket_mode;
    /**
     * Fault flags default to false, so a flag that was never set reads the same as a sensor marked
     * not faulty.
     */
    private boolean is_tvoc_sensor_faulty;
    private boolean is_particle_sensor_faulty;
    private boolean is_temp_sensor_faulty;
    private String sensor_type;
    private boolean aiq_displaying_mode;
    /**
     * Initialized from AirSettingPresenter.gainAqiLightsDefault() each time an instance is
     * constructed. Apart from operation_mode, it is the only field the class itself gives a value,
     * and setDisplay_brightness replaces it.
     */
    private int display_brightness = AirSettingPresenter.gainAqiLightsDefault();
    private String sampling_period;
    private Ccs811_ranges ccs811_ranges;
    private Ens210_ranges ens210_ranges;
    private String fan_state;
    private String fan_speed_mode;
    private String filter_state;
    private Auto_mode_fan_levels_states auto_mode_fan_levels_states;
    private Auto_mode_fan_rpm auto_mode_fan_rpm;
    private Tvoc_trigger_values_threshold tvoc_trigger_values_threshold;
    private Particles_trigger_values_threshold particles_trigger_values_threshold;
    private Manual_sleep_boost_fan_rpm manual_sleep_boost_fan_rpm;

    private Pid_parameters pid_parameters;
    private int max_heater_power;
    private int limited_heating_power;
    private  Hysteresis hysteresis;

    /**
     * Stored as given. Nothing here relates the setpoint to the active flag or applies the
     * decrement to any temperature.
     */
    private boolean frost_protection_active;
    private int frost_protection_setpoint;
    private boolean night_saving_mode_active;
    private int night_saving_temperature_decrement;

    public int getFloor_heating_temperature_sensor() {
        return floor_heating_temperature_sensor;
    }

    public void setFloor_heating_temperature_sensor(int floor_heating_temperature_sensor) {
        this.floor_heating_temperature_sensor = floor_heating_temperature_sensor;
    }

    public int getMax_floor_temperature_setpoint() {
        return max_floor_temperature_setpoint;
    }

    public void setMax_floor_temperature_setpoint(int max_floor_temperature_setpoint) {
        this.max_floor_temperature_setpoint = max_floor_temperature_setpoint;
    }

    public boolean isFrost_protection_active() {
        return frost_protection_active;
    }

    public void setFrost_protection_active(boolean frost_protection_active) {
        this.frost_protection_active = frost_protection_active;
    }

    public int getFrost_protection_setpoint() {
        return frost_protection_setpoint;
    }

    public void setFrost_protection_setpoint(int frost_protection_setpoint) {
        this.frost_protection_setpoint = frost_protection_setpoint;
    }

    public boolean isNight_saving_mode_active() {
        return night_saving_mode_active;
    }

    public void setNight_saving_mode_active(boolean night_saving_mode_active) {
        this.night_saving_mode_active = night_saving_mode_active;
    }

    public int getNight_saving_temperature_decrement() {
        return night_saving_temperature_decrement;
    }

    public void setNight_saving_temperature_decrement(int night_saving_temperature_decrement) {
        this.night_saving_temperature_decrement = night_saving_temperature_decrement;
    }

    public String getFan_state() {
        return fan_state;
    }

    public void setFan_state(String fan_state) {
        this.fan_state = fan_state;
    }

    public Ens210_ranges getEns210_ranges() {
        return ens210_ranges;
    }

    public void setEns210_ranges(Ens210_ranges ens210_ranges) {
        this.ens210_ranges = ens210_ranges;
    }

    public Ccs811_ranges getCcs811_ranges() {
        return ccs811_ranges;
    }

    public void setCcs811_ranges(Ccs811_ranges ccs811_ranges) {
        this.ccs811_ranges = ccs811_ranges;
    }

    public String getSampling_period() {
        return sampling_period;
    }

    public void setSampling_period(String sampling_period) {
        this.sampling_period = sampling_period;
    }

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
     * Boolean fields whose names start with is_ get accessors named isIs_, which prefix the field
     * name exactly as written.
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

    public int getLimited_heating_power() {
        return limited_heating_power;
    }

    public void setLimited_heating_power(int limited_heating_power) {
        this.limited_heating_power = limited_heating_power;
    }

    public void setOperation_mode(String operation_mode){
        this.operation_mode = operation_mode;
    }

    public String getOperation_mode(){
        return operation_mode;
    }

    public void setOverride_weekly_program(Override_weekly_program override_weekly_program){
        this.override_weekly_program = override_weekly_program;
    }

    public Override_weekly_program getOverride_weekly_program(){
        return override_weekly_program;
    }

    public void setNon_repeatable_timers(Non_repeatable_timers non_repeatable_timers){
        this.non_repeatable_timers = non_repeatable_timers;
    }

    public Non_repeatable_timers getNon_repeatable_timers(){
        return non_repeatable_timers;
    }

    /**
     * Java picks this int overload for an int argument: setTemperature_normal(21) stores 21.0. It
     * writes the same field as the float and double overloads below.
     */
    public void setTemperature_normal(int temperature_normal){
        this.temperature_normal = temperature_normal;
    }

    public void setTemperature_comfort(int temperature_comfort){
        this.temperature_comfort = temperature_comfort;
    }

    /**
     * Sleep and away have only float and double setters. An int argument such as 18 therefore
     * resolves to this float overload, the most specific widening, and is stored as 18.0.
     */
    public void setTemperature_sleep(float temperature_sleep){
        this.temperature_sleep = temperature_sleep;
    }

    public void setTemperature_away(float temperature_away){
        this.temperature_away = temperature_away;
    }

    /**
     * The int overload for vacation. A call with 16 stores 16.0 in the same field that the float
     * and double setters write.
     */
    public void setTemperature_vacation(int temperature_vacation){
        this.temperature_vacation = temperature_vacation;
    }

    public double getTemperature_normal() {
        return temperature_normal;
    }

    /**
     * The float overload widens the value to double exactly, so 21.5f stores 21.5 but 20.3f stores
     * 20.299999237060547. Pass a double to keep the decimal as typed.
     */
    public void setTemperature_normal(float temperature_normal) {
        this.temperature_normal = temperature_normal;
    }

    public void setTemperature_comfort(float temperature_comfort) {
        this.temperature_comfort = temperature_comfort;
    }

    /**
     * The double overload is chosen for double arguments and stores them unchanged. A boxed Double
     * argument also lands here after unboxing, and a null one throws NullPointerException before
     * the call.
     */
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

    /**
     * This is the last of three setters for temperature_vacation (int, double, float), and all of
     * them write the same field.
     */
    public void setTemperature_vacation(float temperature_vacation){
        this.temperature_vacation = temperature_vacation;
    }

    public void setVacation_mode(Vacation_mode vacation_mode){
        this.vacation_mode = vacation_mode;
    }

    public Vacation_mode getVacation_mode(){
        return vacation_mode;
    }

    public void setLock_status(String lock_status){
        this.lock_status = lock_status;
    }

    public String getLock_status(){
        return lock_status;
    }

    public void setPredictive_heating_type(String predictive_heating_type){
        this.predictive_heating_type = predictive_heating_type;
    }

    public String getPredictive_heating_type(){
        return predictive_heating_type;
    }

    public void setOpen_window(Open_window open_window){
        this.open_window = open_window;
    }

    public Open_window getOpen_window(){
        return open_window;
    }

    public float getTemperature_calibration_offset() {
        return temperature_calibration_offset;
    }

    public void setTemperature_calibration_offset(float temperature_calibration_offset) {
        this.temperature_calibration_offset = temperature_calibration_offset;
    }

    public void setDisplay_unit(String display_unit){
        this.display_unit = display_unit;
    }

    public String getDisplay_unit(){
        return display_unit;
    }

    public void setOil_heater_power_level(int oil_heater_power_level){
        this.oil_heater_power_level = oil_heater_power_level;
    }

    public int getOil_heater_power_level(){
        return oil_heater_power_level;
    }

    /**
     * Only a double setter exists for this temperature, so int or float arguments are widened to
     * double at the call site.
     */
    public double getTemperature_in_independent_mode() {
        return temperature_in_independent_mode;
    }

    public void setTemperature_in_independent_mode(double temperature_in_independent_mode) {
        this.temperature_in_independent_mode = temperature_in_independent_mode;
    }

    public void setAdditional_socket_mode(String additional_socket_mode) {
        this.additional_socket_mode = additional_socket_mode;
    }

    public String getAdditional_socket_mode(){
        return additional_socket_mode;
    }

    public void setPid_parameters(Pid_parameters pid_parameters){
        this.pid_parameters = pid_parameters;
    }

    public Pid_parameters getPid_parameters(){
        return pid_parameters;
    }

    public void setMax_heater_power(int max_heater_power){
        this.max_heater_power = max_heater_power;
    }

    public int getMax_heater_power(){
        return max_heater_power;
    }

    public void setHysteresis(Hysteresis hysteresis){
        this.hysteresis = hysteresis;
    }

    public Hysteresis getHysteresis(){
        return hysteresis;
    }

    public void setRegulator_type(String regulator_type){
        this.regulator_type = regulator_type;
    }

    public String getRegulator_type(){
        return regulator_type;
    }

    public void setTimezone(String timezone){
        this.timezone = timezone;
    }

    public String getTimezone(){
        return timezone;
    }

    /**
     * The passed instance is stored by reference, not copied, so later changes to it are visible
     * through getWeekly_program.
     */
    public void setWeekly_program(Weekly_program weekly_program){
        this.weekly_program = weekly_program;
    }

    public Weekly_program getWeekly_program(){
        return weekly_program;
    }

    /**
     * This is the only constructor, so Java supplies no implicit no-argument one. Any code
     * creating a Desired has to pass an operation mode, which may be null.
     */
    public Desired(String operation_mode) {
        this.operation_mode = operation_mode;
    }
}
