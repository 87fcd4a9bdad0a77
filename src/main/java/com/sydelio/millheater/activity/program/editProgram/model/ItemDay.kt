/*
 * Holds a day label with a mutable selection flag that starts unselected.
 */
package com.sydelio.millheater.activity.program.editProgram.model

data class ItemDay(
    var day: String,
    var isSelected: Boolean = false
)
