/*
 * Groups a day label with its mutable list of program items and a selection flag.
 */
package com.sydelio.millheater.activity.program.editProgram.model

data class NewProgramDay(
    var day: String,
    var items: MutableList<NewProgramItem>,
    var isSelected: Boolean = false
)
