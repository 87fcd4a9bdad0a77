package com.sydelio.millheater.activity.bean;

import java.util.List;

import lombok.Data;

/**
 * 设备信息
 */
@Data
public class AirPurifierDeviceBean {

    //device Id
    public String deviceId;
    //设备名称
    public String deviceName;
    /**
     * 加热状态
     */
    public int heatStatus;
    public int operationMode;//运行模式

    public int speedLevel;//运行级别

    public int filterStatus;//滤网状态
    /**
     * 湿度
     */
    public String humidity; //湿度数值
    /**
     * Readings are stored as Strings and their levels as ints, so numeric use of a reading needs
     * parsing.
     */
    public int humidityLevel;//湿度等级

    /**
     * 温度
     */
    public String temperature; //温度数值
    public int temperatureLevel;


    /**
     * 有机物含量
     */
    public String tvoc;
    public int tvocLevel;

    /**
     * co2浓度
     */
    public String eco2;
    public int eco2Level;

    /**
     * 室内颗粒物含量
     */
    public String particle;
    public int particleLevel;


    /**
     * pm1.0值
     */
    public String pm1;
    public int pm1Level;

    /**
     * pm2.5值
     */
    public String pm2_5;

    /**
     * pm10值
     */
    public String pm10;

    /**
     * lock is a String, while the other status fields are ints.
     */
    public String lock;//锁定

    public List<TaskListBean> taskList;//定时

    /**
     * pm2_5Level and pm10Level below pair with the pm2_5 and pm10 readings above.
     */
    public int deviceStatus;//在线状态
    //pm2.5 等级
    public int pm2_5Level;

    //pm10 等级
    public int pm10Level;

    public long timeIdentification;

    /**
     * 子域ID（码）
     */
    public String subDomainId;


    //几个敏感指标的综合指标
    public int pmAll;
    public int pmAllLevel;


}
