/*
 * Persistent greenDAO entity for cached room statistics, laid out like DeviceStatistic but keyed
 * by roomId and carrying two extra fields, tempChartSet and editDeviceType. Each row keeps a
 * string payload with the user, room, dateType, time zone and year, month and day numbers it
 * belongs to. The class only stores values: the fourteen-argument constructor and the setters
 * accept any input, and the getters return it unchanged.
 */
package com.sydelio.millheater.data.greenDaoBean.Statistics;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/** Cached statistics of one room for one period (tempSet); tempChartSet marks the hour of today's chart. */
@Entity
public class RoomStatistic {

    /**
     * Boxed key, where null marks an instance with no stored row yet.
     */
    @Id
    private Long id;
    private String userId;
    private String roomId;
    private String tempSet;
    /**
     * Second String selector next to tempSet; the two are separate fields, and setting one leaves
     * the other unchanged.
     */
    private String tempChartSet;
    /**
     * Primitive int, so a new empty instance reports 0 here.
     */
    private int editDeviceType;
    private String data;
    /**
     * Like editDeviceType, the fields dateType, ts, year, month, day and allDataFlag are
     * primitives that default to 0 and never hold null.
     */
    private int dateType;
    private String timeZone;
    private long ts;
    private int year;
    private int month;
    private int day;
    private int allDataFlag;

    /**
     * Positional constructor with five String parameters among the first six after id; swapping
     * any two of them, such as tempSet and tempChartSet, still compiles but stores values in the
     * wrong fields.
     */
    public RoomStatistic(Long id, String userId, String roomId, String tempSet, String tempChartSet, int editDeviceType, String data, int dateType, String timeZone, long ts, int year, int month, int day, int allDataFlag) {
        this.id = id;
        this.userId = userId;
        this.roomId = roomId;
        this.tempSet = tempSet;
        this.tempChartSet = tempChartSet;
        this.editDeviceType = editDeviceType;
        this.data = data;
        this.dateType = dateType;
        this.timeZone = timeZone;
        this.ts = ts;
        this.year = year;
        this.month = month;
        this.day = day;
        this.allDataFlag = allDataFlag;
    }

    public RoomStatistic() {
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

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getTempSet() {
        return tempSet;
    }

    public void setTempSet(String tempSet) {
        this.tempSet = tempSet;
    }

    public String getTempChartSet() {
        return tempChartSet;
    }

    public void setTempChartSet(String tempChartSet) {
        this.tempChartSet = tempChartSet;
    }

    public int getEditDeviceType() {
        return editDeviceType;
    }

    public void setEditDeviceType(int editDeviceType) {
        this.editDeviceType = editDeviceType;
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
