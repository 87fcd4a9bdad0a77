/*
 * Holds the email and PIN entered across the change-email screens and calls LoginImpl to send a
 * PIN or change the address. Each request reports back through a pair of LiveData, one for success
 * and one for failure. A screen reacts to a non-null value and then calls the matching clear
 * method.
 */
package com.sydelio.millheater.activity.settings.account

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.sydelio.millheater.http.impl.LoginImpl
import com.sydelio.millheater.ui.BaseViewModel
import kotlinx.coroutines.CoroutineScope

class ChangeEmailViewModel(application: Application, coroutineScope: CoroutineScope) :
    BaseViewModel(application, coroutineScope) {

    //邮箱
    var email: String = ""
    // 验证码
    var verificationCode = ""

    private val loginImpl = LoginImpl()

    /**
     * The public getters below return the MutableLiveData objects themselves, so a caller receives
     * a writable reference.
     */
    private val _onGetPinSuccess = MutableLiveData<Boolean>()

    val onGetPinSuccess get() = _onGetPinSuccess

    private val _getPinFailure = MutableLiveData<String>()

    val getPinFailure get() = _getPinFailure

    private val _changeEmailSuccess = MutableLiveData<Boolean>()

    val changeEmailSuccess get() = _changeEmailSuccess

    private val _changeEmailFailure = MutableLiveData<String>()

    val changeEmailFailure get() = _changeEmailFailure

    // 清空获取pin信息
    fun clearGetPinSuccess(){
        // Null is the handled state. Observers skip null, so a redelivered value after clearing
        // does nothing.
        _onGetPinSuccess.value = null
    }
    // 清空获取pin信息
    fun clearGetPinFailure(){
        _getPinFailure.value = null
    }

    // 清空修改邮箱成功
    fun clearChangeEmailSuccess(){
        _changeEmailSuccess.value = null
    }
    // 清空修改邮箱失败
    fun clearChangeEmailFailure(){
        _changeEmailFailure.value = null
    }

    // 获取pin
    fun getPin(){
        // The request sends the email as it stands at call time. The callback's type argument is
        // ignored, and only the message reaches the failure LiveData.
        loginImpl.sendVerifyCode(email, object :LoginImpl.CommonCallback{
            override fun onFailure(message: String, type: String) {
                _getPinFailure.value = message
            }

            override fun onSuccess(data: String) {
                _onGetPinSuccess.value = true
            }

        })
    }

    // 修改邮箱
    fun changeEmail(){
        // Both email and verificationCode are read when this is called, so they must already be
        // set.
        loginImpl.changeEmailAddress(email, verificationCode, object :LoginImpl.CommonCallback{
            override fun onFailure(message: String, type: String) {
                _changeEmailFailure.value = message
            }

            override fun onSuccess(data: String) {
                _changeEmailSuccess.value = true
            }

        })
    }
}
