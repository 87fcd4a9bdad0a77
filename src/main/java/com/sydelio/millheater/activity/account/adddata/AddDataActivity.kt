/*
 * Shows a form where a signed-in user completes first name, last name, country and phone, plus a
 * postal code for each owned house, and saves both. Startup runs two async loads: the house list
 * through HouseImpl.selectHomeList2020 and the user settings through LoginImplUtil.selectSetting.
 * Each callback sets its own flag, and checkData fills the form only after both have returned.
 * Country and postal code picks come back through onActivityResult, which edits userSettingInfo
 * and housesBean.ownHouses in place, and judgeRegisterAble recomputes the Save button after every
 * change. Save sends postal codes and settings in parallel, and checkOver waits for both callbacks
 * before moving on.
 */
package com.sydelio.millheater.activity.account.adddata

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.sydelio.millheater.R
import com.sydelio.millheater.activity.account.register.NewsLetterDialog
import com.sydelio.millheater.activity.account.register.SelectCountryActivity
import com.sydelio.millheater.activity.rightSetting.changeHouse.ChangeHouseDataNew
import com.sydelio.millheater.activity.web.CommonWebActivity
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.base.NoNavBaseAcitivity
import com.sydelio.millheater.data.AcResponseData.UserBean
import com.sydelio.millheater.data.AcResponseData.selectHomeList2020.HousesBean
import com.sydelio.millheater.data.LoginImplUtil
import com.sydelio.millheater.data.adddata.UserSettingInfo
import com.sydelio.millheater.data.localBean.AccountData
import com.sydelio.millheater.data.selectcountry.SelectCountryItemBean
import com.sydelio.millheater.data.selectpostalcode.SelectPostalCodeItemBean
import com.sydelio.millheater.databinding.ActivityAddDataBinding
import com.sydelio.millheater.http.impl.HouseImpl
import com.sydelio.millheater.http.impl.LoginImpl
import com.sydelio.millheater.utils.ClickSpan
import com.sydelio.millheater.utils.ILog
import com.sydelio.millheater.utils.JsonUtils
import com.sydelio.millheater.utils.LanguageUtil

import java.util.HashMap
import java.util.Locale

class AddDataActivity : NoNavBaseAcitivity() , NewsLetterDialog.NewsLetterDialogListener {

    /**
     * Assigned in onCreate before init runs, and onCreate sets the content view from this
     * binding's root.
     */
    private lateinit var binding: ActivityAddDataBinding

    /**
     * Both flags are only ever set to true, whether a load succeeds or fails, so checkData cannot
     * fill the form before both callbacks have fired.
     */
    private var queryHouseInfo: Boolean = false
    private var queryPersonInfo: Boolean = false


    /**
     * Parsed from houseMsg in checkData. Its ownHouses list is edited by findAndUpdateIndex and
     * onActivityResult, and read on save to build the postal code map.
     */
    private var housesBean: HousesBean? = null
    /**
     * Loaded settings, whose country and countryCode can be overwritten by checkDefaultNoWay and
     * by the country picker result.
     */
    private var userSettingInfo: UserBean? = null
    /**
     * Raw response text from the house query; it is assigned only on success.
     */
    private var houseMsg: String? = null
    private var houseImpl: HouseImpl? = null

    private var whyPostalCodeDialog: WhyRegionAddDataDialog? = null

    /**
     * Row index of the house whose postal code is being picked; -1 means none. It keeps its
     * previous value when a result carries no "position" extra.
     */
    private var editHomePos: Int = -1
    private val housesAdapter: HouseAdapter = HouseAdapter()
    /**
     * The codes are 100 and 102, so onActivityResult can tell the two pickers apart.
     */
    private val REQUEST_CODE_SELECT_COUNTRY = 100
    private val REQUEST_CODE_SELECT_POSTAL = 100 + 2

    override fun getLayoutId(): Int = R.layout.activity_add_data

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }


    private fun init() {
        initAdapter()
        initListeners()
        title = getString(R.string.Adddata_add_data)
        setPrivacy()
        setPostTip()
        houseImpl = HouseImpl()
        houseImpl?.selectHomeList2020(object : HouseImpl.CommonCallback {
            override fun onSuccess(acMsg: String?, tag: String) {
                queryHouseInfo = true
                houseMsg = acMsg
                checkData()
            }

            override fun onFailure(message: String?, tag: String) {
                queryHouseInfo = true
                checkData()
            }
        })
        // The settings callback also stores the loaded user id in AccountData before checking
        // whether both loads are done.
        LoginImplUtil.getInstance().selectSetting(object : LoginImplUtil.SelectSettingCallback {
            override fun gainSettingData(userSettingData: UserBean?) {
                queryPersonInfo = true
                userSettingInfo = userSettingData
                AccountData.setUserId(userSettingData!!.id)
                checkData()
            }
        })
        // initUI calls judgeRegisterAble to set the first Save state, and checkData calls it again
        // after filling the fields.
        initUI()
    }

    private fun initUI() {
        // First name is marked required and is one of the fields that enables Save; last name and
        // phone are not.
        with(binding.etFirstName) {
            setInputTypeText()
            hideEndDrawable()
            hideForgotPasswordText()
            showRequired()
            setTitleText(getString(com.sydelio.millheater.R.string.registration_first_name))
            setHint(getString(com.sydelio.millheater.R.string.registration_first_name))
        }

        val editLastName = binding.etLastName
        editLastName.setInputTypeText()
        editLastName.hideEndDrawable()
        editLastName.hideForgotPasswordText()
        editLastName.setTitleText(getString(com.sydelio.millheater.R.string.registration_last_name))
        editLastName.setHint(getString(com.sydelio.millheater.R.string.registration_last_name))


        val countrySpinner = binding.spinnerCountry
        countrySpinner.setTitle(getString(com.sydelio.millheater.R.string.mill_country))
        countrySpinner.setHint(getString(com.sydelio.millheater.R.string.select_your_country))
        countrySpinner.showRequired()


        val editPhone = binding.etPhone
        editPhone.setInputTypeNumber()
        editPhone.hideEndDrawable()
        editPhone.hideForgotPasswordText()
        editPhone.setTitleText(getString(com.sydelio.millheater.R.string.phone))
        editPhone.setHint(getString(com.sydelio.millheater.R.string.phone))


        val btnLater = binding.btnDoLater
        btnLater.setEnabled()
        btnLater.setText(getString(com.sydelio.millheater.R.string.Adddata_later_button))

        val btnSave = binding.btnSave
        judgeRegisterAble()
        btnSave.setText(getString(com.sydelio.millheater.R.string.frontpage_override_countdown_save))
    }

    private fun initAdapter() {
        binding.rvHouses.layoutManager = LinearLayoutManager(MyApplication.context,LinearLayoutManager.VERTICAL,false)
        binding.rvHouses.adapter = housesAdapter
    }

    /**
     * Runs after each of the two load callbacks, in either order, and fills the form only once
     * both flags are set. If the house query fails, the flag is still set and the form fills
     * without house data.
     */
    private fun checkData() {
        if (queryHouseInfo && queryPersonInfo) {

            // If the settings are null, no field is filled even though both flags are set.
            userSettingInfo?.let {
                // The Norway default is applied before the country is read, so the spinner and
                // phone prefix both show it.
                checkDefaultNoWay(it)


                if(!TextUtils.isEmpty(userSettingInfo!!.country)){
                    binding.spinnerCountry.setText(userSettingInfo!!.country)
                }

                // A country code shows the phone field prefilled with a plus sign, for example
                // "47" gives "+47". A nonempty stored phone number set further down then replaces
                // that prefix text.
                if(!TextUtils.isEmpty(userSettingInfo!!.countryCode)){
                    if(!binding.etPhone.isShown){
                        binding.etPhone.visibility = View.VISIBLE
                    }
                    binding.etPhone.setText("+"+userSettingInfo?.countryCode)
                }else{
                    binding.etPhone.visibility = View.GONE
                }

                // Parsed here rather than in the callback, so housesBean is built only once both
                // loads are done.
                housesBean = JsonUtils.fromJsonToO(houseMsg, HousesBean::class.java)

                ILog.p("checkData ${houseMsg}")

                if(housesBean?.ownHouses != null){
                    if(housesBean?.ownHouses!!.size > 0){
                        binding.rvHouses.visibility = View.VISIBLE
                        // The user's country code is passed so the adapter rows have it;
                        // onActivityResult passes it again after a country change.
                        housesAdapter.updateData(housesBean?.ownHouses!! as MutableList<ChangeHouseDataNew>, userSettingInfo?.countryCode?:"")
                    }else{
                        binding.rvHouses.visibility = View.GONE
                    }
                }else{
                    binding.rvHouses.visibility = View.GONE
                }


                // Null or empty names become an empty string, so a field never shows a stale
                // value.
                binding.etLastName.setText(userSettingInfo?.lastName.takeIf { !it.isNullOrEmpty() } ?: "")
                binding.etFirstName.setText(userSettingInfo?.firstName.takeIf { !it.isNullOrEmpty() } ?: "")
                userSettingInfo?.phoneNumber.takeIf { !it.isNullOrEmpty() }?.let { binding.etPhone.setText(it) }


                judgeRegisterAble()
            }
        }
    }

    /**
     * Changes the passed object only when its country is empty and the device country lowercases
     * to "no".
     */
    private fun checkDefaultNoWay(userData: UserBean) {
        if (TextUtils.isEmpty(userData.country)) {
            val countryNameAtSettings: String = LanguageUtil.getCountry(MyApplication.context).lowercase(Locale.getDefault())
            // Device country "no" defaults to Norway
            if (countryNameAtSettings == "no") {
                userData.country = "Norway"
                userData.countryCode = "47"
            }
        }
    }
    /**
     * Same Norway default, applied to a UserSettingInfo instead of a UserBean.
     */
    private fun checkDefaultNoWay(userSettingInfo: UserSettingInfo) {
        if (TextUtils.isEmpty(userSettingInfo.country)) {
            val countryNameAtSettings: String = LanguageUtil.getCountry(MyApplication.context).lowercase(Locale.getDefault())
            // Device country "no" defaults to Norway
            if (countryNameAtSettings == "no") {
                userSettingInfo.country = "Norway"
                userSettingInfo.countryCode = "47"
            }
        }
    }

    /**
     * Replaces the house in ownHouses that has the same id as the edited row, so the save map
     * sends the edited postal code. If no id matches, the list stays unchanged.
     */
    private fun findAndUpdateIndex(home: ChangeHouseDataNew) {
        val h = housesBean?.let { bean -> bean.ownHouses!!.find { it.id == home.id } }
        h?.let {
            val index = housesBean!!.ownHouses.indexOf(it)
            if (index != -1) {
                housesBean!!.ownHouses[index] = home
                return
            }
        }
    }

    /**
     * The whole privacy text is one clickable span that opens CommonWebActivity with no extras;
     * LinkMovementMethod is needed for the span to receive taps.
     */
    private fun setPrivacy() {
        val text = getString(R.string.registration_newsletter_privacy)
        val spannableString = SpannableString(text)
        spannableString.setSpan(ClickSpan(resources.getColor(R.color.text_color_brown),false, {
            Intent(this, CommonWebActivity::class.java).run {
                startActivity(this)
            }
        }), 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val btnPrivacy = binding.btnPrivacy
        btnPrivacy.text = spannableString
        btnPrivacy.movementMethod = LinkMovementMethod.getInstance()
    }
    /**
     * The whole postal code hint is clickable and opens the explanation dialog.
     */
    private fun setPostTip() {
        val text = getString(R.string.Adddata_postal_code_why)
        val spannableString = SpannableString(text)
        spannableString.setSpan(ClickSpan(resources.getColor(R.color.text_blue_0C7FD6),true, {
            showWhyDialog()
        }), 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val btnPrivacy = binding.tvWhyWeNeedPostalCode
        btnPrivacy.text = spannableString
        btnPrivacy.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showWhyDialog(){
        // A new dialog is created only when none exists or the current one is not showing, so
        // repeated taps do not stack dialogs.
        if((whyPostalCodeDialog == null) || whyPostalCodeDialog?.dialog?.isShowing != true){
            whyPostalCodeDialog = WhyRegionAddDataDialog()
             whyPostalCodeDialog?.show(supportFragmentManager, null)
        }
    }


    private fun initListeners() {

        // Each text edit in a house row is written back into housesBean and then revalidates Save.
        housesAdapter.onTextChanged = {
            findAndUpdateIndex(it)
            judgeRegisterAble()
        }
        // Opens the postal code picker with the country code, the house id and the row position.
        // onActivityResult reads the position back to find the row.
        housesAdapter.onClick = { item,position ->

            Intent(this, SelectPostalCodeActivity::class.java).run {
                putExtra("countryCodeStr",userSettingInfo?.countryCode?:"")
                putExtra("homeId",item.id)
                putExtra("position",position)
                startActivityForResult(this,REQUEST_CODE_SELECT_POSTAL)
            }
        }

        binding.spinnerCountry.setOnClick {
            Intent(this, SelectCountryActivity::class.java).run {
                // Tells the country picker not to show its own save option.
                putExtra("showSave",false)
                startActivityForResult(this, REQUEST_CODE_SELECT_COUNTRY)
            }
        }


        // Builds a map from house id to postal code, for example a house with id 12 and code
        // "0150" gives {"12": "0150"}. It then starts both updates while the progress dialog is
        // shown.
        binding.btnSave.setOnBtnClick {
            progressDialog.show()
            val outputObj: HashMap<String, String> = HashMap()

            if(housesBean?.ownHouses != null && housesBean!!.ownHouses.size > 0){
                for(ind in 0 until housesBean!!.ownHouses.size){
                    val houseItem = housesBean!!.ownHouses[ind]
                    outputObj[houseItem.id.toString()]= houseItem.postalCode
                }
            }
            houseImpl!!.updatePostalCodes( outputObj,  object : HouseImpl.UpdateCodeCallback {
                override fun over() {
                    // The house update only reports completion, so the flag is set whether or not
                    // the update succeeded.
                    updateHouseOver = true
                    checkOver()
                }

            })

            // If settingWrapper is null this block is skipped, updateNormalInfoOver stays false,
            // and checkOver does not proceed.
            LoginImplUtil.getInstance().settingWrapper?.run {
                firstName = binding.etFirstName.text
                lastName = binding.etLastName.text
                // Country comes from userSettingInfo rather than the spinner text; checkData and
                // the country picker result keep the two in step.
                country = userSettingInfo!!.country
                phoneNumber = binding.etPhone.text
                LoginImplUtil.getInstance().settingWrapper = this

                LoginImplUtil.getInstance().updateSetting(this,object : LoginImpl.CommonCallback{
                    override fun onSuccess(data: String) {
                        // Success and failure both set the flag, so the screen moves on either
                        // way.
                        updateNormalInfoOver = true
                        checkOver()
                    }

                    override fun onFailure(message: String, type: String) {
                        updateNormalInfoOver = true
                        checkOver()
                    }
                })
            }
        }

        binding.btnDoLater.setOnBtnClick {
            toMainPage()
        }

        binding.btnBack.setOnClickListener {
            toMainPage()
        }
    }

    /**
     * Save needs a nonempty first name, a nonempty country and no house with an empty postal code.
     * With two houses where one code is empty, Save is disabled. When settings or houses are not
     * loaded, the postal code check passes.
     */
    private fun judgeRegisterAble() {
        val houses = housesBean?.ownHouses
        // A missing postal code only blocks saving once user and house data are loaded
        val allPostalCodeVaild = !(userSettingInfo != null && houses != null && houses.any {
            TextUtils.isEmpty(  it.postalCode)
        })

        if(!TextUtils.isEmpty(binding.etFirstName.text) && !TextUtils.isEmpty(binding.spinnerCountry.text) && allPostalCodeVaild){
            binding.btnSave.setEnabled()
        }else{
            binding.btnSave.setDisabled()
        }
    }


    /**
     * Set by the two save callbacks and never reset afterwards.
     */
    var updateHouseOver : Boolean = false
    var updateNormalInfoOver : Boolean = false



    /**
     * Runs after each save callback and acts only when both are done. A stored newsletter value of
     * "0" shows the newsletter dialog; any other value closes the screen.
     */
    fun checkOver(){
        if(updateHouseOver && updateNormalInfoOver){
            progressDialog.dismiss()

            if(AccountData.getNewsLetter(applicationContext) == "0"){
                letterDialogShowNew()
            }else{
                toMainPage()
            }
        }
    }

    private fun toPrivacyStatement(){
        Intent(this, CommonWebActivity::class.java).run {
            startActivity(this)
        }
    }

    private fun letterDialogShowNew(){
        val newsDialog = NewsLetterDialog()
        newsDialog.newsLetterDialogListener = this
        newsDialog.show(supportFragmentManager,null)
    }

    /**
     * Finishing returns to whichever screen started this one.
     */
    private fun toMainPage() {
        finish()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Country result: updates the stored country and code, the spinner and the phone prefix.
        // It then revalidates Save and redraws the house rows with the new country code.
        if (requestCode == REQUEST_CODE_SELECT_COUNTRY) {
            if (resultCode == RESULT_OK && data!!.hasExtra("selectCountryData")) {
                val country: SelectCountryItemBean? =
                    data.getSerializableExtra("selectCountryData") as SelectCountryItemBean?
                if (country != null) {
                    userSettingInfo?.country = country.countryName
                    userSettingInfo?.countryCode = country.countryCode
                    binding.spinnerCountry.setText(country.countryName)
                    if(!binding.etPhone.isShown){
                        binding.etPhone.visibility = View.VISIBLE
                    }
                    binding.etPhone.setText("+"+country.countryCode)

                    judgeRegisterAble()
                    housesBean?.ownHouses?.let { housesAdapter.updateData(it, userSettingInfo?.countryCode?:"") }
                    return
                }
            }
        }else if (requestCode == REQUEST_CODE_SELECT_POSTAL) {
            if ( resultCode == RESULT_OK ) {
                val homeId: String? = data!!.getStringExtra("homeId")
                val selectPostalCode: SelectPostalCodeItemBean? = data.getSerializableExtra("selectPostalCodeItemBean") as SelectPostalCodeItemBean?
                val checkPosition = data.hasExtra("position")
                if(checkPosition){
                    editHomePos = data.getIntExtra("position",editHomePos)
                }
                // The bound is checked against the adapter's list, but the edit goes into
                // housesBean.ownHouses at the same index. The postal code and the returned home id
                // are written there, and then the adapter row is refreshed.
                if(editHomePos >= 0 && editHomePos < housesAdapter.dataList.size ){
                    val ownHousesOut:  ChangeHouseDataNew   = housesBean!!.ownHouses[editHomePos]
                    ownHousesOut.postalCode = selectPostalCode!!.postalCode
                    ownHousesOut.id = homeId
                    housesAdapter.updateByPosition(ownHousesOut,editHomePos)
                    judgeRegisterAble()
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Dismissing with allowed state loss avoids the exception a normal dismiss can throw once
        // the activity state is saved.
        whyPostalCodeDialog?.dismissAllowingStateLoss()
    }

    /**
     * Newsletter dialog callbacks: the privacy link opens the web page, and dismissing the dialog
     * closes this screen.
     */
    override fun onPrivacyClick() {
        toPrivacyStatement()
    }

    override fun onDismiss() {
        toMainPage()
    }
}
