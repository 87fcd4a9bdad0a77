/*
 * Holds how one air state is shown: a label string plus three Int display values for color, state
 * icon and emoji icon.
 */
package com.sydelio.millheater.activity.device.data

data class AirState (
    var stateStr:String,
    var color:Int,
    var stateIcon:Int,
    var emojiIcon:Int
)
