/*
 * Persistent greenDAO entity for cached house statistics, mirroring DeviceStatistic field for
 * field with homeId in place of deviceId. One row holds a string payload plus the user, home,
 * tempSet, dateType, time zone and year, month and day numbers it belongs to. Values pass in
 * through the twelve-argument constructor or the setters and come out through the getters without
 * checks.
 */
package com.sydelio.millheater.data.greenDaoBean.Statistics;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/** Cached statistics of one house for one period (tempSet). */
@Entity
public class HouseStatistic {

    /**
     * Boxed Long, so that null stands for an instance that has no stored row yet.
     */
    @Id
    private Long id;
    private String userId;
    private String homeId;
    private String tempSet;
    private String data;
    /**
     * dateType, ts, year, month, day and allDataFlag are primitives, so they cannot be null and
     * read as 0 until set.
     */
    private int dateType;
    private String timeZone;
    private long ts;
    private int year;
    private int month;
    private int day;
    private int allDataFlag;

    /**
     * Arguments are taken by position in field order; adjacent String parameters such as homeId
     * and tempSet still compile when swapped, so callers must keep the order.
     */
    public HouseStatistic(Long id, String userId, String homeId, String tempSet, String data, int dateType, String timeZone, long ts, int year, int month, int day, int allDataFlag) {
        this.id = id;
        this.userId = userId;
        this.homeId = homeId;
        this.tempSet = tempSet;
        this.data = data;
        this.dateType = dateType;
        this.timeZone = timeZone;
        this.ts = ts;
        this.year = year;
        this.month = month;
        this.day = day;
        this.allDataFlag = allDataFlag;
    }

    public HouseStatistic() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public String getTempSet() {
        return tempSet;
    }

    public void setTempSet(String tempSet) {
        this.tempSet = tempSet;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getDateType() {
        return dateType;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getAllDataFlag() {
        return allDataFlag;
    }

    public void setAllDataFlag(int allDataFlag) {
        this.allDataFlag = allDataFlag;
    }
}
