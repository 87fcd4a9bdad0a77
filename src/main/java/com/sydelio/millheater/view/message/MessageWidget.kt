/*
 * Shows a text message in an inflated layout, either until changed or for a short time. Both show
 * calls cancel any pending hide, set the text and make the widget visible. The timed variant then
 * schedules a hide on a main-thread Handler. That hide uses one shared Runnable, so removing it by
 * identity reliably drops an earlier countdown.
 */
package com.sydelio.millheater.view.message

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.sydelio.millheater.databinding.WidgetMessageBinding

class MessageWidget : ConstraintLayout {
    private lateinit var mContext: Context
    private val mInflater: LayoutInflater
    lateinit var binding: WidgetMessageBinding
    private val hideHandler = Handler(Looper.getMainLooper())
    /**
     * One instance is reused for every timed message, which is what lets removeCallbacks find and
     * cancel it.
     */
    private val hideRunnable = Runnable { visibility = View.GONE }

    constructor(context: Context) : super(context) {
        mContext = context
        mInflater = LayoutInflater.from(mContext)
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mContext = context
        mInflater = LayoutInflater.from(mContext)
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        mContext = context
        mInflater = LayoutInflater.from(mContext)
        init()
    }

    private fun init() {
        binding = WidgetMessageBinding.inflate(mInflater, this, true)
    }


    fun showMessage(message: String) {
        with(binding) {
            showMessagePermanent(message)
            // Hides this whole widget 2000 ms later on the main thread, unless another message is
            // shown in the meantime.
            hideHandler.postDelayed(hideRunnable, 2000)
        }
    }

    fun showMessagePermanent(message: String) {
        // Cancelling first keeps a permanent message from being hidden by a countdown left over
        // from an earlier showMessage call.
        hideHandler.removeCallbacks(hideRunnable)
        binding.tvIncorrect.text = message
        visibility = View.VISIBLE
    }
}
