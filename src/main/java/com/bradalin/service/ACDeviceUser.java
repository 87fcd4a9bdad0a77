/*
 * Holds one user of a device as listUsers returns it, with public final fields set once in the
 * constructor.
 */
package com.bradalin.service;

/**
 * One user of a device, as listUsers reports it.
 */
public class ACDeviceUser {
    public final long userId;
    public final long deviceId;
    /**
     * userType is a numeric code from the cloud, and this class gives it no meaning.
     */
    public final long userType;
    public final String phone;
    public final String email;
    public final String nickName;
    public final ACObject profile;

    public ACDeviceUser(long userId, long deviceId, long userType, String phone, String email, String nickName, ACObject profile) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.userType = userType;
        this.phone = phone;
        this.email = email;
        this.nickName = nickName;
        this.profile = profile;
    }
}
