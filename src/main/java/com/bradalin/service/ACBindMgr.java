/*
 * Declares the calls that list, bind, unbind, share and rename a user's devices, query their
 * state, keep their profiles and send them commands. Apart from isDeviceLocalOnline, every method
 * returns nothing and delivers its outcome through the callback it is given. Calls with no result
 * take a VoidCallback, and those with a result take a PayloadCallback typed to it. Devices are
 * named either by the cloud's numeric deviceId or by the physicalDeviceId string, and most calls
 * also take the sub-domain the device belongs to.
 */
package com.bradalin.service;

import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.cloudservice.VoidCallback;

import java.util.List;

/**
 * Binding of devices to users on the cloud, and commands to bound devices.
 */
public interface ACBindMgr {
    void listDevices(PayloadCallback<List<ACUserDevice>> callback);

    void listDevicesWithStatus(PayloadCallback<List<ACUserDevice>> callback);

    void getDeviceCount(int subDomainId, PayloadCallback<Integer> callback);

    void getDevices(int subDomainId, int start, int limit, PayloadCallback<List<ACUserDevice>> callback);

    /**
     * This is the only method here that answers directly, with no callback and no cloud reply to
     * wait for.
     */
    boolean isDeviceLocalOnline(String physicalDeviceId);

    void listUsers(String subDomain, long deviceId, PayloadCallback<List<ACDeviceUser>> callback);

    void bindDevice(String subDomain, String physicalDeviceId, String remarkName, PayloadCallback<ACUserDevice> callback);

    void bindDeviceWithShareCode(String shareCode, PayloadCallback<ACUserDevice> callback);

    /**
     * shareTo is the user to bind the device to, given as a string rather than a user id.
     */
    void bindDeviceWithUser(String subDomain, long deviceId, String shareTo, VoidCallback callback);

    void unbindDevice(String subDomain, long deviceId, VoidCallback callback);

    void unbindDeviceWithUser(String subDomain, long owner, long deviceId, VoidCallback callback);

    void getShareCode(String subDomain, long deviceId, PayloadCallback<String> callback);

    /**
     * This overload adds effectiveDuration to the three-argument form above.
     */
    void getShareCode(String subDomain, long deviceId, int effectiveDuration, PayloadCallback<String> callback);

    void fetchShareCode(long deviceId, int effectiveDuration, PayloadCallback<String> callback);

    void refreshShareCode(long deviceId, int effectiveDuration, PayloadCallback<String> callback);

    void changeOwner(String subDomain, long deviceId, long newOwnerId, VoidCallback callback);

    void changeDevice(String subDomain, String physicalId, long deviceId, VoidCallback callback);

    void changeName(String subDomain, long deviceId, String name, VoidCallback callback);

    /**
     * This takes both identifiers of the device, the numeric deviceId and the physicalDeviceId.
     */
    void isDeviceOnline(String subDomain, long deviceId, String physicalDeviceId, PayloadCallback<Boolean> callback);

    void isDeviceBound(String physicalDeviceId, PayloadCallback<Boolean> callback);

    /**
     * This is the same check as the overload above, with the sub-domain given explicitly.
     */
    void isDeviceBound(String subDomain, String physicalDeviceId, PayloadCallback<Boolean> callback);

    void resetDeviceToken(String subDomain, long deviceId, VoidCallback callback);

    void setDeviceProfile(String subDomain, long deviceId, ACObject profile, VoidCallback callback);

    void getDeviceProfile(String subDomain, long deviceId, PayloadCallback<ACObject> callback);

    /**
     * The command and the device's reply are both ACDeviceMsg, and option is passed as a plain
     * int.
     */
    void sendToDeviceWithOption(String subDomain, String physicalDeviceId, ACDeviceMsg msg, int option, PayloadCallback<ACDeviceMsg> callback);
}
