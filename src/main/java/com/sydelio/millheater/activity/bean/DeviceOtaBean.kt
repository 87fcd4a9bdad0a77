/*
 * Wraps a single OtaBean under the property ota.
 */
package com.sydelio.millheater.activity.bean

data class DeviceOtaBean(
    var ota: OtaBean
)
