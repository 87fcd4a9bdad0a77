/*
 * Carries a value_type string and an ends_at long through plain accessors; value_type is null and
 * ends_at is 0 until set.
 */
package com.sydelio.millheater.data.AcResponseData.newcloudbeans;

public class Override_weekly_program {

    private String value_type;
    private long ends_at;

    public void setValue_type(String value_type) {
        this.value_type = value_type;
    }

    public String getValue_type() {
        return value_type;
    }


    public long getEnds_at() {
        return ends_at;
    }

    public void setEnds_at(long ends_at) {
        this.ends_at = ends_at;
    }
}
