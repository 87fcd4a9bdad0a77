package com.sydelio.millheater.data.AcResponseData.newcloudbeans;

/** One row of a share-permission list: its label and whether it is granted. */
public class PermissionItem {
    private final String name;
    private boolean value;

    public PermissionItem(String name, boolean value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public boolean isValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }
}
