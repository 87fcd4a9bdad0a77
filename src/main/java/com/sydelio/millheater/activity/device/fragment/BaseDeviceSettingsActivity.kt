/*
 * Base settings screen for a device: it inflates the binding, lets the subclass fill in data
 * through init(), then wires the shared listeners. Leaving through the back or right top button
 * goes through saveAndClose(), which sends a rename request only when the edited name differs from
 * the cached custom name and otherwise just finishes. Renames go to AirConditionPresenter with
 * greeDeviceId for air-condition subdomains, or to DeviceImpl with deviceId for the rest. The
 * delete button shows a DeleteDeviceDialog, and reqDeleteDevice() clears the device from the
 * room's prefs and reports a result code before closing.
 */
package com.sydelio.millheater.activity.device.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.device.aircondition.AirConditionPresenter
import com.sydelio.millheater.activity.device.common.setting.DeleteDeviceDialog
import com.sydelio.millheater.activity.room.RoomActivityNew
import com.sydelio.millheater.base.TransTopBaseActivity
import com.sydelio.millheater.databinding.ActivityDeviceSettingsBinding
import com.sydelio.millheater.http.impl.DeviceImpl
import com.sydelio.millheater.http.impl.GreeImpl
import com.sydelio.millheater.utils.DeviceManger
import com.sydelio.millheater.utils.IndividuallyPrefs
import com.sydelio.millheater.utils.ToastHelper
import org.koin.java.KoinJavaComponent

abstract class BaseDeviceSettingsActivity : TransTopBaseActivity() {

    /**
     * Resolved lazily through Koin; its subDomainId picks the length label format, and its
     * tempDeviceData holds the saved name that saveAndClose() compares against.
     */
    protected val viewModel: BaseDeviceViewModel by KoinJavaComponent.inject(BaseDeviceViewModel::class.java)
    protected lateinit var binding: ActivityDeviceSettingsBinding
    private val airConditionPresenter = AirConditionPresenter()
    private val deviceImpl = DeviceImpl()

    /**
     * These three start empty and are read by reqRenameDevice(): subDomainId picks the backend,
     * then greeDeviceId or deviceId is sent, so they need values before the user leaves the
     * screen.
     */
    var deviceId = ""
    var subDomainId = ""
    var greeDeviceId = ""

    /**
     * One dialog instance is kept and reused for every tap on the delete button.
     */
    protected var deleteDeviceDialog: DeleteDeviceDialog = DeleteDeviceDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before init() runs, so subclasses can already use binding inside
        // init().
        binding = ActivityDeviceSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()

        // The text watcher is attached only after init(), so a name set during init() does not
        // update the length label through onTextChanged.
        initListeners()
    }

    abstract fun init()

    override fun getLayoutId(): Int {
        return R.layout.activity_device_settings
    }

    protected open fun initListeners() {
        // Both top buttons share the same exit path, so any edited name is saved whichever one is
        // tapped.
        binding.rlTop.clCommonBack.setOnClickListener { saveAndClose() }
        binding.rlTop.tvCommonRight.setOnClickListener { saveAndClose() }

        binding.etDeviceName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The label gets the current character count, for example 7 for a seven-letter
                // name; a null sequence counts as 0, and only the format string differs between
                // floor and other subdomains.
                if (DeviceManger.isFloor(viewModel.subDomainId)) {
                    binding.tvTextLength.text = getString(R.string.x_19, (s?.length ?: 0))
                } else {
                    binding.tvTextLength.text = getString(R.string.x_25, (s?.length ?: 0))
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.btnDeleteDevice.setOnClickListener {
            // Skips the tap while this reused dialog is still attached, so it is never added
            // twice.
            if (deleteDeviceDialog.isAdded) return@setOnClickListener
            val bundle = DeleteDeviceDialog.getBundle("dialogDeleteDevice","")
            deleteDeviceDialog.arguments = bundle
            // showNow() commits the fragment right away, so isAdded is already true if the button
            // is tapped again.
            deleteDeviceDialog.showNow(supportFragmentManager, null)
        }
    }

    private fun reqRenameDevice(name: String) {
        // The progress dialog is dismissed only on failure; on success the activity finishes
        // instead.
        progressDialog.show()
        // This checks the activity's own subDomainId field, not viewModel.subDomainId used by the
        // length label.
        if (DeviceManger.gainInstance().isAirCondition(subDomainId)) {
            airConditionPresenter.reNameDevice(
                greeDeviceId,
                name,
                object : GreeImpl.CommonCallback {
                    override fun onFailure(message: String?, type: String?) {
                        progressDialog.dismiss()
                        ToastHelper.showTipError(R.string.something_went_wrong)
                    }

                    override fun onSuccess(data: String?, type: String?) {
                        finish()
                    }
                }
            )
        } else {
            deviceImpl.renameDevice(deviceId, name, object : DeviceImpl.CommonCallback {
                override fun onFailure(message: String?, TAG: String) {
                    progressDialog.dismiss()
                    ToastHelper.showTipError(R.string.something_went_wrong)
                }

                override fun onSuccess(data: String?, TAG: String) {
                    finish()
                }
            })
        }
    }

    protected fun saveAndClose() {
        // The typed text is never null, so if tempDeviceData is null the names always differ and a
        // rename is sent, even for an empty name.
        if (binding.etDeviceName.text.toString() != viewModel.tempDeviceData?.customName){
            reqRenameDevice(binding.etDeviceName.text.toString())
        } else finish()
    }

    /**
     * Deletes the id passed in, not the deviceId field.
     */
    protected fun reqDeleteDevice(deviceId: String) {
        progressDialog.show()
        deviceImpl.deleteDevice(deviceId, object : DeviceImpl.CommonCallback {
            override fun onFailure(message: String?, TAG: String) {
                progressDialog.dismiss()
                // Unlike the rename path, this shows the message returned by the request.
                ToastHelper.showTipError(message)
            }

            override fun onSuccess(data: String?, TAG: String) {
                progressDialog.dismiss()
                // The device is removed from prefs stored under the room id held statically by
                // RoomActivityNew.
                IndividuallyPrefs.removeDevice(this@BaseDeviceSettingsActivity, RoomActivityNew.roomId, deviceId)
                ToastHelper.showTipSuccess(R.string.mill_success)
                // result code reported to the caller after the device was deleted
                setResult(BaseDeviceActivity.SETTINGS_RESULT_CODE)
                finish()
            }
        })
    }
}
