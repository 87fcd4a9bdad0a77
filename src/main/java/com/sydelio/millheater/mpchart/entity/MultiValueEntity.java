/*
 * Extends BaseItemEntity to hold either one float value or an array of values for stacked bars.
 * Its own time field and int lostStatisticData shadow the parent's fields of the same names. The
 * overridden getTime and setTime therefore act only on this class's copy, and the parent's time
 * stays unset by these parsers. The two parseFromJson overloads fill value or values, and both
 * read "date" and the missing-data flag. equals and hashCode combine the parent's state with these
 * fields.
 */
package com.sydelio.millheater.mpchart.entity;

import android.text.TextUtils;

import com.sydelio.millheater.utils.ILog;

import java.util.Arrays;

import org.json.JSONObject;

import lombok.Data;

@Data
public class MultiValueEntity extends BaseItemEntity {
    private String time;
    private float[] values;

    /**
     * An int, unlike the parent's boolean of the same name; both parsers store 0 when the field is
     * absent.
     */
    private int lostStatisticData = 0;
    private float value;


    public MultiValueEntity() {
        super();
    }

    @Override
    public String toString() {
        return "MultiValueEntity(time=" + getTime() + ", values=" + Arrays.toString(getValues()) + ", lostStatisticData=" + getLostStatisticData() + ", value=" + getValue() + ")";
    }

    @Override
    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String getTime() {
        return this.time;
    }

    public void setValues(float[] values) {
        this.values = values;
    }

    public void setLostStatisticData(int lostStatisticData) {
        this.lostStatisticData = lostStatisticData;
    }

    public float[] getValues() {
        return this.values;
    }

    public int getLostStatisticData() {
        return this.lostStatisticData;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public float getValue() {
        return this.value;
    }

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof MultiValueEntity;
    }

    /**
     * The parent fields are checked through super.equals, and canEqual keeps the comparison
     * symmetric with other subclasses.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MultiValueEntity)) return false;
        MultiValueEntity other = (MultiValueEntity) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        if (this.getLostStatisticData() != other.getLostStatisticData()) return false;
        if (Float.compare(this.getValue(), other.getValue()) != 0) return false;
        final Object this$time = this.getTime();
        final Object other$time = other.getTime();
        if (this$time == null ? other$time != null : !this$time.equals(other$time)) return false;
        if (!java.util.Arrays.equals(this.getValues(), other.getValues())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null time contributes 43 to the hash in place of its hashCode.
        final int PRIME = 59;
        int result = super.hashCode();
        result = result * PRIME + this.getLostStatisticData();
        result = result * PRIME + Float.floatToIntBits(this.getValue());
        final Object $time = this.getTime();
        result = result * PRIME + ($time == null ? 43 : $time.hashCode());
        result = result * PRIME + java.util.Arrays.hashCode(this.getValues());
        return result;
    }

    public void parseFromJson(JSONObject obj, String amountName) {
        // When the named field is missing or empty, the parser falls back to "value". For example,
        // amountName "cost" with {"value":2.5} gives 2.5, and optDouble yields NaN if "value" is
        // absent too. A non-numeric string in the named field makes Float.parseFloat throw
        // NumberFormatException to the caller.
        if (TextUtils.isEmpty(obj.optString(amountName))) {
            value = (float) obj.optDouble("value");
        } else {
            value = Float.parseFloat(obj.optString(amountName));
        }

        time = obj.optString("date");
        ILog.p("parseFromJson key " + amountName + " value " + value + " time " + time);
        lostStatisticData = obj.optInt("lostStatisticData");
    }

    public void parseFromJson(JSONObject obj, String[] keys) {
        // The array has one slot per key, in key order, and a missing or empty field gives 0. For
        // example, keys {"a","b"} with {"a":"3"} give [3.0, 0.0].
        values = new float[keys.length];
        for (int i = 0; i < keys.length; i++) {
            if (TextUtils.isEmpty(obj.optString(keys[i]))) {
                values[i] = 0f;
            } else {
                values[i] = Float.parseFloat(obj.optString(keys[i]));
            }
        }
        time = obj.optString("date");
        lostStatisticData = obj.optInt("lostStatisticData");
    }

}
