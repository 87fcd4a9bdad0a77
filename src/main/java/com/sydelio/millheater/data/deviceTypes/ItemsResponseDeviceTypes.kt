/*
 * Immutable wrapper that holds a single list of Items objects.
 */
package com.sydelio.millheater.data.deviceTypes

data class ItemsResponseDeviceTypes(val items : List<Items>)
