/*
 * Fills in a room's vacation-mode panel and shows or hides it. The constructor finds the panel's
 * views in the given view group, sends clicks on the settings view to the callback, and builds
 * pump and rd sub-controls on the same root. show makes the root visible, stores the room, and
 * sets the icon, name, temperature, unit label and start and end dates from it. It then passes the
 * room to both sub-controls. hide hides the root and both sub-controls again.
 */
package com.sydelio.millheater.activity.room

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.sydelio.millheater.R
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room
import com.sydelio.millheater.data.localBean.AccountData
import com.sydelio.millheater.utils.Pub
import com.sydelio.millheater.utils.TemperatureUnitUtils
import java.util.ArrayList

class RoomModeVacationNormalControl(
    viewGroup: ViewGroup,
    private val callback: Callback,
    roomPumpModeControlCallBack: RoomPumpModeControl.Callback,
    redControlCallback: RdControl.Callback
) : View.OnClickListener {

    private var rdControl: RdControl? = null
    var root: ViewGroup = viewGroup
    /**
     * This is set only by show, so reading it before the first show throws
     * UninitializedPropertyAccessException.
     */
    lateinit var wrapper: Room

    lateinit var mode_vacation_normal_icon: ImageView
    lateinit var vacation_normal_mode_name: TextView
    lateinit var vacation_normal_mode_top_tip_start: TextView
    lateinit var vacation_normal_mode_top_tip_end: TextView
    lateinit var vacation_normal_setting: View
    lateinit var vacation_normal_temp: TextView
    lateinit var vacation_normal_temp_unit_c: TextView
    lateinit var vacation_normal_temp_unit_f: TextView
    private var roomPumpModeControl: RoomPumpModeControl? = null

    lateinit var context:Context

    init {
        mode_vacation_normal_icon = viewGroup.findViewById(R.id.mode_vacation_normal_icon)
        vacation_normal_mode_name = viewGroup.findViewById(R.id.vacation_normal_mode_name)
        vacation_normal_mode_top_tip_start =
            viewGroup.findViewById(R.id.vacation_normal_mode_top_tip_start)
        vacation_normal_mode_top_tip_end =
            viewGroup.findViewById(R.id.vacation_normal_mode_top_tip_end)
        vacation_normal_setting = viewGroup.findViewById(R.id.vacation_normal_setting)
        vacation_normal_temp = viewGroup.findViewById(R.id.vacation_normal_temp)
        vacation_normal_temp_unit_c = viewGroup.findViewById(R.id.vacation_normal_temp_unit_c)
        vacation_normal_temp_unit_f = viewGroup.findViewById(R.id.vacation_normal_temp_unit_f)

        vacation_normal_setting.setOnClickListener(this)
        // The strings come from the application context, not the view group's; the !! throws a
        // NullPointerException if getContext returns null.
        context=MyApplication.getContext()!!
        // Both sub-controls get the same root, so they look up their own views inside this panel's
        // view group.
        roomPumpModeControl = RoomPumpModeControl(root, roomPumpModeControlCallBack)
        rdControl=RdControl(root,redControlCallback)
    }

    fun show(wrapper: Room)
    {
        root.visibility = View.VISIBLE
        this.wrapper = wrapper
        setDataByRoom(wrapper)
    }

    private fun setDataByRoom(wrapper: Room) {
        mode_vacation_normal_icon.setImageResource(R.drawable.mode_vacation)
        vacation_normal_mode_name.text = context.getString(R.string.settingspage_settings_vocationmode_menu)
        val vacationTemp = gainAwayTemp(wrapper)
        // The float from gainAwayTemp goes through TemperatureUnitUtils.CToF_StrD as a double, and
        // the result is put into the mill_temperature string.
        vacation_normal_temp.text = context.getString(R.string.mill_temperature, TemperatureUnitUtils.CToF_StrD(vacationTemp.toDouble()))
        val tempType = AccountData.getTempType(context)
        // A temperature type of 0 shows the C label; any other value shows the F label. Exactly
        // one of the two labels is visible after this.
        if (tempType == 0) {
            vacation_normal_temp_unit_c.visibility = View.VISIBLE
            vacation_normal_temp_unit_f.visibility = View.GONE
        } else {
            vacation_normal_temp_unit_f.visibility = View.VISIBLE
            vacation_normal_temp_unit_c.visibility = View.GONE
        }
        val topTip = gainTopTip(wrapper)
        // gainTopTip always returns two entries: index 0 is the vacation start and index 1 is the
        // vacation end.
        vacation_normal_mode_top_tip_start.text = topTip[0]
        vacation_normal_mode_top_tip_end.text = topTip[1]
        roomPumpModeControl?.setPumpUIByRoom(wrapper)
        rdControl?.setUiByRoom(wrapper)
    }

    private fun gainTopTip(wrapper: Room): List<String> {
        val start = ArrayList<String>()
        // Both timestamps are turned into strings before Pub.timeStamp2Date formats them with the
        // application context.
        val sStart = Pub.timeStamp2Date(wrapper.vacationStartDate.toString(),context)
        val sEnd = Pub.timeStamp2Date(wrapper.vacationEndDate.toString(),context)
        start.add(sStart)
        start.add(sEnd)
        return start
    }

    // In vacation mode the vacation temperature applies unless the room is set to use its away temperature
    private fun gainAwayTemp(wrapper: Room): Float {
        // For example, mode "vacation" with "use_away_temperature" gives roomAwayTemperature, and
        // mode "vacation" with any other type gives vacationTemperature. Any mode other than
        // "vacation" gives roomAwayTemperature, whatever vacationModeType holds.
        return if (wrapper.mode == "vacation") {
            if (wrapper.vacationModeType == "use_away_temperature") {
                wrapper.roomAwayTemperature
            } else {
                wrapper.vacationTemperature
            }
        } else {
            val roomAwayTemperature = wrapper.roomAwayTemperature
            roomAwayTemperature
        }
    }

    override fun onClick(v: View) {
        // Only vacation_normal_setting registers this listener, and the id check keeps other views
        // from starting the settings callback.
        if (v.id == R.id.vacation_normal_setting) {
            callback.toVacationModeSetting()
        }
    }

    interface Callback {
        fun toVacationModeSetting()
    }

    fun setSeekAble(able: Boolean) {
    }

    /**
     * The stored room is kept; the next show replaces it and refreshes every view.
     */
    fun hide() {
        root.visibility = View.GONE
        roomPumpModeControl?.hide()
        rdControl?.hideUi()
    }

}
