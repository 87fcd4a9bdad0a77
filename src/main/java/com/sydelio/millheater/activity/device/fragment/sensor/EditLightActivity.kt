/*
 * Lets the user edit the value bands that decide which colour a sensor light shows for
 * viewModel.selectedLightBean, then writes them into viewModel.lightList and asks the view model
 * to save. Types 0, 2 and 3 use three visible rows (below a lower bound, between two bounds, above
 * an upper bound), while type 1 uses five rows separated by four bounds. Setup first registers
 * observers, then sets signs, units and colours, then attaches listeners that keep the two fields
 * sharing a bound equal, and finally fills the fields from the bean's list. Saving parses the
 * fields, checks their order and a per-type upper limit, writes the bounds, shows the progress
 * dialog and calls saveLightSettings. The save-result observer dismisses that dialog and closes
 * the screen on success.
 */
package com.sydelio.millheater.activity.device.fragment.sensor

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.sydelio.millheater.R
import com.sydelio.millheater.base.BaseActivity
import com.sydelio.millheater.databinding.ActivityEditLightBinding
import com.sydelio.millheater.utils.StringUtils
import com.sydelio.millheater.utils.TemperatureUnitUtils
import com.sydelio.millheater.utils.ToastHelper
import org.koin.java.KoinJavaComponent

/**
 * Needs viewModel.selectedLightBean to be set before start, because initData dereferences it with
 * !! whatever the type is.
 */
class EditLightActivity : BaseActivity() {
    private lateinit var binding: ActivityEditLightBinding
    /**
     * Resolved lazily through Koin on first access; this screen reads the selected bean and
     * lightList from it and triggers saves and resets through it.
     */
    private val viewModel by KoinJavaComponent.inject<MillSenseViewModel>(MillSenseViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before init(), since every setup step reaches its views through
        // it.
        binding = ActivityEditLightBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_light
    }

    private fun init() {
        setPageStatusBarColor(resources.getColor(R.color.transparent), true)
        // initUI sets each row's sign and unit and hides or shows rows 3 and 4 before initData
        // writes the stored bounds into those rows; listeners are attached before the data is
        // filled in.
        initObserver()
        initUI()
        initListeners()
        initData()
    }

    /**
     * 初始化各种 view model 发出来的延后观察者
     */
    private fun initObserver() {
        // Null is skipped, so only a real result dismisses the dialog opened by checkRegularMinMax
        // or checkHumidityMinMax; the value is then cleared through the view model, and on false
        // the screen stays open with the entered values.
        viewModel.saveLightSettingsSuccess.observe(
            this
        ) { isSuccess: Boolean? ->
            if (isSuccess != null) {
                progressDialog.dismiss()
                viewModel.clearSaveLightSettingsSuccess()
                if (isSuccess) {
                    finish()
                }
            }
        }
        // Fires after resetCurrentLightData from the reset button and reloads the fields from
        // selectedLightBean, while the type-specific labels from initUI stay as they are.
        viewModel.onResetData.observe(
            this
        ) { isReset: Boolean? ->
            if (isReset != null && isReset) {
                initData()
            }
        }
    }

    /**
     * 初始化 view
     */
    private fun initUI() {
        binding.rlTop.tvCommonBack.text = getString(R.string.air_purifier_back)
        binding.rlTop.tvCommonRight.text = getString(R.string.frontpage_override_countdown_done)
        // Falls back to an empty title when no bean is selected.
        binding.rlTop.tvCommonTitle.text = viewModel.selectedLightBean?.name ?: ""

        // Row 1 reads as below the first bound and row 5 as above the last; rows 2 to 4 each have
        // a greater-than field and a less-than field for their two limits.
        binding.itemColor1.setSign(getString(R.string.less_than))
        binding.itemColor2GreaterThan.setSign(getString(R.string.great_than))
        binding.itemColor2LessThan.setSign(getString(R.string.less_than))
        binding.itemColor3GreaterThan.setSign(getString(R.string.great_than))
        binding.itemColor3LessThan.setSign(getString(R.string.less_than))
        binding.itemColor4GreaterThan.setSign(getString(R.string.great_than))
        binding.itemColor4LessThan.setSign(getString(R.string.less_than))
        binding.itemColor5.setSign(getString(R.string.great_than))

        // The type picks the unit and the colour of each row; a null bean or a type outside 0 to 3
        // leaves the layout's defaults in place.
        when (viewModel.selectedLightBean?.type) {
            //tvoc
            0 -> {
                // Rows 3 and 4 are hidden, so the visible rows run green, yellow, red from low to
                // high values.
                binding.clColor3.visibility = View.GONE
                binding.clColor4.visibility = View.GONE

                setUnit(getString(R.string.ppb))

                binding.icColor1Circle.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.mantis
                    )
                )
                binding.tvColor1.text = getString(R.string.sensor_light_green)
                binding.icColor2Circle.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.comfort_setprogram
                    )
                )
                binding.tvColor2.text = getString(R.string.sensor_light_yellow)
                binding.icColor5Circle.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.color_red
                    )
                )
                binding.tvColor5.text = getString(R.string.sensor_light_red)
            }

            //湿度
            1 -> {
                // Rows 3 and 4 are shown explicitly, and the colours run red, yellow, green,
                // yellow, red, so values that are too low or too high both get warning colours.
                binding.clColor3.visibility = View.VISIBLE
                binding.clColor4.visibility = View.VISIBLE

                setUnit(getString(R.string.percent))

                binding.icColor1Circle.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.color_red
                    )
                )
                binding.tvColor1.text = getString(R.string.sensor_light_red)
                binding.icColor2Circle.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.comfort_setprogram
                    )
                )
                binding.tvColor2.text = getString(R.string.sensor_light_yellow)
                binding.icColor3Circle.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.mantis
                    )
                )
                binding.tvColor3.text = getString(R.string.sensor_light_green)
                binding.icColor4Circle.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.comfort_setprogram
                    )
                )
                binding.tvColor4.text = getString(R.string.sensor_light_yellow)
                binding.icColor5Circle.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.color_red
                    )
                )
                binding.tvColor5.text = getString(R.string.sensor_light_red)
            }

            //温度
            2 -> {
                // Only three rows are used here, coloured blue, green and red from cold to hot.
                binding.clColor3.visibility = View.GONE
                binding.clColor4.visibility = View.GONE

                // The unit comes from TemperatureUnitUtils instead of a fixed string resource.
                setUnit(TemperatureUnitUtils.getTemperatureUnit())

                binding.icColor1Circle.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.actionsheet_blue
                    )
                )
                binding.tvColor1.text = getString(R.string.sensor_light_blue)
                binding.icColor2Circle.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.mantis
                    )
                )
                binding.tvColor2.text = getString(R.string.sensor_light_green)
                binding.icColor5Circle.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.color_red
                    )
                )
                binding.tvColor5.text = getString(R.string.sensor_light_red)
            }

            //eco2二氧化碳
            3 -> {
                // Same three-row layout and colours as type 0, with a ppm unit.
                binding.clColor3.visibility = View.GONE
                binding.clColor4.visibility = View.GONE

                setUnit(getString(R.string.ppm))

                binding.icColor1Circle.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.mantis
                    )
                )
                binding.tvColor1.text = getString(R.string.sensor_light_green)
                binding.icColor2Circle.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.comfort_setprogram
                    )
                )
                binding.tvColor2.text = getString(R.string.sensor_light_yellow)
                binding.icColor5Circle.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.color_red
                    )
                )
                binding.tvColor5.text = getString(R.string.sensor_light_red)
            }
        }
    }

    /**
     * Applies the unit to all eight value fields, including those in rows 3 and 4 while they are
     * hidden.
     */
    private fun setUnit(unit: String) {
        binding.itemColor1.setUnit(unit)
        binding.itemColor2LessThan.setUnit(unit)
        binding.itemColor2GreaterThan.setUnit(unit)
        binding.itemColor3LessThan.setUnit(unit)
        binding.itemColor3GreaterThan.setUnit(unit)
        binding.itemColor4LessThan.setUnit(unit)
        binding.itemColor4GreaterThan.setUnit(unit)
        binding.itemColor5.setUnit(unit)
    }

    private fun initData() {
        // Only type 1 uses four bounds; every other value, including the type of a null bean, goes
        // to setDataRegular.
        when (viewModel.selectedLightBean?.type) {
            //湿度
            1 -> setDataHumidity()
            else -> setDataRegular()
        }
    }

    /**
     * 设置数据，温度、TVOC、ECO2
     */
    private fun setDataRegular() {
        // Both bounds come from list[1]: its min fills row 1 and the lower limit of row 2, and its
        // max fills the upper limit of row 2 and row 5. Example: min 400 and max 1000 show below
        // 400, 400 to 1000, above 1000.
        binding.itemColor1.setValue(viewModel.selectedLightBean!!.list[1].min.toString() + "", true)

        binding.itemColor2GreaterThan.setValue(
            (viewModel.selectedLightBean!!.list[1].min.toString() + ""),
            true
        )
        binding.itemColor2LessThan.setValue(
            (viewModel.selectedLightBean!!.list[1].max.toString() + ""),
            true
        )

        binding.itemColor5.setValue(viewModel.selectedLightBean!!.list[1].max.toString() + "", true)
    }

    /**
     * 设置数据，湿度
     */
    private fun setDataHumidity() {
        // The lowest bound is list[0].min and the next three are list[1..3].max; each bound
        // appears twice, as the upper limit of one row and the lower limit of the next. Example:
        // min 30 with maxes 40, 60, 70 gives below 30, 30–40, 40–60, 60–70, above 70.
        binding.itemColor1.setValue(viewModel.selectedLightBean!!.list[0].min.toString() + "", true)

        binding.itemColor2GreaterThan.setValue(
            (viewModel.selectedLightBean!!.list[0].min.toString() + ""),
            true
        )
        binding.itemColor2LessThan.setValue(
            (viewModel.selectedLightBean!!.list[1].max.toString() + ""),
            true
        )

        binding.itemColor3GreaterThan.setValue(
            (viewModel.selectedLightBean!!.list[1].max.toString() + ""),
            true
        )
        binding.itemColor3LessThan.setValue(
            (viewModel.selectedLightBean!!.list[2].max.toString() + ""),
            true
        )

        binding.itemColor4GreaterThan.setValue(
            (viewModel.selectedLightBean!!.list[2].max.toString() + ""),
            true
        )
        binding.itemColor4LessThan.setValue(
            (viewModel.selectedLightBean!!.list[3].max.toString() + ""),
            true
        )

        binding.itemColor5.setValue(viewModel.selectedLightBean!!.list[3].max.toString() + "", true)
    }

    private fun initListeners() {
        // Leaving here writes nothing into viewModel.lightList, since only the check methods copy
        // field values there.
        binding.rlTop.clCommonBack.setOnClickListener { finish() }
        binding.rlTop.tvCommonRight.setOnClickListener { onSaveClick() }
        // Only asks the view model to reset; the fields are refreshed by the onResetData observer.
        binding.btnReset.setOnClickListener { v: View? -> viewModel.resetCurrentLightData() }
        // Each pair of fields showing the same bound is linked both ways, so editing either copy
        // updates the other, and the check methods can read one side only.
        binding.itemColor1.onValueChangeListener = { value: String ->
            binding.itemColor2GreaterThan.setValue(
                value,
                true
            )
        }
        binding.itemColor2GreaterThan.onValueChangeListener = { value: String ->
            binding.itemColor1.setValue(
                value,
                true
            )
        }

        // Humidity chains rows 2 to 5 pair by pair; other types link the upper limit of row 2
        // directly to row 5 because rows 3 and 4 are hidden. The choice is made once, from the
        // bean's type at setup.
        if (viewModel.selectedLightBean != null && viewModel.selectedLightBean!!.type == 1) {
            binding.itemColor2LessThan.onValueChangeListener = { value: String ->
                binding.itemColor3GreaterThan.setValue(
                    value,
                    true
                )
            }
            binding.itemColor3GreaterThan.onValueChangeListener = { value: String ->
                binding.itemColor2LessThan.setValue(
                    value,
                    true
                )
            }
            binding.itemColor3LessThan.onValueChangeListener = { value: String ->
                binding.itemColor4GreaterThan.setValue(
                    value,
                    true
                )
            }
            binding.itemColor4GreaterThan.onValueChangeListener = { value: String ->
                binding.itemColor3LessThan.setValue(
                    value,
                    true
                )
            }
            binding.itemColor4LessThan.onValueChangeListener = { value: String ->
                binding.itemColor5.setValue(
                    value,
                    true
                )
            }
            binding.itemColor5.onValueChangeListener = { value: String ->
                binding.itemColor4LessThan.setValue(
                    value,
                    true
                )
            }
        } else {
            binding.itemColor2LessThan.onValueChangeListener = { value: String ->
                binding.itemColor5.setValue(
                    value,
                    true
                )
            }
            binding.itemColor5.onValueChangeListener = { value: String ->
                binding.itemColor2LessThan.setValue(
                    value,
                    true
                )
            }
        }
    }

    private fun onSaveClick() {
        // Uses the same type test as initListeners, so validation matches the rows that are linked
        // and shown.
        if (viewModel.selectedLightBean != null && viewModel.selectedLightBean!!.type == 1) {
            checkHumidityMinMax()
        } else {
            checkRegularMinMax()
        }
    }

    /**
     * 检查最大值最小值 温度、TVOC、ECO2
     */
    private fun checkRegularMinMax() {
        try {
            // toInt throws NumberFormatException for empty or non-integer text such as 12.5, and
            // the catch below shows its message. Only rows 1 and 5 are read, relying on the links
            // to keep row 2 equal to them.
            val min1 = binding.itemColor1.getValue().toInt()
            //红色
            val max2 = binding.itemColor5.getValue().toInt()

            // 最小值需要小于最大值
            if (min1 >= max2) {
                // Equal bounds are rejected as well, so min 20 with max 20 stops here.
                ToastHelper.showTipError(R.string.sensor_min_max)
                return
            }

            // Only the upper bound is range-checked per type. Example: type 2 with 18 and 25
            // passes, while 18 and 120 stops with the temperature message naming 100.
            when (viewModel.selectedLightBean?.type) {
                //tvoc
                0 -> if (max2 > 29206) {
                    val errorTip =
                        StringUtils.formatString(R.string.sensor_range_tvoc, "29206")
                    ToastHelper.showTipError(errorTip)
                    return
                }

                //eco2二氧化碳
                3 -> if (max2 > 32768) {
                    val errorTip =
                        StringUtils.formatString(R.string.sensor_range_eco2, "32768")
                    ToastHelper.showTipError(errorTip)
                    return
                }

                //温度
                2 -> if (max2 > 100) {
                    val errorTip =
                        StringUtils.formatString(R.string.sensor_range_temperature, "100")
                    ToastHelper.showTipError(errorTip)
                    return
                }
            }
            (viewModel.lightList[viewModel.selectedLightBean!!.type]!!)
                .list[0].min = min1
            (viewModel.lightList[viewModel.selectedLightBean!!.type]!!)
                .list[1].min = min1

            (viewModel.lightList[viewModel.selectedLightBean!!.type]!!)
                .list[1].max = max2
            (viewModel.lightList[viewModel.selectedLightBean!!.type]!!)
                .list[2].max = max2

            // Before this point list[0].min and list[1].min take the lower bound and list[1].max
            // and list[2].max the upper one, so lightList[type] needs at least three entries; an
            // index or null error ends in the catch before the dialog is shown.
            progressDialog.show()
            // The progress dialog stays up until saveLightSettingsSuccess delivers a non-null
            // value to the observer in initObserver.
            viewModel.saveLightSettings()
        } catch (e: Exception) {
            // Parse, index and null errors all land here and show their message as an error toast,
            // leaving the screen open.
            ToastHelper.showTipError(e.message)
        }
    }

    /**
     * 检查最大值最小值 湿度
     */
    private fun checkHumidityMinMax() {
        try {
            // Reads row 1 and the less-than fields of rows 2 to 4; the matching greater-than
            // fields are kept equal by the listeners.
            val min1 = binding.itemColor1.getValue().toInt()
            val max1 = binding.itemColor2LessThan.getValue().toInt()
            val max2 = binding.itemColor3LessThan.getValue().toInt()
            val max3 = binding.itemColor4LessThan.getValue().toInt()

            // 最小值需要小于最大值
            if (min1 > max1 || max1 > max2 || max2 > max3) {
                // Uses >, so equal neighbouring bounds pass: 30, 30, 60, 70 is accepted, while 30,
                // 50, 40, 70 fails because 50 is above 40.
                ToastHelper.showTipError(R.string.sensor_min_max)
                return
            }
            // Only the top bound is compared with 100; because the order check has passed, the
            // other three are at most that value too.
            if (max3 > 100) {
                val errorTip =
                    StringUtils.formatString(R.string.sensor_range_humidity, "100")
                ToastHelper.showTipError(errorTip)
                return
            }

            (viewModel.lightList[viewModel.selectedLightBean!!.type]!!)
                .list[0].min = min1
            (viewModel.lightList[viewModel.selectedLightBean!!.type]!!)
                .list[1].min = min1

            (viewModel.lightList[viewModel.selectedLightBean!!.type]!!)
                .list[1].max = max1
            (viewModel.lightList[viewModel.selectedLightBean!!.type]!!)
                .list[2].min = max1

            //列表中的第3个
            (viewModel.lightList[viewModel.selectedLightBean!!.type]!!)
                .list[2].max = max2
            (viewModel.lightList[viewModel.selectedLightBean!!.type]!!)
                .list[3].min = max2

            //列表中的第4个
            (viewModel.lightList[viewModel.selectedLightBean!!.type]!!)
                .list[3].max = max3
            (viewModel.lightList[viewModel.selectedLightBean!!.type]!!)
                .list[4].max = max3
            // Each bound was stored twice, as one entry's max and the next entry's min: list[1]
            // spans min1 to max1, list[2] max1 to max2, list[3] max2 to max3, with list[0].min and
            // list[4].max holding the outer bounds, so five entries are needed.
            progressDialog.show()
            // As in the regular case, the observer dismisses the dialog and closes the screen once
            // the save reports success.
            viewModel.saveLightSettings()
        } catch (e: Exception) {
            ToastHelper.showTipError(e.message)
        }
    }
}
