/*
 * Holds six threshold values, two for temperature and four as low and high bounds for humidity,
 * each as a string with a get/set pair.
 */
package com.sydelio.millheater.data.AcResponseData.newcloudbeans;

public class Ens210_ranges {
    /**
     * Values stay strings, so any numeric comparison needs the caller to parse them, which fails
     * on null or non-numeric text. The fields are package-private, so same-package code can bypass
     * the accessors.
     */
    String temperature_green;
    String temperature_red;
    String humidity_yellow_low;
    String humidity_yellow_high;
    String humidity_red_low;
    String humidity_red_high;

    public String getTemperature_green() {
        return temperature_green;
    }

    public void setTemperature_green(String temperature_green) {
        this.temperature_green = temperature_green;
    }

    public String getTemperature_red() {
        return temperature_red;
    }

    public void setTemperature_red(String temperature_red) {
        this.temperature_red = temperature_red;
    }

    public String getHumidity_yellow_low() {
        return humidity_yellow_low;
    }

    public void setHumidity_yellow_low(String humidity_yellow_low) {
        this.humidity_yellow_low = humidity_yellow_low;
    }

    public String getHumidity_yellow_high() {
        return humidity_yellow_high;
    }

    public void setHumidity_yellow_high(String humidity_yellow_high) {
        this.humidity_yellow_high = humidity_yellow_high;
    }

    public String getHumidity_red_low() {
        return humidity_red_low;
    }

    public void setHumidity_red_low(String humidity_red_low) {
        this.humidity_red_low = humidity_red_low;
    }

    public String getHumidity_red_high() {
        return humidity_red_high;
    }

    public void setHumidity_red_high(String humidity_red_high) {
        this.humidity_red_high = humidity_red_high;
    }
}
