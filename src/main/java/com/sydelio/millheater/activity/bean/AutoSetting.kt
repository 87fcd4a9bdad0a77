/*
 * Serializable holder for speed and switch values, both kept as strings.
 */
package com.sydelio.millheater.activity.bean

import java.io.Serializable

data class AutoSetting (
    var speed :String,
    var switch :String,
): Serializable
