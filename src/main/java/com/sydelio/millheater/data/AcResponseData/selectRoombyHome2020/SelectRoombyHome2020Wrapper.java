/*
 * Lombok @Data holder for one home's settings and status, grouping its rooms as ChangeRoomData
 * items and its programs as ProgramListBean items.
 */
package com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020;

import com.sydelio.millheater.activity.rightSetting.changeRoom.ChangeRoomData;

import java.util.List;

import lombok.Data;

@Data
public class SelectRoombyHome2020Wrapper {
    public int holidatTempType;
    public long homeId;
    public int homeType;
    public String homeName;
    public int isHoliday;
    public int backHour;
    public int backMinute;
    public String mode;
    public int offLineDeviceNum;
    public int onlineDeviceNum;
    public long holidayStartTime;
    public long holidayEndTime;
    public int holidayTemp;
    /**
     * Holds a float holiday temperature alongside the int holidayTemp field.
     */
    public float holidayTemp_dou;
    public int holidayTempType;
    public List<ChangeRoomData> roomInfo;
    public List<ProgramListBean> programList;
    public int homeAlways;

}
