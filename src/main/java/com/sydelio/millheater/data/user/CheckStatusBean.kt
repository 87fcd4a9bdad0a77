/*
 * Carries a check-status result: a sync flag, an integer status and two tokens.
 */
package com.sydelio.millheater.data.user

data class CheckStatusBean(
    val needSynchronise: Boolean,
    val status: Int,
    val idToken: String,
    val refreshToken: String
)
