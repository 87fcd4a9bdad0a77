/*
 * Pairs an int timestamp with a string that tags what kind of value it is.
 */
package com.sydelio.millheater.data.AcResponseData.newcloudbeans;

public class Timers {

    /**
     * A primitive int that reads 0 until set.
     */
    private int timestamp;
    private String value_type;

    public void setValue_type(String value_type) {
        this.value_type = value_type;
    }

    public String getValue_type() {
        return value_type;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getTimestamp() {
        return timestamp;
    }

}
