/*
 * Integer codes for how a device was found or is connected, with -1 meaning offline.
 */
package com.talveren.greeplus.sdk.util;

public class DeviceState {
    public final static int LOCALFIND = 0; //发现广播
    public final static int REMOTEFIND = 1;
    public final static int LOCAL = 2; //局域网直连
    public final static int REMOTE = 3;//云端连接
    public final static int OFFLINE = -1;

}
