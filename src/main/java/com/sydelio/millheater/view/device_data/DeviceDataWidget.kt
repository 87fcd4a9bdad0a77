/*
 * Shows energy use, humidity and temperature readings in the shared device-data layout, with one
 * click callback per row. It also has setters for the values, the temperature unit and the icons.
 * Each constructor sets the context and inflater, then init() inflates the binding. initUI() gives
 * each row its default icon, title and unit and wires row clicks to the callback properties.
 * Callers then push formatted strings into the rows, and can hide or show the humidity row
 * together with divider1.
 */
package com.sydelio.millheater.view.device_data

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.sydelio.millheater.R
import com.sydelio.millheater.databinding.ItemDeviceDataBinding
import com.sydelio.millheater.databinding.WidgetDeviceDataBinding

class DeviceDataWidget : ConstraintLayout {
    /**
     * Assigned in init(), which every constructor calls, so it is ready once construction returns.
     */
    lateinit var binding: WidgetDeviceDataBinding
    private lateinit var mContext: Context
    private val mInflater: LayoutInflater

    var onPowerClick: () -> Unit = {}
    var onHumidityClick: () -> Unit = {}
    /**
     * Defaults do nothing. Listeners invoke the property's current lambda at click time, so
     * replacing a callback later takes effect without re-registering listeners.
     */
    var onTemperatureClick: () -> Unit = {}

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
        context,
        attrs,
        defStyle
    ) {
        mContext = context
        mInflater = LayoutInflater.from(mContext)
        init()
    }

    private fun init() {
        // attachToParent is true, so the layout's views are added as children of this widget.
        binding = WidgetDeviceDataBinding.inflate(mInflater, this, true)
        initUI()
    }

    private fun initUI() {
        binding.apply {
            initDataItem(
                itemPowerConsumption,
                R.drawable.ic_lightning,
                R.string.energy_use,
                R.string.kwh
            )
            initDataItem(
                itemHumidity,
                R.drawable.ic_humidity_with_green_dot,
                R.string.sensor_humidity,
                R.string.percent
            )
            initDataItem(
                itemTemperature,
                R.drawable.ic_temperature_with_green_dot,
                R.string.sensor_temperature,
                R.string.temperature_C
            )

            itemPowerConsumption.root.setOnClickListener { onPowerClick() }
            itemHumidity.root.setOnClickListener { onHumidityClick() }
            itemTemperature.root.setOnClickListener { onTemperatureClick() }
        }
    }

    /**
     * Fills a row's static parts from resource ids. The value text is left for the set*Value
     * methods.
     */
    private fun initDataItem(item: ItemDeviceDataBinding, icon: Int, text: Int, unit: Int) {
        item.apply {
            ivType.setImageResource(icon)
            tvTitle.text = mContext.getString(text)
            tvUnit.text = mContext.getString(unit)
        }
    }

    fun hideHumidity() {
        binding.apply {
            // GONE removes the row from layout instead of leaving blank space. divider1 is hidden
            // together with it, and showHumidity restores both.
            itemHumidity.root.visibility = GONE
            divider1.visibility = GONE
        }
    }

    fun showHumidity() {
        binding.apply {
            itemHumidity.root.visibility = VISIBLE
            divider1.visibility = VISIBLE
        }
    }

    fun setPowerConsumptionValue(value: String) {
        binding.itemPowerConsumption.tvValue.text = value
    }

    fun setHumidityValue(value: String) {
        binding.itemHumidity.tvValue.text = value
    }

    fun setTemperatureValue(value: String) {
        binding.itemTemperature.tvValue.text = value
    }

    /**
     * Returns the displayed temperature text with surrounding whitespace trimmed, so " 22 " gives
     * "22".
     */
    fun getTemperatureValue() = binding.itemTemperature.tvValue.text.trim().toString()

    /**
     * Changes only the temperature row's unit; the humidity row keeps its percent unit.
     */
    fun setTemperatureUnit(unit: String) {
        binding.itemTemperature.tvUnit.text = unit
    }

    /**
     * icon is a drawable resource id passed to setImageResource and replaces the default set in
     * initUI.
     */
    fun setTemperatureIcon(icon: Int) {
        binding.itemTemperature.ivType.setImageResource(icon)
    }

    fun setHumidityIcon(icon: Int) {
        binding.itemHumidity.ivType.setImageResource(icon)
    }
}
