/*
 * Sends the rename or create request for a program through HouseImpl. The outcome is published on
 * operationSuccess, true on success and false on failure, and a toast is shown either way. The
 * observer calls clearSuccess after reading, which puts the value back to null.
 */
package com.sydelio.millheater.activity.program.editProgram

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.sydelio.millheater.R
import com.sydelio.millheater.data.AppConstant
import com.sydelio.millheater.data.localBean.AccountData
import com.sydelio.millheater.http.impl.HouseImpl
import com.sydelio.millheater.ui.BaseViewModel
import com.sydelio.millheater.utils.ToastHelper
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class EditProgramNameOrCreateViewModel(
    application: Application, viewModelScope: CoroutineScope
) : BaseViewModel(application, viewModelScope) {
    private val houseImpl = HouseImpl()

    /**
     * 创建或重命名程序结果
     */
    val operationSuccess = MutableLiveData<Boolean>()

    fun clearSuccess() {
        // Null means no result is pending, and observers skip it.
        operationSuccess.value = null
    }

    /**
     * The new name goes in a JSON body under AppConstant.NAME. The home is read from the currently
     * selected home rather than passed in.
     */
    fun reqRenameProgram(programId: String, programName: String) {
        val jsonRequest = JSONObject()
        jsonRequest.put(AppConstant.NAME, programName)
        val homeId = AccountData.getSelectHome(context).toString()
        houseImpl.updateRoomProgram(
            jsonRequest,
            homeId,
            programId,
            object : HouseImpl.CommonCallback {
                override fun onSuccess(data: String?, tag: String) {
                    ToastHelper.showTipSuccess(R.string.mill_success)
                    // The callbacks assign the value directly, so this assumes HouseImpl delivers
                    // them on the main thread.
                    operationSuccess.value = true
                }

                override fun onFailure(message: String?, tag: String) {
                    ToastHelper.showTipError(message)
                    operationSuccess.value = false
                }
            }
        )
    }

    /**
     * Unlike rename, this takes the home id from the caller, and both arguments must be non-null.
     */
    fun reqAddProgram(homeId: String?, programName: String?) {
        houseImpl.createRoomProgram(homeId!!, programName!!, object : HouseImpl.CommonCallback {
            override fun onSuccess(data: String?, tag: String) {
                ToastHelper.showTipSuccess(R.string.mill_success)
                operationSuccess.value = true
            }

            override fun onFailure(message: String?, tag: String) {
                ToastHelper.showTipError(message)
                operationSuccess.value = false
            }
        })
    }
}
