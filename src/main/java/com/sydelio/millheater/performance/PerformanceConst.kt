package com.sydelio.millheater.performance

// File contains all constants for performance names
object PerformanceConst {

    // App start
    const val APP_START = "AppStart"

    // General BLE performance traces
    const val BLE_DEVICE_SEARCH = "BLEDeviceSearch"
    /**
     * Trace names are map keys in PerformanceHelper, so start and stop must pass the same
     * constant.
     */
    const val BLE_RESPONSE = "BLEResponse"
    const val BLE_DEVICE_SUCCESS = "BLEDeviceSuccess"

}
