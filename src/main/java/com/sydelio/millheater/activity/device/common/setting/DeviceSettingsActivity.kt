/*
 * Shows the settings screen for one device: its name, house and room, MAC address, and rows that
 * depend on the device type, namely power level, wattage, or the floor-heater sensor and
 * maximum-floor-temperature options. On each resume the activity copies ids from the view model,
 * wires the observer and listeners, snapshots the last confirmed sensor mode and max setpoint, and
 * requests fresh device data with selectDevice2020. initUI draws from viewModel.tempDeviceData
 * right away and again whenever onGetDeviceSuccess delivers a result. Sensor and max-temperature
 * edits are written into tempDeviceData before they are sent through deviceControlGen3New. If the
 * request fails, the "before" snapshots are used to put the stored value and the rows back.
 */
package com.sydelio.millheater.activity.device.common.setting

import android.content.Intent
import android.text.InputFilter
import android.view.View
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.bean.FeatureSlider
import com.sydelio.millheater.activity.device.fragment.BaseDevicePresent
import com.sydelio.millheater.activity.device.fragment.BaseDeviceSettingsActivity
import com.sydelio.millheater.data.AppConstant
import com.sydelio.millheater.databinding.ItemFeatureBinding
import com.sydelio.millheater.http.impl.DeviceImpl
import com.sydelio.millheater.service.ServiceUtils
import com.sydelio.millheater.utils.DeviceManger
import com.sydelio.millheater.utils.FontUtils
import com.sydelio.millheater.utils.TemperatureUnitUtils
import com.sydelio.millheater.utils.ToastHelper
import kotlin.math.roundToInt

/**
 * binding, viewModel, deviceId, subDomainId, greeDeviceId, deleteDeviceDialog and reqDeleteDevice
 * are not declared here and come from BaseDeviceSettingsActivity.
 */
class DeviceSettingsActivity: BaseDeviceSettingsActivity() {

    /**
     * Holds the last sensor mode known to be applied, from onResume or from a successful
     * updateSensor. A failed update rolls tempDeviceData back to this value.
     */
    private var sensorBefore = AppConstant.FLOOR_HEATER_FLOOR_SENSOR
    /**
     * Holds the last max floor setpoint known to be applied, in Celsius. It starts at 0 so that
     * any slider value counts as a change until onResume reads the real setpoint.
     */
    private var maxTemperatureBefore = 0

    /**
     * The callback given to ServiceUtils.setStart only re-requests the device. The screen is then
     * redrawn through the onGetDeviceSuccess observer.
     */
    override fun init() {
ServiceUtils.setStart(this){
    timeRefresh()
}
    }


    override fun onResume() {
        super.onResume()

        setPageStatusBarColor(resources.getColor(R.color.transparent), true)

        // These ids are copied before initListeners and initUI run, so the inherited code sees the
        // current view model's device.
        deviceId = viewModel.deviceId
        subDomainId = viewModel.subDomainId
        greeDeviceId = viewModel.greeDeviceId

        initObserver()

        initListeners()
        // The snapshots are taken before the new fetch, so a rollback returns to the values the
        // user saw when the screen appeared.
        sensorBefore = viewModel.tempDeviceData?.deviceSettings?.desired?.floor_heating_temperature_sensor
            ?: AppConstant.FLOOR_HEATER_FLOOR_SENSOR
        maxTemperatureBefore = viewModel.tempDeviceData?.deviceSettings?.desired?.max_floor_temperature_setpoint ?: 0
        // The fetch result arrives later through onGetDeviceSuccess. The initUI call below draws
        // the cached data in the meantime.
        viewModel.selectDevice2020(viewModel.deviceId)

        initUI()
    }
    private fun timeRefresh() {
        viewModel.selectDevice2020(viewModel.deviceId)
    }
    private fun initObserver() {
        // After a result is handled the value is reset to null, so the same result is not drawn a
        // second time. The null emission caused by that reset is skipped by the null check.
        viewModel.onGetDeviceSuccess.observe(this) {
            if (it != null) {
                initUI()
                viewModel.onGetDeviceSuccess.value = null
            }
        }
    }

    override fun initListeners() {
        super.initListeners()

        binding.apply {

            // In the assigned container, item 1 is the house row, as labelled in initUI. Moving a
            // device needs the moveDevices permission, and a null permissions object counts as not
            // allowed.
            containerAssigned.onItem1Click = {
                if (viewModel.permissions?.moveDevices == true) {
                    val intent = Intent(this@DeviceSettingsActivity, SelectHouseActivity::class.java)
                    intent.putExtras(
                        SelectHouseActivity.getBundle(
                            viewModel.tempDeviceData?.houseId ?: "",
                            viewModel.roomName,
                            viewModel.tempDeviceData?.roomId ?: "",
                            viewModel.deviceId,
                            viewModel.permissions?.createRoom ?: false,
                            false,
                            false
                        )
                    )
                    startActivity(intent)
                } else {
                    ToastHelper.showTipError(R.string.you_can_t_move_device)
                }
            }

            // Item 2 is the room row. It opens the room picker with the same permission gate. The
            // third argument is true unless inComeType is 2.
            containerAssigned.onItem2Click = {
                if (viewModel.permissions?.moveDevices == true) {
                    val intent = Intent(this@DeviceSettingsActivity, SelectRoomActivity::class.java)
                    intent.putExtras(
                        SelectRoomActivity.getBundle(
                            viewModel.tempDeviceData?.houseId ?: "",
                            false,
                            viewModel.inComeType != 2,
                            viewModel.roomName,
                            viewModel.tempDeviceData?.roomId ?: "",
                            viewModel.deviceId,
                            viewModel.permissions?.createRoom ?: false,
                            false,
                            viewModel.tempDeviceData?.houseName ?: ""
                        )
                    )
                    startActivity(intent)
                } else {
                    ToastHelper.showTipError(R.string.you_can_t_move_device)
                }
            }

            // The delete request uses the deviceId stored in tempDeviceData, not the activity's
            // deviceId field.
            deleteDeviceDialog.setOnOkClick {
                if (viewModel.tempDeviceData != null) {
                    reqDeleteDevice(viewModel.tempDeviceData!!.deviceId)
                } else {
                    ToastHelper.showTipError(R.string.mill_failed_tryagain)
                }
            }

            // Only the socket type and the oil types open a power-level screen. For any other type
            // the click does nothing, and initUI hides this row for those types.
            containerPowerLevel.setOnClickListener {
                if (!viewModel.isOnline) {
                    ToastHelper.showTipError(R.string.device_is_offline)
                } else {
                    if (isSocket2(viewModel.subDomainId)) {
                        val intent =
                            Intent(this@DeviceSettingsActivity, PowerLevelActivity::class.java)
                        startActivity(intent)
                    } else if(isOil(viewModel.subDomainId)){
                        val intent =
                            Intent(this@DeviceSettingsActivity, PowerLevelOilActivity::class.java)
                        startActivity(intent)
                    }
                }
            }

            // The oil types open the oil wattage screen and the panel types open the panel wattage
            // screen. Other types fall through with no action.
            containerWattage.setOnClickListener {
                if (!viewModel.isOnline) {
                    ToastHelper.showTipError(R.string.device_is_offline)
                } else {
                    if (isOil(viewModel.subDomainId)) {
                        val intent =
                            Intent(this@DeviceSettingsActivity, OilWattageActivity::class.java)
                        startActivity(intent)
                    } else if (isPanel(viewModel.subDomainId)){
                        val intent =
                            Intent(this@DeviceSettingsActivity, PanelWattageActivity::class.java)
                        startActivity(intent)
                    }
                }
            }

            floorSensor.toggle.setOnClickListener {
                // A floor temperature of -100 means no floor sensor is connected
                if (viewModel.tempDeviceData?.lastMetrics?.floorTemperature?.toDouble()?.equals(
                        -100.0
                    ) == true
                ) {
                    onNoFloorSensorFloorClick()
                    return@setOnClickListener
                }
                // The branches treat isChecked as the state after the tap. Unchecking the floor
                // sensor switches to the air sensor and turns the floor-temperature guard on.
                // Checking it turns the air sensor off.
                if (floorSensor.toggle.isChecked) {
                  airSensor.toggle.isChecked = false
                } else {
                    airSensor.toggle.isChecked = true
                    maximumFloorTemperature.toggle.isChecked = true
                }
                onSensorChange()
            }

            // The air toggle mirrors the floor toggle. Choosing the air sensor also turns the
            // guard on, so switching to air defaults to the guarded mode.
            airSensor.toggle.setOnClickListener {
                if (viewModel.tempDeviceData?.lastMetrics?.floorTemperature?.toDouble()?.equals(
                        -100.0
                    ) == true
                ) {
                    onNoFloorSensorAirClick()
                    return@setOnClickListener
                }
                if (airSensor.toggle.isChecked) {
                    floorSensor.toggle.isChecked = false
                    maximumFloorTemperature.toggle.isChecked = true
                } else {
                    floorSensor.toggle.isChecked = true
                }
                onSensorChange()
                // onSensorChange redraws the rows, so the guard toggle is checked again here to
                // keep it on while the air sensor is active.
                if (airSensor.toggle.isChecked) {
                    maximumFloorTemperature.toggle.isChecked = true
                }
            }

            // When a floor sensor is present, the new guard state decides in onSensorChange
            // whether air mode is sent with the guard on or off.
            maximumFloorTemperature.toggle.setOnClickListener {
                if (viewModel.tempDeviceData?.lastMetrics?.floorTemperature?.toDouble()?.equals(
                        -100.0
                    ) == true
                ) {
                    onNoFloorSensorMaxTemperatureClick()
                    return@setOnClickListener
                }
                onSensorChange()
            }

            // Only the label changes while dragging. The slider value is in Celsius and CToF_StrD
            // formats it for display. The "Slider" key must match the one used in initSeekbar and
            // setValue.
            maximumFloorTemperature.seekbar.onProgressChanged = {
                maximumFloorTemperature.seekbar.setTextValue(
                    TemperatureUnitUtils.CToF_StrD(
                        maximumFloorTemperature.seekbar.getValue(
                            "Slider"
                        ).toDouble()
                    )
                )
            }

            // When the drag ends, the value is rounded, for example 27.6 becomes 28, and stored in
            // desired at once. It is sent only if it differs from maxTemperatureBefore, so
            // releasing the slider at the confirmed value sends nothing.
            maximumFloorTemperature.seekbar.onStopTrackingTouch = {
                val temperature = maximumFloorTemperature.seekbar.getValue(
                    "Slider"
                ).roundToInt()
                viewModel.tempDeviceData?.deviceSettings?.desired?.max_floor_temperature_setpoint =
                    temperature
                if (temperature != maxTemperatureBefore) {
                    updateMaxTemperature(temperature)
                }
            }
        }
    }

    /**
     * Without a floor sensor the guard cannot be switched on: the tap is undone with a toast.
     * Switching it off is accepted and sent.
     */
    private fun onNoFloorSensorMaxTemperatureClick() {
        if (binding.maximumFloorTemperature.toggle.isChecked) {
            ToastHelper.showToast(getString(R.string.floor_sensor_must_be_connected), false)
            binding.maximumFloorTemperature.toggle.isChecked = false
        } else {
            binding.maximumFloorTemperature.toggle.isChecked = false
            onSensorChange()
        }
    }

    /**
     * Without a floor sensor, a tap that has just checked the floor toggle is refused. A tap that
     * unchecks it applies air mode with the guard off.
     */
    private fun onNoFloorSensorFloorClick() {
        if (binding.floorSensor.toggle.isChecked) {
            noFloorSensorShowError()
        } else {
            noFloorSensorUpdate()
        }
    }

    /**
     * Without a floor sensor, a tap that unchecks the air toggle is refused. A tap that checks it
     * applies air mode with the guard off.
     */
    private fun onNoFloorSensorAirClick() {
        if (!binding.airSensor.toggle.isChecked) {
            noFloorSensorShowError()
        } else {
            noFloorSensorUpdate()
        }
    }

    /**
     * Puts the toggles back to air-only. Nothing is sent, because the stored mode has not changed.
     */
    private fun noFloorSensorShowError() {
        ToastHelper.showToast(getString(R.string.floor_sensor_must_be_connected), false)
        binding.airSensor.toggle.isChecked = true
        binding.floorSensor.toggle.isChecked = false
    }

    /**
     * Forces air mode with the guard off. This is the only mode allowed when the floor temperature
     * reads as missing.
     */
    private fun noFloorSensorUpdate() {
        binding.floorSensor.toggle.isChecked = false
        binding.airSensor.toggle.isChecked = true
        binding.maximumFloorTemperature.toggle.isChecked = false
        onSensorChange()
    }

    /**
     * Maps the toggles to one mode. Floor checked gives FLOOR_SENSOR. Otherwise, a checked guard
     * gives AIR_SENSOR_GUARD_IS_ON and an unchecked guard gives GUARD_IS_OFF. For example, floor
     * off with the guard on sends the guard-on mode. The rows are redrawn before the request is
     * sent.
     */
    private fun onSensorChange() {
        binding.apply {
            viewModel.tempDeviceData?.deviceSettings?.desired?.floor_heating_temperature_sensor =
                if (floorSensor.toggle.isChecked) {
                    AppConstant.FLOOR_HEATER_FLOOR_SENSOR
                } else {
                    if (maximumFloorTemperature.toggle.isChecked) {
                        AppConstant.FLOOR_HEATER_AIR_SENSOR_GUARD_IS_ON
                    } else {
                        AppConstant.FLOOR_HEATER_AIR_SENSOR_GUARD_IS_OFF
                    }
                }
            onSensorClick(floorSensor.toggle.isChecked)
            updateSensor(viewModel.tempDeviceData!!.deviceSettings!!.desired!!.floor_heating_temperature_sensor)
        }
    }

    /**
     * initUI is called from onResume and from the observer. It does nothing until device data
     * exists.
     */
    private fun initUI() {
        if (viewModel.tempDeviceData == null) {
            return
        }

        binding.apply {
            if (DeviceManger.isFloor(viewModel.subDomainId)) {
                // The name length limit is 19 for floor types and 25 for the others, matching the
                // x_19 and x_25 counter strings set below.
                etDeviceName.filters = arrayOf(InputFilter.LengthFilter(19))
            } else {
                etDeviceName.filters = arrayOf(InputFilter.LengthFilter(25))
            }

            // The first matching type wins, in this order: socket, oil, panel, floor, then any
            // other type. containerFloorSettings is only ever made visible here, never hidden.
            if (isSocket2(viewModel.subDomainId)) {
                containerPowerLevel.visibility = View.VISIBLE

                tvPowerLevelValue.text = viewModel.powerLevel

                containerWattage.visibility = View.GONE
                divider2.visibility = View.GONE
            } else if (isOil(viewModel.subDomainId)) {
                containerPowerLevel.visibility = View.VISIBLE
                // Oil devices take their power level from tempDeviceData through
                // BaseDevicePresent. The socket takes it from viewModel.powerLevel.
                tvPowerLevelValue.text = BaseDevicePresent.getInstance().gainOilPowerGear(viewModel.tempDeviceData!!)
                containerWattage.visibility = View.VISIBLE
                divider2.visibility = View.VISIBLE
                tvWattageValue.text = getString(R.string.watts, BaseDevicePresent.getInstance().gainDevicePower(viewModel.tempDeviceData!!))
            } else if (isPanel(viewModel.subDomainId)) {
                containerPowerLevel.visibility = View.GONE
                containerWattage.visibility = View.VISIBLE
                divider2.visibility = View.VISIBLE
                tvWattageValue.text = getString(R.string.watts, BaseDevicePresent.getInstance().gainDevicePower(viewModel.tempDeviceData!!))
            } else if (DeviceManger.isFloor(viewModel.subDomainId)) {
                containerWattage.visibility = View.GONE
                divider2.visibility = View.GONE
                containerPowerLevel.visibility = View.GONE
                containerFloorSettings.visibility = View.VISIBLE
                initFloorFeatures()
            } else {
                containerWattage.visibility = View.GONE
                divider2.visibility = View.GONE
                containerPowerLevel.visibility = View.GONE
            }

            // A null permissions object hides the delete button.
            if (viewModel.permissions?.deleteDevices == true) {
                btnDeleteDevice.visibility = View.VISIBLE
            } else {
                btnDeleteDevice.visibility = View.GONE
            }

            rlTop.tvCommonBack.text = getString(R.string.air_purifier_back)
            rlTop.tvCommonRight.text = getString(R.string.sensor_save_button)
            rlTop.tvCommonTitle.text = getString(R.string.air_purifier_device_settings)

            containerAssigned.initUI(
                getString(R.string.frontpage_bottom_navigation_house_button),
                getString(R.string.mill_room)
            )

            etDeviceName.setText(viewModel.tempDeviceData!!.customName)
            // The counter is filled from the stored name's length at draw time, for example "name"
            // gives 4 against the limit.
            if (DeviceManger.isFloor(viewModel.subDomainId)) {
                tvTextLength.text = getString(
                    R.string.x_19,
                    viewModel.tempDeviceData!!.customName.length
                )
            } else {
                tvTextLength.text = getString(
                    R.string.x_25,
                    viewModel.tempDeviceData!!.customName.length
                )
            }

            containerAssigned.setValue1(viewModel.tempDeviceData!!.houseName)
            containerAssigned.setValue2(viewModel.roomName)
            tvMacValue.text = viewModel.tempDeviceData!!.macAddress

            // The name field is read-only unless renameDevices is true.
            etDeviceName.isEnabled = viewModel.permissions?.renameDevices == true
        }
    }

    /**
     * Only the exact FLOOR_SENSOR value selects the floor layout. Any other value, or null, draws
     * the air layout.
     */
    private fun initFloorFeatures() {
        val floorHeatingTemperatureSensor =
            viewModel.tempDeviceData?.deviceSettings?.desired?.floor_heating_temperature_sensor
        onSensorClick(floorHeatingTemperatureSensor == AppConstant.FLOOR_HEATER_FLOOR_SENSOR)
    }

    /**
     * Redraws the sensor rows. The active sensor gets the coloured icon and a checked toggle. The
     * guard row is shown only in air mode.
     */
    private fun onSensorClick(isFloorSensor: Boolean) {
        val airSensorSubtitle = R.string.air_sensor_subtitle
        val floorSensorSubtitle = R.string.floor_sensor_subtitle
        if (isFloorSensor) {
            binding.floorSensor.initFloorFeature(
                R.drawable.ic_floor_sensor_red,
                R.string.floor_sensor,
                floorSensorSubtitle,
                toggle = true
            )
            binding.airSensor.initFloorFeature(R.drawable.ic_air_sensor, R.string.air_sensor, airSensorSubtitle)
            binding.maximumFloorTemperature.root.visibility = View.GONE
        } else {
            binding.floorSensor.initFloorFeature(
                R.drawable.ic_floor_sensor,
                R.string.floor_sensor,
                floorSensorSubtitle
            )
            binding.airSensor.initFloorFeature(
                R.drawable.ic_air_sensor_yellow,
                R.string.air_sensor,
                airSensorSubtitle,
                toggle = true
            )
            // The guard toggle is drawn checked only when the stored mode is
            // AIR_SENSOR_GUARD_IS_ON.
            onMaxTemperatureClick(viewModel.tempDeviceData?.deviceSettings?.desired?.floor_heating_temperature_sensor == AppConstant.FLOOR_HEATER_AIR_SENSOR_GUARD_IS_ON)
            binding.maximumFloorTemperature.root.visibility = View.VISIBLE
        }
    }

    /**
     * A checked guard shows a slider from 20 to 35 at the stored setpoint, or 20 if there is none.
     * An unchecked guard shows only the explanatory subtitle.
     */
    private fun onMaxTemperatureClick(isChecked: Boolean) {
        if (isChecked) {
            binding.maximumFloorTemperature.initFloorFeature(
                    R.drawable.ic_temperature_blue,
                    R.string.maximum_floor_temperature,
                    itemSlider = FeatureSlider(
                            R.string.maximum_floor_temperature,
                            20,
                            35,
                            viewModel.tempDeviceData?.deviceSettings?.desired?.max_floor_temperature_setpoint ?: 20
                    ),
                    toggle = true
            )
        } else {
            binding.maximumFloorTemperature.initFloorFeature(
                    R.drawable.ic_temperature_blue,
                    R.string.maximum_floor_temperature,
                    R.string.to_configure_the_temperature
            )
        }

        // This check runs after initFloorFeature, so its seekbar state replaces the one set from
        // online status. A null floor temperature is not equal to -100.0, so it enables the
        // slider.
        if (viewModel.tempDeviceData?.lastMetrics?.floorTemperature?.toDouble() != -100.0) {
            enableMaximumFloorTemperature()
        } else {
            disableMaximumFloorTemperature()
        }
    }

    /**
     * Used when the floor temperature reads -100. The hint text asks the user to configure the
     * sensor.
     */
    private fun disableMaximumFloorTemperature() {
        binding.maximumFloorTemperature.apply {
            seekbar.setIsEnabled(false)
            tvToPrevent.text = getString(R.string.to_configure_the_temperature)
        }
    }

    private fun enableMaximumFloorTemperature() {
        binding.maximumFloorTemperature.apply {
            seekbar.setIsEnabled(true)
            tvToPrevent.text = getString(R.string.to_prevent_potential_overheating)
        }
    }

    private fun enableSensorOptions() {
        binding.apply {
            floorSensor.toggle.isEnabled = true
            airSensor.toggle.isEnabled = true
        }
    }

    private fun disableSensorOptions() {
        binding.apply {
            floorSensor.toggle.isEnabled = false
            airSensor.toggle.isEnabled = false
        }
    }

    /**
     * Draws one feature row from resource ids. The optional subtitle and slider are hidden when
     * not given, and the toggle's checked state is set from the toggle argument.
     */
    private fun ItemFeatureBinding.initFloorFeature(
        iconId: Int,
        title: Int,
        subtitle: Int? = null,
        itemSlider: FeatureSlider? = null,
        toggle: Boolean = false
    ) {
        ivIcon.setImageResource(iconId)
        tvTitle.text = getString(title)

        if (subtitle == null) {
            tvSubtitle.visibility = View.GONE
        } else {
            tvSubtitle.text = getString(subtitle)
            tvSubtitle.visibility = View.VISIBLE
        }

        // The toggle parameter shadows the binding's toggle view, so the view is reached through
        // this.
        this.toggle.isChecked = toggle

        if (itemSlider != null) {
            containerSlider.visibility = View.VISIBLE
            // initSeekbar takes max before min, with a step of 1 and the same "Slider" key used
            // elsewhere.
            seekbar.initSeekbar(
                    itemSlider.max,
                    itemSlider.min,
                    1f,
                    "Slider",
                    R.dimen.dp_47,
                    1
            )
            seekbar.setTitle(getString(itemSlider.text))
                seekbar.setUnit(TemperatureUnitUtils.getTemperatureUnit(), FontUtils.fontB())
                // The default of 20 matches the slider minimum, so a missing setpoint places the
                // thumb at the lower end.
                val maxTemperature = viewModel.tempDeviceData?.deviceSettings?.desired?.max_floor_temperature_setpoint ?: 20
                seekbar.setTextValue(TemperatureUnitUtils.CToF_StrD(maxTemperature.toDouble()))
            seekbar.setValue(maxTemperature.toDouble(), "Slider")

            tvToPrevent.visibility = View.VISIBLE
        } else {
            containerSlider.visibility = View.GONE
            tvToPrevent.visibility = View.GONE
        }

        // When the device is offline, the toggle and slider are disabled on every row drawn.
        if (viewModel.isOnline) {
            this.toggle.isEnabled = true
            seekbar.setIsEnabled(true)
        } else {
            this.toggle.isEnabled = false
            seekbar.setIsEnabled(false)
        }
    }

    /**
     * Device types are matched by exact, case-sensitive equality on subDomainId.
     */
    private fun isSocket2(subDomain: String): Boolean {
        return subDomain == "GL-WIFI Socket G2"
    }

    fun isOil(subDomain: String) =
        ("GL-Oil Heater G3" == subDomain || "GL-Oil Heater G3 V2" == subDomain|| "GL-Oil Heater G2" == subDomain)

    fun isPanel(subDomain: String) =
        (subDomain == "GL-Panel Heater G1" || subDomain == "GL-Panel Heater G2" || subDomain == "GL-Panel Heater G3"
                || subDomain == "GL-Panel Heater G3 M"
                || subDomain == "AU-Panel Heater G3" || subDomain == "GL-Panel Heater G3"
                || subDomain == "GL-Panel Heater G2"
                || subDomain == "GL-Panel Heater G1" || subDomain == "GL-Panel Heater G3 MV2"
                || subDomain == "GL-Panel Heater G4")

    /**
     * Sends the sensor mode as a single setting, along with the device type string and enabled
     * flag. On success the mode becomes the new rollback point.
     */
    private fun updateSensor(sensor: Int) {
        viewModel.deviceControlGen3New(
            BaseDevicePresent.getInstance().gainDeviceTypeStr(viewModel.tempDeviceData!!),
            viewModel.tempDeviceData!!.isEnabled(),
            BaseDevicePresent.getInstance().gainSettingStr(AppConstant.FLOOR_HEATING_TEMPERATURE_SENSOR, sensor),
            object : DeviceImpl.CommonCallback {
                override fun onSuccess(data: String?, TAG: String) {
                    ToastHelper.showTipSuccess(R.string.mill_success)
                    sensorBefore = sensor
                }

                override fun onFailure(message: String?, TAG: String) {
                    ToastHelper.showTipError(message)
                    // On failure the stored mode is reset to the last confirmed one and the rows
                    // are redrawn to match.
                    viewModel.tempDeviceData?.deviceSettings?.desired?.floor_heating_temperature_sensor = sensorBefore
                    onSensorClick(sensorBefore == AppConstant.FLOOR_HEATER_FLOOR_SENSOR)
                }
            })
    }

    /**
     * Sends only the max floor setpoint. On success it becomes the new comparison value for the
     * slider's release handler.
     */
    private fun updateMaxTemperature(maxTemperature: Int) {
        viewModel.deviceControlGen3New(
            BaseDevicePresent.getInstance().gainDeviceTypeStr(viewModel.tempDeviceData!!),
            viewModel.tempDeviceData!!.isEnabled(),
            BaseDevicePresent.getInstance().gainSettingStr(AppConstant.MAX_FLOOR_TEMPERATURE_SETPOINT, maxTemperature),
            object : DeviceImpl.CommonCallback {
                override fun onSuccess(data: String?, TAG: String) {
                    ToastHelper.showTipSuccess(R.string.mill_success)
                    maxTemperatureBefore = maxTemperature
                }

                override fun onFailure(message: String?, TAG: String) {
                    ToastHelper.showTipError(message)

                    // On failure the stored setpoint, the slider position and its converted label
                    // are all reset to the last confirmed Celsius value.
                    val maxTemp = maxTemperatureBefore
                    viewModel.tempDeviceData?.deviceSettings?.desired?.max_floor_temperature_setpoint = maxTemp
                    binding.maximumFloorTemperature.apply {
                        seekbar.setTextValue(TemperatureUnitUtils.CToF_StrD(maxTemp.toDouble()))
                        seekbar.setValue(maxTemp.toDouble(), "Slider")
                    }
                }
            }
        )
    }

}
