/*
 * Runs the email-and-password sign-in screen. doLogin checks the input, queues a 20-second timeout
 * message on the shared handler and shows the progress dialog. Then ableLoginCheck,
 * migrationStatus, signIn and NetWrokSelectSetting run as a chain of callbacks: each step goes on
 * to the next, opens the migration screens, or dismisses the dialog with an error. The pending
 * CONNET_FAILURE message is removed once a reply settles the attempt or the migration screen
 * opens, so the failure dialog shows only when no reply arrives in time. A registration recorded
 * in RegRecordUtil, a reset-password result or a successful migration can each re-enter this
 * chain.
 */
package com.sydelio.millheater.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradalin.cloudservice.AC;
import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.service.ACException;
import com.bradalin.service.ACUserInfo;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.account.migrating.MigrationBean;
import com.sydelio.millheater.activity.account.migrating.MigrationFirstPage;
import com.sydelio.millheater.activity.account.migrating.MigrationViewModel;
import com.sydelio.millheater.activity.account.register.RegRecordUtil;
import com.sydelio.millheater.activity.account.register.Register1Activity;
import com.sydelio.millheater.activity.account.resetPass.ResetPassStep1Activity;
import com.sydelio.millheater.activity.home.HomeActivity;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.base.NoNavBaseAcitivity;
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.data.register.TokenData;
import com.sydelio.millheater.data.user.MigrationStatusBean;
import com.sydelio.millheater.data.user.SignInBean;
import com.sydelio.millheater.http.impl.CustomerImpl;
import com.sydelio.millheater.http.impl.LoginImpl;
import com.sydelio.millheater.http.impl.MigrateImpl;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.SPUtil;
import com.sydelio.millheater.utils.StringUtils;
import com.sydelio.millheater.utils.ToastHelper;
import com.sydelio.millheater.view.ConnectFailureDialog;

import java.lang.ref.WeakReference;

public class LoginAcitivty extends NoNavBaseAcitivity {
    private final int forgotPwdReqCode = 12342;

    /**
     * Runtime class name, used as the log prefix in NetWrokSelectSetting.
     */
    private final String TAG = getClass().getName();

    /**
     * Handles the result of the reset-password screen started by toForgotPass. Only result code
     * 2006 is acted on, and its "operation" extra chooses between opening migration and going
     * straight to the home screen with the returned password.
     */
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            ILog.p("login onActivityResult " + result.getResultCode());
            if (result.getResultCode() == 2006) {
                Intent intent = result.getData();
                ILog.p("login onActivityResult " + intent.getStringExtra("operation"));
                if (intent.getStringExtra("operation").equals("goToMigration")) {
                    // The "inMigration" extra is passed through unchanged and defaults to false
                    // when absent.
                    goToMigration(intent.getBooleanExtra("inMigration", false));
                } else if (intent.getStringExtra("operation").equals("toMainPage")) {
                    // Refills the email from the saved account so both fields hold the reset
                    // account before the home screen opens.
                    String email = AccountData.getEmail(LoginAcitivty.this);
                    if (!TextUtils.isEmpty(email)) {
                        etEmail.setText(email);
                    }
                    newPw = intent.getStringExtra("pw");
                    // Only a non-empty returned password goes to the home screen, and it does so
                    // without calling signIn. Otherwise the screen stays open for a manual login.
                    if (newPw != null && newPw.length() > 0) {
                        etPass.setText(newPw);
                        toMainPage();
                    }
                }
            }
        }
    });
    /**
     * Password handed back by the reset flow through the "pw" extra.
     */
    String newPw;

    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.img_see)
    CheckBox imgSee;
    @BindView(R.id.tv_donhave)
    TextView tvDonhave;
    @BindView(R.id.tv_signup)
    TextView tvSignup;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.logo)
    View logo;
    /**
     * Created on the first timeout by HandlerCheckNet and reused for later timeouts.
     */
    ConnectFailureDialog connectFailureDialog;

    private CustomerImpl customerImpl;
    /**
     * Used only by migrationStatus.
     */
    private MigrateImpl migrateImpl;

    /**
     * 当检测到需要迁移时，迁移成功后重新登录的观察者
     */
    Observer<MigrationBean> migrationBeanObv = new Observer<MigrationBean>() {
        @Override
        public void onChanged(MigrationBean migrationBean) {
            // Retries signIn with the current fields only when migration reports success.
            // goToMigration attaches this observer and onDestroy detaches it.
            if (migrationBean.isSuccess()) {
                progressDialog.show();
                signIn();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays true while this screen exists and is reset in onDestroy.
        AppConstant.isToLogin = true;
        String s = this.getString(R.string.login_signup);
        // The sign-up prompt is split into a plain part and an underlined link part. It splits at
        // ';' if the string has one, otherwise at '?'. For example, "Don't have an account? Sign
        // up" becomes "Don't have an account? " and an underlined "Sign up". Only the first two
        // pieces are used.
        if (s.contains(";")) {
            String[] splited = s.split("\\;");
            tvDonhave.setText(splited[0] + "; ");
            String signup = "<u>" + splited[1] + "</u>";
            tvSignup.setText(Html.fromHtml(signup));
        } else {
            String[] splited = s.split("\\?");
            tvDonhave.setText(splited[0] + "? ");
            String signup = "<u>" + splited[1] + "</u>";
            tvSignup.setText(Html.fromHtml(signup));
        }

        hintTitelBar(true);
        String email = AccountData.getEmail(this);
        if (!TextUtils.isEmpty(email)) {
            etEmail.setText(email);
        }

        customerImpl = new CustomerImpl();
        migrateImpl = new MigrateImpl();
        // Clears the flag left by an earlier attempt; ableLoginCheck writes it again on each
        // attempt.
        SPUtil.remove(MyApplication.context.getApplicationContext(), "hasOldCloudUser");

        logo.setClickable(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A finished registration leaves its credentials in RegRecordUtil. The flag is cleared
        // before logging in, so a later resume does not log in a second time.
        if (RegRecordUtil.isSuccessRegister && !StringUtils.isEmpty(RegRecordUtil.registerPassword) && !StringUtils.isEmpty(RegRecordUtil.registerUsername)) {
            RegRecordUtil.isSuccessRegister = false;
            etEmail.setText(RegRecordUtil.registerUsername);
            etPass.setText(RegRecordUtil.registerPassword);
            doLogin();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @OnClick({R.id.bt_login, R.id.forgot_pass, R.id.img_see, R.id.tv_signup, R.id.logo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_signup:
                Register1Activity.launch(this);
                break;
            case R.id.bt_login:
                doLogin();
                break;
            case R.id.forgot_pass:
                toForgotPass();
                break;
            case R.id.img_see:
                // Checked shows the password as plain text; unchecked masks it again.
                if (imgSee.isChecked()) {
                    etPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.logo:
                ToastHelper.showToast("release", false);
                break;
            default:
                break;
        }
    }

    private void toForgotPass() {
        ILog.p("to ResetPassStep1Activity");
        Intent intent = new Intent(this, ResetPassStep1Activity.class);
        launcher.launch(intent);
    }

    /**
     * Called by the binding's text watcher after every edit of the email field.
     */
    public void etEmailChanged() {
        btnEnable();
    }

    /**
     * Called by the binding's text watcher after every edit of the password field.
     */
    public void etPassChanged() {
        btnEnable();
    }

    private void btnEnable() {
        String email = AppUtils.getTextTrim(etEmail);
        String pass = AppUtils.getTextTrim(etPass);
        // The login button is enabled only when the trimmed email passes StringUtils.isEmail and
        // the trimmed password is non-empty.
        if (StringUtils.isEmail(email) && !TextUtils.isEmpty(pass)) {
            btLogin.setEnabled(true);
        } else {
            btLogin.setEnabled(false);
        }
    }

    private void migrationStatus() {
        // A failed status query falls back to a normal signIn. On success, needSynchronize true
        // opens migration with inMigration false. Otherwise a customerDetails value of "ok" signs
        // in, and any other value opens migration with inMigration true.
        migrateImpl.migrationStatus(AppUtils.getTextTrim(etEmail), new MigrateImpl.CommonCallback() {

            @Override
            public void onFailure(String message, String TAG) {
                signIn();
            }

            @Override
            public void onSuccess(String data, String TAG) {
                MigrationStatusBean bean = JsonUtils.fromJsonToO(data, MigrationStatusBean.class);
                if (bean.getNeedSynchronize()) {
                    goToMigration(false);
                } else if (bean.getCustomerDetails().equals("ok")) {
                    signIn();
                } else {
                    goToMigration(true);
                }
            }
        });
    }

    private void goToMigration(boolean inMigration) {
        // Subscribes before leaving so that a later successful migration signs in from this
        // screen. The dialog and the timeout are cleared because the attempt now continues on
        // MigrationFirstPage.
        MigrationViewModel.getsInstance().getMigrationData().observe(this, migrationBeanObv);
        progressDialog.dismiss();
        handler.removeMessages(CONNET_FAILURE);
        Intent intent = new Intent(LoginAcitivty.this, MigrationFirstPage.class);
        intent.putExtra("inMigration", inMigration);//该用户是被拒登录 还是  没被拒登录但没迁移
        intent.putExtra("email", AppUtils.getTextTrim(etEmail));
        intent.putExtra("password", AppUtils.getTextTrim(etPass));
        startActivity(intent);
    }

    //从老云登录获取token
    private void ableLoginCheck() {
        // On success, hasOldCloudUser is recorded as true and the migration status is checked
        // next. Error 3504 ends the attempt with a generic error toast. Error 3501 records
        // hasOldCloudUser false and then signs in, and any other error goes straight to signIn.
        AC.accountMgr().login(AppUtils.getTextTrim(etEmail), AppUtils.getTextTrim(etPass), new PayloadCallback<ACUserInfo>() {
            @Override
            public void success(ACUserInfo param) {
                SPUtil.put(MyApplication.context.getApplicationContext(), "hasOldCloudUser", true);
                migrationStatus();
            }

            @Override
            public void error(ACException acException) {
                ILog.p("error code " + acException.getErrorCode() + " " + acException.getDescription() + " " + acException.getMessage());
                if (acException.getErrorCode() == 3504) {
                    progressDialog.dismiss();
                    handler.removeMessages(CONNET_FAILURE);
                    ToastHelper.showTipError();
                } else if (acException.getErrorCode() == 3501) {//老云不存在
                    SPUtil.put(MyApplication.context.getApplicationContext(), "hasOldCloudUser", false);
                    signIn();
                } else {
                    signIn();
                }
            }
        });
    }

    /**
     * Signs in with the trimmed fields through LoginImpl. The progress dialog stays up after
     * success because NetWrokSelectSetting dismisses it.
     */
    private void signIn() {
        LoginImpl loginImpl = new LoginImpl();
        loginImpl.login(AppUtils.getTextTrim(etEmail), AppUtils.getTextTrim(etPass), new LoginImpl.CommonCallback() {
            @Override
            public void onFailure(String message, String type) {
                // A failure ends the attempt: the dialog is hidden, the timeout is cancelled and
                // the server message is shown.
                progressDialog.dismiss();
                handler.removeMessages(CONNET_FAILURE);
                ILog.p("error code " + message);
                ToastHelper.showTipError(message);
            }

            @Override
            public void onSuccess(String data) {
                SignInBean signInBean = JsonUtils.fromJsonToO(data, SignInBean.class);
                TokenData tokenData = new TokenData();
                tokenData.setIdToken(signInBean.getIdToken());
                tokenData.setRefreshToken(signInBean.getRefreshToken());
                // Stores the id and refresh tokens from the response before the settings request.
                SPUtil.refreshToken(tokenData.getIdToken(), tokenData.getRefreshToken());
                // Saves the account with an empty first value plus the trimmed email and password.
                // This is what onCreate and the reset result later read back as the email.
                AccountData.setAccount(LoginAcitivty.this, "", AppUtils.getTextTrim(etEmail), AppUtils.getTextTrim(etPass));
                handler.removeMessages(CONNET_FAILURE);
                NetWrokSelectSetting();
            }
        });
    }

    /**
     * An invalid email or an empty password shows a toast and returns before the timeout or the
     * dialog is started.
     */
    private void doLogin() {
        String email = AppUtils.getTextTrim(etEmail);
        String pass = AppUtils.getTextTrim(etPass);

        if (!StringUtils.isEmail(email)) {
            ToastHelper.showTipError(R.string.mill_incorrect_email);
            return;
        }
        if (TextUtils.isEmpty(pass)) {
            ToastHelper.showTipError(R.string.mill_wrong_password);
            return;
        }

        // Queued before any request. If nothing removes CONNET_FAILURE within 20 000 ms, the
        // handler shows the connection-failure dialog.
        handler.sendEmptyMessageDelayed(CONNET_FAILURE, 20000);
        progressDialog.show();
        ableLoginCheck();
    }

    /**
     * The message code for the login timeout, shared by doLogin, the handler and every step that
     * cancels it.
     */
    private final int CONNET_FAILURE = 1001;
    HandlerCheckNet handler = new HandlerCheckNet(this);

    /**
     * Shows the connection-failure dialog when the timeout fires. The dialog is built once and
     * cannot be cancelled, and its retry button calls doLogin again, which queues a fresh timeout.
     */
    private class HandlerCheckNet extends Handler {
        WeakReference<LoginAcitivty> activityWeakReference;

        public HandlerCheckNet(LoginAcitivty loginAcitivty) {
            activityWeakReference = new WeakReference<>(loginAcitivty);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == CONNET_FAILURE) {
                if (connectFailureDialog == null) {
                    connectFailureDialog = new ConnectFailureDialog(LoginAcitivty.this);
                    connectFailureDialog.setCancelable(false);
                    connectFailureDialog.setClicklistener(new ConnectFailureDialog.ClickListenerInterface() {
                        @Override
                        public void tryAgain(){
                            doLogin();
                        }
                    });
                }
                connectFailureDialog.show();
            }
        }
    }

    /**
     * Stores the user's settings locally after sign-in. twentyFourHours true maps to hour system
     * 1, otherwise 0. newsletterSubscription is stored as "1" or "0".
     */
    private void NetWrokSelectSetting() {
        ILog.p(TAG + " NetWrokSelectSetting");
        new LoginImpl().selectSetting(new LoginImpl.CommonCallback() {
            @Override
            public void onFailure(String message, String type) {
                // Both outcomes dismiss the progress dialog, but only success continues to the
                // home screen.
                progressDialog.dismiss();
                ToastHelper.showTipError(message);
            }

            @Override
            public void onSuccess(String data) {
                progressDialog.dismiss();
                // Counts this login as a launch before the settings are stored.
                MyApplication.assessPreferences.setLaunchCount();
                AccountData.setHourSystem(LoginAcitivty.this, JsonUtils.parseStrToObj(data).optBoolean("twentyFourHours") ? 1 : 0);
                // Any temperatureUnit other than "C" stores 1.
                AccountData.setTempType(LoginAcitivty.this, JsonUtils.parseStrToObj(data).optString("temperatureUnit").equals("C") ? 0 : 1);//温标类型 0 摄氏  1 华摄

                AccountData.setCountry(LoginAcitivty.this, JsonUtils.parseStrToObj(data).optString("country"));//把国家同步数据库
                AccountData.setNewsLetter(LoginAcitivty.this, JsonUtils.parseStrToObj(data).optBoolean("newsletterSubscription") ? "1" : "0");//把eu订阅同步数据库

                toMainPage();
            }
        });
    }

    private void toMainPage() {
        startActivity(new Intent(this, HomeActivity.class));
        // Finishing removes the login screen, so going back from the home screen does not return
        // here.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppConstant.isToLogin = false;
        // The view model is a shared instance that can outlive this screen, so the observer is
        // detached here.
        MigrationViewModel.getsInstance().getMigrationData().removeObserver(migrationBeanObv);
        // Drops a pending timeout so the failure dialog is not shown for a destroyed screen.
        handler.removeMessages(CONNET_FAILURE);
    }
}
