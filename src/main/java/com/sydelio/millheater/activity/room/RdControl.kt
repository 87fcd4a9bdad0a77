/*
 * Controls a tip panel in a room screen, shown when the room's controlSource.open_api value is
 * above zero. setUiByRoom stores the room and sets the panel's visibility. Tapping
 * active_app_control sends updateExternalControl for that room with the value "mobile_api". On
 * success it hides the panel and asks the callback to refresh. Progress is shown through the
 * callback and dismissed on both outcomes.
 */
package com.sydelio.millheater.activity.room

import android.view.View
import android.view.ViewGroup
import com.sydelio.millheater.R
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room
import com.sydelio.millheater.http.impl.CustomerImpl
import com.sydelio.millheater.http.impl.RoomImpl
import com.sydelio.millheater.utils.ToastHelper

class RdControl(var root: ViewGroup, var callback: Callback) :
    View.OnClickListener {
    var rdTipUi: ViewGroup
    var active_app_control: View
    /**
     * Set only by setUiByRoom. A tap before that call throws, because the lateinit property is not
     * yet initialized.
     */
    lateinit var wrapper: Room
    val roomImpl = RoomImpl()

    init {
        rdTipUi = root.findViewById(R.id.rdTipUi)
        active_app_control = root.findViewById(R.id.active_app_control)
        active_app_control.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.active_app_control) {
            callback.showProgress()
            roomImpl.updateExternalControl(
                gainRoomId(),
                "mobile_api",
                object : CustomerImpl.CommonCallback {
                    override fun onSuccess(data: String?, msg: String) {
                        callback.dismissProgress()
                        ToastHelper.showTipSuccess(R.string.mill_success)
                        hideUi()
                        callback.refreshData()
                    }

                    override fun onFailure(message: String?, s: String) {
                        callback.dismissProgress()
                    }
                })
        }
    }

    private fun gainRoomId() = wrapper.id

    fun setUiByRoom(wrapper: Room) {
        this.wrapper = wrapper
        if (wrapper.controlSource.open_api > 0) {
            rdTipUi.visibility = View.VISIBLE
        } else {
            rdTipUi.visibility = View.GONE
        }
    }

    fun hideUi() {
        rdTipUi.visibility = View.GONE
    }

    interface Callback {
        fun refreshData()
        fun showProgress()
        fun dismissProgress()
    }



}
