package com.sydelio.millheater.activity.rightSetting.changeHouse;

import com.sydelio.millheater.data.AcResponseData.selectHomeList2020.Houses;

import java.io.Serializable;

/**
 * One house of GET /houses (own or shared) as the screens hold it: the house fields, plus whether
 * it is shared with this user, whether devices may be added to it and whether it is ticked in a
 * list.
 */
public class ChangeHouseDataNew extends Houses implements Serializable {
    private boolean isShareHouse = false;
    private boolean checked = false;
    private boolean canAddDevice = true;

    public boolean isShareHouse() {
        return isShareHouse;
    }

    public void setIsShareHouse(boolean isShareHouse) {
        this.isShareHouse = isShareHouse;
    }

    /** False for a shared house whose permissions do not allow adding devices. */
    public boolean getCanAddDevice() {
        return canAddDevice;
    }

    public void setCanAddDevice(boolean canAddDevice) {
        this.canAddDevice = canAddDevice;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
