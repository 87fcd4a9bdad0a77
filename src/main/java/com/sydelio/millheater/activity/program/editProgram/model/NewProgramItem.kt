/*
 * A typed time slot with string start and end times, given a fresh random UUID id unless one is
 * passed.
 */
package com.sydelio.millheater.activity.program.editProgram.model

import java.util.UUID

data class NewProgramItem(
    var id: String = UUID.randomUUID().toString(),
    var programType: String,
    var startTime: String,
    var endTime: String
)
