package com.talveren.greeplus.sdk.bean;

/**
 * Outer frame of a LAN message: pack holds the encrypted body, i tells which key (1 = generic, 0 = device key).
 */
public class PackInfoBean {
    private String t = "pack";
    private int i;
    private long uid;
    private String cid;
    private String tcid;
    private String pack;

    public int getI() {
        return i;
    }

    public void setI(int i) {
        this.i = i;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setTcid(String tcid) {
        this.tcid = tcid;
    }

    public String getPack() {
        return pack;
    }

    public void setPack(String pack) {
        this.pack = pack;
    }
}
