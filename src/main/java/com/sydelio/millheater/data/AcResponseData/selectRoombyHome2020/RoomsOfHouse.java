/*
 * Holds a house's room list and the ids of devices that are in no room. Both lists start empty, so
 * an instance with unset fields iterates as nothing; the setters replace a list outright, null
 * included.
 */
package com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020;

import java.util.ArrayList;
import java.util.List;

/** GET /houses/{homeId}/rooms: the rooms and the ids of the devices in no room. */
public class RoomsOfHouse {
    private List<Room> rooms = new ArrayList<>();
    private List<String> independentDeviceIds = new ArrayList<>();

    public List<Room> getRooms() {
        return rooms;
    }

    public void setRooms(List<Room> rooms) {
        this.rooms = rooms;
    }

    public List<String> getIndependentDeviceIds() {
        return independentDeviceIds;
    }

    public void setIndependentDeviceIds(List<String> independentDeviceIds) {
        this.independentDeviceIds = independentDeviceIds;
    }
}
