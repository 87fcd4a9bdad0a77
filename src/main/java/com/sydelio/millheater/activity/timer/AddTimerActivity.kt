/*
 * Screen for creating, editing or deleting one timer on a device, which is either a heater or an
 * air purifier. A caller starts it through startAddTimerActivity, and getExtra reads those extras
 * into the mode, device and timer fields. init then fills the hour and minute wheels and the
 * seven-day repeat list, and in update mode it also loads the saved timer's values. Repeat days
 * and the chosen action live in the clTimerSettings tags (tag1, tag2, selectedOption2), which
 * onActivityResult overwrites when a sub-screen returns. On save, the wheels and tags become
 * minutes of the day, weekday numbers and a state string sent through DeviceImpl, and success
 * closes the screen.
 */
package com.sydelio.millheater.activity.timer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.bean.TimerItems
import com.sydelio.millheater.activity.device.airpurifier.AirSelectOptionActivity
import com.sydelio.millheater.activity.device.airpurifier.settings.AirSettingPresenter
import com.sydelio.millheater.activity.device.common.setting.SelectOptionActivity
import com.sydelio.millheater.activity.device.common.setting.TimerRepeatActivity
import com.sydelio.millheater.activity.timer.repeat.data.RepeatData
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.base.TransTopBaseActivity
import com.sydelio.millheater.data.AppConstant
import com.sydelio.millheater.databinding.ActivityAddTimerBinding
import com.sydelio.millheater.databinding.ItemDeviceDataBinding
import com.sydelio.millheater.http.impl.DeviceImpl
import com.sydelio.millheater.http.impl.HouseImpl
import com.sydelio.millheater.utils.DeviceManger
import com.sydelio.millheater.utils.FontUtils
import com.sydelio.millheater.utils.Pub
import com.sydelio.millheater.utils.ToastHelper
import com.sydelio.millheater.view.DeleteTimerDialog
import com.sydelio.millheater.view.wheelview.MyWheelView
import java.io.Serializable

/**
 * Heater and air purifier timers share this layout but keep the chosen action in different forms:
 * tag2 is an Int option type for air purifiers and a Boolean for heaters.
 */
class AddTimerActivity : TransTopBaseActivity() {

    private lateinit var binding: ActivityAddTimerBinding

    /**
     * Stays 0 until getExtra runs, then becomes EDIT_TIMER_MODE_ADD (1) or EDIT_TIMER_MODE_UPDATE
     * (2). If the intent has no extras it stays 0, so the title, delete button and save follow the
     * update branch, while the prefill in init, which tests for 2, is skipped.
     */
    private var editMode = 0

    /**
     * Holds seven entries, Monday first, after initRepeatData. The list position, not the name,
     * decides the weekday label in setTvRepeat and the number that gainRepeatOn sends.
     */
    private lateinit var repeatDataList: ArrayList<RepeatData>

    private var deviceId: String? = null

    private var subDomainId: String? = null

    /**
     * Id of the timer being edited. reqUpdateTask and reqDeleteTask unwrap it with !!, so it must
     * be present outside add mode.
     */
    private var taskId: String? = null

    /**
     * Timer passed in for editing; init reads it with !! only when editMode is 2.
     */
    private var editTimerBean: TimerItems? = null

    private var deleteTimerDialog: DeleteTimerDialog? = null

    private var deviceImpl: DeviceImpl? = null

    /**
     * When true, the state sent is built from tag2 by gainDescription; otherwise selectedOption2
     * drives gainTemperatureType.
     */
    var isAirPurifier = false

    override fun getLayoutId(): Int {
        return R.layout.activity_add_timer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view binding is inflated and set as content before init, because every step of init
        // reads it.
        binding = ActivityAddTimerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }


    /**
     * The list is created first because initRepeatData and setTvRepeat fill it later. getExtra
     * must run before the checks below on editMode, isAirPurifier and subDomainId.
     */
    private fun init() {
        repeatDataList = ArrayList()
        initUI()
        getExtra()
        initListener()
        setPageStatusBarColor(resources.getColor(R.color.transparent), true)
        if (editMode == 1) {
            binding.tvTitle.text = getString(R.string.independentdevice_add_timer_title)
        } else {
            binding.tvTitle.text = getString(R.string.edit_timer)
        }
        // The default repeat is never. tag1 = ONCE is the value gainRepeatOn reads as no days.
        binding.clTimerSettings.setValue1(getString(R.string.independentdevice_add_timer_repeat_never))
        binding.clTimerSettings.tag1 = ONCE
        deviceImpl = DeviceImpl()
        //编辑模式和添加模式Ui
        binding.btnDeleteTimer.visibility = if (editMode == 1) View.GONE else View.VISIBLE
        //初始化时间选择器
        initTimerSelecter()
        //初始化是否循环数据
        initRepeatData()
        // An air purifier defaults to manual at the device's top fan speed. tag2 of 7 or 6 is the
        // option index that gainDescription turns into MANUAL_LEVEL8 or MANUAL_LEVEL7.
        if (isAirPurifier) {
            val airManual = getString(R.string.air_purifier_manual)
            val airSpeed = getString(R.string.air_purifier_fan_speed)
            binding.clTimerSettings.setValue2(airManual + " | " + airSpeed + " " + AirSettingPresenter.gainMaxSpeed(
                subDomainId!!
            ))
            binding.clTimerSettings.tag2 = if (DeviceManger.gainInstance().isBigAir(
                    subDomainId
                )
            ) 7 else 6 //manual option type
        } else {
            //打开或关闭温度
            binding.clTimerSettings.setValue2(getString(R.string.independentdevice_add_timer_turnon))
            // For a heater, selectedOption2 1 means turn on, which gainTemperatureType sends as
            // NORMAL.
            binding.clTimerSettings.tag2 = true
            binding.clTimerSettings.selectedOption2 = 1
        }
        // The prefill runs after initRepeatData because setTvRepeat ticks entries of that list.
        if (editMode == 2) {
            val tempTime = editTimerBean!!.activationTime
            // activationTime is minutes past midnight. For example, 450 gives hour 7 and minute
            // 30, which are used directly as wheel positions because each position equals its
            // value.
            val tempH = tempTime / 60
            val tempM = tempTime - tempH*60

            binding.wheelViewHour.currentItem = tempH
            binding.wheelViewMinute.currentItem = tempM

            val timerRepeat = editTimerBean!!.repeatOn


            binding.etTimerName.setText(editTimerBean!!.name)

            // The saved day names are copied into a new list, and a null repeatOn is passed on as
            // null.
            setTvRepeat(timerRepeat?.let { ArrayList(it) })

            if (isAirPurifier) {
                // The stored setting string, such as MANUAL_LEVEL3, is shown as its label and
                // turned back into an option type for tag2.
                val manualSetting = gainStrByTimeSetting(editTimerBean!!.setting)
                binding.clTimerSettings.setValue2(manualSetting)
                binding.clTimerSettings.tag2 = AirSettingPresenter.gainOptionTypeBySetting(editTimerBean!!.setting)
            } else {
                // The stored heater state is converted to its label and back to the 1–4 option
                // number, with unknown strings treated as turn on.
                val temperature = editTimerBean!!.setting
                binding.clTimerSettings.setValue2(getString(gainTemperatureText(temperature)))
                binding.clTimerSettings.tag2 = editTimerBean!!.setting == "normal"
                binding.clTimerSettings.selectedOption2 = gainTemperatureIntType(editTimerBean!!.setting)
            }
        }

        // Created only after the rest of init; confirming the dialog sends the delete request.
        deleteTimerDialog = DeleteTimerDialog(this) {
            reqDeleteTask()
        }
    }

    private fun initListener() {
        binding.btnBack.setOnClickListener { finish() }
        binding.tvSave.setOnClickListener { clickSave() } //保存
        // The isShowing check keeps a second tap from opening the dialog again while it is
        // visible.
        binding.btnDeleteTimer.setOnClickListener {
            if (deleteTimerDialog != null && deleteTimerDialog!!.isShowing) {
                return@setOnClickListener
            }
            deleteTimerDialog!!.show()
        } //删除
        // Sends a copy, so the repeat screen's choices reach this list only through
        // onActivityResult. Request code 1 is REQ_CODE_REPEAT.
        binding.clTimerSettings.onItem1Click = {
            val intent = Intent(this@AddTimerActivity, TimerRepeatActivity::class.java)
            intent.putExtra("repeatDataList", ArrayList(repeatDataList))
            startActivityForResult(intent, 1)
        } //重复选择
        binding.clTimerSettings.onItem2Click = {
            //打开或者关闭选择
            if (isAirPurifier) {
                // In air mode tag2 is always set as an Int, so its string form parses back to the
                // current option type.
                val map = HashMap<String, Serializable>()
                map["optionType"] = binding.clTimerSettings.tag2.toString().toInt()
                map["subDomainId"] = subDomainId as Serializable
                pageJump(AirSelectOptionActivity::class.java, map, REQ_CODE_OPTION_AIR)
            } else {
                val intent = Intent(
                    this@AddTimerActivity,
                    SelectOptionActivity::class.java
                )
                // Passes the current selectedOption2 and whether subDomainId is a floor heater.
                intent.putExtra(
                    "optionType",
                    binding.clTimerSettings.selectedOption2
                )
                val isFloorHeater = DeviceManger.isFloor(subDomainId)
                intent.putExtra("isFloorHeater", isFloorHeater)
                startActivityForResult(intent, REQ_CODE_OPTION)
            }

        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results leave every field unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when(requestCode) {
                REQ_CODE_REPEAT -> {
                    //重复选择界面返回
                    repeatDataList.clear()
                    val repeatDataListTemp =
                        data!!.getSerializableExtra("repeatDataList") as? MutableList<RepeatData?>
                    repeatDataListTemp?.filterNotNull()?.let { repeatDataList.addAll(it) }
                    setTvRepeat(null)
                }
                REQ_CODE_OPTION -> {
                    // 温度选择界面返回
                    val optionType = data!!.getIntExtra("optionType", 2)
                    binding.clTimerSettings.selectedOption2 = optionType
                    if (optionType == 1) {
                        binding.clTimerSettings.setValue2(getString(R.string.independentdevice_add_timer_turnon))
                        binding.clTimerSettings.tag2 = true
                    } else if (optionType == 2) {
                        binding.clTimerSettings.setValue2(getString(R.string.independentdevice_add_timer_turnoff))
                        binding.clTimerSettings.tag2 = false
                    } else if (optionType == 3) {
                        binding.clTimerSettings.setValue2(getString(R.string.turn_on_with_night_mode))
                        binding.clTimerSettings.tag2 = true
                    } else if (optionType == 4) {
                        binding.clTimerSettings.setValue2(getString(R.string.turn_off_with_night_mode))
                        binding.clTimerSettings.tag2 = true
                    }
                }
                REQ_CODE_OPTION_AIR -> {
                    // 空气净化器选择返回
                    val optionType = data!!.getIntExtra("optionType", 0xb)
                    binding.clTimerSettings.setValue2(AirSettingPresenter.gainStrByOptionType(optionType))
                    binding.clTimerSettings.tag2 = optionType
                }
            }
        }
    }

    private fun getExtra() {
        // Keys are read only when extras exist; without them every field keeps its default.
        if (intent != null && intent.extras != null) {
            deviceId = intent.extras!!.getString(
                DEVICE_ID
            )
            subDomainId = intent.extras!!.getString(
                SUB_DOMAIN_ID
            )
            taskId = intent.extras!!.getString(
                TASK_ID
            )
            // Only a true IS_ADD gives add mode. A missing key reads as false and so gives update
            // mode.
            editMode = if (intent.extras!!.getBoolean(
                    IS_ADD
                )
            ) EDIT_TIMER_MODE_ADD else EDIT_TIMER_MODE_UPDATE
            // Read back as Serializable, matching how startAddTimerActivity puts the bean.
            editTimerBean =
                intent.extras!!.getSerializable(TIMER_BEAN) as TimerItems?
            isAirPurifier = intent.extras!!.getBoolean(
                IS_AIR_PURIFIER
            )
        }
    }

    companion object {
        const val DEVICE_ID = "deviceId"
        const val SUB_DOMAIN_ID = "subDomainId"
        const val TASK_ID = "taskId"
        const val EDIT_TIMER_MODE_ADD = 1
        const val EDIT_TIMER_MODE_UPDATE = 2
        const val IS_ADD = "isAdd"
        const val TIMER_BEAN = "timerBean"
        const val ONCE = "once"
        const val IS_AIR_PURIFIER = "isAirPurifier"
        const val REQ_CODE_REPEAT = 1
        const val REQ_CODE_OPTION = 2
        const val REQ_CODE_OPTION_AIR = 3

        /**
         * Uses plain startActivity: this screen returns no result to the caller and just finishes
         * after a successful request.
         */
        fun startAddTimerActivity(
            context: Context, deviceId: String, subDomainId: String,
            taskId: String, isAdd: Boolean, timerBean: TimerItems?,
            isAirPurifier: Boolean
        ) {
            val intent = Intent(context, AddTimerActivity::class.java)
            intent.putExtra(DEVICE_ID, deviceId)
            intent.putExtra(SUB_DOMAIN_ID, subDomainId)
            intent.putExtra(TASK_ID, taskId)
            intent.putExtra(IS_ADD, isAdd)
            intent.putExtra(TIMER_BEAN, timerBean)
            intent.putExtra(IS_AIR_PURIFIER, isAirPurifier)
            context.startActivity(intent)
        }
    }

    /**
     * Fills in the default timer name and styles both wheels before getExtra or any prefill runs.
     */
    private fun initUI() {
        binding.etTimerName.setTitleText(getString(R.string.independentdevice_add_timer_timername))
        binding.etTimerName.setText(getString(R.string.independentdevice_timer_title))
        binding.etTimerName.hideEndDrawable()

        //初始化滚轮
        initSelector(binding.wheelViewHour)
        initSelector(binding.wheelViewMinute)
        binding.clTimerSettings.initUI(
            getString(R.string.independentdevice_add_timer_repeat_title),
            getString(R.string.independentdevice_add_timer_option)
        )
    }

    /**
     * Shows five visible rows and is cyclic, so scrolling past 23 or 59 wraps back to 00. The
     * centre text is larger and darker than the faded outer rows.
     */
    private fun initSelector(itemSelector: MyWheelView) {
        itemSelector.setItemsVisibleCount(5)
        itemSelector.setTextSize(36F, 24F)
        itemSelector.setDividerColor(itemSelector.resources.getColor(R.color.transprent))
        itemSelector.setCyclic(true)
        itemSelector.setAlphaGradient(true) // 启用透明度渐变
        itemSelector.setTextColorCenter(
            Color.parseColor("#231F20"),
            FontUtils.getTypeFaceMLight()
        )
        itemSelector.setTextColorOut(Color.parseColor("#A7A4A4"), FontUtils.getTypeFaceMLight())
    }



    /**
     * Hides the icon and value of a settings row so only its title shows.
     */
    private fun initSettings(biding: ItemDeviceDataBinding, title: String) {
        biding.ivType.visibility = View.GONE
        biding.tvValue.visibility = View.GONE
        biding.tvTitle.text = title
    }


    /**
     * Labels are zero-padded, but each wheel position equals its value (position 7 shows 07).
     * gainActiveTime and the prefill in init rely on this.
     */
    private fun initTimerSelecter() {
        binding.wheelViewHour.setCyclic(true)
        binding.wheelViewMinute.setCyclic(true)
        val hoursArrays = ArrayList<String>() // 小时
        val minuteArrays = ArrayList<String>() // 分钟
        for (i in 0..23) {
            hoursArrays.add(if (i < 10) "0$i" else "$i")
        }
        binding.wheelViewHour.setAdapter(ArrayWheelAdapter(hoursArrays))
        for (i in 0..59) {
            minuteArrays.add(if (i < 10) "0$i" else "$i")
        }
        binding.wheelViewMinute.setAdapter(ArrayWheelAdapter(minuteArrays))
    }

    /**
     * The order is Monday to Sunday. setTvRepeat maps positions 0–6 to these days, and (i + 1) % 7
     * gives Monday 1 through Sunday 0.
     */
    private fun initRepeatData() {
        repeatDataList.add(RepeatData("Monday"))
        repeatDataList.add(RepeatData("Tuesday"))
        repeatDataList.add(RepeatData("Wednesday"))
        repeatDataList.add(RepeatData("Thursday"))
        repeatDataList.add(RepeatData("Friday"))
        repeatDataList.add(RepeatData("Saturday"))
        repeatDataList.add(RepeatData("Sunday"))
    }

    /**
     * With a list of saved day names (the edit prefill), it first re-ticks repeatDataList from
     * them; with null it just renders the current ticks. In both cases it rebuilds the visible
     * label and tag1.
     */
    private fun setTvRepeat(repeatOn: ArrayList<String>?) {
        //设置重复界面数据赋值
        if (repeatOn != null) {
            //edit模式
            val repeatNameText = Pub.getTimerRepeat(repeatOn)
            // This label is replaced by weekLoop at the end of the method.
            binding.clTimerSettings.setValue1(repeatNameText)
            //循环复制edit模式的已选择数据
            for (repeatDataItem in repeatDataList) {
                repeatDataItem.isChecked = false
            }
            for (i in repeatOn.indices) {
                for (j in repeatDataList.indices) {
                    if (repeatOn[i] == repeatDataList[j].getDay()) {
                        repeatDataList[j].isChecked = true
                        break
                    }
                }
            }
        }
        val sb = StringBuffer()
        var isOnce = true
        //循环 展示数据
        for (i in repeatDataList.indices) {
            if (i == 0 && repeatDataList[i].isChecked) {
                sb.append(getString(R.string.programpage_program_mon))
                isOnce = false
            } else if (i == 1 && repeatDataList[i].isChecked) {
                if (!TextUtils.isEmpty(sb.toString())) {
                    sb.append(",")
                }
                sb.append(getString(R.string.programpage_program_tue))
                isOnce = false
            } else if (i == 2 && repeatDataList[i].isChecked) {
                if (!TextUtils.isEmpty(sb.toString())) {
                    sb.append(",")
                }
                sb.append(getString(R.string.programpage_program_wed))
                isOnce = false
            } else if (i == 3 && repeatDataList[i].isChecked) {
                if (!TextUtils.isEmpty(sb.toString())) {
                    sb.append(",")
                }
                sb.append(getString(R.string.programpage_program_thu))
                isOnce = false
            } else if (i == 4 && repeatDataList[i].isChecked) {
                if (!TextUtils.isEmpty(sb.toString())) {
                    sb.append(",")
                }
                sb.append(getString(R.string.programpage_program_fri))
                isOnce = false
            } else if (i == 5 && repeatDataList[i].isChecked) {
                if (!TextUtils.isEmpty(sb.toString())) {
                    sb.append(",")
                }
                sb.append(getString(R.string.programpage_program_sat))
                isOnce = false
            } else if (i == 6 && repeatDataList[i].isChecked) {
                if (!TextUtils.isEmpty(sb.toString())) {
                    sb.append(",")
                }
                isOnce = false
                sb.append(getString(R.string.programpage_program_sun))
            }
        }

        //不循环
        if (isOnce) {
            // With no ticked day, tag1 goes back to ONCE.
            binding.clTimerSettings.tag1 = ONCE
        } else {
            // Otherwise tag1 becomes week[...] with (i + 1) % 7 for each ticked day. Monday and
            // Wednesday give week[1,3,], and setLength drops the trailing comma to leave
            // week[1,3]. This branch always has at least one number, so the trim never cuts the
            // bracket.
            val sBuffer = StringBuffer()
            sBuffer.append("week[")
            for (i in repeatDataList.indices) {
                if (repeatDataList[i].isChecked) {
                    sBuffer.append("${(i + 1) % 7},")
                }
            }
            sBuffer.setLength(sBuffer.length - 1)
            sBuffer.append("]")
            binding.clTimerSettings.tag1 = sBuffer.toString()
        }

        // The label is never when no day is ticked, otherwise the joined day labels.
        val weekLoop: String =
            if (isOnce) getString(R.string.independentdevice_add_timer_repeat_never) else sb.toString()
        binding.clTimerSettings.setValue1(weekLoop)
    }

    /**
     * editMode 1 creates a timer; any other value, including 0, updates one.
     */
    private fun clickSave() {
        val name = binding.etTimerName.getText()
        //判断是编辑还是添加
        if (editMode == 1) {
            reqAddTask(name)
        } else {
            reqUpdateTask(name)
        }
    }

    private fun gainHouseId(): String {
        return AppConstant.selectHomeId
    }

    /**
     * Minutes past midnight: wheel positions 7 and 30 give 450.
     */
    private fun gainActiveTime(): Int {
        return (binding.wheelViewHour.getCurrentItem() * 60
                + binding.wheelViewMinute.getCurrentItem())
    }

    /**
     * Maps the heater option 1–4 to the state string sent to the server; any other value counts as
     * NORMAL.
     */
    private fun gainTemperatureType(selectedOption: Int): String {
        return when (selectedOption) {
            1 -> AppConstant.NORMAL
            2 -> "off"
            3 -> AppConstant.TURN_ON_NIGHT_MODE
            4 -> AppConstant.TURN_OFF_NIGHT_MODE
            else -> AppConstant.NORMAL
        }
    }

    /**
     * Reverses gainTemperatureType for the prefill; unknown strings fall back to 1.
     */
    private fun gainTemperatureIntType(selectedOption: String): Int {
        return if (selectedOption == AppConstant.NORMAL) {
            1
        } else if (selectedOption == "off") {
            2
        } else if (selectedOption == AppConstant.TURN_ON_NIGHT_MODE) {
            3
        } else if (selectedOption == AppConstant.TURN_OFF_NIGHT_MODE) {
            4
        } else {
            1
        }
    }

    /**
     * Gives the label for a stored heater state. Unknown strings show the turn-on text, matching
     * the fallback in gainTemperatureIntType.
     */
    private fun gainTemperatureText(selectedOption: String): Int {
        return if (selectedOption == AppConstant.NORMAL) {
            R.string.independentdevice_add_timer_turnon
        } else if (selectedOption == "off") {
            R.string.independentdevice_add_timer_turnoff
        } else if (selectedOption == AppConstant.TURN_ON_NIGHT_MODE) {
            R.string.turn_on_with_night_mode
        } else if (selectedOption == AppConstant.TURN_OFF_NIGHT_MODE) {
            R.string.turn_off_with_night_mode
        } else {
            R.string.independentdevice_add_timer_turnon
        }
    }

    /**
     * 8 to 12 are named modes. Any other value is a manual level index, so 0 gives MANUAL_LEVEL1
     * and 7 gives MANUAL_LEVEL8.
     */
    private fun gainDescription(optionType: Int): String {
        return when (optionType) {
            8 -> "SLEEP"
            9 -> "BOOST"
            10 -> "SOFT_OFF"
            11 -> "HARD_OFF"
            12 -> "AUTO"
            else -> "MANUAL_LEVEL" + (optionType + 1)
        }
    }

    /**
     * Turns a stored air purifier setting into its display label using the application context.
     * MANUAL_LEVEL1 to 8 give "manual | fan speed N".
     */
    fun gainStrByTimeSetting(timeSetting: String): String {
        when (timeSetting) {
            "MANUAL_LEVEL1" -> return MyApplication.context!!.getString(R.string.air_purifier_manual)+" | " +MyApplication.context!!.getString(R.string.air_purifier_fan_speed) + " 1"
            "MANUAL_LEVEL2" -> return MyApplication.context!!.getString(R.string.air_purifier_manual)+" | " +MyApplication.context!!.getString(R.string.air_purifier_fan_speed) + " 2"
            "MANUAL_LEVEL3" -> return MyApplication.context!!.getString(R.string.air_purifier_manual)+" | " +MyApplication.context!!.getString(R.string.air_purifier_fan_speed) + " 3"
            "MANUAL_LEVEL4" -> return MyApplication.context!!.getString(R.string.air_purifier_manual)+" | " +MyApplication.context!!.getString(R.string.air_purifier_fan_speed)+ " 4"
            "MANUAL_LEVEL5" -> return MyApplication.context!!.getString(R.string.air_purifier_manual)+" | " +MyApplication.context!!.getString(R.string.air_purifier_fan_speed) + " 5"
            "MANUAL_LEVEL6" -> return MyApplication.context!!.getString(R.string.air_purifier_manual)+" | " +MyApplication.context!!.getString(R.string.air_purifier_fan_speed) + " 6"
            "MANUAL_LEVEL7" -> return MyApplication.context!!.getString(R.string.air_purifier_manual)+" | " +MyApplication.context!!.getString(R.string.air_purifier_fan_speed) + " 7"
            "MANUAL_LEVEL8" -> return MyApplication.context!!.getString(R.string.air_purifier_manual)+" | " +MyApplication.context!!.getString(R.string.air_purifier_fan_speed) + " 8"
            "AUTO" -> return MyApplication.context!!.getString(R.string.air_purifier_auto)
            "BOOST" -> return MyApplication.context!!.getString(R.string.air_purifier_boost)
            "SLEEP" -> return MyApplication.context!!.getString(R.string.statisticpage_mode_sleep)
            "HARD_OFF" -> return MyApplication.context!!.getString(R.string.air_purifier_hard_off)
            "SOFT_OFF" -> return MyApplication.context!!.getString(R.string.air_purifier_soft_off)
        }
        // An unrecognised setting gives an empty label.
        return ""
    }


    /**
     * Parses tag1 back into day numbers minus one, so week[1,3] gives [0, 2]. ONCE does not
     * contain week[, so the result is empty, meaning no repeat.
     */
    private fun gainRepeatOn(): ArrayList<Int> {
        val repeat = binding.clTimerSettings.tag1.toString()
        val result = ArrayList<Int>()
        if (repeat.contains("week[")) {
            // Strips the week[ prefix and the closing bracket, leaving only the comma-separated
            // numbers.
            val s = repeat.substring("week[".length, repeat.length - 1)
            val repeatParamders = s.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (repeatParamder in repeatParamders) {
                result.add(repeatParamder.toInt() - 1)
            }
        }
        return result
    }

    /**
     * Nothing is sent without a deviceId. The state comes from tag2 for air purifiers and from
     * selectedOption2 for heaters, and the fixed true flag is passed unchanged.
     */
    private fun reqAddTask(timerName:String) {
        if (deviceId != null) {
            val state: String = if(isAirPurifier){
                gainDescription(binding.clTimerSettings.tag2.toString().toInt())
            }else{
                gainTemperatureType(binding.clTimerSettings.selectedOption2)
            }
            // The progress dialog shown here is dismissed in both callbacks.
            progressDialog.show()
            deviceImpl!!.createTimer(
                deviceId!!,
                timerName,
                gainActiveTime(),
                gainRepeatOn(),
                state,
                true,
                object : HouseImpl.CommonCallback {
                    override fun onSuccess(data: String?, tag: String) {
                        progressDialog.dismiss()
                        ToastHelper.showTipSuccess(R.string.mill_success)
                        finish()
                    }

                    // On failure the screen stays open with the entered values.
                    override fun onFailure(message: String?, tag: String) {
                        progressDialog.dismiss()
                        ToastHelper.showTipError(message)
                    }
                })
        }
    }

    /**
     * Removes the timer identified by deviceId and taskId. It is reached only from the dialog
     * confirm, and the delete button is hidden in add mode.
     */
    private fun reqDeleteTask() {
        if (deviceId != null) {
            progressDialog.show()
            deviceImpl!!.deleteTimer(deviceId!!, taskId!!, object: DeviceImpl.CommonCallback {
                override fun onSuccess(data: String?, tag: String) {
                    progressDialog.dismiss()
                    ToastHelper.showTipSuccess(R.string.mill_success)
                    finish()
                }

                override fun onFailure(message: String?, tag: String) {
                    progressDialog.dismiss()
                    ToastHelper.showTipError(message)
                }
            })
        }


    }

    /**
     * Follows the same flow as reqAddTask but sends taskId to change an existing timer. The state
     * is computed even when deviceId is null, though nothing is sent then.
     */
    private fun reqUpdateTask(timerName: String) {
        val state: String?
        if(isAirPurifier){
            state = gainDescription(binding.clTimerSettings.tag2.toString().toInt())
        }else{
            state = gainTemperatureType(binding.clTimerSettings.selectedOption2)
        }
        if (deviceId != null) {
            progressDialog.show()
            deviceImpl!!.updateTimer(
                deviceId!!,
                taskId!!,
                timerName,
                gainActiveTime(),
                gainRepeatOn(),
                state,
                true,
                object: HouseImpl.CommonCallback {
                    override fun onSuccess(data: String?, tag: String) {
                        progressDialog.dismiss()
                        ToastHelper.showTipSuccess(R.string.mill_success)
                        finish()
                    }
                    override fun onFailure(message: String?, tag: String) {
                        progressDialog.dismiss()
                        ToastHelper.showTipError(message)
                    }
                })
        }
    }
}
