/*
 * Wraps a custom seek bar with a row of ruler dots, a title, a value text, a unit label and a
 * silent icon. initSeekbar should run before use. It passes range, step and tag to SeekBarUtil,
 * which converts between bar progress and real values. It also builds the dot list and wires the
 * bar's touch and change events to the replaceable callback properties. On each progress change
 * the current value becomes a dot index, so the adapter can highlight the matching mark. The other
 * methods only set texts, colours, visibility and the enabled state of inflated views.
 */
package com.sydelio.millheater.view.seekbar

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.bean.SeekbarItem
import com.sydelio.millheater.activity.settings.VacationModeDotsAdapter
import com.sydelio.millheater.databinding.WidgetSeekbarWithRulerBinding
import com.sydelio.millheater.utils.SeekBarUtil
import com.sydelio.millheater.view.MySeekBar
import kotlin.math.floor
import kotlin.math.roundToInt

class SeekbarWithRulerWidget : ConstraintLayout {

    private lateinit var mContext: Context
    private val mInflater: LayoutInflater
    lateinit var binding: WidgetSeekbarWithRulerBinding

    /**
     * Holds the range, step and tag given to initSeekbar; getValue, setValue, getMin and getMax
     * all read through it.
     */
    var seekBarUtil = SeekBarUtil()
    private lateinit var adapterIndicators: VacationModeDotsAdapter

    /**
     * Each property's JVM setter is renamed so that it does not clash with the explicit setOnX
     * function of the same signature; the defaults do nothing.
     */
    @set:JvmName("onStopTrackingTouchSet") var onStopTrackingTouch: (SeekBar) -> Unit = {}
    fun setOnStopTrackingTouch(f: (SeekBar) -> Unit) { onStopTrackingTouch = f }
    @set:JvmName("onStartTrackingTouchSet") var onStartTrackingTouch: (SeekBar) -> Unit = {}
    fun setOnStartTrackingTouch(f: (SeekBar) -> Unit) { onStartTrackingTouch = f }
    @set:JvmName("onProgressChangedSet") var onProgressChanged: () -> Unit = {}
    fun setOnProgressChanged(f: () -> Unit) { onProgressChanged = f }
    @set:JvmName("onTouchSet") var onTouch: () -> Unit = {}
    fun setOnTouch(f: () -> Unit) { onTouch = f }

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
        binding = WidgetSeekbarWithRulerBinding.inflate(mInflater, this, true)
        initAdapter()
    }

    private fun initAdapter() {
        adapterIndicators = VacationModeDotsAdapter()
        // The dots row is a horizontal list that refuses horizontal scrolling, so it stays aligned
        // under the bar and cannot be dragged.
        val layoutManager = object : LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        binding.recyclerDots.apply {
            this.layoutManager = layoutManager
            adapter = adapterIndicators
        }
    }

    fun initSeekbar(
        max: Number,
        min: Number,
        step: Number,
        tag: String,
        marginHorizontal: Int,
        dotsStep: Int = 5,
        dotsWithText: Boolean = false,
        scaleMargin: Int = R.dimen.dp_31
    ) {
        // Values go to SeekBarUtil as Float, while the dot builders get Int copies, so a
        // fractional min or max is truncated only for the dots.
        seekBarUtil.setConfig(max.toFloat(), min.toFloat(), step.toFloat(), binding.seekBar, tag)
        if (dotsWithText) {
            setDotsWithText(min.toInt(), max.toInt(), marginHorizontal, dotsStep)
        } else {
            setDots(min.toInt(), max.toInt(), marginHorizontal, dotsStep, scaleMargin)
        }

        // Reports only the first press; returning false leaves the event unconsumed, so the seek
        // bar still handles the drag itself.
        binding.seekBar.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (v.id == binding.seekBar.id) {
                    onTouch()
                }
            }
            false
        }

        binding.seekBar.setListener(object : MySeekBar.MyOnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                this@SeekbarWithRulerWidget.onStartTrackingTouch(seekBar)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar, noChanged: Boolean) {
                // The noChanged flag is dropped, so the callback fires on every release.
                onStopTrackingTouch(seekBar)
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                onProgressChanged()
                // For dotsStep > 1 the index is floor((value - min) / dotsStep), e.g. value 15, min 5,
                // step 5 gives 2. Otherwise it is value - min, e.g. min 5, value 8 gives 3.
                updateSelectedPos(
                    if (dotsStep > 1) (floor(
                        (seekBarUtil.getValue(
                            binding.seekBar,
                            tag
                        ) - min.toFloat()).toDouble() / dotsStep
                    ).toInt()) else {
                        seekBarUtil.getValue(
                            binding.seekBar,
                            tag
                        ) - min.toFloat()
                    }.toInt()
                )
            }

        })
    }

    fun setDots(
        min: Int,
        max: Int,
        marginHorizontal: Int,
        step: Int = 5,
        scaleMargin: Int = R.dimen.dp_31
    ) {
        // A step of zero or less would never advance temp, so no dots are built and the adapter
        // keeps its previous data.
        if (step > 0) {
            val data = ArrayList<SeekbarItem>()
            var temp = min
            var index = 0

            // Adds one dot per step from min through max inclusive, indexed from 0. For example,
            // min 5, max 30 and step 5 give 6 dots, indices 0 to 5.
            while (temp <= max) {
                data.add(SeekbarItem(value = index))
                temp += step
                index++
            }
            setScaleMargins(scaleMargin)
            adapterIndicators.setData(data, marginHorizontal, false)
        }
    }

    fun updateSelectedPos(selectedPos: Int) {
        adapterIndicators.updateSelectedPos(selectedPos)
    }

    fun setScaleMargins(margin: Int) {
        // margin is a dimension resource id, not pixels; the same size is set left and right,
        // while the top and bottom margins are kept.
        val marginInPixels = context.resources.getDimensionPixelSize(margin)
        binding.recyclerDots.layoutParams = binding.recyclerDots.layoutParams.apply {
            this as ConstraintLayout.LayoutParams
            setMargins(
                marginInPixels,
                topMargin,
                marginInPixels,
                bottomMargin
            )
        }
    }

    fun setDotsWithText(min: Int, max: Int, marginHorizontal: Int, step: Int = 5) {
        val data = ArrayList<SeekbarItem>()
        // Integer division. For example, min 0, max 10 and step 5 give 3 items: the off label at
        // 0, a numbered item at 1 and the auto icon at 2. With a single item only the off label is
        // added.
        val indicatorSize = (max - min) / step + 1
        for (index in 0 until indicatorSize) {
            if (index == 0) {
                data.add(
                    SeekbarItem(
                        value = index,
                        text = mContext.getString(R.string.frontpage_override_off_button)
                    )
                )
            } else {
                if (index == indicatorSize - 1) {
                    data.add(SeekbarItem(value = index, image = R.drawable.ic_auto))
                } else {
                    data.add(
                        SeekbarItem(
                            value = index,
                            text = index.toString(),
                            image = null
                        )
                    )
                }
            }
        }
        // Uses a fixed scale margin, regardless of the scaleMargin passed to initSeekbar.
        setScaleMargins(R.dimen.dp_19)
        adapterIndicators.setData(data, marginHorizontal, true)
    }

    fun getValue(tag: String): Float {
        return seekBarUtil.getValue(binding.seekBar, tag)
    }

    fun setValue(value: Number, tag: String) {
        // Exact float comparison; the bar is left untouched when it already reports this value.
        if (getValue(tag) == value.toFloat()) return
        seekBarUtil.setValue(binding.seekBar, value.toDouble(), tag)
    }

    fun setUnit(unit: String, typeface: Typeface?) {
        binding.tvUnit.text = unit
        typeface?.let {
            binding.tvUnit.typeface = it
        }
    }

    fun setTextValue(value: String) {
        binding.tvTemperatureValue.text = value
    }

    fun setTitle(value: String) {
        binding.tvTargetTemperature.text = value
    }

    /**
     * Reads fall back to an empty string when the value text has no tag.
     */
    var valueTextTag: Any
        get() {
            return binding.tvTemperatureValue.tag ?: ""
        }
        set(value) {
            binding.tvTemperatureValue.tag = value
        }

    fun getValueText(): String {
        // Trimmed, so leading or trailing spaces set through setTextValue are not returned.
        return binding.tvTemperatureValue.text.toString().trim()
    }

    /**
     * Only the bar is disabled; texts and dots keep their colours, which setGrayColor changes
     * separately.
     */
    fun setIsEnabled(isEnabled: Boolean) {
        binding.seekBar.isEnabled = isEnabled
    }

    /**
     * Title, value text and unit stay visible; only the bar and its dots leave the layout.
     */
    fun hideSeekbar() {
        binding.seekBar.visibility = View.GONE
        binding.recyclerDots.visibility = View.GONE
    }

    fun showSeekbar() {
        binding.seekBar.visibility = View.VISIBLE
        binding.recyclerDots.visibility = View.VISIBLE
    }

    fun getMin(): Int {
        // Rounded to the nearest whole number, e.g. a min of 4.5 gives 5.
        return seekBarUtil.min.roundToInt()
    }

    fun getMax(): Int {
        return seekBarUtil.max.roundToInt()
    }

    fun setGrayColor() {
        with(binding) {
            val colorId = mContext.getColor(R.color.text_gray)
            tvTargetTemperature.setTextColor(colorId)
            tvTemperatureValue.setTextColor(colorId)
            tvUnit.setTextColor(colorId)
        }
    }

    /**
     * Title and value turn black, but the unit gets its own grey rather than black.
     */
    fun setColorNormal() {
        with(binding) {
            val colorBlckId = mContext.getColor(R.color.text_black)
            tvTargetTemperature.setTextColor(colorBlckId)
            tvTemperatureValue.setTextColor(colorBlckId)
            tvUnit.setTextColor(mContext.getColor(R.color.text_save_grey))
        }
    }

    fun showSilentIcon() {
        binding.ivSilent.visibility = View.VISIBLE
    }

    fun hideSilentIcon() {
        binding.ivSilent.visibility = View.GONE
    }

    fun showTvValue() {
        binding.tvTemperatureValue.visibility = View.VISIBLE
    }

    fun hideTvValue() {
        binding.tvTemperatureValue.visibility = View.GONE
    }
}
