/*
 * A ConstraintLayout that puts a vertical seek bar next to a RecyclerView of ruler marks, and
 * keeps the highlighted mark in step with the bar's value. initSeekbar must run before the bar is
 * used. It configures the shared SeekBarUtil with max, min, step and tag, builds the marks, and
 * installs listeners that forward events to the public lambdas. On every progress change, the
 * current value is turned into a mark index and passed to the adapter. getValue and setValue read
 * and write through the same SeekBarUtil and tag.
 */
package com.sydelio.millheater.view.seekbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.bean.SeekbarItem
import com.sydelio.millheater.activity.device.aircondition.adapter.VerticalSeekbarIndicatorsAdapter
import com.sydelio.millheater.databinding.WidgetVerticalSeekbarBinding
import com.sydelio.millheater.utils.SeekBarUtil
import kotlin.math.floor

class VerticalSeekbarWithRuler : ConstraintLayout {

    private lateinit var mContext: Context
    private val mInflater: LayoutInflater

    lateinit var binding: WidgetVerticalSeekbarBinding
    var seekBarUtil = SeekBarUtil()
    private lateinit var adapterIndicators: VerticalSeekbarIndicatorsAdapter

    /**
     * Receives each raw touch event on the bar before the bar handles it.
     */
    var onTouch: (MotionEvent) -> Unit = {}
    var onProgressChanged: () -> Unit = {}
    var onStartTrackingTouch: (SeekBar) -> Unit = {}
    var onStopTrackingTouch: () -> Unit = {}

    constructor(context: Context) : super(context) {
        mContext = context
        mInflater = LayoutInflater.from(context)

        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mContext = context
        mInflater = LayoutInflater.from(context)

        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        mContext = context
        mInflater = LayoutInflater.from(context)
        init()
    }

    private fun init() {
        // Attaching the inflated layout to this view must happen before initAdapter, which reads
        // binding.recyclerDots.
        binding = WidgetVerticalSeekbarBinding.inflate(mInflater, this, true)
        initAdapter()
    }

    private fun initAdapter() {
        adapterIndicators = VerticalSeekbarIndicatorsAdapter()
        val layoutManager = object : LinearLayoutManager(
            mContext,
            RecyclerView.VERTICAL,
            false
        ) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }

        with(binding.recyclerDots) {
            this.layoutManager = layoutManager
            adapter = adapterIndicators
        }
    }

    fun initSeekbar(max: Float, min: Float, step: Float, tag: String, marginHorizontal: Int, dotsStep: Int = 5) {
        seekBarUtil.setConfig(max, min, step, binding.seekBar, tag)
        // Both bounds are truncated to Int, so fractional limits lose their fraction when the
        // marks are built.
        setDotsWithText(min.toInt(), max.toInt(), marginHorizontal, dotsStep)

        binding.seekBar.setOnTouchListener { _, event ->
            onTouch(event)
            false // let the seekbar keep handling the swipe after ACTION_DOWN
        }

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // This no-argument call resolves to the outer lambda property, because the
                // override here takes three parameters.
                onProgressChanged()
                // With dotsStep 5 and min 5, a value of 15 gives floor(2), which is position 2.
                // Otherwise, a value of 18 with min 16 gives position 2.
                val progressValue = if (dotsStep > 1) {
                    (floor(
                        (seekBarUtil
                            .getValue(
                                binding.seekBar,
                                tag
                            ) - min) / dotsStep
                    ).toInt())
                } else {
                    // The branches give an Int and a Float, so the result is a Number. The toInt
                    // below truncates any fraction in the Float case.
                    seekBarUtil
                        .getValue(
                            binding.seekBar,
                            tag
                        ) - min
                }
                updateSelectedPos(progressValue.toInt())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // The qualified receiver is needed because inside this object the bare name would
                // call this same override and recurse.
                this@VerticalSeekbarWithRuler.onStartTrackingTouch(seekBar)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // The no-argument call resolves to the outer lambda rather than this one-parameter
                // override.
                onStopTrackingTouch()
            }
        })
    }

    fun updateSelectedPos(selectedPos: Int) {
        adapterIndicators.updateSelectedPos(selectedPos)
    }

    fun setDotsWithText(min: Int, max: Int, marginHorizontal: Int, step: Int = 5) {
        // One mark is built per step interval, inclusive, and integer division truncates. For
        // example, min 5, max 30 and step 5 give intervals 0 to 5, which is six marks.
        val intervalList = ArrayList<SeekbarItem>()
        (0..((max - min) / step)).forEachIndexed { index, interval ->
            when (interval) {
                // Interval 0 is checked first, so when max − min is less than step there is a
                // single mark, and it gets the off label.
                0 -> {
                    intervalList.add(SeekbarItem(index, mContext.getString(R.string.frontpage_override_off_button), null))
                }

                (max - min) / step -> {
                    intervalList.add(SeekbarItem(index, null, R.drawable.ic_auto))
                }

                else -> {
                    // Middle marks are labelled with the interval number rather than the
                    // underlying value. For example, with min 5 and step 5, the mark for 15 shows
                    // "2".
                    intervalList.add(SeekbarItem(index, interval.toString(), null))
                }
            }
        }

        adapterIndicators.setData(intervalList, marginHorizontal)
    }

    fun setIsEnabled(isEnabled: Boolean) {
        binding.seekBar.isEnabled = isEnabled
    }

    fun getValue(tag: String): Float {
        return seekBarUtil.getValue(binding.seekBar, tag)
    }

    fun setValue(value: Number, tag: String) {
        // Returns early when the bar already holds the value, compared as a Float after
        // conversion.
        if (getValue(tag) == value.toFloat()) {
            return
        }
        seekBarUtil.setValue(binding.seekBar, value.toDouble(), tag)
    }

}
