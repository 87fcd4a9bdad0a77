/*
 * Lets the user pick an air purifier mode as one integer code and returns it to the caller when
 * Done is tapped. The codes are: 8 for night, 9 for boost, 10 for the soft option, 11 for the hard
 * option, 12 for auto, and any other value for manual, where the code is fan speed minus one.
 * setUiByOptionType and changeClickType both write optionType. The seekbar listener also rewrites
 * it while the slider moves. The Done button sends whatever value was written last, under the same
 * "optionType" key that the incoming intent used.
 */
package com.sydelio.millheater.activity.device.airpurifier

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.device.TimerHardOffDialog
import com.sydelio.millheater.activity.device.airpurifier.settings.AirSettingPresenter
import com.sydelio.millheater.base.TransTopBaseActivity
import com.sydelio.millheater.databinding.ActivityAirSelectOptionNewBinding
import com.sydelio.millheater.utils.AppUtils
import com.sydelio.millheater.utils.FontUtils

/**
 * On open, reads the starting code from the intent, sizes the fan-speed slider for the device's
 * subDomainId and shows the matching selection.
 */
class AirSelectOptionActivity : TransTopBaseActivity() {
    private lateinit var binding: ActivityAirSelectOptionNewBinding
    /**
     * Holds the code that Done returns, so every selection path must keep it current.
     */
    private var optionType: Int = 0
    /**
     * Replaced with a fresh dialog on each hard-option tap that finds no dialog showing.
     */
    private var hardOffDialog = TimerHardOffDialog()

    /**
     * Remembers the last of auto, manual, boost or night, so the clTurn row can restore it after
     * the soft or hard option was chosen.
     */
    private var currentClickType: AirSettingPresenter.ClickType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAirSelectOptionNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The views must be set up before the listeners, because the listeners read the seekbar
        // value and currentClickType.
        init()
        initListeners()
    }

    private fun init() {
        setPageStatusBarColor(resources.getColor(R.color.transparent), true)
        hideBottom()
        hideTop()
        binding.topBar.tvCommonBack.text = getString(R.string.air_purifier_back)
        binding.topBar.tvCommonTitle.text = getString(R.string.air_purifier_select_option)
        binding.topBar.tvCommonRight.text = getString(R.string.frontpage_override_countdown_done)
        updateSeek(1)

        // The cast assumes the caller always puts an Int under OPTION_TYPE.
        optionType = gainIntentValue(OPTION_TYPE) as Int
        AirSettingPresenter.gainGraduate(gainSubDomainId())
        // The slider is sized before setUiByOptionType runs, because a manual code is written into
        // it as a position.
        initFanSpeedSeekBar()
        setUiByOptionType(optionType)
    }

    //初始化风速
    private fun initFanSpeedSeekBar() {
        // The upper bound depends on the device's subDomainId, so different devices can allow
        // different top speeds.
        val maxSpeed = AirSettingPresenter.gainMaxSpeed(gainSubDomainId())
        binding.seekbar.initSeekbar(
            maxSpeed,
            1F,
            1F,
            TAG_FAN_SPEED,
            R.dimen.dp_31,
            1
        )
        // Dragging keeps optionType equal to the shown speed minus one, so Done returns the
        // dragged speed without another click.
        binding.seekbar.setOnProgressChanged {
            updateSeekText(binding.seekbar.getValue(TAG_FAN_SPEED).toInt())
        }
    }

    /**
     * Returns the "subDomainId" extra as text, and gives "null" if the extra is absent.
     */
    private fun gainSubDomainId(): String {
        return gainIntentValue("subDomainId").toString()
    }

    // 根据选项类型设置界面
    internal fun setUiByOptionType(optionType: Int) {
        // Stored first, so the soft and hard branches, which never call changeClickType, keep 10
        // or 11 as the result.
        this.optionType = optionType
        binding.lnOptionOut.root.visibility = View.VISIBLE
        binding.seekbar.visibility = View.GONE

        // All three top-level choices are cleared first, so exactly one is marked selected when
        // the when block ends.
        binding.imgOptionTurnOn.isSelected = false
        binding.imgParticlesSelect.isSelected = false
        binding.imageHardSelect.isSelected = false
        when (optionType) {
            8 -> {
                binding.imgOptionTurnOn.isSelected = true
                changeClickType(AirSettingPresenter.ClickType.night)
            }

            9 -> {
                binding.imgOptionTurnOn.isSelected = true
                changeClickType(AirSettingPresenter.ClickType.boost)
            }

            // Hides the mode rows but leaves currentClickType as it was, so clTurn can bring back
            // the earlier mode.
            10 -> {
                binding.imgParticlesSelect.isSelected = true
                binding.lnOptionOut.root.visibility = View.GONE

            }

            11 -> {
                binding.imageHardSelect.isSelected = true
                binding.lnOptionOut.root.visibility = View.GONE

            }

            12 -> {
                binding.imgOptionTurnOn.isSelected = true
                changeClickType(AirSettingPresenter.ClickType.auto)
            }

            else -> {
                // Treats every code outside 8 to 12 as manual. For example, code 2 moves the
                // slider to 3, and changeClickType then reads 3 - 1 = 2 back into optionType.
                binding.imgOptionTurnOn.isSelected = true
                binding.seekbar.visibility = View.VISIBLE
                // Must run before changeClickType(manual), because that call derives optionType
                // from the slider's current value.
                updateSeek(optionType + 1)
                changeClickType(AirSettingPresenter.ClickType.manual)

            }
        }

    }

    private fun updateSeekText(progress: Int) {
        // Inverse of the slider offset: speed 4 becomes code 3.
        optionType = progress - 1
        binding.seekbar.setTextValue("$progress")
    }

    private fun updateSeek(progress: Int) {
        binding.seekbar.setValue(progress, TAG_FAN_SPEED)
        binding.seekbar.setTextValue("$progress")
    }

    private fun initListeners() {
        binding.clHard.setOnClickListener {
            // Ignores taps while a dialog is already visible, so dialogs never stack.
            if (hardOffDialog.dialog != null && hardOffDialog.dialog!!.isShowing) {
                // 显示中,啥也不做
            } else {
                // 未显示,那就可以显示对话框
                hardOffDialog = TimerHardOffDialog()
                // The hard option is applied only when the dialog's OK callback fires. Dismissing
                // the dialog leaves the current selection unchanged.
                hardOffDialog.onOkClick = {
                    setUiByOptionType(11)
                }
                hardOffDialog.show(supportFragmentManager, null)
            }
        }

        binding.clSoft.setOnClickListener {
            setUiByOptionType(10)
        }

        binding.clTurn.setOnClickListener {
            // With no earlier mode, or auto as the earlier mode, the clTurn row falls back to auto
            // (12).
            if (currentClickType == null || currentClickType == AirSettingPresenter.ClickType.auto) {
                setUiByOptionType(12)
                return@setOnClickListener
            }
            if (currentClickType == AirSettingPresenter.ClickType.boost) {
                setUiByOptionType(9)
                return@setOnClickListener
            }
            if (currentClickType == AirSettingPresenter.ClickType.night) {
                setUiByOptionType(8)
                return@setOnClickListener
            }
            if (currentClickType == AirSettingPresenter.ClickType.manual) {
                // Manual is restored from the slider position, so the speed chosen before
                // switching away is kept.
                setUiByOptionType(binding.seekbar.getValue(TAG_FAN_SPEED).toInt() - 1)
                return@setOnClickListener
            }
        }

        // These four rows change only the mode inside the clTurn option. They do not reset the
        // top-level selection icons.
        binding.lnOptionOut.lnAuto.setOnClickListener {
            changeClickType(AirSettingPresenter.ClickType.auto)
        }

        binding.lnOptionOut.lnManual.setOnClickListener {
            changeClickType(AirSettingPresenter.ClickType.manual)
        }

        binding.lnOptionOut.lnBoost.setOnClickListener {
            changeClickType(AirSettingPresenter.ClickType.boost)
        }

        binding.lnOptionOut.lnNight.setOnClickListener {
            changeClickType(AirSettingPresenter.ClickType.night)
        }

        binding.topBar.clCommonBack.setOnClickListener {
            finish()
        }

        // Returns the code even if it was never changed, so the caller always gets a value with
        // RESULT_OK. The back button instead finishes without a result.
        binding.topBar.tvCommonRight.setOnClickListener {
            val intent = Intent()
            intent.putExtra(OPTION_TYPE, optionType)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    // 四个选项的点击
    private fun changeClickType(clickType: AirSettingPresenter.ClickType) {
        // Every row is reset to unselected, unshadowed and regular-weight first. Each branch below
        // then highlights one row and returns.
        currentClickType = clickType
        binding.lnOptionOut.v1.visibility = View.VISIBLE
        binding.lnOptionOut.v2.visibility = View.VISIBLE
        binding.lnOptionOut.v3.visibility = View.VISIBLE
        btnNoShadow(binding.lnOptionOut.lnAuto)
        binding.lnOptionOut.imageAuto.isSelected = false
        binding.lnOptionOut.tvAuto.isSelected = false

        btnNoShadow(binding.lnOptionOut.lnManual)
        binding.lnOptionOut.imageManual.isSelected = false
        binding.lnOptionOut.tvManual.isSelected = false

        btnNoShadow(binding.lnOptionOut.lnNight)
        binding.lnOptionOut.imageNight.isSelected = false
        binding.lnOptionOut.tvNight.isSelected = false

        btnNoShadow(binding.lnOptionOut.lnBoost)
        binding.lnOptionOut.imageBoost.isSelected = false
        binding.lnOptionOut.tvBoost.isSelected = false

        AppUtils.setFontFace(FontUtils.getTypeFaceMRegular(), binding.lnOptionOut.tvAuto)
        AppUtils.setFontFace(FontUtils.getTypeFaceMRegular(), binding.lnOptionOut.tvNight)
        AppUtils.setFontFace(FontUtils.getTypeFaceMRegular(), binding.lnOptionOut.tvManual)
        AppUtils.setFontFace(FontUtils.getTypeFaceMRegular(), binding.lnOptionOut.tvBoost)

        // Each mode hides its own subset of v1, v2 and v3. Auto hides only v1, and the other
        // branches hide different ones.
        if (clickType == AirSettingPresenter.ClickType.auto) {
            binding.lnOptionOut.v1.visibility = View.GONE
            btnShadow(binding.lnOptionOut.lnAuto)
            binding.lnOptionOut.imageAuto.isSelected = true
            binding.lnOptionOut.tvAuto.isSelected = true
            binding.seekbar.visibility = View.GONE
            optionType = 12
            AppUtils.setFontFace(FontUtils.getTypeFaceMMedium(), binding.lnOptionOut.tvAuto)
            return
        }
        if (clickType == AirSettingPresenter.ClickType.manual) {
            binding.lnOptionOut.v1.visibility = View.GONE
            binding.lnOptionOut.v2.visibility = View.GONE
            btnShadow(binding.lnOptionOut.lnManual)
            binding.lnOptionOut.imageManual.isSelected = true
            binding.lnOptionOut.tvManual.isSelected = true
            binding.seekbar.visibility = View.VISIBLE
            // Manual takes its code from the slider rather than a constant, so the same branch
            // serves every speed.
            optionType = binding.seekbar.getValue(TAG_FAN_SPEED).toInt() - 1

            AppUtils.setFontFace(FontUtils.getTypeFaceMMedium(), binding.lnOptionOut.tvManual)
            return
        }
        if (clickType == AirSettingPresenter.ClickType.night) {
            binding.lnOptionOut.v2.visibility = View.GONE
            binding.lnOptionOut.v3.visibility = View.GONE
            btnShadow(binding.lnOptionOut.lnNight)
            binding.lnOptionOut.imageNight.isSelected = true
            binding.lnOptionOut.tvNight.isSelected = true
            binding.seekbar.visibility = View.GONE
            optionType = 8
            AppUtils.setFontFace(FontUtils.getTypeFaceMMedium(), binding.lnOptionOut.tvNight)
            return
        }
        if (clickType == AirSettingPresenter.ClickType.boost) {
            binding.lnOptionOut.v3.visibility = View.GONE
            btnShadow(binding.lnOptionOut.lnBoost)
            binding.lnOptionOut.imageBoost.isSelected = true
            binding.lnOptionOut.tvBoost.isSelected = true
            binding.seekbar.visibility = View.GONE
            optionType = 9

            AppUtils.setFontFace(FontUtils.getTypeFaceMMedium(), binding.lnOptionOut.tvBoost)
            return
        }
    }


    /**
     * Resource id 0 clears the background. Elevation set by btnShadow is left in place.
     */
    private fun btnNoShadow(view: View) {
        view.setBackgroundResource(0)
    }

    /**
     * Gives the selected row an outline background and raises it to a Z of 7 so it casts a shadow.
     */
    private fun btnShadow(view: View) {
        view.setBackgroundResource(R.drawable.shape_air_option_line)
        view.translationZ = 7f
        // The shadow colour setters exist only from API 28 (P). Older devices keep the default
        // shadow colour.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            view.outlineSpotShadowColor = Color.parseColor("#000000")
            view.outlineAmbientShadowColor = Color.parseColor("#000000")
        }
    }

    /**
     * Returns the same layout that onCreate inflates through view binding.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_air_select_option_new
    }

    companion object {
        /**
         * Serves as both the incoming intent key and the result extra key, so caller and activity
         * share one name.
         */
        private const val OPTION_TYPE = "optionType"
        /**
         * Tag passed to every seekbar call to pick out the fan-speed value.
         */
        private const val TAG_FAN_SPEED = "fan_speed"
    }

}
