/*
 * Converts a heating program between two JSON shapes. dataChange flattens the per-weekday lists of
 * a ListProgramItem into one JSONArray of timing blocks, each with a numeric mode, a "weekN"
 * repeat tag and start and end hour and minute. toBody goes the other way: it sorts
 * TimingBlockModle entries by repeat tag into per-weekday arrays of start time and temperature
 * type, under "name" and "data". updateProgram sends the toBody result through HouseImpl. The
 * seven day arrays are shared fields that initArray resets at the start of each toBody call, so
 * one instance cannot build two bodies at the same time.
 */
package com.sydelio.millheater.activity.program.editProgram

import com.sydelio.millheater.activity.program.editProgram.model.TimingBlockModle
import com.sydelio.millheater.data.AcResponseData.listProgram.ListProgramDataItem
import com.sydelio.millheater.data.AcResponseData.listProgram.ListProgramItem
import com.sydelio.millheater.http.impl.HouseImpl
import com.sydelio.millheater.utils.ILog

import org.json.JSONArray
import org.json.JSONObject

class Day_Night_ProgramPresenter {
    private lateinit var arrayMonday: JSONArray
    private lateinit var arrayTuesday: JSONArray
    private lateinit var arrayWednesday: JSONArray
    private lateinit var arrayThursday: JSONArray
    private lateinit var arrayFriday: JSONArray
    private lateinit var arraySaturday: JSONArray
    private lateinit var arraySunday: JSONArray

    /**
     * Sunday is tagged 0 and Monday to Saturday 1 to 6, the same "week0" to "week6" tags toBody
     * reads back; blocks are appended Monday first and Sunday last.
     */
    fun dataChange(listProgramItem: ListProgramItem): JSONArray{
        val timerList = JSONArray()
        timerList.apply {
            gainItem(listProgramItem.data.monday , 1 , this)
            gainItem(listProgramItem.data.tuesday , 2 , this)
            gainItem(listProgramItem.data.wednesday , 3 , this)
            gainItem(listProgramItem.data.thursday , 4 , this)
            gainItem(listProgramItem.data.friday , 5 , this)
            gainItem(listProgramItem.data.saturday , 6 , this)
            gainItem(listProgramItem.data.sunday , 0 , this)
        }

        return timerList
    }

    /**
     * Any other string maps to 5, which gainModeStr turns back into "off".
     */
    private fun gainMode(temperatureType : String):Int{
        return when(temperatureType){
            "comfort" -> 1
            "sleep" -> 2
            "away" -> 3
            else -> 5
        }

    }

    /**
     * Each entry ends where the next entry in the list starts, and the last one runs to 24:00; for
     * example, starts "06:00" and "22:30" give 6:00–22:30 and 22:30–24:00. End times follow list
     * order, not sorted time. A startTime without a colon throws on time[1], and non-numeric parts
     * throw in toInt.
     */
    private fun gainItem(listOriginal : List<ListProgramDataItem> , num : Int , timerList : JSONArray){
        for (i in listOriginal.indices) {
            val obj = JSONObject()
            obj.put("mode" , gainMode(listOriginal[i].temperatureType))
            val time = listOriginal[i].startTime.split(":")
            val startTimeHour = time[0]
            val startTimeMinute = time[1]
            obj.apply {
                put("blockId" , 0)
                put("repeat" , "week${num}")
                put("startTimeHour", startTimeHour.toInt())
                put("startTimeMinute", startTimeMinute.toInt())
                if(i==listOriginal.size-1){
                    put("endTimeHour", 24)
                    put("endTimeMinute", 0)
                }else{
                    val timeEnd = listOriginal[i+1].startTime.split(":")
                    val endTimeHour = timeEnd[0]
                    val endTimeMinute = timeEnd[1]
                    put("endTimeHour", endTimeHour.toInt())
                    put("endTimeMinute", endTimeMinute.toInt())
                }
            }
            timerList.put(obj)
        }
        ILog.p("timerList $timerList")
    }

    /**
     * The body from toBody is passed with houseId and programId, and the outcome goes to callback.
     */
    fun updateProgram(programName : String , programId : String , mList : List<TimingBlockModle> , houseId : String, houseImpl: HouseImpl, callback: HouseImpl.CommonCallback){
        houseImpl.updateRoomProgram(mList = toBody(programName , mList) ,houseId ,  programId, callback = callback)
    }

    /**
     * Returns null when the block's repeat tag differs from repeatCheck, so each block lands in at
     * most one day array. The start time joins the stored hour and minute strings with ':' and
     * adds no padding.
     */
    private fun gainObj(timingBlockModle: TimingBlockModle , repeatCheck : String) : JSONObject?{
        var obj : JSONObject? = null
        if(timingBlockModle.repeat == repeatCheck){
            obj = JSONObject()
            obj.put("startTime" , "${timingBlockModle.startTimeHourStr}:" + timingBlockModle.startTimeMinuteStr)
            obj.put("temperatureType" , gainModeStr(timingBlockModle.mode))
        }
        return obj
    }

    /**
     * Fresh arrays for each call keep blocks from an earlier toBody out of the new body.
     */
    private fun initArray(){
        arrayMonday = JSONArray()
        arrayTuesday = JSONArray()
        arrayWednesday = JSONArray()
        arrayThursday = JSONArray()
        arrayFriday = JSONArray()
        arraySaturday = JSONArray()
        arraySunday = JSONArray()
    }

    /**
     * Each block is tested against all seven tags, and a block whose repeat matches none of them
     * is dropped. Within a day, entries keep their mList order.
     */
    fun toBody(name : String , mList : List<TimingBlockModle>) : JSONObject{
        initArray()
        val body = JSONObject()
        body.put("name" , name)
        val data = JSONObject()

        for (i in 0 until mList.size){
            val blockModle =  mList[i]

            val  sunday = gainObj(blockModle , "week0")
            sunday?.let {
                arraySunday.put(it)
            }

            val  monday = gainObj(blockModle , "week1")
            monday?.let {
                arrayMonday.put(it)
            }

            val  tuesday = gainObj(blockModle , "week2")
            tuesday?.let {
                arrayTuesday.put(it)
            }

            val  wednesday = gainObj(blockModle , "week3")
            wednesday?.let {
                arrayWednesday.put(it)
            }

            val  thursday = gainObj(blockModle , "week4")
            thursday?.let {
                arrayThursday.put(it)
            }

            val  friday = gainObj(blockModle , "week5")
            friday?.let {
                arrayFriday.put(it)
            }

            val  saturday = gainObj(blockModle , "week6")
            saturday?.let {
                arraySaturday.put(it)
            }
        }

        data.put("sunday", arraySunday)
        data.put("monday", arrayMonday)
        data.put("tuesday" , arrayTuesday)
        data.put("wednesday" , arrayWednesday)
        data.put("thursday" , arrayThursday)
        data.put("friday" , arrayFriday)
        data.put("saturday" , arraySaturday)

        body.put("data" , data)
        return body
    }

    /**
     * Reverses gainMode for 1, 2 and 3; any other value, 5 included, becomes "off".
     */
    private fun gainModeStr(mode : Long):String{
        return when (mode) {
            1L -> "comfort"
            2L -> "sleep"
            3L -> "away"
            else -> "off"
        }
    }

}
