/*
 * Changes the account phone number. onCreate shows the country dialling prefix parsed from the
 * "settingAcMsg" JSON extra. A watcher on tv_reg2_phone calls onTextChanged, which enables bt_save
 * only for non-blank trimmed input. Saving writes the number into the shared UserBean from
 * LoginImplUtil, sends it with updateSetting and closes the screen on success.
 */
package com.sydelio.millheater.activity.settings.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.sydelio.millheater.R;
import com.sydelio.millheater.data.AcResponseData.SelectSettingWrapper;
import com.sydelio.millheater.data.AcResponseData.UserBean;
import com.sydelio.millheater.data.LoginImplUtil;
import com.sydelio.millheater.http.impl.LoginImpl;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.StringUtils;

public class ChangePhoneActivity extends BaseAccountActivity {

    @BindView(R.id.bt_save)
    Button bt_save;
    @BindView(R.id.tv_country_no)
    TextView tv_country_no;
    @BindView(R.id.tv_reg2_phone)
    EditText tv_reg2_phone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText(getString(R.string.settingspage_change_phone_number));
        String settingAcMsg = getIntent().getStringExtra("settingAcMsg");
        // When the extra is missing or empty, neither branch runs and tv_country_no keeps its
        // layout visibility.
        if (!TextUtils.isEmpty(settingAcMsg)) {
            SelectSettingWrapper selectSettingWrapper = JsonUtils.fromJsonToO(settingAcMsg, SelectSettingWrapper.class);
            if (selectSettingWrapper != null && !TextUtils.isEmpty(selectSettingWrapper.getCountryCode())) {
                tv_country_no.setVisibility(View.VISIBLE);
                // The prefix is the stored code with a leading plus, so "47" is shown as "+47".
                tv_country_no.setText("+".concat(selectSettingWrapper.getCountryCode()));
            } else {
                tv_country_no.setVisibility(View.GONE);
            }
        }
    }

    @OnTextChanged(R.id.tv_reg2_phone)
    void onTextChanged() {
        // The input is trimmed before the test, so spaces alone keep save disabled.
        if (StringUtils.isEmpty(AppUtils.getTextTrim(tv_reg2_phone))) {
            bt_save.setEnabled(false);
        } else {
            bt_save.setEnabled(true);
        }
    }

    @OnClick({R.id.img_left, R.id.bt_save})
    void onClick(View v) {
        switch (v.getId()) {
            // This branch makes no emptiness check of its own; blank input is kept out only by
            // onTextChanged disabling bt_save.
            case R.id.bt_save:
                if (LoginImplUtil.getInstance().getSettingWrapper() != null) {
                    final UserBean settingWrapper = LoginImplUtil.getInstance().getSettingWrapper();
                    // The previous number is captured before it is overwritten so the failure
                    // callback can put it back.
                    final String oldPhoneNumber = settingWrapper.getPhoneNumber();
                    settingWrapper.setPhoneNumber(AppUtils.getTextTrim(tv_reg2_phone));
                    LoginImplUtil.getInstance().setSettingWrapper(settingWrapper);
                    LoginImplUtil.getInstance().updateSetting(settingWrapper, new LoginImpl.CommonCallback() {
                        @Override
                        public void onFailure(String errCode, String errMsg) {
                            // Only the bean's phone number is restored; the screen stays open and
                            // no message is shown.
                            settingWrapper.setPhoneNumber(oldPhoneNumber);
                        }

                        @Override
                        public void onSuccess(String msg) {
                            finish();
                        }
                    });
                }
                break;
            case R.id.img_left:
                finish();
                break;
        }
    }
}
