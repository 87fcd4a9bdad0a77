package com.sydelio.millheater.activity.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One device timer: at activationTime (minutes after midnight) on the repeatOn days it switches
 * the device to setting ("normal" is on); isActive says whether it is armed.
 */
public class TimerItems implements Serializable {
    private String id;
    private String name;
    private int activationTime;
    private ArrayList<String> repeatOn;
    private String setting;
    private boolean isActive;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getActivationTime() {
        return activationTime;
    }

    public void setActivationTime(int activationTime) {
        this.activationTime = activationTime;
    }

    public ArrayList<String> getRepeatOn() {
        return repeatOn;
    }

    public void setRepeatOn(ArrayList<String> repeatOn) {
        this.repeatOn = repeatOn;
    }

    public String getSetting() {
        return setting;
    }

    public void setSetting(String setting) {
        this.setting = setting;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }
}
