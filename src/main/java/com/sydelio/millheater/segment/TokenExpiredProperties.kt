/*
 * Copies up to five error details into the property map, skipping any that are null. message is
 * stored under the key errorMessage, while the other values keep their own names as keys.
 */
package com.sydelio.millheater.segment

class TokenExpiredProperties(
    private val error: String?,
    private val screen: String?,
    private val request: String?,
    private val message: String?,
    private val errorCode: Int?,
) : (MutableMap<String, Any?>) -> Unit {
    override fun invoke(properties: MutableMap<String, Any?>) {
        error?.let { properties["error"] = it }
        screen?.let { properties["screen"] = it }
        request?.let { properties["request"] = it }
        message?.let { properties["errorMessage"] = it }
        errorCode?.let { properties["errorCode"] = it }
    }
}
