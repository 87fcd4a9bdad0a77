/*
 * Holds values shared between registration screens (email, password, code and a create-house flag)
 * and requests a sign-up PIN for the email through LoginImpl.signUp. The outcome is published on
 * two LiveData: true on onGetPinSuccess, or the error message on getPinFailure. The clear methods
 * set them back to null, so observers must ignore null rather than treat it as a result.
 */
package com.sydelio.millheater.activity.account.register

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.sydelio.millheater.http.impl.LoginImpl
import com.sydelio.millheater.ui.BaseViewModel
import kotlinx.coroutines.CoroutineScope

class RegisterSharedViewModel(application: Application, coroutineScope: CoroutineScope)
    : BaseViewModel(application, coroutineScope){


    var showCreateHouse: Boolean = false
    var email: String =""
    var password: String =""
    var verificationCode: String = ""

    val onGetPinSuccess: MutableLiveData<Boolean> = MutableLiveData()
    val getPinFailure: MutableLiveData<String> = MutableLiveData<String>()

    fun clearGetPinSuccess() {
        onGetPinSuccess.value = null
    }

    fun clearGetPinFailure() {
        getPinFailure.value = null
    }

    fun clear(){
        onCleared()
    }

    fun checkNewEmail(){
        getPin()
    }

    private fun getPin(){
        LoginImpl().signUp(email, object : LoginImpl.CommonCallback{
            override fun onSuccess(data: String) {
                onGetPinSuccess.value = true
            }

            override fun onFailure(message: String, type: String) {
                getPinFailure.value = message
            }
        })
    }
}
