/*
 * Holds the state for editing the account name. saveName writes the first and last name into the
 * cached settings wrapper, sends it through updateSetting, and reports the outcome through
 * saveNameSuccess. The names confirmed by the last successful save are kept in firstName and
 * lastName, so checkChanged can tell whether the form differs from them.
 */
package com.sydelio.millheater.activity.settings

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.sydelio.millheater.R
import com.sydelio.millheater.data.LoginImplUtil
import com.sydelio.millheater.http.impl.LoginImpl
import com.sydelio.millheater.ui.BaseViewModel
import com.sydelio.millheater.utils.GetUserInfo
import com.sydelio.millheater.utils.ToastHelper
import kotlinx.coroutines.CoroutineScope

class AccountDetailsViewModel(application: Application, coroutineScope: CoroutineScope) :
    BaseViewModel(application, coroutineScope) {

    /**
     * Set to true or false once a save finishes, and reset to null by clearSaveNameSuccess.
     */
    val saveNameSuccess = MutableLiveData<Boolean>()

    /**
     * Resetting to null lets an observer skip a stale true or false, such as one delivered again
     * after a view is recreated.
     */
    fun clearSaveNameSuccess() {
        saveNameSuccess.value = null
    }

    /**
     * These are updated only in onSuccess. Both start empty, so before any save any non-empty
     * input counts as changed.
     */
    var firstName = ""
    var lastName = ""

    /**
     * Returns true if either name differs. For example, ("Ann", "Lee") against stored ("Ann",
     * "Li") gives true.
     */
    fun checkChanged(firstName: String, lastName: String): Boolean {
        if (firstName != this.firstName || lastName != this.lastName) {
            return true
        }

        return false
    }

    fun saveName(name: String, lastName: String) {
        // Saves nothing when no settings wrapper is cached, and reports a failed save.
        var userBean = LoginImplUtil.getInstance().settingWrapper ?: return saveNameSuccess.setValue(false)
        // The cached wrapper is edited and written back before the server answers.
        userBean.firstName = name
        userBean.lastName = lastName
        LoginImplUtil.getInstance().settingWrapper = userBean
        LoginImplUtil.getInstance().updateSetting(userBean, object : LoginImpl.CommonCallback {
            override fun onSuccess(data: String) {
                ToastHelper.showTipSuccess(R.string.mill_success)
                // Storing the saved names makes checkChanged return false for the same input
                // afterwards.
                firstName = name
                this@AccountDetailsViewModel.lastName = lastName

                saveNameSuccess.setValue(true)
                GetUserInfo.getUserInfo()
            }

            override fun onFailure(message: String, type: String) {
                ToastHelper.showTipError(message)

                saveNameSuccess.setValue(false)
            }
        })
    }
}
