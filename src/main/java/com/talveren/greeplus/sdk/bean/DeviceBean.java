/*
 * Holds the state of one device as plain fields with accessors, with no logic and no checks, so
 * any value passed in is stored as it is. Identity, local and remote addresses, sub-device links,
 * catalogue data and three status strings sit side by side. The three query counters are public
 * and are changed directly by callers rather than through methods. Some fields have only a getter
 * or only a setter here.
 */
package com.talveren.greeplus.sdk.bean;

/**
 * A device found on the LAN. The key is the device key from its bind answer; a sub-device is
 * reached through its gateway (mainMac) and shares the gateway's address and key. The query counts
 * are the unanswered status queries over UDP and TCP.
 */
public class DeviceBean {
    private String mac;
    private String cid;
    private String mid;
    /**
     * IP and port form the local address; remoteIP and remotePort have getters but no setters in
     * this class.
     */
    private String IP;
    private int port;
    private String remoteIP;
    private int remotePort;
    /**
     * Stored as given, with no format check.
     */
    private String privateKey;
    /**
     * Nothing here ties subCnt to isSubDev or mainMac; callers have to keep them consistent.
     */
    private int subCnt;
    /**
     * The accessors for this boolean are getIsSubDev and setIsSubDev, not the usual is-prefixed
     * form.
     */
    private boolean isSubDev;
    private String mainMac;
    private String barCode;
    private String brand;
    private String catalog;
    private String vender;
    /**
     * deviceLock and deviceState are bare ints; this class gives their values no meaning.
     */
    private int deviceLock;
    private int deviceState;
    private String deviceName;
    /**
     * Of the three status strings, only statusJsonParameter can be read back through a getter.
     */
    private String statusJsonParameter;
    private String fullStatusJsonParameter;
    private String statusJsonForH5;
    private String model;
    private boolean masSub;
    private String ver;
    private boolean addHome;
    /**
     * Plain int fields with no locking; if several threads update them, the callers must
     * coordinate.
     */
    public int queryUdpCount;
    public int queryTcpCount;
    public int queryCount;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getIP() {
        return IP;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getRemoteIP() {
        return remoteIP;
    }

    public int getRemotePort() {
        return remotePort;
    }

    public String getPrivateKey() {
        return privateKey;
    }

    public void setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
    }

    public int getSubCnt() {
        return subCnt;
    }

    public void setSubCnt(int subCnt) {
        this.subCnt = subCnt;
    }

    public boolean getIsSubDev() {
        return isSubDev;
    }

    public void setIsSubDev(boolean isSubDev) {
        this.isSubDev = isSubDev;
    }

    public String getMainMac() {
        return mainMac;
    }

    public void setMainMac(String mainMac) {
        this.mainMac = mainMac;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCatalog() {
        return catalog;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    public void setVender(String vender) {
        this.vender = vender;
    }

    public void setDeviceLock(int deviceLock) {
        this.deviceLock = deviceLock;
    }

    public int getDeviceState() {
        return deviceState;
    }

    public void setDeviceState(int deviceState) {
        this.deviceState = deviceState;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getStatusJsonParameter() {
        return statusJsonParameter;
    }

    public void setStatusJsonParameter(String statusJsonParameter) {
        this.statusJsonParameter = statusJsonParameter;
    }

    public void setFullStatusJsonParameter(String fullStatusJsonParameter) {
        this.fullStatusJsonParameter = fullStatusJsonParameter;
    }

    public void setStatusJsonForH5(String statusJsonForH5) {
        this.statusJsonForH5 = statusJsonForH5;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setMasSub(boolean masSub) {
        this.masSub = masSub;
    }

    public String getVer() {
        return ver;
    }

    public boolean isAddHome() {
        return addHome;
    }
}
