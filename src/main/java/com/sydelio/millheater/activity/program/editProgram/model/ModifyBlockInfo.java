/*
 * Holds the editable settings of one timed block: its id, start and end hour and minute kept as
 * strings, a repeat string and a mode number. The constructor fills every field, and each getter
 * and setter stores or returns the value exactly as given, with no parsing, range check or null
 * check.
 */
package com.sydelio.millheater.activity.program.editProgram.model;

public class ModifyBlockInfo {

    private long blockId;
    /**
     * Times are strings, so code that compares or orders blocks must parse them first; "08" and
     * "8" are different values here.
     */
    private String startTimeHourStr;
    private String startTimeMinuteStr;
    private String endTimeHourStr;
    private String endTimeMinuteStr;
    private String repeat;
    private long mode;

    /**
     * Argument order is id, start hour, start minute, end hour, end minute, repeat, mode. The four
     * time arguments share one type, so swapping two of them still compiles.
     */
    public ModifyBlockInfo(long blockId, String startTimeHourStr, String startTimeMinuteStr, String endTimeHourStr, String endTimeMinuteStr, String repeat, long mode) {
        this.blockId = blockId;
        this.startTimeHourStr = startTimeHourStr;
        this.startTimeMinuteStr = startTimeMinuteStr;
        this.endTimeHourStr = endTimeHourStr;
        this.endTimeMinuteStr = endTimeMinuteStr;
        this.repeat = repeat;
        this.mode = mode;
    }

    public long getBlockId() {
        return blockId;
    }

    public void setBlockId(long blockId) {
        this.blockId = blockId;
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

    public String getRepeat() {
        return repeat;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public long getMode() {
        return mode;
    }

    public void setMode(long mode) {
        this.mode = mode;
    }
}
