/*
 * Holds an integer icon and title with a value string and its unit; only the title is read-only.
 */
package com.sydelio.millheater.activity.bean

data class EnvironmentData(
    var icon: Int,
    val title: Int,
    var value: String,
    var unit: String
)
