package com.sydelio.millheater.segment

// Builders for the properties attached to each analytics screen event; null values are left out.
object SegmentHelper {

    /**
     * Screens without properties return a lambda that leaves the map untouched.
     */
    fun analyticsScreenGreeConnecting(): (MutableMap<String, Any>) -> Unit = {}

    fun analyticsScreenHeatPumpPreparation(): (MutableMap<String, Any>) -> Unit = {}

    /**
     * The returned lambda writes nothing until it is invoked with a map, and put replaces any
     * value already under the same key. Key spelling and case differ from the parameter names
     * ("RoomCount", "independentDevicesCount"). The key string is what gets reported, so changing
     * it changes the event property.
     */
    fun analyticsScreenHome(
        roomCount: String?,
        roomSort: String?,
        independentDeviceCount: String?,
        independentDeviceSort: String?,
        independentDeviceShow: String?,
        override: Boolean?,
        overrideMode: String?,
        overrideTime: String?,
        unreadMillNews: Boolean?,
        totalDevices: Int?
    ): (MutableMap<String, Any>) -> Unit = { properties ->

        roomCount?.let { properties.put("RoomCount", it) }
        roomSort?.let { properties.put("RoomSort", it) }
        independentDeviceCount?.let { properties.put("independentDevicesCount", it) }
        independentDeviceSort?.let { properties.put("independentDevicesSort", it) }
        independentDeviceShow?.let { properties.put("independentDevicesShow", it) }
        override?.let { properties.put("override", it) }
        overrideMode?.let { properties.put("overrideMode", it) }
        overrideTime?.let { properties.put("overrideTime", it) }
        unreadMillNews?.let { properties.put("unreadMillNews", it) }
        totalDevices?.let { properties.put("totalDevices", it) }
    }

    fun analyticsScreenHouseDetails(
        houseName: String?,
        houseID: String?,
        sharedCount: Int?
    ): (MutableMap<String, Any>) -> Unit = { properties ->

        houseName?.let { properties.put("houseName", it) }
        houseID?.let { properties.put("houseID", it) }
        sharedCount?.let { properties.put("sharedCount", it) }
    }

    fun analyticsScreenHousesSettings(
        housesCount: Int?,
        sharedHousesCount: Int?
    ): (MutableMap<String, Any>) -> Unit = { properties ->

        housesCount?.let { properties.put("housesCount", it) }
        sharedHousesCount?.let { properties.put("sharedHousesCount", it) }
    }

    /**
     * roomsShared has no fixed type, so whatever non-null object is passed goes into the map
     * unchanged.
     */
    fun analyticsScreenInviteMember(
        roomsShared: Any?
    ): (MutableMap<String, Any>) -> Unit = { properties ->

        roomsShared?.let { properties.put("roomsShared", it) }
    }

    fun analyticsScreenLogin(): (MutableMap<String, Any>) -> Unit = {}

    fun analyticsScreenMainStatistics(
        houseName: String?,
        houseID: String?
    ): (MutableMap<String, Any>) -> Unit = { properties ->

        houseName?.let { properties.put("houseName", it) }
        houseID?.let { properties.put("houseID", it) }
    }

    fun analyticsScreenMatterDisclaimer(): (MutableMap<String, Any>) -> Unit = {}

    fun analyticsScreenNotificationsSettings(
        mobileAlerts: Boolean?,
        newsletter: Boolean?
    ): (MutableMap<String, Any>) -> Unit = { properties ->

        mobileAlerts?.let { properties.put("mobileAlerts", it) }
        newsletter?.let { properties.put("newsletter", it) }
    }

    fun analyticsScreenPreparation(): (MutableMap<String, Any>) -> Unit = {}

    fun analyticsScreenPreparationAlternative(): (MutableMap<String, Any>) -> Unit = {}

    fun analyticsScreenPreparationGreeHotspot(): (MutableMap<String, Any>) -> Unit = {}

    fun analyticsScreenPrograms(
        programNames: List<String>?
    ): (MutableMap<String, Any>) -> Unit = { properties ->

        programNames?.let { properties.put("programNames", it) }
    }

    /**
     * temperature is sent as "temperatureSetting", and "Country" and "Phone" are capitalised. Keys
     * are case-sensitive, so these are not interchangeable with lower-case forms.
     */
    fun analyticsScreenRegistration(
        temperature: String?,
        country: String?,
        phone: String?
    ): (MutableMap<String, Any>) -> Unit = { properties ->

        temperature?.let { properties.put("temperatureSetting", it) }
        country?.let { properties.put("Country", it) }
        phone?.let { properties.put("Phone", it) }
    }

    fun analyticsScreenRoomDevices(
        deviceCount: Int?
    ): (MutableMap<String, Any>) -> Unit = { properties ->

        deviceCount?.let { properties.put("deviceCount", it) }
    }

    /**
     * Only null is skipped. A false override or a 0f temperature is still put.
     */
    fun analyticsScreenRoomMode(
        activeProgram: String?,
        comfortTemp: Float?,
        sleepTemp: Float?,
        awayTemp: Float?,
        override: Boolean?,
        networkState: String?
    ): (MutableMap<String, Any>) -> Unit = { properties ->

        activeProgram?.let { properties.put("activeProgram", it) }
        comfortTemp?.let { properties.put("comfortTemp", it) }
        sleepTemp?.let { properties.put("sleepTemp", it) }
        awayTemp?.let { properties.put("awayTemp", it) }
        override?.let { properties.put("override", it) }
        networkState?.let { properties.put("networkState", it) }
    }

    fun analyticsScreenRoomStatistics(): (MutableMap<String, Any>) -> Unit = {}

    fun analyticsScreenSearchingBle(): (MutableMap<String, Any>) -> Unit = {}

    fun analyticsScreenSelectHouse(
        houseName: String?, houseID: String?
    ): (MutableMap<String, Any>) -> Unit = { properties ->
        houseName?.let { properties.put("houseName", it) }
        houseID?.let { properties.put("houseID", it) }
    }

    /**
     * An empty ssidList is still put. wifiCount is supplied separately and is never checked
     * against the list size.
     */
    fun analyticsScreenSelectWifi(
        ssidList: List<String>?, wifiCount: Int?
    ): (MutableMap<String, Any>) -> Unit = { properties ->

        ssidList?.let { properties.put("ssidList", it) }
        wifiCount?.let { properties.put("wifiCount", it) }
    }
}
