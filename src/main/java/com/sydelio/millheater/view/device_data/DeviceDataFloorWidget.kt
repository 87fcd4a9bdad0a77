/*
 * Shows three labelled readings for a floor heater (energy use, floor temperature and air
 * temperature) in the shared device-data layout. Each row has a value setter and a click callback.
 * Every constructor sets the context and inflater before calling init(). init() inflates the
 * binding, and initUI() then fills each row's icon, title and unit and wires the row clicks. The
 * setters and getters all work on that binding afterwards.
 */
package com.sydelio.millheater.view.device_data

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.sydelio.millheater.R
import com.sydelio.millheater.databinding.ItemDeviceDataBinding
import com.sydelio.millheater.databinding.WidgetDeviceDataBinding

class DeviceDataFloorWidget : ConstraintLayout {
    /**
     * Assigned only in init(), so reading it before a constructor has finished throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: WidgetDeviceDataBinding
    private lateinit var mContext: Context
    private val mInflater: LayoutInflater

    /**
     * These default to no-ops. The click listeners call whatever lambda the property holds at
     * click time, so callers can assign the callbacks after construction without rewiring.
     */
    var onPowerClick: () -> Unit = {}
    var onFloorTemperatureClick: () -> Unit = {}
    var onAirTemperatureClick: () -> Unit = {}

    constructor(context: Context) : super(context) {
        mContext = context
        mInflater = LayoutInflater.from(mContext)
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mContext = context
        mInflater = LayoutInflater.from(mContext)
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        mContext = context
        mInflater = LayoutInflater.from(mContext)
        init()
    }

    private fun init() {
        // attachToParent is true, so the inflated views become children of this ConstraintLayout.
        binding = WidgetDeviceDataBinding.inflate(mInflater, this, true)
        initUI()
    }

    private fun initUI() {
        binding.apply {
            initDataItem(itemPowerConsumption, R.drawable.ic_lightning, R.string.energy_use, R.string.kwh)
            // The layout's itemHumidity row holds the floor temperature here. Every
            // floor-temperature setter, getter and click therefore goes through itemHumidity.
            initDataItem(itemHumidity, R.drawable.ic_floor_sensor_red, R.string.floor_temperature, R.string.temperature_C)
            initDataItem(itemTemperature, R.drawable.ic_air_sensor_yellow, R.string.air_temperature, R.string.temperature_C)

            itemPowerConsumption.root.setOnClickListener { onPowerClick() }
            itemHumidity.root.setOnClickListener { onFloorTemperatureClick() }
            itemTemperature.root.setOnClickListener { onAirTemperatureClick() }
        }
    }

    private fun initDataItem(item: ItemDeviceDataBinding, icon: Int, text: Int, unit: Int) {
        item.apply {
            ivType.setImageResource(icon)
            tvTitle.text = mContext.getString(text)
            tvUnit.text = mContext.getString(unit)
        }
    }

    fun setPowerConsumptionValue(value: String) {
        binding.itemPowerConsumption.tvValue.text = value
    }

    fun setFloorTemperatureValue(value: String) {
        binding.itemHumidity.tvValue.text = value
    }

    fun setAirTemperatureValue(value: String) {
        binding.itemTemperature.tvValue.text = value
    }

    /**
     * Returns the displayed text with surrounding whitespace removed, so " 21.5 " gives "21.5". It
     * reads back what the view shows, not a stored number.
     */
    fun getFloorTemperatureValue() = binding.itemHumidity.tvValue.text.trim().toString()

    fun getAirTemperatureValue() = binding.itemTemperature.tvValue.text.trim().toString()

    /**
     * Applies the unit to both temperature rows; the energy row keeps its kWh unit.
     */
    fun setTemperatureUnit(unit: String) {
        binding.apply {
            itemTemperature.tvUnit.text = unit
            itemHumidity.tvUnit.text = unit
        }
    }
}
