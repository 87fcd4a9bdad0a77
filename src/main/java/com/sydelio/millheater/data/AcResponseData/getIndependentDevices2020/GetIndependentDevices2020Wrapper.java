/*
 * Wraps a list of Device items and gives it value semantics. Two wrappers are equal when their
 * lists are equal or both null. hashCode and toString are built from the same list, so changing
 * the list after putting a wrapper in a hash set or map alters its hash.
 */
package com.sydelio.millheater.data.AcResponseData.getIndependentDevices2020;

import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;

import java.util.List;

public class GetIndependentDevices2020Wrapper {

    public List<Device> items;

    protected boolean canEqual(Object other) {
        return other instanceof GetIndependentDevices2020Wrapper;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GetIndependentDevices2020Wrapper)) return false;
        final GetIndependentDevices2020Wrapper other = (GetIndependentDevices2020Wrapper) o;
        // The reverse canEqual check keeps equals symmetric if a subclass overrides canEqual to
        // reject plain wrappers.
        if (!other.canEqual((Object) this)) return false;
        final Object this$items = this.getItems();
        final Object other$items = other.getItems();
        if (this$items == null ? other$items != null : !this$items.equals(other$items)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $items = this.getItems();
        result = result * PRIME + ($items == null ? 43 : $items.hashCode());
        return result;
    }

    public void setItems(List<Device> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "GetIndependentDevices2020Wrapper(items=" + this.getItems() + ")";
    }

    public List<Device> getItems() {
        return this.items;
    }
}
