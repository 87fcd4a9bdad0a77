/*
 * Holds an integer title with a string value as plain mutable data.
 */
package com.sydelio.millheater.activity.bean

data class AirPurifierSetting (
    var title: Int,
    var value: String,
)
