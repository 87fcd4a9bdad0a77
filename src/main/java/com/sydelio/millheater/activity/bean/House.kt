/*
 * Immutable record of a house's id, name and owner id; equality compares all three.
 */
package com.sydelio.millheater.activity.bean

data class House(
    val houseId: String,
    val houseName: String,
    val ownerId: String
)
