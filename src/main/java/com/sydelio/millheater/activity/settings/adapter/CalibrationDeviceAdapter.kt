/*
 * Lists devices as rows, each showing a name, ambient temperature, a light icon and a type image,
 * and reports row taps. updateData replaces the whole list and redraws every row. Each bind reads
 * the Device as it is at that moment. Taps go to onItemClick along with whether the device's room
 * name is the "{default}" placeholder.
 */
package com.sydelio.millheater.activity.settings.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.device.fragment.BaseDevicePresent
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device
import com.sydelio.millheater.databinding.ItemCalibrationDeviceBinding
import com.sydelio.millheater.utils.DeviceImageUtil
import com.sydelio.millheater.utils.DeviceManger
import com.sydelio.millheater.utils.TemperatureUnitUtils

class CalibrationDeviceAdapter : RecyclerView.Adapter<CalibrationDeviceAdapter.ViewHolder>() {

    private val dataList = ArrayList<Device>()
    /**
     * The default does nothing, so taps before a caller assigns a handler are dropped.
     * CalibrationRoomAdapter replaces it to forward taps upward.
     */
    var onItemClick: (Device, noRoom: Boolean) -> Unit = { _, _ -> }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(dataList: List<Device>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCalibrationDeviceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = dataList[position]
        holder.bind(data)
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView never reuses a
     * holder from one position at another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(private val binding: ItemCalibrationDeviceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context
        fun bind(device: Device) {
            binding.tvTemperatureUnit.text = TemperatureUnitUtils.getTemperatureUnit(context)
            binding.tvTemperature.text = TemperatureUnitUtils.getTemperatureUnit()
            binding.tvDeviceName.text = device.customName

            if (device.isConnected()) {
                // A connected device with no metrics falls back to 0.0 before CToF_StrD formats
                // it, so it shows a converted zero rather than the dash placeholder.
                val temperatureAmbient = device.lastMetrics?.temperatureAmbient ?: 0.0
                binding.tvTemperature.text = TemperatureUnitUtils.CToF_StrD(temperatureAmbient)
            } else {
                // A disconnected device shows a fixed placeholder whatever the unit.
                binding.tvTemperature.text = "--.-"
            }

            // The light is on only when the device is connected and isInHeater also returns true
            // for it. If either is false, the off icon is shown.
            val lightIcon = if (BaseDevicePresent.getInstance().isInHeater(device) && device.isConnected()) {
                R.drawable.ic_on_light
            } else {
                R.drawable.ic_off_light
            }
            binding.icLight.setImageDrawable(ContextCompat.getDrawable(context, lightIcon))

            // The image is chosen by type: deviceType maps to a sub-domain name, and that name
            // picks the drawable.
            val subDomainName =
                DeviceManger.gainInstance().gainSubDomainName(device.deviceType)
            val icDevice = DeviceImageUtil.gainBleConnectPowerImage(subDomainName)
            binding.icDevice.setImageDrawable(icDevice)
            itemView.setOnClickListener {
                // noRoom is true exactly when roomName equals "{default}". A null or any other
                // name gives false.
                this@CalibrationDeviceAdapter.onItemClick(device, device.roomName == "{default}")
            }
        }

    }

}
