/*
 * Holds one heating week program for editing: getProgram(programId) fetches it and
 * prepareProgramList turns each day's start times into blocks with start and end times, stored in
 * readyProgramList in Monday to Sunday order. Each edit (editAddMode, deleteMode with a save,
 * updateDayProgram, revertDayProgram) builds a copy of the week and sends the whole week through
 * updateProgram. readyProgramList is replaced only when the save succeeds, and the LiveData flags
 * then tell the screen what happened. Days are matched everywhere by their localized short-name
 * strings, so any new day lookup must use the same string resources.
 */
package com.sydelio.millheater.activity.program.editProgram

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.program.data.ProgramDay
import com.sydelio.millheater.activity.program.editProgram.model.ItemDay
import com.sydelio.millheater.activity.program.editProgram.model.ItemProgramType
import com.sydelio.millheater.activity.program.editProgram.model.NewProgramDay
import com.sydelio.millheater.activity.program.editProgram.model.NewProgramItem
import com.sydelio.millheater.data.AcResponseData.listProgram.ListProgramData
import com.sydelio.millheater.data.AcResponseData.listProgram.ListProgramDataItem
import com.sydelio.millheater.data.AcResponseData.listProgram.ListProgramItem
import com.sydelio.millheater.data.AppConstant
import com.sydelio.millheater.http.impl.HouseImpl
import com.sydelio.millheater.ui.BaseViewModel
import com.sydelio.millheater.utils.JsonUtils
import com.sydelio.millheater.utils.TimeUtils
import com.sydelio.millheater.utils.ToastHelper

import java.util.UUID

import kotlinx.coroutines.CoroutineScope

import org.json.JSONObject

class WeeklyProgramViewModel(
    application: Application,
    coroutineScope: CoroutineScope
) : BaseViewModel(application, coroutineScope) {
    /**
     * The day the screen is editing. updateDayProgram's success path and getUpdatedDay
     * force-unwrap it, so it must be set before those calls.
     */
    @JvmField var selectedDay: NewProgramDay? = null
    /**
     * Snapshot that revertDayProgram writes back. setSelectedDayFromAdapter takes it with a plain
     * copy(), while setSelectedDayPrevious also copies each item.
     */
    private var selectedDayPrevious: NewProgramDay? = null
    /**
     * The block being edited. editAddMode looks up this block's type, start and end in each
     * previous day to remove it before adding the new one.
     */
    private var selectedMode: NewProgramItem? = null
    private val houseImpl = HouseImpl()
    /**
     * houseId, programId and programName are filled only by a successful getProgram; until then
     * updateProgram sends empty strings.
     */
    private var houseId = ""
    private var programId  = ""
    private var programName  = ""
    /**
     * The saved week. After prepareProgramList it holds seven days in Monday to Sunday order, and
     * edits replace its contents only after the server accepts them.
     */
    private var readyProgramList = ArrayList<NewProgramDay>()
    /**
     * Copied day used by updateReadyProgramList, which force-unwraps it when the target day
     * exists.
     */
    @JvmField var copiedDay: NewProgramDay? = null

    /**
     * Posted true once the week is built; null is the reset state set by clearGetProgramSuccess.
     */
    var getProgramSuccess = MutableLiveData<Boolean?>()

    fun clearSelected() {
        selectedDay = null
        selectedMode = null
    }

    fun setSelectedMode(mode: NewProgramItem) {
        selectedMode = mode
    }

    fun setSelectedDay(day: NewProgramDay) {
        selectedDay = day
    }

    fun getSelectedMode(): NewProgramItem? {
        return selectedMode
    }

    fun getSelectedDay(): NewProgramDay? {
        return selectedDay
    }

    fun clearGetProgramSuccess() {
        getProgramSuccess.value = null
    }

    /**
     * Returns the live list itself, so changes a caller makes to it change this view model's
     * state.
     */
    fun getProgram() = readyProgramList

    /**
     * Replaces the contents in place, so the list instance returned by getProgram() stays the
     * same.
     */
    fun setProgram(list: ArrayList<NewProgramDay>) {
        readyProgramList.clear()
        readyProgramList.addAll(list)
    }

    fun getCopiedDay(): NewProgramDay? {
        return copiedDay
    }

    fun setCopiedDay(day: NewProgramDay) {
        copiedDay = day
    }

    /**
     * True after any successful save, false after a failed save or a failed delete.
     */
    var onUpdate = MutableLiveData<Boolean?>()

    fun clearOnUpdate() {
        onUpdate.value = null
    }

    /**
     * Set true only by the success paths of editAddMode and updateDayProgram.
     */
    var onTimeUpdate = MutableLiveData<Boolean?>()

    fun clearOnTimeUpdate() {
        onTimeUpdate.value = null
    }

    /**
     * Set true when editAddMode would leave a day with more blocks than MAX_PROGRAMS_ALLOWED; in
     * that case nothing is saved.
     */
    var moreThanAllowedPrograms = MutableLiveData<Boolean?>()

    fun clearMoreThanAllowedPrograms() {
        moreThanAllowedPrograms.value = null
    }

    /**
     * If no stored day has this name, both the selection and the snapshot become null.
     */
    fun setSelectedDayFromAdapter(day: ItemDay) {
        var newProgramDay = readyProgramList.find { it.day == day.day }?.copy()
        this.selectedDay = newProgramDay
        selectedDayPrevious = newProgramDay?.copy()
    }

    /**
     * Finds the stored day again by name but keeps the current selection's own items, copied one
     * by one. The result is null if nothing is selected or the name is not found.
     */
    fun updateSelectedDay() {
        selectedDay = readyProgramList.find {
            it.day == selectedDay?.day
        }?.copy(items = selectedDay?.items?.map { it.copy() }?.toMutableList() ?: mutableListOf())
    }

    fun getNewProgramDayFromItemDay(day: ItemDay): NewProgramDay? {
        return readyProgramList.find { it.day == day.day }?.copy()
    }

    /**
     * Throws NullPointerException when no stored day matches. The items are set on the copy only,
     * so the stored day keeps its own list reference.
     */
    fun getNewProgramDayFromItemDayAndCopyItems(
        day: ItemDay,
        items: List<NewProgramItem>
    ): NewProgramDay {
        val newProgramDay = readyProgramList.find { it.day == day.day }?.copy()!!
        newProgramDay.items = items.toMutableList()
        return newProgramDay
    }

    fun setSelectedDayPrevious(day: NewProgramDay?) {
        selectedDayPrevious = day?.copy(items = day.items.map { it.copy() }.toMutableList())
    }

    /**
     * Pastes the copied day's items into the matching stored day in place, with no server call. An
     * unknown day leaves the list unchanged.
     */
    fun updateReadyProgramList(day: ItemDay): ArrayList<NewProgramDay> {
        val readyListProgramDayIndex = readyProgramList.indexOfFirst { it.day == day.day }
        if (readyListProgramDayIndex != -1) {
            readyProgramList[readyListProgramDayIndex].items.clear()
            readyProgramList[readyListProgramDayIndex].items.addAll(copiedDay!!.items)
        }
        return readyProgramList
    }

    fun getSelectedPreviousDay(): NewProgramDay? {
        return selectedDayPrevious
    }

    /**
     * True after a successful revert, false after a failed one.
     */
    var onReverse = MutableLiveData<Boolean?>()

    fun clearOnReverse() {
        onReverse.value = null
    }
    /**
     * The parameter shadows the programId property, so the success callback writes the property
     * through this@WeeklyProgramViewModel. A failure only shows an error toast and leaves all
     * state as it was.
     */
    fun getProgram(programId: String) {
        houseImpl.getRoomProgram(programId ,object :HouseImpl.CommonCallback{
            override fun onFailure(message: String?, TAG: String) {
                ToastHelper.showTipError(message)
            }
            override fun onSuccess(data: String?, TAG: String) {
                val programList = JsonUtils.fromJsonToO(data, ListProgramItem::class.java)

                houseId = programList.houseId
                this@WeeklyProgramViewModel.programId = programList.id
                programName = programList.name
                prepareProgramList(programList)

            }
        })
    }
    /**
     * The seven days are built in a fixed Monday to Sunday order with localized short names.
     * getDaysIsAdd and getDaysIsEdit use the same order.
     */
    private fun prepareProgramList(programList: ListProgramItem) {
        val days = arrayListOf<NewProgramDay>()
        days.add(NewProgramDay(
            context.getString(R.string.programpage_program_mon),
            prepareProgramDay(programList.data.monday)
        ))
        days.add(NewProgramDay(
            context.getString(R.string.programpage_program_tue),
            prepareProgramDay(programList.data.tuesday)
        ))
        days.add(NewProgramDay(
            context.getString(R.string.programpage_program_wed),
            prepareProgramDay(programList.data.wednesday)
        ))
        days.add(NewProgramDay(
            context.getString(R.string.programpage_program_thu),
            prepareProgramDay(programList.data.thursday)
        ))
        days.add(NewProgramDay(
            context.getString(R.string.programpage_program_fri),
            prepareProgramDay(programList.data.friday)
        ))
        days.add(NewProgramDay(
            context.getString(R.string.programpage_program_sat),
            prepareProgramDay(programList.data.saturday)
        ))
        days.add(NewProgramDay(
            context.getString(R.string.programpage_program_sun),
            prepareProgramDay(programList.data.sunday)
        ))

        readyProgramList.clear()
        readyProgramList.addAll(days)
        getProgramSuccess.postValue(true)
    }
    /**
     * The server sends only start times, so each block ends where the next one starts and the last
     * ends at the program_time_twelve_p string. For example, entries starting at A and B give
     * blocks A–B and B–twelve_p. An empty day gives an empty list, and each load makes fresh
     * random ids.
     */
    private fun prepareProgramDay(data: List<ListProgramDataItem>): ArrayList<NewProgramItem> {
        val day = arrayListOf<NewProgramItem>()
        data.forEachIndexed { idx, item ->
            if (idx + 1 < data.size) {
                val nextItem = data[idx + 1]
                day.add(NewProgramItem(
                    id = UUID.randomUUID().toString(),
                    programType = item.temperatureType,
                    startTime = TimeUtils.addLeadingZeros(item.startTime),
                    endTime = TimeUtils.addLeadingZeros(nextItem.startTime)))
            } else {
                day.add(NewProgramItem(
                    id = UUID.randomUUID().toString(),
                    programType = item.temperatureType,
                    startTime = TimeUtils.addLeadingZeros(item.startTime),
                    endTime = TimeUtils.addLeadingZeros(getString(R.string.program_time_twelve_p))))
            }
        }
        return day
    }

    /**
     * Reverse of prepareProgramDay: only type and start time are sent, because the end times are
     * rebuilt from the next start on load. A day whose name matches no ProgramDay resource is
     * dropped, a later day with the same name overwrites an earlier one, and missing days are sent
     * as empty lists.
     */
    private fun convertToListProgramData(days: List<NewProgramDay>): ListProgramData {
        val dayMap = mutableMapOf<ProgramDay, List<ListProgramDataItem>>()
        days.forEach { newProgramDay ->
            val programDay = ProgramDay.values().find {
                context.getString(it.nameRes) == newProgramDay.day
            }
            if (programDay != null) {
                dayMap[programDay] = newProgramDay.items.map {
                    ListProgramDataItem(
                        temperatureType = it.programType,
                        startTime = it.startTime.formatTime()
                    )
                }
            }
        }

        return ListProgramData(
            sunday = dayMap[ProgramDay.SUNDAY] ?: emptyList(),
            monday = dayMap[ProgramDay.MONDAY] ?: emptyList(),
            wednesday = dayMap[ProgramDay.WEDNESDAY] ?: emptyList(),
            saturday = dayMap[ProgramDay.SATURDAY] ?: emptyList(),
            thursday = dayMap[ProgramDay.THURSDAY] ?: emptyList(),
            friday = dayMap[ProgramDay.FRIDAY] ?: emptyList(),
            tuesday = dayMap[ProgramDay.TUESDAY] ?: emptyList()
        )
    }
    /**
     * Sends the whole week as {name, data} and only reports success or failure; the caller decides
     * what local state to commit.
     */
    fun updateProgram(list: ArrayList<NewProgramDay>, callback: (Boolean) -> Unit) {
        val programData = convertToListProgramData(list)
        val json = JSONObject()
        // Gson output is parsed back into a JSONObject so that data nests as an object rather than
        // as a quoted string.
        val programDataJson = JSONObject(Gson().toJson(programData))

        json.put(AppConstant.NAME, programName)
        json.put(AppConstant.DATA, programDataJson)

        houseImpl.updateRoomProgram(json, houseId, programId, object : HouseImpl.CommonCallback {
            override fun onFailure(message: String?, TAG: String) {
                callback.invoke(false)
            }

            override fun onSuccess(data: String?, TAG: String) {
                callback.invoke(true)
            }
        })
    }

    /**
     * Strips the hour's leading zero and pads minutes to two digits, for example "06:05" gives
     * "6:05". Text after a second colon is ignored. Input without a colon throws
     * IndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
     */
    private fun String.formatTime(): String {
        val parts = split(":")
        val hour = parts[0].toInt()
        val minute = parts[1].toInt()
        return "${hour}:${minute.toString().padStart(2, '0')}"
    }

    /**
     * Unknown names come back unchanged.
     */
    fun getFullDayNameFromResource(context: Context, shortName: String): String {
        return when (shortName) {
            context.getString(R.string.programpage_program_mon) -> context.getString(R.string.programpage_program_monday)
            context.getString(R.string.programpage_program_tue) -> context.getString(R.string.programpage_program_tuesday)
            context.getString(R.string.programpage_program_wed) -> context.getString(R.string.programpage_program_wedesday)
            context.getString(R.string.programpage_program_thu) -> context.getString(R.string.programpage_program_thursday)
            context.getString(R.string.programpage_program_fri) -> context.getString(R.string.programpage_program_friday)
            context.getString(R.string.programpage_program_sat) -> context.getString(R.string.programpage_program_saturday)
            context.getString(R.string.programpage_program_sun) -> context.getString(R.string.programpage_program_sunday)
            else -> shortName
        }
    }

    /**
     * The list always has these four types in this order. The index passed to the callback is -1
     * when selectedType is none of them.
     */
    fun prepareProgramTypes(selectedType: String, callback: (ArrayList<ItemProgramType>, Int) -> Unit) {
        val programTypes = arrayListOf(
            ItemProgramType(
                AppConstant.PROGRAM_TYPE_COMFORT,
                R.drawable.ic_program_comfort_white,
                R.drawable.ic_program_comfort_stroke,
                R.string.frontpage_override_comfort_button),
            ItemProgramType(
                AppConstant.PROGRAM_TYPE_SLEEP,
                R.drawable.ic_program_sleep_white,
                R.drawable.ic_program_sleep_stroke,
                R.string.frontpage_override_sleep_button),
            ItemProgramType(
                AppConstant.PROGRAM_TYPE_AWAY,
                R.drawable.ic_program_away_white,
                R.drawable.ic_program_away_stroke,
                R.string.frontpage_override_away_button),
            ItemProgramType(
                AppConstant.PROGRAM_TYPE_OFF,
                R.drawable.ic_program_off_white,
                R.drawable.ic_program_off_stroke,
                R.string.frontpage_override_off_button),
        )
        val itemIndex = programTypes.indexOfFirst { it.programType == selectedType }
        callback.invoke(programTypes, itemIndex)
    }



    /**
     * Only the given day is marked; null marks none.
     */
    fun getDaysIsAdd(selectedDay: String?): ArrayList<ItemDay> {
        val items = ArrayList<ItemDay>()
        items.add(ItemDay(context.getString(R.string.programpage_program_mon),
            selectedDay == context.getString(R.string.programpage_program_mon))
        )
        items.add(ItemDay(context.getString(R.string.programpage_program_tue),
            selectedDay == context.getString(R.string.programpage_program_tue))
        )
        items.add(ItemDay(context.getString(R.string.programpage_program_wed),
            selectedDay == context.getString(R.string.programpage_program_wed))
        )
        items.add(ItemDay(context.getString(R.string.programpage_program_thu),
            selectedDay == context.getString(R.string.programpage_program_thu))
        )
        items.add(ItemDay(context.getString(R.string.programpage_program_fri),
            selectedDay == context.getString(R.string.programpage_program_fri))
        )
        items.add(ItemDay(context.getString(R.string.programpage_program_sat),
            selectedDay == context.getString(R.string.programpage_program_sat))
        )
        items.add(ItemDay(context.getString(R.string.programpage_program_sun),
            selectedDay == context.getString(R.string.programpage_program_sun))
        )
        return items
    }

    /**
     * Marks every day that has a block with exactly this type, start and end. The break keeps each
     * day from being added more than once.
     */
    fun getDaysIsEdit(programType: String, startTime: String, endTime: String): ArrayList<ItemDay> {
        val days = ArrayList<String>()

        readyProgramList.forEach { day ->
            if (day.items.isNotEmpty()) {
                for (item in day.items) {
                    if (item.programType == programType &&
                        item.startTime == startTime &&
                        item.endTime == endTime) {
                        days.add(day.day)
                        break
                    }
                }
            }
        }

        val items = ArrayList<ItemDay>()
        items.add(ItemDay(context.getString(R.string.programpage_program_mon), days.contains(context.getString(R.string.programpage_program_mon))))
        items.add(ItemDay(context.getString(R.string.programpage_program_tue), days.contains(context.getString(R.string.programpage_program_tue))))
        items.add(ItemDay(context.getString(R.string.programpage_program_wed), days.contains(context.getString(R.string.programpage_program_wed))))
        items.add(ItemDay(context.getString(R.string.programpage_program_thu), days.contains(context.getString(R.string.programpage_program_thu))))
        items.add(ItemDay(context.getString(R.string.programpage_program_fri), days.contains(context.getString(R.string.programpage_program_fri))))
        items.add(ItemDay(context.getString(R.string.programpage_program_sat), days.contains(context.getString(R.string.programpage_program_sat))))
        items.add(ItemDay(context.getString(R.string.programpage_program_sun), days.contains(context.getString(R.string.programpage_program_sun))))

        return items
    }

    /**
     * Works on copies and returns the edited day, or null on failure. isAdd turns a first or last
     * block into OFF instead of removing it, and middle blocks are removed the same way whatever
     * isAdd is. Only when deleteFromBackEnd is true is the week saved, through
     * deleteModeFromBackend.
     */
    fun deleteMode(
        item: NewProgramItem?,
        deleteFromBackEnd: Boolean,
        day: NewProgramDay,
        isAdd: Boolean
    ): NewProgramDay? {
        var copyList = readyProgramList.map { day ->
            day.copy(items = day.items.map { it.copy() }.toMutableList())
        }.toCollection(ArrayList())

        var selectedDayCopy: NewProgramDay? = day.copy(
            items = day.items.map { it.copy() }.toMutableList()
        )
        // The day's items are copies, so finding the block depends on NewProgramItem's equality,
        // not on identity.
        val itemsIndex: Int? = selectedDayCopy?.items?.indexOf(item)

        if (selectedDayCopy != null) {
            when {
                // Without a server save, a missing block falls through and the unchanged day copy
                // is returned; editAddMode relies on this when no old block matches.
                itemsIndex == null || itemsIndex < 0 -> {
                    if (deleteFromBackEnd) {
                        showDeleteFailed()
                        return null
                    }
                }

                // When the first block is deleted, the next block takes over its start time. For
                // example, sleep 00:00–06:00 plus comfort 06:00–22:00 becomes comfort 00:00–22:00.
                // A day left empty gets a single OFF block from program_time_zero_a to
                // program_time_twelve_p.
                itemsIndex == 0 -> {
                    if (isAdd) {
                        selectedDayCopy.items[itemsIndex].programType = AppConstant.PROGRAM_TYPE_OFF
                    } else {
                        if (selectedDayCopy.items.size > 1) {
                            selectedDayCopy.items[1].startTime = selectedDayCopy.items[0].startTime
                        }
                        selectedDayCopy.items.removeAt(itemsIndex)
                        if (selectedDayCopy.items.size == 0) {
                            selectedDayCopy.items.add(
                                NewProgramItem(
                                    UUID.randomUUID().toString(),
                                    AppConstant.PROGRAM_TYPE_OFF,
                                    getString(R.string.program_time_zero_a),
                                    getString(R.string.program_time_twelve_p)
                                )
                            )
                        }
                    }
                }

                else -> {
                    when {
                        // A middle block lies between two neighbours. For example, sleep 0–6,
                        // comfort 6–8, sleep 8–24 with comfort deleted becomes a single sleep 0–24
                        // block.
                        itemsIndex + 1 < selectedDayCopy.items.size -> {
                            // نتحقق من أنه يوجد عناصر قبل وبعد الحالي
                            val previousItem = selectedDayCopy.items[itemsIndex - 1]
                            val nextItem = selectedDayCopy.items[itemsIndex + 1]

                            //  إذا كانت العناصر القبلية والبعدية لها نفس نوع البرنامج
                            if (previousItem.programType == nextItem.programType) {
                                // ندمج الثلاثة عناصر في عنصر واحد
                                previousItem.endTime = nextItem.endTime
                                selectedDayCopy.items.removeAt(itemsIndex + 1) // نحذف العنصر القادم
                                selectedDayCopy.items.removeAt(itemsIndex) // نحذف العنصر الحالي
                            } else {
                                // نمدد نهاية العنصر السابق ليصل إلى نهاية الحالي
                                previousItem.endTime = selectedDayCopy.items[itemsIndex].endTime
                                selectedDayCopy.items.removeAt(itemsIndex) // نحذف العنصر الحالي
                            }
                        }

                        // When the last block is deleted, the previous block is stretched to its
                        // end. For example, comfort 6–22 plus sleep 22–24 becomes comfort 6–24.
                        !isAdd -> {

                            selectedDayCopy.items[itemsIndex - 1].endTime = selectedDayCopy.items[itemsIndex].endTime
                            selectedDayCopy.items.removeAt(itemsIndex)
                        }

                        else -> {
                            selectedDayCopy.items[itemsIndex].programType = AppConstant.PROGRAM_TYPE_OFF
                        }
                    }
                }
            }

            // The edited day replaces its namesake in the week copy. It is returned right away,
            // while readyProgramList changes only later if the save succeeds.
            val dayIdx = copyList.indexOf(copyList.find { dayItem -> dayItem.day == selectedDayCopy.day })
            if (dayIdx >= 0) {
                copyList[dayIdx] = selectedDayCopy
                if (deleteFromBackEnd) {
                    deleteModeFromBackend(copyList, selectedDayCopy)
                }
                return selectedDayCopy
            } else {
                if (deleteFromBackEnd) showDeleteFailed()
                return null
            }
        } else {
            if (deleteFromBackEnd) showDeleteFailed()
            return null
        }
    }

    /**
     * Uses setValue, so it must run on the main thread like any LiveData setValue call.
     */
    private fun showDeleteFailed() {
        onUpdate.value = false
        ToastHelper.showTipError(context.getString(R.string.programpage_delete_failed))
    }

    /**
     * Commits the week copy and the edited day only after the server accepts the save.
     */
    private fun deleteModeFromBackend(
        readyProgramListCopy: ArrayList<NewProgramDay>,
        selectedDayCopy: NewProgramDay
    ) {
        updateProgram(readyProgramListCopy){isSuccess ->
            if (isSuccess){
                selectedDay = selectedDayCopy.copy()
                readyProgramList.clear()
                readyProgramList.addAll(readyProgramListCopy)
                onUpdate.value = true
            }else{
                onUpdate.value = false
                ToastHelper.showTipError(
                    context.getString(R.string.programpage_delete_failed)
                )
            }
        }
    }

    /**
     * In edit mode the old selected block is first removed from each previous day using deleteMode
     * with isAdd true and no save. The new block is then inserted into each chosen day with
     * editDayMode. Both helpers return new day objects, so the stored days stay as they were
     * unless the save succeeds.
     */
    fun editAddMode(
        programType: String,
        days: List<String>,
        startTime: String,
        endTime: String,
        previousDays: List<String>,
        isEdit: Boolean
    ) {
        val listCopy = arrayListOf<NewProgramDay>()
        listCopy.addAll(readyProgramList)

        if (isEdit) {
            listCopy.forEachIndexed { index, day ->
                if (previousDays.contains(day.day)) {
                    // If selectedMode is null or no block matches, this is null and deleteMode
                    // returns the day unchanged.
                    val dayMode = day.items.find {
                        it.programType == selectedMode?.programType &&
                            it.startTime == selectedMode?.startTime &&
                            it.endTime == selectedMode?.endTime
                    }
                    val editDay = deleteMode(dayMode, false, day, true)
                    listCopy[index] = editDay ?: day
                } else {
                    listCopy[index] = day
                }
            }
        }

        listCopy.forEachIndexed { index, day ->
            if (days.contains(day.day)) {
                listCopy[index] = editDayMode(day, programType, startTime, endTime)
            } else {
                listCopy[index] = day
            }

            // The check runs after each day. The return leaves the whole method, so nothing is
            // saved and earlier edits in listCopy are dropped.
            if (listCopy[index].items.size > AppConstant.MAX_PROGRAMS_ALLOWED) {
                moreThanAllowedPrograms.value = true
                return
            }
        }
        updateProgram(listCopy){isSuccess ->
            if (isSuccess){
                readyProgramList.clear()
                readyProgramList.addAll(listCopy)
                // Points the selection at the saved day object; it becomes null if no day has that
                // name.
                selectedDay = listCopy.find { it.day == selectedDay?.day }
                onUpdate.value = true
                onTimeUpdate.value = true
            }else{
                onUpdate.value = false
                ToastHelper.showTipError(
                    context.getString(R.string.filed_to_edit_program)
                )
            }
        }
    }

    /**
     * Inserts a programType block from startTime to endTime, measured in minutes by
     * TimeUtils.toMinutes. Each existing block is cut around that range, then the blocks are
     * sorted and same-type neighbours merged. For example, comfort 6–22 with sleep 10–12 inserted
     * gives comfort 6–10, sleep 10–12, comfort 12–22.
     */
    fun editDayMode(
        day: NewProgramDay,
        programType: String,
        startTime: String,
        endTime: String,
    ): NewProgramDay {
        val selectedStart = TimeUtils.toMinutes(startTime)
        val selectedEnd = TimeUtils.toMinutes(endTime)
        val newItems = mutableListOf<NewProgramItem>()
        val mergedItems = day.items

        mergedItems.forEach { item ->
            val itemStart = TimeUtils.toMinutes(item.startTime)
            val zeroAStr = getString(R.string.program_time_zero_a)
            // A block ending at the program_time_zero_a string is measured as if it ended at
            // program_time_twelve_p.
            val endTimeStr =
                if (item.endTime == zeroAStr) getString(R.string.program_time_twelve_p) else item.endTime
            val itemEnd = TimeUtils.toMinutes(endTimeStr)

            when {
                // The new range lies strictly inside this block, so the block is split into a part
                // before it and a part after it.
                itemStart < selectedStart && itemEnd > selectedEnd -> {
                    newItems.add(item.copy(endTime = startTime))
                    newItems.add(item.copy(startTime = endTime))
                }

                // The block is fully covered by the new range and is dropped.
                itemStart >= selectedStart && itemEnd <= selectedEnd -> {
                }

                // The block overlaps the start of the range, so it is cut to end at startTime.
                itemStart < selectedStart && itemEnd > selectedStart && itemEnd <= selectedEnd -> {
                    newItems.add(item.copy(endTime = startTime))
                }

                // The block overlaps the end of the range, so it now starts at endTime.
                itemStart >= selectedStart && itemStart < selectedEnd && itemEnd > selectedEnd -> {
                    newItems.add(item.copy(startTime = endTime))
                }

                else -> {
                    // No overlap, so the block is kept as the same object.
                    newItems.add(item)
                }
            }
        }

        val newItem = NewProgramItem(UUID.randomUUID().toString(), programType, startTime, endTime)
        newItems.add(newItem)

        // Ordering by start minute puts the new block between the pieces cut around it, so the
        // merge pass sees true neighbours.
        newItems.sortBy { item ->
            TimeUtils.toMinutes(item.startTime)
        }
        val mergedConsecutiveItems = mergeConsecutiveSameTypeItems(newItems)
        return day.copy(items = mergedConsecutiveItems.toMutableList())
    }

    /**
     * Joins neighbours of the same type when one ends exactly where the next starts. For example,
     * sleep 0–6, sleep 6–8, comfort 8–22 gives sleep 0–8, comfort 8–22. Only adjacent items are
     * compared, so the input must already be sorted.
     */
    private fun mergeConsecutiveSameTypeItems(items: List<NewProgramItem>): List<NewProgramItem> {
        if (items.isEmpty()) return items

        val result = mutableListOf<NewProgramItem>()
        var current = items.first()

        for (i in 1 until items.size) {
            val next = items[i]
            val currentEndMinutes = TimeUtils.toMinutes(current.endTime)
            val nextStartMinutes = TimeUtils.toMinutes(next.startTime)

            if (current.programType == next.programType && currentEndMinutes == nextStartMinutes) {
                current = current.copy(endTime = next.endTime)
            } else {
                result.add(current)
                current = next
            }
        }
        result.add(current)
        return result
    }

    /**
     * Writes the snapshot day back into a copy of the week and saves it. Nothing happens when
     * there is no snapshot or its name matches no stored day.
     */
    fun revertDayProgram() {
        val listCopy = readyProgramList.map { day ->
            day.copy(items = day.items.map { it.copy() }.toMutableList())
        }.toCollection(ArrayList())

        val previousSelected = listCopy.find { it.day == selectedDayPrevious?.day }
        val previousSelectedIdx = listCopy.indexOf(previousSelected)
        if (previousSelectedIdx != -1) {
            listCopy[previousSelectedIdx] = selectedDayPrevious!!

            updateProgram(listCopy){isSuccess ->
                if (isSuccess){
                    readyProgramList.clear()
                    readyProgramList.addAll(listCopy)
                    selectedDay = selectedDayPrevious?.copy()
                    onUpdate.value = true
                    onReverse.value = true
                }else{
                    onUpdate.value = false
                    onReverse.value = false
                }
            }
        }
    }

    /**
     * Replaces the selected day's blocks with dayItems and saves the week. Nothing happens if the
     * selected day is not found by name.
     */
    fun updateDayProgram(dayItems: List<NewProgramItem>) {
        val listCopy = readyProgramList.map { day ->
            day.copy(items = day.items.map { it.copy() }.toMutableList())
        }.toCollection(ArrayList())

        val currentSelected = listCopy.find { it.day == selectedDay?.day }
        val currentSelectedIdx = listCopy.indexOf(currentSelected)
        if (currentSelectedIdx != -1) {
            listCopy[currentSelectedIdx].items = dayItems.toMutableList()
            updateProgram(listCopy){isSuccess ->
                if (isSuccess){
                    readyProgramList.clear()
                    readyProgramList.addAll(listCopy)
                    selectedDay!!.items = dayItems.toMutableList()
                    onUpdate.value = true
                    onTimeUpdate.value = true
                }else{
                    onUpdate.value = false
                }
            }
        }
    }

    /**
     * Builds the selected day with new items without touching readyProgramList or the server.
     * Throws NullPointerException when nothing is selected.
     */
    fun getUpdatedDay(dayItems: List<NewProgramItem>): NewProgramDay {
        val updatedDay = selectedDay?.copy(items = dayItems.toMutableList()) // Create a copy with updated items
        updatedDay?.items = dayItems.toMutableList() // Update the items
        return updatedDay!!

    }
}
