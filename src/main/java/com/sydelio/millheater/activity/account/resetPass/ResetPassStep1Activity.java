/*
 * Collects an email and a reset pin, asks the cloud account manager whether that email exists,
 * emails a pin, and after a second existence check hands email, pin and the existence flag to
 * ResetPassStep2Activity. A countdown driven by BaseHandler messages gates the pin button:
 * getPin's success starts it, handlerMessage ticks it, and etMailChanged sets the button state
 * when it ends. canSendPin and userExist are shared by the network callbacks, the handler and the
 * text-change handlers. When step 2 returns result code 2005, its extras are passed on to this
 * screen's caller with code 2006 and the screen closes.
 */
package com.sydelio.millheater.activity.account.resetPass;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradalin.cloudservice.AC;
import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.service.ACException;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.account.LoginAcitivty;
import com.sydelio.millheater.base.BaseHandler;
import com.sydelio.millheater.base.NoNavBaseAcitivity;
import com.sydelio.millheater.http.impl.LoginImpl;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.StringUtils;
import com.sydelio.millheater.utils.ToastHelper;
import com.sydelio.millheater.view.SingleButtonDialog;

import java.util.ArrayList;
import java.util.List;

public class ResetPassStep1Activity extends NoNavBaseAcitivity implements BaseHandler.OnReceiveMessageListener {
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_pin)
    EditText etPin;
    @BindView(R.id.bt_pin)
    Button btPin;
    @BindView(R.id.bt_next)
    Button btNext;
    private LoginImpl loginImpl;
    private BaseHandler baseHandler;
    /**
     * The only message code handlerMessage acts on; each one is a one-second countdown tick.
     */
    private static final int MSG_SENDPIN = 1001;

    /**
     * Each instance of this activity keeps its own countdown value. 60 one-second ticks make the
     * resend delay about a minute.
     */
    private int msgIndex = 60;
    /**
     * False while the countdown runs; etMailChanged keeps the pin button disabled while this is
     * false, even for a well-formed email.
     */
    private boolean canSendPin = true;
    /**
     * Result of the latest checkExist call; it is sent to step 2 and kept across instance-state
     * saves.
     */
    private boolean userExist = false;

    // Counts down the resend delay once per second, then re-enables the pin button for a valid email
    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case MSG_SENDPIN:
                // Trace: getPin posts the first tick with msgIndex at 60, sixty ticks bring it to
                // 0 and the sixty-first takes the else branch, so the button stays locked for
                // about 61 seconds.
                if (msgIndex > 0) {
                    msgIndex--;
                    canSendPin = false;
                    setBtPinCanClick(false);
                    baseHandler.sendEmptyMessageDelayed(MSG_SENDPIN, 1000);
                } else {
                    // Setting 60 again lets the next successful getPin run a full countdown;
                    // etMailChanged then enables the button only if the current email is still
                    // well-formed.
                    msgIndex = 60;
                    canSendPin = true;
                    etMailChanged();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.reset_password_title));
        baseHandler = new BaseHandler(this);
        loginImpl = new LoginImpl();
    }

    @Override
    protected void onDestroy() {
        // Drops pending ticks so no delayed MSG_SENDPIN reaches handlerMessage after the activity
        // is destroyed.
        baseHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Runs after each email edit and when the countdown ends. The pin button needs both a
     * well-formed trimmed email and canSendPin; Next is re-evaluated first.
     */
    public void etMailChanged() {
        setNextCanClick();
        boolean flag = StringUtils.isEmail(AppUtils.getTextTrim(etEmail));
        if (flag) {
            if (canSendPin) {
                setBtPinCanClick(true);
            }else {
                setBtPinCanClick(false);
            }
        } else {
            setBtPinCanClick(false);
        }
    }

    public void etPinChanged() {
        setNextCanClick();
    }

    @OnClick({R.id.img_left, R.id.bt_pin, R.id.bt_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_pin:
                // On success the progress dialog shown by checkUserExit stays up through getPin,
                // whose callbacks dismiss it. The existence result is stored, and the pin is
                // requested whether it is true or false.
                checkUserExit(new PayloadCallback<Boolean>() {
                    @Override
                    public void success(Boolean aBoolean) {
                        userExist = aBoolean;
                        getPin();
                    }

                    @Override
                    public void error(ACException e) {
                        progressDialog.dismiss();
                        ToastHelper.showTipError();
                    }
                });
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
     * Next needs a well-formed email and a non-blank pin. Both email and pin edits call this.
     */
    private void setNextCanClick() {
        boolean mailFlag = StringUtils.isEmail(AppUtils.getTextTrim(etEmail));
        boolean pinFlag = !TextUtils.isEmpty(AppUtils.getTextTrim(etPin));
        if (mailFlag && pinFlag) {
            btNext.setEnabled(true);
        } else {
            btNext.setEnabled(false);
        }
    }

    /**
     * Shows the progress dialog before the request; the callbacks of both callers dismiss it. The
     * trimmed email text is what gets checked.
     */
    private void checkUserExit(PayloadCallback payloadCallback) {
        progressDialog.show();
        AC.accountMgr().checkExist(AppUtils.getTextTrim(etEmail), payloadCallback);
    }

    private final int forgotPwdReqCode = 12341;


    private void toResetPassWord2Page() {
        ILog.p("to ResetPassStep2Activity");
        Intent intent = new Intent(this, ResetPassStep2Activity.class);
        intent.putExtra("email", AppUtils.getTextTrim(etEmail));
        intent.putExtra("pin", AppUtils.getTextTrim(etPin));
        intent.putExtra("userExist", userExist);
        // Started through the result launcher so step 2's outcome comes back to its callback
        // below.
        launcher.launch(intent);
    }


    /**
     * Registered in a field initializer, so it exists before the activity starts, as AndroidX
     * requires of registerForActivityResult.
     */
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    ILog.p("ResetPassStep1Activity onActivityResult " + result.getResultCode());
                    // Step 2 sets 2005 only together with an Intent carrying "operation" plus
                    // "inMigration" or "pw", so getData is non-null here. Any other code, such as
                    // a back press in step 2, leaves this screen open.
                    if (result.getResultCode() == 2005 ){
                        Intent intent = result.getData();
                        ILog.p("ResetPassStep1Activity onActivityResult " + intent.getStringExtra("operation"));
                        Intent intent2 = new Intent(ResetPassStep1Activity.this, LoginAcitivty.class);
                        // Every extra from step 2 is copied onto an Intent naming LoginAcitivty,
                        // which is returned to this screen's caller with code 2006.
                        intent2.putExtras(intent.getExtras());
                        setResult(2006, intent2);
                        finish();
                    }
                }
            }
    );

    private void doNext() {
        // The existence check is repeated right before leaving, so step 2 gets a userExist value
        // for the current email even if the email was edited after the pin request.
        checkUserExit(new PayloadCallback<Boolean>() {
            @Override
            public void success(Boolean aBoolean) {
                userExist = aBoolean;
                progressDialog.dismiss();
                toResetPassWord2Page();
            }

            @Override
            public void error(ACException e) {
                progressDialog.dismiss();
                ToastHelper.showTipError();
            }
        });
    }


    private List<String> emailExitRecords = new ArrayList<>();

    /**
     * Returns true only when the trimmed email equals an entry of emailExitRecords; an empty list
     * gives false.
     */
    private boolean myEmailCheck() {
        boolean tempEmailExit = false;

        if (emailExitRecords.size() > 0) {
            for (int i = 0; i < emailExitRecords.size(); i++) {
                if (emailExitRecords.get(i).equals(AppUtils.getTextTrim(etEmail))) {
                    tempEmailExit = true;
                    break;
                }
            }
        }
        ILog.p("tempEmailExit " + tempEmailExit);
        return tempEmailExit;
    }

    @Override
    protected void onRestoreInstanceState(@Nullable Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // Brings back the flag written in onSaveInstanceState, so a recreated screen still
            // sends the last check result to step 2.
            userExist = savedInstanceState.getBoolean("userExist");
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        if (outState != null) {
            outState.putBoolean("userExist", userExist);
        }
        super.onSaveInstanceState(outState);
    }

    private void getPin() {
        boolean cn = false;
        try {
            cn = getResources().getConfiguration().locale.getLanguage().contains("ko");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Requests the pin for the trimmed email. On success it starts the resend countdown, with
        // the first tick one second later, and opens a dialog naming the address.
        loginImpl.forgotPwd(AppUtils.getTextTrim(etEmail), new LoginImpl.CommonCallback() {
            @Override
            public void onFailure(String message, String type) {
                progressDialog.dismiss();
                ToastHelper.showTipError(message);
            }

            @Override
            public void onSuccess(String data) {
                progressDialog.dismiss();
                ToastHelper.showTipSuccess(R.string.mill_pinsent);
                // Locks the pin button at once instead of waiting for the first tick.
                canSendPin = false;
                setBtPinCanClick(false);
                baseHandler.sendEmptyMessageDelayed(MSG_SENDPIN, 1000);
                String title = getString(R.string.registration_popup_title);
                String content = StringUtils.formatString(R.string.registration_popup_content, AppUtils.getTextTrim(ResetPassStep1Activity.this.etEmail));
                new SingleButtonDialog(ResetPassStep1Activity.this, title, content, null).show();
            }
        });

    }

    private void setBtPinCanClick(boolean isClick) {
        if (isClick) {
            btPin.setEnabled(true);
        } else {
            btPin.setEnabled(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_pass_step1;
    }
}
