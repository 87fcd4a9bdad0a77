/*
 * Immutable model holding a name, an id and a list of ChildType entries.
 */
package com.sydelio.millheater.data.deviceTypes

data class Items(
    val name : String,
    val id :  String,
    val childTypes : List<ChildType>
)
