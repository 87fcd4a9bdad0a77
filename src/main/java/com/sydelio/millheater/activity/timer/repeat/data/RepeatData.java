/*
 * One day label with a selected flag; it is Serializable, and Lombok generates the accessors,
 * equals and hashCode over both fields.
 */
package com.sydelio.millheater.activity.timer.repeat.data;

import java.io.Serializable;

import lombok.Data;

@Data
public class RepeatData implements Serializable {
    private String day;
    private boolean checked = false;

    public RepeatData(String day) {
        this.day = day;
    }
}
