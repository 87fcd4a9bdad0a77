/*
 * Bundles a ShareHousePermission with a ChangeHouseDataNew into one immutable value.
 */
package com.sydelio.millheater.activity.rightSetting.changeHouse

data class ShareHouse( val permissions:ShareHousePermission,val house:ChangeHouseDataNew)
