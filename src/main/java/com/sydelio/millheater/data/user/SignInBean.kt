/*
 * Immutable pair of id token and refresh token strings.
 */
package com.sydelio.millheater.data.user

data class SignInBean(
    val idToken: String, val refreshToken: String
)
