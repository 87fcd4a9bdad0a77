/*
 * Shows a server-provided list of countries, filters it as the user types, and returns the picked
 * country to the caller. Before returning, it may also save the choice to the account settings or
 * resolve a time zone. init() reads the mode from the "showSave" extra and starts
 * CountryImpl.listCountries with this activity as the callback. onSuccess builds the adapter once
 * and fills both the full list and the shown list, and the text watcher rebuilds the shown list
 * from the full one. When "key_need_time_zone" is set, setResult() gets the time zones from
 * RegionUtil and returns one directly or through SelectTimeZoneActivity, whose result
 * onActivityResult passes back.
 */
package com.sydelio.millheater.activity.account.register

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydelio.millheater.R
import com.sydelio.millheater.base.BaseActivity
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter
import com.sydelio.millheater.data.LoginImplUtil
import com.sydelio.millheater.data.selectcountry.CountryBean
import com.sydelio.millheater.data.selectcountry.SelectCountryItemBean
import com.sydelio.millheater.data.selectcountry.TimeZoneBeans
import com.sydelio.millheater.data.selectcountry.TimeZoneItemBean
import com.sydelio.millheater.databinding.ActivitySelectCountryBinding
import com.sydelio.millheater.http.impl.CountryImpl
import com.sydelio.millheater.http.impl.LoginImpl
import com.sydelio.millheater.utils.AppUtils
import com.sydelio.millheater.utils.ILog
import com.sydelio.millheater.utils.JsonUtils
import com.sydelio.millheater.utils.ToastHelper
import java.io.Serializable
import java.util.Locale

class SelectCountryActivity : BaseActivity(), CountryImpl.CommonCallback {

    override fun getLayoutId(): Int {
        return R.layout.activity_select_country
    }


    /**
     * Matched in onActivityResult so that only the time zone screen's result is passed on.
     */
    private val REQUEST_CODE_SELECT_REGION = 101
    /**
     * Read from the launching intent on every access; when the extra is absent the result is a
     * plain country.
     */
    private val isNeedTimeZone: Boolean
        get() = intent.getBooleanExtra("key_need_time_zone", false)

    private lateinit var countryImpl: CountryImpl

    /**
     * The list the adapter shows; the adapter is built on this same instance, so it is only
     * cleared and refilled, never reassigned.
     */
    private lateinit var dataList: ArrayList<SelectCountryItemBean>

    /**
     * Unfiltered server list, kept apart so each search filters from the full set rather than from
     * the previous result.
     */
    private lateinit var allCountryList: ArrayList<SelectCountryItemBean>
    private var selectCountryAdapter: SelectCountryAdapter? = null

    private var showSave: Boolean = false
    /**
     * Set by an item tap; setSaveAble(false) sets it back to null, so the save click relies on the
     * button being enabled only after a tap.
     */
    private var selectData: SelectCountryItemBean? = null

    private lateinit var binding: ActivitySelectCountryBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySelectCountryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        initListeners()
        binding.tvAddData.text = getString(R.string.mill_select_country)
        countryImpl = CountryImpl()
        dataList = ArrayList<SelectCountryItemBean>()
        allCountryList = ArrayList()
        showSave = intent.getBooleanExtra("showSave", false)
        // In save mode the button starts disabled and is enabled only once a country is tapped.
        if (showSave) {
            binding.btnSaveChanges.visibility = View.VISIBLE
            binding.btnSaveChanges.setDisabled()
            binding.btnSaveChanges.text = getString(R.string.save_changes)
            binding.divider.visibility= View.VISIBLE
            binding.clTopBar.visibility= View.VISIBLE
        } else {
            binding.btnSaveChanges.visibility = View.GONE
        }
        requestCountryData()
        binding.etSearchCountry.hint = applicationContext.getString(R.string.search_for_country)
    }

    private fun initListeners() {
        binding.btnSaveChanges.setOnBtnClick {
            // Without loaded settings there is nothing to update, so the click is ignored.
            if (LoginImplUtil.getInstance().settingWrapper == null) {
                return@setOnBtnClick
            }
            progressDialog.show()
            var settingBean = LoginImplUtil.getInstance().settingWrapper!!
            // The shared settings wrapper is changed before the request is sent, so it keeps the
            // new country even if the update fails.
            settingBean.country = selectData!!.countryName
            settingBean.countryCode = selectData!!.countryCode
            LoginImplUtil.getInstance().settingWrapper = settingBean
            LoginImplUtil.getInstance()
                .updateSetting(settingBean, object : LoginImpl.CommonCallback {
                    // On failure the activity closes without calling setResult, so the caller gets
                    // the default cancelled result.
                    override fun onFailure(message: String, type: String) {
                        progressDialog.dismiss()
                        finish()
                    }

                    // After a successful save, the same path as a direct pick returns the country
                    // or goes on to the time zone.
                    override fun onSuccess(data: String) {
                        progressDialog.dismiss()
                        setResult()
                    }
                })

        }
        binding.btnBack.setOnClickListener { finish() }
        binding.etSearchCountry.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                ILog.p("country change " + AppUtils.getTextTrim(binding.etSearchCountry))
                // An empty or all-space query restores the full list.
                if (TextUtils.isEmpty(AppUtils.getTextTrim(binding.etSearchCountry))) {
                    dataList.clear()
                    dataList.addAll(allCountryList)
                } else {
                    val searchList = ArrayList<SelectCountryItemBean>()
                    for (i in allCountryList.indices) {
                        // Case-insensitive substring match in the default locale; for example,
                        // typing "nor" keeps "Norway".
                        if (allCountryList.get(i).getCountryName().lowercase(Locale.getDefault())
                                .contains(
                                    AppUtils.getTextTrim(binding.etSearchCountry)
                                        .lowercase(Locale.getDefault())
                                )
                        ) {
                            searchList.add(allCountryList.get(i))
                        }
                    }
                    dataList.clear()
                    dataList.addAll(searchList)
                }
                // Filtering moves items to new positions, so the save button is disabled, the
                // selection is dropped and the adapter's selected position is set to -1.
                setSaveAble(false)
                if (selectCountryAdapter != null) {
                    selectCountryAdapter!!.setSelect(-1)
                }
            }
        })
    }

    /**
     * Has no effect outside save mode; disabling also clears selectData.
     */
    private fun setSaveAble(able: Boolean) {
        if (showSave) {
            if (able) {
                binding.btnSaveChanges.setEnabled()
            } else {
                selectData = null
                binding.btnSaveChanges.setDisabled()
            }
        }
    }

    private fun requestCountryData() {
        progressDialog.show()
        countryImpl.listCountries(this)
        // Clears any selection before the list arrives.
        setSaveAble(false)
    }

    /**
     * Returns the time zone under "selectTimeZoneData" and closes; a null item is passed through
     * as is.
     */
    private fun setTimeZoneResult(item: TimeZoneItemBean?) {
        val intent = Intent()
        intent.putExtra("selectTimeZoneData", item as Serializable?)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK reply is passed on; if the time zone screen is cancelled, this activity
        // stays open.
        if (requestCode == REQUEST_CODE_SELECT_REGION && resultCode == RESULT_OK) {
            val item = data!!.getSerializableExtra("selectTimeZoneData") as TimeZoneItemBean?
            setTimeZoneResult(item)
        }
    }

    /**
     * This no-argument method is separate from the Activity.setResult(int, Intent) overload used
     * inside it.
     */
    fun setResult() {
        if (isNeedTimeZone) {
            progressDialog.show()
            RegionUtil.getInstance()
                .listTimeZone(selectData!!.countryId, object : RegionUtil.CallBack {
                    override fun gainTimeZone(fromUrl: String?, timZone: TimeZoneBeans, TAG: String) {
                        progressDialog.dismiss()
                        // With more than one zone the user picks on SelectTimeZoneActivity;
                        // otherwise the first item is returned directly.
                        if (timZone.items.size > 1) {
                            val intent = Intent(
                                this@SelectCountryActivity,
                                SelectTimeZoneActivity::class.java
                            )
                            intent.putExtra("countryId", selectData!!.countryId)
                            // The zone list is handed over as a string from RegionUtil, keyed by
                            // the selected country id.
                            intent.putExtra(
                                "timeZoneListStr",
                                RegionUtil.getInstance().gainTimeZoneDataStr(selectData!!.countryId)
                            )
                            startActivityForResult(intent, REQUEST_CODE_SELECT_REGION)
                        } else {
                            val item = timZone.items[0]
                            setTimeZoneResult(item)
                        }
                    }

                    override fun gainTimeZoneFail(msg: String?, TAG: String) {
                        progressDialog.dismiss()
                        // The error toast appears only when a message exists, and the activity
                        // stays open so the user can tap again.
                        if (!TextUtils.isEmpty(msg)) {
                            ToastHelper.showTipError(msg)
                        }
                    }
                })
        } else {
            // When no time zone is needed, the selected country item is returned under
            // "selectCountryData".
            val intent = Intent()
            intent.putExtra("selectCountryData", selectData as Serializable?)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Only the listCountries tag is handled; on failure the dialog closes and the list stays
     * empty.
     */
    override fun onFailure(message: String?, TAG: String) {
        if (TAG == "listCountries") {
            progressDialog.dismiss()
        }
    }

    override fun onSuccess(data: String?, TAG: String) {
        if (TAG == "listCountries") {
            progressDialog.dismiss()
            // A reply that is not JSON only dismisses the dialog and leaves the list unchanged.
            if (JsonUtils.isJSON2(data)) {
                var bean: CountryBean = JsonUtils.fromJsonToO(data, CountryBean::class.java)
                // The adapter is created on the first successful load and bound to dataList, so
                // later loads only refill the lists.
                if (selectCountryAdapter == null) {
                    selectCountryAdapter =
                        SelectCountryAdapter(dataList, applicationContext, showSave)
                    binding.rvSelectCountry.layoutManager = LinearLayoutManager(applicationContext)
                    binding.rvSelectCountry.adapter = selectCountryAdapter
                    selectCountryAdapter!!.setOnItemClickListener(object :
                        BaseRecyclerAdapter.OnRecyclerViewItemClickListener<SelectCountryItemBean> {
                        override fun onItemClick(
                            view: View?,
                            viewType: Int,
                            data: SelectCountryItemBean?,
                            position: Int
                        ) {
                            selectCountryAdapter!!.setSelect(position)
                            ILog.p("select country " + data?.countryName)
                            selectData = data
                            // In save mode a tap only enables the button; otherwise it returns the
                            // result at once.
                            if (showSave) {
                                setSaveAble(true)
                            } else {
                                setResult()
                            }
                        }
                    })
                }
                // Both lists get the same items, so the search starts from the full set; if items
                // is null, the previous contents stay.
                if (bean.items != null) {
                    dataList.clear()
                    dataList.addAll(bean.items)
                    allCountryList.clear()
                    allCountryList.addAll(bean.items)
                    selectCountryAdapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a dialog that may still be showing, so it does not outlive the activity's
        // window.
        progressDialog.dismiss()
    }
}
