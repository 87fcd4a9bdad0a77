/*
 * Lombok-generated data holder for one program entry, tied to a home by homeId.
 */
package com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020;

import lombok.Data;

@Data
public class ProgramListBean {
    public long programId;
    public String programName;
    public long homeId;
}
