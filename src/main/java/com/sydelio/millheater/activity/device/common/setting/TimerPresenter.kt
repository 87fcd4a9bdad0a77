/*
 * Builds the values a timer editor needs: zero-padded number strings for pickers, the seven
 * weekday rows, and the repeat text. gainRepeatStr marks the weekday rows that match a list of day
 * names and joins the localized short names of the marked rows into display text. As a side effect
 * it stores the matching cycle code in timeCycle, either "once" or a "week[...]" list, so callers
 * should read timeCycle only after calling it. It depends on the Monday-to-Sunday row order that
 * gainRepeatDataList produces.
 */
package com.sydelio.millheater.activity.device.common.setting

import com.sydelio.millheater.R
import com.sydelio.millheater.activity.timer.repeat.data.RepeatData
import com.sydelio.millheater.application.MyApplication

class TimerPresenter {
    //添加计时器
    val timerAdd = 1

    //修改计时器
    val timerUpdate = 2

    //once: 一次性
    //week[1,2] 每周,
    var timeCycle: String? = ""

    /**
     * An editMode equal to timerAdd (1) means a new timer; any other value, including timerUpdate,
     * means editing.
     */
    fun isAddTimer(editMode: Int) = editMode == timerAdd

    /**
     * Returns min..max inclusive and pads single digits: gainTimeList(0, 3) gives
     * "00","01","02","03". It returns an empty list when min is greater than max.
     */
    fun gainTimeList(min: Int, max: Int): List<String> {
        val result = mutableListOf<String>()
        var i = min
        if (i <= max) {
            while (true) {
                result.add(
                    when {
                        i < 10 -> {
                            "0$i"
                        }
                        else -> "$i"
                    }
                )
                // This check comes before the increment so the loop stops exactly at max.
                if (i == max) {
                    break
                }
                i++
            }
        }
        return result
    }

    //获取重复数据list
    fun gainRepeatDataList(): List<RepeatData> {
        val result = mutableListOf<RepeatData>()
        // The position of each day matters: gainRepeatStr maps index 0 to Monday through index 6
        // to Sunday.
        result.add(RepeatData("Monday"))
        result.add(RepeatData("Tuesday"))
        result.add(RepeatData("Wednesday"))
        result.add(RepeatData("Thursday"))
        result.add(RepeatData("Friday"))
        result.add(RepeatData("Saturday"))
        result.add(RepeatData("Sunday"))
        return result
    }

    /**
     * Separates entries with commas: appending "Tue" to a buffer holding "Mon" gives "Mon,Tue".
     */
    fun appendStr(stringBuffer: StringBuffer, appendStr: String) {
        if (stringBuffer.isNotEmpty()) {
            stringBuffer.append(",")
        }
        stringBuffer.append(appendStr)
    }

    //获取重复时间Text
    fun gainRepeatStr(
        repeatOn: ArrayList<String>?,
        repeatDataList: List<RepeatData>
    ): String {
        // When repeatOn is null, the existing isChecked flags are kept. Otherwise every flag is
        // reset and then set again from the names in repeatOn.
        if (repeatOn != null) {
            for (i in repeatDataList.indices) {
                repeatDataList[i].isChecked = false
            }
            for (repeat in repeatOn.indices) {
                for (data in repeatDataList.indices) {
                    // Each name is compared with the row's day field, and only the first matching
                    // row is checked.
                    if (repeatOn[repeat] == repeatDataList[data].day) {
                        repeatDataList[data].isChecked = true
                        break
                    }
                }

            }
        }
        val context = MyApplication.getContext()!!
        val buffer = StringBuffer()
        var noCheck = true
        for (i in repeatDataList.indices) {
            if (repeatDataList[i].isChecked) {
                when (i) {
                    0 -> appendStr(
                        buffer,
                        context.getString(R.string.programpage_program_mon)
                    )
                    1 -> appendStr(
                        buffer,
                        context.getString(R.string.programpage_program_tue)
                    )
                    2 -> appendStr(
                        buffer,
                        context.getString(R.string.programpage_program_wed)
                    )
                    3 -> appendStr(
                        buffer,
                        context.getString(R.string.programpage_program_thu)
                    )
                    4 -> appendStr(
                        buffer,
                        context.getString(R.string.programpage_program_fri)
                    )
                    5 -> appendStr(
                        buffer,
                        context.getString(R.string.programpage_program_sat)
                    )
                    6 -> appendStr(
                        buffer,
                        context.getString(R.string.programpage_program_sun)
                    )
                }
                noCheck = false
            }
        }

        if (!noCheck) {
            val time = buffer.toString() //Daily拼接
            //每周的哪一天
            val weekBuffer = StringBuffer()
            weekBuffer.append("week[")
            for (i in repeatDataList.indices) {
                if (repeatDataList[i].isChecked) {
                    // The codes run from Monday 1 to Saturday 6, with Sunday 0, so checking Monday
                    // and Sunday gives "week[1,0]".
                    weekBuffer.append("${(i + 1) % 7},")
                }
            }
            // Drops the trailing comma. This branch runs only when at least one day is checked, so
            // the buffer always ends with one.
            weekBuffer.setLength(weekBuffer.length - 1)
            weekBuffer.append("]")
            timeCycle = weekBuffer.toString()

            return time
        } else {
            // When no day is checked, the timer runs one time only.
            timeCycle = "once"
            return context.getString(R.string.independentdevice_add_timer_repeat_never)
        }

    }
}
