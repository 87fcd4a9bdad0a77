package com.sydelio.millheater.activity.device.fragment.sensor.bean;

/**
 * One choice of the sensor update interval: the label shown and its length in minutes.
 */
public class BeanInterval {
    String name;
    int minute;
    boolean isChecked;

    public BeanInterval(String name, int minute) {
        this.name = name;
        this.minute = minute;
    }

    public String getName() {
        return name;
    }

    public int getMinute() {
        return minute;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
