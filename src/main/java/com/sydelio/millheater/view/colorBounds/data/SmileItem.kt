/*
 * Holds one icon row: a drawable resource and its width percent.
 */
package com.sydelio.millheater.view.colorBounds.data

data class SmileItem(
    val icon: Int,
    val percent: Double,
)
