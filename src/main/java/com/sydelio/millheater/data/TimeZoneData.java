/*
 * Holds three strings for one time zone entry, all set by the constructor; Lombok's @Data adds
 * accessors, equals, hashCode and toString.
 */
package com.sydelio.millheater.data;

import lombok.Data;

@Data
public class TimeZoneData {
    String timeZone;
    String timeShow;
    String timeZoneValue;

    public TimeZoneData(String timeZone, String timeShow, String timeZoneValue) {
        this.timeZone = timeZone;
        this.timeShow = timeShow;
        this.timeZoneValue = timeZoneValue;
    }
}
