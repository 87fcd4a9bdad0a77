/*
 * Pairs a program type string with two icon integers and a name integer.
 */
package com.sydelio.millheater.activity.program.editProgram.model

data class ItemProgramType(
    val programType: String,
    val programIconSelected:Int,
    val programIconUnselected:Int,
    val programName: Int
)
