package com.talveren.greeplus.sdk.bean;

/**
 * Outer frame of a BLE message: pack holds the encrypted body, i tells which key, pIn the packet index.
 */
public class BlePackInfoBean {
    private String t = "pack";
    private int i;
    private String pack;
    private int pIn;

    public int getI() {
        return i;
    }

    public void setI(int i) {
        this.i = i;
    }

    public String getPack() {
        return pack;
    }

    public void setPack(String pack) {
        this.pack = pack;
    }

    public void setpIn(int pIn) {
        this.pIn = pIn;
    }
}
