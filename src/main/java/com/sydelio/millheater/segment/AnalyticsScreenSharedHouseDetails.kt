/*
 * Writes the same twelve optional keys as the permission-setting screen into the caller's map,
 * each under the name of its field. Null fields are skipped rather than stored, so the map never
 * holds a null value.
 */
package com.sydelio.millheater.segment

internal class AnalyticsScreenSharedHouseDetails(
    private val changeTemperature: Boolean?,
    private val managePrograms: Boolean?,
    private val manageVacationMode: Boolean?,
    private val createRoom: Boolean?,
    private val renameHouse: Boolean?,
    private val deleteHouse: Boolean?,
    private val deleteRoom: Boolean?,
    private val addDevices: Boolean?,
    private val moveDevices: Boolean?,
    private val deleteDevices: Boolean?,
    private val maxTemperature: Int?,
    private val sorting: Boolean?
) : (MutableMap<String, Any>) -> Unit {

    /**
     * Keys are written in a fixed order, but each is independent: one null does not stop the later
     * keys from being written.
     */
    override fun invoke(properties: MutableMap<String, Any>) {
        changeTemperature?.let { properties["changeTemperature"] = it }
        managePrograms?.let { properties["managePrograms"] = it }
        manageVacationMode?.let { properties["manageVacationMode"] = it }
        createRoom?.let { properties["createRoom"] = it }
        renameHouse?.let { properties["renameHouse"] = it }
        deleteHouse?.let { properties["deleteHouse"] = it }
        deleteRoom?.let { properties["deleteRoom"] = it }
        addDevices?.let { properties["addDevices"] = it }
        moveDevices?.let { properties["moveDevices"] = it }
        deleteDevices?.let { properties["deleteDevices"] = it }
        // maxTemperature is stored as an Int, while the other eleven keys hold Booleans.
        maxTemperature?.let { properties["maxTemperature"] = it }
        sorting?.let { properties["sorting"] = it }
    }

}
