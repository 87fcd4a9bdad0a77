package com.sydelio.millheater.activity.program.editProgram.model;

/**
 * One day's entry of a ProgramOfWeekVo. The old editor only creates the week holder, so no day
 * fields are read.
 */
public class ProgramOfDayVo {
}
