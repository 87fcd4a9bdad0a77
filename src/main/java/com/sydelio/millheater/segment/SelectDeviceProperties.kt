/*
 * Adds the device name, model and generation under deviceName, deviceModel and deviceGen, and
 * skips each value that is null.
 */
package com.sydelio.millheater.segment

internal class SelectDeviceProperties(private val deviceName: String?, private val deviceModel: String?, private val deviceGen: String?) :
    (MutableMap<String, Any>) -> Unit {
    override fun invoke(properties: MutableMap<String, Any>) {
        // Each check is independent, so a null name still lets the model and generation be
        // written.
        if (deviceName != null)
            properties["deviceName"] = deviceName
        if (deviceModel != null)
            properties["deviceModel"] = deviceModel
        if (deviceGen != null)
            properties["deviceGen"] = deviceGen
    }
}
