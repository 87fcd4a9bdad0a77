/*
 * HomeViewModel feeds the home screen with the user's houses, rooms, independent devices and
 * account settings, and decides when to show the rating, newsletter and edit-profile prompts. Each
 * loader takes a loadDB flag: when set, it reads a stored response through
 * SaveRequestUtil.loadDbData keyed by the request URL; otherwise it calls HouseImpl, LoginImpl or
 * NewsImpl. Results land in plain fields such as houseData, devicesAcMessage or roomBeans, and a
 * MutableLiveData flag then signals the observer. The matching clear* method resets that flag to
 * null afterwards. House selection lives in the global AppConstant and AccountData state:
 * updateHouseData sets AppConstant.selectHomeId, and the sort and override calls read it. Prompt
 * throttling keeps per-user counters in SharedPreferences under keys prefixed with the user id and
 * an underscore.
 */
package com.sydelio.millheater.activity.home

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.bean.HouseData
import com.sydelio.millheater.activity.rightSetting.changeHouse.ShareHouse
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.data.AcResponseData.UserBean
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device
import com.sydelio.millheater.data.AcResponseData.news.BlogNewsStatus
import com.sydelio.millheater.data.AcResponseData.selectHomeList2020.HousesBean
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.RoomsOfHouse
import com.sydelio.millheater.data.AppConstant
import com.sydelio.millheater.data.LoginImplUtil
import com.sydelio.millheater.data.adddata.UserSettingInfo
import com.sydelio.millheater.data.localBean.AccountData
import com.sydelio.millheater.http.HttpMethods
import com.sydelio.millheater.http.impl.HouseImpl
import com.sydelio.millheater.http.impl.LoginImpl
import com.sydelio.millheater.http.impl.NewsImpl
import com.sydelio.millheater.segment.SegmentHelper
import com.sydelio.millheater.service.ServiceUtils
import com.sydelio.millheater.ui.BaseViewModel
import com.sydelio.millheater.utils.AppUtils
import com.sydelio.millheater.utils.ILog
import com.sydelio.millheater.utils.JsonUtils
import com.sydelio.millheater.utils.Permissions
import com.sydelio.millheater.utils.SPUtil
import com.sydelio.millheater.utils.SaveRequestUtil
import com.sydelio.millheater.utils.ToastHelper
import com.sydelio.millheater.view.FullScreenPopUpWindow
import com.sydelio.millheater.view.moveRecycleView.ItemMoveUtil
import java.util.Locale
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Both constructor arguments are passed straight to BaseViewModel; every network and cache
 * callback below reports back by setting LiveData values or fields on this instance.
 */
class HomeViewModel(application: Application, coroutineScope: CoroutineScope) :
    BaseViewModel(application, coroutineScope) {
    var currentDeviceTabSelect = 0
    /**
     * These three fetch flags are only cleared here, by resetGetData, and are set elsewhere.
     */
    var isGetIndependData = false
    var isGetIndependDataDB = false
    var isGetRoomData = false
    /**
     * Sets all three fetch flags back to false; the TAG argument is not read.
     */
    fun resetGetData(TAG: String) {
        isGetIndependData = false
        isGetIndependDataDB = false
        isGetRoomData = false
    }
    var isHoliday = -1
    /**
     * Asks the server whether the profile needs editing, but only while the per-user need-check
     * value is 1 (the default for a new user) and only on every fourth call, counted by a
     * persisted per-user counter.
     */
    fun checkUserSettingInfo() {
        val keyNeedCheck = SPUtil.get(MyApplication.context, AccountData.getUserId() + "_" + KEY_NEED_CHECK, 1) as Int
        if (keyNeedCheck == 1) {
            val showAddDataTimes = SPUtil.get(MyApplication.context, AccountData.getUserId() + "_" + KEY_SHOW_ADD_DATA_TIMES, 0L) as Long
            ILog.p("times " + showAddDataTimes)
            // The counter is read before it is bumped, so the request goes out when the stored
            // count is 0, 4, 8 and so on; for example, counts 1, 2 and 3 skip the request.
            val showAddInfo = showAddDataTimes % 4 == 0L
            // The count advances whether or not a request is sent, and a failed request still uses
            // up that turn.
            addShowTimes()
            if (showAddInfo) {
                LoginImplUtil.getInstance().checkCustomerSetting(object : LoginImpl.CommonCallback {
                    override fun onSuccess(data: String) {
                        ILog.p("checkUserSettingInfo success $data")
                        val user_setting_info = JsonUtils.fromJsonToO(data, UserSettingInfo::class.java)
                        // The country code and country name are each stored only when they are
                        // non-empty, so a blank field in the response keeps the value saved
                        // earlier.
                        if (!TextUtils.isEmpty(user_setting_info.getCountryCode())) {
                            SPUtil.put(MyApplication.context, AccountData.getUserId() + "_key_country_code", user_setting_info.getCountryCode())
                        }
                        if (!TextUtils.isEmpty(user_setting_info.getCountry())) {
                            SPUtil.put(MyApplication.context, AccountData.getUserId() + "_key_country_str", user_setting_info.getCountry())
                        }
                        // Keeps the need-check value at 1, so later calls keep asking, and tells
                        // the observer to open the edit-profile flow.
                        if (user_setting_info.isNeedEdit()) {
                            this@HomeViewModel.setNeedCheck(1)
                            needEditUserData.value = true
                        }
                    }

                    override fun onFailure(e: String, info: String) {
                    }
                })
            }
        }
    }

    /**
     * Read-modify-write of the per-user Long counter; a user without a stored value starts from 0
     * and is written as 1.
     */
    fun addShowTimes() {
        val showAddDataTimes = SPUtil.get(MyApplication.context, AccountData.getUserId() + "_" + KEY_SHOW_ADD_DATA_TIMES, 0L) as Long
        SPUtil.put(MyApplication.context, AccountData.getUserId() + "_" + KEY_SHOW_ADD_DATA_TIMES, showAddDataTimes + 1)
    }

    /**
     * A value of 1 keeps checkUserSettingInfo active; any other value makes it return without
     * doing anything.
     */
    fun setNeedCheck(needCheck: Int) {
        SPUtil.put(MyApplication.context, AccountData.getUserId() + "_" + KEY_NEED_CHECK, needCheck)
    }

    /**
     * Chooses the rating prompt from the stored satisfied and assess answers. With no satisfied
     * answer yet, it waits for at least seven days since install and more than four launches.
     * After "Satisfaction", it asks for a score if no assess answer is stored. After "Not rated",
     * it asks again, at most while the not-assess count is 2 or less, once 14 days have passed.
     * "Rated" and "Dissatisfied" show nothing. assessPreferences must be non-null.
     */
    fun assessRules() {
        val satisfied = MyApplication.assessPreferences!!.getSatisfied()
        if (TextUtils.isEmpty(satisfied)) {
            val installTime = MyApplication.assessPreferences!!.getInstallTime()
            val launchCount = MyApplication.assessPreferences!!.getLaunchCount()
            // Seven days is 3600*1000*24*7 = 604,800,000 ms, which still fits in Int before it is
            // compared with the Long difference; launchCount must be 5 or more.
            if (System.currentTimeMillis() - installTime >= 3600 * 1000 * 24 * 7 && launchCount > 4) {
                showSatisfiedDialog.value = true
                return
            }
        } else if (satisfied == "Satisfaction") {
            val assess = MyApplication.assessPreferences!!.getAssess()
            if (TextUtils.isEmpty(assess)) {
                showScoreDialog.value = true
            } else if (assess == "Not rated") {
                val notAssessTime = MyApplication.assessPreferences!!.getNotAssessTime()
                val currentTimeMillis = System.currentTimeMillis()
                if (MyApplication.assessPreferences!!.getNotAssessCount() <= 2) {
                    // Fourteen days is 1,209,600,000 ms, also below Int.MAX_VALUE, so the constant
                    // does not overflow.
                    if (currentTimeMillis - notAssessTime >= 3600 * 1000 * 24 * 14) {
                        showSatisfiedDialog.value = true
                    }
                }
            } else if (assess == "Rated") {

            }
        } else if (satisfied == "Dissatisfied") {

        }
    }

    /**
     * Loads the account details, either from the stored customer/details response or from the
     * server. Both paths cache the bean in userInfo, copy its id into AccountData and set
     * selectSettingInfoSuccess to true. The bean must not be null, because its id is read with !!.
     */
    fun selectSetting(loadDB: Boolean) {
        if (loadDB) {
            val url = HttpMethods.gainBaseServerUrl() + "/customer/details"
            SaveRequestUtil.getInstance()
                .loadDbData(url) { acMsg ->
                    val bean = JsonUtils.fromJsonToO(
                        acMsg,
                        UserBean::class.java
                    )
                    this@HomeViewModel.userInfo = bean
                    AccountData.setUserId(bean!!.id)
                    selectSettingInfoSuccess.value = true
                }
        } else {
            LoginImplUtil.getInstance()
                .selectSetting(object : LoginImplUtil.SelectSettingCallback {
                    override fun gainSettingData(userInfo: UserBean?) {
                        this@HomeViewModel.userInfo = userInfo
                        AccountData.setUserId(userInfo!!.id)
                        selectSettingInfoSuccess.value = true
                    }
                })
        }
    }

    /**
     * Maps a localized filter label back to a fixed English key by comparing it with each string
     * resource in turn, so the first equal resource wins. For example, the text of
     * R.string.mill_heat_pumps gives "Heat pumps", and any label that matches none of them falls
     * back to "All devices".
     */
    fun getDevicesSort(sortText: String): String {
        if (sortText == getString(R.string.mill_all_devices)) {
            return "All devices"
        }
        if (sortText == getString(R.string.frontpage_independent_devices_label_heaters)) {
            return "Heaters"
        }
        if (sortText == getString(R.string.frontpage_independent_devices_label_sockets)) {
            return "Sockets"
        }
        if (sortText == getString(R.string.frontpage_independent_devices_label_sensors)) {
            return "Sensors"
        }
        if (sortText == getString(R.string.mill_heat_pumps)) {
            return "Heat pumps"
        }
        if (sortText == getString(R.string.mill_air_purifiers)) {
            return "Air purifiers"
        }
        if (sortText == getString(R.string.floor_heater)) {
            return "Floor heater"
        }
        return "All devices"
    }

    /**
     * Sends the given ordering of device ids for the currently selected house as a device sort;
     * the callback is null, so neither success nor failure is reported here.
     */
    fun sortHouseByType(deviceList: ArrayList<String?>, sortType: String) {
        houseImpl.sortHouseByType(
            AppConstant.selectHomeId,
            HouseImpl.sortTypeDevice,
            sortType,
            deviceList,
            null
        )
    }


    /**
     * Same as sortHouseByType, but tagged as a room sort with room ids.
     */
    fun sortRoomByType(roomList: ArrayList<String?>, sortType: String) {
        houseImpl.sortHouseByType(
            AppConstant.selectHomeId,
            HouseImpl.sortTypeRoom,
            sortType,
            roomList,
            null
        )
    }

    /**
     * Fetches the house's details and copies each permission flag into the static Permissions
     * holder, which the rest of the UI reads. getSharePermissionSuccess becomes true on failure
     * too, so it marks completion, not success. On failure or an unparsable body, the previous
     * Permissions values stay in place. selectHomeId must be non-null.
     */
    fun reqGetSharePermissions(selectHomeId: String?) {
        houseImpl.getHouseInfo(selectHomeId!!, object : HouseImpl.CommonCallback {
            override fun onFailure(e: String?, info: String) {
                getSharePermissionSuccess.value=true
            }

            override fun onSuccess(acMsg: String?, from: String) {
                val bean = JsonUtils.fromJsonToO(acMsg, HouseData::class.java)
                if (bean != null) {
                    Permissions.setIscanSetTemp(bean.permissions.changeTemperature)

                    Permissions.setIscanRenameHouse(bean.permissions.renameHouse)
                    Permissions.setIsCanRenameRoom(bean.permissions.renameRooms)

                    Permissions.setIscanEditProgram(bean.permissions.managePrograms)
                    Permissions.setIscanEditVacation(bean.permissions.manageVacationMode)
                    Permissions.setIscanOveride(bean.permissions.overrideWeeklyProgram)

                    Permissions.setIscanDeleteHouse(bean.permissions.deleteHouse)

                    Permissions.setIscanCreatRoom(bean.permissions.createRoom)
                    Permissions.setIscanDeleteRoom(bean.permissions.deleteRoom)

                    Permissions.setIscanAddDevice(bean.permissions.addDevices)
                    Permissions.setIscanMoveDevice(bean.permissions.moveDevices)
                    Permissions.setIscanDeleteDevice(bean.permissions.deleteDevices)
                    Permissions.setCanMaxTemperature(bean.permissions.maxTemperature)
                    Permissions.setIsCanSort(bean.permissions.isSortRooms)
                }
                getSharePermissionSuccess.value=true
            }

        })
    }
    /**
     * Loads the rooms of homeId and records in roomsLoadDb which source was used. The cache path
     * always reports true and gives an empty list when parsing yields null. The network path shows
     * a toast and reports false on failure.
     */
    fun selectRoomByHome2020(loadDB:Boolean,homeId:String){
        roomsLoadDb=loadDB
        if (loadDB){
            val url =
                HttpMethods.gainBaseServerUrl() + "/houses/" + homeId + "/rooms"
            SaveRequestUtil.getInstance().loadDbData(url) { acMsg ->
                val roomInfo: RoomsOfHouse? =
                    JsonUtils.fromJsonToO(
                        acMsg,
                        RoomsOfHouse::class.java
                    )
                // The rooms are copied one by one into a fresh ArrayList, so roomBeans is a
                // MutableList of its own rather than the parsed bean's list.
                val newRoomBeans: MutableList<Room> = java.util.ArrayList()
                if (roomInfo != null) {
                    for (i in roomInfo.rooms.indices) {
                        val bean = roomInfo.rooms[i]
                        newRoomBeans.add(bean)
                    }
                }
                this@HomeViewModel.roomBeans = newRoomBeans
                getRoomsSuccess.value = true
            }
        }else {
            houseImpl.selectRoombyHome2020(homeId, object : HouseImpl.RoomCallback {
                override fun onSuccess(responseBean: String?,roomBeans: List<Room>,independentDeviceId:List<String>, info: String) {
                    // The network list is converted with toMutableList so roomBeans has the same
                    // mutable type as on the cache path.
                    this@HomeViewModel.roomBeans = roomBeans.toMutableList()
                    getRoomsSuccess.value = true
                }

                override fun onFailure(error: String?, info: String) {
                    ToastHelper.showTipError(error)
                    getRoomsSuccess.value = false
                }

            })
        }
    }

    /**
     * Parses an "HH-MM" string into {hour - 1, minute}, dropping one leading zero from each part
     * and any trailing empty pieces. For example, "09-05" becomes hour "9" and minute "5", giving
     * [8, 5]. "00-30" gives [-1, 30]. The input needs at least two dash-separated numeric parts.
     */
    fun getTime(timeStr: String): IntArray {
        val split =
            timeStr.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
        var hour = split[0]
        var minute = split[1]
        if (hour.startsWith("0")) {
            hour = hour.substring(1)
        }
        if (minute.startsWith("0")) {
            minute = minute.substring(1)
        }
        val hourT = hour.toInt() - 1
        val minuteT = minute.toInt()
        return intArrayOf(hourT, minuteT)
    }

    /**
     * Records whether the last independent-device load came from the cache; devicesAcMessage holds
     * that load's raw JSON for the observer to parse.
     */
    var devicesLoadDb = false
    var devicesAcMessage = ""
    var isGetIndependentDevicesSuccess = false
    /**
     * Loads the devices that are not in a room, always with the allDevice filter; tag is used only
     * in the log line. Both paths store the raw JSON and set getIndependentDevicesSuccess to true.
     * On the network path, an empty homeId skips the request entirely, and a failure only logs and
     * toasts, so in those cases the LiveData is not updated at all.
     */
    fun getIndependentDevices2020(tag: String, loadDB: Boolean, homeId: String) {
        devicesLoadDb = loadDB
        ILog.p("getIndependentDevices2020 tag $tag loadDB $loadDB")
        if (loadDB) {
            val url =
                HttpMethods.gainBaseServerUrl() + "/houses/" + homeId + "/devices/independent?filterDevices=allDevice"
            SaveRequestUtil.getInstance().loadDbData(
                url
            ) { acMsg ->
                ILog.p("getIndependentDevices2020 db  acMsg $acMsg")
                devicesAcMessage = acMsg
                getIndependentDevicesSuccess.value = true
            }
        } else {
            // The start time is captured before the request so both callbacks can log the
            // round-trip time in milliseconds.
            val t1 = System.currentTimeMillis()
            if (!TextUtils.isEmpty(homeId)) {
                houseImpl.getIndependentDevices2020(homeId, "allDevice", object : HouseImpl.CommonCallback {
                        override fun onSuccess(acMsg: String?, info: String) {
                            val t2 = System.currentTimeMillis()
                            ILog.p("method= getIndependentDevices2020 onSuccess time use " + (t2 - t1))
                            // A null body is stored as an empty string, so devicesAcMessage is
                            // never null.
                            devicesAcMessage = acMsg ?: ""
                            getIndependentDevicesSuccess.value = true
                        }

                        override fun onFailure(e: String?, info: String) {
                            val t2 = System.currentTimeMillis()
                            ILog.p("method= getIndependentDevices2020 onFailure time use " + (t2 - t1))
                            ILog.p("tipError error getIndependentDevices2020Failure $e")
                            ToastHelper.showTipError(e)
                        }
                    })
            }
        }
    }

    /**
     * The first two keys are combined with the user id as "<userId>_<key>", so each account on the
     * device keeps its own counters.
     */
    companion object {
        private const val KEY_NEED_CHECK = "keyNeedCheck"
        private const val KEY_SHOW_ADD_DATA_TIMES = "showAddDataTimes"
        /**
         * Tab identifiers; selectedTab starts on ROOMS_TAB.
         */
        const val DEVICES_TAB= "devicesTab"
        const val ROOMS_TAB= "roomsTab"
        const val CONNECT_FAILURE = 1001
    }
    var houseLoadDb = false
    var isGetUserInfoSuccess = false
    var hasDeleteHouse = false
    var houseData = ""
    /**
     * Loads the house list and, only once it arrives, stores the source flag, the hasDeleteHouse
     * argument and the raw JSON before setting selectHomeListSuccess to true. The observer is
     * expected to pass these fields to updateHouseData. On network failure the fields stay as they
     * were and false is posted. The parameter shadows the field, hence this@HomeViewModel.
     */
    fun selectHomeList2020(tag: String, loadDB: Boolean, hasDeleteHouse: Boolean) {
        ILog.p("selectHomeList2020 tag $tag")
        if (loadDB) {
            val url = HttpMethods.gainBaseServerUrl() + "/houses"
            SaveRequestUtil.getInstance()
                .loadDbData(url) { data ->
                    houseLoadDb = loadDB
                    this@HomeViewModel.hasDeleteHouse = hasDeleteHouse
                    houseData = data
                    selectHomeListSuccess.value = true
                }
        } else {
            houseImpl.selectHomeList2020(object : HouseImpl.CommonCallback {
                override fun onSuccess(acMsg: String?, info: String) {
                    houseLoadDb = loadDB
                    this@HomeViewModel.hasDeleteHouse = hasDeleteHouse
                    houseData = acMsg ?: ""
                    selectHomeListSuccess!!.value = true
                }

                override fun onFailure(error: String?, info: String) {
                    selectHomeListSuccess.value = false
                }
            })
        }
    }

    /**
     * Rebuilds the global house list from house-list JSON and fixes the selected house. Own houses
     * come first and are marked as not shared; shared houses follow, marked as shared, and are
     * skipped when a house with the same id is already listed. The tag only goes into the third
     * argument of AccountData.setSelectHome.
     */
    fun updateHouseData(hasDeleteHouse: Boolean, houseBeanAcMsg: String?, tag: String) {
        // After a deletion the stored selection is dropped; otherwise the selection saved in
        // AccountData is restored.
        AppConstant.selectHomeId = if (hasDeleteHouse == true) {
            ""
        } else {
            AccountData.getSelectHome(MyApplication.context)
        }
        AccountData.setSelectHome(
            MyApplication.context,
            AppConstant.selectHomeId,
            tag + " " + hasDeleteHouse
        )
        // The list is cleared first so repeated calls replace the houses instead of appending
        // duplicates.
        AppConstant.homeHouseList.clear()
        val houseBean =
            JsonUtils.fromJsonToO(houseBeanAcMsg, HousesBean::class.java)
        if (houseBean.getOwnHouses() != null) {
            for (temp in houseBean.getOwnHouses()) {
                temp.setIsShareHouse(false)
                AppConstant.homeHouseList.add(temp)
            }
        }
        if (houseBean.getSharedHouses() != null) {
            for (tempBean in houseBean.getSharedHouses()) {
                tempBean.house.setIsShareHouse(true)
                // If a shared house has the same id as an own house, only the own entry remains,
                // because own houses were added first.
                if (!contains(tempBean)) {
                    AppConstant.homeHouseList.add(tempBean.house)
                }
            }
        }
        // With no houses at all, the selection, homeBean and the cached room and device lists are
        // all reset, and the method returns early.
        if (AppConstant.homeHouseList.size == 0) {
            AppConstant.selectHomeId = ""
            AccountData.setSelectHome(MyApplication.context, AppConstant.selectHomeId, "houseList.size() == 0")
            AppConstant.homeBean = null
            AppConstant.homeCRoomList.clear() //清空List<CRoom>缓存的CRoom数据
            AppConstant.deviceCurrentHouseAll.clear() //清空List<ZmListBeans>buffer所在housedevice数据
            return
        }
        // After a deletion the first listed house is selected, which is the first own house
        // whenever the user owns any.
        if (hasDeleteHouse) {
            AppConstant.homeBean = AppConstant.homeHouseList[0]
            AppConstant.selectHomeId = AppConstant.homeHouseList[0].getId()
            AccountData.setSelectHome(
                MyApplication.context,
                AppConstant.selectHomeId,
                "HomeActivity selectHomeList2020Success $hasDeleteHouse"
            )
        }
    }

    /**
     * Linear scan of homeHouseList comparing ids, so each shared house costs one pass over the
     * list built so far.
     */
    private fun contains(tempBean: ShareHouse): Boolean {
        for (i in AppConstant.homeHouseList.indices) {
            if (AppConstant.homeHouseList[i].getId() == tempBean.house.getId()) {
                return true
            }
        }
        return false
    }

    /**
     * Stays null until a room load completes; while it is null, searchRoomList returns an empty
     * list.
     */
    var roomBeans: MutableList<Room>? = null

    private val newsImpl = NewsImpl()

    /**
     * A null or empty body is ignored; otherwise the parsed status is posted to blockNewStatus.
     */
    fun getNewsStatus() {
        newsImpl.getBlogNotificationStatus(object : HouseImpl.CommonCallback {
            override fun onSuccess(acMsg: String?, info: String) {
                if (acMsg != null) {
                    if (acMsg.length == 0) {
                        return
                    }
                    val blogNews = JsonUtils.fromJsonToO(acMsg, BlogNewsStatus::class.java)
                    blockNewStatus.value = blogNews
                }
            }

            override fun onFailure(e: String?, info: String) {
                Timber.e("Failed to get blog notification status")
            }
        })
    }

    /**
     * The result is only logged; no LiveData changes.
     */
    fun updateBlogNotificationStatus() {
        newsImpl.updateBlogNotificationStatus(object : HouseImpl.CommonCallback {
            override fun onSuccess(acMsg: String?, info: String) {
                Timber.e("Blog notification status updated successfully")
            }

            override fun onFailure(e: String?, info: String) {
                Timber.e("Failed to update blog notification status: $e")
            }

        })
    }


    /**
     * The local override state is stopped through SegmentHelper and ServiceUtils before the server
     * call, so those steps run even when the request then fails. The outcome is posted to
     * stopOverrideSuccess, and only success shows a toast.
     */
    fun stopOverrideMode(){
        SegmentHelper.stopOverride()
        ServiceUtils.stop()
        houseImpl.disableOverrideHouseMod(
            AppConstant.selectHomeId,
            object : HouseImpl.CommonCallback {
                override fun onFailure(error: String?, info: String) {
                    stopOverrideSuccess.value = false
                }

                override fun onSuccess(responseBean: String?, info: String) {
                    stopOverrideSuccess.value = true
                    ToastHelper.showTipSuccess(R.string.mill_success)
                }

            })
    }
    /**
     * Searches deviceListNewDB when it has entries, and deviceListNew otherwise. An empty search
     * word returns every device. Otherwise it keeps non-null devices whose customName contains the
     * word, ignoring case in the default locale; for example, "kit" matches "Kitchen heater". A
     * new list is returned each time.
     */
    fun searchDeviceList(searchWord:String): ArrayList<Device?> {
        val originList = if (deviceListNewDB.isNotEmpty()) deviceListNewDB as MutableList<Device?> else deviceListNew as MutableList<Device?>
        val devicesList = ArrayList<Device?>()
        if (TextUtils.isEmpty(searchWord)) {
            devicesList.addAll(originList as Collection<Device>)
        } else {
            for (position in originList.indices) {
                val device = originList[position]
                if (device != null) {
                    val deviceName = device.customName
                    if (deviceName.lowercase(Locale.getDefault())
                            .contains(searchWord.lowercase(Locale.getDefault())))
                        devicesList.add(device)
                }
            }
        }
        return devicesList
    }
    /**
     * Same matching rules as searchDeviceList, applied to room names in roomBeans.
     */
    fun searchRoomList(searchWord:String):ArrayList<Room>{
        val roomsList = ArrayList<Room>()
        if (roomBeans!=null){
            if (TextUtils.isEmpty(searchWord)) {
                roomsList.addAll(roomBeans!!)
            } else {
                roomBeans!!.forEach {room->
                    val roomName=room.name
                    if(roomName.lowercase(Locale.getDefault())
                            .contains(searchWord.lowercase(Locale.getDefault()))) roomsList.add(room)
                }
            }
        }
        return roomsList
    }

    /**
     * Shows the newsletter prompt only to users who are not subscribed, whose stored decline count
     * is below AppConstant.MAX_NO_COUNT, and for whom at least AppConstant.MONTH_IN_MILLIS has
     * passed since news_popup_last_date. A missing date reads as 0, so the first check passes.
     * This method only reads those keys. Failures are ignored.
     */
    fun checkNewsLetter(){
        loginImpl.selectSetting(object :
            LoginImpl.CommonCallback {
            override fun onSuccess(acMsg: String) {
                val userInfo =
                    JsonUtils.fromJsonToO(acMsg, UserBean::class.java)
                val isNewsletterSubscription: Boolean = userInfo.isNewsletterSubscription
                if (!isNewsletterSubscription) {
                    val newsPopupSize =
                        SPUtil.get(MyApplication.context, "news_letter_no_count", 0) as Int
                    if (newsPopupSize < AppConstant.MAX_NO_COUNT) {
                        // Show the dialog at most once a month
                        val currentTimeMillis = System.currentTimeMillis()
                        val lastPopupTime =
                            SPUtil.get(MyApplication.context, "news_popup_last_date", 0L) as Long
                        if (currentTimeMillis - lastPopupTime >= AppConstant.MONTH_IN_MILLIS) {
                            showNewsLetterDialog.value = true
                        }
                    }
                }
            }

            override fun onFailure(e: String, info: String) {
            }

        })

    }
    fun checkLogPermission(context: Activity) {

    }

    private val houseImpl = HouseImpl()
    private val loginImpl = LoginImpl()
    var deviceA2Z = true
    var roomA2Z = true
    private val backgroundList = arrayListOf(
        R.drawable.img_home_1,
        R.drawable.img_home_2,
        R.drawable.img_home_3,
        R.drawable.img_home_4,
        R.drawable.img_home_5
    )

    /**
     * Picks one of the five home backgrounds with equal chance, using a new Random on each call.
     */
    fun getRandomBackground(): Int {
        val randomIndex = Random().nextInt(backgroundList.size)
        return backgroundList[randomIndex]
    }

    /**
     * Filled by selectSetting from either the cache or the server.
     */
    var userInfo:UserBean?=null
    /**
     * Each LiveData below acts as a one-time signal. Its clear* method sets it back to null, so a
     * later observer receives null instead of the old event, and observers must ignore null.
     */
    var needEditUserData = MutableLiveData<Boolean>()
    var showSatisfiedDialog = MutableLiveData<Boolean>()
    var showScoreDialog = MutableLiveData<Boolean>()
    var selectSettingInfoSuccess = MutableLiveData<Boolean>()
    var passPermission = MutableLiveData<Boolean>()
    var getSharePermissionSuccess = MutableLiveData<Boolean>()
    var getRoomsSuccess = MutableLiveData<Boolean>()
    var getIndependentDevicesSuccess = MutableLiveData<Boolean>()
    var selectHomeListSuccess = MutableLiveData<Boolean>()
    val blockNewStatus = MutableLiveData<BlogNewsStatus?>()
    val stopOverrideSuccess = MutableLiveData<Boolean>()
    val showNewsLetterDialog = MutableLiveData<Boolean>()
    fun clearShowSatisfiedDialog(){
        showSatisfiedDialog.value=null
    }
    fun clearShowScoreDialog(){
        showScoreDialog.value=null
    }
    fun clearNeedEditUserData(){
        needEditUserData.value=null
    }
    fun clearSelectSettingInfoSuccess(){
        selectSettingInfoSuccess.value=null
    }
    fun clearPassPermission(){
        passPermission.value=null
    }
    fun clearGetSharePermissionSuccess(){
        getSharePermissionSuccess.value=null
    }
    fun clearGetRoomsSuccess(){
        getRoomsSuccess.value=null
    }
    fun clearGetIndependentDevicesSuccess(){
        getIndependentDevicesSuccess.value=null
    }
    fun clearSelectHomeListSuccess(){
        selectHomeListSuccess.value=null
    }
    fun clearBlockNewStatus(){
        blockNewStatus.value=null
    }
    fun clearStopOverrideSuccess(){
        stopOverrideSuccess.value=null
    }
    fun clearShowNewsLetterDialog(){
        showNewsLetterDialog.value=null
    }

    /**
     * Set by selectRoomByHome2020 to the loadDB value of the latest room request.
     */
    var roomsLoadDb = false
    var homeEventWasSent = false
    var isGetRoomsSuccess = false
    var map = HashMap<String, FullScreenPopUpWindow>()
    /**
     * The DB lists hold cache-backed devices and the others hold network ones; searchDeviceList
     * prefers deviceListNewDB whenever it is non-empty.
     */
    var deviceListNewDB: MutableList<Device> = ArrayList()
    var valueListDB: MutableList<Device> = ArrayList()
    var deviceListNew: MutableList<Device> = ArrayList()
    var valueList: MutableList<Device> = ArrayList()
    var needChange = true
    var onSelectChanged = false
    val tempList = ArrayList<Device>()
    /**
     * 10 dp converted to pixels once, with the application context, when the view model is
     * created.
     */
    var addZ = AppUtils.dip2px(MyApplication.context, 10f)
    var currentMode = ""
    var searchDevicesList: List<Device?> = ArrayList()
    var selectedTab = ROOMS_TAB
    var setValueFromSp = false

    var isSearch=false

    val itemMoveUtil= ItemMoveUtil()
    var independentDeviceNumber = 0
    var isFirstTimeGetData=true
}
