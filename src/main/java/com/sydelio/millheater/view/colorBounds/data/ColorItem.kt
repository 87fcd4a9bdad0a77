/*
 * Holds one colored block: a color resource and its width percent.
 */
package com.sydelio.millheater.view.colorBounds.data

data class ColorItem(
    val color: Int,
    val percent: Double,
)
