/*
 * Wraps a list of program items so they travel as one value.
 */
package com.sydelio.millheater.data.AcResponseData.listProgram

data class ListProgramWrapperNew(
    val items:List<ListProgramItem>
)
