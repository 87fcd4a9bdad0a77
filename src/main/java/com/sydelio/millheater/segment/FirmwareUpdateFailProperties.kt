package com.sydelio.millheater.segment

/**
 * Captures the properties required for the firmware update fail event.
 */
object FirmwareUpdateFailProperties : (MutableMap<String, Any>) -> Unit {
    /**
     * Adds no keys; the map passed in is left unchanged.
     */
    override fun invoke(it: MutableMap<String, Any>) {
    }
}
