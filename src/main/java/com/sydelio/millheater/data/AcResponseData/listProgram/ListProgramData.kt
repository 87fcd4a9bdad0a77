/*
 * Holds one list of program entries for each weekday, and each entry pairs a temperature type with
 * a start time.
 */
package com.sydelio.millheater.data.AcResponseData.listProgram

data class ListProgramData(
    val monday:List<ListProgramDataItem>,
    val friday:List<ListProgramDataItem>,
    val wednesday:List<ListProgramDataItem>,
    val saturday:List<ListProgramDataItem>,
    val tuesday:List<ListProgramDataItem>,
    val thursday:List<ListProgramDataItem>,
    val sunday:List<ListProgramDataItem>
)
