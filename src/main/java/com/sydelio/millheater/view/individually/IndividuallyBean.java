/*
 * Plain data holder pairing a room id with a list of strings and a dontAskAgain flag; the fields
 * are public and are also exposed through matching getters and setters.
 */
package com.sydelio.millheater.view.individually;

import java.util.List;

public class IndividuallyBean {
    public String roomId;
    public boolean dontAskAgain;
    /**
     * Holds whatever list reference is passed to the setter, so a caller that changes that list
     * also changes this bean's contents.
     */
    public List<String>deviceBeanList;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public boolean isDontAskAgain() {
        return dontAskAgain;
    }

    public void setDontAskAgain(boolean dontAskAgain) {
        this.dontAskAgain = dontAskAgain;
    }

    public List<String> getDeviceBeanList() {
        return deviceBeanList;
    }

    public void setDeviceBeanList(List<String> deviceBeanList) {
        this.deviceBeanList = deviceBeanList;
    }
}
