/*
 * Groups a synchronize flag, a customer-details status string and three MigrationCommon statuses
 * for house, room and devices.
 */
package com.sydelio.millheater.data.user

data class MigrationStatusBean(
    val needSynchronize: Boolean,
    val customerDetails: String,
    val house: MigrationCommon,
    val room: MigrationCommon,
    val devices: MigrationCommon
) {
    /**
     * Whether the customer details migration status is 'ok'
     */
    fun isMigrationOK() = customerDetails == MigrationStatusBean.Migration_OK

    companion object {
        const val Migration_ING = "in progress"
        /**
         * isMigrationOK compares only customerDetails with this value, so the house, room and
         * devices statuses do not affect its result.
         */
        const val Migration_OK = "ok"
    }
}
