/*
 * Runs the email and password sign-in screen, from checking the fields to opening the home screen.
 * doLogin checks the fields, posts a delayed message that shows a connection-failure dialog after
 * 20 seconds, and calls signIn. On success the tokens and account are stored, then
 * networkSelectSetting saves the user's settings and toMainPage opens HomeActivity. On failure the
 * error is shown and a migration-status check may open the migration pages. A migration that
 * finishes with success triggers signIn again through an observer on the shared MigrationViewModel
 * LiveData.
 */
package com.sydelio.millheater.activity.account

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.account.migrating.MigrationBean
import com.sydelio.millheater.activity.account.migrating.MigrationFirstPage
import com.sydelio.millheater.activity.account.migrating.MigrationViewModel
import com.sydelio.millheater.activity.account.register.RegRecordUtil
import com.sydelio.millheater.activity.account.register.RegisterCreateAccountActivity
import com.sydelio.millheater.activity.account.register.RegisterSharedViewModel
import com.sydelio.millheater.activity.account.resetPass.ResetPassVerificationActivity
import com.sydelio.millheater.activity.home.HomeActivity
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.base.BaseActivity
import com.sydelio.millheater.data.AppConstant
import com.sydelio.millheater.data.localBean.AccountData
import com.sydelio.millheater.data.register.TokenData
import com.sydelio.millheater.data.user.MigrationStatusBean
import com.sydelio.millheater.data.user.SignInBean
import com.sydelio.millheater.databinding.ActivityLoginBinding
import com.sydelio.millheater.http.impl.CustomerImpl
import com.sydelio.millheater.http.impl.LoginImpl
import com.sydelio.millheater.http.impl.MigrateImpl
import com.sydelio.millheater.segment.SegmentHelper
import com.sydelio.millheater.utils.ILog
import com.sydelio.millheater.utils.JsonUtils
import com.sydelio.millheater.utils.SPUtil
import com.sydelio.millheater.utils.StringUtils
import com.sydelio.millheater.utils.ToastHelper
import com.sydelio.millheater.view.UnableToConnectDialog
import java.lang.ref.WeakReference
import org.koin.java.KoinJavaComponent

class LoginActivity : BaseActivity() {
    /**
     * Password returned by the reset-password flow; set only in the launcher result handler.
     */
    var newPw: String? = null
    /**
     * Injected through Koin; toMainPage reads its showCreateHouse flag and then resets and clears
     * it.
     */
    private val viewModel: RegisterSharedViewModel by KoinJavaComponent.inject(
        RegisterSharedViewModel::class.java)
    /**
     * Created on the first timeout and reused afterwards, so later timeouts show the same
     * non-cancelable dialog.
     */
    var connectFailureDialog: UnableToConnectDialog? = null
    /**
     * Used as a log prefix in networkSelectSetting.
     */
    private val TAG = javaClass.name

    private lateinit var binding: ActivityLoginBinding

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as content before init, because init and its
        // helpers touch the binding's views.
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    private fun init() {
        SegmentHelper.analyticsScreenLogin()
        initUI()
        initListeners()

        // Stays true while this screen exists; onDestroy sets it back to false.
        AppConstant.isToLogin = true
        val email = AccountData.getEmail(this)
        if (!TextUtils.isEmpty(email)){
            binding.etEmail.setText(email)
        }

        // Created here and reached later with !!, so migrationStatus only works after init has
        // run.
        customerImpl = CustomerImpl()
        migrateImpl = MigrateImpl()

        // The "hasOldCloudUser" key is removed each time this screen is created.
        SPUtil.remove(MyApplication.getContext()!!.applicationContext, "hasOldCloudUser")
        // the logo only reacts to clicks outside release builds
        binding.ivMillLogo.isClickable = "release" != "release"
    }

    private fun initUI() {
        // Runs first so the button starts disabled when either field is empty, such as on a first
        // launch with no saved email.
        checkEtAreEmpty()
        binding.btnLogin.setText(getString(R.string.login_login_button))

        binding.etEmail.apply {
            setInputTypeEmail()
            hideEndDrawable()
            hideForgotPasswordText()
            setTitleText(getString(R.string.reset_password_email))
            setHint(getString(R.string.enter_email))
        }

        binding.etPassword.apply {
            setInputTypePassword()
            showEndDrawable()
            showForgotPasswordText()
            setTitleText(getString(R.string.personal_information_password))
            setHint(getString(R.string.heatpump_enter_password))
        }
    }

    override fun onResume() {
        super.onResume()
        // After a successful registration the stored credentials are filled in and used at once.
        // The flag is cleared before doLogin, so a later resume does not sign in again.
        if (RegRecordUtil.isSuccessRegister
            && !StringUtils.isEmpty(RegRecordUtil.registerPassword)
            && !StringUtils.isEmpty(RegRecordUtil.registerUsername)) {
            RegRecordUtil.isSuccessRegister = false
            binding.etEmail.setText(RegRecordUtil.registerUsername)
            binding.etPassword.setText(RegRecordUtil.registerPassword)
            doLogin()
        }
    }

    private fun initListeners() {
        // Shows the literal string "release" as a toast; init leaves the logo clickable only when
        // that check is true.
        binding.ivMillLogo.setOnClickListener {
            ToastHelper.showToast("release", false)
        }
        binding.tvCreateAccount.setOnClickListener {
            RegisterCreateAccountActivity.launch(this)
        }

        binding.btnLogin.setOnBtnClick { doLogin() }
        binding.etPassword.setOnForgotPasswordClick { toForgotPass() }
        // Both fields re-run the empty check on every text change, so the button follows the
        // current text.
        binding.etPassword.setOnTextChanged { checkEtAreEmpty() }
        binding.etEmail.setOnTextChanged { checkEtAreEmpty() }
    }

    private fun checkEtAreEmpty() {
        // Only emptiness is checked here; the email format is checked when doLogin runs.
        if (binding.etEmail.text.isEmpty() || binding.etPassword.text.isEmpty()){
            binding.btnLogin.setDisabled()
        } else {
            binding.btnLogin.setEnabled()
        }
    }

    var launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {it: ActivityResult ->
        ILog.p("login onActivityResult " + it.resultCode.toString())
        // Only result code 2006 is handled, and its data is asserted non-null. "goToMigration"
        // opens the migration pages with the returned flag. "toMainPage" refills the saved email
        // and, only if "pw" is non-empty, fills the password and opens home without calling
        // signIn. For example, an empty "pw" leaves the user on this screen.
        if (it.resultCode == 2006) {
            val data = it.data!!
            ILog.p("login onActivityResult " + data.getStringExtra("operation"))
            if (data.getStringExtra("operation") == "goToMigration") {
                val inMigrating = data.getBooleanExtra("inMigration", false)
                goToMigration(inMigrating)
            } else if (data.getStringExtra("operation") == "toMainPage") {
                val email = AccountData.getEmail(this)
                if (!TextUtils.isEmpty(email)){
                    binding.etEmail.setText(email)
                }
                newPw = data.getStringExtra("pw")
                if (newPw != null) {
                    if (newPw!!.isNotEmpty()){
                        binding.etPassword.setText(newPw ?: "")
                        toMainPage()
                    }
                }
            }
        }
    }

    private fun toForgotPass() {
        ILog.p("to ResetPassStep1Activity")
        // Started through the launcher so that the reset flow's result returns to the handler
        // above.
        val intent = Intent(this, ResetPassVerificationActivity::class.java)
        launcher.launch(intent)
    }

    private fun btnEnable() {
        if (StringUtils.isEmail(binding.etEmail.text) && !TextUtils.isEmpty(binding.etPassword.text)) {
            binding.btnLogin.setEnabled()
        } else {
            binding.btnLogin.setDisabled()
        }
    }

    private var customerImpl: CustomerImpl? = null
    private var migrateImpl: MigrateImpl? = null

    private fun migrationStatus(singInErrorMsg: String) {
        // Called only after signIn fails, and that call passes the error code as the message. On
        // failure the original sign-in error is shown again. On success the status bean is
        // destructured: isMigrating true opens migration with inMigration false, status "ok" only
        // hides progress, and any other status opens migration with inMigration true.
        migrateImpl!!.migrationStatus(binding.etEmail.text, object : MigrateImpl.CommonCallback {
            override fun onFailure(message: String?, TAG: String) {
                handler.removeMessages(CONNET_FAILURE)
                binding.message.showMessage(singInErrorMsg)
                progressDialog.dismiss()
            }

            override fun onSuccess(statusJson: String?, TAG: String) {
                val (isMigrating, status) = JsonUtils.fromJsonToO(statusJson, MigrationStatusBean::class.java)
                if (isMigrating) {
                    goToMigration(false)
                } else if (status == "ok") {
                    progressDialog.dismiss()
                } else {
                    goToMigration(true)
                }
            }
        })
    }
    private fun goToMigration(inMigrating: Boolean) {
        // The observer is bound to this activity's lifecycle before the migration page starts, so
        // a successful migration result can restart sign-in here; onDestroy removes it.
        MigrationViewModel.getsInstance().migrationData.observe(this, migrationBeanObv)

        progressDialog.dismiss()
        handler.removeMessages(CONNET_FAILURE)
        val intent = Intent(this, MigrationFirstPage::class.java)
        intent.putExtra("inMigration", inMigrating)
        // The migration page receives the typed email and password as extras.
        intent.putExtra("email", binding.etEmail.text)
        intent.putExtra("password", binding.etPassword.text)
        startActivity(intent)
    }

    var migrationBeanObv = Observer<MigrationBean> {
        // A successful migration shows progress again and repeats signIn with the same field
        // values.
        if (it.isSuccess) {
            progressDialog.show()
            signIn()
        }
    }

    private fun signIn() {
        val loginImpl = LoginImpl()
        // The failure code doubles as the displayed message. It is compared with the error-code
        // string resources to choose which field to highlight.
        loginImpl.login(
            binding.etEmail.text,
            binding.etPassword.text,
            object : LoginImpl.CommonCallback {
                override fun onFailure(code: String, type: String) {
                    ILog.p("error $type")
                    handler.removeMessages(CONNET_FAILURE)
                    progressDialog.dismiss()
                    ILog.p("error code $code")
                    binding.message.showMessage(code)
                    if (code == getString(R.string.error_code_incorrect_password)) {
                        binding.etPassword.showErrorBackground()
                        binding.etPassword.setErrorText(getString(R.string.mill_wrong_password))
                        binding.etPassword.showErrorBackground()
                    } else if (code == getString(R.string.error_code_incorrect_login)) {
                        binding.etEmail.showErrorBackground()
                        binding.etEmail.setErrorText(getString(R.string.mill_incorrect_email))
                        binding.etEmail.showErrorBackground()
                    }
                    // An account still waiting in the old cloud cannot sign in here; the status
                    // check offers migration for it.
                    migrationStatus(code)
                }
                override fun onSuccess(data: String) {
                    whenSuccess(data)
                }
            }
        )
    }

    private fun whenSuccess(data: String) {
        // The bean is destructured in order into id token and refresh token, which are stored
        // through SPUtil.refreshToken. The account is saved with an empty first argument, the
        // email and the password.
        val (newIdToken, newRefreshToken) = JsonUtils.fromJsonToO(data, SignInBean::class.java)
        TokenData().apply {
            this.idToken = newIdToken
            this.refreshToken = newRefreshToken
            SPUtil.refreshToken(this.idToken, this.refreshToken)
            AccountData.setAccount(this@LoginActivity, "", binding.etEmail.text, binding.etPassword.text)
        }
        // The timeout is cancelled here, but progress stays visible until networkSelectSetting
        // replies.
        handler.removeMessages(CONNET_FAILURE)
        networkSelectSetting()
    }

    internal fun doLogin() {
        // The email format is checked before the password, and each check returns early, so only
        // one field error shows at a time.
        if (!StringUtils.isEmail(binding.etEmail.text)) {
            binding.etEmail.showErrorBackground()
            binding.message.showMessage(getString(R.string.mill_incorrect_email))
            binding.etEmail.setErrorText(getString(R.string.mill_incorrect_email))
            return
        }
        if (binding.etPassword.text.isEmpty()) {
            binding.etPassword.showErrorBackground()
            binding.message.showMessage(getString(R.string.mill_wrong_password))
            binding.etPassword.setErrorText(getString(R.string.mill_wrong_password))
            return
        }
        // Posted before the request: if no callback removes it within 20000 ms (20 seconds),
        // HandlerCheckNet shows the dialog.
        handler.sendEmptyMessageDelayed(CONNET_FAILURE, (20000).toLong())
        progressDialog.show()
        signIn()
    }

    /**
     * The message id for the timeout. The dialog's "Try again" calls doLogin, which posts this id
     * again.
     */
    private val CONNET_FAILURE = 1001

    var handler: HandlerCheckNet = HandlerCheckNet(this)

    /**
     * Being an inner class, handleMessage can reach the activity's dialog field and
     * supportFragmentManager directly.
     */
    inner class HandlerCheckNet(activity: LoginActivity) :
        Handler() {
        var activityWeakReference: WeakReference<LoginActivity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            if (msg.what == CONNET_FAILURE) {
                if (connectFailureDialog == null) {
                    connectFailureDialog = UnableToConnectDialog()
                    connectFailureDialog!!.isCancelable = false
                    connectFailureDialog!!.setOnTryAgainClick { doLogin() }
                }
                connectFailureDialog!!.show(supportFragmentManager, null)
            }
        }
    }

    private fun networkSelectSetting() {
        ILog.p("$TAG NetWrokSelectSetting")
        val loginImpl = LoginImpl()
        // Each setting is parsed from the same data string separately. On failure the code is
        // shown and the user stays on this screen.
        loginImpl.selectSetting(object : LoginImpl.CommonCallback {
            override fun onFailure(code: String, type: String) {
                progressDialog.dismiss()
                binding.message.showMessage(code)
            }

            override fun onSuccess(data: String) {
                progressDialog.dismiss()
                // Asserted non-null; the launch count is updated before the settings are stored.
                MyApplication.getAssessPreferences()!!.setLaunchCount()
                // optBoolean yields false for a missing key, so the 24-hour flag maps to 1 and
                // anything else, including absence, maps to 0.
                AccountData.setHourSystem(
                    this@LoginActivity,
                    if (JsonUtils.parseStrToObj(data).optBoolean("twentyFourHours")) 1 else 0
                )
                AccountData.setTempType(
                    this@LoginActivity,
                    if (JsonUtils.parseStrToObj(data).optString("temperatureUnit") == "C") {
                        0
                    } else {
                        1
                    }
                )
                AccountData.setCountry(
                    this@LoginActivity,
                    JsonUtils.parseStrToObj(data).optString("country")
                )
                AccountData.setNewsLetter(
                    this@LoginActivity,
                    if (JsonUtils.parseStrToObj(data).optBoolean("newsletterSubscription")) {
                        "1"
                    } else {
                        "0"
                    }
                )
                toMainPage()
            }
        })
    }

    private fun toMainPage() {
        SegmentHelper.loggedIn()
        val intent = Intent(this, HomeActivity::class.java)
        // The flag is read before it is reset and the view model cleared, so HomeActivity still
        // receives its value. finish removes the login screen from the back stack.
        intent.putExtra("showCreateHouse", viewModel.showCreateHouse)
        viewModel.showCreateHouse = false
        viewModel.clear()
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the pending timeout stops the dialog being shown after the activity is gone.
        // The observer must be removed here because MigrationViewModel is a shared instance.
        handler.removeMessages(CONNET_FAILURE)
        AppConstant.isToLogin = false
        MigrationViewModel.getsInstance().migrationData.removeObserver(migrationBeanObv)
    }
}
