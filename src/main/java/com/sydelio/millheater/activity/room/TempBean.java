/*
 * Plain value holder for one temperature together with the current, program and vacation mode
 * strings it was recorded under. isCurrent is a public flag that the constructor leaves at false.
 * toString lists every field for logging.
 */
package com.sydelio.millheater.activity.room;

public class TempBean {
    float temp;
    /**
     * No accessor exists for this field; callers read and write it directly.
     */
    public boolean isCurrent;
    String currentMode;
    String programMode;
    String vacationModeType;

    /**
     * isCurrent is not a parameter and stays false until a caller sets it.
     */
    public TempBean(float temp, String currentMode, String programMode, String vacationModeType) {
        this.temp = temp;
        this.currentMode = currentMode;
        this.programMode = programMode;
        this.vacationModeType = vacationModeType;
    }

    public String getCurrentMode() {
        return currentMode;
    }

    public void setCurrentMode(String currentMode) {
        this.currentMode = currentMode;
    }

    public String getProgramMode() {
        return programMode;
    }

    public void setProgramMode(String programMode) {
        this.programMode = programMode;
    }

    public String getVacationModeType() {
        return vacationModeType;
    }

    public void setVacationModeType(String vacationModeType) {
        this.vacationModeType = vacationModeType;
    }

    public float getTemp() {
        return temp;
    }

    public void setTemp(float temp) {
        this.temp = temp;
    }

    @Override
    public String toString() {
        return "TempBean{" +
                "isCurrent=" + isCurrent +
                ", temp=" + temp +
                ", currentMode='" + currentMode + '\'' +
                ", programMode='" + programMode + '\'' +
                ", vacationModeType='" + vacationModeType + '\'' +
                '}';
    }
}
