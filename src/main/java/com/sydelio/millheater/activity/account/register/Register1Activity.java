/*
 * First registration step: collects an email, the PIN emailed to it, a password and acceptance of
 * the terms. Requesting a PIN calls LoginImpl.signUp, then a one-second BaseHandler tick counts
 * down on the PIN button. Next is enabled only when all four inputs pass setNextCanClick. Pressing
 * it checks the values with verifyLogin, unless this email already passed on this screen, and then
 * opens Register2Activity. The terms link opens a web page for a result, and an accepted result
 * ticks the checkbox.
 */
package com.sydelio.millheater.activity.account.register;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.web.CommonWebActivity;
import com.sydelio.millheater.base.BaseHandler;
import com.sydelio.millheater.base.NoNavBaseAcitivity;
import com.sydelio.millheater.http.impl.LoginImpl;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.StringUtils;
import com.sydelio.millheater.utils.ToastHelper;
import com.sydelio.millheater.view.SingleButtonDialog;

import java.util.HashMap;
import java.util.Locale;

public class Register1Activity extends NoNavBaseAcitivity implements BaseHandler.OnReceiveMessageListener {
    /**
     * Result extra key; onActivityResult ticks the checkbox when the returned value is true.
     */
    public static final String ACCEPT = "ACCEPT";
    /**
     * Request code for the terms page, matched in onActivityResult.
     */
    private static final int INTENT_REQUEST_ACCEPT = 1002;
    private static final int MSG_SENDPIN = 1001;
    @BindView(R.id.tv_readmine)
    TextView tvReadmine;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_pin)
    EditText etPin;
    @BindView(R.id.bt_pin)
    Button btPin;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.img_see)
    CheckBox imgSee;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.bt_next)
    Button btNext;

    private LoginImpl loginImpl;
    /**
     * 验证码重发倒计时，60秒，手动读秒
     */
    private int msgIndex = 60;

    /**
     * Delivers MSG_SENDPIN ticks to handlerMessage; its queue is cleared in onDestroy.
     */
    private BaseHandler baseHandler;

    /**
     * False while the countdown runs, so etMailChanged does not re-enable the PIN button when the
     * email is edited mid-countdown.
     */
    private boolean canSendPin = true;

    /**
     * Verification result for each email. A true entry lets Next skip verifyLogin for that email
     * even if the PIN or password has changed since; a false entry sends it again.
     */
    private HashMap<String, Boolean> registerRecord = new HashMap<>();

    /**
     * Each MSG_SENDPIN tick lowers msgIndex and posts the next tick one second later, so the
     * button shows 59 down to 0. The tick after 0 resets the count to 60 and re-enables the
     * button for a valid email, about 61 s after the pin was sent. Each instance of this activity
     * keeps its own count.
     */
    @Override
    public void handlerMessage(Message msg) {
        if (msg.what == MSG_SENDPIN) {
            if (msgIndex > 0) {
                msgIndex--;

                canSendPin=false;

                setBtPinCanClick(false);
                baseHandler.sendEmptyMessageDelayed(MSG_SENDPIN, 1000);
                String pinText = msgIndex +getString( R.string.mill_seconds);
                btPin.setText(pinText);
            } else {
                msgIndex = 60;
                canSendPin=true;
                etMailChanged();
                btPin.setText(getString(R.string.registration_get_pin_button));

            }

        }
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, Register1Activity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.registration_title));
        baseHandler = new BaseHandler(this);

        // setFlags replaces all paint flags, so anti-aliasing is turned back on in the next line
        // after setting the underline.
        tvReadmine.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvReadmine.getPaint().setAntiAlias(true);

        loginImpl = new LoginImpl();
    }


    @Override
    protected void onDestroy() {
        // Drops pending countdown ticks before the activity is torn down, so handlerMessage never
        // touches released views.
        baseHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * Called after each edit of the email field and at the end of the countdown; it re-checks both
     * the Next and PIN buttons.
     */
    @OnTextChanged(R.id.et_email)
    public void etMailChanged() {
        setNextCanClick();
        if (StringUtils.isEmail(gainEmailStr()) && canSendPin) {
            setBtPinCanClick(true);
        } else {
            setBtPinCanClick(false);
        }
    }

    @OnTextChanged(R.id.et_pin)
    public void etPinChanged() {
        setNextCanClick();
    }

    @OnTextChanged(R.id.et_pass)
    public void etPassChanged() {
        setNextCanClick();
    }
    @OnCheckedChanged(value = R.id.checkbox)
    public void onCheckchange() {
        setNextCanClick();
    }

    @OnClick({R.id.ln_left, R.id.tv_readmine, R.id.bt_pin,  R.id.img_see,R.id.bt_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ln_left:
                finish();
                break;
            case R.id.tv_readmine:
                // Opens the terms page with no extras; its reply is read in onActivityResult.
                Intent intent = new Intent(Register1Activity.this, CommonWebActivity.class);


                startActivityForResult(intent, INTENT_REQUEST_ACCEPT);
                break;
            case R.id.img_see:
                // The checkbox has already toggled when the click arrives, so checked means the
                // password is shown as plain text.
                if (imgSee.isChecked()) {
                    etPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.bt_pin:
                checkNewEmail();
                break;

            case R.id.bt_next:
                final String emailStr = gainEmailStr();
                final String passwordStr = gainPassStr();
                // containsKey is tested first because get returns null for an unknown email, and
                // unboxing that null would throw.
                if (registerRecord.containsKey(emailStr) && registerRecord.get(emailStr)) {
                    Register2Activity.launch(emailStr, passwordStr, gainPinStr(), this);
                } else {
                    // progressDialog comes from the base activity.
                    if (!isFinishing()) {
                        progressDialog.show();
                    }
                    loginImpl.verifyLogin(emailStr, gainPinStr(), passwordStr, new LoginImpl.CommonCallback() {
                        @Override
                        public void onFailure(String errorMsg, String code) {
                            progressDialog.dismiss();
                            registerRecord.put(emailStr, false);
                            ToastHelper.showTipError(errorMsg);
                        }

                        @Override
                        public void onSuccess(String msg) {
                            progressDialog.dismiss();
                            registerRecord.put(emailStr, true);
                            // Email comes from the value captured at the click, while password and
                            // PIN are read from the fields again when the reply arrives.
                            Register2Activity.launch(emailStr, gainPassStr(), gainPinStr(), Register1Activity.this);
                        }
                    });
                }
                break;
        }
    }


    private String gainPassStr() {
        return AppUtils.getTextTrim(etPass);
    }

    private String gainPinStr() {
        return AppUtils.getTextTrim(etPin);
    }

    private String gainEmailStr() {
        return AppUtils.getTextTrim(etEmail);
    }


    private void setBtPinCanClick(boolean canClick) {
        if (canClick) {
            btPin.setEnabled(true);
        } else {
            btPin.setEnabled(false);
        }
    }

    private void setNextCanClick() {
        // For example, a valid email with PIN "1234" still leaves Next disabled until the password
        // matches isAccountRegex and the terms box is ticked.
        boolean canNext = StringUtils.isEmail(gainEmailStr()) && !TextUtils.isEmpty(gainPinStr()) && StringUtils.isAccountRegex(gainPassStr()) && checkbox.isChecked();
        if (canNext) {
            btNext.setEnabled(true);
        } else {
            btNext.setEnabled(false);
        }
    }

    private void checkNewEmail() {
        getPin();
    }


    private void getPin() {
        String langage = "en";

        try {
            Locale locale = getResources().getConfiguration().locale;
            langage = locale.getLanguage();
            langage = langage.contains("ko") ? "kr" : langage;
        } catch (Exception e) {
            e.printStackTrace();
        }
        progressDialog.show();
        LoginImpl loginImpl = new LoginImpl();
        // Sends the trimmed email to signUp. On failure the button keeps its state, so the user
        // can ask again.
        loginImpl.signUp(AppUtils.getTextTrim(etEmail), new LoginImpl.CommonCallback() {
            @Override
            public void onFailure(String errorMsg, String code) {
                progressDialog.dismiss();
                ToastHelper.showTipError(errorMsg);
            }

            @Override
            public void onSuccess(String msg) {
                progressDialog.dismiss();
                ToastHelper.showTipSuccess(R.string.mill_pinsent);
                canSendPin=false;
                setBtPinCanClick(false);

                // The first tick comes one second after the PIN is sent and shows 59.
                baseHandler.sendEmptyMessageDelayed(MSG_SENDPIN, 1000);
                String content=StringUtils.formatString(R.string.registration_popup_content,gainEmailStr());
                SingleButtonDialog singleButtonDialog = new SingleButtonDialog(Register1Activity.this,getString( R.string.registration_popup_title),content,null);

                singleButtonDialog.show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing or false ACCEPT extra leaves the checkbox as it is; this result never unticks
        // it.
        if (requestCode == INTENT_REQUEST_ACCEPT) {
            if (data != null) {
                if (data.hasExtra(ACCEPT)){
                    boolean isAccept = data.getBooleanExtra(ACCEPT, false);
                    if (isAccept){
                        checkbox.setChecked(true);
                    }
                }
            }

        }
    }
}
