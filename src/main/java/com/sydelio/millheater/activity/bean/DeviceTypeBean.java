package com.sydelio.millheater.activity.bean;

/** One choice of a device-type filter: its label (data), its type code and whether it is ticked. */
public class DeviceTypeBean {
    private String data;
    private String type;
    private boolean check;

    public DeviceTypeBean(String data, String type, boolean check) {
        this.data = data;
        this.type = type;
        this.check = check;
    }

    public String getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
