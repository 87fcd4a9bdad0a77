/*
 * Pairs a child Type with a parent Type. Both start null and are stored by reference, and the
 * class is Serializable like Device.
 */
package com.sydelio.millheater.data.AcResponseData.newcloudbeans;

import java.io.Serializable;

public class DeviceType implements Serializable {
    private Type childType;
    private Type parentType;

    public Type getChildType() {
        return childType;
    }

    public void setChildType(Type childType) {
        this.childType = childType;
    }

    public Type getParentType() {
        return parentType;
    }

    public void setParentType(Type parentType) {
        this.parentType = parentType;
    }
}
