/*
 * Drives the room view that lists a room's devices. It holds a RecyclerView fed by
 * RoomDevicesAdapter, an attach-device button, and a tip for individually controlled devices with
 * a button to turn that control off. show stores the room and toggles the tip, and updateDevices
 * replaces the list contents. The adapter calls back through this class for room id, home id,
 * name, activity and polling control, and these calls are forwarded to the owning Callback.
 * Turning off individual control pauses polling, calls disableRoomIndividually and then refreshes.
 */
package com.sydelio.millheater.activity.room

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.R
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room
import com.sydelio.millheater.http.impl.CustomerImpl
import com.sydelio.millheater.http.impl.RoomImpl
import com.sydelio.millheater.segment.SegmentHelper
import com.sydelio.millheater.utils.ToastHelper

/**房间模式 -> 有设备 item*/
class RoomDevicesLayout(var root: ViewGroup, private var callback: Callback):
View.OnClickListener,RoomDevicesAdapter.Callback {
    private var individllyTip: View
    private var turn_off_independ: View
    var recycler_room_devices: RecyclerView
    var room_attach_device: View
    /**
     * Set by show. gainRoomId, gainSelectHomeId and gainRoomName read it, so show must run before
     * any click or adapter callback that uses them, or the lateinit read throws.
     */
    private lateinit var wrapper: Room
    /**
     * This list instance is the one given to the adapter at construction. updateDevices only
     * clears and refills it and never reassigns it.
     */
    private val roomDevices = mutableListOf<Device>()
    private var roomWrapper: Room? = null
    private val roomImpl = RoomImpl()
    private val roomDevicesAdapter = RoomDevicesAdapter(roomDevices,root.context,this)

    init {
        individllyTip = root.findViewById(R.id.individllyTip)
        turn_off_independ = root.findViewById(R.id.turn_off_independ)
        room_attach_device = root.findViewById(R.id.room_attach_device)
        recycler_room_devices = root.findViewById(R.id.recycler_room_devices)
        turn_off_independ.setOnClickListener(this)
        room_attach_device.setOnClickListener(this)
        recycler_room_devices.layoutManager = LinearLayoutManager(root.context)
        recycler_room_devices.adapter = roomDevicesAdapter
    }

    override fun onClick(v: View) {
        if (v.id == R.id.room_attach_device) {
            callback.toAttachDevice()
        } else if (v.id == R.id.turn_off_independ) {
            // Polling is paused before the request. Only the success path restarts it, through
            // refreshData(true). The failure path dismisses progress, shows the message and
            // restarts it through refreshData(false).
            pauseQueryTimer()
            callback.showProgress()
            roomImpl.disableRoomIndividually(gainRoomId(), object : CustomerImpl.CommonCallback {
                override fun onSuccess(data: String?, msg: String) {
                    //刷新界面......
                    ToastHelper.showTipSuccess(R.string.mill_success)
                    callback.dissMissIndevControlUI()
                    // The tip is hidden locally at once rather than waiting for the refreshed room
                    // data.
                    individllyTip.visibility = View.GONE
                    refreshData(true)
                }
                override fun onFailure(message: String?, s: String) {
                    callback.dismissProgress()
                    ToastHelper.showTipError(message)
                    refreshData(false)
                }
            })
        }
    }

    fun show(wrapper: Room) {
        //房间模式下 - 有设备 - 展示
        this.wrapper = wrapper
        root.visibility = View.VISIBLE
        // Example: a room with 2 individually controlled devices shows the tip, and one with 0
        // hides it.
        individllyTip.visibility =
            if (wrapper.roomTotalIndividualControlledDevices > 0) View.VISIBLE else View.GONE
    }

    fun hide() {
        root.visibility = View.GONE
    }

    fun updateDevices(roomDevices: List<Device>, wrapper: Room) {
        roomWrapper = wrapper
        this.roomDevices.clear()
        this.roomDevices.addAll(roomDevices)
        // notifyDataSetChanged redraws every row, since the new list may differ from the old one
        // in size and order.
        roomDevicesAdapter.notifyDataSetChanged()
    }

    fun sendEventDevices() {
        // Reports the count currently held, so a call before updateDevices reports 0.
        SegmentHelper.analyticsScreenRoomDevices(roomDevices.size)
    }


    override fun gainRoomId(): String {
        return wrapper.id
    }

    override fun gainSelectHomeId(): String {
        return wrapper.getHouseId()
    }

    override fun gainRoomName(): String {
       return wrapper.name
    }

    override fun getActivity(): Activity? {
        return callback.getActivity()
    }

    override fun refreshData(immediatelyRequest: Boolean) {
        // The adapter's refreshData reaches the owner as queryDeviceDataDelay, with the same flag
        // passed unchanged.
        callback.queryDeviceDataDelay(immediatelyRequest)
    }

    override fun pauseQueryTimer() {
        callback.pauseQueryTimer()
    }


    interface Callback {
        fun toAttachDevice()
        fun pauseQueryTimer()
        fun queryDeviceDataDelay(immediatelyRequest:Boolean)
        fun showProgress()
        fun dismissProgress()
        fun dissMissIndevControlUI()
        fun getActivity(): Activity
    }


}
