/*
 * Pairs a device id string and an online flag with an AirConditionState.
 */
package com.sydelio.millheater.data.AcResponseData.newcloudbeans

import com.sydelio.millheater.activity.device.aircondition.AirConditionState

data class PumpAdditionalItems(val greeDeviceId: String, val online: Boolean, val state: AirConditionState)
