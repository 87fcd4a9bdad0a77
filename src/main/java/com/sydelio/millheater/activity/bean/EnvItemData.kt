package com.sydelio.millheater.activity.bean

import java.io.Serializable

/**
 * This is a plain class, so equals compares identity, not field values.
 */
class EnvItemData(
    var name:String?,
    var icon:Int?,
    var icon_status:Int?,
    var value:String?,
    var value_unit:String?,
    cAirType:Int,
    var level: Int?,
): Serializable {
    // Taken as a non-null Int but exposed as a nullable property
    var cAirType: Int? = cAirType
}
