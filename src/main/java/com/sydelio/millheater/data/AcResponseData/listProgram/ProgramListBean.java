/*
 * Pairs a program's name with its numeric id as plain data whose accessors Lombok generates.
 */
package com.sydelio.millheater.data.AcResponseData.listProgram;

import lombok.Data;

@Data
public class ProgramListBean {

    public String programName;
    public long programId;
}
