/*
 * Changes the account email in two steps: request a PIN for the new address, then submit the
 * address with that PIN. A successful PIN send locks the PIN button for a countdown driven by
 * delayed BaseHandler messages. Text changes recompute which buttons are enabled. Addresses the
 * server rejects as already in use are remembered while the screen lives, so Next rejects them
 * without a network call. A successful change stores the new email in AccountData and closes the
 * screen.
 */
package com.sydelio.millheater.activity.settings.account;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.base.BaseHandler;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.http.impl.LoginImpl;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.StringUtils;
import com.sydelio.millheater.utils.ToastHelper;
import com.sydelio.millheater.view.SingleButtonDialog;

import java.util.ArrayList;
import java.util.List;

public class ChangeEmailActivity extends BaseActivity implements BaseHandler.OnReceiveMessageListener {

    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_pin)
    EditText etPin;
    @BindView(R.id.bt_pin)
    Button btPin;

    @BindView(R.id.bt_next)
    Button btNext;

    /**
     * False from a successful PIN send until the countdown ends; while it is false, etMailChanged
     * keeps the PIN button disabled even for a valid email.
     */
    private boolean canSendPin = true;
    private BaseHandler baseHandler;
    private final static int MSG_SENDPIN = 1001;
    /**
     * Countdown ticks remaining, one per second; reset to 60 when it reaches zero.
     */
    private int msgIndex = 60;


    /**
     * Addresses for which sendVerifyCode failed with CustomerIdentityAlreadyInUseError, each
     * stored at most once.
     */
    private List<String> emailExitRecords = new ArrayList<>();
    private LoginImpl loginImpl;



    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case (MSG_SENDPIN):
                // Trace: after a successful send, the first tick arrives at 1 s and takes the
                // count from 60 to 59. The tick at 60 s takes 1 to 0. The tick at 61 s finds 0,
                // resets the count to 60 and allows sending again, so the lock lasts about 61
                // seconds.
                if (msgIndex > 0) {
                    msgIndex--;
                    canSendPin = false;
                    setBtPinCanClick(false);
                    baseHandler.sendEmptyMessageDelayed(MSG_SENDPIN, 1000);

                } else {
                    msgIndex = 60;
                    canSendPin = true;
                    // Re-evaluates the current email, so the button turns back on only if the
                    // field still holds a valid address.
                    etMailChanged();
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_email;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText(getString(R.string.change_email_title));

        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_left.setVisibility(View.VISIBLE);
        img_right.setVisibility(View.GONE);

        setBottomSelected(4);


        baseHandler = new BaseHandler(this);
        loginImpl = new LoginImpl();

    }

    @Override
    protected void onDestroy() {
        // Drops pending countdown ticks so handlerMessage does not run against a destroyed screen.
        baseHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /**
     * Compares the trimmed email field with each remembered in-use address; an empty list returns
     * false without looping.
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


    public void etMailChanged() {

        // Both conditions must hold, so a valid email during the countdown still leaves the button
        // disabled.
        if (StringUtils.isEmail(AppUtils.getTextTrim(etEmail)) && canSendPin) {
            setBtPinCanClick(true);
        } else {
            setBtPinCanClick(false);
        }


        setNextCanClick();

    }

    public void etPinChanged() {
        setNextCanClick();
    }

    private void setNextCanClick() {
        // Next depends only on a valid email and a non-blank PIN, not on the countdown.
        boolean canClick = StringUtils.isEmail(AppUtils.getTextTrim(etEmail)) && !TextUtils.isEmpty(AppUtils.getTextTrim(etPin));

        if (canClick) {
            btNext.setEnabled(true);
        } else {
            btNext.setEnabled(false);
        }


    }

    @OnClick({R.id.bt_pin, R.id.bt_next, R.id.img_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_pin:
                getPin();
                break;
            case R.id.bt_next:
                doNext();
                break;
            case R.id.img_left:
                finish();
                break;

        }
    }

    private void doNext() {
        // Repeats the enablement checks, with a specific error toast for each, before any request
        // is made.
        if (!StringUtils.isEmail(AppUtils.getTextTrim(etEmail))) {
            ToastHelper.showTipError(R.string.mill_incorrect_email);
            return;

        }
        if (TextUtils.isEmpty(AppUtils.getTextTrim(etPin))) {
            ToastHelper.showTipError(R.string.mill_failed_tryagain);
            return;

        }
        checkNewEmail();

    }

    private void checkNewEmail() {
        // Only the local list is consulted; an address never tried through getPin goes straight to
        // changeEmail.
        if (myEmailCheck()) {
            ToastHelper.showTipError(R.string.registration_already_registered);
        } else {
            changeEmail();
        }
    }

    private void changeEmail() {
        // The progress dialog is dismissed in both callbacks.
        progressDialog.show();
        loginImpl.changeEmailAddress(AppUtils.getTextTrim(etEmail), AppUtils.getTextTrim(etPin), new LoginImpl.CommonCallback() {
            @Override
            public void onFailure(String msg, String code) {
                progressDialog.dismiss();

                ToastHelper.showTipError(msg);

            }

            @Override
            public void onSuccess(String data) {
                progressDialog.dismiss();

                // The locally cached email is updated only after the change request succeeds.
                AccountData.setEmail(ChangeEmailActivity.this, AppUtils.getTextTrim(etEmail));
                ToastHelper.showTipSuccess(R.string.mill_success);
                finish();
            }
        });

    }

    private void setBtPinCanClick(boolean canClick) {
        if (canClick) {
            btPin.setEnabled(true);
        } else {
            btPin.setEnabled(false);
        }

    }


    private void getPin() {
        progressDialog.show();
        loginImpl.sendVerifyCode(AppUtils.getTextTrim(etEmail), new LoginImpl.CommonCallback() {
            @Override
            public void onFailure(String msg, String code) {


                progressDialog.dismiss();

                // Only this error code records the address as in use; any other failure shows a
                // generic PIN error.
                if (code.equals("CustomerIdentityAlreadyInUseError")) {
                    if (!emailExitRecords.contains(AppUtils.getTextTrim(etEmail))) {
                        emailExitRecords.add(AppUtils.getTextTrim(etEmail));
                    }
                    ToastHelper.showTipError(R.string.registration_already_registered);
                } else {
                    ToastHelper.showTipError(R.string.mill_pinfailure);
                }
            }

            @Override
            public void onSuccess(String data) {
                progressDialog.dismiss();
                ToastHelper.showTipSuccess(R.string.mill_pinsent);

                // Locks the PIN button and schedules the first countdown tick one second from now;
                // handlerMessage continues the chain from there.
                canSendPin = false;
                setBtPinCanClick(false);
                baseHandler.sendEmptyMessageDelayed(MSG_SENDPIN, 1000);
                String msg = StringUtils.formatString(R.string.registration_popup_content, AppUtils.getTextTrim(etEmail));
                SingleButtonDialog singleButtonDialog =
                        new SingleButtonDialog(ChangeEmailActivity.this, getString(R.string.registration_popup_title), msg, null);
                singleButtonDialog.show();
            }
        });
    }

}
