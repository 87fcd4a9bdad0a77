package com.sydelio.millheater.data.AcResponseData.newcloudbeans;

import java.io.Serializable;

/** The device's next timer: minutes until it fires (as text) and the setting it switches to. */
public class NearestTimer implements Serializable {
    private String time;
    private String setting;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSetting() {
        return setting;
    }

    public void setSetting(String setting) {
        this.setting = setting;
    }
}
