/*
 * Resets per-account state on logout: cached request data, the in-memory home list, the selected
 * home, the home bean, the room list and the persisted home selection.
 */
package com.sydelio.millheater.utils

import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.data.AppConstant
import com.sydelio.millheater.data.localBean.AccountData

import java.util.ArrayList

object LogoutHelper {
    fun logoutInit() {
        SaveRequestUtil.getInstance().clearData()
        // 清除全局数据信息
        AppConstant.homeHouseList = ArrayList()
        AppConstant.selectHomeId = ""
        // Persists the now-empty selected home id, so a stored selection cannot outlive the
        // logout.
        AccountData.setSelectHome(
            MyApplication.context,
            AppConstant.selectHomeId,
            "logoutInit"
        )
        AppConstant.homeBean = null
        AppConstant.homeCRoomList = ArrayList()
    }
}
