/*
 * Groups one House with a list of Customers; data-class equality compares the list element by
 * element.
 */
package com.sydelio.millheater.activity.bean

data class HouseBeans(
    val house: House,
    val customers: List<Customers>
)
