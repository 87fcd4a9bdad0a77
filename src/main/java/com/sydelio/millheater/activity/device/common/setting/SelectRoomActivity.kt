/*
 * Lets the user move one device into a room of a home, or out of every room, by picking from a
 * searchable room list fetched from the server. On each resume the intent extras, built by
 * getBundle, are read again and the rooms are fetched again into roomBeanAll. filter() then pushes
 * the matching subset into the adapter, and the current selection decides whether the attach
 * button is enabled. Regular devices move through DeviceImpl, and predictive heating is first
 * switched off when a preheating device leaves all rooms. Gree devices move through GreeImpl or
 * hand off to HeatPumpSelectMode. A successful move sets result code 4389 and finishes.
 */
package com.sydelio.millheater.activity.device.common.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.DialogCreateRoom
import com.sydelio.millheater.activity.device.aircondition.AirCondtionConstant
import com.sydelio.millheater.activity.device.aircondition.HeatPumpSelectMode
import com.sydelio.millheater.activity.device.fragment.BaseDevicePresent
import com.sydelio.millheater.activity.device.fragment.BaseDeviceViewModel
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.base.BaseActivity
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room
import com.sydelio.millheater.databinding.ActivitySelectRoomBinding
import com.sydelio.millheater.http.impl.DeviceImpl
import com.sydelio.millheater.http.impl.GreeImpl
import com.sydelio.millheater.http.impl.HouseImpl
import com.sydelio.millheater.segment.SegmentHelper
import com.sydelio.millheater.utils.IndividuallyPrefs
import com.sydelio.millheater.utils.ToastHelper
import org.koin.java.KoinJavaComponent

/**
 * Implements DialogCreateRoom.Callback so the create-room dialog can ask for the home id and
 * report its progress back here.
 */
class SelectRoomActivity : BaseActivity(), DialogCreateRoom.Callback {
    private lateinit var binding: ActivitySelectRoomBinding

    private var houseImpl: HouseImpl? = null
    private var dialogCreateRoom: DialogCreateRoom? = null
    var homeId: String? = null
    private var showBtnNotAssign = false
    private var showDisattach = false
    /**
     * The full, unfiltered room list of the home. filter() always builds the visible list from
     * this, so narrowing a search never drops rooms for good.
     */
    private var roomBeanAll: ArrayList<Room> = ArrayList()
    private var deviceImpl: DeviceImpl? = null
    private val disattachDialog = DeleteDeviceDialog()
    /**
     * roomName, roomId and deviceId come from the extras in resumeBundle and become an empty
     * string when an extra is absent. roomId is the room the device is in before the move.
     */
    private var roomName = ""
    private var roomId = ""
    private var deviceId = ""
    /**
     * When false, both add buttons only show an error toast instead of opening the create-room
     * dialog.
     */
    private var permissionCreateRoom = false
    /**
     * Picks the GreeImpl and HeatPumpSelectMode path over the DeviceImpl path for every move.
     */
    private var isGreeDevice = false
    private val greeImpl = GreeImpl()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectRoomBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        setPageStatusBarColor(resources.getColor(R.color.transparent), true)
        initAdapter()
        initListeners()
    }

    private fun initAdapter() {
        binding.rvRooms.layoutManager =
            LinearLayoutManager(MyApplication.context, RecyclerView.VERTICAL, false)
        binding.rvRooms.adapter = selectRoomAdapter
    }

    private fun initUI() {
        binding.topBar.tvTitle.text = getString(R.string.select_rooom)
        binding.btnNext.text = getString(R.string.mill_attach)
        binding.btnNext.visibility = View.VISIBLE
        binding.btnNext.setDisabled()
        filter(binding.searchText.text.toString())
        if (showDisattach) {
            binding.tvDisattachDevice.visibility = View.VISIBLE
        } else {
            binding.tvDisattachDevice.visibility = View.GONE
        }
        if (showBtnNotAssign) {
            binding.btnDoNotAssign.setText(
                getString(R.string.adddevice_createroom_notassignroom_button))
            binding.btnDoNotAssign.setEnabled()
            binding.btnDoNotAssign.visibility = View.VISIBLE
        }
    }

    private fun initListeners() {
        binding.topBar.btnBack.setOnClickListener { finish() }
        binding.topBar.btnAddTopBar.setOnClickListener {
            onBtnAddClick()
        }
        binding.tvDisattachDevice.setOnClickListener {
            // A quick second tap could try to add the same fragment instance again, so the click
            // is ignored while the dialog is attached.
            if (disattachDialog.isAdded) return@setOnClickListener
            val bundle = DeleteDeviceDialog.getBundle("dialogDisattachDevice", roomName)
            disattachDialog.arguments = bundle
            disattachDialog.showNow(supportFragmentManager, null)

        }
        binding.searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The list is filtered again on every edit. The clear button is visible only while the
            // field holds text.
            override fun afterTextChanged(s: Editable?) {
                filter(s.toString())
                if (s.toString().isNotEmpty()) {
                    binding.searchClear.visibility = View.VISIBLE
                } else {
                    binding.searchClear.visibility = View.GONE
                }
            }

        })
        binding.searchClear.setOnClickListener {
            // Setting empty text fires afterTextChanged, which restores the full list and hides
            // the clear button.
            binding.searchText.setText("")
        }
        binding.btnAdd.setOnClickListener {
            onBtnAddClick()
        }

        binding.btnNext.setOnBtnClick {
            onBtnClick()
        }
        // "Do not assign" and the confirm button of the disattach dialog do the same thing: they
        // take the device out of its room. Gree devices keep their house with empty room values,
        // and other devices get an empty room id.
        binding.btnDoNotAssign.setOnBtnClick {

            if (isGreeDevice) {
                changeGreeHouse()
            } else {
                changeDeviceRoom(true, "", "")
            }

        }
        // Each selection change re-checks the attach button against the adapter's current list.
        selectRoomAdapter.onSelect = {
            showHideRightButton(selectRoomAdapter.dataList)
        }
        disattachDialog.setOnOkClick {
            if (isGreeDevice) {
                changeGreeHouse()
            } else {
                changeDeviceRoom(true, "", "")
            }
        }

    }

    private fun onBtnAddClick() {
        if (permissionCreateRoom) {
            showCreateRoomDialog()
        } else {
            ToastHelper.showTipError(R.string.you_can_t_create_room)
        }
    }

    private fun onBtnClick() {
        // This toast guard covers a click that arrives while no room is selected.
        if (selectRoomAdapter.selectedItem != null) {
            if (isGreeDevice) {
                openSelectMode()
            } else {
                val roomId = selectRoomAdapter.selectedItem!!.id
                val roomName = selectRoomAdapter.selectedItem!!.name
                changeDeviceRoom(false, roomId, roomName)
            }
        } else {
            ToastHelper.showTipError(R.string.select_room)
        }

    }

    private fun openSelectMode() {
        val it = Intent(this, HeatPumpSelectMode::class.java)
        val bundle = getIntent().extras
        // The !! requires that this activity was started with extras. All of them are forwarded,
        // then the Gree-specific keys are added. The outcome comes back through onActivityResult.
        it.putExtras(bundle!!)
        it.putExtra("KEY_GREE_IN_TYPE", "gree_change_room")
        it.putExtra("roomId", selectRoomAdapter.selectedItem!!.id)
        it.putExtra("homeId", homeId)
        it.putExtra("deviceId", deviceId)
        it.putExtra("roomName", selectRoomAdapter.selectedItem!!.name)
        startActivityForResult(it, REQUEST_CODE_CHANGEROOM_GREE_CHOOSE_MODE)
    }

    private fun changeDeviceRoom(isNoAssignRoom: Boolean, roomId: String, roomName: String) {
        progressDialog.show()
        if (isNoAssignRoom) {
            // tempDeviceData must already be set, or the !! throws. A non-zero isInPreHeat result
            // sends the call through disablePredictiveHeating before the room change. The roomId
            // passed here is empty either way.
            if (BaseDevicePresent.instance.isInPreHeat(viewModel.tempDeviceData!!) != 0) {
                disablePredictiveHeating(true, roomId)
            } else {
                changeRoomRequest(true, roomId)
            }
        } else {
            changeRoomRequest(false, roomId)
        }

    }

    /**
     * The room change runs whether or not the heating call succeeds; a failure only adds an error
     * toast. The progress dialog shown in changeDeviceRoom stays open until changeRoomRequest's
     * callback closes it.
     */
    private fun disablePredictiveHeating(isNoAssignRoom: Boolean, roomId: String) {
        viewModel.deviceControlGen3New(
            BaseDevicePresent.instance.gainDeviceTypeStr(viewModel.tempDeviceData!!),
            viewModel.tempDeviceData!!.isEnabled(),
            BaseDevicePresent.instance.gainSettingStr("predictive_heating_type", "off"),
            object : DeviceImpl.CommonCallback {
                override fun onSuccess(t: String?, TAG: String) {
                    changeRoomRequest(isNoAssignRoom, roomId)
                }

                override fun onFailure(failReason: String?, TAG: String) {
                    ToastHelper.showTipError(failReason)
                    changeRoomRequest(isNoAssignRoom, roomId)
                }

            })
    }

    /**
     * The parameter roomId hides the field of the same name, so the success callback has to
     * qualify the field explicitly. An empty room id is sent for a no-room move.
     */
    private fun changeRoomRequest(isNoAssignRoom: Boolean, roomId: String) {
        deviceImpl!!.changeDeviceOtherHomeOrRoom(
            deviceId, if (isNoAssignRoom) {
                ""
            } else {
                roomId
            }, homeId!!,
            object : DeviceImpl.CommonCallback {
                override fun onSuccess(t: String?, TAG: String) {
                    SegmentHelper.assignDeviceToRoom()
                    progressDialog.dismiss()
                    ToastHelper.showTipSuccess(R.string.mill_success)
                    // The prefs entry is removed under the room the device was in before the
                    // move.
                    IndividuallyPrefs.removeDevice(this@SelectRoomActivity, this@SelectRoomActivity.roomId, deviceId)
                    // The caller reads 4389 as "device moved"; the same code is set after the Gree
                    // and select-mode paths.
                    setResult(4389)
                    finish()
                }

                override fun onFailure(failReason: String?, TAG: String) {
                    progressDialog.dismiss()
                    ToastHelper.showTipError(failReason)
                }

            })

    }

    private fun changeGreeHouse() {
        progressDialog.show()
        greeImpl.greeCloudChangeHouse(deviceId,
            homeId!!,
            "", "", object : GreeImpl.CommonCallback {
                override fun onSuccess(t: String?, type: String?) {
                    progressDialog.dismiss()
                    // This call reads currentRoomId before it is cleared a few lines below.
                    // Swapping the order would remove the prefs entry under an empty room id.
                    IndividuallyPrefs.removeDevice(
                        this@SelectRoomActivity,
                        AirCondtionConstant.currentRoomId,
                        deviceId
                    )
                    // The shared AirCondtionConstant values now describe the device as being in
                    // this home with no room.
                    AirCondtionConstant.currentHouseId = homeId
                    // currentHouseName is taken from the HOUSE_NAME extra.
                    AirCondtionConstant.currentHouseName = intent.getStringExtra(HOUSE_NAME)
                    AirCondtionConstant.currentRoomName = ""
                    AirCondtionConstant.currentRoomId = ""
                    setResult(4389)
                    finish()
                }

                override fun onFailure(failReason: String?, type: String?) {
                    progressDialog.dismiss()
                    ToastHelper.showTipError(failReason)
                }
            })
    }

    /**
     * Created on first access in initAdapter and shared by filter, the selection callback and
     * onBtnClick.
     */
    private val selectRoomAdapter: SelectRoomAdapter by lazy {
        SelectRoomAdapter()

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select_room
    }

    /**
     * Any success clears the progress dialog, but only a non-empty response replaces roomBeanAll.
     * An empty response keeps the previous rooms on screen. A failure disables the attach button.
     */
    fun selectRoomByHome2020(homeId: String?) {
        progressDialog.show()
        houseImpl!!.selectRoombyHome2020(
            homeId!!,
            object : HouseImpl.RoomCallback {
                override fun onSuccess(
                    t: String?,
                    roomBeans: List<Room>,
                    independentDeviceIds: List<String>,
                    TAG: String
                ) {
                    progressDialog.dismiss()
                    if (roomBeans.isNotEmpty()) {
                        roomBeanAll.clear()
                        roomBeanAll.addAll(roomBeans)
                        filter(binding.searchText.text.toString())
                    }
                }

                override fun onFailure(failReason: String?, TAG: String) {
                    binding.btnNext.setDisabled()
                    progressDialog.dismiss()
                    ToastHelper.showTipError(failReason)
                }
            })
    }

    private fun filter(s: String) {
        // Clears any selection, so after filtering the attach button is enabled only if updateData
        // sets a position again. The match ignores case: with rooms "Kitchen" and "Living room",
        // "KIT" leaves only "Kitchen". An empty query matches every room.
        selectRoomAdapter.selectedPos = -1
        val listNew: MutableList<Room> = roomBeanAll
            .filter { it.name.contains(s, true) }
            .toMutableList()
        // roomId, the device's current room, is passed along with the filtered list.
        selectRoomAdapter.updateData(listNew, roomId)
        showHideRightButton(listNew)
    }

    private fun showHideRightButton(listNew: List<Room>) {
        // Example: two matching rooms with selectedPos 1 enable the button. Zero matches, or
        // selectedPos -1, disable it.
        if (listNew.isNotEmpty() && selectRoomAdapter.selectedPos != -1) {
            binding.btnNext.setEnabled()
        } else {
            binding.btnNext.setDisabled()
        }
    }

    private fun showCreateRoomDialog() {
        // The dialog is built once and reused for later taps. It is not shown while the activity
        // is finishing.
        if (dialogCreateRoom == null) {
            dialogCreateRoom = DialogCreateRoom(this).builder(this)
        }
        if (!isFinishing) {
            dialogCreateRoom!!.show()
        }
    }

    override fun gainHouseId(): String {
        // Throws if the homeId extra was missing.
        return homeId!!
    }

    override fun startAddRoom() {
        progressDialog.show()
    }

    override fun addRoomFail(failReason: String?) {
        progressDialog.dismiss()
        ToastHelper.showToast(failReason, false)
        if (dialogCreateRoom != null) {
            dialogCreateRoom!!.disMiss()
        }
    }

    /**
     * After success the rooms are fetched again, so the new room appears in the list with the
     * current search applied.
     */
    override fun addRoomSuccess(t: String?) {
        progressDialog.dismiss()
        ToastHelper.showTipSuccess(R.string.mill_success)
        if (dialogCreateRoom != null) {
            dialogCreateRoom!!.disMiss()
        }
        selectRoomByHome2020(homeId)
    }

    /**
     * Called on every resume. A missing boolean extra reads as false, and a missing string extra
     * reads as empty, except homeId, which stays null.
     */
    private fun resumeBundle() {
        homeId = intent.getStringExtra("homeId")
        showBtnNotAssign = intent.getBooleanExtra("showBtnNotAssign", false)
        showDisattach = intent.getBooleanExtra("showDisattach", false)
        roomName = intent.getStringExtra(ROOM_NAME) ?: ""
        roomId = intent.getStringExtra(ROOM_ID) ?: ""
        deviceId = intent.getStringExtra(DEVICE_ID) ?: ""
        permissionCreateRoom = intent.getBooleanExtra(PERMISSION_CREATE_ROOM, false)
        isGreeDevice = intent.getBooleanExtra(IS_GREE_DEVICE, false)
    }

    override fun onResume() {
        super.onResume()
        // The extras are read first because the room fetch and initUI both depend on homeId and
        // the flags. The HTTP helpers are recreated on each resume. initUI filters whatever
        // roomBeanAll holds at that moment.
        resumeBundle()
        houseImpl = HouseImpl()
        deviceImpl = DeviceImpl()
        selectRoomByHome2020(homeId)
        initUI()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from HeatPumpSelectMode counts as a finished Gree move. Any other
        // result leaves this screen open.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_CHANGEROOM_GREE_CHOOSE_MODE -> {
                    ToastHelper.showTipSuccess(R.string.mill_success)
                    setResult(4389)
                    finish()
                }
                else -> {}
            }
        }
    }

    /**
     * Injected lazily through Koin. It supplies tempDeviceData and the command used to switch off
     * predictive heating.
     */
    protected val viewModel: BaseDeviceViewModel by KoinJavaComponent.inject(BaseDeviceViewModel::class.java)

    companion object {
        const val HOME_ID = "homeId"
        private const val SHOW_BTN_NOT_ASSIGN = "showBtnNotAssign"
        private const val SHOW_BTN_DISATTACH = "showDisattach"
        val ROOM_NAME = "roomName"
        // resumeBundle reads the room id under this key, so callers should build their extras with
        // getBundle to match it.
        val ROOM_ID = "roomID"
        val DEVICE_ID = "deviceId"
        val PERMISSION_CREATE_ROOM = "permissionCreateRoom"
        val IS_GREE_DEVICE = "isGreeDevice"
        val HOUSE_NAME = "houseName"
        // Request code that ties the HeatPumpSelectMode result back to onActivityResult.
        private const val REQUEST_CODE_CHANGEROOM_GREE_CHOOSE_MODE = 1001

        // Builds the extras this screen expects, under the same keys resumeBundle and
        // changeGreeHouse read. houseName is used only on the Gree no-room path, where it becomes
        // the current house name.
        fun getBundle(
            homeId: String,
            showBtnNotAssign: Boolean,
            showDisattach: Boolean,
            roomName: String,
            roomId: String,
            deviceId: String,
            permissionCreateRoom: Boolean,
            isGreeDevice: Boolean,
            houseName: String
        ): Bundle {
            return Bundle().also {
                it.putString(HOME_ID, homeId)
                it.putBoolean(SHOW_BTN_NOT_ASSIGN, showBtnNotAssign)
                it.putBoolean(SHOW_BTN_DISATTACH, showDisattach)
                it.putString(ROOM_NAME, roomName)
                it.putString(ROOM_ID, roomId)
                it.putString(DEVICE_ID, deviceId)
                it.putBoolean(PERMISSION_CREATE_ROOM, permissionCreateRoom)
                it.putBoolean(IS_GREE_DEVICE, isGreeDevice)
                it.putString(HOUSE_NAME, houseName)
            }

        }
    }
}
