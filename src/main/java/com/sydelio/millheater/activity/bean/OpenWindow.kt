/*
 * Holds two flags, enabled and activated, as an immutable value.
 */
package com.sydelio.millheater.activity.bean

data class OpenWindow(
    val enabled:Boolean,
    val activated:Boolean
)
