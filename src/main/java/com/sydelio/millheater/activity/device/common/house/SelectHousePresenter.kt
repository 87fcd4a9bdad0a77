/*
 * Keeps the list of houses a user can choose from, tracks the selected one, and moves a device to
 * another house through DeviceImpl. updateHouseList replaces the list and picks the selected id.
 * It then sets isChecked true on items with that id and false on all others, and hands the list to
 * HouseListCallback. changeDeviceRoom wraps the request with progress callbacks and result toasts.
 */
package com.sydelio.millheater.activity.device.common.house

import com.sydelio.millheater.R
import com.sydelio.millheater.activity.rightSetting.changeHouse.ChangeHouseDataNew
import com.sydelio.millheater.http.impl.DeviceImpl
import com.sydelio.millheater.utils.ToastHelper

/**
 * The list is changed in place, so a MutableList passed in by the caller sees every clear, add and
 * isChecked change.
 */
class SelectHousePresenter(private var changeHouseDataList: MutableList<ChangeHouseDataNew> = ArrayList()) {

    private var selectHouseId: String? = ""
    private var selectIndex = -1
    private val deviceImpl = DeviceImpl()

    /**
     * Fills the list only while it is empty. Later calls ignore houseList and return the stored
     * list.
     */
    fun getChangeHouseDataList(houseList: List<ChangeHouseDataNew>): List<ChangeHouseDataNew> {
        if (changeHouseDataList.isEmpty()) changeHouseDataList.addAll(houseList)
        return changeHouseDataList
    }

    fun updateHouseList(
        currentSelectData: ChangeHouseDataNew?, _selectHomeId: String?,
        houseList: List<ChangeHouseDataNew>, callBack: HouseListCallback
    ) {
        changeHouseDataList.clear()
        changeHouseDataList.addAll(houseList)
        // currentSelectData takes priority over _selectHomeId. If both are null, selectHouseId
        // becomes null and nothing is checked unless an item's id is also null.
        if (currentSelectData != null) {
            selectHouseId = currentSelectData.id
        } else {
            selectHouseId = _selectHomeId
        }

        for ((i: Int, item: ChangeHouseDataNew) in changeHouseDataList.withIndex()) {
            if (item.id == selectHouseId) {
                // With duplicate ids, selectIndex keeps the last match. If nothing matches, it
                // keeps its value from an earlier call.
                selectIndex = i
                changeHouseDataList[i].isChecked = true
            } else {
                changeHouseDataList[i].isChecked = false
            }
        }
        callBack.updateHouseList(changeHouseDataList);
    }

    fun changeDeviceRoom(homeId: String, deviceId: String, callback: ChangeDeviceRoom) {
        callback.showProgress()
        deviceImpl.changeDeviceOtherHomeOrRoom(deviceId, "", homeId,
            object : DeviceImpl.CommonCallback {
                // The progress is dismissed with the result before the toast is shown, in both the
                // success and failure paths.
                override fun onSuccess(data: String?, TAG: String) {
                    callback.dissMissProgress(true, data)
                    ToastHelper.showTipSuccess(R.string.mill_success)
                }

                override fun onFailure(message: String?, TAG: String) {
                    callback.dissMissProgress(false, message)
                    ToastHelper.showTipError(R.string.mill_failed_tryagain)
                }
            })
    }

    interface ChangeDeviceRoom {
        fun showProgress()
        fun dissMissProgress(success: Boolean, message: String?)
    }

    interface HouseListCallback {
        fun updateHouseList(changeHouseDataList: List<ChangeHouseDataNew>)
    }

}
