/*
 * Lets the user view and edit the selected house's vacation settings: an on/off toggle, a second
 * toggle (toggleFollowRoomTemperature) that forces vacation on and locks the seek bar, a start and
 * end date-time, and a target temperature seek bar. Each onResume fetches the house through
 * HouseImpl and fills the view model's date fields, the pickers, the spinner texts, the
 * millisecond fields and the toggles. Picker callbacks write the view model and pass through
 * commitTime, which accepts a time only if start stays before end and the span fits the day limit.
 * Save sends seconds and a mode string through RoomPresenter, and a failure calls dealError to
 * roll back the last action.
 */
package com.sydelio.millheater.activity.settings

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.creatRoom.RoomPresenter
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.base.BaseActivity
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.HouseInfo
import com.sydelio.millheater.data.localBean.AccountData
import com.sydelio.millheater.databinding.ActivityVacationModeBinding
import com.sydelio.millheater.http.impl.HouseImpl
import com.sydelio.millheater.segment.SegmentHelper
import com.sydelio.millheater.utils.FontUtils
import com.sydelio.millheater.utils.ILog
import com.sydelio.millheater.utils.JsonUtils
import com.sydelio.millheater.utils.Permissions
import com.sydelio.millheater.utils.Pub
import com.sydelio.millheater.utils.TemperatureUnitUtils
import com.sydelio.millheater.utils.TimeUtils
import com.sydelio.millheater.utils.ToastHelper
import com.sydelio.millheater.view.MySeekBar
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class VacationModeActivity : BaseActivity() {

    private lateinit var binding: ActivityVacationModeBinding

    /**
     * Toggle states from just before the latest toggle click, put back by dealError when the
     * change is refused or the save fails.
     */
    private var ckAdvancedBeforeCheck: Boolean = false
    private var ckVacationBeforeCheck: Boolean = false

    private var houseInfo: HouseInfo? = null


    private var roomPresenter: RoomPresenter? = null
    /**
     * Last accepted start and end in epoch milliseconds; commitTime checks each new pick against
     * them. They are set from the server in getHouseInfo and afterwards change only when
     * commitTime accepts a pick.
     */
    private var longExtraStartTime: Long = 0
    private var longExtraEndTime: Long = 0
    /**
     * Upper bound for end minus start in seconds, because isCheckDay receives both times divided
     * by 1000; 22032000 / 86400 = 255 whole days.
     */
    val times: Long = 22032000L

    var dateFormatStr: String? = null

    private val TAG_TEMP = javaClass.simpleName
    private var houseImpl: HouseImpl? = null

    var timestamp: Long = 0

    val viewModel: VacationModeViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.activity_vacation_mode
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVacationModeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        roomPresenter = RoomPresenter()
        houseImpl = HouseImpl()

        initSeekbar()

        dateFormatStr = "dd.MM.yyyy HH:mm"
        binding.seekbarTargetTemperature.setUnit(TemperatureUnitUtils.getTemperatureUnit(), FontUtils.fontB())
        initUI()
        initListener()

    }

    /**
     * Used only to re-enable the seek bar one second after a touch without permission.
     */
    var handlerSeekBar: HandlerSeekBar = HandlerSeekBar(this)

    private fun initSeekbar() {
        // Initial bounds before the house is loaded; getHouseInfo calls initSeekbar again with the
        // house's maxTemperature as the first argument in place of 35.
        binding.seekbarTargetTemperature.initSeekbar(35f,5f,0.5f,TAG_TEMP, R.dimen.dp_47)
        binding.seekbarTargetTemperature.setOnTouch {
            if (!Permissions.canSetTemp(this)) {
                // disable the seekbar, re-enable it 1 sec later
                binding.seekbarTargetTemperature.setIsEnabled(false)
                handlerSeekBar.sendEmptyMessageDelayed(1, 1000)
            }

        }
        binding.seekbarTargetTemperature.setOnProgressChanged {
            val value = binding.seekbarTargetTemperature.getValue(TAG_TEMP)
            binding.seekbarTargetTemperature.setTextValue("${TemperatureUnitUtils.CToF_StrD(value.toDouble())}")
        }
        // Records the value at touch start so that an unchanged drag can be ignored and a refused
        // one undone, and marks the operation as a temperature change for dealError.
        binding.seekbarTargetTemperature.setOnStartTrackingTouch { seekBar ->
            currentOperation = 2 //SET_TEMPERATURE
            tempSeekBar = seekBar as MySeekBar
            tempValue = binding.seekbarTargetTemperature.getValue(TAG_TEMP)
        }
        // Nothing is sent to the server on release; the value is sent only on save. With
        // permission the value is kept unless it exceeds houseInfo's maxTemperature, in which case
        // it is clamped to Permissions.canMaxTemp() with a range toast. Without permission,
        // dealError sets the seek bar back to tempValue.
        binding.seekbarTargetTemperature.setOnStopTrackingTouch { _ ->
            if (Permissions.canSetTemp(this)) {
                val position = binding.seekbarTargetTemperature.getValue(TAG_TEMP)
                if (tempValue == position) {
                    return@setOnStopTrackingTouch
                }
                if (houseInfo == null) {
                    return@setOnStopTrackingTouch
                }
                if(position <= houseInfo!!.permissions.maxTemperature){
                    return@setOnStopTrackingTouch
                }
                val maxTempFloat = Permissions.canMaxTemp()
                binding.seekbarTargetTemperature.setValue(maxTempFloat.toDouble(),TAG_TEMP)
                binding.seekbarTargetTemperature.setTextValue("${TemperatureUnitUtils.CToF_StrD(maxTempFloat.toDouble())}")
                ToastHelper.showTipError(getString(R.string.sharehouse_temp_range, "5.0", maxTempFloat.toString()))
                return@setOnStopTrackingTouch
            }
            dealError()
        }

    }

    private fun initUI() {
        // Both pickers start hidden and are opened and closed only from their spinner.
        binding.startDatePicker.setIndex(1)
        binding.endDatePicker.setIndex(2)
        binding.startDatePicker.hidePicker()
        binding.endDatePicker.hidePicker()

        binding.spinnerStartTime.apply {
            showArrow()
            setCanEdit(false)
            setCanClick(true)
            setTitle(getString(R.string.vacationmode_starttime))
        }

        binding.spinnerEndTime.apply {
            showArrow()
            setCanEdit(false)
            setCanClick(true)
            setTitle(getString(R.string.vacationmode_endtime))
        }
        binding.btnSave.apply {
            setText(getString(R.string.sensor_save_button))
        }
        binding.btnSave.setEnabled()
    }

    /**
     * Reloads the house each time the screen comes back, so any unsaved picker, toggle or seek bar
     * values are replaced by the server's.
     */
    override fun onResume() {
        super.onResume()
        getHouseInfo()
    }

    private fun initListener() {
        binding.btnSave.setOnBtnClick {
            updateHouseVacationMode()
        }
        binding.btnBack.setOnClickListener {
            finish()
        }

        // Each spinner shows or hides its own picker and turns its arrow to 180 while open and
        // back to 0 when closed, with the same duration of 300 both ways.
        binding.spinnerStartTime.setOnClick {
            if (binding.startDatePicker.isVisible()) {
                binding.startDatePicker.hidePicker()
                binding.spinnerStartTime.setUnselectedBackground()
                binding.spinnerStartTime.rotateArrow(0f, 300)
            } else {
                binding.startDatePicker.showPicker()
                binding.spinnerStartTime.setSelectedBackground()
                binding.spinnerStartTime.rotateArrow(180f, 300)
            }
        }

        binding.spinnerEndTime.setOnClick {
            if (binding.endDatePicker.isVisible()) {
                binding.endDatePicker.hidePicker()
                binding.spinnerEndTime.setUnselectedBackground()
                binding.spinnerEndTime.rotateArrow(0f, 300)
            } else {
                binding.endDatePicker.showPicker()
                binding.spinnerEndTime.setSelectedBackground()
                binding.spinnerEndTime.rotateArrow(180f, 300)
            }
        }

        // A date pick or a time pick changes only its own fields; the other part stays in the view
        // model, and setStartDate and setEndDate rebuild the full moment from all five fields.
        binding.startDatePicker.setOnDateSelected { year, month, day ->
            viewModel.startYear = year
            viewModel.startMonth = month
            viewModel.startDay = day
            setStartDate()
        }

        binding.startDatePicker.setOnTimeSelected { hours, minutes ->
            viewModel.startHour = hours
            viewModel.startMinutes = minutes
            setStartDate()
        }


        binding.endDatePicker.setOnDateSelected { year, month, day ->
            viewModel.endYear = year
            viewModel.endMonth = month
            viewModel.endDay = day
            setEndDate()
        }

        binding.endDatePicker.setOnTimeSelected { hours, minutes ->
            viewModel.endHour = hours
            viewModel.endMinutes = minutes
            setEndDate()
        }

        // This toggle's value is stored negated as its pre-click state, and the other toggle is
        // stored as is. currentOperation 0 or 1 makes dealError restore both toggles.
        binding.toggleFollowRoomTemperature.setOnClickListener {
            ckAdvancedBeforeCheck = !binding.toggleFollowRoomTemperature.isChecked
            ckVacationBeforeCheck = binding.toggleVacationModeEnabled.isChecked
            currentOperation = 0
            ILog.p("currentOperation $currentOperation ckAdvancedBeforeCheck $ckAdvancedBeforeCheck ckVacationBeforeCheck $ckVacationBeforeCheck")
            clickAdvVacation()

        }
        binding.toggleVacationModeEnabled.setOnClickListener {
            ckAdvancedBeforeCheck = binding.toggleFollowRoomTemperature.isChecked
            ckVacationBeforeCheck = !binding.toggleVacationModeEnabled.isChecked
            currentOperation = 1
            ILog.p("currentOperation $currentOperation ckAdvancedBeforeCheck $ckAdvancedBeforeCheck ckVacationBeforeCheck $ckVacationBeforeCheck")
            clickVacation()
        }
    }

    /**
     * Shows the new start. If it is at or after the current end, it moves the end to one day after
     * the start at the same time of day. GregorianCalendar is lenient by default, so a day past
     * the end of the month rolls into the next month. The end is committed before the start, so
     * the start check sees the moved end. Example: with end 12 Mar 09:00 and new start 15 Mar
     * 08:00, the end becomes 16 Mar 08:00 and is accepted against the old start; then 15 Mar is
     * before 16 Mar, so the start is accepted.
     */
    private fun setStartDate() {
        binding.spinnerStartTime.setText("${TimeUtils.formatDate(viewModel.startYear,viewModel.startMonth,viewModel.startDay)} ${
            TimeUtils.getProgramTime(TimeUtils.formatTime(viewModel.startHour,viewModel.startMinutes), AccountData.getHourSystem(MyApplication.context) == 1)}")
        // Months are 0-based, as in Calendar.MONTH, which is where getHouseInfo takes them from.
        val selectedTimeMillis = GregorianCalendar(viewModel.startYear,viewModel.startMonth,viewModel.startDay,viewModel.startHour,viewModel.startMinutes).timeInMillis
        val endDate = GregorianCalendar(viewModel.endYear, viewModel.endMonth, viewModel.endDay, viewModel.endHour, viewModel.endMinutes).timeInMillis
        if (selectedTimeMillis >= endDate) {
            viewModel.endYear = viewModel.startYear
            viewModel.endMonth = viewModel.startMonth
            viewModel.endDay = viewModel.startDay +1
            viewModel.endHour = viewModel.startHour
            viewModel.endMinutes = viewModel.startMinutes
            setEndDate()
        }
        commitTime(viewModel.startYear,viewModel.startMonth,viewModel.startDay,viewModel.startHour,viewModel.startMinutes, true, true)
    }

    /**
     * needCheck false only suppresses the end-after-start toast when an end is rejected; the
     * rejected value is still not stored.
     */
    private fun setEndDate(needCheck: Boolean = true) {
        binding.spinnerEndTime.setText("${TimeUtils.formatDate(viewModel.endYear, viewModel.endMonth, viewModel.endDay)} ${
            TimeUtils.getProgramTime(TimeUtils.formatTime(viewModel.endHour, viewModel.endMinutes), AccountData.getHourSystem(MyApplication.context) == 1)}")
        commitTime(viewModel.endYear, viewModel.endMonth, viewModel.endDay, viewModel.endHour, viewModel.endMinutes, false,needCheck)
    }

    /**
     * Shows the progress dialog until the callback returns. It fills the view model, the pickers,
     * the spinners, the millisecond fields, the seek bar and the toggles, in that order, from the
     * selected house.
     */
    private fun getHouseInfo() {
        progressDialog.show()
        houseImpl?.getHouseInfo(AccountData.getSelectHome(this),object : HouseImpl.CommonCallback{
            override fun onSuccess(data: String?, tag: String) {
                progressDialog.dismiss()
                // If parsing gives null, houseInfo becomes null, the seek bar keeps its range and
                // the method stops here.
                houseInfo = JsonUtils.fromJsonToO(data,HouseInfo::class.java)
                if(houseInfo!=null){
                    binding.seekbarTargetTemperature.initSeekbar(houseInfo!!.permissions.maxTemperature.toFloat(),5f,0.5f,TAG_TEMP, R.dimen.dp_47)
                }
                if (houseInfo == null) return
                // The server dates are epoch seconds, hence the many "* 1000". These locals shadow
                // the millisecond fields of the same name, which are written through
                // this@VacationModeActivity below.
                val startDate: Long = houseInfo!!.houseDetails.vacationStartDate
                val endDate: Long = houseInfo!!.houseDetails.vacationEndDate
                val currentTimeMillis = System.currentTimeMillis()
                // Build calendar
                val cal25 = Calendar.getInstance()
                cal25.timeInMillis = currentTimeMillis
                val nextDay = Calendar.getInstance()
                nextDay.timeInMillis = currentTimeMillis
                nextDay.add(Calendar.DAY_OF_MONTH, 1)

                // Because && binds tighter than ||, this resets the period when none was ever set
                // (both 0) or when the stored end is already past. In that case the start defaults
                // to now and the end to the same time tomorrow.
                needResetHolidayTime = startDate == 0L && endDate == 0L || 1000 * endDate < currentTimeMillis
                if (!needResetHolidayTime) {
                    val cal11 = Calendar.getInstance()
                    cal11.timeInMillis = startDate * 1000
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = endDate * 1000

                    viewModel.endYear = calendar.get(Calendar.YEAR)
                    viewModel.endMonth = calendar.get(Calendar.MONTH)
                    viewModel.endDay = calendar.get(Calendar.DAY_OF_MONTH)
                    viewModel.endHour = calendar.get(Calendar.HOUR_OF_DAY)
                    viewModel.endMinutes = calendar.get(Calendar.MINUTE)
                    viewModel.startYear = cal11.get(Calendar.YEAR)
                    viewModel.startMonth = cal11.get(Calendar.MONTH)
                    viewModel.startDay = cal11.get(Calendar.DAY_OF_MONTH)
                    viewModel.startHour = cal11.get(Calendar.HOUR_OF_DAY)
                    viewModel.startMinutes = cal11.get(Calendar.MINUTE)
                    binding.startDatePicker.setDate(startDate * 1000)
                    binding.startDatePicker.setTime(viewModel.startHour,viewModel.startMinutes)

                    binding.endDatePicker.setDate(endDate * 1000)
                    binding.endDatePicker.setTime(viewModel.endHour,viewModel.endMinutes)

                } else {
                    viewModel.startYear = cal25.get(Calendar.YEAR)
                    viewModel.startMonth = cal25.get(Calendar.MONTH)
                    viewModel.startDay = cal25.get(Calendar.DAY_OF_MONTH)
                    viewModel.startHour = cal25.get(Calendar.HOUR_OF_DAY)
                    viewModel.startMinutes = cal25.get(Calendar.MINUTE)
                    viewModel.endYear = nextDay.get(Calendar.YEAR)
                    viewModel.endMonth = nextDay.get(Calendar.MONTH)
                    viewModel.endDay = nextDay.get(Calendar.DAY_OF_MONTH)
                    viewModel.endHour = nextDay.get(Calendar.HOUR_OF_DAY)
                    viewModel.endMinutes = nextDay.get(Calendar.MINUTE)

                    binding.startDatePicker.setDate(currentTimeMillis)
                    binding.startDatePicker.setTime(viewModel.startHour,viewModel.startMinutes)
                    binding.endDatePicker.setDate(nextDay.time.time)
                    binding.endDatePicker.setTime(viewModel.endHour,viewModel.endMinutes)
                }

                if (needResetHolidayTime) {
                    // This overwrites the spinner text with dateFormatStr passed through
                    // Pub.date24To12, and sets the millisecond start that save will send.
                    binding.spinnerStartTime.setText(Pub.date24To12(SimpleDateFormat(dateFormatStr).format(currentTimeMillis), true))
                    this@VacationModeActivity.startDate = currentTimeMillis
                } else {
                    this@VacationModeActivity.startDate = startDate * 1000
                    binding.spinnerStartTime.setText(Pub.date24To12(SimpleDateFormat(dateFormatStr).format(this@VacationModeActivity.startDate), true))
                }

                if (needResetHolidayTime) {
                    binding.spinnerEndTime.setText(Pub.date24To12(SimpleDateFormat(dateFormatStr).format(nextDay.time), true))
                    this@VacationModeActivity.endDate = nextDay.time.time
                } else {
                    this@VacationModeActivity.endDate = endDate * 1000
                    binding.spinnerEndTime.setText(Pub.date24To12(SimpleDateFormat(dateFormatStr).format(this@VacationModeActivity.endDate), true))
                }
                // These become the baselines for commitTime, so the first pick after a load is
                // checked against the loaded period.
                longExtraStartTime = if (needResetHolidayTime) currentTimeMillis else startDate * 1000
                longExtraEndTime = if (needResetHolidayTime) nextDay.time.time else endDate * 1000


                // The label is rebuilt from the value the seek bar actually holds after setValue,
                // not from the raw server number.
                binding.seekbarTargetTemperature.setValue(houseInfo!!.houseDetails.vacationTemperature.toDouble(),TAG_TEMP)
                binding.seekbarTargetTemperature.setTextValue("${TemperatureUnitUtils.CToF_StrD(binding.seekbarTargetTemperature.getValue(TAG_TEMP).toDouble())}")
                    // Mapping when active: use_away_temperature turns both toggles on,
                    // vacation_off turns both off, and any other type turns follow off and turns
                    // vacation on only for use_vacation_temperature. When inactive, both are off.
                    if (houseInfo!!.houseDetails.isVacationModeActive) {
                        ILog.p(" getVacationModeType ${houseInfo!!.houseDetails.vacationModeType}")
                        if (houseInfo!!.houseDetails.vacationModeType == "use_away_temperature") {
                            binding.toggleFollowRoomTemperature.setChecked(true)
                            binding.toggleVacationModeEnabled.setChecked(true)
                        } else if (houseInfo!!.houseDetails.vacationModeType == "vacation_off") {
                            binding.toggleFollowRoomTemperature.setChecked(false)
                            binding.toggleVacationModeEnabled.setChecked(false)
                        } else {
                            binding.toggleFollowRoomTemperature.setChecked(false)
                            binding.toggleVacationModeEnabled.setChecked(houseInfo!!.houseDetails.vacationModeType == "use_vacation_temperature")
                        }
                    } else {
                        binding.toggleFollowRoomTemperature.setChecked(false)
                        binding.toggleVacationModeEnabled.setChecked(false)
                    }

                // The follow toggle can be used only while vacation is on, and the seek bar is
                // locked while follow is on.
                if (!binding.toggleVacationModeEnabled.isChecked) {
                    binding.toggleFollowRoomTemperature.setEnabled(false)
                }
                setSeekBarAble()


                SegmentHelper.analyticsScreenVacationMode(binding.toggleVacationModeEnabled.isChecked,
                    binding.spinnerStartTime.getText(),
                    binding.spinnerEndTime.getText(),
                    binding.seekbarTargetTemperature.getValueText(),binding.toggleVacationModeEnabled.isChecked)
            }

            // On failure only the dialog closes; every field keeps its previous value.
            override fun onFailure(message: String?, tag: String) {
                progressDialog.dismiss()
            }
        })
    }


    /**
     * The target temperature can be dragged only while follow is off.
     */
    private fun setSeekBarAble() {
        binding.seekbarTargetTemperature.setIsEnabled(!binding.toggleFollowRoomTemperature.isChecked)
    }

    /**
     * True when the last load found no period or an expired one; written only in getHouseInfo.
     */
    var needResetHolidayTime = false
    /**
     * Turning vacation off also unchecks and disables follow; turning it on re-enables follow but
     * leaves it unchecked.
     */
    fun clickVacation() {
        if (!binding.toggleVacationModeEnabled.isChecked) {
            binding.toggleFollowRoomTemperature.setChecked(false)
        }
        if (!binding.toggleVacationModeEnabled.isChecked) {
            binding.toggleFollowRoomTemperature.setEnabled(false)
        } else {
            binding.toggleFollowRoomTemperature.setEnabled(true)
        }
        setSeekBarAble()
    }

    /**
     * Turning follow on forces vacation on; turning follow off leaves vacation as it is.
     */
    fun clickAdvVacation() {
        if (binding.toggleFollowRoomTemperature.isChecked) {
            binding.toggleVacationModeEnabled.setChecked(true)
        }
        setSeekBarAble()
    }

    private fun gainHouseId(): String {
        return AccountData.getSelectHome(this).toString()
    }

    /**
     * Millisecond start and end sent on save after division by 1000. commitTime sets them through
     * reqSetStartTime and reqSetEndTime, and getHouseInfo writes them directly.
     */
    private var startDate: Long = 0
    private var endDate: Long = 0

    /**
     * -1 before any action, 0 for the follow toggle, 1 for the vacation toggle, 2 for a
     * temperature drag; dealError reads it to decide what to roll back. Save does not reset it.
     */
    private var currentOperation = -1

    /**
     * Sends only when the end is strictly after the start, otherwise shows the end-later toast.
     * Mode: with follow on, use_away_temperature; with vacation on, use_vacation_temperature; with
     * neither, the loaded house type is kept, or use_vacation_temperature when no house was
     * loaded. The enabled flag sent is the vacation toggle.
     */
    private fun updateHouseVacationMode() {
        if (endDate > startDate) {
            progressDialog.show()
            var vaColdChoice: String = if(houseInfo!=null) houseInfo!!.houseDetails.vacationModeType else "use_vacation_temperature"
            if (binding.toggleFollowRoomTemperature.isChecked) {
                vaColdChoice = "use_away_temperature"
            } else if (binding.toggleVacationModeEnabled.isChecked) {
                vaColdChoice = "use_vacation_temperature"
            }
            // roomPresenter is created in init during onCreate, so it is non-null by the time the
            // save button can be clicked.
            roomPresenter!!.updateHouseVacationMode(gainHouseId(), vaColdChoice, binding.seekbarTargetTemperature.getValue(TAG_TEMP),
                startDate / 1000, endDate / 1000, binding.toggleVacationModeEnabled.isChecked, object : HouseImpl.CommonCallback {
                    override fun onSuccess(data: String?, tag: String) {
                        progressDialog.dismiss()
                        ToastHelper.showTipSuccess(R.string.mill_success)
                    }

                    override fun onFailure(message: String?, tag: String) {
                        progressDialog.dismiss()
                        ToastHelper.showTipError(message)
                        dealError()
                    }
                })
            return
        }
        ToastHelper.showTipError(R.string.vacationmode_endtime_laterstart)
    }
    private var tempSeekBar: MySeekBar? = null

    private var tempValue = 0f
    /**
     * For a temperature drag (operation 2 with a recorded seek bar), the seek bar goes back to its
     * touch-start value. For a toggle click (0 or 1), both toggles go back to their recorded
     * states and the seek bar lock is reapplied. Before any action (-1), nothing changes.
     */
    private fun dealError() {
        if (tempSeekBar != null && currentOperation == 2) {
            binding.seekbarTargetTemperature.setValue(tempValue.toDouble(), "enableHouseVacationMode error")
            return
        }
        if (currentOperation != 2 && currentOperation != -1) {
            binding.toggleFollowRoomTemperature.setChecked(ckAdvancedBeforeCheck)
            binding.toggleVacationModeEnabled.setChecked(ckVacationBeforeCheck)
            setSeekBarAble()
        }
    }


    fun reqSetStartTime(time: Long) {
        startDate = time
    }

    fun reqSetEndTime(time: Long) {
        endDate = time

    }

    /**
     * Start picks are checked against longExtraEndTime and end picks against longExtraStartTime,
     * unless the other spinner has no text yet. An accepted pick updates both the baseline and the
     * field that save sends, and sets the spinner text to the 12-hour form from Pub.date24To12.
     */
    fun commitTime(yearInt: Int, monthInt: Int, dayInt: Int, hourInt: Int, minuteInt: Int, isStart: Boolean, needCheck: Boolean) {
        val selectedTimeMillis = Date(GregorianCalendar(yearInt, monthInt, dayInt, hourInt, minuteInt).timeInMillis).time
        val selectedDateStr = SimpleDateFormat(dateFormatStr).format( GregorianCalendar(yearInt, monthInt, dayInt, hourInt, minuteInt).timeInMillis)
        val selectedDateStr12h = Pub.date24To12(selectedDateStr, true)
        val nowTime = Date(System.currentTimeMillis()).time
        if (isStart) {
            // An empty end spinner means there is no end to compare with, so any start is
            // accepted.
            if (binding.spinnerEndTime.getText().length == 0) {
                longExtraStartTime = selectedTimeMillis
                reqSetStartTime(selectedTimeMillis)
                binding.spinnerStartTime.setText(selectedDateStr12h)
            } else {
                if (selectedTimeMillis < longExtraEndTime) {
                    longExtraStartTime = selectedTimeMillis
                    reqSetStartTime(selectedTimeMillis)
                    binding.spinnerStartTime.setText(selectedDateStr12h)
                } else if(needCheck) {
                    // runOnUiThread runs the toast at once on the UI thread and posts it from any
                    // other thread.
                    runOnUiThread(Runnable { ToastHelper.showTipError(R.string.vacationmode_endtime_laterstart) })
                }
            }
        } else if (TextUtils.isEmpty(binding.spinnerStartTime.getText())) {
            longExtraEndTime = selectedTimeMillis
            reqSetEndTime(selectedTimeMillis)
            binding.spinnerEndTime.setText(selectedDateStr12h)
        } else {
            ILog.p("(selectedTimeMillis =" + selectedTimeMillis + ",longExtraStartTime="
                    + (longExtraStartTime ))
            // The end must be strictly after the accepted start and at most the limit in
            // isCheckDay away; equal times fall through to the end-later toast.
            if (selectedTimeMillis > (longExtraStartTime)) {
                if (isCheckDay((longExtraStartTime / 1000), (selectedTimeMillis / 1000))) {
                    longExtraEndTime = selectedTimeMillis
                    reqSetEndTime(selectedTimeMillis)
                    binding.spinnerEndTime.setText(selectedDateStr12h)
                } else {
                    // An end beyond the limit also switches vacation off through the same path as
                    // a user click, so follow is cleared and disabled as well.
                    binding.toggleVacationModeEnabled.setChecked(false)
                    clickVacation()
                    runOnUiThread(Runnable { ToastHelper.showTipError(R.string.vacationmode_max255days) })
                }
            } else if(needCheck) {
                runOnUiThread(Runnable { ToastHelper.showTipError(R.string.vacationmode_endtime_laterstart) })
            }
        }
    }

    /**
     * Takes both times in seconds; the span counts as allowed when it is at most the limit,
     * inclusive.
     */
    protected fun isCheckDay(startDay: Long, endDay: Long): Boolean {
        return endDay - startDay <= times
    }

    /**
     * Acts through the outer activity's binding, so messages must be handled while the activity's
     * views still exist.
     */
    inner class HandlerSeekBar(activity: VacationModeActivity) : Handler() {

        var activityWeakReference: WeakReference<VacationModeActivity> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            // Message 1 is the only one sent, from the seek bar touch handler after a refused
            // touch.
            if (msg.what == 1) {
                // reenable seekbar.
                binding.seekbarTargetTemperature.setIsEnabled(true)
            }
        }
    }

}
