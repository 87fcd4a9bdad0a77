/*
 * Wraps a single room info object. The explicit getter and setter take the place of Lombok's,
 * while @Data still adds equals, hashCode and toString.
 */
package com.sydelio.millheater.data.AcResponseData.selectDevicebyRoom2020;

import lombok.Data;

@Data
public class SelectDevicebyRoom2020Wrapper {

    public RoomInfoBean roomInfo;

    public RoomInfoBean getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(RoomInfoBean roomInfo) {
        this.roomInfo = roomInfo;
    }
}
