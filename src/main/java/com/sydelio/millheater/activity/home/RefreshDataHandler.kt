/*
 * Handler that clears its queue on any message, then refreshes the home activity once. The refresh
 * either runs immediately or starts interval refresh, as set at construction.
 */
package com.sydelio.millheater.activity.home

import android.os.Handler
import android.os.Looper
import android.os.Message

class RefreshDataHandler(
    private val immediatelyRequest: Boolean,
    private val activity: HomeActivity,
    looper: Looper
) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        // Clearing the queue first drops duplicate queued messages, so a burst of messages
        // triggers only one refresh.
        this.removeCallbacksAndMessages(null)
        if (immediatelyRequest)
            activity.updateData()
        else
            activity.startIntervalReFreshData()
    }
}
