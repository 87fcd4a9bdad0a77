/*
 * Shows and edits one house's details (name, country, time zone region and postal code) and lists
 * the members it is shared with. The house comes in as an Intent extra. Every resume reloads the
 * house name and the full house-and-customer list from HouseImpl, finds the matching house by id
 * and passes its customers to the inner adapter, whose rows call back into the activity to open a
 * member's detail screen. Country, region and postal code are picked in separate activities
 * through startActivityForResult, and a new country reloads its time zones through RegionUtil
 * before a region can be chosen. Tapping the title's done text saves the fields through four
 * chained HouseImpl calls, and deletion goes through HomePresenter callbacks that refresh the
 * house list before the screen closes.
 */
package com.sydelio.millheater.activity.home.managehouse

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sydelio.millheater.R
import com.sydelio.millheater.activity.account.adddata.SelectPostalCodeActivity
import com.sydelio.millheater.activity.account.adddata.WhyPostCodeBottomDialog
import com.sydelio.millheater.activity.account.adddata.WhyRegionBottomDialog
import com.sydelio.millheater.activity.account.register.RegionUtil
import com.sydelio.millheater.activity.account.register.SelectCountryActivity
import com.sydelio.millheater.activity.account.register.SelectTimeZoneActivity
import com.sydelio.millheater.activity.bean.UserHouseBean
import com.sydelio.millheater.activity.home.HomeContract
import com.sydelio.millheater.activity.home.HomePresenter
import com.sydelio.millheater.base.BaseActivity
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room
import com.sydelio.millheater.data.localBean.AccountData
import com.sydelio.millheater.data.selectcountry.SelectCountryItemBean
import com.sydelio.millheater.data.selectcountry.TimeZoneBeans
import com.sydelio.millheater.data.selectcountry.TimeZoneItemBean
import com.sydelio.millheater.data.selectpostalcode.SelectPostalCodeItemBean
import com.sydelio.millheater.databinding.ActivityManageHouseDetailBinding
import com.sydelio.millheater.databinding.ItemShareHouseBinding
import com.sydelio.millheater.http.impl.CountryImpl
import com.sydelio.millheater.http.impl.HouseImpl
import com.sydelio.millheater.segment.SegmentHelper
import com.sydelio.millheater.utils.ClickSpan
import com.sydelio.millheater.utils.JsonUtils
import com.sydelio.millheater.utils.Permissions
import com.sydelio.millheater.utils.TimeUtils
import com.sydelio.millheater.utils.ToastHelper

/**
 * Acts as the HomePresenter's view, as the member rows' click target and as the rename dialog's
 * callback, so several of the overrides below are reached only through those collaborators.
 */
class ManageHouseDetailActivity : BaseActivity(), HomeContract.HomeContractView,
    ShareItemCallBack, DialogRenameHouse.Callback {

    lateinit var binding: ActivityManageHouseDetailBinding
    /**
     * Built on the first successful load in getData and reused afterwards, so later resumes only
     * swap its data instead of rebuilding the RecyclerView.
     */
    private lateinit var hoseDetailsMemberAdapter: HoseDetailsMemberAdapter
    /**
     * Created in init with this activity as both context and view; the deletion and house-list
     * callbacks below use it with !!, so it must be set before a delete can finish.
     */
    var homePresenter: HomePresenter ?= null
    /**
     * Both stay null unless loopUpdateTime runs, which is why onDestroy reaches the handler
     * through a safe call.
     */
    private var handler: Handler?=null
    private var runnable: Runnable?=null
    /**
     * The time zone picked or set automatically for the chosen country; it is cleared whenever the
     * region has to be picked again.
     */
    private var timeZoneItemBean: TimeZoneItemBean?=null
    /**
     * Set only from the country picker's result, so it is null until the user picks a country on
     * this screen, and the region field ignores taps until then.
     */
    var selectCountryItemBean: SelectCountryItemBean?=null
    /**
     * Read from the "house" extra in init; getData, queryHouseName and the four save calls all
     * dereference it with !!, so the screen needs this extra.
     */
    var house: UserHouseBean.House?=null
    /**
     * Replaced by a fresh instance on each delete tap, so the click handler can check whether the
     * current one is still showing.
     */
    var deleteHouseDialog = DeleteHouseDialogFragment()

    companion object {
        // Extra key under which the house id is passed to InviteMemberOneActivity.
        const val SELECTED_HOUSE_ID = "selectedHouseId"
    }

    private var whyRegionDialog: WhyRegionBottomDialog?=null
    private var whyPostCodeDialog: WhyPostCodeBottomDialog ?= null
    /**
     * The three request codes tell onActivityResult which picker returned, so they must stay
     * distinct.
     */
    private val REQUEST_CODE_SELECT_COUNTRY = 100

    private val REQUEST_CODE_SELECT_REGION = 101

    private val REQUEST_CODE_SELECT_POSTAL = 102
    lateinit var countryImpl: CountryImpl
    private lateinit var houseImpl: HouseImpl

    override fun getLayoutId(): Int {
        return R.layout.activity_manage_house_detail
    }

    /**
     * The view binding is inflated and set as the content view before init, because init and every
     * listener reach the views through binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityManageHouseDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    /**
     * Reloading on every resume refreshes the member list after returning from the invite or
     * member-detail screens.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    /**
     * Configures the custom input and spinner widgets. The postal code field starts as free text
     * with no arrow, and changeUiIfNorway can switch it to picker mode later.
     */
    private fun initUI() {
        binding.etHouseName.setInputTypeText()
        binding.etHouseName.hideEndDrawable()
        binding.etHouseName.hideForgotPasswordText()
        binding.etHouseName.setTitleText(getString(R.string.rightmenu_create_house_housename))
        binding.etHouseName.setHint(getString(R.string.rightmenu_create_house_housename))
        binding.spinnerCountry.setTitle(getString(R.string.mill_country))
        binding.spinnerCountry.setHint(getString(R.string.select_your_country))
        binding.spinnerRegion.setTitle(getString(R.string.registration_region))
        binding.spinnerRegion.setHint(getString(R.string.select_your_region))
        binding.spinnerPostalCode.setTitle(getString(R.string.postal_code))
        binding.spinnerPostalCode.setHint(getString(R.string.registration_hint_code))
        binding.spinnerPostalCode.hideArrow()
        binding.spinnerPostalCode.setCanEdit(true)
    }


    /**
     * The order matters: presenter and HTTP helpers are created and the house extra is read before
     * listeners are attached, because those listeners and the later onResume load use them.
     */
    private fun init() {
        showProgress()
        homePresenter = HomePresenter(this, this)
        countryImpl = CountryImpl()
        houseImpl = HouseImpl()
        house = intent.getSerializableExtra("house") as UserHouseBean.House?
        binding.layoutCommonTitle.tvCommonBack.text = getString(R.string.air_purifier_back)
        binding.layoutCommonTitle.tvCommonTitle.text = getString(R.string.mill_house_details)
        binding.layoutCommonTitle.tvCommonCancel.visibility = View.VISIBLE
        binding.layoutCommonTitle.tvCommonCancel.text = getString(R.string.frontpage_override_countdown_done)
        progressDialog.show()

        hideTop()
        hideBottom()

        initListeners()
        initUI()
        setPostTip()
        setCountryTip()
    }

    var isFirsTimeGettingData = true
    /**
     * Loads the name quietly, since the progress dialog is already up, then fetches every house
     * with its customers and keeps only the entry whose houseId matches this screen's house. The
     * dialog is dismissed on both success and failure.
     */
    private fun getData() {
        queryHouseName(false)
        houseImpl.getAllHousesAndSharedCustomers(object : HouseImpl.CommonCallback {
            override fun onFailure(errorMsg: String?, errorMsgKey: String) {
                progressDialog.dismiss()
                ToastHelper.showTipError(errorMsg)
            }

            override fun onSuccess(acMsg: String?, msgKey: String) {
                val data = JsonUtils.fromJsonToO(acMsg, UserHouseBean::class.java)
                // An empty or unparsable response skips the loop, so the list keeps whatever it
                // showed before and only the progress dialog is dismissed.
                if (data != null && data.houses.size > 0)

                   for ( index in 0 until data.houses.size){
                            if (data.houses[index].house.houseId == house!!.houseId) {
                                val houseShare = data.houses[index].house
                                val list = data.houses[index].customers
                                // Only the owner may invite. INVISIBLE keeps the button's layout
                                // space, and disabling it also blocks clicks for other members.
                                binding.invite.visibility =
                                    if (houseShare.ownerId == AccountData.getUserId()) View.VISIBLE else View.INVISIBLE
                                binding.invite.isEnabled = houseShare.ownerId == AccountData.getUserId()
                                // The member count reported excludes one entry from the customer
                                // list. For example, three customers give 2.
                                SegmentHelper.analyticsScreenHouseDetails(
                                    houseShare.houseName,
                                    houseShare.houseId,
                                    list.size - 1
                                )
                                // The isInitialized check on the lateinit adapter decides between
                                // first setup and a data swap, so the layout manager and adapter
                                // are attached only once.
                                if (!::hoseDetailsMemberAdapter.isInitialized) {
                                    hoseDetailsMemberAdapter = HoseDetailsMemberAdapter(
                                        list,
                                        houseShare,
                                        this@ManageHouseDetailActivity,
                                        applicationContext
                                    )
                                    binding.inviteMembers.layoutManager =
                                        LinearLayoutManager(
                                            this@ManageHouseDetailActivity,
                                            LinearLayoutManager.VERTICAL,
                                            false
                                        )
                                    binding.inviteMembers.adapter = hoseDetailsMemberAdapter
                                } else {
                                    hoseDetailsMemberAdapter.updateData(list, houseShare)
                                }
                                // House ids are matched one at a time, so the loop stops at the
                                // first match.
                                break
                            }

                }
                progressDialog.dismiss()
            }
        })
    }

    /**
     * Called from a member row; the screen's own house, not the houseShare argument, is passed on
     * together with the tapped customer.
     */
    override fun click(customers: UserHouseBean.Customers, houseShare: UserHouseBean.House) {
        val intent = Intent(this, UserDetailsActivity::class.java)
        intent.putExtra("house", house)
        intent.putExtra("customers", customers)
        startActivity(intent)

    }

    /**
     * The isFinishing guard keeps late network callbacks from touching the dialog while the
     * activity is closing.
     */
    override fun dismissProgress() {
        if (!isFinishing) {
            progressDialog.dismiss()
        }

    }

    override fun showProgress() {
        if (!isFinishing) {
            progressDialog.show()
        }

    }

    /**
     * After a rename the name is fetched again with the progress dialog shown, so the field
     * reflects what the server stored.
     */
    override fun reNameHouseSuccess(houseName: String) {
        queryHouseName(true)
    }

    /**
     * The dialog is shown only when asked for and not already visible, which avoids a second show
     * call during the initial load.
     */
    private fun queryHouseName( showProgress :Boolean) {
        if(progressDialog.isShowing.not() && showProgress) {
            progressDialog.show()
        }
        houseImpl.getHouseInfo(house!!.houseId, QueryHouseNameCallback(showProgress, this))
    }




    /**
     * Refreshes the current-time label at once and then every 10000 ms (10 s) on the main thread.
     * The runnable reposts itself, so it keeps running until onDestroy removes it.
     */
    fun loopUpdateTime() {
        handler = Handler(Looper.getMainLooper())
        runnable = object : Runnable {
            override fun run() {
                setupDate()
                handler!!.postDelayed(this, 10000)
            }
        }
        handler!!.post(runnable!!)
    }



    /**
     * The region text serves both as the time zone for the clock and as its offset. An empty
     * region hides the label entirely instead of showing a blank time.
     */
    private fun setupDate(){
        if(binding.spinnerRegion.text.isNotEmpty()){
            binding.tvCurrentTime.text = getString(R.string.current_time,
                TimeUtils.getCurrentTimeInTimeZone(binding.spinnerRegion.text), TimeUtils.getTimeZoneOffset(binding.spinnerRegion.text))
            binding.tvCurrentTime.visibility = View.VISIBLE
        }else{
            binding.tvCurrentTime.visibility = View.GONE
        }
    }

    /**
     * The bottom dialog is created lazily on the first tap and reused on later taps.
     */
    private fun showWhyCountryDialog() {
        if(whyRegionDialog == null) {
            whyRegionDialog = WhyRegionBottomDialog(this@ManageHouseDetailActivity)
        }
        whyRegionDialog!!.show()
    }

    private fun showWhyPostCodeDialog() {
        if(whyPostCodeDialog == null) {
            whyPostCodeDialog = WhyPostCodeBottomDialog(this@ManageHouseDetailActivity)
        }
        whyPostCodeDialog!!.show()
    }

    /**
     * Makes the whole explanatory text one clickable span that opens the postal code dialog.
     * LinkMovementMethod is required for a TextView to deliver clicks to a ClickSpan.
     */
    private fun setPostTip(){
       val str = getString(R.string.Adddata_postal_code_why)
        // 设置可点击的 SpannableString
        val spannableString = SpannableString(str)
        spannableString.setSpan(ClickSpan(resources.getColor(R.color.text_blue_0C7FD6),true) {showWhyPostCodeDialog()},
            0, spannableString.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvWhyWeNeedPostalCode.text = spannableString
        binding.tvWhyWeNeedPostalCode.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Same pattern as setPostTip, opening the region explanation dialog instead.
     */
    private fun setCountryTip(){
        val str = getString(R.string.why_need_country)
        // 设置可点击的 SpannableString
        val spannableString = SpannableString(str)
        spannableString.setSpan(ClickSpan(resources.getColor(R.color.text_blue_0C7FD6),true) {showWhyCountryDialog()},
            0, spannableString.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvWhyWeNeedCountry.text = spannableString
        binding.tvWhyWeNeedCountry.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun initListeners() {

        binding.layoutCommonTitle.imageLeftArrow.setOnClickListener {
            finish()
        }
        binding.layoutCommonTitle.tvCommonCancel.setOnClickListener {
            finish()
        }

        binding.manageDelteHouse.setOnClickListener {
            // Without delete permission the tap does nothing.
            if (Permissions.canDeleteHouse(applicationContext)) {
                // If the previous dialog is still showing, the tap is ignored, so rapid double
                // taps cannot stack two delete dialogs.
                if (deleteHouseDialog.dialog?.isShowing == true) {
                    return@setOnClickListener
                };
                deleteHouseDialog = DeleteHouseDialogFragment()
                deleteHouseDialog.show(supportFragmentManager, null)
                // The callback is set after show because the fragment is only read when the user
                // confirms.
                deleteHouseDialog.onDeleteClick = {
                    ManageHouseDetailDeleteHouse(this@ManageHouseDetailActivity)()
                }
            }
        }

        binding.invite.setOnClickListener {
            val intent = Intent(
                this,
                InviteMemberOneActivity::class.java
            )
            intent.putExtra(
                SELECTED_HOUSE_ID,
                house?.houseId ?: ""
            )
            startActivity(intent)
        }


        binding.spinnerCountry.setOnClick {
            // Start the activity and expect a result
            binding.tvCurrentTime.visibility = View.GONE
            startActivityForResult(
                Intent(
                    this,
                    SelectCountryActivity::class.java
                ), REQUEST_CODE_SELECT_COUNTRY
            )
        }

        // Needs a country first, because the time zone list handed to the picker is looked up by
        // that country's id.
        binding.spinnerRegion.setOnClick {
            if(selectCountryItemBean != null){
                val intent =  Intent(this,
                    SelectTimeZoneActivity::class.java)
                intent.putExtra("countryId",selectCountryItemBean!!.countryId)
                intent.putExtra("timeZoneListStr",RegionUtil.getInstance().gainTimeZoneDataStr(selectCountryItemBean!!.countryId))
                startActivityForResult(intent, REQUEST_CODE_SELECT_REGION)
            }

        }

        binding.spinnerPostalCode.setOnClick {
            val intent =  Intent(this,SelectPostalCodeActivity::class.java)
            // The picker is always opened with "countryCodeStr" set to "47" and an empty "homeId",
            // whatever country is selected.
            intent.putExtra("countryCodeStr","47")
            intent.putExtra("homeId","")
            startActivityForResult(intent, REQUEST_CODE_SELECT_POSTAL)
        }

        // setOnClickListener replaces the earlier finish listener on the same view, so this done
        // text saves the house instead of only closing the screen.
        binding.layoutCommonTitle.tvCommonCancel.setOnClickListener {
            showProgress()
            updateHouseName()
        }

        binding.layoutCommonTitle.clCommonBack.setOnClickListener {
            finish()
        }
    }


    /**
     * First step of the save chain: name, then postal code, then time zone, then country. Each
     * step runs only after the previous one succeeds. A failure stops the chain, and any earlier
     * updates are not undone here.
     */
    private fun updateHouseName(){
        houseImpl.updateHouseName(house!!.houseId,binding.etHouseName.text,object :HouseImpl.CommonCallback{
            override fun onFailure(errorMsg: String?, errorMsgKey: String) {
                dismissProgress()
                ToastHelper.showTipError(errorMsg)
            }
            override fun onSuccess(acMsg: String?, msgKey: String) {
                updatePostalCode()
            }
        })
    }

    private fun updatePostalCode(){
        houseImpl.updatePostalCode(house!!.houseId,binding.spinnerPostalCode.text,object :HouseImpl.CommonCallback{
            override fun onFailure(errorMsg: String?, errorMsgKey: String) {
                dismissProgress()
                ToastHelper.showTipError(errorMsg)
            }
            override fun onSuccess(acMsg: String?, msgKey: String) {
                updateHouseTimeZone()
            }
        })
    }

    private fun updateHouseTimeZone(){
        houseImpl.updateHouseTimeZone(house!!.houseId,binding.spinnerRegion.text,object :HouseImpl.CommonCallback{
            override fun onFailure(errorMsg: String?, errorMsgKey: String) {
                dismissProgress()
                ToastHelper.showTipError(errorMsg)
            }
            override fun onSuccess(acMsg: String?, msgKey: String) {
               updateCountry()
            }
        })
    }

    /**
     * Last step of the chain: only this success shows the confirmation toast and closes the
     * screen.
     */
    private fun updateCountry(){
        houseImpl.updateHouseCountry(house!!.houseId,binding.spinnerCountry.text,object :HouseImpl.CommonCallback{
            override fun onFailure(errorMsg: String?, errorMsgKey: String) {
                dismissProgress()
                ToastHelper.showTipError(errorMsg)
            }
            override fun onSuccess(acMsg: String?, msgKey: String) {
                dismissProgress()
                ToastHelper.showTipSuccess(R.string.mill_success)
                finish()
            }
        })
    }


    override fun selectHomeList2020Failure(errorMsg: String) {
    }

    /**
     * Reached after deleteHouseSuccess asks the presenter to reload the houses. The refreshed list
     * is handed back to the presenter before the screen closes.
     */
    override fun selectHomeList2020Success(acMsg: String, loadDB: Boolean, hasDeleteHouse: Boolean) {
        ToastHelper.showTipSuccess(R.string.mill_success)
        homePresenter!!.updateHouseData(hasDeleteHouse, acMsg, "manage_house_detail_selectHomeList2020Success")
        finish()
    }

    override fun changeHomeModeSuccess() {
    }

    override fun selectRoomByHome2020Success(
        acMsg: String,
        roomBeans: List<Room>,
        independentDeviceIds: List<String>,
        loadDB: Boolean
    ) {
    }

    override fun selectRoomByHome2020Failure(errorMsg: String) {
    }

    override fun getIndependentDevices2020Success(acMsg: String, loadDB: Boolean) {
    }

    override fun getIndependentDevices2020Failure(errorMsg: String) {
    }

    /**
     * A successful delete starts a house list reload with the deleted flag set, which ends in
     * selectHomeList2020Success.
     */
    override fun deleteHouseSuccess(){
        homePresenter!!.selectHomeList2020("deleteHouseSuccess",false,true)
    }
    override fun deleteHouseFailure(errorMsg: String) {
    }
    override fun setPresenter(presenter: HomeContract.Presenter) {
    }

    override fun showLoading() {
        progressDialog.show()
    }

    override fun hideLoading() {
        progressDialog.dismiss()
    }

    /**
     * Lets the presenter read the house name straight from the input field.
     */
    override fun gainHouseName(): String {
        return binding.etHouseName.text
    }


    /**
     * Remembers the last country applied, so picking the same country again keeps the current
     * region instead of reloading time zones.
     */
    var lastCountryName = ""
    /**
     * Only the exact code "47" turns the postal code into a picker with an arrow and no typing.
     * Any other code, or an empty one, makes it free text again.
     */
    private fun changeUiIfNorway(countryCode: String) {
        val isNorway =
            (!TextUtils.isEmpty(countryCode) && countryCode == "47")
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
     * Shows the chosen country. A changed country clears the region and fetches its time zones,
     * and the postal code mode always follows the country code, even when the country is
     * unchanged.
     */
    private fun setCountryNo(selectCountryData: SelectCountryItemBean?) {
        binding.spinnerCountry.setText(selectCountryData!!.countryName)
        if (lastCountryName != selectCountryData.countryName) {
            lastCountryName = selectCountryData.countryName
            binding.spinnerRegion.setText("")
            progressDialog.show()
            RegionUtil.getInstance().listTimeZone(selectCountryData.countryId,object :RegionUtil.CallBack {
                override fun gainTimeZone(data :String?,timZone: TimeZoneBeans, msg: String) {
                    progressDialog.dismiss()
                    // Several time zones mean the user must choose, so the region becomes a
                    // clickable picker and any earlier choice is cleared.
                    if(timZone.items.size > 1){
                        binding.spinnerRegion.showArrow()
                        binding.spinnerRegion.setCanEdit(false)
                        binding.spinnerRegion.setCanClick(true)
                        timeZoneItemBean = null
                        binding.spinnerRegion.setText("")
                    }else{
                        // A single time zone is applied straight away and the region field is
                        // locked; for example, a list of size 1 fills the region from items[0] and
                        // starts the clock label.
                        binding.spinnerRegion.setCanEdit(false)
                        binding.spinnerRegion.setCanClick(false)
                        binding.spinnerRegion.hideArrow()
                        timeZoneItemBean = timZone.items[0]
                        setRegionNo(timeZoneItemBean)
                    }

                }

                override fun gainTimeZoneFail(error: String?,crashMessage :String) {
                    progressDialog.dismiss()
                    if(!TextUtils.isEmpty(error)){
                        ToastHelper.showTipError(error)
                    }
                    // After a failure the region stays empty and no time zone is kept, so the
                    // region must be picked again.
                    timeZoneItemBean = null
                    binding.spinnerRegion.setText("")
                }

            })
        }
        val countryCode: String = selectCountryData.countryCode
        changeUiIfNorway(countryCode)
    }

    /**
     * Writes the region text first, because setupDate reads the time zone back from that field.
     */
    private fun setRegionNo(timeZoneData: TimeZoneItemBean?){
        binding.spinnerRegion.setText(timeZoneData!!.region)
        setupDate()
    }


    /**
     * Only RESULT_OK is handled, so backing out of a picker leaves every field unchanged. Each
     * branch expects its own serializable extra key.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if(requestCode == REQUEST_CODE_SELECT_POSTAL){
                val selectPostalCodeItemBean = data!!.getSerializableExtra("selectPostalCodeItemBean") as SelectPostalCodeItemBean?
                binding.spinnerPostalCode.setText(selectPostalCodeItemBean!!.postalCode)
            }else if (requestCode == REQUEST_CODE_SELECT_COUNTRY) {
                // Handle the selected country data here
                selectCountryItemBean = data!!.getSerializableExtra("selectCountryData") as SelectCountryItemBean?
                setCountryNo(selectCountryItemBean)
            }else if (requestCode == REQUEST_CODE_SELECT_REGION) {
                timeZoneItemBean = data!!.getSerializableExtra("selectTimeZoneData") as TimeZoneItemBean?
                setRegionNo(timeZoneItemBean)
            }
        }
    }

    /**
     * Stops the self-reposting clock runnable so it does not keep running after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacks(runnable!!)
    }

    /**
     * Inner class, so rows can use the activity's getString for the "(you)" label. The house is
     * kept with the list, so click callbacks pass the house from the latest load.
     */
    inner class HoseDetailsMemberAdapter(
        infos: List<UserHouseBean.Customers>?, private var houseShare: UserHouseBean.House,
        private val callBack: ShareItemCallBack, context: Context
    ) :
        RecyclerView.Adapter<HoseDetailsMemberAdapter.HouseDetailsMemberHolder>() {
        /**
         * Copies the incoming list into a private mutable one, which updateData can then clear and
         * refill.
         */
        private val mInfos: MutableList<UserHouseBean.Customers> = infos!!.toMutableList()
        /**
         * Replaces the rows and the house together, then redraws everything, because no per-item
         * changes are worked out.
         */
        fun updateData(customers: List<UserHouseBean.Customers>?, houseShare: UserHouseBean.House) {
            mInfos.clear()
            mInfos.addAll(customers!!)
            this.houseShare = houseShare
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HouseDetailsMemberHolder {
            val myDataBinding = ItemShareHouseBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return HouseDetailsMemberHolder(callBack,myDataBinding)
        }

        override fun getItemCount(): Int {
            return mInfos.size
        }

        override fun onBindViewHolder(holder: HouseDetailsMemberHolder, position: Int) {
            holder.setData(mInfos[position])
        }

        /**
         * Returning the position gives every row its own view type, so a holder is never reused
         * for a row at a different position.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }

        inner class HouseDetailsMemberHolder(
            private val callBack: ShareItemCallBack,
            private val binding: ItemShareHouseBinding
        ) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * Shared customers show their name and are tappable only with change permission. Any
             * other entry is never tappable and gets a "(you)" suffix when its id matches the
             * signed-in user.
             */
            fun setData(data: UserHouseBean.Customers?) {
                binding.userEmail.text = data?.email
                if (data != null && data.isSharedCustomer()) {
                    binding.userName.text = data?.customerName
                    if (data.isChangePermission()) {
                        binding.leftArrow.visibility = View.VISIBLE
                        itemView.isEnabled = true
                        // The row hands both the customer and the adapter's current house to the
                        // callback, which ManageHouseDetailActivity.click turns into a detail
                        // screen launch.
                        itemView.setOnClickListener {
                            callBack.click(
                                data,
                                houseShare
                            )
                        }
                    } else {
                        binding.leftArrow.visibility = View.GONE
                        itemView.isEnabled = false
                    }
                } else {
                    if (data?.customerId == AccountData.getUserId()) {
                        binding.userName.text =
                            data?.customerName + "(" + getString(R.string.mill_you) + ")"
                    } else {
                        binding.userName.text = data?.customerName
                    }
                    binding.leftArrow.visibility = View.GONE
                    itemView.isEnabled = false
                }
            }
        }

    }
}
