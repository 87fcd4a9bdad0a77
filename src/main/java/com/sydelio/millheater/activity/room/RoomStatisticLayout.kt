/*
 * Fills a room's statistic tiles for energy, air temperature, humidity and floor temperature, and
 * turns taps on those tiles into chart requests. The constructor looks up every view once and
 * wires the tiles to onClick. Power, air temperature and whether the room is empty come from the
 * Callback, while humidity and floor temperature are read straight from the Room. Status icons
 * come from BaseDevicePresent's room colours. Values appear only after updateData is called; show
 * and hide only toggle the root's visibility.
 */
package com.sydelio.millheater.activity.room

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.device.fragment.BaseDevicePresent
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room
import com.sydelio.millheater.data.AppConstant
import com.sydelio.millheater.segment.SegmentHelper
import com.sydelio.millheater.utils.RoundUtil
import com.sydelio.millheater.utils.TemperatureUnitUtils

/**
 * The passed ViewGroup is expected to hold every id looked up in init, since each result is stored
 * in a non-null lateinit field.
 */
class RoomStatisticLayout(viewGroup: ViewGroup, private val callback: Callback) : View.OnClickListener{

    /**
     * Supplies the values the layout does not compute from Room itself, and receives the chart tag
     * when a tile is tapped.
     */
    interface Callback{
        fun roomIsEmpty(wrapper: Room): Boolean
        fun gainRoomPower(wrapper: Room): String
        fun gainRoomTemp(): String
        fun gainStatisticHumS3(): String
        fun toStatistic(tag: String)
    }


    lateinit var root: ViewGroup

    /**
     * Tags that name a statistic chart; onClick passes WATTAGE, TEMPERATURE, HUMIDITY or
     * FLOOR_TEMP to Callback.toStatistic.
     */
    companion object{
        const val CHART_TYPE = "chartType"
        const val WATTAGE = "wattage"
        const val E_CO2 = "eCO2"
        const val TEMPERATURE = "temp"
        const val HUMIDITY = "humidity"
        const val TVOC = "TVOC"
        const val FLOOR_TEMP = "floorTemp"
    }

    lateinit var static_kwh_val      :TextView         //统计kwh

    lateinit var static_temp_val     :TextView
    lateinit var static_humidity_val :TextView
    lateinit var static_humidity_unit:TextView

    lateinit var static_temp_unit:TextView

    lateinit var img_air_temperature_state:ImageView
    lateinit var img_air_humidity_state:ImageView
    lateinit var ln_statistic_power:View
    lateinit var ln_static_temp:View
    lateinit var ln_static_humidity:View
    lateinit var ln_static_floor_temp:View

    lateinit var static_floor_temp_unit:TextView
    lateinit var static_floor_temp_val:TextView
    lateinit var floor_temperature_tv: TextView
    lateinit var temperature_tv: TextView
    lateinit var img_floor_temperature_state: ImageView
    lateinit var iv_floor_temperature: ImageView
    lateinit var iv_temperature: ImageView

    /**
     * Holds the Room from the latest updateData call and stays null until the first call.
     */
    private var wrapper: Room? = null

    init {
        this.root = viewGroup
        static_kwh_val = viewGroup.findViewById(R.id.static_kwh_val)
        static_temp_val = viewGroup.findViewById(R.id.static_temp_val)
        static_humidity_unit = viewGroup.findViewById(R.id.static_humidity_unit)
        static_humidity_val = viewGroup.findViewById(R.id.static_humidity_val)

        img_air_temperature_state = viewGroup.findViewById(R.id.img_air_temperature_state)
        static_temp_unit = viewGroup.findViewById(R.id.static_temp_unit)
        img_air_humidity_state = viewGroup.findViewById(R.id.img_air_humidity_state)
        ln_statistic_power = viewGroup.findViewById(R.id.ln_statistic_power)
        ln_static_temp = viewGroup.findViewById(R.id.ln_static_temp)
        ln_static_humidity = viewGroup.findViewById(R.id.ln_static_humidity)
        ln_static_floor_temp = viewGroup.findViewById(R.id.ln_static_floor_temp)
        static_floor_temp_unit = viewGroup.findViewById(R.id.static_floor_temp_unit)
        static_floor_temp_val = viewGroup.findViewById(R.id.static_floor_temp_val)

        floor_temperature_tv = viewGroup.findViewById(R.id.floor_temperature_tv)
        temperature_tv = viewGroup.findViewById(R.id.temperature_tv)
        img_floor_temperature_state = viewGroup.findViewById(R.id.img_floor_temperature_state)
        iv_floor_temperature = viewGroup.findViewById(R.id.iv_floor_temperature)
        iv_temperature = viewGroup.findViewById(R.id.iv_temperature)

        // Only these four tile containers get the listener, so onClick only has to tell their ids
        // apart.
        ln_statistic_power.setOnClickListener(this)
        ln_static_temp.setOnClickListener(this)
        ln_static_humidity.setOnClickListener(this)
        ln_static_floor_temp.setOnClickListener(this)
    }

    fun show(){
        root.visibility = View.VISIBLE
    }

    fun hide(){
        root.visibility = View.GONE
    }

    /**
     * 对数据进行填充
     */
    fun updateData(wrapper: Room){
        this.wrapper = wrapper
        // An empty room shows "0" and gainRoomPower is never called for it.
        if(callback.roomIsEmpty(wrapper)){
            static_kwh_val.text = "0"
        }else{
            static_kwh_val.text = RoundUtil.roundStringValue(callback.gainRoomPower(wrapper))
        }
        // The unit label is set again on every update, so a change of unit shows on the next
        // refresh.
        static_temp_unit.text = TemperatureUnitUtils.getTemperatureUnit()
        static_temp_val.text = RoundUtil.roundStringValue(callback.gainRoomTemp())
        // gainColorByRoomColors returns a drawable or null; null hides the status icon and leaves
        // the value visible.
        val color_img = BaseDevicePresent.instance.gainColorByRoomColors(wrapper, AppConstant.TEMP_COLOR)
        if(color_img != null){
            img_air_temperature_state.visibility = View.VISIBLE
            img_air_temperature_state.setImageDrawable(color_img)
        }else{
            img_air_temperature_state.visibility = View.GONE
        }

        val color_hum = BaseDevicePresent.instance.gainColorByRoomColors(wrapper, AppConstant.HUMIDITY_COLOR)
        if(color_hum != null){
            img_air_humidity_state.visibility = View.VISIBLE
            img_air_humidity_state.setImageDrawable(color_hum)
        }else{
            img_air_humidity_state.visibility = View.GONE
        }
        // Humidity needs a non-null value other than the literal "0". For "0" the whole tile and
        // its icon are hidden, even when a humidity colour was found above.
        if (wrapper.roomHumidity!= null && wrapper.roomHumidity != "0") {
            // This repeats the icon visibility chosen above, so a shown tile keeps its icon only
            // when a colour exists.
            img_air_humidity_state.visibility = if (color_hum != null) View.VISIBLE else View.GONE
            ln_static_humidity.visibility = View.VISIBLE
            static_humidity_val.text = RoundUtil.roundStringValue(wrapper.roomHumidity)
        } else {
            img_air_humidity_state.visibility = View.GONE
            ln_static_humidity.visibility = View.GONE
        }
        val color_hum_ict2  = BaseDevicePresent.instance.gainColorByRoomColors(wrapper, AppConstant.FLOOR_TEMPERATURE_COLOR)
        if(color_hum_ict2 != null){
            img_floor_temperature_state.visibility = View.VISIBLE
            img_floor_temperature_state.setImageDrawable(color_hum_ict2)
        }else{
            img_floor_temperature_state.visibility = View.GONE
        }
        // 个房间内的有地暖选项
        if (wrapper.averageFloorTemperature != null){
            floor_temperature_tv.text = MyApplication.context!!.getString(R.string.floor_temperature)
            temperature_tv.text = MyApplication.context!!.getString(R.string.air_temperature)
            iv_temperature.setImageResource(R.drawable.ic_air_sensor)
            static_floor_temp_unit.text = TemperatureUnitUtils.getTemperatureUnit()
            // "-100.0" marks a missing reading
            if (TemperatureUnitUtils.CToF_Str(wrapper.averageFloorTemperature) != "-100.0") {
                // The converted string is shown as it is, without the RoundUtil rounding used for
                // the other values.
                static_floor_temp_val.text = TemperatureUnitUtils.CToF_Str(wrapper.averageFloorTemperature)
            }else{
                static_floor_temp_val.text = "--.-"
            }
            ln_static_floor_temp.visibility = View.VISIBLE
        } else {
            ln_static_floor_temp.visibility = View.GONE
            temperature_tv.text = MyApplication.context!!.getString(R.string.sensor_temperature)
            iv_temperature.setImageResource(R.drawable.air_temperature)
        }
    }

    /**
     * updateData does not send this analytics screen event, so the caller decides when it is sent.
     */
    fun sendEventStatistic(){
        SegmentHelper.analyticsScreenRoomStatistics()
    }

    /**
     * Each tile id maps to one chart tag; any other view id is ignored and nothing is sent.
     */
    override fun onClick(v: View) {

        if (v.id == R.id.ln_statistic_power) {
            callback.toStatistic(WATTAGE)
        }
        else if (v.id == R.id.ln_static_temp) {
            callback.toStatistic(TEMPERATURE)
        }
        else if (v.id == R.id.ln_static_humidity) {
            callback.toStatistic(HUMIDITY)
        }else if (v.id == R.id.ln_static_floor_temp) {
            callback.toStatistic(FLOOR_TEMP)
        }
    }

}
