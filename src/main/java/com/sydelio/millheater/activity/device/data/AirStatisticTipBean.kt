/*
 * Groups six tip strings for an air statistics view; only the second upper and second lower tips
 * may be null.
 */
package com.sydelio.millheater.activity.device.data

data class AirStatisticTipBean (
    var uptip1:String,
    var uptip2:String?,
    var bottomtip1:String,
    var bottomtip2:String?,
    var tip_compair:String,
    var tip:String
)
