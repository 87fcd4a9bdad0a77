/*
 * Holds one query that produces a temperature status string for a Device.
 */
package com.sydelio.millheater.data.AcResponseData.newcloudbeans

class SensorPresenter() {

    fun gainTemperatureStatus(device: Device): String {
        return ""

    }
}
