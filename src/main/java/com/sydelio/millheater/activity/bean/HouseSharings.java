/*
 * Groups a Customer, a Permissions object and a list of SharedRooms. The permissions use the
 * Permissions type from the newcloudbeans package, not HousePermissions, so the two cannot be
 * swapped. The setters keep the given references, so later changes to the caller's list show
 * through.
 */
package com.sydelio.millheater.activity.bean;

import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Permissions;

import java.util.List;

public class HouseSharings {
    private Customer customer;
    private Permissions permissions;
    private List<SharedRooms> sharedRooms;

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Customer getCustomer() {
        return this.customer;
    }

    public void setSharedRooms(List<SharedRooms> sharedRooms) {
        this.sharedRooms = sharedRooms;
    }

    public List<SharedRooms> getSharedRooms() {
        return this.sharedRooms;
    }

    public void setPermissions(Permissions permissions) {
        this.permissions = permissions;
    }

    public Permissions getPermissions() {
        return this.permissions;
    }
}
