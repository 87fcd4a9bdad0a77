/*
 * Holds one statistics point: time and amount as raw strings, a mode, a level and a flag that is
 * true only where the data stream broke. Lombok @Data generates its accessors, equals and
 * hashCode.
 */
package com.sydelio.millheater.mpchart.entity;

import org.json.JSONObject;

import lombok.Data;

@Data
public class BaseItemEntity {
    private String time;
    private String amount;
    private int mode;
    private int level;
    private boolean lostStatisticData = false;//正常的是false,数据断掉了才是true

    public BaseItemEntity() {
        super();
    }

    /**
     * Absent fields default to 0 for level and mode, "" for amount and time, and false for the
     * flag.
     */
    public void parseFromJson(JSONObject obj) {
        this.level = obj.optInt("level");
        this.amount = obj.optString("value");
        this.time = obj.optString("date");
        this.mode = obj.optInt("mode");
        this.lostStatisticData = obj.optBoolean("lostStatisticData", false);
    }

}
