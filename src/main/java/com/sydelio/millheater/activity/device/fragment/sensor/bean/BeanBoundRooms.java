/*
 * Plain mutable holder for a room's id, name and bound flag, with no validation; roomId starts as
 * a fixed string, not null, until setRoomId replaces it.
 */
package com.sydelio.millheater.activity.device.fragment.sensor.bean;

public class BeanBoundRooms {
    String roomId="67282817";
    String roomName;
    boolean isBound;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public boolean isBound() {
        return isBound;
    }

    public void setBound(boolean bound) {
        isBound = bound;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
