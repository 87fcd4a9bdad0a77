/*
 * Pairs a HouseDetails with a HousePermissions as two independently settable references, either of
 * which may be null.
 */
package com.sydelio.millheater.activity.bean;

public class HouseData {
    private HouseDetails houseDetails;
    private HousePermissions permissions;

    public void setHouseDetails(HouseDetails houseDetails) {
        this.houseDetails = houseDetails;
    }

    public HouseDetails getHouseDetails() {
        return this.houseDetails;
    }

    public void setPermissions(HousePermissions permissions) {
        this.permissions = permissions;
    }

    public HousePermissions getPermissions() {
        return this.permissions;
    }

    /**
     * Embeds the nested objects' own toString output and prints null for any part that is not set.
     */
    public String toString() {
        return "HouseData{houseDetails=" + this.houseDetails + ", permissions=" + this.permissions + '}';
    }
}
