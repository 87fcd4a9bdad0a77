/*
 * Collects a house name, a country, a time-zone region and a postal code, then submits them
 * through CreateHousePresenter to add a house. Country, region and postal code come from child
 * activities started for result. onActivityResult stores the returned beans in
 * selectCountryItemBean and timeZoneItemBean and writes their text into the spinners. Picking a
 * country loads its time zones through RegionUtil, which either fills the region directly or asks
 * the user to choose one. Every field change runs judgeAble, which enables the create controls
 * only when all four fields hold text. A main-thread loop refreshes the shown local time of the
 * chosen region every ten seconds until onDestroy.
 */
package com.sydelio.millheater.activity.device.common.house

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View

import com.sydelio.millheater.R
import com.sydelio.millheater.activity.account.adddata.SelectPostalCodeActivity
import com.sydelio.millheater.activity.account.adddata.WhyPostCodeBottomDialog
import com.sydelio.millheater.activity.account.adddata.WhyRegionBottomDialog
import com.sydelio.millheater.activity.account.register.RegionUtil
import com.sydelio.millheater.activity.account.register.SelectCountryActivity
import com.sydelio.millheater.activity.account.register.SelectTimeZoneActivity
import com.sydelio.millheater.base.TransTopBaseActivity
import com.sydelio.millheater.data.selectcountry.SelectCountryItemBean
import com.sydelio.millheater.data.selectcountry.TimeZoneBeans
import com.sydelio.millheater.data.selectcountry.TimeZoneItemBean
import com.sydelio.millheater.data.selectpostalcode.SelectPostalCodeItemBean
import com.sydelio.millheater.databinding.ActivityCreateHouseBinding
import com.sydelio.millheater.http.impl.HouseImpl
import com.sydelio.millheater.segment.SegmentHelper
import com.sydelio.millheater.utils.ClickSpan
import com.sydelio.millheater.utils.DeviceManger
import com.sydelio.millheater.utils.TimeUtils
import com.sydelio.millheater.utils.ToastHelper

/**
 * 创建房屋界面
 */
class CreateHouseActivity : TransTopBaseActivity() {

    private lateinit var binding: ActivityCreateHouseBinding


    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateHouseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // init must run before initUI because the listeners wired in initUI dereference
        // createHousePresenter with !!, and init creates it. initUI runs second, so its
        // setDisabled on the create button is the state the screen starts with, whatever init set.
        init()
        initUI()
    }

    /**
     * Sets titles and hints on the custom input and spinner views and disables the create button.
     * It then wires the listeners and starts the clock loop. It is called once, from onCreate.
     */
    private fun initUI() {
        binding.etHouseName.apply {
            setInputTypeText()
            hideEndDrawable()
            hideForgotPasswordText()
            setTitleText(getString(R.string.rightmenu_create_house_housename))
            setHint(getString(R.string.rightmenu_create_house_housename))
        }
        binding.spinnerCountry.apply {
            setTitle(getString(R.string.mill_country))
            setHint(getString(R.string.select_your_country))
        }
        binding.spinnerRegion.apply {
            setTitle(getString(R.string.registration_region))
            setHint(getString(R.string.select_your_region))
        }
        binding.spinnerPostalCode.apply {
            setTitle(getString(R.string.postal_code))
            setHint(getString(R.string.registration_hint_code))
        }
        binding.btnCreate.apply {
            setText(getString(R.string.rightmenu_create_house))
            setDisabled()
        }
        initListeners()
        // This is the only place handler and runnable are assigned, and onDestroy removes this
        // same runnable.
        loopUpdateTime()
    }

    /**
     * Nullable, but init creates it before anything reads it. It holds countryCodeStr, which
     * changeUiIfNorway updates and the postal-code picker forwards.
     */
    private var createHousePresenter: CreateHousePresenter? = null

    private fun init() {
        createHousePresenter = CreateHousePresenter()
        // When the presenter reports true, the postal code becomes a click-only picker with an
        // arrow that opens SelectPostalCodeActivity. Otherwise it is free text without an arrow.
        // changeUiIfNorway repeats this switch after each country pick.
        if (createHousePresenter!!.isNorWay()) {
            binding.spinnerPostalCode.showArrow()
            binding.spinnerPostalCode.setCanEdit(false)
            binding.spinnerPostalCode.setCanClick(true)
        } else {
            binding.spinnerPostalCode.hideArrow()
            binding.spinnerPostalCode.setCanEdit(true)
        }
        setPostTip()
        setCountryTip()
        hideTop()
        val commonUp = binding.commonUp
        hideBottom()
        // In green binding mode a step indicator is shown. With six step views, for example,
        // indices 0 to 3 are shown and marked selected, and 4 and 5 are hidden. The header's
        // right-hand text stays hidden, so only the bottom button submits.
        if (isBindGreen) {
            commonUp.lnStepOut.visibility = View.VISIBLE
            for (i in 0 until commonUp.lnStep.childCount) {
                if (i < 4) {
                    commonUp.lnStep.getChildAt(i).visibility = View.VISIBLE
                    commonUp.lnStep.getChildAt(i).isSelected = true
                } else {
                    commonUp.lnStep.getChildAt(i).visibility = View.GONE
                }
            }
            commonUp.tvCommonRight.visibility = View.GONE
            binding.btnCreate.setEnabled()
            binding.btnCreate.setText(getString(R.string.rightmenu_create_house))
            // Recomputes the button state from the current field contents right after the forced
            // enable.
            judgeAble()
        } else {
            binding.btnCreate.setDisabled()
        }
        commonUp.tvCommonBack.text = getString(R.string.air_purifier_back)
        commonUp.tvCommonTitle.text = getString(R.string.rightmenu_create_house)
        commonUp.tvCommonRight.text = getString(R.string.air_purifier_create)
        commonUp.tvCommonRight.visibility = View.GONE
        // The region spinner stays hidden until a country's time zones arrive in gainTimeZone.
        setRegionVisible(View.GONE)
    }

    private fun setRegionVisible(visible: Int) {
        binding.spinnerRegion.visibility = visible
    }

    /**
     * Makes the whole text one clickable span. LinkMovementMethod is needed for the TextView to
     * pass taps on to the ClickSpan.
     */
    private fun setPostTip() {
        val str = getString(R.string.Adddata_postal_code_why)
        val spannableString = SpannableString(str)
        spannableString.setSpan(ClickSpan(resources.getColor(R.color.text_blue_0C7FD6),
                true) { showWhyPostCodeDialog() }, 0, spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvWhyWeNeedPostalCode.text = spannableString
        binding.tvWhyWeNeedPostalCode.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Same pattern as setPostTip, but the span opens the country explanation dialog.
     */
    private fun setCountryTip() {
        val str = getString(R.string.why_need_country)
        val spannableString = SpannableString(str)
        spannableString.setSpan(ClickSpan(resources.getColor(R.color.text_blue_0C7FD6),
                true) { showWhyCountryDialog() }, 0, spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvWhyWeNeedCountry.text = spannableString
        binding.tvWhyWeNeedCountry.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Both explanation dialogs are created on the first tap and reused on later taps.
     */
    private var whyRegionDialog: WhyRegionBottomDialog? = null
    private fun showWhyCountryDialog() {
        if (whyRegionDialog == null) {
            whyRegionDialog = WhyRegionBottomDialog(this)
        }
        whyRegionDialog!!.show()
    }

    private var whyPostCodeDialog: WhyPostCodeBottomDialog? = null
    private fun showWhyPostCodeDialog() {
        if (whyPostCodeDialog == null) {
            whyPostCodeDialog = WhyPostCodeBottomDialog(this)
        }
        whyPostCodeDialog!!.show()
    }

    /**
     * Read from DeviceManger on every access rather than cached, so each check reflects the
     * current binding mode.
     */
    private val isBindGreen: Boolean
        get() {
            return DeviceManger.isBindGreenAirCondition()
        }

    private fun setBtnAble(isAble: Boolean) {
        if (isAble) {
            binding.btnCreate.setEnabled()
        } else {
            binding.btnCreate.setDisabled()
        }
    }

    /**
     * Allows submission only when name, postal code, region and country all have text. In green
     * mode it toggles only the bottom button; otherwise it also shows or hides the header's
     * right-hand action along with the button. Country text alone is not enough, because the
     * region is filled only after gainTimeZone.
     */
    private fun judgeAble() {
        if (!TextUtils.isEmpty(binding.etHouseName.text)
                && !TextUtils.isEmpty(binding.spinnerPostalCode.text)
                && !TextUtils.isEmpty(binding.spinnerRegion.text)
                && !TextUtils.isEmpty(binding.spinnerCountry.text)
        ) {
            if (isBindGreen) {
                setBtnAble(true)
            } else {
                binding.commonUp.tvCommonRight.visibility = View.VISIBLE
                binding.btnCreate.setEnabled()
            }
        } else {
            if (isBindGreen) {
                setBtnAble(false)
            } else {
                binding.commonUp.tvCommonRight.visibility = View.GONE
                binding.btnCreate.setDisabled()
            }
        }
    }

    /**
     * House name and postal code report their own edits. Country and region are set in code, so
     * judgeAble is called for them through setRegionNo and gainTimeZone.
     */
    private fun initListeners() {
        binding.etHouseName.let {
            it.setOnTextChanged { judgeAble() }
        }
        binding.spinnerPostalCode.setOnTextChanged {
            judgeAble()
        }
        binding.commonUp.tvCommonRight.setOnClickListener {
            onCommonBtnClick()
        }
        binding.btnCreate.setOnBtnClick { onCommonBtnClick() }
        binding.commonUp.clCommonBack.setOnClickListener { finish() }
        binding.spinnerPostalCode.setOnClick {
            val intent = Intent(this, SelectPostalCodeActivity::class.java)
            // Passes the country code stored by changeUiIfNorway, or whatever the presenter held
            // before any country pick, together with an empty homeId.
            intent.putExtra("countryCodeStr", createHousePresenter!!.countryCodeStr)
            intent.putExtra("homeId", "")
            startActivityForResult(intent, REQUEST_CODE_SELECT_POSTAL)
        }
        binding.spinnerCountry.setOnClick {
            // Hides the clock while a country is picked. setupDate shows it again when a region is
            // set, or on the next ten-second tick if region text exists.
            binding.tvCurrentTime.visibility = View.GONE
            startActivityForResult(Intent(this, SelectCountryActivity::class.java),
                    REQUEST_CODE_SELECT_COUNTRY)
        }
        binding.spinnerRegion.setOnClick {
            // Taps are ignored until a country has been returned, because the time-zone list is
            // keyed by its countryId.
            if (selectCountryItemBean != null) {
                val intent = Intent(this, SelectTimeZoneActivity::class.java)
                intent.putExtra("countryId", selectCountryItemBean!!.countryId)
                intent.putExtra("timeZoneListStr",
                        RegionUtil.getInstance().gainTimeZoneDataStr(selectCountryItemBean!!.countryId))
                startActivityForResult(intent, REQUEST_CODE_SELECT_REGION)
            }
        }
    }

    /**
     * Shared by the header action and the bottom button. It requires timeZoneItemBean, not just
     * region text, and sends that bean's region with the typed name, postal code and country text.
     * On success it records the Segment event, shows a success toast and closes. On failure it
     * shows a retry toast and keeps the form.
     */
    private fun onCommonBtnClick() {
        if (timeZoneItemBean != null) {
            progressDialog.show()
            createHousePresenter!!.reqAddHouse(binding.etHouseName.text, binding
                    .spinnerPostalCode.text, timeZoneItemBean!!.region, binding.spinnerCountry.text,
                    object : HouseImpl.CommonCallback {
                        override fun onFailure(e: String?, s: String) {
                            ToastHelper.showTipError(getString(R.string.mill_failed_tryagain))
                            progressDialog.dismiss()
                        }

                        override fun onSuccess(t: String?, s: String) {
                            SegmentHelper.createNewHouse()
                            progressDialog.dismiss()
                            ToastHelper.showTipSuccess(R.string.mill_success)
                            finish()
                        }
                    })
        } else {
            ToastHelper.showTipError(getString(R.string.mill_failed_tryagain))
        }
    }

    /**
     * Results other than RESULT_OK, such as a cancelled picker, leave every field unchanged. Each
     * request code reads the extra key its picker returns.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_POSTAL) {
                val selectPostalCodeDataBean = data!!.getSerializableExtra("selectPostalCodeItemBean") as SelectPostalCodeItemBean?
                binding.spinnerPostalCode.setText(selectPostalCodeDataBean!!.postalCode)
            } else if (requestCode == REQUEST_CODE_SELECT_COUNTRY) {
                // Kept so the region picker can read countryId later.
                selectCountryItemBean =
                        data!!.getSerializableExtra("selectCountryData") as SelectCountryItemBean?
                setCountryNo(selectCountryItemBean)
            } else if (requestCode == REQUEST_CODE_SELECT_REGION) {
                timeZoneItemBean =
                        data!!.getSerializableExtra("selectTimeZoneData") as TimeZoneItemBean?
                setRegionNo(timeZoneItemBean)
            } else if (requestCode == REQUEST_CODE_FINISH) {
                // Forwards to the success page through toSuccessPage.
                toSuccessPage()
            }
        }
    }

    private lateinit var handler: Handler
    private lateinit var runnable: Runnable

    private fun loopUpdateTime() {
        handler = Handler(Looper.getMainLooper())
        // Reposts itself after 10000 ms on each run, so the time refreshes every ten seconds. The
        // first run happens as soon as the main looper reaches it.
        runnable = object : Runnable {
            override fun run() {
                setupDate()
                handler.postDelayed(this, 10000)
            }
        }
        handler.post(runnable)
    }

    /**
     * Formats the current time and the offset from TimeUtils for the zone named by the region
     * spinner's text. With empty region text the line is hidden.
     */
    private fun setupDate() {
        if (binding.spinnerRegion.text.isNotEmpty()) {
            binding.tvCurrentTime.text = getString(R.string.current_time,
                    TimeUtils.getCurrentTimeInTimeZone(binding.spinnerRegion.text),
                    TimeUtils.getTimeZoneOffset(binding.spinnerRegion.text))
            binding.tvCurrentTime.visibility = View.VISIBLE
        } else {
            binding.tvCurrentTime.visibility = View.GONE
        }
    }

    /**
     * A null bean is ignored, so the old region stays. Otherwise the region text drives both the
     * clock line and the button state.
     */
    private fun setRegionNo(selectCountryData: TimeZoneItemBean?) {
        if (selectCountryData == null) {
            return
        }
        binding.spinnerRegion.setText(selectCountryData.region)
        setupDate()
        judgeAble()
    }

    /**
     * Set by the region picker or by gainTimeZone. It is cleared whenever a new country's zones
     * need a fresh choice or fail to load, and onCommonBtnClick refuses to submit while it is
     * null.
     */
    private var timeZoneItemBean: TimeZoneItemBean? = null
    /**
     * Shows the country and updates the postal-code mode, then loads the country's time zones
     * behind the progress dialog.
     */
    private fun setCountryNo(selectCountryData: SelectCountryItemBean?) {
        binding.spinnerCountry.setText(selectCountryData!!.countryName)
        changeUiIfNorway(selectCountryData.countryCode)
        progressDialog!!.show()
        RegionUtil.getInstance().listTimeZone(selectCountryData.countryId,
                object : RegionUtil.CallBack {
                    override fun gainTimeZone(e: String?, t: TimeZoneBeans, s: String) {
                        progressDialog!!.dismiss()
                        setRegionVisible(View.VISIBLE)
                        // With more than one zone, for example three, the region becomes a
                        // click-only picker. The previous region bean, region text and postal code
                        // are cleared so the user must choose again.
                        if (t.items.size > 1) {
                            binding.spinnerRegion.showArrow()
                            binding.spinnerRegion.setCanEdit(false)
                            binding.spinnerRegion.setCanClick(true)
                            timeZoneItemBean = null
                            binding.spinnerRegion.setText("")
                            binding.spinnerPostalCode.setText("")
                            judgeAble()
                            return
                        }
                        // Otherwise the first zone is taken and the region spinner is locked.
                        // setRegionNo then fills the text, the clock and the button state.
                        binding.spinnerRegion.setCanEdit(false)
                        binding.spinnerRegion.setCanClick(false)
                        binding.spinnerRegion.hideArrow()
                        timeZoneItemBean = t.items[0]
                        // The postal code is cleared in both branches because it belongs to the
                        // previously chosen country.
                        binding.spinnerPostalCode.setText("")
                        setRegionNo(timeZoneItemBean)
                    }

                    // On failure the region is emptied and judgeAble disables submission. The
                    // error toast shows only when errorCode has text.
                    override fun gainTimeZoneFail(errorCode: String?, s: String) {
                        progressDialog!!.dismiss()
                        if (!TextUtils.isEmpty(errorCode)) {
                            ToastHelper.showTipError(errorCode)
                        }
                        timeZoneItemBean = null
                        binding.spinnerRegion.setText("")
                        judgeAble()
                    }
                })
    }

    /**
     * An empty code leaves the presenter's stored code unchanged and counts as no match, so the
     * postal code falls back to free text. Only the exact string "47" switches it to the picker.
     */
    private fun changeUiIfNorway(countryCodeStr: String) {
        var isNorway = false
        if (!TextUtils.isEmpty(countryCodeStr)) {
            createHousePresenter!!.countryCodeStr = countryCodeStr
            isNorway = "47" == countryCodeStr
        }
        if (isNorway) {
            binding.spinnerPostalCode.showArrow()
            binding.spinnerPostalCode.setCanEdit(false)
            binding.spinnerPostalCode.setCanClick(true)
        } else {
            binding.spinnerPostalCode.hideArrow()
            binding.spinnerPostalCode.setCanEdit(true)
        }
    }


    /**
     * The request codes only need to differ from one another, since onActivityResult dispatches on
     * them.
     */
    private var selectCountryItemBean: SelectCountryItemBean? = null
    private val REQUEST_CODE_SELECT_COUNTRY = 100

    private val REQUEST_CODE_SELECT_REGION = 101
    private val REQUEST_CODE_SELECT_POSTAL = 102
    private val REQUEST_CODE_FINISH = 1000


    /**
     * In green mode the caller receives RESULT_OK before DeviceManger opens its success page and
     * this screen finishes.
     */
    private fun toSuccessPage() {
        if (isBindGreen) {
            setResult(RESULT_OK)
        }
        DeviceManger.gainInstance().toSuccessPage(this)
        finish()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the self-reposting runnable so it no longer touches binding after the activity is
        // destroyed.
        handler.removeCallbacks(runnable)
    }

    /**
     * Layout id for the base class; onCreate still inflates and sets the view binding itself.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_create_house
    }

}
