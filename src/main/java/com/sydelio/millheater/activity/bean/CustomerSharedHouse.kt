/*
 * Groups one owning customer with the list of their house sharings.
 */
package com.sydelio.millheater.activity.bean

data class CustomerSharedHouse(
    val owner: Customer,
    val houseSharings: List<HouseSharings>
)
