/*
 * Lets the user choose a house to move a device into, reusing the room-selection layout with house
 * texts. Each time the screen resumes, HomePresenter loads the house list.
 * selectHomeList2020Success merges own and shared houses into housesList, marks which ones accept
 * new devices, and then calls filter to refill the adapter against the search text. Next is
 * enabled only while the filtered list is non-empty and the adapter has a selection. On Next, heat
 * pumps are forwarded to SelectRoomActivity with the chosen house; other devices are moved through
 * DeviceImpl first, and a RESULT_CODE_CREATE_ROOM result from the child screen closes this one.
 */
package com.sydelio.millheater.activity.device.common.setting

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sydelio.millheater.R
import com.sydelio.millheater.activity.device.common.house.CreateHouseActivity
import com.sydelio.millheater.activity.home.HomeContract
import com.sydelio.millheater.activity.home.HomePresenter
import com.sydelio.millheater.activity.rightSetting.changeHouse.ChangeHouseDataNew
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.base.TransTopBaseActivity
import com.sydelio.millheater.data.AcResponseData.selectHomeList2020.HousesBean
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room
import com.sydelio.millheater.databinding.ActivitySelectRoomBinding
import com.sydelio.millheater.http.impl.DeviceImpl
import com.sydelio.millheater.segment.SegmentHelper
import com.sydelio.millheater.utils.IndividuallyPrefs
import com.sydelio.millheater.utils.JsonUtils
import com.sydelio.millheater.utils.ToastHelper

class SelectHouseActivity : TransTopBaseActivity(), HomeContract.HomeContractView {

    private lateinit var binding: ActivitySelectRoomBinding

    //判断设备类型
    private var isMillSenseOrPurifier = false
    private var isHeatPump = false
    /**
     * Full merged list, never filtered itself; filter derives the adapter contents from it, so it
     * must be refilled before filter runs.
     */
    var housesList: ArrayList<ChangeHouseDataNew> = ArrayList()

    private var deviceImpl = DeviceImpl()
    private val homePresenter = HomePresenter(this, this)

    /**
     * Starts as the homeId extra, is handed to the adapter on each filter, and becomes the target
     * house id after a successful move.
     */
    private var houseId = ""
    private var deviceId = ""
    private var roomName = ""
    private var roomId = ""
    private var permissionCreateRoom: Boolean = false
    private val selectHouseAdapter = SelectHouseAdapter()


    override fun getLayoutId(): Int = R.layout.activity_select_room

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectRoomBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    override fun onResume() {
        super.onResume()
        // The dialog is dismissed in both selectHomeList2020 callbacks, and reloading here makes a
        // house created in CreateHouseActivity appear on return.
        progressDialog!!.show()
        homePresenter.selectHomeList2020("DeviceSelectHouseActivity onResume", false, false)
    }

    private fun init() {
        setPageStatusBarColor(resources.getColor(R.color.transparent), true)
        // Extras are read first so that every later step sees the ids and flags passed in.
        getData()
        initAdapter()
        initListeners()
        initUI()
    }

    private fun getData() {
        val intent = intent
        if (intent != null) {
            isMillSenseOrPurifier = intent.getBooleanExtra(IS_MILL_SENSE_OR_PURIFIER, false)
            // This literal key must match the one written by getBundle below.
            houseId = intent.getStringExtra("homeId") ?: ""
            roomName = intent.getStringExtra(SelectRoomActivity.ROOM_NAME) ?: ""
            roomId = intent.getStringExtra(SelectRoomActivity.ROOM_ID) ?: ""
            deviceId = intent.getStringExtra(SelectRoomActivity.DEVICE_ID) ?: ""
            permissionCreateRoom = intent.getBooleanExtra(SelectRoomActivity.PERMISSION_CREATE_ROOM, false)
            isHeatPump = intent.getBooleanExtra(IS_HEAT_PUMP, false)
        }
    }

    private fun initUI() {
        binding.searchText.hint = getString(R.string.search_for_house)
        binding.topBar.tvTitle.text = getString(R.string.traditional_chinese_select_house_title)
        binding.tvDisattachDevice.visibility = View.GONE
        binding.tvAddRoom.text = getString(R.string.rightmenu_create_house)
        binding.btnNext.setText(getString(R.string.sensor_next_button))
        binding.btnNext.visibility = View.VISIBLE
        // Next stays disabled until the adapter reports a selection through onSelect.
        binding.btnNext.setDisabled()
    }

    private fun initAdapter() {
        binding.rvRooms.layoutManager = LinearLayoutManager(MyApplication.getContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvRooms.adapter = selectHouseAdapter
    }

    private fun initListeners() {
        binding.topBar.btnBack.setOnClickListener { finish() }
        binding.topBar.btnAddTopBar.setOnClickListener { onBtnAddClick() }
        binding.btnNext.setOnBtnClick { onBtnClick() }
        binding.searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

            // Every edit goes through filter, which clears the selection, so typing also disables
            // Next until the user selects again.
            override fun afterTextChanged(editable: Editable?) {
                filter(editable.toString())
                if (editable.toString().isNotEmpty()) {
                    binding.searchClear.visibility = View.VISIBLE
                } else {
                    binding.searchClear.visibility = View.GONE
                }
            }
        })
        // Clearing the text fires afterTextChanged, which restores the full list and hides this
        // button.
        binding.searchClear.setOnClickListener { binding.searchText.setText("") }
        binding.btnAdd.setOnClickListener { onBtnAddClick() }
        // Recomputes the Next state from whatever list the adapter currently shows.
        selectHouseAdapter.onSelect = {
            showHideRightButton(selectHouseAdapter.dataList)
        }
    }

    private fun onBtnAddClick() {
        val startHouse = Intent(this, CreateHouseActivity::class.java)
        startActivity(startHouse)
    }

    private fun onBtnClick() {
        // Three outcomes: no selection shows the select_room tip, a house without canAddDevice
        // shows an error, and otherwise the device flow continues.
        val changeHouse = selectHouseAdapter.getSelectedItem()
        if (changeHouse != null) {
            if (changeHouse.canAddDevice) {
                if (isHeatPump) {
                    val selectHouse = selectHouseAdapter.getSelectedItem()
                    val intent = Intent(this, SelectRoomActivity::class.java)
                    // All incoming extras are copied first and getBundle's values are added after
                    // them, so for any shared key getBundle's value wins.
                    intent.putExtras(getIntent().extras!!)
                    // For heat pumps the device is not moved on this screen; the chosen house id
                    // and name travel on to SelectRoomActivity.
                    intent.putExtras(SelectRoomActivity.getBundle(selectHouse!!.id, true, false, "", roomId, deviceId, permissionCreateRoom, true, selectHouse.name))
                    startActivityForResult(intent, RESULT_CODE_CREATE_ROOM)
                } else {
                    val changeHouse = selectHouseAdapter.getSelectedItem()
                    changeDeviceHouse(changeHouse!!)
                }
            } else {
                ToastHelper.showTipError(R.string.you_can_t_assign_device)
            }
        } else {
            ToastHelper.showTipError(R.string.select_room)
        }
    }

    /**
     * Moves the device to the house with an empty room argument, and keeps the progress dialog up
     * until one of the callbacks returns.
     */
    private fun changeDeviceHouse(house: ChangeHouseDataNew) {
        progressDialog!!.show()
        deviceImpl.changeDeviceOtherHomeOrRoom(deviceId, "", house.id, object : DeviceImpl.CommonCallback {
            override fun onSuccess(data: String?, TAG: String) {
                SegmentHelper.assignDeviceToRoom()
                progressDialog!!.dismiss()
                ToastHelper.showTipSuccess(R.string.mill_success)
                // roomId still holds the room the device came from, so the stored entry under that
                // room is removed.
                IndividuallyPrefs.removeDevice(this@SelectHouseActivity, roomId, deviceId)
                houseId = house.id
                // When isMillSenseOrPurifier is set the flow ends after the house change;
                // otherwise the user goes on to pick a room in the new house.
                if (isMillSenseOrPurifier) {
                    finish()
                } else {
                    val intent = Intent(this@SelectHouseActivity, SelectRoomActivity::class.java)
                    intent.putExtras(
                            SelectRoomActivity.getBundle(
                                    houseId,
                                    true,
                                    false,
                                    roomName,
                                    roomId,
                                    deviceId,
                                    permissionCreateRoom,
                                    false,
                                    house.name
                            )
                    )
                    startActivityForResult(intent, RESULT_CODE_CREATE_ROOM)
                }
            }

            override fun onFailure(message: String?, TAG: String) {
                progressDialog!!.dismiss()
                ToastHelper.showTipError(message)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is compared, so any child that returns 0x1125 closes this screen,
        // whatever the request code.
        if (resultCode == RESULT_CODE_CREATE_ROOM) { //去创建新房间成功
            finish()
        }
    }

    private fun filter(text: String) {
        // The old position is cleared first because it would index into a list that is about to
        // change.
        selectHouseAdapter.selectedPos = RecyclerView.NO_POSITION
        // Case-insensitive substring match, and empty text keeps every house; for example "ho"
        // keeps both "Home" and "Cabin House".
        val filterList = housesList.filterTo(mutableListOf()) { it.name.contains(text, true) }
        selectHouseAdapter.updateData(filterList, houseId)
        showHideRightButton(filterList)
    }

    private fun showHideRightButton(filterList: List<ChangeHouseDataNew>) {
        // Both conditions are needed: an empty result or no selection disables Next.
        if (filterList.isNotEmpty() && selectHouseAdapter.selectedPos != RecyclerView.NO_POSITION) {
            binding.btnNext.setEnabled()
        } else {
            binding.btnNext.setDisabled()
        }
    }

    override fun selectHomeList2020Success(acMsg: String, loadDB: Boolean, hasDeleteHouse: Boolean) {
        // Own houses all get canAddDevice true. A shared house whose id is already in the list is
        // skipped, so the own entry wins. Any other shared house takes canAddDevice from
        // permissions.addDevices. Example: own A plus shared A and B, with B lacking addDevices,
        // gives [A(true), B(false)].
        val housesBean = JsonUtils.fromJsonToO(acMsg, HousesBean::class.java)
        housesList.clear()
        for (house in housesBean.ownHouses) {
            house.canAddDevice = true
            housesList.add(house)
        }
        for (house in housesBean.sharedHouses) {
            var changeHouseBean: ChangeHouseDataNew? = null
            // The lookup scans housesList as it grows, so a house listed twice among the shared
            // houses is also added only once.
            for (houseBean2 in housesList) {
                if (houseBean2.id == house.house.id) { //if the shared house is already added because of being at own houses list
                    changeHouseBean = houseBean2
                    break
                }
            }
            if (changeHouseBean == null) { //the shared house isn't already added
                if (house.permissions.addDevices) { //if own permission to add devices
                    house.house.canAddDevice = true
                    housesList.add(house.house)
                } else { //you don't have permission to add devices
                    house.house.canAddDevice = false
                    housesList.add(house.house)
                }
            }
        }
        progressDialog!!.dismiss()
        // Passes the raw response on to the presenter so it can update its stored house data.
        homePresenter.updateHouseData(hasDeleteHouse, acMsg, "ChangeHouseActivity")
        // Reapplies the current search text so a reload keeps the user's filter.
        filter(binding.searchText.text.toString())
    }

    override fun selectHomeList2020Failure(acMsg: String) {
        // Only the dialog is dismissed; the list keeps its previous contents.
        progressDialog!!.dismiss()
    }

    /**
     * The remaining HomeContract callbacks are not used on this screen and have empty bodies.
     */
    override fun selectRoomByHome2020Success(acMsg: String, roomBeans: List<Room>, independentDeviceIds: List<String>, loadDB: Boolean) {
        //not implemented
    }

    override fun selectRoomByHome2020Failure(acMsg: String) {
        //not implemented
    }

    override fun getIndependentDevices2020Success(acMsg: String, loadDB: Boolean) {
        //not implemented
    }

    override fun getIndependentDevices2020Failure(acMsg: String) {
        //not implemented
    }

    override fun deleteHouseSuccess() {
        //not implemented
    }

    override fun deleteHouseFailure(acMsg: String) {
        //not implemented
    }

    override fun changeHomeModeSuccess() {
        //not implemented
    }

    override fun setPresenter(presenter: HomeContract.Presenter) {
        //not implemented
    }

    override fun showLoading() {
        //not implemented
    }

    override fun hideLoading() {
        //not implemented
    }

    companion object {
        /**
         * Used both as the request code and as the result code that closes this screen.
         */
        const val RESULT_CODE_CREATE_ROOM = 0x1125
        const val IS_MILL_SENSE_OR_PURIFIER = "isMillSenseOrPurifier"
        const val IS_HEAT_PUMP = "isHeatPump"
        /**
         * Builds exactly the extras that getData reads, so its keys must stay in step with those
         * lookups.
         */
        fun getBundle(homeId: String, roomName: String, roomId: String, deviceId: String, permissionCreateRoom: Boolean, isMillSenseOrPurifier: Boolean, isHeatPump: Boolean): Bundle {
            val bundle = Bundle()
            bundle.putString("homeId", homeId)
            bundle.putString(SelectRoomActivity.ROOM_NAME, roomName)
            bundle.putString(SelectRoomActivity.ROOM_ID, roomId)
            bundle.putString(SelectRoomActivity.DEVICE_ID, deviceId)
            bundle.putBoolean(SelectRoomActivity.PERMISSION_CREATE_ROOM, permissionCreateRoom)
            bundle.putBoolean(IS_MILL_SENSE_OR_PURIFIER, isMillSenseOrPurifier)
            bundle.putBoolean(IS_HEAT_PUMP, isHeatPump)
            return bundle
        }
    }
}
