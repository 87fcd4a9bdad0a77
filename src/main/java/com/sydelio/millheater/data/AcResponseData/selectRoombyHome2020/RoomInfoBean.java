/*
 * Lombok-backed data bean holding one room's state: temperatures, program and heating modes,
 * device counts, air-quality readings, holiday return time and display flags. It has no logic of
 * its own. @Data supplies accessors, equals, hashCode and toString for every field.
 */
package com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020;

import java.util.List;

import lombok.Data;

@Data
public class RoomInfoBean {
    /**
     * 是否显示exclusiveCheckbox
     */
    boolean showCheckbox;
    /**
     * 当前的exclusiveCheckbox选中情况
     */
    boolean isChecked;
    /**
     * 模式类型
     */
    private int programMode;
    /**
     * 最大温度
     */
    private int maxTemperature;
    /**
     * 在线传感器数量
     */
    private int onlineSensorDeviceNum;
    /**
     * 舒适温度
     */
    private int comfortTemp;
    /**
     * Kept as a String beside the int comfortTemp. The two are independent fields and nothing here
     * keeps them in step.
     */
    private String comfortTemp_dou;
    /**
     * 外出温度
     */
    private int awayTemp;
    private String awayTemp_dou;
    /**
     * 房间ID
     */
    private long roomId;
    private int total;
    private String humidity;
    private int always;
    private int tvoc;
    /**
     * 调节温度
     */
    private int changeTemperature;
    /**
     * 房间程序Id
     */
    private String roomProgramId;
    /**
     * 控制操作
     */
    private String controlSource;
    /**
     * 耗电
     */
    private double electricity;
    /**
     * 房间程序
     */
    private String roomProgram;
    /**
     * 平均的室内空气温度
     */
    private String avgTemp;
    /**
     * 房间名称
     */
    private String roomName;
    /**
     * 二氧化碳
     */
    private int eco2;
    /**
     * 当前模式
     */
    private int currentMode;
    /**
     * 加热状态
     */
    private int heatStatus;
    /**
     * 离线设备数量
     */
    private int offLineDeviceNum;
    /**
     * 假期模式的结束时间
     */
    private long holidayEndTime;
    /**
     * 独立控制房间数量
     */
    private int independentCount;
    /**
     * 睡眠时温度
     */
    private int sleepTemp;
    private String sleepTemp_dou;
    /**
     * 在线设备总数
     */
    private int onlineDeviceNum;
    /**
     * Being an int rather than a boolean, this gets getIsOffline() and setIsOffline() from Lombok.
     */
    private int isOffline;
    /**
     * 假期模式的温度类型
     */
    private int holidayTempType;
    /**
     * 预期结束的时间-小时
     */
    public int backHour;
    /**
     * 预期结束的时间-分钟
     */
    public int backMinute;
    /**
     * 独立控制房间有的 deviceId
     */
    public List<String> independentDeviceIds;

    /**
     * One status code per reading (eco2, temperature, tvoc, humidity). No values are defined here.
     */
    private int eco2Status;
    private int tempStatus;
    private int tvocStatus;
    private int humidityStatus;

    private String eco2ChargingStr;
    private String tempChargingStr;
    private String tvocChargingStr;
    private String humidityChargingStr;

    /**
     * Countdowns are held as ready-made Strings, a total and a current form for each of the four
     * readings.
     */
    private String tvocCountdownTotalStr;
    private String tempCountdownTotalStr;
    private String humidityCountdownTotalStr;
    private String eco2CountdownTotalStr;
    private String tempCountdownStr;
    private String humidityCountdownStr;
    private String tvocCountdownStr;
    private String eco2CountdownStr;
    /**
     * The explicit 0 equals Java's default for int, so these initialisers change nothing at
     * runtime.
     */
    private int showOpen = 0;
    private int showChildLock = 0;
    private int showBusinessLock = 0;
    private int showPreHeat = 0;
}
