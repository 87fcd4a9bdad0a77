/*
 * Shows the empty-room panel with a message and an add-device button, which calls back through
 * toAddDevice.
 */
package com.sydelio.millheater.activity.room

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sydelio.millheater.R
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room

 class RoomEmptyControl(var root:ViewGroup,var callback: Callback) : View.OnClickListener{
    var room_empty_tip1: TextView
    var add_device: View

    init {
        room_empty_tip1 = root.findViewById(R.id.room_empty_tip1)
        add_device = root.findViewById(R.id.room_mode_empty_add_device)
        add_device.setOnClickListener(this)

    }
    override fun onClick(v: View) {
        if (v.id == R.id.room_mode_empty_add_device) {
            callback.toAddDevice()
        }
    }

    private fun setDataByRoom(wrapper:Room) {
    }
    /**
     * The statistic selection gets its own message, and every other HomeSelect value gets the
     * room-management message. The panel is made visible and its text is set in the same call.
     */
    fun show(homeSelect: RoomActivityNew.HomeSelect) {
        var s = ""
        s = if (homeSelect ==RoomActivityNew.HomeSelect.statistic) {
            root.context.getString(R.string.no_statistics_connect_device)
        } else {
            root.context.getString(R.string.connect_device_manage_room)
        }
        root.visibility = View.VISIBLE
        room_empty_tip1.text = s
    }
    fun hide() {
        root.visibility = View.GONE
    }
    interface Callback {
        fun toAddDevice()
    }


}
