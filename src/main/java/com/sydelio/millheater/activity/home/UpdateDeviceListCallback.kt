/*
 * Adapts ItemMoveUtil to Device items. Devices match by deviceId, none of the logging hooks do
 * anything, and the storage tag uses the home id selected when the tag is read.
 */
package com.sydelio.millheater.activity.home

import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device
import com.sydelio.millheater.data.AppConstant
import com.sydelio.millheater.view.moveRecycleView.ItemMoveUtil

private class UpdateDeviceListCallback : ItemMoveUtil.Callback<Device> {
    override fun equal(first: Device?, second: Device?) = first?.deviceId == second?.deviceId

    override fun logRemove(item: Device?) {
    }

    override fun logRemoveKey(key: String) {
    }

    override fun logAddZero(item: Device?) {
    }

    override fun logReplaceData(first: Device?, second: Device?) {
    }

    override fun getSpTag(): String = "house_${AppConstant.selectHomeId}_devices_all"

    /**
     * Unlike equal, this needs a non-null item; a null item throws NullPointerException.
     */
    override fun getTId(item: Device?): String = item!!.deviceId
}
