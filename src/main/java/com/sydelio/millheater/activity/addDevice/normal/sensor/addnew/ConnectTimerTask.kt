/*
 * Counts timer ticks in an IntRef shared with its creator; from the 60th tick it posts the
 * presenter's connect-timeout message, first recording a scan timeout when scanning.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew

import android.os.Message

import com.sydelio.millheater.segment.SegmentHelper
import com.sydelio.millheater.utils.ILog

import java.util.TimerTask

import kotlin.jvm.internal.Ref

class ConnectTimerTask(
    private val count: Ref.IntRef,
    private val isScan: Boolean,
    private val presenter: AddDevicePresenter
) : TimerTask() {
    override fun run() {
        count.element += 1
        ILog.p("Timer count: ${count.element}")
        if (count.element >= 60) {// after 60 ticks without a response, report a connection timeout
            if (isScan) {
                SegmentHelper.bleScanTimeout()
            }
            // A message obtained from the handler already has that handler as its target, so
            // sendToTarget delivers it there.
            val m = presenter.handler.obtainMessage()
            m.what = presenter.connectTimeOut
            m.sendToTarget()
        }
    }

}
