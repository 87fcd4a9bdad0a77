/*
 * Drives the vacation-mode panel of a room screen: it finds its views under the given root, sets
 * up an away-temperature seek bar, and hands the pump and RD sub-panels to RoomPumpModeControl and
 * RdControl built on the same root. show stores the Room and fills every view from it, and it must
 * run before the bar is touched, because the touch and slide handlers read the lateinit wrapper. A
 * drag records its starting value and previews the converted temperature while moving. On release
 * it either reports the new away temperature through Callback or, without permission, snaps back.
 */
package com.sydelio.millheater.activity.room

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.sydelio.millheater.R
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room
import com.sydelio.millheater.utils.ILog
import com.sydelio.millheater.utils.Permissions
import com.sydelio.millheater.utils.Pub
import com.sydelio.millheater.utils.SeekBarInterface
import com.sydelio.millheater.utils.SeekBarUtil
import com.sydelio.millheater.utils.TemperatureUnitUtils
import com.sydelio.millheater.view.seekbar.RoomSeekBar

class RoomModeVacationAdvancedControl(
    viewGroup: ViewGroup,
    activity: Activity,
    callback: RoomModeVacationAdvancedControl.Callback,
    roomPumpModeControlCallBack: RoomPumpModeControl.Callback,
    redControlCallback: RdControl.Callback
) : View.OnClickListener {

    /**
     * Implemented by the host screen; this class only reports through it and never changes room
     * data itself.
     */
    interface Callback {
        /**
         * Takes all three mode temperatures; this class always passes the room's own comfort and
         * sleep values and changes only the away slot.
         */
        fun changeRoomModeTemp(comfortTemp: Float, sleepTemp: Float, awayTemp: Float)
        fun refreshData()
        fun toVacationModeSetting()
    }

    private var root: ViewGroup
    private var context: Activity
    private var mode_vacation_advanced_icon: ImageView
    private var vacation_advanced_mode_name: TextView
    private var vacation_advanced_mode_top_tip_start: TextView
    private var vacation_advanced_mode_top_tip_end: TextView
    private var vacation_advanced_mod_temp: TextView
    private var vacation_advanced_mod_temp_unit: TextView
    private var vacation_advanced_seek_bar: RoomSeekBar
    private var vacation_advanced_setting: View
    private var callback: Callback
    /**
     * Set by show; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var wrapper: Room
    var roomModePresenter: RoomModePresenter
    lateinit var seekBarUtil: SeekBarUtil
    private var roomPumpModeControl: RoomPumpModeControl? = null
    private var rdControl: RdControl? = null
    /**
     * Bar value captured when a drag starts, so revertSeekBar can restore it if the change is
     * refused.
     */
    private var tempValue = 0f
    lateinit var handlerSeekBar: HandlerSeekBar

    init {
        this.root = viewGroup
        this.callback = callback
        this.context = activity
        mode_vacation_advanced_icon = viewGroup.findViewById(R.id.mode_vacation_advanced_icon)
        vacation_advanced_mode_name = this.root.findViewById(R.id.vacation_advanced_mode_name)
        vacation_advanced_mode_top_tip_start =
            this.root.findViewById(R.id.vacation_advanced_mode_top_tip_start)
        vacation_advanced_mode_top_tip_end =
            this.root.findViewById(R.id.vacation_advanced_mode_top_tip_end)
        vacation_advanced_mod_temp = this.root.findViewById(R.id.vacation_advanced_mod_temp)
        vacation_advanced_mod_temp_unit = this.root.findViewById(R.id.vacation_advanced_mod_temp_unit)
        vacation_advanced_seek_bar = this.root.findViewById(R.id.vacation_advanced_seek_bar)
        vacation_advanced_setting = this.root.findViewById(R.id.vacation_advanced_setting)
        vacation_advanced_setting.setOnClickListener(this)

        roomModePresenter = RoomModePresenter()

        // The sub-controls look up their views in the same root, so show and hide also update or
        // hide them.
        roomPumpModeControl = RoomPumpModeControl(this.root, roomPumpModeControlCallBack)
        rdControl = RdControl(this.root, redControlCallback)

        // Creates seekBarUtil before the listeners are attached and before any show call, since
        // both use it.
        initSeekBarConfig()

        // 自定义handler
        handlerSeekBar = HandlerSeekBar(Looper.getMainLooper(), vacation_advanced_seek_bar)
        // The result of clickSeekBar becomes the touch listener's return value.
        vacation_advanced_seek_bar.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                return clickSeekBar()
            }

        })

        vacation_advanced_seek_bar.setOnSlideChangeListener(object :
            RoomSeekBar.SlideChangeListener {
            override fun onStart(slideView: RoomSeekBar, progress: Int) {
                // Stores the start value for a later revertSeekBar.
                tempValue =
                    seekBarUtil.getValue(slideView as SeekBarInterface, "onStartTrackingTouch")
            }

            override fun onProgress(slideView: RoomSeekBar, progress: Int) {
                var value = seekBarUtil.getValue(
                    vacation_advanced_seek_bar as SeekBarInterface,
                    "onProgress"
                )
                // Only the text changes while dragging; nothing is sent until onStop. It uses the
                // same CToF_StrD conversion as setDataByRoom.
                vacation_advanced_mod_temp.text =
                    TemperatureUnitUtils.CToF_StrD((value.toDouble())).toString()
            }

            override fun onStop(slideView: RoomSeekBar, progress: Int) {
                ILog.p("isShowInvidually " + roomModePresenter.isShowInvidually)

                // When isShowInvidually is true, releasing does nothing: no callback is made and
                // the bar keeps its dragged position.
                if (!roomModePresenter.isShowInvidually) {
                    if (Permissions.canSetTemp(this@RoomModeVacationAdvancedControl.context)) {
                        var value = seekBarUtil.getValue(
                            vacation_advanced_seek_bar as SeekBarInterface,
                            "onStop"
                        )
                        // For example, with comfort 21 and sleep 18, a release at 8 sends (21, 18,
                        // 8).
                        callback.changeRoomModeTemp(
                            wrapper.roomComfortTemperature,
                            wrapper.roomSleepTemperature,
                            value
                        )
                    } else {
                        // Permission was lost during the drag, so the bar goes back to the value
                        // recorded in onStart.
                        revertSeekBar()
                    }
                }
            }

        })
    }

    fun revertSeekBar() {
        // Restores the value only while the panel is visible; a hidden panel keeps whatever the
        // bar holds.
        if (root.isShown && vacation_advanced_seek_bar != null) {
            seekBarUtil.setValue(
                vacation_advanced_seek_bar as SeekBarInterface,
                tempValue.toDouble(),
                "revertSeekBar"
            )
        }
    }

    // Without permission the bar is disabled and re-enabled a second later
    private fun clickSeekBar(): Boolean {
        ILog.p("clickSeekBar")
        var enablePost = false

        // The one-second delayed message makes HandlerSeekBar enable the bar again.
        if (!Permissions.canSetTemp(context)) {
            vacation_advanced_seek_bar.setEnabled(false)
            enablePost = true
            val msg: Message = handlerSeekBar.obtainMessage()
            handlerSeekBar.sendMessageDelayed(msg, 1000)
        }
        // judgeIndependent runs even when permission is missing; its callback may trigger a data
        // refresh through Callback.refreshData.
        var judge = roomModePresenter.judgeIndependent(wrapper, context, object : RoomModePresenter.Callback{
            override fun doRefreshData() {
                callback.refreshData()
            }

            override fun doNext() {
            }

        })
        // This is true only when the user may set temperatures and judgeIndependent returns true.
        // For example, without permission it is false, whatever judge is.
        return !enablePost && judge
    }

    /**
     * Built on the main looper in init; the !! throws if a null looper is passed.
     */
    class HandlerSeekBar(looper: Looper?, current_room_mode_seek: RoomSeekBar) :
        Handler(looper!!) {
        var current_room_mode_seek: RoomSeekBar
        /**
         * Ignores the message contents; any message delivered here re-enables the bar.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            current_room_mode_seek.setEnabled(true)
        }

        init {
            this.current_room_mode_seek = current_room_mode_seek
        }
    }



    /**
     * Entry point for each room update. It stores the room before setDataByRoom, so later touch
     * and slide events see the latest data.
     */
    fun show(wrapper: Room) {
        root.setVisibility(View.VISIBLE)
        this.wrapper = wrapper

        setDataByRoom(wrapper)
    }


    private fun setDataByRoom(wrapper: Room) {
        // The bar and the label both start from the same effective away temperature.
        var away = gainAwayTemp(wrapper)
        mode_vacation_advanced_icon.setImageResource(R.drawable.mode_vacation)
        vacation_advanced_mode_name.text = context.getString(R.string.vacationmode_advanced_vacation_mode)
        vacation_advanced_mod_temp.text =
            TemperatureUnitUtils.CToF_StrD(away.toDouble())
        seekBarUtil.setValue(
            vacation_advanced_seek_bar as SeekBarInterface,
            away.toDouble(),
            "setDataByRoom"
        )

        // Index 0 is the start date and index 1 is the end date, as built by gainTopTip.
        var gainTopTip = gainTopTip(wrapper)
        vacation_advanced_mode_top_tip_start.text = gainTopTip[0]
        vacation_advanced_mode_top_tip_end.text = gainTopTip[1]
        if (roomPumpModeControl != null) {
            roomPumpModeControl!!.setPumpUIByRoom(wrapper)
        }
        if (rdControl != null) {
            rdControl!!.setUiByRoom(wrapper)
        }
    }

    /**
     * Both timestamps are converted to strings and formatted by Pub.timeStamp2Date with this
     * activity's context.
     */
    private fun gainTopTip(wrapper: Room): MutableList<String> {
        var resultList: MutableList<String> = mutableListOf()

        var startDate: String = Pub.timeStamp2Date(wrapper.vacationStartDate.toString(), context)
        var endDate: String = Pub.timeStamp2Date(wrapper.vacationEndDate.toString(), context)
        resultList.add(startDate)
        resultList.add(endDate)
        return resultList
    }

    /**
     * Chooses the temperature shown for vacation mode. Mode "vacation" with type
     * "use_away_temperature" gives roomAwayTemperature. Mode "vacation" with any other type gives
     * vacationTemperature. Any other mode gives roomAwayTemperature.
     */
    private fun gainAwayTemp(wrapper: Room): Float {
        if (wrapper.mode == "vacation") {
            if (wrapper.vacationModeType == "use_away_temperature") {
                return wrapper.roomAwayTemperature
            } else {
                return wrapper.vacationTemperature
            }
        } else {
            return wrapper.roomAwayTemperature
        }
    }

    /**
     * Hides this panel and its pump and RD sub-panels together, mirroring the updates made in
     * setDataByRoom.
     */
    fun hide() {
        root.setVisibility(View.GONE)
        if (roomPumpModeControl != null) {
            roomPumpModeControl!!.hide()
        }
        if (rdControl != null) {
            rdControl!!.hideUi()
        }
    }

    private fun initSeekBarConfig() {
        seekBarUtil = SeekBarUtil()
        // Fixed settings passed with the bar; the last argument is a label string that SeekBarUtil
        // receives.
        seekBarUtil.setConfig(
            35.0f,
            5.0f,
            0.5f,
            vacation_advanced_seek_bar as SeekBarInterface,
            "RoomModeContinuousControl"
        )
        // The unit label is set once here and is not refreshed by show.
        vacation_advanced_mod_temp_unit.text =
            TemperatureUnitUtils.getTemperatureUnit()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.vacation_advanced_setting) {
            callback.toVacationModeSetting()
        }
    }

    /**
     * Lets the host lock or unlock the bar directly. A pending HandlerSeekBar message can still
     * re-enable it afterwards.
     */
    fun setSeekAble(able: Boolean) {
        vacation_advanced_seek_bar.setEnabled(able)
    }

}
