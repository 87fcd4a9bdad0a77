/*
 * Loads the selected home's programs, then the rooms, and joins them so that each program carries
 * the names of the rooms whose roomProgramId equals its id. The calls run as a chain: getPrograms,
 * then prepareList, then getRooms, then prepareProgramsWithRoomList, which posts readyList. A
 * failure at any step sets hideProgressBar instead. deleteProgram reports through deleteSuccess.
 * The activity reads deleteSuccess and hideProgressBar as one-off events and clears them with the
 * two clear methods.
 */
package com.sydelio.millheater.activity.program.editProgram

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.program.editProgram.model.ProgramsWithRooms
import com.sydelio.millheater.data.AcResponseData.listProgram.ListProgramItem
import com.sydelio.millheater.data.AcResponseData.listProgram.ListProgramWrapperNew
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room
import com.sydelio.millheater.data.AppConstant
import com.sydelio.millheater.data.localBean.AccountData
import com.sydelio.millheater.http.impl.HouseImpl
import com.sydelio.millheater.segment.SegmentHelper
import com.sydelio.millheater.ui.BaseViewModel
import com.sydelio.millheater.utils.JsonUtils
import com.sydelio.millheater.utils.ToastHelper
import kotlinx.coroutines.CoroutineScope

class ProgramsViewModel(application: Application, coroutineScope: CoroutineScope) :BaseViewModel(application, coroutineScope) {
    private val houseImpl = HouseImpl()
    /**
     * The activity ignores an empty list, so no programs leaves the old rows on screen.
     */
    val readyList = MutableLiveData<ArrayList<ProgramsWithRooms>>()
    val deleteSuccess = MutableLiveData<Boolean>()
    val hideProgressBar = MutableLiveData<Boolean>()

    /**
     * Uses setValue, so it must be called on the main thread. The observer skips the null that
     * follows.
     */
    fun clearDeleteSuccess() {
        deleteSuccess.value = null
    }
    fun clearHideProgressBar() {
        hideProgressBar.value = null
    }

    fun getPrograms() {
        val homeId = AccountData.getSelectHome(context)
        // With no selected home, neither request is made. Only the error toast is shown and the
        // activity's dialog is released.
        if (homeId.isEmpty()) {
            ToastHelper.showTipError(R.string.popup_delete_house_failed)
            hideProgressBar.value = true
            return
        }

        houseImpl.listRoomPrograms(AccountData.getSelectHome(context), object : HouseImpl.CommonCallback {
            override fun onFailure(msg: String?, s: String) {
                ToastHelper.showTipError(msg)
                hideProgressBar.value = true
            }

            override fun onSuccess(acMsg: String?, s: String) {
                // A null body releases the progress dialog but shows no toast.
                if (acMsg != null) {
                    prepareList(acMsg)
                } else hideProgressBar.value = true
            }
        })
    }

    private fun prepareList(acMsg: String) {
        val list = arrayListOf<ListProgramItem>()
        try {
            val lpwn = JsonUtils.fromJsonToO(acMsg, ListProgramWrapperNew::class.java)
            if (lpwn?.items != null) {
                if (lpwn.items.size > 0) {
                    for (i in lpwn.items.indices) {
                        // A program whose name equals AppConstant.PROGRAM_STYLE is renamed in
                        // place to the localized standard-program label before the items are
                        // copied.
                        if (lpwn.items[i].name == AppConstant.PROGRAM_STYLE) {
                            lpwn.items[i].name = getString(R.string.roompage_standard_program_dropdown)
                        }
                    }
                    list.addAll(lpwn.items)
                }
            }
            // Analytics receives the names as displayed, after that rename.
            val listProgramNames = list.map { it.name }
            SegmentHelper.analyticsScreenPrograms(listProgramNames)
            getRooms(list)
        } catch (e: Exception) {
            e.printStackTrace()
            hideProgressBar.value = true
        }
    }

    private fun getRooms(programList: ArrayList<ListProgramItem>) {
        // The room request takes its home id from AppConstant.selectHomeId.
        houseImpl.selectRoombyHome2020(AppConstant.selectHomeId, object :
            HouseImpl.RoomCallback {
            override fun onFailure(msg: String?, s: String) {
                ToastHelper.showTipError(msg)
                hideProgressBar.value = true
            }

            override fun onSuccess(
                s: String?,
                roomBeans: List<Room>,
                independentDeviceIds: List<String>,
                s3: String
            ) {
                prepareProgramsWithRoomList(programList, roomBeans)
            }
        })
    }

    /**
     * Program order is kept. Example: programs A(id 1) and B(id 2), with rooms Kitchen and Hall on
     * 1 and Bath on 3, give A:[Kitchen, Hall] and B:[]. Bath appears nowhere.
     */
    private fun prepareProgramsWithRoomList(programList: ArrayList<ListProgramItem>, roomBeans: List<Room>) {
        val programsWithRoomsList = arrayListOf<ProgramsWithRooms>()
        programList.forEach { program ->
            val roomsList = roomBeans.filter { it.roomProgramId == program.id }.map { it.name }
            programsWithRoomsList.add(ProgramsWithRooms(program, roomsList))
        }
        // postValue may be called off the main thread, and observers still receive the value on
        // the main thread.
        readyList.postValue(programsWithRoomsList)
    }

    /**
     * Shows no progress of its own, because the activity shows the dialog before calling. Both
     * outcomes are posted to deleteSuccess.
     */
    fun deleteProgram(programId: String) {
        houseImpl.deleteRoomProgram(AccountData.getSelectHome(context), programId, object : HouseImpl.CommonCallback {
            override fun onFailure(message: String?, s: String) {
                ToastHelper.showTipError(message)
                deleteSuccess.postValue(false)
            }

            override fun onSuccess(s: String?, s3: String) {
                deleteSuccess.postValue(true)
            }
        })
    }
}
