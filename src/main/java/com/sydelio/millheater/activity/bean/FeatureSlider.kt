/*
 * Holds an Int text, a min and max bound, and a mutable value; only value can change.
 */
package com.sydelio.millheater.activity.bean

data class FeatureSlider(val text : Int, val min : Int,val max : Int, var value: Int)
