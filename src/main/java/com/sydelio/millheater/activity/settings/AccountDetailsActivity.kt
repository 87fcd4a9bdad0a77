/*
 * Shows the signed-in user's first and last name for editing, with their country and email, and
 * links to screens that change the country, email or password or delete the account. Each time the
 * screen resumes, it reloads the settings through LoginImplUtil.selectSetting, fills the fields
 * and stores the loaded names in the view model as the baseline. Each keystroke compares the
 * fields with that baseline through viewModel.checkChanged to enable or disable Save. Save hands
 * the names to viewModel.saveName, and the saveNameSuccess observer ends the progress dialog.
 * Account deletion goes through a confirmation dialog fragment, then CustomerImpl.deleteCustomer,
 * which on success clears stored credentials and restarts at the login screen.
 */
package com.sydelio.millheater.activity.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.account.LoginActivity
import com.sydelio.millheater.activity.account.register.SelectCountryActivity
import com.sydelio.millheater.activity.settings.account.ChangeEmailNewActivity
import com.sydelio.millheater.activity.settings.account.ChangePassActivity
import com.sydelio.millheater.activity.settings.account.DeleteAccountDialogFragment
import com.sydelio.millheater.base.BaseActivity
import com.sydelio.millheater.data.AcResponseData.UserBean
import com.sydelio.millheater.data.LoginImplUtil
import com.sydelio.millheater.data.localBean.AccountData
import com.sydelio.millheater.databinding.ActivityAccountDetailsBinding
import com.sydelio.millheater.http.impl.CustomerImpl
import com.sydelio.millheater.http.impl.HouseImpl
import com.sydelio.millheater.segment.SegmentHelper
import com.sydelio.millheater.utils.AppManager
import com.sydelio.millheater.utils.GetUserInfo
import com.sydelio.millheater.utils.LogoutHelper
import com.sydelio.millheater.utils.SPUtil
import com.sydelio.millheater.utils.ToastHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountDetailsActivity : BaseActivity() {
    private lateinit var binding: ActivityAccountDetailsBinding
    private lateinit var houseImpl: HouseImpl
    /**
     * Created in init, which runs from onCreate; doDeleteAccount dereferences it with !!, so it
     * must not run before onCreate.
     */
    private var customerImpl: CustomerImpl? = null
    val viewModel: AccountDetailsViewModel by viewModel()
    /**
     * Replaced by a fresh instance on each delete tap unless the current one is still showing.
     */
    var deleteAccount = DeleteAccountDialogFragment()
    /**
     * Matched in onActivityResult to recognise the result from the country picker.
     */
    private val REQUEST_CODE_SELECT_COUNTRY = 100

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs after binding is assigned, because init and the listeners it installs use binding.
        init()
    }

    override fun getLayoutId(): Int = R.layout.activity_account_details

    private fun init() {
        SegmentHelper.analyticsScreenAccountDetails()
        initObservers()
        setBottomSelected(4)
        initListener()
        houseImpl = HouseImpl()
        customerImpl = CustomerImpl()
        // Save stays disabled until a name differs from the loaded baseline.
        binding.btnSave.setDisabled()
        binding.btnSave.setText(getString(R.string.save_changes))
    }

    private fun initObservers() {
        viewModel.saveNameSuccess.observe(this) {
            // Null values are skipped, so only a real save result closes the progress dialog. A
            // false result leaves Save enabled so the user can retry.
            if (it != null) {
                if (it) {
                    binding.btnSave.setDisabled()
                }
                // Clears the handled result before the progress dialog is dismissed.
                viewModel.clearSaveNameSuccess()
                progressDialog.dismiss()
            }
        }
    }

    internal fun doDeleteAccount() {
        // Called only after the user confirms in the delete dialog, which has already shown the
        // progress dialog.
        customerImpl!!.deleteCustomer(object : CustomerImpl.CommonCallback {
            override fun onSuccess(data: String?, tag: String) {
                ToastHelper.showTipSuccess(R.string.mill_success)
                // Stored credentials are overwritten before the logout steps below run.
                AccountData.setAccount(this@AccountDetailsActivity, "", "", "")
                AccountData.setPass(applicationContext, " ")
                LogoutHelper.logoutInit()
                val intent =
                    Intent(
                        this@AccountDetailsActivity,
                        LoginActivity::class.java
                    )
                // Local login state is cleared before the login screen starts. Every tracked
                // activity is then finished, so back navigation cannot return to the deleted
                // account.
                SPUtil.logout()
                startActivity(intent)
                AppManager.getAppManager().finishAllActivity()
                finish()
            }

            override fun onFailure(message: String?, tag: String) {
                // Closes the progress dialog opened by the delete confirmation, since no screen
                // change follows a failure.
                progressDialog.dismiss()
                ToastHelper.showTipError(message)
            }
        })
    }

    private fun checkIsChanged() {
        // The fields' current text is compared with firstName and lastName, which getData stored.
        if (viewModel.checkChanged(
                binding.etFirstName.text,
                binding.etLastName.text
            )
        ) {
            binding.btnSave.setEnabled()
        } else {
            binding.btnSave.setDisabled()
        }
    }

    private fun initListener() {
        binding.etFirstName.setOnTextChanged {
            checkIsChanged()
        }
        binding.etLastName.setOnTextChanged {
            checkIsChanged()
        }
        binding.spinnerCountry.setOnClick {
            intent = Intent(this@AccountDetailsActivity, SelectCountryActivity::class.java)
            // Tells SelectCountryActivity to show its save control.
            intent.putExtra("showSave", true)
            SegmentHelper.analyticsScreenChangeCountry()
            startActivityForResult(intent, REQUEST_CODE_SELECT_COUNTRY)
        }


        binding.clEmail.setOnClickListener {
            SegmentHelper.analyticsScreenChangeEmail()
            intent = Intent(this, ChangeEmailNewActivity::class.java)
            startActivity(intent)
        }
        binding.clPassword.setOnClickListener {
            SegmentHelper.analyticsScreenChangePassword()
            intent = Intent(this, ChangePassActivity::class.java)
            startActivity(intent)
        }
        binding.tvDelete.setOnClickListener {
            // A second tap while the dialog is visible is ignored, so two dialogs cannot stack.
            if (deleteAccount?.getDialog()?.isShowing == true) {
                return@setOnClickListener
            } else {
                deleteAccount = DeleteAccountDialogFragment()
            }
            deleteAccount!!.show(supportFragmentManager, null)
            // The callback is set on the instance just shown, so it fires only for this dialog.
            deleteAccount!!.onDeleteClick = {
                // The progress dialog stays up until the delete request fails or the app moves to
                // the login screen.
                progressDialog.show()
                doDeleteAccount()
            }
        }

        binding.btnBack.setOnClickListener { finish() }
        binding.btnSave.setOnBtnClick {
            progressDialog.show()
            viewModel.saveName(
                binding.etFirstName.text,
                binding.etLastName.text
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // User info is refreshed only when the country picker returns RESULT_OK. A cancelled pick
        // changes nothing.
        if (requestCode == REQUEST_CODE_SELECT_COUNTRY && resultCode == Activity.RESULT_OK) {
            GetUserInfo.getUserInfo()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the fields after returning from the email, password
        // or country screens.
        getData()
    }

    private fun getData() {
        progressDialog.show()
        LoginImplUtil.getInstance().selectSetting(object : LoginImplUtil.SelectSettingCallback {
            override fun gainSettingData(settingWrapper: UserBean?) {
                // These values become the baseline that checkChanged compares the fields against.
                // A null settings object yields blank names.
                viewModel.firstName = settingWrapper?.firstName ?: ""
                viewModel.lastName = settingWrapper?.lastName ?: ""

                binding.etFirstName.setInputTypeText()
                binding.etFirstName.hideEndDrawable()
                binding.etFirstName.hideForgotPasswordText()
                binding.etFirstName.setTitleText(getString(R.string.registration_first_name))
                binding.etFirstName.setHint(getString(R.string.registration_first_name))
                // Setting the text can fire the text-changed listeners and so checkIsChanged,
                // which compares against the baseline already stored above.
                binding.etFirstName.setText(settingWrapper?.firstName ?: "")
                binding.etFirstName.setCanEdit(true)

                binding.etLastName.setInputTypeText()
                binding.etLastName.hideEndDrawable()
                binding.etLastName.hideForgotPasswordText()
                binding.etLastName.setTitleText(getString(R.string.registration_last_name))
                binding.etLastName.setHint(getString(R.string.registration_last_name))
                binding.etLastName.setText(settingWrapper?.lastName ?: "")
                binding.etLastName.setCanEdit(true)

                binding.spinnerCountry.setTitle(getString(R.string.mill_country))
                binding.spinnerCountry.setHint(getString(R.string.select_your_country))
                binding.spinnerCountry.setText(settingWrapper?.country ?: "")
                binding.tvEmailValue.text = settingWrapper?.email ?: ""
                progressDialog.dismiss()
                // Save is disabled after both fields are filled, so freshly loaded data never
                // counts as an unsaved change.
                binding.btnSave.setDisabled()
            }

        }) { progressDialog.dismiss() }
    }
}
