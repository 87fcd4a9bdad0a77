package com.sydelio.millheater.activity.device.fragment.sensor.bean;

/**
 * One row of the sensor's "important information" list: an icon, a measure and its update period.
 */
public class BeanIntervalImportant {
    int icon;
    String name;
    String values;

    public BeanIntervalImportant(int icon, String name, String values) {
        this.icon = icon;
        this.name = name;
        this.values = values;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getValues() {
        return values;
    }
}
