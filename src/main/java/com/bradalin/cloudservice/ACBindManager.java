/*
 * Manages a logged-in user's devices through the cloud service: listing and counting them, binding
 * and unbinding, sharing, changing owner, name and profile, checking online and bound state, and
 * sending control messages. Most public methods check their arguments, then login, then build an
 * ACMsg named after a server operation and pass it to the inherited sendReq. An ACMsgListener
 * turns the reply into the callback's payload. A successful device list is also written through
 * PreferencesUtils as numbered entries plus a count, and the offline list fallback,
 * resetDeviceToken and getAESKey read that cache back. The shared static ACConstant.deviceFinds
 * list of locally found devices adjusts reported status and answers local online checks, while
 * bind, share, unbind, owner-change and cloud-send calls wrap the caller's callback with an event
 * built by the nested ACEvent subclasses.
 */
package com.bradalin.cloudservice;

import com.bradalin.common.ACConstant;
import com.bradalin.service.ACBindMgr;
import com.bradalin.service.ACDeviceFind;
import com.bradalin.service.ACDeviceMsg;
import com.bradalin.service.ACDeviceSecurityMode;
import com.bradalin.service.ACDeviceUser;
import com.bradalin.service.ACException;
import com.bradalin.service.ACMsg;
import com.bradalin.service.ACObject;
import com.bradalin.service.ACUserDevice;
import com.bradalin.utils.PreferencesUtils;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ACBindManager extends ACBaseManager implements ACBindMgr {
    /**
     * Preferences key holding how many device entries the last successful status-or-plain list
     * stored. The entries themselves use keys made from the "ablecloud_privatedevice" prefix, an
     * index from 0 to count-1 and a field suffix, so every reader loops from 0 up to this count.
     */
    private static final String KEY_DEVICE_NUM = "ablecloud_privatedevices_num";

    public ACBindManager() {
        // These three values configure the ACBaseManager that every sendReq call in this class
        // goes through.
        super("zc-bind", 1, false);
    }


    @Override
    public void listDevices(PayloadCallback<List<ACUserDevice>> payloadCallback) {
        // Plain listing uses isStatus false, so errors reach the caller unchanged, no status is
        // read and the cache fallback is never used.
        listDevices(payloadCallback,false);
    }



    @Override
    public void listDevicesWithStatus(final PayloadCallback<List<ACUserDevice>> callback) {
        // Sends the same request with the status flag on. This also turns on the local-discovery
        // status adjustment and the fallback to cached devices on some errors.
        listDevices(callback, true);
    }

    /**
     * 获取自己名下所有的设备的数量包含其子域
     *
     * @param subDomainId 子域id,填0的话表示只获取自己名下所有的设备数量
     * @param callback    回调
     */
    @Override
    public void getDeviceCount(int subDomainId, final PayloadCallback<Integer> callback) {
        // Login is checked before any message is built, as in every cloud call below, so a
        // logged-out caller gets NO_LOGIN without a request being sent.
        if (!AC.accountMgr().isLogin()) {
            callback.error(new ACException(ACException.NO_LOGIN, "no login"));
            return;
        }
        ACMsg acMsg = ACMsg.getACMsg(null);
        acMsg.setName("getDeviceCountOfUser");
        // Only a positive id is added; 0 or a negative value leaves the field out of the request
        // rather than sending it.
        if (subDomainId > 0) {
            acMsg.put("subDomainId", String.valueOf(subDomainId));
        }
        sendReq(acMsg, callback, new ACMsgListener() {
            @Override
            public void finish(ACMsg msg) {
                callback.success(msg.getInt("count"));
            }
       
        });
    }

    /**
     * 获取自己名下所有的设备包含其子域
     *
     * @param subDomainId 子域id,填0的话表示只获取自己名下所有的设备
     * @param start       开始位置
     * @param limit       每页大小
     * @param callback    回调
     */
    @Override
    public void getDevices(int subDomainId, int start, int limit, final PayloadCallback<List<ACUserDevice>> callback) {
        if (!AC.accountMgr().isLogin()) {
            callback.error(new ACException(ACException.NO_LOGIN, "no login"));
            return;
        }
        ACMsg acMsg = ACMsg.getACMsg("");
        acMsg.setName("getDevicesOfUserExt");
        if (subDomainId > 0) {
            acMsg.put("subDomainId", String.valueOf(subDomainId));
        }
        // offset and limit go to the server unchecked, so a zero or negative limit is the server's
        // to handle.
        acMsg.put("offset", start);
        acMsg.put("limit", limit);
        sendReq(acMsg, callback, new ACMsgListener() {
            @Override
            public void finish(ACMsg msg) {
                List<ACObject> devices = msg.getList("devices");
                List<ACUserDevice> userDevices = new ArrayList<>();
                // Each entry is copied into an ACUserDevice with the server status taken as is.
                // Unlike listDevices, there is no local-discovery adjustment and nothing is
                // written to the preferences cache.
                for (ACObject device : devices) {
                    ACUserDevice userDevice = new ACUserDevice(device.getLong("deviceId"), device.getLong("owner"), device.getString("name"),
                            device.getLong("subDomainId"), device.getString("subDomainName"), device.getString("aesKey"), device.getString("physicalDeviceId"));
                    userDevice.setAttributes(device.getACObject("attributes"));
                    userDevice.setProfiles(device.getACObject("profiles"));
                    userDevice.setStatus((int) device.getLong("status"));
                    userDevices.add(userDevice);
                }
                callback.success(userDevices);
            }

          
        });
    }

    /**
     * Shared body of listDevices and listDevicesWithStatus. On success it rebuilds the preferences
     * cache, and when isStatus is true it merges in local discovery results and falls back to the
     * cache on some failures.
     */
    private void listDevices(final PayloadCallback<List<ACUserDevice>> callback, final boolean isStatus) {
        if (!AC.accountMgr().isLogin()) {
            callback.error(new ACException(ACException.NO_LOGIN, "no login"));
            return;
        }
        ACMsg acMsg = ACMsg.getACMsg("");
        acMsg.setName("listDevicesExt");
        // The flag is sent so the server can include each device's status; the reply is only read
        // for status when isStatus is true.
        acMsg.put("status", isStatus);
        // Without status the caller's callback gets errors directly. With status, a wrapper
        // decides between passing the error on and answering from cache.
        sendReq(acMsg, !isStatus ? callback : new BaseCallback() {
            @Override
            public void error(ACException exception) {
                // Error codes from 3000 to 10000 inclusive go to the caller. Any other code, for
                // example 1005, is answered from the preferences cache with success instead of an
                // error.
                if (exception.getErrorCode() >= 3000 && exception.getErrorCode() <= 10000) {
                    callback.error(exception);
                } else {
                    listDevicesFromCacheWithStatus(callback);
                }

            }

            @Override
            public void onFinish() {
                // The wrapper stands in for the caller's callback, so onFinish must be forwarded
                // or the caller would never see it.
                callback.onFinish();
            }
        }, new ACMsgListener() {
            @Override
            public void finish(ACMsg msg) {
                List<ACObject> devices = msg.getList("devices");
                List<ACUserDevice> userDevices = new ArrayList<>();
                int devicesNum = devices.size();
                // The count is written before the entries and overwrites the old one. If a list of
                // 5 shrinks to 3, entries 3 and 4 stay stored but are never read, because every
                // reader stops at the count.
                PreferencesUtils.putInt(AC.context, KEY_DEVICE_NUM, devicesNum);
                for (int i = 0;i<devicesNum;i++) {
                    ACObject device = devices.get(i);
                    ACUserDevice userDevice = new ACUserDevice(device.getLong("deviceId"), device.getLong("owner"), device.getString("name"),
                            device.getLong("subDomainId"), device.getString("subDomainName"), device.getString("aesKey"), device.getString("physicalDeviceId"));
                    userDevice.setAttributes(device.getACObject("attributes"));
                    userDevice.setProfiles(device.getACObject("profiles"));
                    if (isStatus) {
                        long state = device.getLong("status");
                        // A device that is also in the local discovery list has its server status
                        // remapped: a state of 0 becomes 2 and any other state becomes 3. Devices
                        // not found locally keep the server value.
                        if (ACConstant.deviceFinds != null && ACConstant.deviceFinds.size() > 0) {
                            for (ACDeviceFind deviceFind : ACConstant.deviceFinds) {
                                if (deviceFind.getPhysicalDeviceId().equals(userDevice.getPhysicalDeviceId())) {
                                    if (state == 0) state = 2;
                                    else
                                        state = 3;
                                }
                            }
                        }
                        userDevice.setStatus((int) state);
                    }
                    userDevices.add(userDevice);
                    // Written at the same index as in the reply, so the cache order matches the
                    // returned list.
                    saveUserDevice(userDevice, i);
                }
                callback.success(userDevices);
            }

         
        });
    }

    /**
     * Stores the seven constructor fields of a device under index i. Attributes, profiles and
     * status are not cached.
     */
    private void saveUserDevice(ACUserDevice userDevice, int i) {
        PreferencesUtils.putString(AC.context, "ablecloud_privatedevice" + i + "_aesKey",userDevice.getAesKey());
        PreferencesUtils.putLong(AC.context, "ablecloud_privatedevice" + i + "_deviceId",userDevice.getDeviceId());
        PreferencesUtils.putLong(AC.context, "ablecloud_privatedevice" + i + "_owner",userDevice.getOwner());
        PreferencesUtils.putString(AC.context, "ablecloud_privatedevice" + i + "_physicalDeviceId",userDevice.getPhysicalDeviceId());
        PreferencesUtils.putLong(AC.context, "ablecloud_privatedevice" + i + "_subDomainId",userDevice.getSubDomainId());
        PreferencesUtils.putString(AC.context, "ablecloud_privatedevice" + i + "_subDomain",userDevice.getSubDomain());
        PreferencesUtils.putString(AC.context, "ablecloud_privatedevice" + i + "_deviceName",userDevice.getName());
    }

    /**
     * Reads back the fields saveUserDevice wrote for index i. Missing long keys come back as 0,
     * and the result has no attributes, profiles or status set.
     */
    private ACUserDevice restoreUserDevice(int i) {
        long deviceId = PreferencesUtils.getLong(AC.context,"ablecloud_privatedevice" + i + "_deviceId",0);
        long owner = PreferencesUtils.getLong(AC.context,"ablecloud_privatedevice" + i + "_owner",0);
        String name = PreferencesUtils.getString(AC.context,"ablecloud_privatedevice" + i + "_deviceName");
        long subDomainId = PreferencesUtils.getLong(AC.context,"ablecloud_privatedevice" + i + "_subDomainId",0);
        String subDomain = PreferencesUtils.getString(AC.context,"ablecloud_privatedevice" + i + "_subDomain");
        String aesKey = PreferencesUtils.getString(AC.context,"ablecloud_privatedevice" + i + "_aesKey");
        String physicalDeviceId = PreferencesUtils.getString(AC.context,"ablecloud_privatedevice" + i + "_physicalDeviceId");
        return new ACUserDevice(deviceId,owner,name,subDomainId,subDomain,aesKey,physicalDeviceId);
    }

    /**
     * Builds the device list from the preferences cache alone, without any request. If no list was
     * ever stored the count defaults to 0 and the callback gets an empty list as success.
     */
    public void listDevicesFromCacheWithStatus(final PayloadCallback<List<ACUserDevice>> callback) {
        List<ACUserDevice> userDevices = new ArrayList<>();
        int devicesNum = PreferencesUtils.getInt(AC.context,KEY_DEVICE_NUM,0);
        for (int i = 0;i<devicesNum;i++) {
            ACUserDevice userDevice = restoreUserDevice(i);
            if (ACConstant.deviceFinds != null && ACConstant.deviceFinds.size() > 0) {
                for (ACDeviceFind deviceFind : ACConstant.deviceFinds) {
                    // A cached device found by local discovery is given status 2. Others get no
                    // status call, so their status is whatever ACUserDevice starts with.
                    if (userDevice.getPhysicalDeviceId().equals(deviceFind.getPhysicalDeviceId())) {
                        userDevice.setStatus(2);
                    }
                }
            }
            userDevices.add(userDevice);
        }
        callback.success(userDevices);
    }

    @Override
    public boolean isDeviceLocalOnline(String physicalDeviceId) {
        // An empty id returns false at once; the id must be non-null, since length() is called on
        // it.
        if (physicalDeviceId.length()<= 0) {
            return false;
        }
        // Answers only from the shared local discovery list, with no network call. It returns true
        // on the first device whose physical id matches.
        if (ACConstant.deviceFinds != null && ACConstant.deviceFinds.size() >0) {
            for (ACDeviceFind deviceFind : ACConstant.deviceFinds) {
                if (deviceFind.getPhysicalDeviceId().equals(physicalDeviceId)) {
                    return true;
                }
            }
        }
        return  false;
    }


    @Override
    public void listUsers(String subDomain, long deviceId, PayloadCallback<List<ACDeviceUser>> ACDeviceUser) {
        // The id check comes before the login check, so a bad id reports INVALID_PARAMETERS even
        // when logged out.
        if (deviceId <= 0) {
            ACDeviceUser.error(new ACException(ACException.INVALID_PARAMETERS, "invalid parameters"));
            return;
        }
        if (!AC.accountMgr().isLogin()) {
            ACDeviceUser.error(new ACException(ACException.NO_LOGIN, "no login"));
            return;
        }
        ACMsg acMsg = ACMsg.getACMsg(subDomain);
        acMsg.setName("listUsers");
        acMsg.put("deviceId", deviceId);
        sendReq(acMsg, ACDeviceUser, new ACMsgListener() {
            @Override
            public void finish(ACMsg msg) {
                List<ACObject> users = msg.getList("users");
                List<ACDeviceUser> deviceUsers = new ArrayList<>();
                for (ACObject user : users) {
                    long userId = user.getLong("userId");
                    // This local deviceId hides the method parameter inside the listener, so each
                    // user keeps the device id the server sent for it.
                    long deviceId = user.getLong("deviceId");
                    long userType = user.getLong("userType");
                    String phone = user.getString("phone");
                    String email = user.getString("email");
                    String nickName = user.getString("nickName");
                    ACObject profile = user.getACObject("profile");
                    deviceUsers.add(new ACDeviceUser(userId, deviceId, userType, phone, email, nickName, profile));
                }
                ACDeviceUser.success(deviceUsers);
            }

          
        });
    }

    @Override
    public void bindDevice(String subDomain, String physicalDeviceId, String remarkName, PayloadCallback<ACUserDevice> callback) {
        // The wrapper is built first so that parameter and login errors also pass through it. The
        // event's deviceId is null because the id is only known from the reply.
        final PayloadCallback<ACUserDevice> callbackWrapper = new PayloadEventCallback<>(new BindEvent(subDomain, physicalDeviceId, null), callback);

        // physicalDeviceId must be non-null; an empty id is rejected before login is checked.
        if (physicalDeviceId.length() <= 0) {
            callbackWrapper.error(new ACException(ACException.INVALID_PARAMETERS, "invalid parameters"));
            return;
        }
        if (!AC.accountMgr().isLogin()) {
            callbackWrapper.error(new ACException(ACException.NO_LOGIN, "no login"));
            return;
        }
        ACMsg acMsg = ACMsg.getACMsg(subDomain);
        acMsg.setName("bindDevice");
        acMsg.put("physicalDeviceId", physicalDeviceId);
        // A null remark name leaves the name field out, while an empty string is still sent.
        if (remarkName != null) {
            acMsg.put("name", remarkName);
        }

        sendReq(acMsg, callbackWrapper, new ACMsgListener() {
            @Override
            public void finish(ACMsg msg) {
                ACObject deviceACObj = (ACObject) msg.get("device");
                // A reply without a device object is reported as INTERNAL_ERROR instead of a
                // device built from empty fields.
                if (deviceACObj == null) {
                    callbackWrapper.error(new ACException(ACException.INTERNAL_ERROR));
                    return;
                }
                long deviceId = deviceACObj.getLong("deviceId");
                long owner = deviceACObj.getLong("owner");
                String name = deviceACObj.getString("name");
                long subDomainId = deviceACObj.getLong("subDomainId");
                String subDomain = deviceACObj.getString("subDomainName");
                String aesKey = deviceACObj.getString("aesKey");
                String physicalDeviceId = deviceACObj.getString("physicalDeviceId");
                ACUserDevice userDevice = new ACUserDevice(deviceId, owner, name, subDomainId, subDomain, aesKey, physicalDeviceId);
                // The caller gets the bound device before the local search below starts.
                callbackWrapper.success(userDevice);
                // Starts a local device search with 1500 and callbacks that do nothing, so this
                // code reads nothing from the search.
                AC.findLocalDevice(1500, new PayloadCallback<List<ACDeviceFind>>() {
                    @Override
                    public void success(List<ACDeviceFind> payload) {

                    }

                    @Override
                    public void error(ACException exception) {

                    }
                });
            }

          
        });
    }

    /**
     * 绑定设备
     *
     * @param shareCode 分享码
     * @param callback  回调
     */
    @Override
    public void bindDeviceWithShareCode(final String shareCode, PayloadCallback<ACUserDevice> callback) {
        // The share-code form of the event records user_type "normal", and the share code itself
        // is not put into it.
        final PayloadCallback<ACUserDevice> callbackWrapper = new PayloadEventCallback<>(new BindEvent(shareCode), callback);

        if (shareCode.length() <= 0) {
            callbackWrapper.error(new ACException(ACException.INVALID_PARAMETERS, "invalid parameters"));
            return;
        }
        if (!AC.accountMgr().isLogin()) {
            callbackWrapper.error(new ACException(ACException.NO_LOGIN, "no login"));
            return;
        }
        // No subdomain is known for a share code, so the message is built with an empty one.
        ACMsg acMsg = ACMsg.getACMsg("");
        acMsg.setName("bindDeviceWithShareCode");
        acMsg.put("shareCode", shareCode);

        sendReq(acMsg, callbackWrapper, new ACMsgListener() {
            @Override
            public void finish(ACMsg msg) {
                // The reply is parsed exactly as in bindDevice, including the INTERNAL_ERROR case
                // for a missing device object.
                ACObject deviceACObj = (ACObject) msg.get("device");
                if (deviceACObj == null) {
                    callbackWrapper.error(new ACException(ACException.INTERNAL_ERROR));
                    return;
                }
                long deviceId = deviceACObj.getLong("deviceId");
                long owner = deviceACObj.getLong("owner");
                String name = deviceACObj.getString("name");
                long subDomainId = deviceACObj.getLong("subDomainId");
                String subDomain = deviceACObj.getString("subDomainName");
                String aesKey = deviceACObj.getString("aesKey");
                String physicalDeviceId = deviceACObj.getString("physicalDeviceId");
                ACUserDevice userDevice = new ACUserDevice(deviceId, owner, name, subDomainId, subDomain, aesKey, physicalDeviceId);
                callbackWrapper.success(userDevice);
                AC.findLocalDevice(1500, new PayloadCallback<List<ACDeviceFind>>() {
                    @Override
                    public void success(List<ACDeviceFind> payload) {

                    }

                    @Override
                    public void error(ACException exception) {

                    }
                });
            }

          
        });
    }

    @Override
    public void bindDeviceWithUser(String subDomain, long deviceId, String shareTo, VoidCallback callback) {
        // The event records the device and the account it is shared to, with user_type "master".
        VoidCallback callbackWrapper = new VoidEventCallback(new ShareEvent(subDomain, deviceId, shareTo), callback);

        // Both a positive device id and a non-empty account are required, and shareTo must be
        // non-null.
        if (deviceId <= 0 || shareTo.length() <= 0) {
            callbackWrapper.error(new ACException(ACException.INVALID_PARAMETERS, "invalid parameters"));
            return;
        }
        if (!AC.accountMgr().isLogin()) {
            callbackWrapper.error(new ACException(ACException.NO_LOGIN, "no login"));
            return;
        }
        ACMsg acMsg = ACMsg.getACMsg(subDomain);
        acMsg.setName("bindDeviceWithUser");
        acMsg.put("deviceId", deviceId);
        acMsg.put("account", shareTo);
        // The reply carries nothing this method reads, so sendReq gets only the wrapped
        // VoidCallback and no listener.
        sendReq(acMsg, callbackWrapper);
    }


    @Override
    public void unbindDevice(String subDomain, long deviceId, VoidCallback callback) {
        // Unlike unbindDeviceWithUser, this event records user_type "normal".
        VoidCallback callbackWrapper = new VoidEventCallback(new UnbindEvent(subDomain, deviceId, "normal"), callback);

        if (deviceId <= 0) {
            callbackWrapper.error(new ACException(ACException.INVALID_PARAMETERS, "invalid parameters"));
            return;
        }
        if (!AC.accountMgr().isLogin()) {
            callbackWrapper.error(new ACException(ACException.NO_LOGIN, "no login"));
            return;
        }
        ACMsg acMsg = ACMsg.getACMsg(subDomain);
        acMsg.setName("unbindDevice");
        acMsg.put("deviceId", deviceId);

        sendReq(acMsg, callbackWrapper);
    }


    @Override
    public void unbindDeviceWithUser(String subDomain, long owner, long deviceId, VoidCallback callback) {
        // The owner argument is the id of the user being removed. It is sent as userId and
        // recorded as unbind_uid.
        VoidCallback callbackWrapper = new VoidEventCallback(new UnshareEvent(subDomain, deviceId, owner), callback);

        if (deviceId <= 0 || owner <= 0) {
            callbackWrapper.error(new ACException(ACException.INVALID_PARAMETERS, "invalid parameters"));
            return;
        }
        if (!AC.accountMgr().isLogin()) {
            callbackWrapper.error(new ACException(ACException.NO_LOGIN, "no login"));
            return;
        }
        ACMsg acMsg = ACMsg.getACMsg(subDomain);
        acMsg.setName("unbindDeviceWithUser");
        acMsg.put("deviceId", deviceId);
        acMsg.put("userId", owner);

        sendReq(acMsg, callbackWrapper);
    }


    /**
     * 获取分享码
     */
    @Override
    public void getShareCode(String subDomain, final long deviceId, PayloadCallback<String> existCallback) {
        // A duration of 0 makes the full overload leave out the timeout field.
        getShareCode(subDomain, deviceId, 0, existCallback);
    }

    @Override
    public void getShareCode(String subDomain, final long deviceId, int effectiveDuration, final PayloadCallback<String> callback) {
        if (deviceId <= 0) {
            callback.error(new ACException(ACException.INVALID_PARAMETERS, "invalid parameters"));
            return;
        }
        if (!AC.accountMgr().isLogin()) {
            callback.error(new ACException(ACException.NO_LOGIN, "no login"));
            return;
        }
        ACMsg acMsg = ACMsg.getACMsg(subDomain);
        acMsg.setName("getShareCode");
        acMsg.put("deviceId", deviceId);
        // Only a positive duration is sent as timeout. With 0 or less the field is omitted and the
        // server's default applies.
        if (effectiveDuration > 0) {
            acMsg.put("timeout", effectiveDuration);
        }
        sendReq(acMsg, callback, new ACMsgListener() {
            @Override
            public void finish(ACMsg msg) {
                String shareCode = msg.getString("shareCode");
                callback.success(shareCode);
            }

         
        });
    }

    @Override
    public void fetchShareCode(long deviceId, int effectiveDuration, PayloadCallback<String> callback) {
        if (deviceId <= 0) {
            callback.error(new ACException(ACException.INVALID_PARAMETERS, "invalid parameters"));
            return;
        }
        if (!AC.accountMgr().isLogin()) {
            callback.error(new ACException(ACException.NO_LOGIN, "no login"));
            return;
        }
        ACMsg acMsg = ACMsg.getACMsg(null);
        acMsg.setName("fetchDeviceShareCode");
        acMsg.put("deviceId", deviceId);
        // Unlike getShareCode, timeout is always sent, even when it is 0 or negative, and the
        // message has a null subdomain.
        acMsg.put("timeout", effectiveDuration);
        sendReq(acMsg, callback, new ACMsgListener() {
            @Override
            public void finish(ACMsg msg) {
                String shareCode = msg.getString("shareCode");
                callback.success(shareCode);
            }

         
        });
    }

    @Override
    public void refreshShareCode(long deviceId, int effectiveDuration, PayloadCallback<String> callback) {
        if (deviceId <= 0) {
            callback.error(new ACException(ACException.INVALID_PARAMETERS, "invalid parameters"));
            return;
        }
        if (!AC.accountMgr().isLogin()) {
            callback.error(new ACException(ACException.NO_LOGIN, "no login"));
            return;
        }
        ACMsg acMsg = ACMsg.getACMsg(null);
        // Same checks and reply as fetchShareCode; only the operation name differs.
        acMsg.setName("refreshDeviceShareCode");
        acMsg.put("deviceId", deviceId);
        acMsg.put("timeout", effectiveDuration);
        sendReq(acMsg, callback, new ACMsgListener() {
            @Override
            public void finish(ACMsg msg) {
                String shareCode = msg.getString("shareCode");
                callback.success(shareCode);
            }

          
        });
    }


    /**
     * 转换设备主人
     *
     * @param subDomain   子域名
     * @param deviceId    设备id
     * @param newOwnerId 新主人的用户id
     * @param callback    回调
     */
    @Override
    public void changeOwner(String subDomain, final long deviceId, long newOwnerId, VoidCallback callback) {
        // The event holds the new owner's id, and like the other wrappers it is built before
        // validation so early errors pass through it too.
        VoidCallback callbackWrapper = new VoidEventCallback(new ChangeEvent(subDomain, deviceId, newOwnerId), callback);
        if (deviceId <= 0 || newOwnerId <= 0) {
            callbackWrapper.error(new ACException(ACException.INVALID_PARAMETERS, "invalid parameters"));
            return;
        }
        if (!AC.accountMgr().isLogin()) {
            callbackWrapper.error(new ACException(ACException.NO_LOGIN, "no login"));
            return;
        }
        ACMsg acMsg = ACMsg.getACMsg(subDomain);
        acMsg.setName("changeOwner");
        acMsg.put("deviceId", deviceId);
        acMsg.put("userId", newOwnerId);

        sendReq(acMsg, callbackWrapper);
    }

    @Override
    public void changeDevice(String subDomain, String physicalId, long deviceId, VoidCallback callback) {
        // No event wrapper is used here, so errors and success reach the caller's callback
        // directly.
        if (physicalId.length() <= 0 || deviceId <= 0) {
            callback.error(new ACException(ACException.INVALID_PARAMETERS, "invalid parameters"));
            return;
        }
        if (!AC.accountMgr().isLogin()) {
            callback.error(new ACException(ACException.NO_LOGIN, "no login"));
            return;
        }
        ACMsg acMsg = ACMsg.getACMsg(subDomain);
        acMsg.setName("changeDevice");
        acMsg.put("physicalDeviceId", physicalId);
        acMsg.put("deviceId", deviceId);
        sendReq(acMsg, callback);
    }

    @Override
    public void changeName(String subDomain, long deviceId, String name, VoidCallback callback) {
        if (deviceId <= 0 || name.length() <= 0) {
            callback.error(new ACException(ACException.INVALID_PARAMETERS, "invalid parameters"));
            return;
        }
        if (!AC.accountMgr().isLogin()) {
            callback.error(new ACException(ACException.NO_LOGIN, "no login"));
            return;
        }
        ACMsg acMsg = ACMsg.getACMsg(subDomain);
        // Renaming uses the server's modifyDevice operation with only the id and the new name.
        acMsg.setName("modifyDevice");
        acMsg.put("deviceId", deviceId);
        acMsg.put("name", name);

        sendReq(acMsg, callback);
    }


    @Override
    public void isDeviceOnline(String subDomain, long deviceId, String physicalDeviceId, final PayloadCallback<Boolean> callback) {
        // Either identifier is enough. deviceId 0 with "" is rejected, while deviceId 5 with ""
        // sends only deviceId. physicalDeviceId must still be non-null.
        if (deviceId <= 0 && physicalDeviceId.length() <= 0) {
            callback.error(new ACException(ACException.INVALID_PARAMETERS, "invalid parameters"));
            return;
        }
        if (!AC.accountMgr().isLogin()) {
            callback.error(new ACException(ACException.NO_LOGIN, "no login"));
            return;
        }
        ACMsg acMsg = ACMsg.getACMsg(subDomain);
        acMsg.setName("isDeviceOnline");
        if (deviceId > 0) {
            acMsg.put("deviceId", deviceId);
        }
        // Each identifier is added only when it is set, so both may be sent together.
        if (physicalDeviceId.length() > 0) {
            acMsg.put("physicalDeviceId", physicalDeviceId);
        }

        sendReq(acMsg, callback, new ACMsgListener() {
            @Override
            public void finish(ACMsg msg) {
                boolean online = msg.getBoolean("online");
                callback.success(online);
            }

      
        });
    }


    @Override
    public void isDeviceBound(String physicalDeviceId, final PayloadCallback<Boolean> callback) {
        // Delegates with a null subdomain.
        isDeviceBound(null, physicalDeviceId, callback);
    }

    /**
     * 判断设备是否绑定
     *
     * @param subDomain        子域名
     * @param physicalDeviceId 设备物理id
     * @param callback         回调
     */
    @Override
    @Deprecated
    public void isDeviceBound(String subDomain, String physicalDeviceId, final PayloadCallback<Boolean> callback) {
        if (physicalDeviceId.length() <= 0) {
            callback.error(new ACException(ACException.INVALID_PARAMETERS, "invalid parameters"));
            return;
        }
        if (!AC.accountMgr().isLogin()) {
            callback.error(new ACException(ACException.NO_LOGIN, "no login"));
            return;
        }
        ACMsg acMsg = ACMsg.getACMsg(subDomain);
        acMsg.setName("isDeviceBound");
        acMsg.put("physicalDeviceId", physicalDeviceId);
        sendReq(acMsg, callback, new ACMsgListener() {
            @Override
            public void finish(ACMsg msg) {
                boolean bound = msg.getBoolean("bound");
                callback.success(bound);
            }

        
        });
    }


    /**
     * 重置设备密钥
     *
     * @param subDomain 子域名
     * @param deviceId  设备id
     * @param callback  回调
     */
    @Override
    public void resetDeviceToken(String subDomain, final long deviceId, VoidCallback callback) {
        // Unlike most calls here, a non-empty subdomain is required, and it must be non-null.
        if (subDomain.length() <= 0 || deviceId <= 0) {
            callback.error(new ACException(ACException.INVALID_PARAMETERS, "invalid parameters"));
            return;
        }
        if (!AC.accountMgr().isLogin()) {
            callback.error(new ACException(ACException.NO_LOGIN, "no login"));
            return;
        }
        ACMsg acMsg = ACMsg.getACMsg(subDomain);
        acMsg.setName("updateAccessKey");
        acMsg.put("deviceId", deviceId);
        sendReq(acMsg, callback, new ACMsgListener() {
            @Override
            public void finish(ACMsg msg) {
                // The new key replaces the cached aesKey of every cached entry with the returned
                // id. For example, if entry 2 holds deviceId 42 and the reply is for 42, entry 2's
                // key is replaced and later DYNAMIC_ENCRYPTED lookups in getAESKey return it.
                long deviceId = msg.getLong("deviceId");
                String aesKey = msg.getString("aesKey");
                int devicesNum= PreferencesUtils.getInt(AC.context,KEY_DEVICE_NUM,0);
                for (int i=0;i<devicesNum;i++) {
                    if (deviceId == PreferencesUtils.getLong(AC.context,"ablecloud_privatedevice" + i + "_deviceId",0)) {
                        PreferencesUtils.putString(AC.context,"ablecloud_privatedevice" + i + "_aesKey",aesKey);
                    }
                }
                callback.success();
            }

        });
    }



    /**
     * 设置设备clientProfile
     *
     * @param subDomain 子域名
     * @param deviceId  设备id
     * @param profile   clientProfile
     * @param callback  回调
     */
    @Override
    public void setDeviceProfile(String subDomain, final long deviceId, ACObject profile, VoidCallback callback) {
        if (deviceId <= 0) {
            callback.error(new ACException(ACException.INVALID_PARAMETERS, "invalid parameters"));
            return;
        }
        if (!AC.accountMgr().isLogin()) {
            callback.error(new ACException(ACException.NO_LOGIN, "no login"));
            return;
        }
        ACMsg acMsg = ACMsg.getACMsg(subDomain);
        acMsg.setName("setDeviceProfile");
        acMsg.put("deviceId", deviceId);
        // The profile is sent as given, with no null check.
        acMsg.put("deviceProfile", profile);
        sendReq(acMsg, callback);
    }


    /**
     * 获取设备clientProfile
     *
     * @param subDomain 子域名
     * @param deviceId  设备id
     * @param callback  回调
     */
    @Override
    public void getDeviceProfile(String subDomain, final long deviceId, final PayloadCallback<ACObject> callback) {
        if (deviceId <= 0) {
            callback.error(new ACException(ACException.INVALID_PARAMETERS, "invalid parameters"));
            return;
        }
        if (!AC.accountMgr().isLogin()) {
            callback.error(new ACException(ACException.NO_LOGIN, "no login"));
            return;
        }
        ACMsg acMsg = ACMsg.getACMsg(subDomain);
        acMsg.setName("getDeviceProfile");
        acMsg.put("deviceId", deviceId);
        sendReq(acMsg, callback, new ACMsgListener() {
            @Override
            public void finish(ACMsg msg) {
                ACObject deviceProfile = msg.getACObject("deviceProfile");
                callback.success(deviceProfile);
            }

       
        });
    }

    @Override
    public void sendToDeviceWithOption(final String subDomain, final String physicalDeviceId, final ACDeviceMsg msg, final int option, PayloadCallback<ACDeviceMsg> callback) {
        // The message must be non-null and physicalDeviceId non-empty; these checks run before any
        // route is chosen.
        if (physicalDeviceId.length() <= 0 || msg == null) {
            callback.error(new ACException(ACException.INVALID_PARAMETERS, "invalid parameters"));
            return;
        }

        // Option 1 and 2 each use a single route and 4 tries the cloud first. Every other value,
        // such as 0 or 3, falls to the default, which tries local first.
        switch (option) {
            // local network only
            case 1:
                AC.deviceLocalManager.sendToDevice(physicalDeviceId, msg, AC.SEND_TO_LOCAL_DEVICE_DEFAULT_TIMEOUT, callback);
                break;

            // cloud only
            case 2:

                sendToDevice(subDomain, physicalDeviceId, msg, callback);
                break;

            // cloud first, local network as fallback
            case 4:
                sendToDevice(subDomain, physicalDeviceId, msg, new PayloadCallback<ACDeviceMsg>() {
                    @Override
                    public void success(ACDeviceMsg payload) {
                        callback.success(payload);
                    }

                    @Override
                    public void error(final ACException exception) {
                        // The local retry runs on a new thread, off the thread that delivered the
                        // cloud error. The cloud exception is dropped, so the caller only sees the
                        // local result.
                        new Thread() {
                            @Override
                            public void  run() {
                                AC.deviceLocalManager.sendToDevice(physicalDeviceId,msg,AC.SEND_TO_LOCAL_DEVICE_DEFAULT_TIMEOUT,callback);
                            }
                        }.start();
                    }
                });
                break;
            // local network first, cloud as fallback
            default:
                AC.deviceLocalManager.sendToDevice(physicalDeviceId, msg, AC.SEND_TO_LOCAL_DEVICE_DEFAULT_TIMEOUT, new PayloadCallback<ACDeviceMsg>() {
                    @Override
                    public void success(ACDeviceMsg payload) {
                        callback.success(payload);
                    }

                    @Override
                    public void error(ACException exception) {
                        // The local failure is dropped, so the caller sees only the cloud outcome.
                        sendToDevice(subDomain, physicalDeviceId, msg, callback);
                    }
                });
                break;
        }
    }

    private void sendToDevice(String subDomain, String physicalDeviceId, final ACDeviceMsg msg, final PayloadCallback<ACDeviceMsg> callback) {
        // sendToDevice performs the cloud route of sendToDeviceWithOption. The two checks below
        // report to the raw callback, while request errors and replies go through the event
        // wrapper.
        final PayloadCallback<ACDeviceMsg> callbackWrapper = new PayloadEventCallback<>(new ControlEvent("cloud", subDomain, physicalDeviceId, msg), callback);
        // Accepted codes run from 64 to 199: 64 and 199 pass, while 63 and 200 are rejected before
        // login is checked.
        if (msg.getCode() < 64 || msg.getCode() >= 200) {
            callback.error(new ACException(ACException.INVALID_PARAMETERS, "invalid code, range should be in [64,200)"));
            return;
        }

        if (!AC.accountMgr().isLogin()) {
            callback.error(new ACException(ACException.NO_LOGIN, "no login"));
            return;
        }

        ACMsg acMsg = ACMsg.getACMsg(subDomain);
        acMsg.setName("sendToDevice");
        // The subdomain both addresses the message and is sent again as a field.
        acMsg.put("subDomain", subDomain);
        acMsg.put("physicalDeviceId", physicalDeviceId);
        acMsg.put("messageCode", msg.getCode());
        if (msg.getDescription() != null) {
            acMsg.put("description", msg.getDescription());

        }
        // The content bytes become a stream payload sized by their length. Null content sets an
        // empty payload so no stale stream is attached.
        byte[] content = msg.getContent();
        if (content != null) {
            acMsg.setStreamPayload(new ByteArrayInputStream(content), content.length);
        } else {
            acMsg.setStreamPayload(null, 0);
        }
        sendReq(acMsg, callbackWrapper, new ACMsgListener() {
            @Override
            public void finish(ACMsg resp) {
                try {
                    // The reply code arrives as a string and must parse as an int. A value such as
                    // "abc" is reported as INTERNAL_ERROR carrying the parse exception's text.
                    int code = Integer.parseInt(resp.getString("code"));
                    callbackWrapper.success(new ACDeviceMsg(code, resp.getPayload()));
                } catch (NumberFormatException exception) {
                    callbackWrapper.error(new ACException(ACException.INTERNAL_ERROR, exception.toString()));
                }

            }

          
        });
    }



    /**
     * Package-private key lookup for the given security mode. The dynamic mode reads the key
     * cached by listDevices, and the static mode derives it from the physical id itself.
     */
    String getAESKey(String physicalDeviceId, ACDeviceSecurityMode securityMode) throws ACException {
        String aesKey = null;
        switch (securityMode) {
            case DYNAMIC_ENCRYPTED:
                // The default is -1 here, so with no stored count the loop does not run and the
                // method throws.
                int devicesNum= PreferencesUtils.getInt(AC.context,KEY_DEVICE_NUM,-1);
                for (int i=0;i<devicesNum;i++) {
                    ACUserDevice device = restoreUserDevice(i);
                    // Returns the key of the first cached entry whose physical id matches; the
                    // search is linear over the stored count.
                    if (device.physicalDeviceId.equals(physicalDeviceId)) {
                        return device.getAesKey();
                    }

                }
                // Reached when the cache has no matching entry, for example when the device was
                // bound after the last list call.
                throw new ACException(ACException.ENTRY_EMPTY, "please make sure you have bound this device first");

            case STATIC_ENCRYPTED:
                String physicalId = physicalDeviceId;
                // Ids longer than 16 characters are cut to their first 16. Shorter ones are
                // left-padded with '0', so "ABC123" becomes ten zeros followed by "ABC123", and an
                // id of exactly 16 characters gets an empty pad and is returned as is.
                if (physicalDeviceId.length() > 16) {
                    aesKey = physicalDeviceId.substring(0, 16);
                } else {
                    // left-pad with zeros to 16 characters
                    String prefix = "0000000000000000";
                    int makeUpLength = 16 - physicalId.length();
                    String prefixLeft = prefix.substring(0, makeUpLength);
                    aesKey = prefixLeft + physicalDeviceId;
                }
                return aesKey;
        }

        // Reached only for a security mode not handled above, which returns null.
        return aesKey;
    }

    /**
     * Event for changeOwner: it sets subDomain and deviceId on the base event and records "master"
     * plus the new owner id in data.
     */
    private static class ChangeEvent extends ACEvent {
        private ChangeEvent(String subDomain, long deviceId, long newMasterId) {
            super("apm_app_device_manage", "change_owner", null);
            try {
                this.subDomain = subDomain;
                this.deviceId = deviceId;
                data.put("user_type", "master");
                data.put("change_to", newMasterId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Event for unbindDeviceWithUser; it shares the "unbind" action with UnbindEvent but records
     * the removed user's id.
     */
    private static class UnshareEvent extends ACEvent {
        private UnshareEvent(String subDomain, long deviceId, Long uid) {
            super("apm_app_device_manage", "unbind", null);
            try {
                this.subDomain = subDomain;
                this.deviceId = deviceId;
                data.put("user_type", "master");
                data.put("unbind_uid", uid);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Event for bindDeviceWithUser, recording the target account as share_to.
     */
    private static class ShareEvent extends ACEvent {
        private ShareEvent(String subDomain, Long deviceId, String shareTo) {
            super("apm_app_device_manage", "share", null);
            try {
                this.subDomain = subDomain;
                this.deviceId = deviceId;
                data.put("user_type", "master");
                data.put("share_to", shareTo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Event for unbindDevice, with the user type passed in by the caller.
     */
    private static class UnbindEvent extends ACEvent {
        private UnbindEvent(String subDomain, Long deviceId, String userType) {
            super("apm_app_device_manage", "unbind", null);
            try {
                this.subDomain = subDomain;
                this.deviceId = deviceId;
                data.put("user_type", userType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Event for bindDevice; deviceId may be null, and bindDevice always passes null for it.
     */
    private static class BindEvent extends ACEvent {
        private BindEvent(String subDomain, String physicalDeviceId, Long deviceId) {
            super("apm_app_device_manage", "bind", null);
            try {
                this.subDomain = subDomain;
                this.physicalDeviceId = physicalDeviceId;
                this.deviceId = deviceId;
                data.put("user_type", "master");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Event for share-code binding: it sets no subdomain, device fields or share code, only
         * user_type "normal".
         */
        private BindEvent(String shareCode) {
            super("apm_app_device_manage", "bind", null);
            try {
                data.put("user_type", "normal");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }

}
