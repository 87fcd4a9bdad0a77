/*
 * Wraps the house endpoints of HouseApi so that screens can list, create, edit, share and delete
 * houses, rooms, room programs, override and vacation modes, and price-optimisation settings. Each
 * method builds either a parameter map or a JSON string, creates a listener that wraps the
 * caller's callback, and hands both to the inherited getByOkHttp or postByOkHttp along with a
 * lambda that picks the HouseApi endpoint. Results return through the listener to a
 * CommonCallback, or a RoomCallback for room lists. Most calls keep no state between them. The
 * exception is updatePostalCodes, which sends one update at a time and passes the shared key
 * iterator to its listener. The companion holds the string values that sortHouseByType compares
 * against.
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.activity.bean.SharedRooms
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Permissions
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room
import com.sydelio.millheater.http.HttpUtil
import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.http.action.HouseApi
import com.sydelio.millheater.utils.ILog
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no fields of its own. Every request goes through the HttpUtil helpers typed to HouseApi,
 * so each call passes HouseApi::class.java and a lambda that receives the API instance.
 */
class HouseImpl : HttpUtil<HouseApi>() {

    /**
     * Sends an empty parameter map, and the lambda ignores the map it is given. The home list
     * request therefore carries no arguments.
     */
    fun selectHomeList2020(callback: CommonCallback) {
        val params = HashMap<String, String>()
        val actionCallbackListener: ActionCallbackListener<String> = SelectHomeList2020Listener(callback)
        getByOkHttp(HouseApi::class.java, params, actionCallbackListener, null
        ) { api: HouseApi, _: Map<String, String?>? ->
            api.selectHomeList2020()
        }
    }

    /**
     * Results come back through a RoomCallback rather than a CommonCallback, so the listener
     * delivers parsed rooms and independent device ids instead of only the raw string.
     */
    fun selectRoombyHome2020(houseId: String, callback: RoomCallback) {
        val params: MutableMap<String, String> = LinkedHashMap()
        // The id is stored under "homeId" and read back from mParams inside the lambda. If this
        // key is renamed, the lambda lookup must change with it, or toString() on the missing
        // value yields the text "null".
        params["homeId"] = houseId
        val actionCallbackListener: ActionCallbackListener<String> = SelectRoomByHome2020Listener(callback)
        getByOkHttp(HouseApi::class.java, params, actionCallbackListener, null
        ) { api: HouseApi, mParams: Map<String, String?> ->
            api.selectRoombyHome2020(mParams["homeId"].toString())
        }
    }

    /**
     * houseId goes straight to the endpoint, and only the optional filter travels in the query
     * map.
     */
    fun getIndependentDevices2020(houseId: String, filterDevices: String, callback: CommonCallback) {
        val params: MutableMap<String, String> = LinkedHashMap()
        // The value "all" means no filter, so the key is left out entirely. For example, "all"
        // sends an empty map, while "heaters" sends {filterDevices=heaters}.
        if (filterDevices != "all") {
            params["filterDevices"] = filterDevices
        }
        val actionCallbackListener: ActionCallbackListener<String> = HouseImplGetIndependentDevices2020Listener(callback)
        getByOkHttp(HouseApi::class.java, params, actionCallbackListener, null
        ) { api: HouseApi, mParams: Map<String, String> ->
            api.getIndependentDevices2020(
                houseId, mParams
            )
        }
    }

    /**
     * The map stays empty, and the lambda discards the RequestBody it receives. The home is
     * identified only by the homeId passed to deleteHome.
     */
    fun deleteHome(homeId: String, callback: CommonCallback) {
        val params: MutableMap<String, Any> = LinkedHashMap()
        val actionCallbackListener: ActionCallbackListener<String> = HouseImplDeleteHomeListener(callback)
        postByOkHttp(HouseApi::class.java, params, actionCallbackListener, null
        ) { api: HouseApi, _: RequestBody ->
            api.deleteHome(homeId)
        }
    }

    fun addHome(
        homeName: String,
        postcode: String,
        timeZone: String,
        country: String,
        callback: CommonCallback
    ) {
        // The four map keys are the field names sent to addHome. All four are always included,
        // even when a value is an empty string.
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["name"] = homeName
        params["postalCode"] = postcode
        params["timezone"] = timeZone
        params["country"] = country
        val actionCallbackListener: ActionCallbackListener<String> = HouseImplAddHomeListener(callback)
        postByOkHttp(HouseApi::class.java, params, actionCallbackListener, null)
        { api: HouseApi, requestBody: RequestBody ->
            api.addHome(
                requestBody
            )
        }
    }

    /**
     * Only the room name goes in the map. The target house is passed to the endpoint as a separate
     * argument, not inside the body.
     */
    fun addRoom(roomName: String, houseId: String, callback: CommonCallback) {
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["name"] = roomName
        val actionCallbackListener: ActionCallbackListener<String> = HouseImplAddRoomListener(callback)
        postByOkHttp(HouseApi::class.java, params, actionCallbackListener, null
        ) { api: HouseApi, requestBody: RequestBody ->
            api.addRoom(
                houseId, requestBody
            )
        }
    }

    /**
     * Keys are house ids and values are postal codes: the key goes to updatePostalCode as houseId
     * and the value as postalCode. An empty map, or one with no non-empty code, calls over() directly here.
     */
    fun updatePostalCodes(homeList: MutableMap<String, String>, updateCodeCallback: UpdateCodeCallback) {
        if (homeList.isNotEmpty()) {
            // Only the first home with a code is sent here; the listener gets the iterator for the remaining ones
            val iterator = homeList.keys.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                val itName = homeList[next]
                // A null or empty code sends no request for that home; the walk moves on to the
                // next home.
                if (itName != null && itName.isNotEmpty()) {
                    // Passing this and the map lets UpdatePostalCodesCallback send the next update
                    // through the same HouseImpl. Because the iterator is shared rather than
                    // recreated, homes already passed are not visited again. For example, with
                    // {A:"", B:"1234", C:"5678"}, A is skipped, B is sent here, and the iterator
                    // is left positioned before C.
                    updatePostalCode(next, itName, UpdatePostalCodesCallback(iterator, this, homeList, updateCodeCallback))
                    return
                }
            }
            updateCodeCallback.over()
        } else {
            updateCodeCallback.over()
        }
    }

    /**
     * The body holds only postalCode, and the house is chosen by the houseId argument.
     * updatePostalCodes calls this once for each home it sends.
     */
    fun updatePostalCode(houseId: String, postalCode: String, callback: CommonCallback) {
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["postalCode"] = postalCode
        val actionCallbackListener: ActionCallbackListener<String> = UpdatePostalCodeListener(callback)
        postByOkHttp(HouseApi::class.java, params, actionCallbackListener, null
        ) { api: HouseApi, requestBody: RequestBody ->
            api.updatePostalCode(
                houseId, requestBody
            )
        }
    }

    /**
     * The empty map is passed along, but the lambda drops the RequestBody. Only houseId reaches
     * getHouseInfo.
     */
    fun getHouseInfo(houseId: String, callback: CommonCallback) {
        val params: MutableMap<String, Any> = LinkedHashMap()
        val actionCallbackListener: ActionCallbackListener<String> = HouseImplGetHouseInfoListener(callback)
        postByOkHttp(
            HouseApi::class.java, params, actionCallbackListener, null
        ) { api: HouseApi, _: RequestBody ->
            api.getHouseInfo(houseId)
        }
    }

    /**
     * houseName and country updates follow the same pattern: one field in the map, with houseId
     * passed as its own argument.
     */
    fun updateHouseName(houseId: String, name: String, callback: CommonCallback) {
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["name"] = name
        val actionCallbackListener: ActionCallbackListener<String> = UpdateHouseNameListener(callback)
        postByOkHttp(HouseApi::class.java, params, actionCallbackListener, null)
        { api: HouseApi, requestBody: RequestBody ->
            api.updateHouseName(
                houseId, requestBody
            )
        }
    }

    fun updateHouseCountry(houseId: String, country: String, callback: CommonCallback) {
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["country"] = country
        val actionCallbackListener: ActionCallbackListener<String> = UpdateHouseCountryListener(callback)
        postByOkHttp(HouseApi::class.java, params, actionCallbackListener, null
        ) { api: HouseApi, requestBody: RequestBody ->
            api.updateHouseCountry(
                houseId, requestBody
            )
        }
    }

    /**
     * Builds the JSON body by hand, not from a map, because it nests a permissions object and an
     * optional array. The string is passed to postByOkHttp, and its lambda forwards the resulting
     * value to shareHome.
     */
    fun shareHouse(
        houseId: String,
        customerEmail: String,
        customerPhone: String,
        roomIds: MutableList<String>,
        maxTemperature: Double,
        changeTemperature: Boolean,
        renameDevices: Boolean,
        renameHouse: Boolean,
        updateHousePostalCode: Boolean,
        updateHouseTimezone: Boolean,
        renameRooms: Boolean,
        manageVacationMode: Boolean,
        overrideWeeklyProgram: Boolean,
        deleteHouse: Boolean,
        managePrograms: Boolean,
        deleteRoom: Boolean,
        createRoom: Boolean,
        addDevices: Boolean,
        deleteDevices: Boolean,
        moveDevices: Boolean,
        sortRooms: Boolean,
        shareWholeHouse: Boolean,
        callback: CommonCallback
    ) {
        val jsonObject = JSONObject()
        jsonObject.put("customerEmail", customerEmail)
        // customerEmail is always sent, even when empty. customerPhone is only added when it is
        // non-empty.
        if (customerPhone.isNotEmpty()) {
            jsonObject.put("customerPhone", customerPhone)
        }

        val roomIdsArray = JSONArray()
        // When shareWholeHouse is true, the roomIds list is ignored and no "roomIds" key is
        // written. When it is false, the key is always written, even as an empty array if roomIds
        // is empty.
        if (!shareWholeHouse) {
            for (roomId in roomIds) {
                roomIdsArray.put(roomId)
            }
            jsonObject.put("roomIds", roomIdsArray)
        }

        val permissionsObject = JSONObject()
        // org.json rejects NaN and infinite doubles, so a NaN or infinite maxTemperature makes
        // this put throw JSONException before any request is sent.
        permissionsObject.put("maxTemperature", maxTemperature)
        permissionsObject.put("changeTemperature", changeTemperature)
        permissionsObject.put("renameDevices", renameDevices)
        permissionsObject.put("renameHouse", renameHouse)
        permissionsObject.put("updateHousePostalCode", updateHousePostalCode)
        permissionsObject.put("updateHouseTimezone", updateHouseTimezone)
        permissionsObject.put("renameRooms", renameRooms)
        permissionsObject.put("managePrograms", managePrograms)
        permissionsObject.put("manageVacationMode", manageVacationMode)
        permissionsObject.put("overrideWeeklyProgram", overrideWeeklyProgram)
        permissionsObject.put("deleteHouse", deleteHouse)
        permissionsObject.put("deleteRoom", deleteRoom)
        permissionsObject.put("createRoom", createRoom)
        permissionsObject.put("addDevices", addDevices)
        permissionsObject.put("deleteDevices", deleteDevices)
        permissionsObject.put("moveDevices", moveDevices)
        permissionsObject.put("sortRooms", sortRooms)

        // Each of the boolean flags is written under its own key in "permissions", and each is
        // sent whether true or false. updateHouseSharing writes the same key set, so any new
        // permission must be added in both places.
        jsonObject.put("permissions", permissionsObject)
        val actionCallbackListener: ActionCallbackListener<String> = ShareHouseListener(callback)
        postByOkHttp(HouseApi::class.java, jsonObject.toString(), actionCallbackListener, null
        ) { api: HouseApi, jsonObject ->
            api.shareHome(
                houseId, jsonObject
            )
        }
    }

    /**
     * The empty body is dropped by the lambda. The house id alone selects whose shared customers
     * are returned.
     */
    fun getCustomersOfSharedHouse(houseId: String, callback: CommonCallback) {
        val params: MutableMap<String, Any> = LinkedHashMap()
        val actionCallbackListener: ActionCallbackListener<String> = HouseImplGetCustomersOfSharedHouseListener(callback)
        postByOkHttp(HouseApi::class.java, params, actionCallbackListener, null
        ) { api: HouseApi, _: RequestBody ->
            api.getCustomersOfSharedHouse(houseId)
        }
    }

    /**
     * The body is the single field {"mode": mode}, built as a JSON string, not as a map.
     */
    @Throws(JSONException::class)
    fun patchHouseMode(houseId: String, mode: String, callback: CommonCallback) {
        val jsonObject = JSONObject()
        jsonObject.put("mode", mode)
        val actionCallbackListener: ActionCallbackListener<String> = HouseImplPatchHouseModeListener(callback)
        postByOkHttp(HouseApi::class.java, jsonObject.toString(), actionCallbackListener, null
        ) { api: HouseApi, jsonObject ->
            api.patchHomeMode(
                houseId, jsonObject
            )
        }
    }

    fun enableHouseOverrideMode(
        houseId: String,
        houseMode: String,
        overrideEndDate: Long,
        overrideModeType: String,
        roomIds: List<String>,
        callback: CommonCallback
    ) {
        val jsonObject = JSONObject()
        jsonObject.put("overrideModeType", overrideModeType)
        // An end date is only sent when the type is exactly "not_continuous". For any other type,
        // overrideEndDate is ignored. For example, "not_continuous" with 1700 sends
        // {"overrideModeType":"not_continuous","overrideEndDate":1700,...}.
        if (overrideModeType == "not_continuous") {
            jsonObject.put("overrideEndDate", overrideEndDate)
        }
        // An empty roomIds list leaves out the key completely, rather than sending an empty array.
        // Note that this method uses the key "rooms", unlike the "roomIds" key in the sharing
        // bodies.
        if (roomIds.isNotEmpty()) {
            val roomIdsArray = JSONArray()
            for (roomId in roomIds) {
                roomIdsArray.put(roomId)
            }
            jsonObject.put("rooms", roomIdsArray)
        }
        // houseMode is always written, and it is written last. Key order does not affect the
        // meaning of a JSON object.
        jsonObject.put("houseMode", houseMode)
        val actionCallbackListener: ActionCallbackListener<String> = HouseImplEnableHouseOverrideModeListener(callback)
        postByOkHttp(HouseApi::class.java, jsonObject.toString(), actionCallbackListener, null
        ) { api: HouseApi, jsonObject1 ->
            api.enableHouseOverrideMode(
                houseId, jsonObject1
            )
        }
    }

    /**
     * Sends the text of an empty JSON object as the body. The house id, passed separately, is the
     * only input.
     */
    fun disableOverrideHouseMod(houseId: String, callback: CommonCallback) {
        val actionCallbackListener: ActionCallbackListener<String> = HouseImplDisableOverrideHouseModListener(callback)
        postByOkHttp(HouseApi::class.java, JSONObject().toString(), actionCallbackListener, null
        ) { api: HouseApi, jsonObject ->
            api.disableOverrideHouseMode(
                houseId, jsonObject
            )
        }
    }

    fun updateHouseVacationMode(
        houseId: String,
        vacationModeType: String,
        vacationTemperature: Float,
        startDate: Long,
        endDate: Long,
        isVacationModeActive: Boolean,
        callback: CommonCallback
    ) {
        // All five vacation fields are always present, and so is isVacationModeActive. That means
        // the same call both sets the schedule and switches the mode on or off.
        val jsonObject = JSONObject()
        jsonObject.put("startDate", startDate)
        jsonObject.put("endDate", endDate)
        jsonObject.put("vacationTemperature", vacationTemperature)
        jsonObject.put("vacationModeType", vacationModeType)
        jsonObject.put("isVacationModeActive", isVacationModeActive)
        val actionCallbackListener: ActionCallbackListener<String> = UpdateHouseVacationModeListener(callback)
        postByOkHttp(HouseApi::class.java, jsonObject.toString(), actionCallbackListener, null
        ) { api: HouseApi, jsonObject1 ->
            api.updateVacationMode(
                houseId, jsonObject1
            )
        }
    }

    /**
     * The empty JSON body is built, but the lambda ignores the value it receives. Only houseId
     * reaches listRoomPrograms. Several read and delete calls below follow this same shape.
     */
    fun listRoomPrograms(houseId: String, callback: CommonCallback) {
        val actionCallbackListener: ActionCallbackListener<String> = HouseImplListRoomProgramsListener(callback)
        postByOkHttp(HouseApi::class.java, JSONObject().toString(), actionCallbackListener, null
        ) { api: HouseApi, _: RequestBody ->
            api.listRoomPrograms(houseId)
        }
    }

    /**
     * The room is chosen by roomId, and the program to apply goes in the body as "roomProgramId".
     */
    fun changeRoomProgram(roomId: String, roomProgramId: String, callback: CommonCallback) {
        val jsonObject = JSONObject()
        jsonObject.put("roomProgramId", roomProgramId)
        val actionCallbackListener: ActionCallbackListener<String> = HouseImplChangeRoomProgramListener(callback)
        postByOkHttp(HouseApi::class.java, jsonObject.toString(), actionCallbackListener, null
        ) { api: HouseApi, jsonObject1 ->
            api.changeRoomProgram(
                roomId, jsonObject1
            )
        }
    }

    /**
     * Both ids are passed to the endpoint as arguments, and the body is not used.
     */
    fun deleteRoomProgram(houseId: String, roomProgramId: String, callback: CommonCallback) {
        val actionCallbackListener: ActionCallbackListener<String> = HouseImplDeleteRoomProgramListener(callback)
        postByOkHttp(HouseApi::class.java, JSONObject().toString(), actionCallbackListener, null
        ) { api: HouseApi, _: RequestBody ->
            api.deleteRoomProgram(
                houseId, roomProgramId
            )
        }
    }

    /**
     * The caller's JSONObject is sent as it stands. No fields are added or checked here, so its
     * layout is entirely the caller's responsibility.
     */
    fun updateRoomProgram(mList: JSONObject, houseId: String, roomProgramId: String, callback: CommonCallback) {
        val actionCallbackListener: ActionCallbackListener<String> = UpdateRoomProgramListener(callback)
        postByOkHttp(HouseApi::class.java, mList.toString(), actionCallbackListener, null
        ) { api: HouseApi, jsonObject ->
            api.updateRoomProgram(houseId, roomProgramId, jsonObject)
        }
    }

    /**
     * Only roomProgramId is needed. No house id is passed for this lookup.
     */
    fun getRoomProgram(roomProgramId: String, callback: CommonCallback) {
        val actionCallbackListener: ActionCallbackListener<String> = HouseImplGetRoomProgramListener(callback)
        postByOkHttp(
            HouseApi::class.java, JSONObject().toString(), actionCallbackListener, null
        ) { api: HouseApi, _: RequestBody ->
            api.getRoomProgram(
                roomProgramId
            )
        }
    }

    /**
     * A new program is created with just a name under the given house, and the body is {"name":
     * name}.
     */
    fun createRoomProgram(houseId: String, name: String, callback: CommonCallback) {
        val jsonObject = JSONObject()
        jsonObject.put("name", name)
        val actionCallbackListener: ActionCallbackListener<String> = HouseImplCreateRoomProgramListener(callback)
        postByOkHttp(HouseApi::class.java, jsonObject.toString(), actionCallbackListener, null
        ) { api: HouseApi, jsonObject1 ->
            api.createRoomProgram(
                houseId, jsonObject1
            )
        }
    }

    /**
     * The endpoint takes no arguments at all. The empty body is discarded by the lambda.
     */
    fun getAllHousesAndSharedCustomers(callback: CommonCallback) {
        val actionCallbackListener: ActionCallbackListener<String> = HouseImplGetAllHousesAndSharedCustomersListener(callback)
        postByOkHttp(HouseApi::class.java, JSONObject().toString(), actionCallbackListener, null
        ) { api: HouseApi, _: RequestBody ->
            api.getAllHouseAndSharedCustomer()
        }
    }

    /**
     * deleteShared takes only the house id. deleteShareHome below also names the customer whose
     * access is removed.
     */
    fun deleteShared(houseId: String, callback: CommonCallback) {
        val actionCallbackListener: ActionCallbackListener<String> = HouseImplDeleteSharedListener(callback)
        postByOkHttp(HouseApi::class.java, JSONObject().toString(), actionCallbackListener, null
        ) { api: HouseApi, _: RequestBody ->
            api.deleteShared(
                houseId
            )
        }
    }

    fun deleteShareHome(houseId: String, customerSharedWithId: String, callback: CommonCallback) {
        val actionCallbackListener: ActionCallbackListener<String> = HouseImplDeleteShareHomeListener(callback)
        postByOkHttp(HouseApi::class.java, JSONObject().toString(), actionCallbackListener, null
        ) { api: HouseApi, _: RequestBody ->
            api.deleteShareHome(
                houseId, customerSharedWithId
            )
        }
    }

    /**
     * Builds the same body shape as shareHouse, except that it carries no customer email or phone.
     * The customer is instead identified by customerSharedWithId as a separate argument.
     */
    fun updateHouseSharing(
        houseId: String,
        permissions: Permissions,
        shareRooms: List<SharedRooms>,
        customerSharedWithId: String,
        callback: CommonCallback
    ) {
        val jsonObject = JSONObject()

        val roomIdsArray = JSONArray()
        // Only each SharedRooms id is sent. The "roomIds" key is always written here, as an empty
        // array when shareRooms is empty, since this method has no whole-house option.
        for (room in shareRooms) {

            roomIdsArray.put(room.id)
        }
        jsonObject.put("roomIds", roomIdsArray)

        val permissionsObject = JSONObject()
        permissionsObject.put("maxTemperature", permissions.maxTemperature)
        permissionsObject.put("changeTemperature", permissions.changeTemperature)
        permissionsObject.put("renameDevices", permissions.renameDevices)
        permissionsObject.put("renameHouse", permissions.renameHouse)
        permissionsObject.put("updateHousePostalCode", permissions.updateHousePostalCode)
        permissionsObject.put("updateHouseTimezone", permissions.updateHouseTimezone)
        permissionsObject.put("renameRooms", permissions.renameRooms)
        permissionsObject.put("managePrograms", permissions.managePrograms)
        permissionsObject.put("manageVacationMode", permissions.manageVacationMode)
        permissionsObject.put("overrideWeeklyProgram", permissions.overrideWeeklyProgram)
        permissionsObject.put("deleteHouse", permissions.deleteHouse)
        permissionsObject.put("deleteRoom", permissions.deleteRoom)
        permissionsObject.put("createRoom", permissions.createRoom)
        permissionsObject.put("addDevices", permissions.addDevices)
        permissionsObject.put("deleteDevices", permissions.deleteDevices)
        permissionsObject.put("moveDevices", permissions.moveDevices)
        // The sortRooms value is read through the isSortRooms accessor, while every other flag
        // uses its plain property name. It is still written under the key "sortRooms".
        permissionsObject.put("sortRooms", permissions.isSortRooms)
        jsonObject.put("permissions", permissionsObject)
        val actionCallbackListener: ActionCallbackListener<String> = UpdateHouseSharingListener(callback)
        postByOkHttp(HouseApi::class.java, jsonObject.toString(), actionCallbackListener, null
        ) { api: HouseApi, jsonObject ->
            api.updateHouseSharing(
                houseId, customerSharedWithId, jsonObject
            )
        }
    }

    /**
     * The calibration info, time zone list and house device calls all ignore the body. Only the
     * path argument, where there is one, selects the data.
     */
    fun getCalibrationInfo(houseId: String, callback: CommonCallback) {
        val actionCallbackListener: ActionCallbackListener<String> = HouseImplGetCalibrationInfoListener(callback)
        postByOkHttp(HouseApi::class.java, JSONObject().toString(), actionCallbackListener, null
        ) { api: HouseApi, _: RequestBody ->
            api.getCalibrationInfo(
                houseId
            )
        }
    }

    fun getTimeZoneList(callback: CommonCallback) {
        val actionCallbackListener: ActionCallbackListener<String> = HouseImplGetTimeZoneListListener(callback)
        postByOkHttp(HouseApi::class.java, JSONObject().toString(), actionCallbackListener, null
        ) { api: HouseApi, _: RequestBody ->
            api.getTimeZoneList()
        }
    }

    /**
     * The region string goes under "timezoneRegion". This is a different key from the "timezone"
     * field used by addHome.
     */
    fun updateHouseTimeZone(houseId: String, timezoneRegion: String, callback: CommonCallback) {
        val jsonObject = JSONObject()
        jsonObject.put("timezoneRegion", timezoneRegion)
        val actionCallbackListener: ActionCallbackListener<String> = UpdateHouseTimeZoneListener(callback)
        postByOkHttp(HouseApi::class.java, jsonObject.toString(), actionCallbackListener, null
        ) { api: HouseApi, jsonObject1 ->
            api.updateHouseTimeZone(
                houseId, jsonObject1
            )
        }
    }

    fun getHouseDevices(houseId: String, callback: CommonCallback) {
        val actionCallbackListener: ActionCallbackListener<String> = HouseImplGetHouseDevicesListener(callback)
        postByOkHttp(HouseApi::class.java, JSONObject().toString(), actionCallbackListener, null
        ) { api: HouseApi, _: RequestBody ->
            api.getHouseDevices(
                houseId
            )
        }
    }

    /**
     * The callback is nullable here and is passed to the listener as it stands. ids is only read
     * when sortType is custom.
     */
    fun sortHouseByType(houseId: String, sortTargetType: String, sortType: String, ids: List<String?>, callback: CommonCallback?) {
        val jsonObject = JSONObject()
        jsonObject.put("sortTargetType", sortTargetType)
        jsonObject.put("sortType", sortType)

        // Only the exact value of sortTypeCustom adds an explicit order. asc, desc and desc_custom
        // do not match, so they send only the two type fields.
        if (sortType == sortTypeCustom) {
            val jsonArray = JSONArray()
            for (id in ids) {
                val idObject = JSONObject()
                // In org.json, putting a null value removes the key, so a null id produces an
                // empty {} entry in the array.
                idObject.put("id", id)
                jsonArray.put(idObject)
            }
            // The array is attached under "rooms" or "devices" depending on the target, and any
            // other target type drops it. For example, target "room", sort "custom" and ids [a,b]
            // gives {"sortTargetType":"room","sortType":"custom","rooms":[{"id":"a"},{"id":"b"}]}.
            if (sortTargetType == sortTypeRoom) {
                jsonObject.put("rooms", jsonArray)
            } else if (sortTargetType == "device") {
                jsonObject.put("devices", jsonArray)
            }
        }

        // Logs the full request body before it is sent, which includes the ids being reordered.
        ILog.p("sortHouseByType $jsonObject")
        val actionCallbackListener: ActionCallbackListener<String> = SortHouseByTypeListener(callback)
        postByOkHttp(HouseApi::class.java, jsonObject.toString(), actionCallbackListener, null
        ) { api: HouseApi, jsonObject1 ->
            api.sortHouse(
                houseId, jsonObject1
            )
        }
    }

    /**
     * The body is only {"powerRegion": powerRegion}. The callback may be null, as in
     * sortHouseByType.
     */
    fun createPriceOptimisation(houseId: String,powerRegion: String, callback: CommonCallback?) {
        val jsonObject = JSONObject()
        jsonObject.put("powerRegion", powerRegion)
        val actionCallbackListener: ActionCallbackListener<String> = HouseImplCreatePriceOptimisationListener(callback)
        postByOkHttp(HouseApi::class.java, jsonObject.toString(), actionCallbackListener, null
        ) { api: HouseApi, jsonObject1 ->
            api.createPriceOption(houseId, jsonObject1)
        }
    }

    fun changeDevicePriceOptionStatus(houseId: String,deviceIds:List<String>,deviceEnables:List<Boolean>, callback: CommonCallback) {
        val jsonObject = JSONObject()
        val deviceMap = JSONObject()
        val size = deviceIds.size
        // Pairs the lists by index, so deviceEnables must have at least as many entries as
        // deviceIds, or indexing throws. A repeated device id keeps its last value. For example,
        // ids [d1,d2] with [true,false] gives {"deviceMap":{"d1":true,"d2":false}}.
        for(i in 0 until size){
            deviceMap.put(deviceIds[i], deviceEnables[i])
        }
        jsonObject.put("deviceMap", deviceMap)
        val actionCallbackListener: ActionCallbackListener<String> = HouseImplChangeDevicePriceOptionStatusListener(callback)
        postByOkHttp(HouseApi::class.java, jsonObject.toString(), actionCallbackListener, null
        ) { api: HouseApi, jsonObject1 ->
            api.changeDevicePriceOptionStatus(houseId, jsonObject1)
        }
    }

    /**
     * The price option is read for one house, with the empty body ignored.
     */
    fun getPriceOption(houseId: String,  callback: CommonCallback) {

        val actionCallbackListener: ActionCallbackListener<String> = HouseImplGetPriceOptionListener(callback)
        postByOkHttp(HouseApi::class.java, JSONObject().toString(), actionCallbackListener, null
        ) { api: HouseApi, _: RequestBody ->
            api.getPriceOption(houseId)
        }
    }

    /**
     * Both region and date go to the endpoint as arguments, and the body is unused. The format of
     * date is set by the caller.
     */
    fun getPriceData(region: String,date:String, callback: CommonCallback) {
        val actionCallbackListener: ActionCallbackListener<String> = HouseImplGetPriceDataListener(callback)
        postByOkHttp(HouseApi::class.java, JSONObject().toString(), actionCallbackListener, null
        ) { api: HouseApi, _: RequestBody ->
            api.getPriceData(region, date)
        }
    }

    /**
     * Both flags are always sent together. To change one flag, the caller must pass the current
     * value of the other.
     */
    fun controlAblePriceOption(houseId: String,isAiEnable:Boolean,isEnabled:Boolean, callback: CommonCallback) {
        val jsonObject = JSONObject()
        jsonObject.put("isAIEnabled", isAiEnable)
        jsonObject.put("isEnabled", isEnabled)
        val actionCallbackListener: ActionCallbackListener<String> = HouseImplControlAblePriceOptionListener(callback)
        postByOkHttp(HouseApi::class.java, jsonObject.toString(), actionCallbackListener, null
        ) { api: HouseApi, jsonObject1 ->
            api.changePriceOptionStatus(houseId, jsonObject1)
        }
    }

    fun updatePriceOption(houseId:String,powerRegion:String, settings: JSONObject?, callback: CommonCallback) {
        val jsonObject = JSONObject()
        jsonObject.put("powerRegion", powerRegion)
        // A null settings object leaves out the key, so only powerRegion is sent.
        if(settings!=null){
            jsonObject.put("settings", settings )
        }


        val actionCallbackListener: ActionCallbackListener<String> = UpdatePriceOptionListener(callback)
        postByOkHttp(HouseApi::class.java, jsonObject.toString(), actionCallbackListener, null
        ) { api: HouseApi, jsonObject1 ->
            api.updatePriceOption(houseId,jsonObject1)
        }
    }

    /**
     * The shared result interface for almost every call here. Each listener created above wraps
     * one instance of it.
     */
    interface CommonCallback {
        fun onSuccess(data: String?, message: String)
        fun onFailure(data: String?, message: String)
    }

    /**
     * The success path carries parsed rooms, independent device ids and a tag, in addition to the
     * raw data string.
     */
    interface RoomCallback {
        fun onSuccess(
            data: String?, roomBeans: List<Room>, independentDeviceIds: List<String>, tag: String)

        fun onFailure(data: String?, message: String)
    }

    /**
     * updatePostalCodes calls over() itself when no home has a code to send. After that,
     * completion is signalled through the listener chain.
     */
    interface UpdateCodeCallback {
        fun over()
    }

    companion object {
        @JvmStatic
        var sortTypeRoom = "room"
        @JvmStatic
        var sortTypeDevice = "device"
        @JvmStatic
        var sortTypeAsc = "asc"
        @JvmStatic
        var sortTypeDesc = "desc"
        @JvmStatic
        var sortTypeCustom = "custom"
        @JvmStatic
        var sortTypeDescCustom = "desc_custom"
    }

}
