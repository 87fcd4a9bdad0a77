/*
 * Binds one room's mode and program panel, inside the given ViewGroup, to a Room. show(room)
 * stores the room and fills the program name, a three-row temperature list and two sub-controls,
 * RoomPumpModeControl and RdControl. hide() collapses the panel and hides those sub-controls.
 * Clicks on edit program or change mode go first through RoomModePresenter.judgeIndependent, whose
 * doNext or doRefreshData is passed on to the owner's Callback. As the
 * TemperatureAdapter.Callback, it answers the adapter's queries from the stored room and passes
 * temperature changes up to the owner.
 */
package com.sydelio.millheater.activity.room

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.room.adapter.TemperatureAdapter
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room

class RoomModeProgramUIControl(
    viewGroup: ViewGroup,
    callback: Callback,
    roomPumpModeControlCallBack: RoomPumpModeControl.Callback,
    redControlCallback: RdControl.Callback

) : View.OnClickListener, TemperatureAdapter.Callback {
    lateinit var root: ViewGroup

    private var roomPumpModeControl: RoomPumpModeControl? = null
    private var rdControl: RdControl? = null
    lateinit var roomModePresenter: RoomModePresenter
    lateinit var callback: Callback

    lateinit var iv_edit_program: View
    lateinit var change_mode: View
    lateinit var rv_temperature: RecyclerView
    lateinit var program_name: TextView
    var temperatureAdapter: TemperatureAdapter? = null
    /**
     * The adapter is built with this same list instance and keeps the reference. Refill it in
     * place and do not reassign it, or the adapter would keep showing the old rows.
     */
    var dataTempList: MutableList<TempBean> = mutableListOf()

    /**
     * The views are looked up in viewGroup, and both sub-controls are built on that same root, so
     * their views must exist within it.
     */
    init {
        root = viewGroup
        this.callback = callback
        iv_edit_program = root.findViewById(R.id.iv_edit_program)
        iv_edit_program.setOnClickListener(this)
        change_mode = root.findViewById(R.id.change_mode)
        change_mode.setOnClickListener(this)
        rv_temperature = root.findViewById(R.id.rv_temperature)
        program_name = root.findViewById(R.id.program_name)
        roomPumpModeControl = RoomPumpModeControl(root, roomPumpModeControlCallBack)
        roomModePresenter = RoomModePresenter()
        rdControl = RdControl(root, redControlCallback)
    }

    fun show(wrapper: Room) {
        root.visibility = View.VISIBLE
        this.wrapper = wrapper
        setDataByRoom(wrapper)
    }

    /**
     * Set only by show(). The gain* callbacks read it without an isInitialized check, so show()
     * must run before the adapter asks for room data.
     */
    lateinit var wrapper: Room
    private fun setDataByRoom(wrapper: Room) {
        setProgramShowByRoom(wrapper)
        setTempRecyclerDataByRoom(wrapper)
        roomPumpModeControl?.setPumpUIByRoom(wrapper)
        rdControl?.setUiByRoom(wrapper)
    }

    private fun setProgramShowByRoom(wrapper: Room) {
        program_name.text = wrapper.roomProgramName
        // The tag keeps the program id next to the shown name. gainProgramName returns only the
        // text.
        program_name.tag = wrapper.roomProgramId
    }

    /**
     * Rows are always rebuilt in the order comfort, sleep, away, and each row carries the room's
     * mode, weekly-program mode and vacation type.
     */
    private fun setTempRecyclerDataByRoom(wrapper: Room) {
        dataTempList.clear()
        dataTempList.add(
            TempBean(
                wrapper.roomComfortTemperature,
                wrapper.mode,
                wrapper.activeModeFromWeeklyProgram,
                wrapper.vacationModeType,
            )
        )
        dataTempList.add(
            TempBean(
                wrapper.roomSleepTemperature,
                wrapper.mode,
                wrapper.activeModeFromWeeklyProgram,
                wrapper.vacationModeType,
            )
        )

        // In vacation mode the away slot shows the vacation temperature, unless the vacation uses the away temperature
        val awayTemp =
            if (wrapper.mode == "vacation") {
                // For example, with mode "vacation" and any vacationModeType other than
                // "use_away_temperature", the third row shows vacationTemperature instead of
                // roomAwayTemperature.
                if (wrapper.vacationModeType == "use_away_temperature") {
                    wrapper.roomAwayTemperature
                } else {
                    wrapper.vacationTemperature
                }
            } else {
                wrapper.roomAwayTemperature
            }
        dataTempList.add(
            TempBean(
                awayTemp,
                wrapper.mode,
                wrapper.activeModeFromWeeklyProgram,
                wrapper.vacationModeType,
            )
        )
        // The layout manager and adapter are created only on the first call. Later calls only
        // notify, because the list was refilled in place.
        if (temperatureAdapter == null) {
            rv_temperature.layoutManager = LinearLayoutManager(MyApplication.context)
            temperatureAdapter = TemperatureAdapter(dataTempList, MyApplication.context, this)
            rv_temperature.adapter = temperatureAdapter
        }
        temperatureAdapter!!.notifyDataSetChanged()
    }


    /**
     * Only the panel and the sub-controls are hidden. The stored room and the list stay, so a
     * later show() refills them.
     */
    fun hide() {
        root.visibility = View.GONE
        roomPumpModeControl?.hide()
        rdControl?.hideUi()
    }

    interface Callback {
        fun gainActivity(): Activity
        fun refreshData()
        fun toChangeProgram()
        fun toChangeMode()
        fun changeRoomModeTemp(comfortTemp: Float, sleepTemp: Float, awayTemp: Float)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_edit_program -> {
                // Before the first show() there is no room, so the click is ignored.
                if(this::wrapper.isInitialized) {
                    // The presenter decides whether to continue (doNext) or only to refresh
                    // (doRefreshData). Each is forwarded to the owner's Callback.
                    roomModePresenter.judgeIndependent(
                        wrapper,
                        callback.gainActivity(),
                        object : RoomModePresenter.Callback {

                            override fun doNext() {
                                callback.toChangeProgram()

                            }

                            override fun doRefreshData() {
                                callback.refreshData()
                            }
                        })

                }

            }
            R.id.change_mode -> {
                if(this::wrapper.isInitialized) {
                    roomModePresenter.judgeIndependent(
                        wrapper,
                        callback.gainActivity(),
                        object : RoomModePresenter.Callback {

                            override fun doNext() {
                                callback.toChangeMode()
                            }

                            override fun doRefreshData() {
                                callback.refreshData()
                            }
                        })

                }

            }
        }
    }

    override fun gainActivity(): Activity {
        return callback.gainActivity()
    }

    override fun refreshData() {
        callback.refreshData()
    }

    override fun changeRoomModeTemp(comfortTemp: Float, sleepTemp: Float, awayTemp: Float) {
        callback.changeRoomModeTemp(comfortTemp, sleepTemp, awayTemp)
    }

    override fun gainRoomId(): String {
        return wrapper.id
    }

    override fun gainDeviceIdList(): List<String> {

        var deviceIdList = mutableListOf<String>()
        // A null or empty device list gives an empty id list instead of failing.
        if (wrapper.devices != null && wrapper.devices.isNotEmpty()) {
            wrapper.devices.forEach {

                deviceIdList.add(it.deviceId)

            }
        }
        return deviceIdList
    }

    override fun gainDeviceIndependent_total(): Int {
        return wrapper.roomTotalIndividualControlledDevices
    }

    override fun gainDeviceTotal(): Int {
        return wrapper.roomTotalDevicesNumber
    }

    fun revertSeekBar() {
        // Forwarded only while the panel is visible and the adapter exists. When hidden, the call
        // does nothing.
        if (root.visibility == View.VISIBLE) {
            if (temperatureAdapter != null) {
                temperatureAdapter?.revertSeekBar()
            }
        }
    }

    fun changeTempoK() {
        if (root.visibility == View.VISIBLE) {
            if (temperatureAdapter != null) {
                temperatureAdapter?.changeTempoK()
            }
        }
    }

    fun gainProgramName(): String {
        return program_name.text.toString()
    }

    /**
     * Unlike revertSeekBar, this does not check visibility. It does nothing only until the first
     * show() creates the adapter.
     */
    fun setSeekAble(able: Boolean) {
        temperatureAdapter?.setSeekAble(able)
    }

    fun updateHumpMode(selectMode: RoomPumpModeControl.HeatPumpModeSelect) {
        temperatureAdapter?.updateHumpMode(selectMode)
    }
}
