package com.sydelio.millheater.activity.notification.data;

/**
 * One sensor alarm setting: the sensor type (1 temperature, 2 humidity, 3 TVOC, 4 eCO2), whether
 * it fires below (low) or above the value, and the value itself.
 */
public class BeanNotificationSetting {
    private int type;
    private boolean low;
    private double value;

    public int getType() {
        return type;
    }

    public boolean isLow() {
        return low;
    }

    public void setLow(boolean low) {
        this.low = low;
    }

    public double getValue() {
        return value;
    }
}
