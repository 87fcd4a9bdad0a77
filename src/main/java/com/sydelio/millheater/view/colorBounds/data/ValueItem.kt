/*
 * Holds one label: a text color resource, its width percent and the value shown.
 */
package com.sydelio.millheater.view.colorBounds.data

data class ValueItem(
    val color: Int,
    val percent: Double,
    val value: Double
)
