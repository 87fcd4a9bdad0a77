/*
 * Binds a Device to a list row for a standalone air purifier, and opens AirPurifierActivity when
 * the row is clicked. The init block looks up the row's views by ID once, when the holder is
 * built. setData then sets the name text and installs a ClickListener holding the same Device and
 * context. On click, that listener builds an Intent with the device ID and the sub-domain name
 * DeviceManger gives for the device type, and starts the activity from the holder's context.
 */
package com.sydelio.millheater.activity.home.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.device.airpurifier.AirPurifierActivity
import com.sydelio.millheater.base.baseadapter.BaseHolder
import com.sydelio.millheater.base.baseadapter.BaseHolderKt
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device
import com.sydelio.millheater.utils.DeviceManger

/**
 * List holder for a standalone air purifier; a click opens its detail screen.
 */
class AloneAirHolderKt(itemView: View, context: Context) : BaseHolderKt<Device>(itemView, context) {
    var mContext: Context = context
    var mItemView: View = itemView

    var tv_device_name: TextView? = null
    var tv_device_mode: TextView? = null
    var tv_independ_air_value: TextView? = null
    var img_independ_air_icon: ImageView? = null
    var img_air_particles_state: ImageView? = null
    var tv_air_particles_value: TextView? = null
    var img_air_tvoc_state: ImageView? = null
    var tv_air_tvoc_value: TextView? = null
    var img_air_co2_state: ImageView? = null
    var tv_air_co2_value: TextView? = null
    var imageLock: ImageView? = null
    var img_air_line_state: ImageView? = null

    /**
     * Lookups happen once here, so each later call to setData reuses these references instead of
     * searching the row again.
     */
    init {
        tv_device_name = itemView.findViewById<TextView>(R.id.tv_device_name)
        tv_device_mode = itemView.findViewById<TextView>(R.id.tv_device_mode)
        tv_independ_air_value = itemView.findViewById<TextView>(R.id.tv_independ_air_value)
        img_independ_air_icon = itemView.findViewById<ImageView>(R.id.img_independ_air_icon)
        img_air_particles_state = itemView.findViewById<ImageView>(R.id.img_air_particles_state)
        tv_air_particles_value = itemView.findViewById<TextView>(R.id.tv_air_particles_value)
        img_air_tvoc_state = itemView.findViewById<ImageView>(R.id.img_air_tvoc_state)
        tv_air_tvoc_value = itemView.findViewById<TextView>(R.id.tv_air_tvoc_value)
        img_air_co2_state = itemView.findViewById<ImageView>(R.id.img_air_co2_state)
        tv_air_co2_value = itemView.findViewById<TextView>(R.id.tv_air_co2_value)
        imageLock = itemView.findViewById<ImageView>(R.id.imageLock)
        img_air_line_state = itemView.findViewById<ImageView>(R.id.img_air_online_state)
    }

    /**
     * With a null device the safe calls pass null along, so a listener is still installed and its
     * intent would carry null extras.
     */
    override fun setData(data: Device?, position: Int) {
        tv_device_name?.setText(data?.customName)
        // A fresh listener is made on every bind, so a reused row opens the device it shows now,
        // not the one it showed before.
        setOnItemClickListener(ClickListener(data, mContext))

    }


    /**
     * Keeps the device and context captured at bind time and ignores the view and position it is
     * given.
     */
    class ClickListener(var data: Device?, var _context: Context?) : BaseHolder.OnViewClickListener {


        override fun onViewClick(view: View?, position: Int) {
            val intent = Intent(_context, AirPurifierActivity::class.java)
            intent.putExtra("deviceId", data?.deviceId)
            // The receiving screen gets the sub-domain name resolved from the device type, not the
            // raw type string.
            intent.putExtra("subDomainId", DeviceManger.gainInstance().gainSubDomainName(data?.deviceType))
            _context?.startActivity(intent)
        }
    }





}
