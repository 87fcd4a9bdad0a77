/*
 * Lists the selected home's devices, grouped by room, so the user can pick one to calibrate. On
 * start it sends two requests, one for the devices in the home's rooms and one for independent
 * heaters and sockets. Each success stores its raw JSON string and calls mergingData, which builds
 * the list only once both strings are non-empty. The merged deviceList is grouped by room name
 * into the rooms adapter, and the device-type popup re-filters that same list through
 * change2DeviceType. Tapping a connected device opens CalibrationDeviceActivity.
 */
package com.sydelio.millheater.activity.settings.calibration

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.bean.DeviceCalibration
import com.sydelio.millheater.activity.bean.DeviceTypeBean
import com.sydelio.millheater.activity.bean.RoomWithDevices
import com.sydelio.millheater.activity.settings.adapter.CalibrationRoomAdapter
import com.sydelio.millheater.base.BaseActivity
import com.sydelio.millheater.data.AcResponseData.getIndependentDevices2020.GetIndependentDevices2020Wrapper
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.HouseDevices
import com.sydelio.millheater.data.localBean.AccountData
import com.sydelio.millheater.databinding.ActivityCalibrationBinding
import com.sydelio.millheater.http.impl.HouseImpl
import com.sydelio.millheater.segment.SegmentHelper
import com.sydelio.millheater.utils.JsonUtils
import com.sydelio.millheater.utils.ToastHelper
import com.sydelio.millheater.view.FullScreenPopUpWindow
import java.io.Serializable
import timber.log.Timber

class CalibrationActivity : BaseActivity(), DevicesListFilter.Callback {
    private lateinit var binding: ActivityCalibrationBinding
    private lateinit var houseImpl: HouseImpl
    private lateinit var devicesListFiler: DevicesListFilter
    private val roomsAdapter = CalibrationRoomAdapter()
    private var currentDeviceTabSelect = 0
    private var whyDoNotSeeDeviceDialog: WhyDoNotSeeMyDeviceDialogFragment =
        WhyDoNotSeeMyDeviceDialogFragment()

    /**
     * These hold the raw JSON from the two requests. Both start empty, and mergingData waits until
     * each holds a non-empty value.
     */
    var independentStr: String? = ""
    var houseDevicesStr: String? = ""

    /**
     * Holds the full merged list from both requests. Type filters build a new list from it instead
     * of changing it, so a later selection still sees every device.
     */
    val deviceList = mutableListOf<Device>()
    /**
     * Popups are kept here by tag so that change2DeviceType can dismiss the device-type popup it
     * opened.
     */
    val map = hashMapOf<String, FullScreenPopUpWindow>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCalibrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        // The progress dialog stays up until a request fails or grouping finishes.
        progressDialog.show()
        underlineText()
        houseImpl = HouseImpl()
        initAdapter()
        initListeners()
        devicesListFiler = DevicesListFilter(this)
        devicesListFiler.setCallback(this)
        // Both requests are started together, and whichever answers second triggers the merge.
        reqQueryCalibrationDevices2020()
        getIndependentDevices2020()
    }

    private fun underlineText() {
        val surveyText = getString(R.string.why_don_t_i_see_my_device)
        val spannableString = SpannableString(surveyText)
        val underlineSpan = UnderlineSpan()
        spannableString.setSpan(underlineSpan, 0, surveyText.length, 0)
        binding.tvWhyWeNeedCountry.text = spannableString
    }

    private fun initAdapter() {
        binding.rvDevices.apply {
            layoutManager = LinearLayoutManager(this@CalibrationActivity, LinearLayoutManager.VERTICAL, false)
            adapter = roomsAdapter
        }
    }

    private fun initListeners() {
        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.choiceDeviceType.setOnClickListener {
            showPop(
                "choice_device_type",
                devicesListFiler,
                binding.choiceDeviceType,
                15,
                5
            )
        }

        // Only connected devices open the calibration screen. It receives a DeviceCalibration
        // snapshot of the row plus whether the row came from the independent list. Offline devices
        // get an error toast instead.
        roomsAdapter.onItemClick = { item, isIndependent ->
            if (item.isConnected()) {
                val intent = Intent().apply {
                    setClass(this@CalibrationActivity, CalibrationDeviceActivity::class.java)
                    putExtra("isIndependentDevice", isIndependent)
                    putExtra("device", DeviceCalibration(deviceId = item.deviceId, deviceType = item.deviceType, customName = item.customName, isConnected = item.isConnected(), lastMetrics = item.lastMetrics) as Serializable)
                }
                startActivity(intent)
            } else {
                ToastHelper.showTipError(getString(R.string.the_device_is_offline))
            }
        }

        binding.tvWhyWeNeedCountry.setOnClickListener {
            // The dialog is null until the fragment is first shown. The check keeps a second tap
            // from showing it again while it is open.
            whyDoNotSeeDeviceDialog.dialog.let {
                if (it == null || !it.isShowing) {
                    whyDoNotSeeDeviceDialog.show(supportFragmentManager, null)
                }
            }
        }
    }

    override fun change2DeviceType(data: DeviceTypeBean) {
        // Closes the popup that showPop stored under the same tag before the list is rebuilt.
        val popupWindow = map["choice_device_type"]
        popupWindow?.dismiss()
        currentDeviceTabSelect = data.type.toInt()
        when (data.type) {
            "0" ->
                binding.tvTypeName.text = getString(R.string.mill_all_devices)

            "1" ->
                binding.tvTypeName.text =
                    getString(R.string.frontpage_independent_devices_label_heaters)

            "2" ->
                binding.tvTypeName.text =
                    getString(R.string.frontpage_independent_devices_label_sockets)

            "4" ->
                binding.tvTypeName.text = getString(R.string.mill_heat_pumps)
        }
        val list = ArrayList<Device>()
        // Type 0 copies the whole list. For types 1 and 2, a device is kept only when its
        // parentType name is exactly Heaters or Sockets. For example, with types Heaters, Sockets,
        // Heaters, selecting 1 keeps the first and third.
        when(data.type.toInt()){
            0 -> {
                list.addAll(deviceList)
            } else -> {
                deviceList.forEach { item ->
                    when(data.type.toInt()) {
                        1 -> {
                            if (item.deviceType.parentType.name == "Heaters") {
                                list.add(item)
                            }
                        }
                        2 -> {
                            if (item.deviceType.parentType.name == "Sockets"){
                                list.add(item) }}}}}}
        groupDevicesAndUpdateUi(list)
    }

    private fun showPop(tag: String, content: View, archerView: View, topOffset: Int, offsetSE: Int) {
        val popView = layoutInflater.inflate(R.layout.full_screen_popup_layout, null)
        val popupWindow = FullScreenPopUpWindow()
        val popViewOut = popView.findViewById<LinearLayout>(R.id.pop_view_out)
        // A View can have only one parent, so content is detached from the popup it was last shown
        // in before being added again. Note that removeAllViews clears every child of that old
        // parent.
        content.parent?.run {
            (content.parent as ViewGroup).removeAllViews()
        }
        popViewOut.addView(content)
        popupWindow.show(popView, archerView, topOffset, offsetSE)
        // Stores the popup by tag, replacing any earlier popup with the same tag.
        map[tag] = popupWindow
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissed here so the dialog does not outlive the activity's window.
        progressDialog.dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_calibration
    }

    private fun reqQueryCalibrationDevices2020() {
        houseImpl.getHouseDevices(AccountData.getSelectHome(this).toString(), object : HouseImpl.CommonCallback{
            override fun onFailure(errorTipMsg: String?, errorMsg: String) {
                // A failure ends loading without a merge, because the stored string for this
                // request stays empty.
                progressDialog.dismiss()
                ToastHelper.showTipError(errorTipMsg)
            }
            override fun onSuccess(data: String?, successMsg: String) {
                houseDevicesStr = data

               mergingData()
            }

        })
    }

    private fun getIndependentDevices2020(){
        val homeId = AccountData.getSelectHome(this)
        houseImpl.getIndependentDevices2020(homeId, "heatersAndSockets", object : HouseImpl.CommonCallback{
            override fun onSuccess(data: String?, message: String) {
                // Null data is stored as an empty string, which mergingData treats as not yet
                // loaded.
                independentStr = data ?: ""
                mergingData()
            }

            override fun onFailure(errorTipMsg: String?, errorMsg: String) {
                progressDialog.dismiss()
            }
        })
    }

    private fun mergingData() {
        // Runs only when both responses are present, so the first callback to arrive returns
        // without doing anything.
        if (!houseDevicesStr.isNullOrEmpty() && !independentStr.isNullOrEmpty()) {
            // Cleared first so a repeated merge does not add devices twice.
            deviceList.clear()
            val bean = JsonUtils.fromJsonToO(independentStr, GetIndependentDevices2020Wrapper::class.java)//独立设备
            val houseDevices = JsonUtils.parseArray(houseDevicesStr, HouseDevices::class.java)//house下面所有设备
            // The two name lists are filled in step, so index i in each belongs to the same
            // device. Both are passed to the analytics call below.
            val list = ArrayList<String>()
            val customNameList = ArrayList<String>()
            if (houseDevices != null && houseDevices.isNotEmpty()) {
                houseDevices.forEach { houseDevice ->
                    houseDevice.devices.forEach { device ->
                        list.add(device.deviceName)
                        customNameList.add(device.customName)
                        // Room devices inherit their room's name here, which later decides their
                        // group.
                        device.roomName = houseDevice.roomName
                        deviceList.add(device)
                    }
                }
            }
            bean?.let {
                if (it.items != null) {
                    if (it.items!!.isNotEmpty()) {
                        it.items!!.forEach { item ->
                            list.add(item.deviceName)
                            customNameList.add(item.customName)
                        }
                        // Independent devices are appended after the room devices, exactly as they
                        // were parsed.
                        deviceList.addAll(it.items!!)
                    }
                }
            }

            SegmentHelper.analyticsScreenCalibrationList(list, customNameList)

            groupDevicesAndUpdateUi(deviceList)
        }
    }

    private fun groupDevicesAndUpdateUi(devices: List<Device>) {
        progressDialog.show()
        try {
           // Devices with a null roomName fall into one group titled
           // frontpage_independent_devices_title. For example, Kitchen, Kitchen, null gives a
           // Kitchen group of two and that group of one, in first-seen order.
           val roomsWithDevices = devices.groupBy {
                it.roomName ?: getString(R.string.frontpage_independent_devices_title)
            }
            .map { (roomName, devices) -> RoomWithDevices(roomName, ArrayList(devices)) }
            roomsAdapter.updateData(roomsWithDevices)
            progressDialog.dismiss()
        } catch (e: Exception) {
            progressDialog.dismiss()
            Timber.e("Failed to group $e")
        }
    }
}
