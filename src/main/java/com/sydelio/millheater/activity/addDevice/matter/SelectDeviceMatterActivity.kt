/*
 * Lists the devices that can be added over Matter and starts the shared BLE preparation flow for
 * the chosen one. Remote-config flags decide whether each of the two cards is shown. A tap logs
 * the selection to SegmentHelper, sets static fields on BLEClient, and launches
 * PreparationActivity with extras marking a Matter connection.
 */
package com.sydelio.millheater.activity.addDevice.matter

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.tordavan.heater.activity.air_sensor.BLEClient
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.PreparationActivity
import com.sydelio.millheater.base.BaseActivity
import com.sydelio.millheater.databinding.ActivitySelectDeviceMatterBinding
import com.sydelio.millheater.databinding.ItemSelectDeviceBinding
import com.sydelio.millheater.segment.SegmentHelper
import com.sydelio.millheater.utils.RemoteConfigUtil

class SelectDeviceMatterActivity : BaseActivity() {

    private lateinit var binding: ActivitySelectDeviceMatterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectDeviceMatterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        initUI()
        initListener()
    }

    private fun initUI() {
        //Socket G4
        if (RemoteConfigUtil.showG4Socket()) {
            initCard(
                binding.socketG4,
                R.drawable.ic_smart_plug_gen_4,
                R.string.smart_plug_no_translated
            )
            binding.socketG4.root.visibility = View.VISIBLE
        } else {
            binding.socketG4.root.visibility = View.GONE
        }

        //Panel G3
        if (RemoteConfigUtil.showMatterPanel()) {
            initCard(binding.panelG3, R.drawable.panel_s, R.string.adddevice_panel_g3)
            binding.panelG3.root.visibility = View.VISIBLE
        } else {
            binding.panelG3.root.visibility = View.GONE
        }

        binding.topbar.tvCommonBack.text = getString(R.string.air_purifier_back)
        binding.topbar.tvCommonTitle.text = getString(R.string.adddevice_selectdevice)
        binding.topbar.tvCommonCancel.visibility = View.GONE
    }

    /**
     * Both cards use the same item layout, so the socket card also fills the views whose names
     * mention G3.
     */
    private fun initCard(item: ItemSelectDeviceBinding, image: Int, title: Int) {
        item.deviceIcon3.setImageResource(image)
        item.tvG3Name.text = getString(title)
    }

    private fun initListener() {
        binding.topbar.clCommonBack.setOnClickListener {
            finish()
        }

        //Panel G3
        binding.panelG3.root.setOnClickListener {
            // The name passed here is also the subdomain id handed to toAddDeviceNewPage. The
            // third argument is "3" here and "4" for the socket.
            SegmentHelper.selectDevice("GL-Panel Heater G3", "panel", "3")
            toAddDeviceNewPage("panel", "GL-Panel Heater G3")
        }

        //Socket G4
        binding.socketG4.root.setOnClickListener {
            SegmentHelper.selectDevice("GL-WIFI Socket G4", "socket", "4")
            toAddDeviceNewPage("socket", "GL-WIFI Socket G4")
        }
    }

    /**
     * deviceType becomes KEY_DEVICE_TYPE, and deviceSubdomainId goes both into the subDomainId
     * extra and to BLEClient. KEY_BLE_STEP is always "connect_power" and is_matter_connection is
     * always true from this screen.
     */
    private fun toAddDeviceNewPage(deviceType: String, deviceSubdomainId: String) {
        val intent = Intent(this, PreparationActivity::class.java)
        intent.putExtra("KEY_BLE_STEP", "connect_power")
        intent.putExtra("subDomainId", deviceSubdomainId)
        intent.putExtra("is_matter_connection", true)
        // The static BLEClient state is overwritten on every card tap, before startActivity.
        // deviceDomainId is "GL-Sense" whichever card was chosen, so only the subdomain value
        // differs between the two devices.
        BLEClient.deviceDomainId = "GL-Sense"
        BLEClient.setG3Domain(deviceSubdomainId)
        intent.putExtra("KEY_DEVICE_TYPE", deviceType)
        startActivity(intent)
    }

    /**
     * Returns the layout resource id as the base class requires. The content view itself is set
     * from the view binding in onCreate.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_select_device_matter
    }
}
