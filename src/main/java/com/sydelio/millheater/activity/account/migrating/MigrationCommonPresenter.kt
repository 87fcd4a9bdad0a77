/*
 * Disables a TextView and runs a countdown on a background Timer, posting each tick to a
 * main-looper Handler that shows the remaining time as "mm:ss" after the before-text and
 * re-enables the view once the count reaches the total. The presenter registers itself on the
 * given Lifecycle, so ON_DESTROY cancels the timer and drops any pending Handler messages. The
 * remaining value is formatted as milliseconds in UTC, so delayTime and total are treated as
 * milliseconds.
 */
package com.sydelio.millheater.activity.account.migrating

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.sydelio.millheater.utils.ILog
import java.text.SimpleDateFormat
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

class MigrationCommonPresenter(owner: Lifecycle) : LifecycleObserver {

    var myHandler: MyHandler? = null
    var timer: Timer? = null

    init {
        owner.addObserver(this)
    }

    /**
     * Runs on ON_DESTROY so no tick updates the view after its owner is gone.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun whenFinish() {
        recycle()
    }

    private fun recycle() {
        timer?.cancel()
        // A null token removes every pending callback and message, not just one kind.
        myHandler?.removeCallbacksAndMessages(null)
    }

    fun btnDelayEnable(
        view: TextView,
        beforeText: String,
        delayTime: Long,
        total: Long,
        afterText: String
    ) {
        view.isEnabled = false
        val mainLooper = Looper.getMainLooper()
        myHandler = MyHandler(mainLooper, view, beforeText, afterText)
        // Only the timer thread reads and updates this, once per tick. Ticks at 0, 1000, 2000 and
        // so on, so with total 60000 and delayTime 1000 the first message carries 60000.
        var count = 0L
        timer = Timer()
        // Fixed-delay schedule with no initial delay, so the first label update is posted at once.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                when {
                    // Once count reaches total, the task sends the finish message (what = 1) and
                    // stops the timer. Example: total 3000 and delayTime 1000 give remaining 3000,
                    // 2000 and 1000, then finish on the fourth tick.
                    count >= total -> {
                        ILog.p("count >= total")
                        myHandler?.obtainMessage(1)?.sendToTarget()
                        timer?.cancel()
                    }
                    else -> {
                        ILog.p("remain ${total - count}")
                        val msg = myHandler?.obtainMessage()
                        msg?.what = 2
                        msg?.obj = total - count
                        msg?.sendToTarget()
                    }
                }
                // Runs after either branch, including the finishing tick, which ends with count
                // past total.
                count += delayTime
            }
        }, 0, delayTime)
    }


    /**
     * Runs on the main looper, so it is the only code here that touches the view.
     */
    class MyHandler(
        looper: Looper, view: TextView,
        private val beforeText: String,
        private val afterText: String,
    ) : Handler(looper) {

        private val myView: TextView = view

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                val stringBuffer = StringBuffer()
                // With no after-text, the label falls back to the before-text with a zeroed
                // "(00:00)" suffix.
                if (afterText.isEmpty()) {
                    stringBuffer.append(beforeText).append(" (00:00)")
                } else
                    stringBuffer.append(afterText)
                myView.text = stringBuffer.toString()
                myView.isEnabled = true
                removeCallbacksAndMessages(null)
            } else {
                val stringBuffer = StringBuffer()
                // Example: obj 65000 becomes "(01:05)". UTC keeps the local offset out of the
                // minutes.
                stringBuffer.append(beforeText).append(" (")
                    .append(SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
                        .format(msg.obj)).append(")")
                myView.text = stringBuffer.toString()
                myView.isEnabled = false
            }
        }


    }
}
