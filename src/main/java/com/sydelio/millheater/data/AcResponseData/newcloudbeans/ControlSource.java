/*
 * Holds three private int values named tibber, open_api and mobile_api, each with a plain getter
 * and setter. All default to 0, and no setter checks the range.
 */
package com.sydelio.millheater.data.AcResponseData.newcloudbeans;

public class ControlSource {
    private int tibber;
    private int open_api;
    private int mobile_api;

    public int getTibber() {
        return this.tibber;
    }

    public void setTibber(int tibber) {
        this.tibber = tibber;
    }

    public int getOpen_api() {
        return this.open_api;
    }

    public void setOpen_api(int open_api) {
        this.open_api = open_api;
    }

    public int getMobile_api() {
        return this.mobile_api;
    }

    public void setMobile_api(int mobile_api) {
        this.mobile_api = mobile_api;
    }

}
