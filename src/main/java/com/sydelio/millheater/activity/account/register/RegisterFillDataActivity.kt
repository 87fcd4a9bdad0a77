/*
 * Second registration step: collects first and last name, country, phone and temperature unit,
 * then sends them with the email held in the injected RegisterSharedViewModel through
 * LoginImpl.updateUserInfo. The Next button is enabled only once the first name and country are
 * both filled. The country comes either from a Norway default picked from the device locale or
 * from SelectCountryActivity's result, and each choice also prefills the phone with the dialing
 * prefix. On success the credentials go into RegRecordUtil and NewsLetterDialog is shown; its
 * dismissal closes this and two other registration screens through AppManager.
 */
package com.sydelio.millheater.activity.account.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.web.CommonWebActivity
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.base.BaseActivity
import com.sydelio.millheater.data.selectcountry.SelectCountryItemBean
import com.sydelio.millheater.databinding.ActivityRegisterFillDataBinding
import com.sydelio.millheater.http.impl.LoginImpl
import com.sydelio.millheater.segment.SegmentHelper
import com.sydelio.millheater.utils.AppManager
import com.sydelio.millheater.utils.ClickSpan
import com.sydelio.millheater.utils.LanguageUtil
import com.sydelio.millheater.utils.ToastHelper
import org.koin.java.KoinJavaComponent
import java.util.Locale

class RegisterFillDataActivity : BaseActivity(), ClickSpan.ClickSpanCallBack,
    NewsLetterDialog.NewsLetterDialogListener {

    private lateinit var binding: ActivityRegisterFillDataBinding

    private var loginImpl: LoginImpl? = null

    private var selectCountryItemBean: SelectCountryItemBean? = null
    /**
     * Matched in onActivityResult to pick out the country picker's result.
     */
    private val REQUEST_CODE_SELECT_COUNTRY = 100

    companion object{

        fun launch(context: Context){
            val intent = Intent(context, RegisterFillDataActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * The email and password sent and stored here are read from this view model, never from this
     * screen's fields.
     */
    private val viewModel: RegisterSharedViewModel by KoinJavaComponent.inject(RegisterSharedViewModel::class.java)

    override fun getLayoutId(): Int {
        return R.layout.activity_register_fill_data
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterFillDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        initUI()
        // The privacy phrase ends the text, just before its final full stop.
        val privacyText = SpannableString(getString(R.string.registration_create_account_text))
        // With a 50-character text and a 14-character privacy phrase, privacyEnd is 49 and the
        // span covers indices 35 to 48, leaving index 49 unstyled; the phrase resource must match
        // the text's wording for the span to land on it.
        val privacyEnd = privacyText.length - 1
        privacyText.setSpan(ClickSpan(resources.getColor(R.color.text_red), true, this),
            privacyEnd - getString(R.string.registration_newsletter_privacy).length, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvPrivacy.text = privacyText
        // Without LinkMovementMethod the ClickSpan gets no taps, so spanClick would never run.
        binding.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance())
        setTitle(getString(R.string.registration_title))
        // Reset so a flag left from an earlier registration in the same process does not read as
        // success before this one finishes.
        RegRecordUtil.isSuccessRegister = false
        loginImpl = LoginImpl()
        checkDefaultNoWay()
        initListeners()
    }

    private fun initUI(){
        binding.checkboxCelsius.setChecked(true)
        binding.etFirstName.setInputTypeText()
        binding.etFirstName.hideEndDrawable()
        binding.etFirstName.hideForgotPasswordText()
        binding.etFirstName.setTitleText(getString(R.string.registration_first_name))
        binding.etFirstName.setHint(getString(R.string.registration_first_name))
        binding.etFirstName.showRequired()
        binding.etLastName.setInputTypeText()
        binding.etLastName.hideEndDrawable()
        binding.etLastName.hideForgotPasswordText()
        binding.etLastName.setTitleText(getString(R.string.registration_last_name))
        binding.etLastName.setHint(getString(R.string.registration_last_name))
        binding.spinnerCountry.setTitle(getString(R.string.mill_country))
        binding.spinnerCountry.showRequired()
        binding.etPhone.setInputTypeNumber()
        binding.etPhone.hideEndDrawable()
        binding.etPhone.hideForgotPasswordText()
        binding.etPhone.setTitleText(getString(R.string.phone))
        binding.etPhone.setHint(getString(R.string.phone))
        // Stays disabled until judgeRegisterAble sees both a first name and a country.
        binding.btnNext.setDisabled()
        binding.btnNext.setText(getString(R.string.registration_next_button))
        binding.tvCelsius.text = getString(R.string.temperaturetype_celsius)
        binding.tvFahrenheit.text = getString(R.string.temperaturetype_fahrenheit)
    }

    private fun initListeners() {
        // Only first-name edits re-check the button here; country changes re-check in
        // setCountryNo, and last name and phone never gate it.
        binding.etFirstName.setOnTextChanged {
            judgeRegisterAble()
        }
        binding.checkboxCelsius.setOnClickListener{
            setTemperatureType(1)
        }
        binding.checkboxFahrenheit.setOnClickListener{
            setTemperatureType(2)
        }
        binding.btnNext.setOnBtnClick {
            doRegister()
        }
        binding.spinnerCountry.setOnClick {
            startActivityForResult(Intent(this, SelectCountryActivity::class.java), REQUEST_CODE_SELECT_COUNTRY)
        }

    }

    /**
     * Example: first name "Ann" with country "Norway" enables Next, while an empty country
     * disables it whatever else is filled.
     */
    private fun judgeRegisterAble(){
        if (binding.etFirstName.getText().length != 0 && binding.spinnerCountry.getText().length != 0){
            binding.btnNext.setEnabled()
        }else{
            binding.btnNext.setDisabled()
        }
    }

    /**
     * The lowercase comparison means "NO" or "no" both prefill Norway with dialing code 47.
     */
    private fun checkDefaultNoWay() {
        val language: String = LanguageUtil.getCountry(MyApplication.getContext())
        if (language.lowercase(Locale.getDefault()) == "no") {
            selectCountryItemBean = SelectCountryItemBean("NO", "47", "Norway")
            setCountryNo(selectCountryItemBean)
        }
    }

    /**
     * Shared by the Norway default and the picker result: shows the country name, reveals the
     * phone field if hidden, and replaces any typed phone with the prefix, e.g. code "47" gives
     * "+47".
     */
    private fun setCountryNo(selectCountryItemBean: SelectCountryItemBean?) {
        binding.spinnerCountry.setText(
            if (selectCountryItemBean?.countryName == null) "" else selectCountryItemBean.countryName)
        if (!binding.etPhone.isShown()) {
            binding.etPhone.visibility = View.VISIBLE
        }
        binding.etPhone.setText("+" + selectCountryItemBean?.countryCode)
        judgeRegisterAble()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker, or any result other than RESULT_OK, leaves the earlier country and
        // phone as they were.
        if (requestCode == REQUEST_CODE_SELECT_COUNTRY && resultCode == RESULT_OK) {
            selectCountryItemBean =
                data!!.getSerializableExtra("selectCountryData") as SelectCountryItemBean?
            setCountryNo(selectCountryItemBean)
        }
    }

    /**
     * Keeps the two checkboxes mutually exclusive: 1 means Celsius and any other value Fahrenheit.
     */
    private fun setTemperatureType(index: Int){
        if (index == 1){
            binding.checkboxCelsius.setChecked(true)
            binding.checkboxFahrenheit.setChecked(false)
        }else{
            binding.checkboxCelsius.setChecked(false)
            binding.checkboxFahrenheit.setChecked(true)
        }
    }

    private fun doRegister(){
        // Celsius is checked at start in initUI, so "C" is sent unless the user switched to
        // Fahrenheit.
        val tempSetting = if (binding.checkboxCelsius.isChecked) "C" else "F"
        SegmentHelper.analyticsScreenRegistration(tempSetting, selectCountryItemBean?.countryName?: "", binding.etPhone.getText())
        // Dismissed on both outcomes: directly in onFailure, and in infoSettingSuccess on success.
        progressDialog.show()
        // Registers the account as "individual" with the remaining text arguments empty and the
        // three flags false; country name and code come from the last selection.
        loginImpl!!.updateUserInfo(
            viewModel.email,
            binding.etPhone.getText(),
            binding.etFirstName.getText(),
            binding.etLastName.getText(),
            selectCountryItemBean?.countryName,
            tempSetting,
            "individual",
            "",
            "",
            "",
            "",
            false,
            false,
            false,
            selectCountryItemBean?.countryCode, object : LoginImpl.CommonCallback{
                override fun onSuccess(data: String) {
                    infoSettingSuccess()
                }

                override fun onFailure(message: String, type: String) {
                    progressDialog.dismiss()
                    ToastHelper.showTipError(message)
                }
            })
    }

    override fun spanClick(view: View) {
        toPrivacyStatement()
    }

    private fun toPrivacyStatement() {
        val intent = Intent(this, CommonWebActivity::class.java)
        startActivity(intent)
    }

    /**
     * Stores the credentials and the success and first-register flags in RegRecordUtil before the
     * newsletter dialog appears.
     */
    fun infoSettingSuccess() {
        progressDialog.dismiss()
        RegRecordUtil.isSuccessRegister = true
        RegRecordUtil.registerPassword = viewModel.password
        RegRecordUtil.registerUsername = viewModel.email
        ToastHelper.showTipSuccess(R.string.mill_success)
        RegRecordUtil.isFirstRegister = true
        letterDialogShowNew()
    }

    private fun letterDialogShowNew() {
        val newsLetterDialog = NewsLetterDialog()
        newsLetterDialog.newsLetterDialogListener = this
        newsLetterDialog.show(supportFragmentManager, null)
    }

    override fun onPrivacyClick() {
        toPrivacyStatement()
    }

    /**
     * Runs when the newsletter dialog reports dismissal and finishes this screen together with
     * RegisterCreateAccountActivity and RegisterCheckEmailActivity.
     */
    override fun onDismiss() {
        AppManager.getAppManager().finishActivity(RegisterCreateAccountActivity::class.java)
        AppManager.getAppManager().finishActivity(RegisterCheckEmailActivity::class.java)
        AppManager.getAppManager().finishActivity(RegisterFillDataActivity::class.java)
    }

}
