/*
 * Holds the reset-password form's email, password and verification code as strings that all start
 * empty; clear only calls BaseViewModel's onCleared.
 */
package com.sydelio.millheater.activity.account.resetPass

import android.app.Application
import com.sydelio.millheater.ui.BaseViewModel
import kotlinx.coroutines.CoroutineScope

class ResetPasswordSharedViewModel(application: Application, coroutineScope: CoroutineScope) :
    BaseViewModel(application, coroutineScope) {

    /**
     * Form data
     */
    var email = ""
    var password = ""
    var verificationCode = ""

    fun clear() {
        onCleared()
    }
}
