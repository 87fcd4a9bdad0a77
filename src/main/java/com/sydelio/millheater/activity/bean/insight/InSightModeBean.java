/*
 * Holds one mode-type string and three float progress values in a plain mutable bean. The
 * constructor sets all four fields, and each getter and setter reads or writes one field without
 * checks. Nothing here ties the two current values to maxProgress, so any caller that draws them
 * as a fraction must keep each between 0 and maxProgress itself.
 */
package com.sydelio.millheater.activity.bean.insight;

public class InSightModeBean {
    String vacationModeType;
    float currentProgressLeft;
    float currentProgressRight;
    float maxProgress;

    public InSightModeBean(String vacationModeType, float currentProgressLeft, float currentProgressRight, float maxProgress) {
        this.vacationModeType = vacationModeType;
        this.currentProgressLeft = currentProgressLeft;
        this.currentProgressRight = currentProgressRight;
        this.maxProgress = maxProgress;
    }

    public String getVacationModeType() {
        return vacationModeType;
    }

    public void setVacationModeType(String vacationModeType) {
        this.vacationModeType = vacationModeType;
    }

    public float getCurrentProgressLeft() {
        return currentProgressLeft;
    }

    public void setCurrentProgressLeft(float currentProgressLeft) {
        this.currentProgressLeft = currentProgressLeft;
    }

    public float getCurrentProgressRight() {
        return currentProgressRight;
    }

    public void setCurrentProgressRight(float currentProgressRight) {
        this.currentProgressRight = currentProgressRight;
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
    }
}
