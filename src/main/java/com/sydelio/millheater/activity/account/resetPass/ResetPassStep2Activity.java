/*
 * Takes the email, pin and existence flag from step 1, lets the user type a new password twice
 * with show/hide toggles, and submits it with the pin through LoginImpl.confirmForgotPwd. On
 * success it saves the email and password in AccountData, waits on an RxTimerUtil timer, then
 * tries a login through LoginPresenter. Either successful login outcome returns result code 2005
 * with an "operation" extra to step 1 and closes this screen. The progress dialog stays up from
 * submission until a failure or a login callback.
 */
package com.sydelio.millheater.activity.account.resetPass;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.account.LoginPresenter;
import com.sydelio.millheater.base.NoNavBaseAcitivity;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.http.impl.LoginImpl;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.RxTimerUtil;
import com.sydelio.millheater.utils.StringUtils;
import com.sydelio.millheater.utils.ToastHelper;

public class ResetPassStep2Activity extends NoNavBaseAcitivity {
    @BindView(R.id.et_pass1)
    EditText etPass1;
    @BindView(R.id.img_see1)
    CheckBox imgSee1;
    @BindView(R.id.et_pass2)
    EditText etPass2;
    @BindView(R.id.img_see2)
    CheckBox imgSee2;
    @BindView(R.id.bt_next)
    Button btNext;
    LoginImpl loginImpl;
    private LoginPresenter loginPresenter;

    /**
     * Empty defaults, but onCreate overwrites them with the intent extras, which are null if the
     * starting Intent lacks them.
     */
    String email = "";
    String pin = "";
    boolean userExist;

    /**
     * Created only when confirmForgotPwd succeeds; onDestroy cancels it if it was set.
     */
    private RxTimerUtil rxTimerUtil;  // 定时器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.reset_password_title));
        // The keys match the extras that step 1 puts on its Intent.
        email = getIntent().getStringExtra("email");
        pin = getIntent().getStringExtra("pin");
        userExist = getIntent().getBooleanExtra("userExist", false);
        loginImpl = new LoginImpl();
        loginPresenter = new LoginPresenter();
    }

    @Override
    protected void onRestoreInstanceState(@Nullable Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // Values restored here replace the ones onCreate read from the intent.
            email = savedInstanceState.getString("email");
            pin = savedInstanceState.getString("pin");
            userExist = savedInstanceState.getBoolean("userExist");
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        if (outState != null) {
            outState.putString("email", email);
            outState.putString("pin", pin);
            outState.putBoolean("userExist", userExist);
        }
        super.onSaveInstanceState(outState);
    }

    public void etPinChanged1() {
        setNextCanClick();
    }

    public void etPinChanged2() {
        setNextCanClick();
    }

    @OnClick({R.id.img_left, R.id.img_see1, R.id.img_see2, R.id.bt_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_see1:
                // A checked box shows the password as plain text through
                // HideReturnsTransformationMethod; unchecked masks it again.
                if (imgSee1.isChecked()) {
                    etPass1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPass1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.img_see2:
                if (imgSee2.isChecked()) {
                    etPass2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPass2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.bt_next:
                doNext();
                break;
            case R.id.img_left:
                finish();
                break;
        }
    }

    /**
     * Example: "abc123" and "abc123 " both trim to "abc123", so they count as matching; Next still
     * needs each to be non-empty and to pass isAccountRegex.
     */
    private void setNextCanClick() {
        boolean pass1NotEmpty = !TextUtils.isEmpty(AppUtils.getTextTrim(etPass1));
        boolean pass2NotEmpty = !TextUtils.isEmpty(AppUtils.getTextTrim(etPass2));
        boolean pass1Valid = StringUtils.isAccountRegex(AppUtils.getTextTrim(etPass1));
        boolean pass2Valid = StringUtils.isAccountRegex(AppUtils.getTextTrim(etPass2));
        boolean passMatch = AppUtils.getTextTrim(etPass1).equals(AppUtils.getTextTrim(etPass2));
        boolean flag = pass1NotEmpty && pass2NotEmpty && pass1Valid && pass2Valid && passMatch;
        if (flag) {
            btNext.setEnabled(true);
        } else {
            btNext.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog and cancels the timer started after a successful reset, if one
        // exists.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (rxTimerUtil != null) {
            rxTimerUtil.cancel();
        }
    }

    private void doNext() {
        // Dismissed only by the failure callback or by a checkAbleStatus callback, so the dialog
        // also covers the timer wait.
        progressDialog.show();
        loginImpl.confirmForgotPwd(email, AppUtils.getTextTrim(etPass1), pin, new LoginImpl.CommonCallback() {
            @Override
            public void onFailure(String message, String type) {
                progressDialog.dismiss();
                // Both branches show the server's message as an error toast.
                if (type.equals("CustomerNotFoundError")) {
                    ToastHelper.showTipError(message);
                } else {
                    ToastHelper.showTipError(message);
                }
            }

            @Override
            public void onSuccess(String data) {
                // The new credentials are saved before the login check, so they stay stored even
                // if that check fails.
                AccountData.setEmail(ResetPassStep2Activity.this, email);
                AccountData.setPass(ResetPassStep2Activity.this, AppUtils.getTextTrim(etPass1));
                // Wait before checking whether the account can log in with the new password
                rxTimerUtil = new RxTimerUtil();
                // 6000 is passed to RxTimerUtil.timer; the callback ignores the number it receives
                // and only runs the login check.
                rxTimerUtil.timer(6000, number -> {
                    checkAbleStatus();
                });
            }
        });
    }

    private void checkAbleStatus() {
        // Logs in with the email from step 1 and the trimmed first password field. Both success
        // callbacks return 2005, which step 1 turns into 2006 for its caller.
        loginPresenter.toLoginCheck(email, AppUtils.getTextTrim(etPass1), new LoginPresenter.MigrationCallback() {
            @Override
            public void goToMigration(boolean inMigration) {
                ILog.p("goToMigration onActivityResult");
                progressDialog.dismiss();
                ToastHelper.showTipSuccess(R.string.mill_success);
                // This Intent only carries extras back through setResult; the class it names is
                // not started.
                Intent intent = new Intent(ResetPassStep2Activity.this, ResetPassStep1Activity.class);
                intent.putExtra("operation", "goToMigration");
                intent.putExtra("inMigration", inMigration);
                setResult(2005, intent);
                finish();
            }

            @Override
            public void signFail(String message, String errorCode) {
                // A failed login leaves this screen open with the message shown, though the
                // password was already changed and saved.
                progressDialog.dismiss();
                ILog.p("signFail " + message);
                ToastHelper.showTipError(message);
            }

            @Override
            public void toMainPage() {
                ILog.p("toMainPage onActivityResult");
                progressDialog.dismiss();
                ToastHelper.showTipSuccess(R.string.mill_success);
                Intent intent = new Intent(ResetPassStep2Activity.this, ResetPassStep1Activity.class);
                intent.putExtra("operation", "toMainPage");
                intent.putExtra("pw", AppUtils.getTextTrim(etPass1));
                setResult(2005, intent);
                finish();
            }

            // Dismisses the dialog and shows a generic error; the screen stays open so the user
            // can submit again.
            public void ableLoginCheckError() {
                ILog.p("ableLoginCheckError");
                progressDialog.dismiss();
                ToastHelper.showTipError();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_pass_step2;
    }
}
