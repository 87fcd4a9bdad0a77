/*
 * Keeps the assigned-room list for one sensor device and sends the fetch, unbind and assign
 * requests through DeviceImpl. Each successful unbind or assign calls reqSelectRoomForSensor,
 * which rebuilds sensorRooms and posts true to getRoomsSuccess. A failed fetch or unbind shows an
 * error toast and posts false, while a failed assign only shows the toast. Every request reads
 * deviceId, so that field must be set before any call.
 */
package com.sydelio.millheater.activity.device.fragment.sensor

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.sydelio.millheater.activity.device.fragment.sensor.bean.SensorRoomBean
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.SensorRoomItem
import com.sydelio.millheater.http.impl.DeviceImpl
import com.sydelio.millheater.ui.BaseViewModel
import com.sydelio.millheater.utils.ILog
import com.sydelio.millheater.utils.JsonUtils
import com.sydelio.millheater.utils.ToastHelper
import kotlinx.coroutines.CoroutineScope

class AssignToRoomViewModel(
    application: Application,
    coroutineScope: CoroutineScope
) : BaseViewModel(application, coroutineScope) {
    val deviceImpl = DeviceImpl()
    var roomBean: SensorRoomBean? = null
    var getRoomsSuccess = MutableLiveData<Boolean?>()
    var sensorRooms: ArrayList<SensorRoomItem> = ArrayList()
    var deviceId: String = ""
    /**
     * getSelectedRooms returns this same backing list, so a caller's reference reflects later
     * setSelectedRooms calls.
     */
    private val _selectedRooms = arrayListOf<SensorRoomItem>()

    fun getSelectedRooms(): List<SensorRoomItem> {
        return _selectedRooms
    }

    fun setSelectedRooms(rooms: List<SensorRoomItem>) {
        // Replaces the contents rather than keeping a reference to the caller's list.
        _selectedRooms.clear()
        _selectedRooms.addAll(rooms)
    }

    /**
     * Set to false when an assign starts and back to true when that assign finishes.
     */
    var isChangeRoomDataReady = true
    fun clearGetDataSuccess() {
        // setValue must run on the main thread; it is called from the observer, which already runs
        // there.
        getRoomsSuccess.value = null
    }

    fun reqSelectRoomForSensor() {
        deviceImpl.getSensorRooms(deviceId, object : DeviceImpl.CommonCallback {
            override fun onSuccess(data: String?, TAG: String) {
                // If parsing yields null, sensorRooms stays empty and true is still posted, so the
                // screen shows no rooms.
                roomBean = JsonUtils.fromJsonToO(data, SensorRoomBean::class.java)
                sensorRooms.clear()
                roomBean?.apply {
                    // Keeps only assigned items: items A (assigned), B (not), C (assigned) give
                    // sensorRooms [A, C].
                    if (items.isNotEmpty()) {
                        for (i in 0 until items.size) {
                            if (items[i].isAssigned) {
                                sensorRooms.add(items[i])
                            }
                        }
                    }
                }
                // postValue may be called from any thread; several posts before the main thread
                // runs are delivered once with the last value.
                getRoomsSuccess.postValue(true)
            }

            override fun onFailure(message: String?, TAG: String) {
                ToastHelper.showTipError(message)
                getRoomsSuccess.postValue(false)
            }
        })
    }

    fun deleteRoom(roomId: String){
        deviceImpl.deleteSensorBindRoom(deviceId, roomId, object : DeviceImpl.CommonCallback {
            override fun onSuccess(data: String?, TAG: String) {
                // The reload is what makes the screen drop the unbound room.
                reqSelectRoomForSensor()
            }

            override fun onFailure(message: String?, TAG: String) {
                ToastHelper.showTipError(message)
                getRoomsSuccess.postValue(false)
            }
        })
    }

    fun reqAssignSensor(isSelectedControl: Boolean, selectedRooms: List<SensorRoomItem>) {
        // Set before the request so a reload finishing meanwhile does not dismiss the dialog.
        isChangeRoomDataReady = false

        // Flags are changed in place, so when the caller passes sensorRooms, the local items keep
        // the new flag even if the request fails.
        for (sensorRoomItem in selectedRooms) {
            sensorRoomItem.isTempFlag = isSelectedControl
        }

        deviceImpl.assignSensorToRooms(deviceId, selectedRooms, object : DeviceImpl.CommonCallback {
            override fun onSuccess(data: String?, TAG: String) {
                // Reset before the reload so the observer that handles it dismisses the dialog.
                isChangeRoomDataReady = true
                reqSelectRoomForSensor()
            }

            // No value is posted here, so the observer does not run and the toggle keeps the
            // user's choice.
            override fun onFailure(message: String?, TAG: String) {
                ILog.p("reqAssignSensor error： $message")
                isChangeRoomDataReady = true
                ToastHelper.showTipError(message)
            }
        })
    }
}
