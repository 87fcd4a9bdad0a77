/*
 * Supplies a new AddDevicePresenter_2, built with a null argument, each time it is invoked.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew

object AddDevicePresenter2Factory : () -> AddDevicePresenter.AddDevicePresenter_2 {
    override fun invoke(): AddDevicePresenter.AddDevicePresenter_2 {
        return AddDevicePresenter.AddDevicePresenter_2(null)
    }
}
