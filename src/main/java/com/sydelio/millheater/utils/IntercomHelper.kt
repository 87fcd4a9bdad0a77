/*
 * Wraps the Intercom SDK. initIntercom must run first with the application; loginUser then
 * registers an identified user by id and reports the result, and isLogged tracks whether the last
 * login succeeded. The remaining methods open the Intercom UI or subscribe to unread counts.
 */
package com.sydelio.millheater.utils

import android.app.Application

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback
import io.intercom.android.sdk.identity.Registration

import timber.log.Timber

object IntercomHelper {
    // TODO: Please replace your own API Key below

    private const val INTERCOM_API_KEY = "YOUR_INTERCOM_API_KEY"
    private const val INTERCOM_APP_ID = "YOUR_INTERCOM_APP_ID"
    var isLogged = false

    fun initIntercom(application: Application) {
        Intercom.initialize(application, INTERCOM_API_KEY, INTERCOM_APP_ID)
    }

    fun loginUser(userId: String, callback: (isSuccess: Boolean) -> Unit) {
        // Logging out first drops any previous identity and clears isLogged, so isLogged stays
        // false if this login fails.
        logout()

            val userAttributes = Registration.create().withUserId(userId)
            Intercom.client().loginIdentifiedUser(userAttributes, object : IntercomStatusCallback{
                override fun onSuccess() {
                    isLogged = true
                    callback.invoke(true)
                }

                // A failed login is logged and reported to the caller.
                override fun onFailure(intercomError: IntercomError) {
                    Timber.e("Intercom login user error $intercomError")
                    callback.invoke(false)
                }
            })
    }

        fun logout() {
            isLogged = false
            Intercom.client().logout()

    }

    fun displayHelpCenter() {
        Intercom.client().present()
    }

    /**
     * Registers a listener rather than fetching once, so the callback runs whenever the SDK
     * reports a count, and each call adds another listener.
     */
    fun getUnreadConversationCount(callback: (unreadCount: Int) -> Unit) {
        Intercom.client().addUnreadConversationCountListener { conversationCount: Int ->
            callback.invoke(
                conversationCount
            )
        }
    }
}
