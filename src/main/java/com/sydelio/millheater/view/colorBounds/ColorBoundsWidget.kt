/*
 * Draws a horizontal scale of bands, each shown as an icon row, a colour strip and a label row,
 * held in three RecyclerViews. Each RecyclerView gets its own horizontal LinearLayoutManager that
 * cannot scroll. Callers pick a table by an integer type code, either through setDataMillSense,
 * which reads boundaries from a list of BeanLight entries, or through setDataDefault, which uses
 * fixed boundaries. Both paths end in setData, which turns the boundary list into per-band
 * percentages with countPercent and hands matching item lists to the three adapters. Every
 * constructor inflates the binding and attaches the adapters, so all data calls find the
 * RecyclerViews ready.
 */
package com.sydelio.millheater.view.colorBounds

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.device.fragment.sensor.bean.BeanLight
import com.sydelio.millheater.databinding.WidgetColorBoundsBinding
import com.sydelio.millheater.view.colorBounds.adapter.ColorAdapter
import com.sydelio.millheater.view.colorBounds.adapter.SmileAdapter
import com.sydelio.millheater.view.colorBounds.adapter.ValueAdapter
import com.sydelio.millheater.view.colorBounds.data.ColorItem
import com.sydelio.millheater.view.colorBounds.data.SmileItem
import com.sydelio.millheater.view.colorBounds.data.ValueItem

/**
 * The only state kept here is the binding and the three adapters; each setData call builds fresh
 * item lists and passes them to the adapters.
 */
class ColorBoundsWidget : ConstraintLayout {
    private lateinit var mContext: Context
    /**
     * A val with no initializer is allowed because every secondary constructor assigns it exactly
     * once, before init() reads it.
     */
    private val mInflater: LayoutInflater
    /**
     * Assigned in init(), which every constructor runs, so outside code can read it once the view
     * has been constructed.
     */
    lateinit var binding: WidgetColorBoundsBinding
    /**
     * Kotlin runs property initializers after the super call and before each constructor body, so
     * these adapters already exist when init() attaches them.
     */
    private val smileAdapter = SmileAdapter()
    private val colorAdapter = ColorAdapter()
    private val valueAdapter = ValueAdapter()

    /**
     * All three constructors share the same body; the inflater has to be set before init(),
     * because init() inflates the binding with it.
     */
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
        context,
        attrs,
        defStyle
    ) {
        mContext = context
        mInflater = LayoutInflater.from(context)
        init()
    }

    private fun init() {
        // attachToParent is true, so the inflated layout is added as a child of this widget here
        // and must not be added again.
        binding = WidgetColorBoundsBinding.inflate(mInflater, this, true)
        // Must run after inflation, because it reaches the RecyclerViews through binding.
        initAdapters()
    }

    private fun initAdapters() {
        // Each RecyclerView gets a new layout manager, since one LayoutManager instance cannot be
        // attached to two RecyclerViews at once.
        binding.rvSmiles.layoutManager = initLayoutManager(context)
        binding.rvSmiles.adapter = smileAdapter

        binding.rvBoundsColor.layoutManager = initLayoutManager(context)
        binding.rvBoundsColor.adapter = colorAdapter

        binding.rvBoundsText.layoutManager = initLayoutManager(context)
        binding.rvBoundsText.adapter = valueAdapter
    }

    /**
     * Items are laid out side by side, left to right (reverseLayout is false), and horizontal
     * scrolling is refused, so a swipe never moves any of the three rows out of line with the
     * others.
     */
    private fun initLayoutManager(context: Context): LinearLayoutManager =
        object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }


    // Each index is one band; its width is taken from valueList relative to the last value
    fun setData(
        smileList: ArrayList<Int>,
        valueList: ArrayList<Double>,
        colorList: ArrayList<Int>,
        textColorList: ArrayList<Int>,
        nullColor: Int
    ) {

        // Each list is walked by its own size, so valueList needs at least as many entries as the
        // longest of smileList, colorList and textColorList, or countPercent throws
        // IndexOutOfBoundsException.
        val smiles = ArrayList<SmileItem>()
        smileList.forEachIndexed { index, value ->
            smiles.add(SmileItem(value, countPercent(valueList, index)))
        }
        smileAdapter.setData(smiles, R.dimen.dp_16)

        val colors = ArrayList<ColorItem>()
        colorList.forEachIndexed { index, color ->
            colors.add(ColorItem(color, countPercent(valueList, index)))
        }
        colorAdapter.setData(colors, R.dimen.dp_16)

        val values = ArrayList<ValueItem>()
        // Unlike the other two item types, ValueItem also carries the raw boundary
        // valueList[index] next to the percentage.
        textColorList.forEachIndexed { index, color ->
            values.add(
                ValueItem(
                    color,
                    countPercent(valueList, index),
                    valueList[index]
                )
            )
        }
        // nullColor goes only to the value adapter; every caller in this class passes the colour
        // of its first band.
        valueAdapter.setData(values, R.dimen.dp_16, nullColor)

    }

    /**
     * Gives a band's width as a percent of the last boundary: the first band spans from zero to
     * valueList[0], and each later band spans from the previous boundary to its own. The
     * differences telescope, so the widths of all indices sum to 100 whenever the last value is
     * non-zero.
     */
    private fun countPercent(valueList: java.util.ArrayList<Double>, index: Int): Double {
        return if (index == 0) {
            // The divisor is the last element. An empty valueList throws on index -1, while a last
            // value of 0 yields Infinity or NaN with no exception, since this is Double division.
            valueList[index] / valueList[valueList.size - 1] * 100
        } else {
            (valueList[index] - valueList[index - 1]) / valueList[valueList.size - 1] * 100
        }
    }

    /**
     * Each type code reads one fixed lightList index: 1 for 6, 2 for 7 and 15, 3 for 9 and 0 for
     * 8. lightList must be long enough for that index, and the chosen entry's list must hold every
     * sub-entry read below.
     */
    fun setDataMillSense(cAirType: Int, lightList: ArrayList<BeanLight>) {
        // isNullOrEmpty on a non-null parameter reduces to an emptiness check; an empty list
        // leaves the widget showing what it had.
        if (!lightList.isNullOrEmpty()) {
            // There is no else branch, so any other code, including 10 to 13 that setDataDefault
            // handles, changes nothing here.
            when (cAirType) {
                // The outer bound is fixed at 100.0, so the thresholds act directly as percents.
                // For example, thresholds 20, 40, 60 and 80 give five widths of 20 each.
                6 -> {
                    setData(
                        arrayListOf(
                            R.drawable.air_state_very_bad,
                            R.drawable.air_state_bad,
                            R.drawable.air_state_very_good,
                            R.drawable.air_state_bad,
                            R.drawable.air_state_very_bad
                        ),
                        arrayListOf(
                            lightList[1].list[0].min.toDouble(),
                            lightList[1].list[1].max.toDouble(),
                            lightList[1].list[2].max.toDouble(),
                            lightList[1].list[3].max.toDouble(),
                            100.0,
                        ),
                        arrayListOf(
                            R.color.cerise,
                            R.color.color_insight_comfort_text_slect,
                            R.color.limeade,
                            R.color.color_insight_comfort_text_slect,

                            R.color.cerise
                        ),
                        arrayListOf(
                            R.color.color_insight_comfort_text_slect,
                            R.color.limeade,
                            R.color.color_insight_comfort_text_slect,
                            R.color.cerise,
                            R.color.cerise
                        ),
                        R.color.cerise
                    )
                }
                // The last boundary is the second entry's max plus a fifth of it, so whenever that
                // max is positive the final band is one sixth of the scale. For min 18 and max 25
                // the boundaries are 18, 25 and 30, and the widths are 60, about 23.3 and about
                // 16.7.
                7, 15 -> {
                    setData(
                        arrayListOf(
                            R.drawable.air_state_ok_blue,
                            R.drawable.air_state_very_good,
                            R.drawable.air_state_very_bad
                        ),
                        arrayListOf(
                            lightList[2].list[0].min.toDouble(), // blue
                            lightList[2].list[1].max.toDouble(), // green
                            lightList[2].list[1].max + lightList[2].list[1].max * 0.2 // red
                        ),
                        arrayListOf(
                            R.color.text_blue_0C7FD6,
                            R.color.limeade,
                            R.color.cerise
                        ),
                        arrayListOf(
                            R.color.limeade,
                            R.color.cerise,
                            R.color.cerise
                        ),
                        R.color.text_blue_0C7FD6
                    )
                }
                // Uses the same three-boundary rule as the 7 and 15 branch, read from entry 3,
                // with another set of icons and colours.
                9 -> {
                    setData(
                        arrayListOf(
                            R.drawable.air_state_very_good,
                            R.drawable.air_state_ok,
                            R.drawable.air_state_very_bad
                        ),
                        arrayListOf(
                            lightList[3].list[0].min.toDouble(),
                            lightList[3].list[1].max.toDouble(),
                            lightList[3].list[1].max + lightList[3].list[1].max * 0.2
                        ),
                        arrayListOf(R.color.limeade, R.color.color_insight_comfort_text_slect, R.color.cerise),
                        arrayListOf(
                            R.color.color_insight_comfort_text_slect,
                            R.color.cerise,
                            R.color.cerise
                        ),
                        R.color.limeade
                    )
                }
                // Reads entry 0 and applies the same max-plus-a-fifth outer bound, so again the
                // last band takes one sixth of the width.
                8 -> {
                    setData(
                        arrayListOf(R.drawable.air_state_very_good, R.drawable.air_state_ok, R.drawable.air_state_very_bad),
                        arrayListOf(lightList[0].list[0].min.toDouble(),
                            lightList[0].list[1].max.toDouble(),
                            lightList[0].list[1].max + lightList[0].list[1].max * 0.2),
                        arrayListOf(R.color.limeade, R.color.color_insight_comfort_text_slect, R.color.cerise),
                        arrayListOf(R.color.color_insight_comfort_text_slect, R.color.cerise, R.color.cerise),
                        R.color.limeade
                    )
                }
            }
        }
    }

    /**
     * Builds the same kind of tables from fixed boundaries, so it needs no device data and also
     * covers codes 10 to 13.
     */
    fun setDataDefault(cAirType: Int) {
            // A code with no branch here calls nothing, and the adapters keep their previous
            // items.
            when (cAirType) {
                // Boundaries 25, 30, 60, 70 and 100 give widths 25, 5, 30, 10 and 30.
                6 -> {
                    setData(
                        arrayListOf(
                            R.drawable.air_state_very_bad,
                            R.drawable.air_state_bad,
                            R.drawable.air_state_very_good,
                            R.drawable.air_state_bad,
                            R.drawable.air_state_very_bad
                        ),
                        arrayListOf(
                            25.0,
                            30.0,
                            60.0,
                            70.0,
                            100.0
                        ),
                        arrayListOf(
                            R.color.cerise,
                            R.color.color_insight_comfort_text_slect,
                            R.color.limeade,
                            R.color.color_insight_comfort_text_slect,
                            R.color.cerise
                        ),
                        arrayListOf(
                            R.color.color_insight_comfort_text_slect,
                            R.color.limeade,
                            R.color.limeade,
                            R.color.color_insight_comfort_text_slect,
                            R.color.cerise
                        ),
                        R.color.cerise
                    )
                }
                // Boundaries 18, 25 and 43 give widths of about 41.9, 16.3 and 41.9.
                7, 15 -> {
                    setData(
                        arrayListOf(
                            R.drawable.air_state_ok_blue,
                            R.drawable.air_state_very_good,
                            R.drawable.air_state_very_bad
                        ),
                        arrayListOf(
                            18.0,
                            25.0,
                            43.0
                        ),
                        arrayListOf(
                            R.color.text_blue_0C7FD6,
                            R.color.limeade,
                            R.color.cerise
                        ),
                        arrayListOf(
                            R.color.limeade,
                            R.color.limeade,
                            R.color.cerise
                        ),
                        R.color.text_blue_0C7FD6
                    )
                }
                // Four codes share one table; boundaries 12, 35.5, 55.5 and 150.4 give widths of
                // about 8.0, 15.6, 13.3 and 63.1.
                10, 11, 12, 13 -> {
                    setData(
                        arrayListOf(
                            R.drawable.air_state_very_good,
                            R.drawable.air_state_ok,
                            R.drawable.air_state_bad,
                            R.drawable.air_state_very_bad
                        ),
                        arrayListOf(
                            12.0,
                            35.5,
                            55.5,
                            150.4
                        ),
                        arrayListOf(
                            R.color.limeade,
                            R.color.new_orleans,
                            R.color.color_insight_comfort_text_slect,
                            R.color.cerise
                        ),
                        arrayListOf(
                            R.color.color_insight_comfort_text_slect,
                            R.color.color_insight_comfort_text_slect,
                            R.color.color_insight_comfort_text_slect,
                            R.color.cerise
                        ),
                        R.color.limeade
                    )
                }
                // Boundaries 50, 100, 150 and 500 give widths 10, 10, 10 and 70.
                8 -> {
                    setData(
                        arrayListOf(
                            R.drawable.air_state_very_good,
                            R.drawable.air_state_good,
                            R.drawable.air_state_ok,
                            R.drawable.air_state_very_bad
                        ),
                        arrayListOf(
                            50.0,
                            100.0,
                            150.0,
                            500.0
                        ),
                        arrayListOf(
                            R.color.limeade,
                            R.color.olivine,
                            R.color.color_insight_comfort_text_slect,
                            R.color.cerise
                        ),
                        arrayListOf(
                            R.color.olivine,
                            R.color.color_insight_comfort_text_slect,
                            R.color.color_insight_comfort_text_slect,
                            R.color.cerise
                        ),
                        R.color.limeade
                    )
                }
                // Boundaries 800, 1000 and 2000 give widths 40, 10 and 50.
                9 -> {
                    setData(
                        arrayListOf(
                            R.drawable.air_state_very_good,
                            R.drawable.air_state_ok,
                            R.drawable.air_state_very_bad
                        ),
                        arrayListOf(
                            800.0,
                            1000.0,
                            2000.0
                        ),
                        arrayListOf(
                            R.color.limeade,
                            R.color.color_insight_comfort_text_slect,
                            R.color.cerise
                        ),
                        arrayListOf(
                            R.color.color_insight_comfort_text_slect,
                            R.color.color_insight_comfort_text_slect,
                            R.color.cerise
                        ),
                        R.color.limeade
                    )
                }

            }
    }

    companion object {
        private const val TVOC = 0
        private const val HUMIDITY = 1
        private const val TEMPERATURE = 2
        private const val E_CO2 = 3
    }
}
