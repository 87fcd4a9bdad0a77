/*
 * Serializable value holder for one timer entry (a time point, a status, a time-zone string and a
 * cycle string), with Lombok generating accessors, equality and toString.
 */
package com.sydelio.millheater.activity.device.data;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode()
@Setter
@Getter
public class RepetitiveTimeData implements Serializable {
    long timePoint;
    int status;
    String timeZone;
    String timeCycle;

    public RepetitiveTimeData(long timePoint, int status, String timeZone, String timeCycle) {
        this.timePoint = timePoint;
        this.status = status;
        this.timeZone = timeZone;
        this.timeCycle = timeCycle;
    }
}
