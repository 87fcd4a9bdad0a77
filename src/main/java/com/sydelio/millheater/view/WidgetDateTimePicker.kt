/*
 * Combines a calendar and a time picker in one inflated layout and reports the user's choices
 * through two callbacks that callers can replace. Each constructor inflates the binding, wires the
 * listeners, and then seeds currentHour, currentMinute, the time label and the picker from the
 * current clock. A time can be picked either in the inline picker or in a dialog that opens when
 * the time label is tapped. Both paths hide the inline picker, call onTimeSelected and refresh the
 * label. setTime changes the time from code and uses settingTime so that the picker's listener
 * does not treat that change as a user pick.
 */
package com.sydelio.millheater.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.data.localBean.AccountData
import com.sydelio.millheater.databinding.WidgetDateTimePickerBinding
import com.sydelio.millheater.utils.TimeUtils
import com.sydelio.millheater.view.vacationTime.VacationTimeDialogNew
import java.util.Date
import java.util.Locale

class WidgetDateTimePicker : ConstraintLayout {
    private val binding: WidgetDateTimePickerBinding

    /**
     * The JvmName on the setter stops the property's generated setter from clashing on the JVM
     * with the explicit setOnDateSelected below, which has the same signature.
     */
    @set:JvmName("onDateSelectedSet") var onDateSelected: (Int, Int, Int) -> Unit = { _, _, _ -> }
    fun setOnDateSelected(f: (Int, Int, Int) -> Unit) { onDateSelected = f }
    @set:JvmName("onTimeSelectedSet") var onTimeSelected: (Int, Int) -> Unit = { _, _ -> }
    fun setOnTimeSelected(f: (Int, Int) -> Unit) { onTimeSelected = f }

    /**
     * initListener must run only after binding is assigned, because it reaches into the binding's
     * views; all three constructors repeat this same setup.
     */
    constructor(context: Context) : super(context) {
        val inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = WidgetDateTimePickerBinding.inflate(inflater, this, true)
        initListener()
        val date = Date()
        currentHour = date.hours
        currentMinute = date.minutes
        showTime(date.hours, date.minutes)
        binding.timePicker.setHour(date.hours)
        binding.timePicker.setMinute(date.minutes)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = WidgetDateTimePickerBinding.inflate(inflater, this, true)
        initListener()
        val date = Date()
        currentHour = date.hours
        currentMinute = date.minutes
        showTime(date.hours, date.minutes)
        binding.timePicker.setHour(date.hours)
        binding.timePicker.setMinute(date.minutes)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        val inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = WidgetDateTimePickerBinding.inflate(inflater, this, true)
        initListener()
        val date = Date()
        currentHour = date.hours
        currentMinute = date.minutes
        showTime(date.hours, date.minutes)
        binding.timePicker.setHour(date.hours)
        binding.timePicker.setMinute(date.minutes)
    }

    /**
     * This value is passed to the time dialog unchanged, and this class does not otherwise read
     * it.
     */
    var indexWidget = 0
    fun setIndex(index: Int){
        indexWidget= index
    }

    var currentHour = 0
    var currentMinute = 0
    private var settingTime = false

    private fun initListener() {
        // CalendarView months are zero-based, so onDateSelected receives 0 for January.
        binding.calendar.setOnDateChangeListener { _, year, month, dayOfMonth ->
            onDateSelected.invoke(year, month, dayOfMonth)
        }
        binding.timePicker.setOnTimeChangedListener { _, hour, minute ->
            if (settingTime) return@setOnTimeChangedListener
            binding.timePicker.visibility = GONE
            onTimeSelected(hour, minute)
            showTime(hour, minute)
        }

        binding.tvTimeValue.setOnClickListener {
            // The dialog opens on currentHour/currentMinute, which the constructors, setTime and
            // a time picked here update.
            VacationTimeDialogNew.init2PickTimeView(
            context,indexWidget, { hour, minute ->
                currentHour = hour
                currentMinute = minute
                binding.timePicker.visibility = GONE
                onTimeSelected(hour, minute)
                showTime(hour, minute)
            }, currentHour, currentMinute).show()
        }
    }

    private fun showTime(hour: Int, minute: Int){
        // Each field is zero-padded to two digits, so 9 and 5 give "09:05", before TimeUtils
        // converts the text according to whether the account's hour system equals 1.
        val time = "%02d:%02d".format(Locale.getDefault(), hour, minute)
        binding.tvTimeValue.text = TimeUtils.getProgramTime(time, AccountData.getHourSystem(MyApplication.context) == 1)
    }

    fun showPicker() {
        binding.root.visibility = VISIBLE
    }

    fun hidePicker() {
        binding.root.visibility = GONE
    }

    fun isVisible() = binding.root.visibility == VISIBLE

    fun setDate(date: Long) {
        // CalendarView.date is measured in milliseconds since the epoch.
        binding.calendar.date = date
    }

    fun setTime(hour: Int, minute: Int) {
        currentHour = hour
        currentMinute = minute
        // The flag surrounds both setters, which run synchronously, so any listener calls they
        // trigger see it set.
        settingTime = true
        binding.timePicker.setHour(hour)
        binding.timePicker.setMinute(minute)
        settingTime = false
        showTime(hour, minute)
    }
}
