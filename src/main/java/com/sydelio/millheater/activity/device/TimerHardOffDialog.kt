/*
 * Bottom sheet that asks for a slide-to-confirm gesture before running a caller-supplied action.
 * The seek bar runs from 0 to 100, and the hint label fades out as the thumb moves right.
 * Releasing the thumb at the far end runs onOkClick and closes the sheet. Releasing it anywhere
 * else snaps the thumb back to the start.
 */
package com.sydelio.millheater.activity.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.sydelio.millheater.base.BaseBottomSheetDialog
import com.sydelio.millheater.databinding.DialogTimerHardOffBinding
import com.sydelio.millheater.utils.SeekBarUtil

class TimerHardOffDialog : BaseBottomSheetDialog() {
    private lateinit var binding: DialogTimerHardOffBinding

    /**
     * Defaults to a no-op, so the caller must assign it before the user confirms, or the
     * confirmation does nothing.
     */
    var onOkClick: () -> Unit = {}
    var seekBarUtil = SeekBarUtil()
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogTimerHardOffBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // The range is set before the listeners are attached, so these assignments cannot trigger
        // the fade logic.
        binding.seekBar.min = SEEKBAR_MIN
        binding.seekBar.max = SEEKBAR_MAX
        initListeners()
    }

    private fun initListeners() {
        binding.tvClose.setOnClickListener {
            dismiss();
        }
         binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                //设置透明度,跟随
                val alpha = (SEEKBAR_MAX - progress) / 100.0f
                binding.tvSlide.alpha = alpha
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Only an exact 100 counts as confirmed, so a release at 99 still resets the bar.
                if (binding.seekBar.progress == SEEKBAR_MAX) {
                    onOkClick()
                    dismiss()
                } else {
                    binding.seekBar.progress = SEEKBAR_MIN
                }
            }
        })
    }

    companion object {
        private const val SEEKBAR_MIN = 0
        private const val SEEKBAR_MAX = 100
    }
}
