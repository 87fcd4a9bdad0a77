/*
 * Persistent greenDAO entity storing one string payload per row, together with the device, house
 * and room ids it belongs to and a long ts value. Fields are set through the constructor or the
 * setters without any validation, so every id or payload string, including null, is kept exactly
 * as given.
 */
package com.sydelio.millheater.data.greenDaoBean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/** Last data read from a heat pump, kept per device with the time it was stored. */
@Entity
public class GreeAirData {

    /**
     * Stays null until the row is inserted, and a null boxed key lets the database pick it.
     */
    @Id
    private Long id;
    private String greeDeviceId;
    private String houseId;
    private String roomId;
    private String data;
    /**
     * Primitive, so an unset ts reads as 0 rather than null.
     */
    private long ts;

    public GreeAirData(Long id, String greeDeviceId, String houseId, String roomId, String data, long ts) {
        this.id = id;
        this.greeDeviceId = greeDeviceId;
        this.houseId = houseId;
        this.roomId = roomId;
        this.data = data;
        this.ts = ts;
    }

    public GreeAirData() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGreeDeviceId() {
        return greeDeviceId;
    }

    public void setGreeDeviceId(String greeDeviceId) {
        this.greeDeviceId = greeDeviceId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }
}
