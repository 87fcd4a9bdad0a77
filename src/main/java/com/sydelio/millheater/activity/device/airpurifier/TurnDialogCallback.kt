/*
 * Button handler for a TurnDeviceDialog: the left button dismisses it and the right button does
 * nothing.
 */
package com.sydelio.millheater.activity.device.airpurifier

import com.sydelio.millheater.view.BottomDialog

class TurnDialogCallback constructor(private val turnDeviceDialog: TurnDeviceDialog) : BottomDialog.Callback {
    override fun clickLeft() {
        turnDeviceDialog.dismiss()
    }

    override fun clickRight() {}
}
