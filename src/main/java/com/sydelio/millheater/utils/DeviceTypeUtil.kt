/*
 * Classifies a cloud Device by the names in its deviceType. Some checks compare the parent
 * category name and some the child model name, each by exact string equality. The panel, oil and
 * convection checks instead hand the child name to the DeviceManger singleton.
 */
package com.sydelio.millheater.utils

import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device

object DeviceTypeUtil {
    /**
     * Returns the Device's own isBanner flag without looking at deviceType.
     */
    fun isBanner(tempDeviceData: Device): Boolean {
        return  tempDeviceData.isBanner
    }
    fun isHeatPump(tempDeviceData: Device): Boolean {
        return tempDeviceData.deviceType.childType.name == "GL-Heat Pump"
    }

    fun isAir(tempDeviceData: Device): Boolean {
        return tempDeviceData.deviceType.parentType.name == "Air Purifiers"
    }

    fun isSensor(tempDeviceData: Device): Boolean {
        return tempDeviceData.deviceType.parentType.name == "Sensors"
    }

    fun isFloor(tempDeviceData: Device): Boolean {
        return tempDeviceData.deviceType.childType.name == "GL-WIFI Floor G4"
    }

    fun isSocket2(tempDeviceData: Device): Boolean {
        return tempDeviceData.deviceType.childType.name == "GL-WIFI Socket G2"
    }
    fun isSocket3(tempDeviceData: Device): Boolean {
        return tempDeviceData.deviceType.childType.name == "GL-WIFI Socket G3"
    }
    fun isSocket4(tempDeviceData: Device): Boolean {
        return tempDeviceData.deviceType.childType.name == "GL-WIFI Socket G4"
    }

    /**
     * Matches on the parent category, so it is true for every socket model, whereas isSocket2,
     * isSocket3 and isSocket4 each match a single child name.
     */
    fun isSocket(tempDeviceData: Device): Boolean {
        return tempDeviceData.deviceType.parentType.name == "Sockets"
    }
    fun isPanel(tempDeviceData: Device): Boolean {
        return DeviceManger.gainInstance().isPanel(tempDeviceData.deviceType.childType.name)
    }
    fun isOil(tempDeviceData: Device): Boolean {
        return  DeviceManger.gainInstance().isOil(tempDeviceData.deviceType.childType.name)
    }
    fun isConvert(tempDeviceData: Device): Boolean {
        return DeviceManger.gainInstance().isConvert(tempDeviceData.deviceType.childType.name)
    }
    fun isConvert3And2(tempDeviceData: Device): Boolean {
        return DeviceManger.gainInstance().isConvert3And2(tempDeviceData.deviceType.childType.name)
    }
    /**
     * Delegates to DeviceManger's isComax with the child name, not to a method with the same name
     * as this one.
     */
    fun isConvert3Max(tempDeviceData: Device): Boolean {
        return DeviceManger.gainInstance().isComax(tempDeviceData.deviceType.childType.name)
    }

}
