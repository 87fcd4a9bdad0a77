/*
 * A sealed set of fixed-message BLE client errors. The private constructor limits instances to the
 * two nested singletons, so a `when` over them can be exhaustive.
 */
package com.tordavan.heater.activity.air_sensor

sealed class BLEConnectionException private constructor(override val message: String): Exception(message) {

    object BLEClientNotInitializedException :
        BLEConnectionException("BLE client was not initialized")


    object BLEClientConnectionNotExistsException :
        BLEConnectionException("Connection not exists")
}
