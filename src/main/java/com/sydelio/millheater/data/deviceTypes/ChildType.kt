package com.sydelio.millheater.data.deviceTypes

/** A device sub-type of the device-types list: its id and name. */
data class ChildType(
    val name : String,
    val id :  String
)
