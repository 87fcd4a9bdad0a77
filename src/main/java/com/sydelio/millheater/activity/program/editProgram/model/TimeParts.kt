package com.sydelio.millheater.activity.program.editProgram.model

// Data class to hold the split hours and minutes
data class TimeParts(val hours: Int, val minutes: Int)
