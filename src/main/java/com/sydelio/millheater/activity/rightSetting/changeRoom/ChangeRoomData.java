/*
 * Room info with an added checked flag, false by default; Lombok supplies accessors.
 */
package com.sydelio.millheater.activity.rightSetting.changeRoom;

import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.RoomInfoBean;

import lombok.Data;

@Data
public class ChangeRoomData extends RoomInfoBean {
    private boolean checked = false;
}
