/*
 * A named weekly schedule tied to a house; only name is reassignable.
 */
package com.sydelio.millheater.data.AcResponseData.listProgram

data class ListProgramItem(
    val isDefault:Boolean,
    val id:String,
    val data:ListProgramData,
    var name:String,
    val houseId:String
)
