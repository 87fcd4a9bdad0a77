/*
 * Copies permission flags and a temperature limit into a property map that the caller supplies.
 * The object is used as a function: build it with the known values, then invoke it on the map. Any
 * null constructor argument is skipped, so its key is never added and any entry already under that
 * key stays as it was.
 */
package com.sydelio.millheater.segment

internal class AnalyticsScreenSetPermissions(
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
     * Adds at most twelve entries, one for each non-null field. If every field is null, the map is
     * not changed. A non-null value overwrites an earlier value stored under the same key.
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
        // This is the only Int value written; every other entry is a Boolean.
        maxTemperature?.let { properties["maxTemperature"] = it }
        sorting?.let { properties["sorting"] = it }
    }
}
