/*
 * Shows a heat pump's settings screen, where the user can rename the device, open house and room
 * selection, or delete it. onCreate runs init before initListeners, so the presenter and the
 * device IDs from the launching intent already exist when any listener fires. Current name, house
 * and room are read from the shared AirCondtionConstant fields, and are read again on every
 * onResume. Rename and delete go through AirConditionPresenter callbacks, which dismiss the
 * inherited progressDialog before they close the screen.
 */
package com.sydelio.millheater.activity.device.aircondition

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.device.common.setting.DeleteDeviceDialog
import com.sydelio.millheater.activity.device.common.setting.SelectHouseActivity
import com.sydelio.millheater.activity.device.common.setting.SelectRoomActivity
import com.sydelio.millheater.base.TransTopBaseActivity
import com.sydelio.millheater.databinding.ActivityDeviceSettingsBinding
import com.sydelio.millheater.http.impl.GreeImpl
import com.sydelio.millheater.utils.IndividuallyPrefs
import com.sydelio.millheater.utils.Permissions
import com.sydelio.millheater.utils.ToastHelper

class HeatPumpSettingsActivity : TransTopBaseActivity() {

    private lateinit var binding: ActivityDeviceSettingsBinding
    /**
     * Created once per activity and reused for every delete click, so its listener is registered a
     * single time in initListeners.
     */
    private val deleteDeviceDialog = DeleteDeviceDialog()
    private var deviceId: String? = null
    var greeDeviceId: String? = null
    var airConditionPresenter: AirConditionPresenter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeviceSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        initListeners()
    }

    private fun initUI() {
        // The additional settings section is hidden on this screen.
        binding.tvAdditionalSettings.visibility = View.GONE
        binding.containerAdditionalSettings.visibility = View.GONE
        binding.rlTop.tvCommonBack.text = getString(R.string.air_purifier_back)
        binding.rlTop.tvCommonRight.text = getString(R.string.devicepage_oil_power_level_setting_done)
        binding.rlTop.tvCommonTitle.text = getString(R.string.air_purifier_device_settings)
        // Item 1 gets the house label and item 2 the room label, which matches onItem1Click and
        // onItem2Click below.
        binding.containerAssigned.initUI(
            getString(R.string.frontpage_bottom_navigation_house_button),
            getString(R.string.mill_room)
        )
    }

    private fun init() {
        setPageStatusBarColor(resources.getColor(R.color.transparent), true)
        initUI()
        airConditionPresenter = AirConditionPresenter()
        // Both IDs stay null if the caller omits the extras; the delete callback dereferences
        // greeDeviceId with !! and would throw.
        greeDeviceId = intent.getStringExtra("greeDeviceId")
        deviceId = intent.getStringExtra("deviceId")
    }

    private fun initListeners() {
        binding.rlTop.clCommonBack.setOnClickListener {
            finish()
        }

        binding.btnDeleteDevice.setOnClickListener {
            // Skips the click while the dialog is already visible, so a second show is not stacked
            // on it.
            if (deleteDeviceDialog.dialog != null && deleteDeviceDialog.dialog!!.isShowing) return@setOnClickListener
            deleteDeviceDialog.arguments =
                DeleteDeviceDialog.getBundle("dialogDeleteDevice", "")
            deleteDeviceDialog.show(supportFragmentManager, null)
        }


        // All of this screen's own extras are copied first and the house bundle is added over
        // them; extras!! throws if the activity was started without extras.
        binding.containerAssigned.onItem1Click = {
            val intent = Intent(this, SelectHouseActivity::class.java)
            intent.putExtras(this@HeatPumpSettingsActivity.intent.extras!!)

            intent.putExtras(
                SelectHouseActivity.getBundle(
                    AirCondtionConstant.currentHouseId ?: "",
                    AirCondtionConstant.currentRoomName ?: "",
                    AirCondtionConstant.currentRoomId ?: "",
                    this@HeatPumpSettingsActivity.intent.getStringExtra("greeDeviceId") ?: "",
                    Permissions.canCreatRoom(this),
                    true,
                    true
                )
            )
            startActivity(intent)
        }

        binding.containerAssigned.onItem2Click = {
            val intent = Intent(this, SelectRoomActivity::class.java)
            intent.putExtras(
                SelectRoomActivity.getBundle(
                    AirCondtionConstant.currentHouseId ?: "",
                    false,
                    AirCondtionConstant.currentRoomId != null && !TextUtils.isEmpty(
                        AirCondtionConstant.currentRoomId
                    ),
                    AirCondtionConstant.currentRoomName ?: "",
                    AirCondtionConstant.currentRoomId ?: "",
                    this@HeatPumpSettingsActivity.intent.getStringExtra("greeDeviceId") ?: "",
                    Permissions.canCreatRoom(this),
                    true,
                    AirCondtionConstant.currentHouseName ?: "",
                )
            )
            startActivity(intent)
        }

        binding.rlTop.tvCommonRight.setOnClickListener {
            val name = binding.etDeviceName.text.toString()

            // Unchanged text closes the screen with no network call. If deviceName is null, any
            // text differs, including an empty field, so a rename is sent.
            if (name != AirCondtionConstant.deviceName) {
                progressDialog!!.show()
                renameDevice(name)
            } else {
                finish()
            }
        }



        // After confirmation the request is sent. Success removes the local record and the stored
        // preference for the current room, then returns RESULT_OK. Failure keeps the screen open
        // and shows the error text.
        deleteDeviceDialog.setOnOkClick {
            progressDialog!!.show()
            airConditionPresenter!!
                .deleteDevice(greeDeviceId!!, object : GreeImpl.CommonCallback {
                    override fun onSuccess(data: String?, type: String?) {
                        progressDialog!!.dismiss()
                        airConditionPresenter!!.deleteGreeDb(greeDeviceId!!)
                        ToastHelper.showTipSuccess(R.string.mill_success)
                        IndividuallyPrefs.removeDevice(
                            this@HeatPumpSettingsActivity,
                            AirCondtionConstant.currentRoomId, greeDeviceId
                        )
                        setResult(
                            RESULT_OK,
                            Intent()
                        )
                        finish()


                    }

                    override fun onFailure(data: String?, type: String?) {
                        progressDialog!!.dismiss()
                        ToastHelper.showTipError(data)

                    }

                })


        }


    }

    /**
     * Rereads the shared values so that changes made while another screen was on top show when
     * this one returns.
     */
    private fun refreshData() {
        setDeviceName(AirCondtionConstant.deviceName)
        setHouseName(AirCondtionConstant.currentHouseName)
        binding.containerAssigned.setValue2(AirCondtionConstant.currentRoomName ?: "")

    }

    /**
     * Runs after onCreate as well, so the first display also gets its values here.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
    }


    /**
     * A null or empty name leaves the field as it is, with no blank value written over it.
     */
    private fun setDeviceName(name: String?) {
        if (!TextUtils.isEmpty(name)) {
            binding.etDeviceName.setText(name)
        }
    }

    private fun setHouseName(name: String?) {
        if (!TextUtils.isEmpty(name)) {
            // The null check above makes the empty-string fallback unreachable.
            binding.containerAssigned.setValue1(name ?: "")
        }
    }





    /**
     * A null greeDeviceId is sent as an empty string. Success updates the cached name so the check
     * in the Done listener matches it next time. Failure shows a generic error and still closes
     * the screen.
     */
    private fun renameDevice(name: String) {
        airConditionPresenter!!.reNameDevice(greeDeviceId?:"",name,object :GreeImpl.CommonCallback{
            override fun onSuccess(data: String?, type: String?) {
                progressDialog!!.dismiss()
                AirCondtionConstant.deviceName = name
                ToastHelper.showTipSuccess(R.string.mill_success)
                finish()


            }

            override fun onFailure(data: String?, type: String?) {
                progressDialog!!.dismiss()
                ToastHelper.showTipError()
                finish()

            }


        })

    }



    /**
     * Returns the same layout that onCreate inflates through view binding.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_device_settings
    }
}
