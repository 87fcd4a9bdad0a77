/*
 * Describes an item by id, type, name and its detail data.
 */
package com.sydelio.millheater.activity.device.data

data class AirConditionItemData(
        val id:String,
        val type:String,
        val name:String,
        val detail:DetailData
)
