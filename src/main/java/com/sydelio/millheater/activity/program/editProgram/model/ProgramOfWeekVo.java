/*
 * Groups a week of day programs as seven separate lists, Monday through Sunday, each holding
 * ProgramOfDayVo entries. No list is created here, so each field stays null until its setter runs.
 * Getters return the stored list itself, so changes made to a returned list show up in this
 * object.
 */
package com.sydelio.millheater.activity.program.editProgram.model;

import java.util.List;

/**
 * Days are reached only through their named getter and setter pairs, so code that walks the whole
 * week must call all seven by name.
 */
public class ProgramOfWeekVo {
    //周一集合
    private List<ProgramOfDayVo> mondayList;
    //周二集合
    private List<ProgramOfDayVo> tuesdayList;
    //周三集合
    private List<ProgramOfDayVo> wednesdayList;
    //周四集合
    private List<ProgramOfDayVo> thursdayList;
    //周五集合
    private List<ProgramOfDayVo> fridayList;
    //周六集合
    private List<ProgramOfDayVo> saturdayList;
    //周日集合
    private List<ProgramOfDayVo> sundayList;

    public List<ProgramOfDayVo> getMondayList() {
        return mondayList;
    }

    public void setMondayList(List<ProgramOfDayVo> mondayList) {
        this.mondayList = mondayList;
    }

    public List<ProgramOfDayVo> getTuesdayList() {
        return tuesdayList;
    }

    public void setTuesdayList(List<ProgramOfDayVo> tuesdayList) {
        this.tuesdayList = tuesdayList;
    }

    public List<ProgramOfDayVo> getWednesdayList() {
        return wednesdayList;
    }

    public void setWednesdayList(List<ProgramOfDayVo> wednesdayList) {
        this.wednesdayList = wednesdayList;
    }

    public List<ProgramOfDayVo> getThursdayList() {
        return thursdayList;
    }

    public void setThursdayList(List<ProgramOfDayVo> thursdayList) {
        this.thursdayList = thursdayList;
    }

    public List<ProgramOfDayVo> getFridayList() {
        return fridayList;
    }

    public void setFridayList(List<ProgramOfDayVo> fridayList) {
        this.fridayList = fridayList;
    }

    public List<ProgramOfDayVo> getSaturdayList() {
        return saturdayList;
    }

    public void setSaturdayList(List<ProgramOfDayVo> saturdayList) {
        this.saturdayList = saturdayList;
    }

    public List<ProgramOfDayVo> getSundayList() {
        return sundayList;
    }

    /**
     * Replaces Sunday's list reference without copying it. Passing null makes getSundayList return
     * null again.
     */
    public void setSundayList(List<ProgramOfDayVo> sundayList) {
        this.sundayList = sundayList;
    }
}
