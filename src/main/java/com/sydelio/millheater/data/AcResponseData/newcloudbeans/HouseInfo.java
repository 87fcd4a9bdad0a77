/*
 * Pairs a house's HouseDetails with its Permissions through plain accessors; each reference stays
 * null until its setter runs, so callers must check before dereferencing.
 */
package com.sydelio.millheater.data.AcResponseData.newcloudbeans;

/**
 * @Description :房屋信息
 */
public class HouseInfo {
    private HouseDetails houseDetails;

    private Permissions permissions;

    public void setHouseDetails(HouseDetails houseDetails) {
        this.houseDetails = houseDetails;
    }

    public HouseDetails getHouseDetails() {
        return this.houseDetails;
    }

    public void setPermissions(Permissions permissions) {
        this.permissions = permissions;
    }

    public Permissions getPermissions() {
        return this.permissions;
    }
}
