/*
 * Holds a success flag and a list of program entries as plain data, with Lombok generating the
 * accessors.
 */
package com.sydelio.millheater.data.AcResponseData.listProgram;

import java.util.List;

import lombok.Data;

@Data
public class ListProgramWrapper {

    public boolean success;
    public List<ProgramListBean> programList;
}
