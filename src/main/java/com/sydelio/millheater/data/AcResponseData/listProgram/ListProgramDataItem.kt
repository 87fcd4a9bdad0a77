/*
 * Pairs a temperature type with its start time, both as plain strings.
 */
package com.sydelio.millheater.data.AcResponseData.listProgram

data class ListProgramDataItem(
    val temperatureType:String,
    val startTime:String
)
