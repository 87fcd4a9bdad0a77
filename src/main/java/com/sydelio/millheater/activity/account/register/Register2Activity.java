/*
 * Collects the second step of account registration (name, phone, country and temperature unit) and
 * sends it through LoginImpl.updateUserInfo along with the email, password and pin passed in by
 * launch. The register button is enabled only when the first-name field and the selected-country
 * label both have text. The country comes either from a Norway default, chosen from the system
 * country, or from SelectCountryActivity through onActivityResult. On success the credentials are
 * stored in RegRecordUtil statics and a FirstRegDialog is shown; dismissing it finishes both
 * registration screens. Three further helpers send ACMsg requests through ApiServiceManager, and
 * setTemprature and reqUserInfoSetting2020 also close both screens on success.
 */
package com.sydelio.millheater.activity.account.register;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradalin.service.ACMsg;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.web.CommonWebActivity;
import com.sydelio.millheater.api.ApiServiceManager;
import com.sydelio.millheater.api.LoadAcNetDateInterFace;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.base.NoNavBaseAcitivity;
import com.sydelio.millheater.data.selectcountry.SelectCountryItemBean;
import com.sydelio.millheater.http.impl.LoginImpl;
import com.sydelio.millheater.utils.AppManager;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.ClickSpan;
import com.sydelio.millheater.utils.LanguageUtil;
import com.sydelio.millheater.utils.StringUtils;
import com.sydelio.millheater.utils.ToastHelper;

/**
 * 设置用户信息
 */
public class Register2Activity extends NoNavBaseAcitivity implements ClickSpan.ClickSpanCallBack, RegUserInfoPresenter.Callback {
    /**
     * Sign-up values handed over by launch as intent extras; onCreate replaces these defaults with
     * getStringExtra, which yields null for an absent extra, and email and pass are later copied
     * into RegRecordUtil on success.
     */
    private String email = "";
    private String pass = "";
    private String pin = "";

    @BindView(R.id.et_first_name)
    EditText etName;
    @BindView(R.id.et_last_name)
    EditText et_last_name;
    @BindView(R.id.tv_reg2_phone)
    EditText tv_reg2_phone;
    @BindView(R.id.ck_C)
    CheckBox ckC;
    @BindView(R.id.ck_F)
    CheckBox ckF;
    @BindView(R.id.bt_rigister)
    Button btRigister;
    @BindView(R.id.et_address1)
    EditText et_address1;
    @BindView(R.id.et_address2)
    EditText et_address2;
    @BindView(R.id.tv_country)
    TextView tv_country;
    @BindView(R.id.et_postal_code)
    EditText et_postal_code;
    @BindView(R.id.tv_C)
    TextView tv_C;
    @BindView(R.id.tv_F)
    TextView tv_F;
    @BindView(R.id.tv_create_account_text)
    TextView tv_create_account_text;
    @BindView(R.id.tv_select_country)
    TextView tv_select_country;
    @BindView(R.id.tv_country_no)
    TextView tv_country_no;
    /**
     * Country picked for this registration, set only by checkDefaultNoWay or onActivityResult and
     * read by doRegister for the country name and dialing code.
     */
    private SelectCountryItemBean selectCountryItemBean;
    /**
     * Ties the startActivityForResult call in onViewClicked to the check in onActivityResult; both
     * sides must use this same value.
     */
    private final int REQUEST_CODE_SELECT_COUNTRY=100;


    /**
     * The extra keys "email", "pass" and "pin" must match the ones read back in onCreate.
     */
    public static void launch(String email, String pass, String pin, Context c) {
        Intent intent = new Intent(c, Register2Activity.class);
        intent.putExtra("email", email);
        intent.putExtra("pass", pass);
        intent.putExtra("pin", pin);
        c.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.registration_title));
        email = getIntent().getStringExtra("email");
        pass = getIntent().getStringExtra("pass");
        pin = getIntent().getStringExtra("pin");
        // Clears the shared success flag so that only a success in this run sets it again.
        RegRecordUtil.isSuccessRegister = false;
        // Both collaborators are created here, before any click can reach doRegister.
        loginImpl = new LoginImpl();
        regUserInfoPresenter = new RegUserInfoPresenter(this);
        setCreateAccountTxt();
        // Preselects a country only when the system country is Norwegian; otherwise the country
        // label stays as laid out until the user picks one.
        checkDefaultNoWay();
    }

    private void setCreateAccountTxt() {
        //初始化字符串string5
        String string5;
        //得到创建账户文本
        string5 = getResources().getString(R.string.registration_create_account_text);
        String spanStr=getString(R.string.registration_newsletter_privacy);
        //新建一个SpannableString
        SpannableString sp = new SpannableString(string5);
        // The span covers spanStr.length() characters ending one before the last character of the
        // full text: a 50-character text with a 14-character link gives start 35 and end 49. The
        // full text must be longer than the link text, or start becomes negative and setSpan
        // throws.
        int start= string5.length()-1-(spanStr.length());
        int end= string5.length()-1;
        //将末尾的隐私声明部分设置为可点击的span
        sp.setSpan(new ClickSpan(getResources().getColor(R.color.text_red),true,this), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //再将得到的带点击事件的sp设置给tv_create_account_text
        tv_create_account_text.setText(sp);
        // LinkMovementMethod is what makes the TextView pass taps to the ClickSpan, which then
        // calls back spanClick.
        tv_create_account_text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Called after every edit of the first-name field by the text watcher set up in the view
     * binding.
     */
    public void etChanged() {
        judgeRegisterAble();
    }

    /**
     * Reads both values through AppUtils.getTextTrim; if either is empty the button is disabled,
     * so a first name with no country keeps it off. Last name, phone and address play no part.
     */
    private void judgeRegisterAble() {
        String strName = AppUtils.getTextTrim(etName);

        String strCountry = AppUtils.getTextTrim(tv_select_country);

        if (TextUtils.isEmpty(strName) || TextUtils.isEmpty(strCountry)) {
            //禁用
            btRigister.setEnabled(false);
            return;
        }
        btRigister.setEnabled(true);
    }

    //两个地址只填了其中一个时格式不正确
    boolean isAddressFormatIncorrect() {
        String address1 = AppUtils.getTextTrim(et_address1);
        String address2 = AppUtils.getTextTrim(et_address2);
        // True when exactly one side is empty: "Main St" with an empty second line gives true,
        // while both empty or both filled give false.
        return StringUtils.isEmpty(address1) && !StringUtils.isEmpty(address2)
                || StringUtils.isEmpty(address2) && !StringUtils.isEmpty(address1);
    }

    @OnClick({R.id.ln_left, R.id.bt_rigister, R.id.rl_C, R.id.rl_F, R.id.rl_select_country})
    public void onViewClicked(View view) {
        // Handles the five views bound for clicks; rl_C and rl_F pass 1 and 2 to
        // setTemperatureType.
        switch (view.getId()) {
            case R.id.ln_left:
                finish();
                break;
            case R.id.bt_rigister:
                doRegister();
                break;
            case R.id.rl_C:
                setTemperatureType(1);
                break;
            case R.id.rl_F:
                setTemperatureType(2);
                break;
            case R.id.rl_select_country:
                // The chosen country comes back in onActivityResult under
                // REQUEST_CODE_SELECT_COUNTRY.
                startActivityForResult(new Intent(this,SelectCountryActivity.class),REQUEST_CODE_SELECT_COUNTRY);
                break;
            default:
                break;
        }
    }




    private void checkDefaultNoWay(){
        String sysLanguage=LanguageUtil.getCountry(MyApplication.context);
        // The country is lower-cased before comparing, so "NO" and "no" both select Norway with
        // dialing code 47.
        if(sysLanguage.toLowerCase().equals("no")){
            selectCountryItemBean=new SelectCountryItemBean("NO","47","Norway");
            setCountryNo(selectCountryItemBean);
        }
    }


    private void setCountryNo(SelectCountryItemBean selectCountryItemBean){
        tv_select_country.setText(selectCountryItemBean.getCountryName());
        // The code label is made visible on the first country set; later calls only update its
        // text.
        if (!tv_country_no.isShown()){
            tv_country_no.setVisibility(View.VISIBLE);
        }
        // A code of "47" is shown as "+47".
        tv_country_no.setText("+" + selectCountryItemBean.getCountryCode());
        // Re-checks the button because the country label has just changed.
        judgeRegisterAble();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as backing out, keeps the previous country. On RESULT_OK the
        // intent must carry a SelectCountryItemBean under "selectCountryData".
        if(requestCode==REQUEST_CODE_SELECT_COUNTRY&&resultCode== Activity.RESULT_OK){
            selectCountryItemBean=(SelectCountryItemBean)data.getSerializableExtra("selectCountryData");
            setCountryNo(selectCountryItemBean);
        }
    }

    private void setTemperatureType(int index) {
        int text_gray = R.color.text_gray;
        int text_green = R.color.text_green;
        // Index 1 selects Celsius and any other value selects Fahrenheit. Each branch checks one
        // box and clears the other, so exactly one unit is checked, and paints the chosen label
        // green and the other gray.
        if (index == 1) {
            ckC.setChecked(true);
            ckF.setChecked(false);
            tv_C.setTextColor(ContextCompat.getColor(Register2Activity.this, text_green));
            tv_F.setTextColor(ContextCompat.getColor(Register2Activity.this, text_gray));
        } else {
            ckC.setChecked(false);
            ckF.setChecked(true);
            tv_C.setTextColor(ContextCompat.getColor(Register2Activity.this, text_gray));
            tv_F.setTextColor(ContextCompat.getColor(Register2Activity.this, text_green));
        }
    }

    private void doRegister() {
        // Dismissed again either in onFailure or in infoSettingSuccess via onSuccess.
        progressDialog.show();
        // selectCountryItemBean is dereferenced here. The button is only enabled once
        // tv_select_country has text, and in this class only setCountryNo writes that text,
        // together with the bean. The unit is "C" when ckC is checked and "F" otherwise, including
        // when neither box is checked.
        loginImpl.updateUserInfo(email, AppUtils.getTextTrim(tv_reg2_phone),
                AppUtils.getTextTrim(etName),
                AppUtils.getTextTrim(et_last_name),
                selectCountryItemBean.getCountryName(),
                ckC.isChecked() ? "C" : "F",
                "individual", "", "", "", "",
                false, false, false,
                selectCountryItemBean.getCountryCode(),
                new LoginImpl.CommonCallback() {
                    @Override
                    public void onFailure(String message, String type) {
                        progressDialog.dismiss();
                        ToastHelper.showTipError(message);
                    }

                    @Override
                    public void onSuccess(String msg) {
                        // Success reuses the presenter callback with type 1; infoSettingSuccess
                        // does not read that argument.
                        infoSettingSuccess(1);
                    }
                });
    }

    private RegUserInfoPresenter regUserInfoPresenter;
    private LoginImpl loginImpl;

    private void setTemprature(final int type) {
        // Sends a setTemperatureType request with the given type. On success it shows a toast and
        // closes both registration screens; on failure it shows the returned text and stays open.
        ACMsg acMsg = ACMsg.getACMsg("milltype");
        acMsg.setName("setTemperatureType");
        acMsg.put("type", type);
        ApiServiceManager.getInstance().loadAcNetDate(acMsg, new LoadAcNetDateInterFace() {
            @Override
            public void loadFormNet(String data) {
                ToastHelper.showTipSuccess(R.string.mill_success);
                AppManager.getAppManager().finishActivity(Register1Activity.class);
                AppManager.getAppManager().finishActivity(Register2Activity.class);
            }

            @Override
            public void loadFormNetFailure(String data) {
                ToastHelper.showTipError(data);
            }
        });
    }

    /**
     * 用户信息设置：修改昵称
     */
    protected void NetWorkChangeNickName() {
        // Sends the first-name text as the userNickName setting; success is silent, and only a
        // failure shows the returned text.
        ACMsg acMsg = ACMsg.getACMsg("milltype");
        acMsg.setName("userInfoSetting");
        acMsg.put("key", "userNickName");
        acMsg.put("value", AppUtils.getTextTrim(etName));
        ApiServiceManager.getInstance().loadAcNetDate(acMsg, new LoadAcNetDateInterFace() {
            @Override
            public void loadFormNet(String data) {

            }

            @Override
            public void loadFormNetFailure(String data) {
                ToastHelper.showTipError(data);
            }
        });
    }

    //设置用户信息，与后台数据接口对接
    void reqUserInfoSetting2020() {
        // Unlike doRegister, this sends the address fields, the tv_country text and the postal
        // code, with tempType 0 for Celsius and 1 otherwise. Success sets isSuccessRegister and
        // closes both registration screens without the first-registration dialog.
        ACMsg acMsg = ACMsg.getACMsg("milltype");
        acMsg.setName("userInfoSetting2020");
        acMsg.put("userNickName", AppUtils.getTextTrim(etName));
        acMsg.put("address1", AppUtils.getTextTrim(et_address1));
        acMsg.put("address2", AppUtils.getTextTrim(et_address2));
        acMsg.put("country", AppUtils.getTextTrim(tv_country));
        acMsg.put("postalCode", AppUtils.getTextTrim(et_postal_code));
        acMsg.put("tempType", ckC.isChecked() ? 0 : 1);
        ApiServiceManager.getInstance().loadAcNetDate(acMsg, new LoadAcNetDateInterFace() {
            @Override
            public void loadFormNet(String data) {
                RegRecordUtil.isSuccessRegister = true;
                ToastHelper.showTipSuccess(R.string.mill_success);
                AppManager.getAppManager().finishActivity(Register1Activity.class);
                AppManager.getAppManager().finishActivity(Register2Activity.class);
            }

            @Override
            public void loadFormNetFailure(String data) {
                ToastHelper.showTipError(data);
            }
        });
    }

    @Override
    public void spanClick(View view) {
        // Tap on the link part of the create-account text.
        toPrivacyStatement();
    }

    private void toPrivacyStatement() {
        // Opens CommonWebActivity with no extras.
        Intent intent = new Intent(Register2Activity.this, CommonWebActivity.class);
        startActivity(intent);
    }

    @Override
    public void infoSettingSuccess(int userSettingType) {
        // Hides the progress dialog shown by doRegister, then records email and password in
        // RegRecordUtil statics, which outlive this activity.
        progressDialog.dismiss();
        RegRecordUtil.isSuccessRegister = true;
        RegRecordUtil.registerPassword = pass;
        RegRecordUtil.registerUsername = email;
        ToastHelper.showTipSuccess(R.string.mill_success);
        // The flag is set just before the check, so the dialog appears on every success.
        RegRecordUtil.isFirstRegister =true;
        if (RegRecordUtil.isFirstRegister) {
            FirstRegDialog firstRegDialog = new FirstRegDialog(Register2Activity.this, new FirstRegDialog.ClickListenerInterface() {
                @Override
                public void clickCancel() {

                }

                @Override
                public void clickSignMeUp() {

                }

                @Override
                public void clickPrivacy() {
                    toPrivacyStatement();
                }
            });
            // Both registration screens finish only when the dialog is dismissed; the cancel and
            // sign-me-up clicks do nothing themselves.
            firstRegDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    AppManager.getAppManager().finishActivity(Register1Activity.class);
                    AppManager.getAppManager().finishActivity(Register2Activity.class);
                }
            });
            firstRegDialog.show();
        }
    }

    @Override
    public void infoSettingError() {
        // Only hides the progress dialog and leaves the screen open for another attempt.
        progressDialog.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register2;
    }
}
