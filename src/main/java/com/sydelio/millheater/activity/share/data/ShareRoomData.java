/*
 * Holds a room name and its selection flag; Lombok builds equals, hashCode and toString from both
 * fields, so equal name and flag mean equal objects.
 */
package com.sydelio.millheater.activity.share.data;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class ShareRoomData {

    /** 房间名称 */
    private String roomName;

    /** 是否被选中 */
    private boolean checked = false;

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
