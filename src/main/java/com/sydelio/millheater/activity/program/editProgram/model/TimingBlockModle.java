/*
 * Serializable holder for one timed block's settings without an id: a mode number, a repeat
 * string, and start and end hour and minute as strings. It carries the same time fields as
 * ModifyBlockInfo except the block id. The constructor sets all six fields, and the setters
 * overwrite them without checks.
 */
package com.sydelio.millheater.activity.program.editProgram.model;

import java.io.Serializable;

public class TimingBlockModle implements Serializable {
    /**
     * Fixing the version number at 1 lets serialized copies be read back after compatible field
     * changes. An incompatible change needs this number raised.
     */
    private static final long serialVersionUID = 1L;

    public long getMode() {
        return mode;
    }

    public void setMode(long mode) {
        this.mode = mode;
    }

    public String getRepeat() {
        return repeat;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public String getStartTimeHourStr() {
        return startTimeHourStr;
    }

    public void setStartTimeHourStr(String startTimeHourStr) {
        this.startTimeHourStr = startTimeHourStr;
    }

    public String getStartTimeMinuteStr() {
        return startTimeMinuteStr;
    }

    public void setStartTimeMinuteStr(String startTimeMinuteStr) {
        this.startTimeMinuteStr = startTimeMinuteStr;
    }

    public String getEndTimeHourStr() {
        return endTimeHourStr;
    }

    public void setEndTimeHourStr(String endTimeHourStr) {
        this.endTimeHourStr = endTimeHourStr;
    }

    public String getEndTimeMinuteStr() {
        return endTimeMinuteStr;
    }

    public void setEndTimeMinuteStr(String endTimeMinuteStr) {
        this.endTimeMinuteStr = endTimeMinuteStr;
    }

    /**
     * Declared after the accessors, but Java does not depend on member order, so the getters above
     * still read these fields.
     */
    private long mode;
    private String repeat;
    private String startTimeHourStr;
    private String startTimeMinuteStr;
    private String endTimeHourStr;
    private String endTimeMinuteStr;

    /**
     * Order differs from ModifyBlockInfo: here mode and repeat come first, then the four time
     * strings. Copying between the two types must match arguments by name, not by position.
     */
    public TimingBlockModle(long mode, String repeat, String startTimeHourStr, String startTimeMinuteStr, String endTimeHourStr, String endTimeMinuteStr) {
        this.mode = mode;
        this.repeat = repeat;
        this.startTimeHourStr = startTimeHourStr;
        this.startTimeMinuteStr = startTimeMinuteStr;
        this.endTimeHourStr = endTimeHourStr;
        this.endTimeMinuteStr = endTimeMinuteStr;
    }
}
