/*
 * Binds a room screen's heat-pump mode panel (heating, cooling, off plus an enable checkbox) to a
 * Room and reports user choices through Callback. setPumpUIByRoom must run before any click,
 * because it stores the Room that onClick passes to RoomModePresenter.judgeIndependent. Each mode
 * change goes through setPumpModeSelect, which first resets all three options to unselected and
 * then highlights one. Option taps only change the UI and call changePumpMode once the presenter
 * calls doNext; the checkbox toggles directly without the presenter.
 */
package com.sydelio.millheater.activity.room

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.sydelio.millheater.R
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room
import com.sydelio.millheater.utils.AppUtils
import com.sydelio.millheater.utils.DeviceManger
import com.sydelio.millheater.utils.FontUtils

/**
 * The instance registers itself as the click listener for the three mode options and the checkbox,
 * so onClick switches on the view id.
 */
class RoomPumpModeControl(var root: ViewGroup, var callback:Callback) : View.OnClickListener {

    lateinit var cl_heat_mode: View
    lateinit var img_heat_mode_check: ImageView
    lateinit var ln_c_heating: View
    lateinit var image_c_heating: ImageView
    lateinit var tv_c_heating: TextView
    lateinit var ln_c_cooling: View
    lateinit var image_c_cooling: ImageView
    lateinit var tv_c_cooling: TextView
    lateinit var v2_cooling: View
    lateinit var v1_heating: View
    lateinit var ln_c_off_on: View
    lateinit var image_c_off: ImageView
    lateinit var tv_program_off: TextView
    /**
     * Written by setPumpModeSelect on every mode change, whether it came from room data or from a
     * click.
     */
    private var currentModeSelect: HeatPumpModeSelect? = null
    lateinit var roomModePresenter: RoomModePresenter
    lateinit var heat_mode_below: ViewGroup
    /**
     * Set only in setPumpUIByRoom; a click before that call makes onClick read it uninitialized
     * and throw.
     */
    private lateinit var wrapper: Room
    lateinit var ln_temp_tip:ViewGroup
    lateinit var tv_heatpump_temp_tip:TextView


    enum class HeatPumpModeSelect{
        heating,//供暖
        cooling,//制冷
        off//关闭
    }

    init {
        cl_heat_mode = root.findViewById(R.id.cl_heat_mode)
        img_heat_mode_check = root.findViewById(R.id.img_heat_mode_check)

        ln_c_heating = root.findViewById(R.id.ln_c_heating)
        image_c_heating = root.findViewById(R.id.image_c_heating)
        tv_c_heating = root.findViewById(R.id.tv_c_heating)
        ln_c_cooling = root.findViewById(R.id.ln_c_cooling)
        image_c_cooling = root.findViewById(R.id.image_c_cooling)
        tv_c_cooling = root.findViewById(R.id.tv_c_cooling)
        v2_cooling = root.findViewById(R.id.v2_cooling)
        v1_heating = root.findViewById(R.id.v1_heating)
        ln_c_off_on = root.findViewById(R.id.ln_c_off_on)
        image_c_off = root.findViewById(R.id.image_c_off)
        tv_program_off = root.findViewById(R.id.tv_program_off)
        ln_c_heating.setOnClickListener(this)
        ln_c_cooling.setOnClickListener(this)
        ln_c_off_on.setOnClickListener(this)
        img_heat_mode_check.setOnClickListener(this)
        roomModePresenter = RoomModePresenter()
        heat_mode_below = root.findViewById(R.id.heat_mode_below)
        ln_temp_tip = root.findViewById(R.id.ln_temp_tip)
        tv_heatpump_temp_tip = root.findViewById(R.id.tv_heatpump_temp_tip)


    }

    /**
     * Returns true as soon as any device's child type name counts as a heat pump for
     * DeviceManger.isHeatPump; an empty device list gives false.
     */
    fun isHasPump(wrapper: Room): Boolean {
        if (wrapper.devices.size > 0) {
            for (i in 0 until wrapper.devices.size) {
                if (DeviceManger.isHeatPump(wrapper.devices[i].deviceType.childType.name)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Hides the panel and calls closeHumpMode when the room has no heat pump. Otherwise the
     * checkbox shows the inverse of roomHeatPumpModeDisabled, so disabled=false gives a checked
     * box.
     */
    fun setPumpUIByRoom(wrapper:Room){
        this.wrapper = wrapper
        if(isHasPump(wrapper)){
            cl_heat_mode.visibility = View.VISIBLE
            img_heat_mode_check.isSelected = !wrapper.roomHeatPumpModeDisabled
            changeBottomVisible()
            // Matching is exact and case-sensitive; any other value, such as "Heating" or null,
            // selects nothing and leaves the previous highlight in place.
            when {
                wrapper.roomHeatPumpMode == "off" -> {
                    setPumpModeSelect(HeatPumpModeSelect.off)
                }
                wrapper.roomHeatPumpMode == "heating" -> {
                    setPumpModeSelect(HeatPumpModeSelect.heating)
                }
                wrapper.roomHeatPumpMode == "cooling" -> {
                    setPumpModeSelect(HeatPumpModeSelect.cooling)
                }
            }
        }else{
            callback.closeHumpMode()
            cl_heat_mode.visibility = View.GONE
        }
    }


    /**
     * Restores the default state before a highlight: both v1_heating and v2_cooling visible and
     * all three options unselected, so only one option ends up highlighted.
     */
    private fun hideModeUI(){
        v1_heating.visibility = View.VISIBLE
        v2_cooling.visibility = View.VISIBLE
        setUnSelectUI(ln_c_heating, image_c_heating, tv_c_heating)
        setUnSelectUI(ln_c_cooling, image_c_cooling, tv_c_cooling)
        setUnSelectUI(ln_c_off_on, image_c_off, tv_program_off)
    }

    private fun setSelectUI(view:View,imageView:ImageView,tv:TextView){
        view.setBackgroundResource(R.drawable.shape_option_bg_item_select)
        view.setTranslationZ(5F)
        view.setElevation(7F)
        // setOutlineSpotShadowColor and setOutlineAmbientShadowColor exist only from API 28 (P),
        // so older devices keep the default shadow colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.setOutlineSpotShadowColor(Color.parseColor("#000000"))
            view.setOutlineAmbientShadowColor(Color.parseColor("#000000"))
        }
        imageView.isSelected =true
        tv.setTextColor(Color.parseColor("#FFFEFB"))
        AppUtils.setFontFace(FontUtils.getTypeFaceMMedium(), tv)
    }

    private fun setUnSelectUI(view:View,imageView:ImageView,tv:TextView){
        // A resource id of 0 removes the background drawable.
        view.setBackgroundResource(0)
        imageView.isSelected =false
        tv.setTextColor(Color.parseColor("#757575"))
        AppUtils.setFontFace(FontUtils.getTypeFaceMRegular(),tv)
    }

    /**
     * Runs for both loaded data and clicks, so the callbacks below also fire when setPumpUIByRoom
     * applies the room's stored mode. Example: cooling hides both v1_heating and v2_cooling,
     * heating hides only v1_heating, and off hides only v2_cooling.
     */
    private fun setPumpModeSelect(modeSelect: HeatPumpModeSelect){
        hideModeUI()
        currentModeSelect = modeSelect
        when (modeSelect) {
            HeatPumpModeSelect.heating -> {
                setSelectUI(ln_c_heating, image_c_heating, tv_c_heating)
                v1_heating.visibility = View.GONE
                ln_temp_tip.visibility = View.VISIBLE
                tv_heatpump_temp_tip.text = root.context.getString(R.string.heatpump_heating_temperature_range)
                // Heating and cooling report selectHumpMode, while off reports closeHumpMode
                // instead and hides the temperature tip.
                callback.selectHumpMode(modeSelect)
            }
            HeatPumpModeSelect.cooling -> {
                v1_heating.visibility = View.GONE
                setSelectUI(ln_c_cooling, image_c_cooling, tv_c_cooling)
                v2_cooling.visibility = View.GONE
                ln_temp_tip.visibility = View.VISIBLE
                tv_heatpump_temp_tip.text = root.context.getString(R.string.heatpump_cooling_temperature_range)
                callback.selectHumpMode(modeSelect)
            }
            else -> {
                v2_cooling.visibility = View.GONE
                ln_temp_tip.visibility = View.GONE
                setSelectUI(ln_c_off_on, image_c_off, tv_program_off)
                callback.closeHumpMode()
            }
        }
    }



    fun hide(){
        cl_heat_mode.visibility = View.GONE
    }



    override fun onClick(v: View) {
        when (v.id) {
            R.id.ln_c_heating -> { //供暖
                // The presenter decides whether to go on: doNext applies the mode locally and then
                // sends it, and doRefreshData only asks the host to reload.
                roomModePresenter.judgeIndependent(wrapper,callback.gainActivity(), object : RoomModePresenter.Callback {
                    override fun doNext() {
                        setPumpModeSelect(HeatPumpModeSelect.heating)
                        // The string sent here is the same value setPumpUIByRoom parses from
                        // roomHeatPumpMode.
                        callback.changePumpMode("heating")
                    }

                    override fun doRefreshData() {
                        callback.refreshData()
                    }
                })

            }
            R.id.ln_c_cooling -> { //制冷
                roomModePresenter.judgeIndependent(wrapper,callback.gainActivity(), object : RoomModePresenter.Callback {
                    override fun doNext() {
                        setPumpModeSelect(HeatPumpModeSelect.cooling)
                        callback.changePumpMode("cooling")
                    }

                    override fun doRefreshData() {
                        callback.refreshData()
                    }
                })
            }
            R.id.ln_c_off_on -> { //关
                roomModePresenter.judgeIndependent(wrapper,callback.gainActivity(), object : RoomModePresenter.Callback {
                    override fun doNext() {
                        setPumpModeSelect(HeatPumpModeSelect.off)
                        callback.changePumpMode("off")
                    }

                    override fun doRefreshData() {
                        callback.refreshData()
                    }
                })
            }
            // The checkbox flips its own state with no presenter check and reports the new value
            // through changePumpModeAble.
            R.id.img_heat_mode_check -> { //选择框可点击
                img_heat_mode_check.isSelected = !img_heat_mode_check.isSelected
                changeBottomVisible()
                callback.changePumpModeAble(img_heat_mode_check.isSelected)
            }
        }

    }

    /**
     * Sets heat_mode_below visible whether the checkbox is checked or not.
     */
    fun changeBottomVisible(){
        heat_mode_below.visibility = View.VISIBLE
    }





    /**
     * Implemented by the host screen; gainActivity supplies the Activity the presenter needs for
     * its check.
     */
    interface Callback {
        fun changePumpMode(humpHeatMode:String)
        fun changePumpModeAble(able:Boolean)
        fun selectHumpMode(modeSelect:HeatPumpModeSelect)
        fun closeHumpMode()
        fun gainActivity():Activity
        fun refreshData()
    }
}
