/*
 * Immutable record tying a customer's id and name to a house id, with two boolean flags.
 */
package com.sydelio.millheater.activity.bean

data class Customers(
    val houseId: String,
    val isSharedCustomer: Boolean,
    val changePermission: Boolean,
    val customerId: String,
    val customerName: String
)
