/*
 * Lombok @Data bean holding one room's state: mode temperatures, program identifiers, air-quality
 * readings, device lists and online counts, plus a status code with charging and countdown display
 * strings for each of four sensors. Nothing here computes or validates values; every field is set
 * and read through plain access or the generated accessors.
 */
package com.sydelio.millheater.data.AcResponseData.selectDevicebyRoom2020;

import java.util.List;

import lombok.Data;

@Data
public class RoomInfoBean {
    public int programMode;
    public double electricity; //总用电量
    public long roomId; //房间id
    public String roomName; //房间名称
    public int comfortTemp; //舒适温度状态
    /**
     * Each int temperature has a float twin; both are stored separately and nothing here keeps
     * them in sync.
     */
    public float comfortTemp_dou;
    public int sleepTemp; //睡眠温度状态
    public float sleepTemp_dou;
    public int awayTemp; //离家温度状态
    public float awayTemp_dou;
    public int always; //一直温度状态, 0：舒适,1：离家,2：睡眠,3：假日 , 4：休假中
    /**
     * Uses a different numbering from always: the trailing note maps 0 to Schedule, while in
     * always 0 means comfort.
     */
    public int currentMode; // 0 1 2 3 4
    public String roomProgramId; //房间非标准模式程序id
    public String roomProgram; //房间标准模式程序标识
    public int holidayTemp; //假日温度状态
    public float holidayTemp_dou;
    public int holidayTempType; //假日温度状态类型
    public int backHour; //返回时
    public int backMinute;//返回分
    /**
     * Readings stay as strings, so nothing here parses them.
     */
    public String avgTemp;   //平均温度
    public String humidity;    //平均湿度
    public String eco2;
    public String tvoc;
    public int isOffline; //1-设备不在线 0-房间不在线
    public int total; //是否半离线
    public int independentCount;
    public String controlSource;
    public int onlineDeviceNum;
    public int onlineSensorDeviceNum;
    public int offLineDeviceNum;
    public int heatStatus; //是否加热
    public int changeTemperature;
    public int maxTemperature; //最高温度
    /**
     * Neither list is initialized here, so either can be null until set.
     */
    public List<DeviceListBean> deviceList;
    public List<Long> independentDeviceIds; //独立设备id集合
    public long holidayEndTime; //假日结束时间
    /**
     * Each sensor repeats one pattern: a status code plus charging, total-countdown and countdown
     * strings.
     */
    private int eco2Status;//eco2
    private int tempStatus;//温度
    private int tvocStatus;//TVOC
    private int humidityStatus;//湿度

    private String eco2ChargingStr;
    private String tempChargingStr;
    private String tvocChargingStr;
    private String humidityChargingStr;
    private String tvocCountdownTotalStr;
    private String tempCountdownTotalStr;
    private String humidityCountdownTotalStr;
    private String eco2CountdownTotalStr;
    private String tempCountdownStr;
    private String humidityCountdownStr;
    private String tvocCountdownStr;
    private String eco2CountdownStr;

}

// 0 1 2 3 4 对应 Schedule Home Sleep Away Manual
