package com.sydelio.millheater.data.AcResponseData.newcloudbeans;

import java.io.Serializable;

/** A device type or sub-type, known by its name. */
public class Type implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
