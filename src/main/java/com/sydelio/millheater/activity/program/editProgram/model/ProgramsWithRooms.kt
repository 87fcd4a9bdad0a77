/*
 * Pairs a ListProgramItem with a read-only list of strings for its rooms.
 */
package com.sydelio.millheater.activity.program.editProgram.model

import com.sydelio.millheater.data.AcResponseData.listProgram.ListProgramItem

data class ProgramsWithRooms(
    val program: ListProgramItem,
    val rooms: List<String>
)
